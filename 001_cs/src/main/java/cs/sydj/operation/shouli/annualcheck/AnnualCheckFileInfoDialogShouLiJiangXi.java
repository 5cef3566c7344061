/*
 * Builds a scrollable, mostly read-only form that shows one unit's annual report from an
 * AnnualCheckModel. When isWtAccept is true, the form also lets the user enter remarks, a signer
 * and a date and submit them. The constructor keeps the model and its optional AnnualCheckJiangxi
 * part. createDialogArea lays out each row on a 17-column grid, nests a 27-column table for the
 * function rows, and then calls setData to fill and lock the widgets. The OK button runs
 * dealOperation, which checks the remarks, records changed certificate items and saves through
 * AnnualCheckOperationShouLi. Only a successful save sets returnValue to 0 and closes the dialog,
 * and open returns that value once the window has closed.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;
import java.util.HashMap;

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
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AnnualCheckAlteration;
import server.sydj.operation.commons.AnnualCheckJiangxi;
import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.commons.AnnualCheckSub;
import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

public class AnnualCheckFileInfoDialogShouLiJiangXi extends Dialog {
	/**
	 * createDialogArea creates most of these widget fields and setData fills them. dealOperation
	 * reads back only text_2, text_3, text_5, combo, text_23, text_24 and text_25, so as far as
	 * this class goes, every other box is display only.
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
	private Text text_20;
	private Text text_17;
	private Text text_21;
	private Text text_9;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Combo combo;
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
	 * These boxes belong to the AnnualCheckJiangxi sections. setData fills each one only when
	 * PublicUtil.isNull reports its getter value as present, and leaves the box blank otherwise.
	 */
	private Text text_ddjs;
	private Text text_tbbyhjqk;
	private Text text_tbppcfqk;
	private Text text_sstsqk;
	private Text text_xyjl;
	private Text text_djtbby;
	private Text text_djtbpp;
	private Text text_zdjsZczd;
	private Text text_zdjsNbgl;
	private Text text_zdjsHygz;
	private Text text_fwxnFwgf;
	private Text text_fwxnYwlc;
	private Text text_fwxnFwfs;
	/**
	 * These are read-only combos. Items 1 to 5 stand for the stored codes "1" to "5", and item 0
	 * is a prompt. setData selects an item by its code and then disables the combo, so a loaded
	 * result cannot be changed in this dialog.
	 */
	private Combo combo_djkhjg;
	private Combo combo_szpyjg;
	private Combo combo_jxkhjg;
	private Text text_jxkhfz;
	/**
	 * This button opens a calendar for text_25. Its listener is attached in setData and does
	 * nothing unless isWtAccept is true.
	 */
	private Button button;
	private Button button1;
	private Button button2;
	/**
	 * The model supplies every displayed value and the ids passed on save. The constructor
	 * dereferences it at once, so it must not be null.
	 */
	private final AnnualCheckModel annCheck;
	/**
	 * True means the dialog takes input: remarks, signer and date stay editable, 确定 and 取消 buttons
	 * appear, and the date picker works. False makes the dialog a viewer with a single 关闭 button.
	 * The flag is also passed to the alteration-log dialog and to SetStandartLanguage.
	 */
	private final boolean isWtAccept;
	/**
	 * These are kept as fields because the date-picker listener adds their locations together to
	 * place the calendar near text_25.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Composite composite_zn;
	private Group group;

	private int returnValue = 1; //返回值为1 说明点的是取消按钮 返回0说明点的是确定按钮
	/**
	 * This shared service gives the alteration count and the alteration list. dealOperation
	 * creates its own separate instance for the save.
	 */
	private final AnnualCheckOperationShouLi oper = new AnnualCheckOperationShouLi();

	/**
	 * This is the optional section data taken from annCheck. When it is null, the function table
	 * gets no data rows and the Jiangxi fields stay empty.
	 */
	private AnnualCheckJiangxi annCheckJx;
	
	/**
	 * A JFace Dialog blocks inside open by default, so returnValue is read only after the window
	 * closes. It is 0 after a successful save, and otherwise it keeps its value, which starts at
	 * 1.
	 */
	public int open() {
		super.open();
		return returnValue;
	}
	
	/**
	 * buttonPressed and dealOperation set this value. Read it after open returns.
	 */
	public int getReturnValue() {
		return returnValue;
	}
	
	/**
	 * Closing the window from its title bar does not pass through buttonPressed. In that case a
	 * value set here before open is the one that open returns.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	/**
	 * Stores the model and the mode only. Nothing is drawn until JFace calls createDialogArea
	 * during open.
	 */
	public AnnualCheckFileInfoDialogShouLiJiangXi(Shell parentShell,
			AnnualCheckModel annCheck, boolean isWtAccept) {
		super(parentShell);
		this.annCheck = annCheck;
		this.isWtAccept = isWtAccept;

		// getAnnualCheckJx may return null. Both the layout code and setData check for null before
		// using it.
		annCheckJx = annCheck.getAnnualCheckJx();
	}

	/**
	 * Builds the whole form in one pass, from top to bottom. GridLayout places children in the
	 * order they are created, so each separator, filler label and span decides which cell the next
	 * control takes. Adding or removing a single cell shifts every control after it. The method
	 * ends by sizing the group and calling setData, which needs every widget to exist first.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Both the parent and the container are painted white so that no gray shows around the
		// form.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// FillLayout gives the scrolled area the whole dialog area.
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is set. The group keeps the height given to it at the end, so
		// the vertical scrollbar covers the full length of the form.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The group is placed at the origin of the scrolled area. Its size is set by hand once all
		// rows exist.
		group.setLocation(0,0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Zero spacing lets the separator labels meet edge to edge, like table borders. In each
		// row, the horizontal spans plus the cells still held by vertical spans from rows above
		// must add up to 17.
		gridLayout.numColumns = 17;		
		group.setLayout(gridLayout);		

		//标题
		Label label_11 = new Label(group, SWT.NONE);
		// An empty font name with size 14 and bold is requested from SWTResourceManager.
		label_11.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		// The title spans 16 columns. With the 18 blank labels that follow, that makes 34 cells,
		// exactly two 17-column rows, so the next content starts on a new row.
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 16, 1);
		gd_label_1.heightHint = 45;
		label_11.setLayoutData(gd_label_1);

		label_11.setText("事业单位法人年度报告书");
		//空白
		for(int i = 0;i<18;i++){
			new Label(group, SWT.NONE);
		}
		// The notes value decides whether alterations are checked at all.
		String notes = annCheck.getNotes();
		// The alteration-log link is added only when the notes differ from this literal and the
		// server reports at least one alteration.
		if(!"AnnualCheckWithoutAlterations".equals(notes)) {
			String annualCheckNum = oper.getAnnualCheckAlterNum(annCheck.getApplyId(), annCheck.getCurrentId());
			// Integer.parseInt throws NumberFormatException for a null or non-numeric count, and
			// that ends the building of the dialog.
			int alterItemNum = Integer.parseInt(annualCheckNum);
			// With a count of 0, no link and no filler cells are added, and the layout goes
			// straight to the instruction row.
			if(alterItemNum >= 1) {
				// Thirteen fillers push the 3-column link toward the right edge, and the sixteen
				// fillers after it pad out the cells that follow.
				for(int i = 0;i<13;i++){
					new Label(group, SWT.NONE);//空白
				}	
				Link eclipseorgLink1 = new Link(group, SWT.NONE);
				// The alteration list is fetched when the link is clicked, not when the dialog is
				// built. The query is keyed by getApplyId, getCurrentId and getYearReport1.
				eclipseorgLink1.addSelectionListener(new SelectionAdapter() {
					public void widgetSelected(SelectionEvent e) {
						//获得自助修改记录列表
						ArrayList<AnnualCheckAlteration> annualCheckAlterations = oper.getAnnualCheckAlterations(
								annCheck.getApplyId(),annCheck.getCurrentId(),annCheck.getYearReport1());
						
						// The log dialog opens over this dialog's shell and gets the same
						// isWtAccept flag.
						AnnualCheckAlterationLogDialog dialog = new AnnualCheckAlterationLogDialog(
								getShell(),annualCheckAlterations,
								isWtAccept);
						dialog.open();

					}
				});
				eclipseorgLink1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
				eclipseorgLink1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				eclipseorgLink1.setText("<a href=\"http://www.eclipse.org\">年度报告自助修改记录</a>");
				for(int i = 0;i<16;i++){
					new Label(group, SWT.NONE);//空白
				}
			}
		}
		// Instruction row: the 7-column label, 6 fillers, the 3-column unit-info link and one more
		// filler make exactly 17 columns.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 7, 1));

		label.setText("在线填表（注：带*的项目必须填）");
		for(int i = 0;i<6;i++){
			new Label(group, SWT.NONE);//空白
		}
		// This link opens the unit's registration details from a separate query and does not use
		// annCheck's own fields.
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			// Looks up the unit by getUintId with the literal flag "false", and shows the first
			// record in a UnitInfoDialog.
			public void widgetSelected(SelectionEvent e) {
				DataAdjustOperation oper = new DataAdjustOperation();
				ArrayList insinfolist = new ArrayList();
				// The empty list built on the line above is replaced by the query result at once.
				insinfolist = oper.QueryInstaurationInfo(annCheck.getUintId(),"false");
				InstaurationFRInfo frinfo = new InstaurationFRInfo();
				// A null result does nothing at all. An empty result shows a notice, and a
				// non-empty one opens the dialog.
				if(insinfolist != null){
					if(insinfolist.size()>0){
						// Only the first record is shown, and the cast expects the list to hold
						// InstaurationFRInfo objects.
						frinfo = (InstaurationFRInfo)insinfolist.get(0);
						UnitInfoDialog dialog = new UnitInfoDialog(getShell(),frinfo);
						dialog.open();
					}else {
						// A null parent shell is passed here, so the notice is not tied to this
						// dialog's window.
						SydjMessageDialog.openInformation(null, "提示", "此单位信息不存在！");
					}

				}
			}
		});
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">查看事业单位相关信息</a>");
		new Label(group, SWT.NONE);
		//设置分割线
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// This full-width rule closes the header rows.
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		// The left border and the border after the section title both span 13 rows, the height
		// given to the certificate section.
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13));
		// The section title spans 3 columns by 11 rows. The borders beside it span 13 rows, so
		// columns 1 to 3 are free in the last two rows of the section, and the filler labels
		// further down fill those cells.
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 11);
		gd_label_5.widthHint = 55;
		label_5.setLayoutData(gd_label_5);

		label_5.setText("《事业单位法人证书》登载事项");
		Label label_15 = new Label(group, SWT.SEPARATOR);	
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13));
		
		//单位名称
		Label label_6 = new Label(group, SWT.NONE);		
		// First field row: border 1, title 3, border 1, this label 1, the 13-row divider label_20
		// 1, a 9-column text and the 13-row border label_25 1 add up to 17. Later rows in this
		// section supply only the label cell and the 9 text columns.
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_dwmc = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_dwmc.widthHint = 130;
		label_6.setLayoutData(gd_label_dwmc);

		label_6.setText("单位名称（*）");
		label_6.setAlignment(SWT.CENTER);
		Label label_20 = new Label(group, SWT.SEPARATOR);		
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);

		// The name box is multi-line but read-only. setData fills it from getCurrName, and in view
		// mode it is also disabled.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1)); 

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13));

		//分割线
		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Between field rows, the divider and both borders are already held by vertical spans. A
		// separator row therefore needs only 1 cell under the label and 9 cells under the text.
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//宗旨和业务范围
		Label label_7_1 = new Label(group, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_zz = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_zz.widthHint = 130;
		label_7_1.setLayoutData(gd_label_zz);

		label_7_1.setText("宗旨和业务范围（*）");
		label_7_1.setAlignment(SWT.CENTER);

		// This wrapping, scrollable box has a 130-pixel height hint for the long purpose text and
		// is filled from getCurrTenetOperation.
		text_1_1 = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_1.heightHint = 130;
		text_1_1.setLayoutData(gd_text_1);

		//分割线
		Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//住所
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setAlignment(SWT.CENTER);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_zs = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_zs.widthHint = 130;
		label_7.setLayoutData(gd_label_zs);

		label_7.setText("住　　所（*）");

		// The address box. dealOperation compares its trimmed text with getCurrAddress and records
		// a change when they differ.
		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1)); 

		//分割线
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//法定代表人
		Label label_7_2 = new Label(group, SWT.NONE);
		label_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_fddbr = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_fddbr.widthHint = 130;
		label_7_2.setLayoutData(gd_label_fddbr);

		label_7_2.setText("法定代表人（*）");
		label_7_2.setAlignment(SWT.CENTER);

		// The legal-representative box. dealOperation compares it with getCurrLawyerName in the
		// same way.
		text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1)); 

		//分割线
		Label label_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_17_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_22_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//开办资金
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_kbzj = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_kbzj.widthHint = 130;
		label_8.setLayoutData(gd_label_kbzj);
		label_8.setText("开办资金（万元）（*）");
		label_8.setAlignment(SWT.CENTER);

		// The opening-capital box. dealOperation compares it with getCurrOpenMoney as strings, so
		// "100" against "100.0" counts as a change.
		text_5 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1));

		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//经费来源
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_jfly = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_jfly.widthHint = 130;
		label_9.setLayoutData(gd_label_jfly);

		label_9.setText("经费来源（*）");
		label_9.setAlignment(SWT.CENTER);
		// Funding-source combo. This row splits the 9 text columns as combo 1, separator 1, filler
		// 1, label 1, separator 1, text_4 3 and the hint label 1, which makes 9.
		combo = new Combo(group,SWT.READ_ONLY);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);

		// The fixed size hints keep these short separators from stretching the row.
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

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.SHADOW_OUT);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);

		// The supplementary-funding box is filled from getRenewBalance. dealOperation never reads
		// it back.
		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4); 
		// A fixed width of 152 makes this long hint wrap inside its single column.
		Label label_1s = new Label(group, SWT.WRAP);
		label_1s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1s.setLayoutData(new GridData(152, SWT.DEFAULT));
		label_1s.setText("（请按照事业单位法人证书上的经费来源填写）");

		// These three fillers land in columns 1 to 3 of the row after the funding row. That is the
		// first row that the 11-row section title no longer covers.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		//分割线

		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		// The same three cells are filled again in the sponsoring-unit row. After that row the
		// 13-row borders end, and the full-width rule below fits.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		//举办单位

		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_jbdw = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_jbdw.widthHint = 130;
		label_12.setLayoutData(gd_label_jbdw);

		label_12.setText("举办单位（*）");
		label_12.setAlignment(SWT.CENTER);

		// The sponsoring-unit box is filled from getCurrJbdwName and disabled in view mode.
		text_1_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1));

		//分割线
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// This rule needs all 17 cells free, which is true only once the 13-row spans above have
		// ended.
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Asset block: the borders and the title span 5 rows beside an 11-column area.
		Label label_36 = new Label(group, SWT.SEPARATOR);		
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));

		//资产损益情况
		Label label_26 = new Label(group, SWT.WRAP);
		// The 11-column area holds, in order, the heading, a rule, the column headers, a rule and
		// the values.
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 5);
		gd_label_26.widthHint = 55;
		label_26.setLayoutData(gd_label_26);

		label_26.setText("资产损益情况");

		Label label_38 = new Label(group, SWT.SEPARATOR);		
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));
		// The heading spans all 11 middle columns. The border after it also spans 5 rows and
		// closes each row at column 17.
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_6 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		gd_label_32_6.heightHint = 23;
		label_29.setLayoutData(gd_label_32_6);

		label_29.setText("净资产合计（所有者权益合计）");

		Label label_15_6 = new Label(group, SWT.SEPARATOR);

		label_15_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));

		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		// This header row splits as 6 columns, a 1-column separator and 4 columns. The values row
		// below uses the same split, so each value sits under its header.
		Label label_32 = new Label(group, SWT.NONE);		
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 6, 1);
		label_32.setLayoutData(gd_label_32);
		gd_label_32.heightHint = 23;

		label_32.setText("年初数（万元）（*） ");
		Label label_15_5 = new Label(group, SWT.SEPARATOR);	
		label_15_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_7 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_32_7.heightHint = 23;
		label_15_5.setLayoutData(gd_label_32_7);

		Label label_33 = new Label(group, SWT.NONE);		
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));

		label_33.setText("年末数（万元）");

		Label label_43_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.VIRTUAL);
		label_43_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		//年初数
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		// The opening balance comes from getLastBalance, and text_9 beside it holds getRemBalance.
		// Both boxes are display only.
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				6, 1));

		Label label_15_7 = new Label(group, SWT.SEPARATOR);
		label_15_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_8 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_32_8.heightHint = 23;
		label_15_7.setLayoutData(gd_label_32_8);

		// This value box spans 4 columns, matching the 年末数 header above it.
		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1)); //年末数

		//分割线
		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//网上名称
		Label label_98 = new Label(group, SWT.SEPARATOR);
		// This whole row fits in 17 columns: 1 + 3 + 1 + text_20 4 + 1 + 1 + 1 + 1 + text_17 1 + 1
		// + 1 + 1.
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);

		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));

		label_70.setText("网上名称");

		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);

		// The web-name box has no READ_ONLY style and is filled from getWebName. dealOperation
		// does not read its text.
		text_20 = new Text(group, SWT.BORDER);						 
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1));
		new Label(group, SWT.NONE);
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setText("");

		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 10;
		label_73.setLayoutData(gd_label_73);
		Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		label_67.setText("从业人数");
		// The staff count is filled from getThisPractNum. It is editable but not read back on
		// save.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		// This full-width rule ends the single-row block.
		Label label_97_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//相关资质认可或执业许可证明文件
		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		// Licence row: border 1, title 3, border 1, an 11-column text and border 1 make 17.
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 11;
		gd_label_2_4.widthHint = 2;
		label_2_4.setLayoutData(gd_label_2_4);
		Label labels_4 = new Label(group, SWT.WRAP);
		labels_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_4 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_labels_4.widthHint = 55;
		labels_4.setLayoutData(gd_labels_4);
		labels_4.setText("相关资质认可或执业许可证明文件(*)");

		Label label_3_4 = new Label(group, SWT.SEPARATOR);
		label_3_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_4.heightHint = 17;
		gd_label_3_4.widthHint = 2;
		label_3_4.setLayoutData(gd_label_3_4);
		// Filled from getLicenseValidity and scrollable, with a 130-pixel height hint.
		text_1_4 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_1_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4_4 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_4_4.heightHint = 130;
		text_1_4.setLayoutData(gd_text_4_4);

		Label label_4_4 = new Label(group, SWT.SEPARATOR);
		label_4_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_4.heightHint = 18;
		gd_label_4_4.widthHint = 0;
		label_4_4.setLayoutData(gd_label_4_4);
		Label label_13_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		//变更登记规定的执行情况

		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		// This row has the same 1 + 3 + 1 + 11 + 1 shape as the licence row above.
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 11;
		gd_label_2_3.widthHint = 2;
		label_2_3.setLayoutData(gd_label_2_3);
		Label labels_3 = new Label(group, SWT.WRAP);
		labels_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_labels_3.widthHint = 55;
		labels_3.setLayoutData(gd_labels_3);
		labels_3.setText("对条例和实施细则有关变更登记规定的执行情况(*)");

		Label label_3_3 = new Label(group, SWT.SEPARATOR);
		label_3_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_3.heightHint = 17;
		gd_label_3_3.widthHint = 2;
		label_3_3.setLayoutData(gd_label_3_3);
		// Filled from getImplementations. At 180 pixels it is the tallest box in the form.
		text_1_3 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_1_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_3.heightHint = 180;
		text_1_3.setLayoutData(gd_text_3);

		Label label_4_3 = new Label(group, SWT.SEPARATOR);
		label_4_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_3.heightHint = 18;
		gd_label_4_3.widthHint = 0;
		label_4_3.setLayoutData(gd_label_4_3);
		Label label_13_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//党的建设情况
		Label label_dj_14 = new Label(group, SWT.SEPARATOR);
		// Party-building block: the outer borders span 13 rows, while the title and the inner
		// dividers span 11. Inside, each label sits beside a 9-column field.
		label_dj_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13));
		Label label_dj_5 = new Label(group, SWT.WRAP);
		label_dj_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_dj_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 11);
		gd_label_dj_5.widthHint = 55;
		label_dj_5.setLayoutData(gd_label_dj_5);

		label_dj_5.setText("党的建设情况(*)");

		Label label_dj_15 = new Label(group, SWT.SEPARATOR);
		label_dj_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 13));

		Label label_dj_6 = new Label(group, SWT.NONE);
		label_dj_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_gzgs = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_gzgs.widthHint = 130;
		label_dj_6.setLayoutData(gd_label_gzgs);

		label_dj_6.setText("党建工作概述（*）");
		label_dj_6.setAlignment(SWT.CENTER);
		Label label_dj_20 = new Label(group, SWT.SEPARATOR);
		label_dj_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_dj_20 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11);
		gd_label_dj_20.widthHint = 2;
		label_dj_20.setLayoutData(gd_label_dj_20);

		// Filled from getDdjs only when that value is present.
		text_ddjs = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_ddjs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_ddjs = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_ddjs.heightHint = 130;
		text_ddjs.setLayoutData(gd_text_ddjs);

		Label label_dj_25 = new Label(group, SWT.SEPARATOR);
		label_dj_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11));

		//分割线
		Label label_dj_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// A separator pair again covers only the label cell and the 9 field columns.
		label_dj_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_dj_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//单位党建考核结果
		Label label_dj_7 = new Label(group, SWT.NONE);
		label_dj_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_djjg = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_djjg.widthHint = 130;
		label_dj_7.setLayoutData(gd_label_djjg);

		label_dj_7.setText("事业单位党建工作\n考核结果（*）");
		label_dj_7.setAlignment(SWT.CENTER);
		// The items and their codes are added in setData. Once a stored code is loaded, the combo
		// is disabled.
		combo_djkhjg = new Combo(group,SWT.READ_ONLY);
		combo_djkhjg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo_djkhjg = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				9, 1);
		gd_combo_djkhjg.widthHint = 110;
		combo_djkhjg.setLayoutData(gd_combo_djkhjg);
		Label label_dj_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_dj_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));
		//评议结果

		Label label_dj_7_2 = new Label(group, SWT.NONE);
		label_dj_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_pyjg = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_pyjg.widthHint = 130;
		label_dj_7_2.setLayoutData(gd_label_pyjg);

		label_dj_7_2.setText("党组织书记述职\n评议结果（*）");
		label_dj_7_2.setAlignment(SWT.CENTER);

		// This combo gets the same code mapping as combo_djkhjg, but with its own labels.
		combo_szpyjg = new Combo(group,SWT.READ_ONLY);
		combo_szpyjg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo_szpyjg = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				9, 1);
		gd_combo_szpyjg.widthHint = 110;
		combo_szpyjg.setLayoutData(gd_combo_szpyjg);
		Label label_dj_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_17_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_dj_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_22_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));
		//检查监督情况
		Label label_jd_qk= new Label(group, SWT.NONE);
		// This heading spans 3 rows, so the praise row, its rule and the criticism row share one
		// heading. Those rows keep only 8 field columns, not 9.
		label_jd_qk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_jdjc = new GridData(SWT.CENTER, SWT.CENTER, false,
				false,1,3);
		gd_label_jdjc.widthHint = 130;
		label_jd_qk.setLayoutData(gd_label_jdjc);

		label_jd_qk.setText("党建工作\n检查监督情况");
		label_jd_qk.setAlignment(SWT.CENTER);
		Label label_dj_8 = new Label(group, SWT.NONE);
		label_dj_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_tbby = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		label_dj_8.setLayoutData(gd_label_tbby);
		label_dj_8.setText("通报表扬（*）");
		// A single-line box with a 65-pixel height hint, filled from getDjtbby when that value is
		// present.
		text_djtbby = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_djtbby.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1);
		gd_text_5.heightHint = 65;
		text_djtbby.setLayoutData(gd_text_5);
		Label label_dj_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_dj_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				8, 1));
		Label label_dj_12 = new Label(group, SWT.NONE);
		label_dj_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_dj_12.setText("通报批评（*）");
		// Filled from getDjtbpp when present. Its 8 columns line up with the praise box above it.
		text_djtbpp = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_djtbpp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		GridData gd_text_1_2 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				8, 1);
		gd_text_1_2.heightHint = 65;
		text_djtbpp.setLayoutData(gd_text_1_2);

		// This full-width rule closes the party-building block.
		Label label_dj_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_dj_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_dj_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//制度建设情况
		Label label_zd_14 = new Label(group, SWT.SEPARATOR);
		// Institution block: a title and borders sit beside three 100-pixel text rows, following
		// the same pattern as the party block.
		label_zd_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 10));

		Label label_zd_5 = new Label(group, SWT.WRAP);
		label_zd_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_zd_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 11);
		gd_label_zd_5.widthHint = 55;
		label_zd_5.setLayoutData(gd_label_zd_5);

		label_zd_5.setText("制度建设情况(*)");
		label_zd_5.setAlignment(SWT.CENTER);

		Label label_zd_15 = new Label(group, SWT.SEPARATOR);
		label_zd_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 10));

		Label label_zd_6 = new Label(group, SWT.NONE);
		label_zd_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_zczd = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_zczd.widthHint = 130;
		label_zd_6.setLayoutData(gd_label_zczd);

		label_zd_6.setText("章程制定\n备案情况（*）");
		label_zd_6.setAlignment(SWT.CENTER);
		Label label_zd_20 = new Label(group, SWT.SEPARATOR);
		label_zd_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_zd_20 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11);
		gd_label_zd_20.widthHint = 2;
		label_zd_20.setLayoutData(gd_label_zd_20);

		// Filled from getZdjsZczd when present.
		text_zdjsZczd = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_zdjsZczd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_zczd = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_zczd.heightHint = 100;
		text_zdjsZczd.setLayoutData(gd_text_zczd);

		Label label_zd_25 = new Label(group, SWT.SEPARATOR);
		label_zd_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11));

		//分割线
		Label label_zd_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_zd_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_zd_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_zd_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//内部管理制度建设情况
		Label label_zd_7 = new Label(group, SWT.NONE);
		label_zd_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_nbgl = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_nbgl.widthHint = 130;
		label_zd_7.setLayoutData(gd_label_nbgl);

		label_zd_7.setText("内部管理制度\n建设情况（*）");
		label_zd_7.setAlignment(SWT.CENTER);
		// Filled from getZdjsNbgl when present.
		text_zdjsNbgl = new Text(group, SWT.MULTI | SWT.BORDER |SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_zdjsNbgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_nbgl = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_nbgl.heightHint = 100;
		text_zdjsNbgl.setLayoutData(gd_text_nbgl);

		//分割线
		Label label_zd_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_zd_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_zd_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_zd_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_zd_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//行业工作制度建设情况
		Label label_zd_7_2 = new Label(group, SWT.NONE);
		label_zd_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_hygz = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_hygz.widthHint = 130;
		label_zd_7_2.setLayoutData(gd_label_hygz);

		label_zd_7_2.setText("行业工作制度\n建设情况（*）");
		label_zd_7_2.setAlignment(SWT.CENTER);
		// Filled from getZdjsHygz when present.
		text_zdjsHygz = new Text(group, SWT.MULTI | SWT.BORDER |SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_zdjsHygz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_hygz = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_hygz.heightHint = 100;
		text_zdjsHygz.setLayoutData(gd_text_hygz);
		Label label_zd_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_zd_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_zd_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//服务效能情况
		Label label_fw_14 = new Label(group, SWT.SEPARATOR);
		// Service block: it has the same shape as the institution block and is filled from the
		// three fwxn getters.
		label_fw_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 10));

		Label label_fw_5 = new Label(group, SWT.WRAP);
		label_fw_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_fw_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 11);
		gd_label_fw_5.widthHint = 55;
		label_fw_5.setLayoutData(gd_label_fw_5);

		label_fw_5.setText("服务效能情况(*)");
		label_fw_5.setAlignment(SWT.CENTER);

		Label label_fw_15 = new Label(group, SWT.SEPARATOR);
		label_fw_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 10));

		Label label_fw_6 = new Label(group, SWT.NONE);
		label_fw_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_fwgf = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_fwgf.widthHint = 130;
		label_fw_6.setLayoutData(gd_label_fwgf);

		label_fw_6.setText("建立服务\n规范情况（*）");
		label_fw_6.setAlignment(SWT.CENTER);
		Label label_fw_20 = new Label(group, SWT.SEPARATOR);
		label_fw_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_fw_20 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11);
		gd_label_fw_20.widthHint = 2;
		label_fw_20.setLayoutData(gd_label_fw_20);

		// Filled from getFwxnFwgf when present.
		text_fwxnFwgf = new Text(group, SWT.MULTI | SWT.BORDER |SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_fwxnFwgf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_fwxnFwgf = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_fwxnFwgf.heightHint = 100;
		text_fwxnFwgf.setLayoutData(gd_text_fwxnFwgf);

		Label label_fw_25 = new Label(group, SWT.SEPARATOR);
		label_fw_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 11));

		//分割线
		Label label_fw_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_fw_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_fw_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_fw_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//优化业务流程情况
		Label label_fw_7 = new Label(group, SWT.NONE);
		label_fw_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_yhlc = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_yhlc.widthHint = 130;
		label_fw_7.setLayoutData(gd_label_yhlc);

		label_fw_7.setText("优化业务\n流程情况（*）");
		label_fw_7.setAlignment(SWT.CENTER);
		// Filled from getFwxnYwlc when present.
		text_fwxnYwlc = new Text(group, SWT.MULTI | SWT.BORDER |SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_fwxnYwlc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_fwxnYwlc = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_fwxnYwlc.heightHint = 100;
		text_fwxnYwlc.setLayoutData(gd_text_fwxnYwlc);
		Label label_fw_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_fw_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_fw_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_fw_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_fw_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_fw_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		//创新服务方式情况
		Label label_fw_7_2 = new Label(group, SWT.NONE);
		label_fw_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_cxfw = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_cxfw.widthHint = 130;
		label_fw_7_2.setLayoutData(gd_label_cxfw);

		label_fw_7_2.setText("创新服务\n方式情况（*）");
		label_fw_7_2.setAlignment(SWT.CENTER);
		// Filled from getFwxnFwfs when present.
		text_fwxnFwfs = new Text(group, SWT.MULTI | SWT.BORDER |SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_fwxnFwfs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_fwxnFwfs = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_fwxnFwfs.heightHint = 100;
		text_fwxnFwfs.setLayoutData(gd_text_fwxnFwfs);
		Label label_fw_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_fw_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fw_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		// This second full-width rule comes directly before the function table.
		Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		//履行职能情况
		composite_zn = new Composite(group,SWT.NONE);
		// The function table lives in its own Composite. Its 27-column grid then does not have to
		// line up with the 17 columns outside, and it fills one whole outer row.
		composite_zn.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		composite_zn.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_zn = new GridLayout();
		gridLayout_zn.marginHeight = 0;
		gridLayout_zn.horizontalSpacing = 0;
		gridLayout_zn.verticalSpacing = 0;
		gridLayout_zn.marginWidth = 0;
		// Zero margins and spacing make the separators meet, the same way as in the outer grid.
		gridLayout_zn.numColumns = 27;		
		composite_zn.setLayout(gridLayout_zn);

		// The row count drives the height of the full-height columns: 5 header rows plus 2 rows
		// for each data row. With getRowCount() = 3 they span 11 rows. The table closes cleanly
		// only if this count equals the total number of detail entries drawn below across all
		// functions.
		int totalLines = 0 ;
		if (annCheckJx != null){
			totalLines = annCheckJx.getRowCount();
		}

		// The left border, the vertical title, the inner border and label_719 on the right all
		// span the full table height. That leaves 23 columns between them.
		Label label_700 = new Label(composite_zn,SWT.SEPARATOR);
		label_700.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_700.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5 + totalLines *2));

		Label label_701 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_701 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5 + totalLines *2);
		gd_label_701.widthHint = 48;
		label_701.setLayoutData(gd_label_701);
		label_701.setText("履\n行\n职\n能\n情\n况\n(*)");

		Label label_703 = new Label(composite_zn,SWT.SEPARATOR);
		label_703.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_703.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5 + totalLines *2));	

		// Header: 职能, 工作内容, 目标任务, 开展业务活动情况及取得实效 and 承办机构 each span 5 rows, with separators between
		// them. Together they take 10 columns after the 3 on the left.
		Label label_704 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_704.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_704 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_704.widthHint = 80;
		label_704.setLayoutData(gd_label_704);		
		label_704.setText("职能");

		Label label_705 = new Label(composite_zn,SWT.SEPARATOR);
		label_705.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_705.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		Label label_721 = new Label(composite_zn,SWT.CENTER);
		label_721.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_721 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_721.widthHint = 120;
		label_721.setLayoutData(gd_label_721);		
		label_721.setText("工作内容");

		Label label_725 = new Label(composite_zn,SWT.SEPARATOR);
		label_725.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_725.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		Label label_706 = new Label(composite_zn,SWT.CENTER);
		label_706.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_706 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_706.widthHint = 130;
		label_706.setLayoutData(gd_label_706);		
		label_706.setText("目标任务");

		Label label_707 = new Label(composite_zn,SWT.SEPARATOR);
		label_707.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_707.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		Label label_708 = new Label(composite_zn,SWT.CENTER);
		label_708.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_708 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_708.widthHint = 312;
		label_708.setLayoutData(gd_label_708);		
		label_708.setText("开展业务活动情况及取得实效");

		Label label_709 = new Label(composite_zn,SWT.SEPARATOR);
		label_709.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_709.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		Label label_710 = new Label(composite_zn,SWT.CENTER);
		label_710.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_710 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_710.widthHint = 160;
		label_710.setLayoutData(gd_label_710);		
		label_710.setText("承办机构");

		Label label_711 = new Label(composite_zn,SWT.SEPARATOR);
		label_711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_711.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		// 承办人员 heads 11 columns. Over the next header rows these become a rule, then 总计, 在编人员 (7
		// columns) and 编外用人, then a rule under 在编人员, then the four sub-headings. The separator,
		// the weight label and label_719 bring the first row to 27.
		Label label_cy = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_cy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_cy = new GridData(SWT.CENTER, SWT.CENTER,false, false,11,1);
		gd_label_cy.widthHint = 145;
		label_cy.setLayoutData(gd_label_cy);		
		label_cy.setText("承办人员(人)");

		Label label_717 = new Label(composite_zn,SWT.SEPARATOR);
		label_717.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_717.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5));

		Label label_718 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_718.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_718 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,5);
		gd_label_718.widthHint = 50;
		label_718.setLayoutData(gd_label_718);		
		label_718.setText("约占单位工作量%(权重)");

		Label label_719 = new Label(composite_zn,SWT.SEPARATOR);
		label_719.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_719.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 5 + totalLines *2));

		// In the second header row only the 11 staff columns are free, so the rule spans 11.
		Label label_789 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
		label_789.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_789.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11,1));

		// 总计 and 编外用人 span 3 rows and sit beside 在编人员, its rule and its four sub-headings.
		Label label_722 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_722.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_722 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,3);
		gd_label_722.widthHint = 35;
		label_722.setLayoutData(gd_label_722);		
		label_722.setText("总计");

		Label label_7891 = new Label(composite_zn,SWT.SEPARATOR);
		label_7891.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7891.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 3));
		Label label_723 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_723.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_723 = new GridData(SWT.CENTER, SWT.CENTER,false, false,7,1);
		gd_label_723.widthHint = 140;
		label_723.setLayoutData(gd_label_723);		
		label_723.setText("在编人员");

		Label label_7892 = new Label(composite_zn,SWT.SEPARATOR);
		label_7892.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7892.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, 3));

		Label label_724 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
		label_724.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_724 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,3);
		gd_label_724.widthHint = 55;		
		label_724.setLayoutData(gd_label_724);		
		label_724.setText("编外用人");

		// This rule sits under 在编人员 only. Its 7 columns become 管理, 专技, 工勤 and 其他 with three
		// separators between them.
		Label label_7894 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
		label_7894.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
		label_7894.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				7,1));
		// The last header row: 7 cells inside the staff area, while every other cell is still held
		// by a 5-row or 3-row span.
		Label label_712 = new Label(composite_zn,SWT.CENTER|SWT.WRAP);
		label_712.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_712 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
		gd_label_712.widthHint = 35;		
		label_712.setLayoutData(gd_label_712);		
		label_712.setText("管理");

		Label label_713 = new Label(composite_zn,SWT.SEPARATOR);
		label_713.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_713.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

		Label label_714 = new Label(composite_zn,SWT.CENTER|SWT.WRAP);
		label_714.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_714 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
		gd_label_714.widthHint = 35;		
		label_714.setLayoutData(gd_label_714);		
		label_714.setText("专技");

		Label label_715 = new Label(composite_zn,SWT.SEPARATOR);
		label_715.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_715.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

		Label label_716 = new Label(composite_zn,SWT.CENTER|SWT.WRAP);
		label_716.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_716 = new GridData(SWT.LEFT, SWT.CENTER,false, false);
		gd_label_716.widthHint = 35;		
		label_716.setLayoutData(gd_label_716);		
		label_716.setText("工勤");

		Label label_7171 = new Label(composite_zn,SWT.SEPARATOR);
		label_7171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7171.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

		Label label_7181 = new Label(composite_zn,SWT.CENTER|SWT.WRAP);
		label_7181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7181 = new GridData(SWT.LEFT, SWT.CENTER,false, false);
		gd_label_7181.widthHint = 35;		
		label_7181.setLayoutData(gd_label_7181);		
		label_7181.setText("其他");

		// With section data present, a 23-column rule goes under the header, followed by one block
		// per function. Without it, the table closes at once with a 27-column rule.
		if(annCheckJx != null)
		{
			// The value 23 is 27 minus the four full-height border columns.
			Label label_799 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
			label_799.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
			label_799.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
					23, 1));

			// Functions are drawn in list order. j and m are 0-based, but the map keys below use
			// 1-based indexes.
			ArrayList<AnnualCheckSub> acsLxznList = annCheckJx.getLxznList();
			if (acsLxznList != null && acsLxznList.size() > 0)
			{
				int znCount = acsLxznList.size();
				for (int j =0 ;j < znCount; j ++)
				{
					AnnualCheckSub acSub = acsLxznList.get(j);
					ArrayList<HashMap<String,String>> znSubList = acSub.getSubPropList();
					// A function whose detail list is null or empty is skipped completely, and its
					// name is not drawn either.
					if (znSubList != null && znSubList.size() > 0)
					{
						int znSubCount = znSubList.size();
						for (int m =0 ;m < znSubCount; m ++)
						{
							HashMap<String,String> znDetail = znSubList.get(m);
							// The function name and its separator are created once, on the first
							// detail. They span 2n − 1 rows for n details, which covers the detail
							// rows plus the rules between them. For n = 3 that is 5 rows.
							if (m == 0) {
								Label label_804 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
								label_804.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
								GridData gd_label_804 = new GridData(SWT.CENTER, SWT.CENTER,false, false,1,znSubCount *2 - 1);
								gd_label_804.widthHint = 60;
								label_804.setLayoutData(gd_label_804);		
								label_804.setText(acSub.getSubValue());

								Label label_805 = new Label(composite_zn,SWT.SEPARATOR);
								label_805.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
								label_805.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false, 1, znSubCount *2 - 1));
							}
							// Eleven value labels and ten separators fill 21 columns beside the
							// 2-column function name. Each value is read with the key prefix +
							// (j+1) + (m+1), so the second detail of the first function uses
							// "gznr12".
							Label label_821 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_821.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_821 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							gd_label_821.widthHint = 120;
							label_821.setLayoutData(gd_label_821);		
							// HashMap.get returns null for a missing key, and Label.setText throws
							// IllegalArgumentException on null. So every key must be present in
							// each map.
							label_821.setText(znDetail.get("gznr" + (j+1) + (m+1)));

							Label label_825 = new Label(composite_zn,SWT.SEPARATOR);
							label_825.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_825.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_806 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_806.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_806 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							gd_label_806.widthHint = 130;
							label_806.setLayoutData(gd_label_806);		
							label_806.setText(znDetail.get("mbrw" + (j+1) + (m+1)));

							Label label_807 = new Label(composite_zn,SWT.SEPARATOR);
							label_807.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_807.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_808 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_808.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_808 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							gd_label_808.widthHint = 312;
							label_808.setLayoutData(gd_label_808);		
							label_808.setText(znDetail.get("kzhdqk" + (j+1) + (m+1)));

							Label label_809 = new Label(composite_zn,SWT.SEPARATOR);
							label_809.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_809.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_810 = new Label(composite_zn,SWT.CENTER);
							label_810.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_810 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							gd_label_810.widthHint = 160;
							label_810.setLayoutData(gd_label_810);		
							label_810.setText(znDetail.get("cbjg" + (j+1) + (m+1)));

							Label label_811 = new Label(composite_zn,SWT.SEPARATOR);
							label_811.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_811.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_812 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_812.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_812 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_812.setLayoutData(gd_label_812);		
							label_812.setText(znDetail.get("zbryzj" + (j+1) + (m+1)));

							Label label_813 = new Label(composite_zn,SWT.SEPARATOR);
							label_813.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_813.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_814 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_814.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_814 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_814.setLayoutData(gd_label_814);		
							label_814.setText(znDetail.get("zbrygl" + (j+1) + (m+1)));

							Label label_815 = new Label(composite_zn,SWT.SEPARATOR);
							label_815.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_815.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));	

							Label label_816 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_816.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_816 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_816.setLayoutData(gd_label_816);		
							label_816.setText(znDetail.get("zbryzhj" + (j+1) + (m+1)));

							Label label_817 = new Label(composite_zn,SWT.SEPARATOR);
							label_817.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_817.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_8161 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_8161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_8161.setLayoutData(gd_label_816);		
							label_8161.setText(znDetail.get("zbrygq" + (j+1) + (m+1)));

							Label label_8171 = new Label(composite_zn,SWT.SEPARATOR);
							label_8171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_8171.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_8162 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_8162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_8162 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_8162.setLayoutData(gd_label_8162);		
							label_8162.setText(znDetail.get("zbryqt" + (j+1) + (m+1)));

							Label label_8172 = new Label(composite_zn,SWT.SEPARATOR);
							label_8172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_8172.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_8163 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_8163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_8163.setLayoutData(gd_label_816);		
							label_8163.setText(znDetail.get("qtbwyg" + (j+1) + (m+1)));

							Label label_8173 = new Label(composite_zn,SWT.SEPARATOR);
							label_8173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							label_8173.setLayoutData(new GridData(SWT.FILL,SWT.FILL , false, false));

							Label label_818 = new Label(composite_zn,SWT.WRAP|SWT.CENTER);
							label_818.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
							GridData gd_label_818 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
							label_818.setLayoutData(gd_label_818);		
							label_818.setText(znDetail.get("gzlqz" + (j+1) + (m+1)));
							// Rule after each detail: 21 columns between details of one function,
							// because the function name still holds 2 columns. After a function's
							// last detail it spans 23 when more functions follow, and 27 after the
							// very last detail, where the full-height columns have ended.
							if (m != znSubCount - 1)
							{
								Label label_899 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
								label_899.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
								label_899.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
										21,1));
							} else {
								if (j != znCount - 1)
								{
									Label label_899 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
									label_899.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
									label_899.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
											23,1));
								} else if (j == znCount - 1){
									Label label_999 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
									label_999.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
									label_999.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
											27,1));
								}
							}
						}
					}
				}
			}
		}
		else{
			// With no section data, totalLines is 0, the full-height columns span just the 5
			// header rows, and this 27-column rule closes the table.
			Label label_799 = new Label(composite_zn,SWT.SEPARATOR | SWT.HORIZONTAL);
			label_799.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));					
			label_799.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
					27, 1));
		}

		//通报表扬和获奖情况
		Label label_601 = new Label(group, SWT.SEPARATOR);
		// Back on the 17-column group: border 1, title 3, border 1, an 11-column box and border 1.
		label_601.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_601.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_602 = new Label(group, SWT.WRAP);
		label_602.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_602 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_602.widthHint = 55;
		label_602.setLayoutData(gd_label_602);

		label_602.setText("通报表扬和获奖情况(*)");

		Label label_603 = new Label(group, SWT.SEPARATOR);
		label_603.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_603.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Filled from getTbbyhjqk when present.
		text_tbbyhjqk = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_tbbyhjqk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_601 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_601.heightHint = 100;
		text_tbbyhjqk.setLayoutData(gd_text_601);

		Label label_604 = new Label(group, SWT.SEPARATOR);
		label_604.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_604.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_605 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_605.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_605.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//通报批评和受处罚情况
		Label label_611 = new Label(group, SWT.SEPARATOR);
		label_611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_611.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_612 = new Label(group, SWT.WRAP);
		label_612.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_612 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_612.widthHint = 55;
		label_612.setLayoutData(gd_label_612);

		label_612.setText("通报批评和受处罚情况(*)");

		Label label_613 = new Label(group, SWT.SEPARATOR);
		label_613.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_613.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Filled from getTbppcfqk when present.
		text_tbppcfqk = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_tbppcfqk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_611 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_611.heightHint = 100;
		text_tbppcfqk.setLayoutData(gd_text_611);

		Label label_614 = new Label(group, SWT.SEPARATOR);
		label_614.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_614.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_615 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_615.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_615.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//诉讼和投诉情况
		Label label_621 = new Label(group, SWT.SEPARATOR);
		label_621.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_621.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_622 = new Label(group, SWT.WRAP);
		label_622.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_622 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_622.widthHint = 55;
		label_622.setLayoutData(gd_label_622);

		label_622.setText("诉讼和投诉情况(*)");

		Label label_623 = new Label(group, SWT.SEPARATOR);
		label_623.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_623.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Filled from getSstsqk when present.
		text_sstsqk = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_sstsqk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_621 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_621.heightHint = 100;
		text_sstsqk.setLayoutData(gd_text_621);

		Label label_624 = new Label(group, SWT.SEPARATOR);
		label_624.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_624.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_625 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_625.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_625.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//信用记录
		Label label_631 = new Label(group, SWT.SEPARATOR);
		label_631.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_631.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_632 = new Label(group, SWT.WRAP);
		label_632.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_632 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_632.widthHint = 55;
		label_632.setLayoutData(gd_label_632);

		label_632.setText("信用记录(*)");

		Label label_633 = new Label(group, SWT.SEPARATOR);
		label_633.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_633.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Filled from getXyjl when present.
		text_xyjl = new Text(group, SWT.MULTI | SWT.BORDER | SWT.WRAP | SWT.V_SCROLL | SWT.READ_ONLY);
		text_xyjl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_631 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_631.heightHint = 100;
		text_xyjl.setLayoutData(gd_text_631);

		Label label_634 = new Label(group, SWT.SEPARATOR);
		label_634.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_634.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_635 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_635.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_635.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		//绩效考核
		Label label_641 = new Label(group, SWT.SEPARATOR);
		// Performance row: the middle 11 columns hold the combo 3, a separator 1, the 分值 label 1,
		// the score box 3 and three fillers.
		label_641.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_641.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_642 = new Label(group, SWT.WRAP);
		label_642.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_642 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_642.widthHint = 55;
		label_642.setLayoutData(gd_label_642);

		label_642.setText("绩效考核结果(*)");

		Label label_643 = new Label(group, SWT.SEPARATOR);
		label_643.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_643.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// This combo uses the same code mapping as the party combos, with labels 优秀 to 无. Either a
		// stored code or a stored score locks it.
		combo_jxkhjg = new Combo(group,SWT.READ_ONLY);
		combo_jxkhjg.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo_jxkhjg = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1);
		gd_combo_jxkhjg.widthHint = 130;
		combo_jxkhjg.setLayoutData(gd_combo_jxkhjg);

		Label label_6432 = new Label(group, SWT.SEPARATOR);
		label_6432.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6432.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_fz = new Label(group, SWT.RIGHT);
		label_fz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_fz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_fz.setText("分值");

		// When a score is present, setData also disables combo_jxkhjg.
		text_jxkhfz = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_jxkhfz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_jxkhfz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1)); 
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_644 = new Label(group, SWT.SEPARATOR);
		label_644.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_644.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_645 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_645.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_645.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));		

		//事业单位委托意见
		Label label_102_1 = new Label(group, SWT.SEPARATOR);
		// Opinion block: the borders and title span 3 rows and the opinion box spans 2. The third
		// row fills the same 11 columns with 5 fillers, the 日期 label, a 3-column date box and 2
		// fillers.
		label_102_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_91_1 = new Label(group, SWT.WRAP);
		label_91_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label_91_1.widthHint = 55;
		label_91_1.setLayoutData(gd_label_91_1);

		label_91_1.setText("事业单位委托意见(*)");

		Label label_103_1 = new Label(group, SWT.SEPARATOR);
		label_103_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		// The unit's opinion comes from getSydwOpinion, and its date box text_1_6 comes from
		// getSydwOpinDate.
		text_1_5 = new Text(group,
				SWT.BORDER | SWT.WRAP | SWT.V_SCROLL |SWT.MULTI | SWT.READ_ONLY);
		text_1_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_21_1.heightHint = 60;
		text_1_5.setLayoutData(gd_text_21_1);

		Label label_104_1 = new Label(group, SWT.SEPARATOR);
		label_104_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		// These five fillers start the third row of the block, to the left of the date.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_92_1 = new Label(group, SWT.NONE);
		label_92_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		label_92_1.setText("日期：");

		// The read-only date box for the unit's opinion.
		text_1_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_1_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1)); 

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_101_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		//举办单位意见
		Label label_102 = new Label(group, SWT.SEPARATOR);
		// The sponsoring unit's opinion block has the same 3-row layout as the block above.
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 3);
		gd_label_91.widthHint = 55;
		label_91.setLayoutData(gd_label_91);

		label_91.setText("举办单位意见（含保密审查意见）(*)");

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		// Filled from getHoldUnitOpnion, and text_22 holds its date from getHoldUnitSignDate.
		text_21 = new Text(group,
				SWT.BORDER | SWT.WRAP | SWT.V_SCROLL |SWT.MULTI | SWT.READ_ONLY);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_21.heightHint = 60;
		text_21.setLayoutData(gd_text_21);

		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));

		label_92.setText("日期：");

		text_22 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				3, 1));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		//备注
		Label label_121 = new Label(group, SWT.SEPARATOR);
		// Remarks block: the borders and title span 2 rows, and the border after the box spans 3.
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2));

		label_111.setText("备注");

		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		// Remarks box: editable, required and limited to 300 characters by dealOperation, then
		// saved trimmed as the advice text.
		text_23 = new Text(group,
				SWT.BORDER | SWT.WRAP | SWT.V_SCROLL |SWT.MULTI);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);

		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		// This is the default standard reply. It is replaced below when the logged-in user's group
		// id equals one of four fixed ids, each with its own text. A null id, or any other id,
		// keeps the default.
		String gljgOpin = "你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在相关网站公示你单位报送的电子版年度报告书。";
		String strGroupId = GljgUserInfo.getInstance().getGroupid();
		// The null check comes first because equals is called on the id itself.
		if (strGroupId != null)
		{
			if (strGroupId.equals("3515"))
			{
				gljgOpin = "你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位在线网站公示你单位报送的电子版年度报告书。如有问题，请联系一处，联系电话：55500001、55500002、55500003（自动传真）。";
			}
			if (strGroupId.equals("3482"))
			{
				gljgOpin = "你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位在线网站公示你单位报送的电子版年度报告书。如有问题，请联系二处，联系电话：55500004（兼传真）、55500005、55500006。";
			}
			if (strGroupId.equals("3483"))
			{
				gljgOpin = "你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位在线网站公示你单位报送的电子版年度报告书。如有问题，请联系三处，联系电话：55500007、55500008、55500009（兼传真）。";
			}
			if (strGroupId.equals("4772"))
			{
				gljgOpin = "你单位年度报告已经形式审核，如尚未报送纸质材料，请下载打印，报举办单位审查同意，并按照《登记管理预受理》中的要求签字盖章后，将全部纸质材料报送我局。我局将在事业单位在线网站公示你单位报送的电子版年度报告书。如有问题，请联系四处，联系电话：55500010、55500011（兼传真）。";
			}
		}

		// Passes the chosen reply, the mode, the group and the remarks box to a shared helper.
		// setData runs after this and sets text_23 from getAcptAdvice, which replaces whatever the
		// box held at that point.
		SetStandartLanguage.setStandResponeGJJ(isWtAccept, group, text_23, gljgOpin);

		// Signer box: setData fills it with the stored signer or, when that is empty, the
		// logged-in user's real name. Its trimmed text is saved, and it is disabled in view mode.
		text_24 = new Text(group ,SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				2, 1));
		new Label(group, SWT.NONE);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1));

		label_95.setText("日期：");

		// This date box is read-only, so its value is set by setData or by the calendar that the
		// 日期 button opens. setData falls back to today when the stored date is empty.
		text_25 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				4, 1));

		// The calendar listener is attached in setData, once all positions can be read.
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("日期");
		//联系人
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Contact row: border 1, title 3, border 1, an 11-column read-only box and border 1.
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));

		label_110.setText("联系人");
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);

		// The contact name comes from getLinkMan, and text_34 below holds getLinkTel.
		text_33 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_lxr = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 11, 1);
		gd_label_lxr.widthHint = 130;
		text_33.setLayoutData(gd_label_lxr);	
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		//联系电话
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The phone row has the same 1 + 3 + 1 + 11 + 1 shape as the contact row.
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));

		label_109.setText("联系电话");
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);
		// A fixed 130-pixel width stops the phone box from stretching across its 11 columns.
		text_34 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_lxdh = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 11, 1);
		gd_label_lxdh.widthHint = 130;
		text_34.setLayoutData(gd_label_lxdh);
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);

		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		// A blank spacer, 50 pixels high, spans the full width before the footer label.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("         ");		
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 17, 1);
		gd_label_56_1.heightHint = 50;
		label_56111.setLayoutData(gd_label_56_1);		

		// The footer label is the last control created, and its y position is used below to size
		// the group.
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1));
		label_57111.setText("示例机构 版权所有"); 
		// The group becomes the scrolled content. The ScrolledComposite does not size it, so the
		// next lines do.
		scrolledComposite.setContent(group);
		// The first setSize gives a tall temporary height so the GridLayout places every child.
		// The second cuts the height to 30 pixels below the footer label's top. For a footer at y
		// = 5200 the group ends up 1200 by 5230, and that is the height the scrollbar covers.
		group.setSize(1200, 7000);
		group.setSize(1200, label_57111.getBounds().y+30);
		// setData needs the widgets to exist, so it runs last.
		setData();
		return container;
	}

	/**
	 * Fills each widget from annCheck and annCheckJx, loads the combo items, locks fields
	 * according to the mode and attaches the date listener. It is called once, from
	 * createDialogArea; a second call would add every combo item again.
	 */
	private void setData(){
		// Text.setText throws IllegalArgumentException on null, so these annCheck getters must
		// return non-null strings. Only the annCheckJx values further down are screened first.
		text_1_1.setText(annCheck.getCurrTenetOperation());
		text_1_2.setText(annCheck.getCurrJbdwName());
		text_1_3.setText(annCheck.getImplementations());
		text_1_4.setText(annCheck.getLicenseValidity());
		text_1_5.setText(annCheck.getSydwOpinion());
		text_1_6.setText(annCheck.getSydwOpinDate());
		text_34.setText(annCheck.getLinkTel());
		text_33.setText(annCheck.getLinkMan());
		// An empty stored date falls back to PublicUtil.getNowDate(). equals is called on the
		// getter's result, so that result must not be null.
		text_25.setText(annCheck.getAcptSignDate().equals("") ? PublicUtil.getNowDate():annCheck.getAcptSignDate());
		// An empty stored signer falls back to the logged-in user's real name, taken from the
		// GljgUserInfo singleton.
		text_24.setText(annCheck.getAcptSign().equals("") ? GljgUserInfo.getInstance().getRealname():annCheck.getAcptSign());
		text_23.setText(annCheck.getAcptAdvice());
		text_22.setText(annCheck.getHoldUnitSignDate());
		text_21.setText(annCheck.getHoldUnitOpnion());
		text_20.setText(annCheck.getWebName());
		text_17.setText(annCheck.getThisPractNum());
		text_9.setText(annCheck.getRemBalance());
		text_6.setText(annCheck.getLastBalance());
		text_5.setText(annCheck.getCurrOpenMoney());
		text_4.setText(annCheck.getRenewBalance());
		// Item 0 is a prompt. dealOperation compares the label shown in the combo, not an index.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");
		// A getCurrFinSource of "财政补助" selects item 1. Any other value, including empty or null,
		// selects item 2, so the prompt never shows when the dialog opens.
		if("财政补助".equals(annCheck.getCurrFinSource())){
			combo.select(1);
		}
		else {
			combo.select(2);
		}
		text_3.setText(annCheck.getCurrLawyerName());
		text_2.setText(annCheck.getCurrAddress());
		text_1.setText(annCheck.getCurrName());

		// Party-building result choices: the prompt, four grades and 无.
		combo_djkhjg.add("===请选择===");
		combo_djkhjg.add("特别优秀");
		combo_djkhjg.add("优秀");
		combo_djkhjg.add("达标");
		combo_djkhjg.add("不达标");
		combo_djkhjg.add("无");
		// Each label is also stored as widget data, keyed by the label itself, that maps to its
		// code "1" to "5"; the prompt maps to null.
		combo_djkhjg.setData("===请选择===", null);
		combo_djkhjg.setData("特别优秀", "1");
		combo_djkhjg.setData("优秀", "2");
		combo_djkhjg.setData("达标", "3");
		combo_djkhjg.setData("不达标", "4");
		combo_djkhjg.setData("无", "5");
		// The prompt shows until a stored code selects another item below.
		combo_djkhjg.select(0);

		// Same pattern for the secretary review result, with grades from 好 to 差 plus 无.
		combo_szpyjg.add("===请选择===");
		combo_szpyjg.add("好");
		combo_szpyjg.add("较好");
		combo_szpyjg.add("一般");
		combo_szpyjg.add("差");
		combo_szpyjg.add("无");
		combo_szpyjg.setData("===请选择===", null);
		combo_szpyjg.setData("好", "1");
		combo_szpyjg.setData("较好", "2");
		combo_szpyjg.setData("一般", "3");
		combo_szpyjg.setData("差", "4");
		combo_szpyjg.setData("无", "5");
		combo_szpyjg.select(0);

		// Same pattern for the performance result, with grades from 优秀 to 不合格 plus 无.
		combo_jxkhjg.add("===请选择===");
		combo_jxkhjg.add("优秀");
		combo_jxkhjg.add("良好");
		combo_jxkhjg.add("合格");
		combo_jxkhjg.add("不合格");
		combo_jxkhjg.add("无");
		combo_jxkhjg.setData("===请选择===", null);
		combo_jxkhjg.setData("优秀", "1");
		combo_jxkhjg.setData("良好", "2");
		combo_jxkhjg.setData("合格", "3");
		combo_jxkhjg.setData("不合格", "4");
		combo_jxkhjg.setData("无", "5");
		combo_jxkhjg.select(0);

		// Without section data, every Jiangxi box stays empty and all three combos stay enabled on
		// the prompt.
		if (annCheckJx != null)
		{
			// Each box is filled only when PublicUtil.isNull says the value is present; otherwise
			// it keeps its empty text.
			if (!PublicUtil.isNull(annCheckJx.getDdjs()))
			{
				text_ddjs.setText(annCheckJx.getDdjs());
			}
			if (!PublicUtil.isNull(annCheckJx.getTbbyhjqk()))
			{
				text_tbbyhjqk.setText(annCheckJx.getTbbyhjqk());
			}
			if (!PublicUtil.isNull(annCheckJx.getTbppcfqk()))
			{
				text_tbppcfqk.setText(annCheckJx.getTbppcfqk());
			}
			if (!PublicUtil.isNull(annCheckJx.getSstsqk()))
			{
				text_sstsqk.setText(annCheckJx.getSstsqk());
			}
			if (!PublicUtil.isNull(annCheckJx.getXyjl()))
			{
				text_xyjl.setText(annCheckJx.getXyjl());
			}
			if (!PublicUtil.isNull(annCheckJx.getDjkhjg()))
			{
				// Codes "1" to "5" select the item with the same index, so "3" selects 达标.
				if ("1".equals(annCheckJx.getDjkhjg()))
					combo_djkhjg.select(1);
				else if ("2".equals(annCheckJx.getDjkhjg()))
					combo_djkhjg.select(2);
				else if ("3".equals(annCheckJx.getDjkhjg()))
					combo_djkhjg.select(3);
				else if ("4".equals(annCheckJx.getDjkhjg()))
					combo_djkhjg.select(4);
				else if ("5".equals(annCheckJx.getDjkhjg()))
					combo_djkhjg.select(5);
				// Any present value disables the combo, even one outside 1 to 5. Such a value
				// leaves the prompt selected but locked.
				combo_djkhjg.setEnabled(false);
			}
			if (!PublicUtil.isNull(annCheckJx.getSzpyjg()))
			{
				// Same mapping, so "3" selects 一般. Any present value locks the combo.
				if ("1".equals(annCheckJx.getSzpyjg()))
					combo_szpyjg.select(1);
				else if ("2".equals(annCheckJx.getSzpyjg()))
					combo_szpyjg.select(2);
				else if ("3".equals(annCheckJx.getSzpyjg()))
					combo_szpyjg.select(3);
				else if ("4".equals(annCheckJx.getSzpyjg()))
					combo_szpyjg.select(4);
				else if ("5".equals(annCheckJx.getSzpyjg()))
					combo_szpyjg.select(5);
				combo_szpyjg.setEnabled(false);
			}
			if (!PublicUtil.isNull(annCheckJx.getDjtbby()))
			{
				text_djtbby.setText(annCheckJx.getDjtbby());
			}
			if (!PublicUtil.isNull(annCheckJx.getDjtbpp()))
			{
				text_djtbpp.setText(annCheckJx.getDjtbpp());
			}
			if (!PublicUtil.isNull(annCheckJx.getZdjsZczd()))
			{
				text_zdjsZczd.setText(annCheckJx.getZdjsZczd());
			}
			if (!PublicUtil.isNull(annCheckJx.getZdjsNbgl()))
			{
				text_zdjsNbgl.setText(annCheckJx.getZdjsNbgl());
			}
			if (!PublicUtil.isNull(annCheckJx.getZdjsHygz()))
			{
				text_zdjsHygz.setText(annCheckJx.getZdjsHygz());
			}
			if (!PublicUtil.isNull(annCheckJx.getFwxnFwgf()))
			{
				text_fwxnFwgf.setText(annCheckJx.getFwxnFwgf());
			}
			if (!PublicUtil.isNull(annCheckJx.getFwxnYwlc()))
			{
				text_fwxnYwlc.setText(annCheckJx.getFwxnYwlc());
			}
			if (!PublicUtil.isNull(annCheckJx.getFwxnFwfs()))
			{
				text_fwxnFwfs.setText(annCheckJx.getFwxnFwfs());
			}
			if (!PublicUtil.isNull(annCheckJx.getJxkhjg()))
			{
				// Same mapping, so "2" selects 良好.
				if ("1".equals(annCheckJx.getJxkhjg()))
					combo_jxkhjg.select(1);
				else if ("2".equals(annCheckJx.getJxkhjg()))
					combo_jxkhjg.select(2);
				else if ("3".equals(annCheckJx.getJxkhjg()))
					combo_jxkhjg.select(3);
				else if ("4".equals(annCheckJx.getJxkhjg()))
					combo_jxkhjg.select(4);
				else if ("5".equals(annCheckJx.getJxkhjg()))
					combo_jxkhjg.select(5);
				combo_jxkhjg.setEnabled(false);
			}
			// A present score locks the result combo even when no result code was stored.
			if (!PublicUtil.isNull(annCheckJx.getJxkhfz()))
			{
				text_jxkhfz.setText(annCheckJx.getJxkhfz());
				combo_jxkhjg.setEnabled(false);
			}
		}

		// In view mode the certificate fields, signer, remarks and date are disabled. The other
		// boxes keep their own read-only styles.
		if(!isWtAccept){
			text_25.setEnabled(false);
			text_24.setEnabled(false);
			text_23.setEnabled(false);
			text_5.setEnabled(false);
			text_3.setEnabled(false);
			text_2.setEnabled(false);
			text_1.setEnabled(false);
			combo.setEnabled(false);
			text_1_1.setEnabled(false);
			text_1_2.setEnabled(false);
		}
		// The listener is attached in both modes, so the mode is checked again inside it.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isWtAccept) {
					// The calendar's x is the sum of the container, group and shell x positions,
					// plus 3, plus text_25's x. Its y is the shell and group y plus text_25's
					// bottom edge, minus 30. With shell x 100, container x 5, group x 0 and
					// text_25 x 400, the x is 508.
					CalendarDialog cal = new CalendarDialog(container.getShell(), text_25, new Point(
							container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3
							+ text_25.getLocation().x, container.getShell().getLocation().y
							+ group.getLocation().y + text_25.getBounds().y
							+ text_25.getBounds().height - 30));
					cal.open();
				}
			}
		});
	}

	/**
	 * The buttons depend on the mode, which buttonPressed relies on to decide whether OK can
	 * arrive at all.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// View mode gets only a cancel-id button labelled 关闭, so in that mode open always returns
		// 1.
		if (!isWtAccept) {
			createButton(parent, IDialogConstants.CANCEL_ID,"关闭", false );
		} else {

			// 确定 is the default button, so Enter runs the save path through buttonPressed.
			createButton(parent, IDialogConstants.OK_ID, "确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		}
	}    
	/**
	 * The initial size is a fixed 1200 by 800, the same width as the group built in
	 * createDialogArea. The scrolled area shows the rest of the height.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(1200, 800);
	}

	/**
	 * The window title repeats the form's title text.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}

	/**
	 * The cancel path closes the dialog here. The OK path never closes here, because only
	 * dealOperation closes it after a save.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// The cancel branch does not return, but buttonId cannot also match OK_ID, so only one
		// branch runs.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			// Dialog.buttonPressed sends the cancel id to cancelPressed, which closes the shell.
			super.buttonPressed(buttonId);
		}
		// returnValue stays 1 while dealOperation runs. If validation or saving fails, the dialog
		// stays open with that value, and only a successful save sets 0.
		if (buttonId == IDialogConstants.OK_ID) {
			returnValue = 1;
			dealOperation(buttonId);
		}
	}
	/**
	 * 处理数据：校验备注，记录变更事项并保存受理意见
	 * @param buttonId 按钮编号
	 */           
	public void dealOperation(int buttonId){
		// Checks the remarks, collects ItemChangeModel entries for certificate fields whose
		// trimmed text differs from the model, and sends everything in one save call. Each early
		// return leaves the dialog open.
		ArrayList itemChange = new ArrayList();
		// Text.getText does not return null, so in effect this rejects an empty box. Remarks made
		// only of spaces pass here but are saved trimmed to an empty string.
		if(text_23.getText()==null||text_23.getText().equals("")){
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", 
			"请填写备注");
			return;
		}
		// 备注信息不能超过300汉字
		if(text_23.getText().length() > 300){
			// length() counts UTF-16 code units, so the limit applies to characters of any script.
			// A 301-character remark is rejected.
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", "备注信息不能超过300汉字");
			return;
		}

		// Only the box side of the comparison is trimmed, and the record stores the untrimmed text
		// as the new value. For example, a box holding " X " against a model value "X" records
		// nothing.
		if(!text_2.getText().trim().equals(annCheck.getCurrAddress())){
			ItemChangeModel item = new ItemChangeModel(annCheck.getApplyId(),
					annCheck.getCurrentId(),"住所",annCheck.getCurrAddress(),
					text_2.getText());
			itemChange.add(item);
		}
		// Same rule for the legal representative: a trimmed comparison, with the raw box text
		// stored as the new value.
		if(!text_3.getText().trim().equals(annCheck.getCurrLawyerName())){
			ItemChangeModel item = new ItemChangeModel(annCheck.getApplyId(),
					annCheck.getCurrentId(),"法定代表人",annCheck.getCurrLawyerName(),
					text_3.getText());
			itemChange.add(item);
		}
		// The comparison uses the visible combo text against the option shown on opening. The
		// record therefore stores the label shown in the combo, and an unselected box reads as "请选择".
		if(!combo.getText().trim().equals("财政补助".equals(annCheck.getCurrFinSource())?"财政补助":"非财政补助")){
			// The old value stored is the raw getCurrFinSource, which can differ from the label
			// compared above. For example, an empty source is shown as 非财政补助.
			ItemChangeModel item = new ItemChangeModel(annCheck.getApplyId(),
					annCheck.getCurrentId(),"经费来源",annCheck.getCurrFinSource(),
					combo.getText());
			itemChange.add(item);
		}
		// This is a plain string comparison, so a numerically equal but differently written amount
		// still counts as a change.
		if(!text_5.getText().trim().equals(annCheck.getCurrOpenMoney())){
			ItemChangeModel item = new ItemChangeModel(annCheck.getApplyId(),
					annCheck.getCurrentId(),"开办资金",annCheck.getCurrOpenMoney(),
					text_5.getText());
			itemChange.add(item);
		}
		// A fresh AnnualCheckOperationShouLi saves the user's group id, the trimmed signer and
		// remarks, the change list, the unit and sponsoring-unit ids and the untrimmed date text.
		// Its boolean result alone decides success.
		if(new AnnualCheckOperationShouLi().setAdviceInfoGJJ(
				annCheck.getApplyId(), annCheck.getCurrentId(),
				GljgUserInfo.getInstance().getGroupid(),
				text_24.getText().trim(),text_23.getText().trim(),
				itemChange,annCheck.getUintId(),annCheck.getHoldUnitId(),
				text_25.getText())){
			SydjMessageDialog.openInformation(super.getParentShell(),
					"提示", "数据处理成功！");
		}else{
			SydjMessageDialog.openInformation(super.getParentShell(),
					"提示", "数据处理失败！");
			// On failure the method returns before returnValue is changed, so the user can correct
			// the form and press OK again.
			return;
		}
		// returnValue is set before super.buttonPressed, so open sees 0 once this path has closed
		// the window.
		returnValue = 0;
		super.buttonPressed(buttonId);
	}   
	/**
	 * The dialog is centered after JFace sets the initial bounds, so the centering uses the 1200
	 * by 800 size.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());   
	}
	/**
	 * 有变更信息时弹出变更提示对话框
	 */
	private void isVisibleAlter(){
		// Compares the current certificate values with the original ones on annCheck and lists
		// each difference as "new【原：old】". AlterDialog opens only when at least one line exists.
		// Every equals call is made on a getter result, so those getters must not return null.
		ArrayList list = new ArrayList();
		// The address line is listed whenever the two strings differ at all.
		if(!annCheck.getAddress().equals(annCheck.getCurrAddress())){
			list.add("住所："+annCheck.getCurrAddress()+"【原："+
					annCheck.getAddress()+"】");
		}
		if(!annCheck.getCurrLawyerName().equals(annCheck.getFddbr())){
			list.add("法定代表人："+annCheck.getCurrLawyerName()+
					"【原："+annCheck.getFddbr()+"】");
		}		
		// The funding source is compared as raw strings, without the label mapping that setData
		// applies.
		if(!annCheck.getCurrFinSource().equals(annCheck.getJfly())){
			list.add("经费来源："+annCheck.getCurrFinSource()+"【原："
					+annCheck.getJfly()+"】");
		}
		// For opening capital, the percentage test below runs only when the two strings differ.
		if(!annCheck.getCurrOpenMoney().equals(annCheck.getKbzj())){
			//改变大于20%或原值为0时才提示
			double oldK = Double.parseDouble(getValueOfStr(annCheck.getKbzj(), "0"));
			// Empty, null or "null" values become "0" through getValueOfStr. Any other non-numeric
			// text makes parseDouble throw NumberFormatException.
			double newK = Double.parseDouble(getValueOfStr(annCheck.getCurrOpenMoney(),"0"));
			// The change is absolute. With old 50 and new 62, ch is 12 and result is 24, so the
			// change is listed. New 60 gives exactly 20, which is not listed because the test is
			// strictly greater than 20.
			double ch = Math.abs(newK - oldK);
			double result = 0;
			// A zero original cannot be divided by, so any change from 0 is listed directly.
			if(oldK != 0){
				result = (ch*100)/oldK;
				if(result > 20){
					list.add("开办资金："+annCheck.getCurrOpenMoney()+"【原："+
							annCheck.getKbzj()+"】");
				}
			}else {
				list.add("开办资金："+annCheck.getCurrOpenMoney()+"【原："+
						annCheck.getKbzj()+"】");
			}
		}
		// The supplementary funding line is listed on any string difference.
		if(!annCheck.getRenewBalance().equals(annCheck.getBchjfly())){
			list.add("补充经费来源："+annCheck.getRenewBalance()+"【原："+
					annCheck.getBchjfly()+"】");
		}
		// An empty list means nothing changed, and no dialog appears.
		if(!list.isEmpty()){
			AlterDialog dialog = new AlterDialog(getShell(),list);
			dialog.open();
		}
	}
	/**
	 * 值为空、空串或"null"时返回默认值，否则返回其字符串形式
	 */
	private String getValueOfStr(Object value, String defaultIfNull) {        
		// A null value returns the default before String.valueOf is reached.
		if (value == null) {            
			return defaultIfNull;        }        
		String txtValue = String.valueOf(value);          
		// The "null" test ignores case, so "NULL" also maps to the default. A string made only of
		// spaces is returned as it is.
		if (txtValue.equalsIgnoreCase("null") || txtValue.length() == 0)    
		{            
			txtValue = defaultIfNull;        
		}        
		return txtValue;    
	}
}
