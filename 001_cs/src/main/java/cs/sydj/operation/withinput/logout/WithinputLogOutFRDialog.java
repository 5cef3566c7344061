/*
 * Builds a scrollable, application-modal SWT form for an institution legal-person deregistration
 * application. It fills the form from a LogOutAdviseModel and sends edits through
 * WithinputDataManage. createDialogArea lays out a 12-column grid of labels, separators, text
 * boxes, three signer combos and calendar buttons, then calls setData to copy the model's values
 * into the widgets. Every save button, in the form or in the button bar, goes to saveData with
 * "queding" or "zancun", and only "queding" runs checkInput2. saveData builds a new model from the
 * widgets, asks isNew for an XML verdict, and then saves, warns or offers to delete the blocking
 * application. After a successful save it keeps the reply list and disposes the shell.
 */
package cs.sydj.operation.withinput.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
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

import server.sydj.operation.commons.LogOutAdviseModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;

/**
 * 事业单位法人注销登记申请表对话框
 */
public class WithinputLogOutFRDialog extends Dialog {
	
	/**
	 * text_23, text_24 and text_25 hold the ChOrgSignDate, HoldUnitSignDate and MngOrgSignDate
	 * values in setData and saveData. They are read-only, so they change only through the
	 * CalendarDialog opened by the 日历 button beside each one.
	 */
	private Text text_23;
	private Text text_24;
	private Text text_25;
	/**
	 * text_8, text_11 and text_14 hold AcptDate, ChDate and ChargeDate, and text_20 and text_18
	 * below hold AcceptDate and SendDate. All five are made non-editable and get their text from
	 * setData or from their calendar buttons.
	 */
	private Text text_8;
	private Text text_11;
	private Text text_14;
	private Text text_20;
	private Text text_18;
	/**
	 * combo_3, combo_2 and combo_1 choose the ChargeSign, ChSign and AcptSign names from
	 * acceptors, and combo chooses LogType. Each item's text is stored as a data key that maps to
	 * the value to save, so getData(getText()) gives null for the placeholder and the stored
	 * string for a real choice.
	 */
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo;
	/**
	 * The other text fields map as follows: text_22 LinkPhone, text_21 LinkMan, text_19 AcceptMan,
	 * text_17 SendMan, text_16 Remark, text_15 StampStat, text_12 ChargeAdvice, text_10 ChAdvice,
	 * text_6 AcptAdvice, text_5 MngOrgAdvice, text_4 HoldUnitAdvice, text_3 ChOrgAdvice, text_2
	 * LogReason, and text_1 UnitName, which is shown only.
	 */
	private Text text_22;
	private Text text_21;
	private Text text_19;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_12;
	private Text text_10;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Combo combo_1;
	private Text text_1;
	/**
	 * Content of the ScrolledComposite. The form widgets sit in its 12-column grid, and its
	 * location, which the scrolled composite shifts while scrolling, goes into each calendar
	 * popup's position.
	 */
	private Group group;
	/**
	 * Supplies the initial widget values. saveData never writes into it; it builds a new model and
	 * copies only UnitName, ApplyId and Id across from this one.
	 */
	private final LogOutAdviseModel logout;// 注销对象
	/**
	 * Dialog area returned by createDialogArea. Its shell parents the calendar popups, and its x
	 * location is part of each popup's x coordinate.
	 */
	private Composite container;
	/**
	 * Names offered in the three signature combos after the placeholder. When null, each combo
	 * holds only the placeholder, so a "queding" save always fails its signer checks.
	 */
	String[] acceptors = null;
	/**
	 * Carries out the three server calls made by saveData: isNew, saveSnapLogOutInfo and
	 * deleteApplyInfo.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Selects the save branch in saveData. "new" and "old" both save, but only "new" resets
	 * WithinputLogOutDetailDialog.newFLag afterwards. With any other value nothing is saved, even
	 * when isNew returns "true".
	 */
	private String newFLag = "";
	/**
	 * Only "-1", "7" or "8" show the two in-form buttons and create the button-bar buttons. Any
	 * other value leaves the form without a working save control.
	 */
	String attachstate = "";// 根据传来的状态来设置按钮是否可用

	/**
	 * The constructor replaces this default instance. It supplies the unit id, holding-unit id,
	 * code, legal representative name and first unit name that saveData needs.
	 */
	SydwInfo sydwinfo = new SydwInfo();
	/**
	 * Starts empty. saveData replaces it with the non-null list returned by saveSnapLogOutInfo,
	 * just before the shell is disposed.
	 */
	ArrayList replyResultList = new ArrayList();// 答复信息集合
	
	/**
	 * Callers read the saved reply here after the dialog closes. It stays an empty list if no save
	 * succeeded.
	 */
	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}
	
	String apply_date = "";// 申请日期
	
	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	/**
	 * Only stores the arguments; no widgets exist until createDialogArea runs. logout must not be
	 * null, because createDialogArea and setData call its getters without a check.
	 */
	public WithinputLogOutFRDialog(Shell parentShell, LogOutAdviseModel logout, String[] acceptors,
			String newFLag, SydwInfo sydwinfo,String attachstate) {
		super(parentShell);
		// setShellStyle replaces the inherited style bits. The shell gets maximize trim and blocks
		// input to the application's other windows while it is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.logout = logout;
		this.acceptors = acceptors;
		this.newFLag = newFLag;	// 新增时插入，修改时修改
		this.attachstate = attachstate;
		this.sydwinfo = sydwinfo;
	}
	
	
	/**
	 * Builds the whole form, loads values through setData, and then attaches the listeners. The
	 * listeners capture the local composites, so they must be added after those composites exist.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the one ScrolledComposite take up the whole dialog area.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		// Each arrow click on either scrollbar moves the content by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on. The group's width follows the viewport, while its
		// height stays at the fixed 1500 set before setContent, and the vertical bar scrolls
		// through it.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 设置组件背景颜色
		GridLayout gridLayout = new GridLayout();
		// GridLayout fills cells left to right, row by row, and skips cells already taken by
		// earlier row spans. The empty Label(group, SWT.NONE) calls below are placeholders that
		// keep the next widgets in their columns, so adding or removing any widget shifts every
		// cell after it.
		gridLayout.numColumns = 12;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		// Zero spacing lets the separator labels touch each other, so together they draw
		// continuous table lines around the cells.
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		group.setLayout(gridLayout);
		group.setLocation(0, 0);
		
		Label label_84 = new Label(group, SWT.NONE);
		label_84.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 设置组件背景颜色
		// The title spans all 12 columns and is centred on its own 45-pixel-high row.
		GridData gd_label_84 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 12, 1);
		gd_label_84.heightHint = 45;
		label_84.setLayoutData(gd_label_84);
		label_84.setText("事业单位法人注销登记申请表");
		
		Label label_82 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));// 设置组件背景颜色
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_82.setLayoutData(gd_label_82);
		
		// Narrow vertical separator labels like this one draw the table's side borders. A
		// separator label does not display its text, so "Label" is never seen.
		Label label_72_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72_1.heightHint = 30;
		label_72_1.setLayoutData(gd_label_72_1);
		label_72_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_72_1.setText("Label");
		
		// This row is 1 border cell + a 10-column composite + 1 border cell = 12. Inside, a
		// 3-column grid places the required-field note and the two save buttons side by side.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 3;
		composite.setLayout(gridLayout_1);
		
		Label label_25_1 = new Label(composite, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25_1.setText("（注：带*的项目必须填）");
		
		// These two buttons repeat the button-bar buttons from createButtonsForButtonBar, and
		// their listeners call the same saveData("queding") and saveData("zancun").
		Button button_6_1 = new Button(composite, SWT.NONE);
		button_6_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6_1.setText("确 定");
		
		Button button_7_1 = new Button(composite, SWT.NONE);
		button_7_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7_1.setText("暂 存");
		// The states here are the same three checked in createButtonsForButtonBar. A hidden button
		// still takes its space in the grid, so the row keeps its height either way.
		if("-1".equals(attachstate) || "7".equals(attachstate) || "8".equals(attachstate)){
			button_6_1.setVisible(true);
			button_7_1.setVisible(true);
		}else{
			button_6_1.setVisible(false);
			button_7_1.setVisible(false);
		}
		Label label_72_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72_2.heightHint = 30;
		label_72_2.setLayoutData(gd_label_72_2);
		label_72_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		
		label_72_2.setText("Label");
		
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1);

		label_79.setLayoutData(gd_label_79);
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_77.heightHint = 40;
		label_77.setLayoutData(gd_label_77);
		
		// A typical field row is 1 border + 3-column caption + 1 separator + 6-column field + 1
		// separator = 12 columns. The caption's 25-pixel widthHint with SWT.WRAP breaks the text
		// across several lines.
		Label label_75 = new Label(group, SWT.WRAP);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_75.widthHint = 25;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("单位名称");
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);
		
		text_1 = new Text(group, SWT.BORDER);
		// Display only. saveData takes UnitName from logout, not from this field, so editing it
		// would change nothing.
		text_1.setEditable(false);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_1.setLayoutData(gd_text_1);
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);
		
		Label label_78 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1));
		
		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		gd_label_72.heightHint = 40;
		label_72.setLayoutData(gd_label_72);
		
		Label label_70 = new Label(group, SWT.WRAP);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_70.widthHint = 25;
		label_70.setLayoutData(gd_label_70);
		label_70.setText("注销原因(*)");
		
		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		// READ_ONLY means the user can only pick a listed item, so getText always returns one of
		// the seven item strings.
		combo = new Combo(group, SWT.READ_ONLY);
		combo.setVisibleItemCount(7);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 6, 1);
		gd_combo_1.widthHint = 250;
		combo.setLayoutData(gd_combo_1);
		// Item indexes 0 to 6 match the select calls below: index 0 is the placeholder and 1 to 6
		// are the reasons in this order.
		combo.add("=============请选择=============");
		combo.add("举办单位决定解散");
		combo.add("因合并、分立解散");
		combo.add("依照法规和本单位章程，自行决定解散");
		combo.add("行政机关依照法律、行政法规责令解散");
		combo.add("事业单位依法撤销或事业单位证书依法被吊销");
		combo.add("法规规定的其他情况");		
		// Each reason is stored as a key that maps to itself, so combo.getData(combo.getText())
		// returns the reason. No non-null value is set under the placeholder item's exact text,
		// and getData returns null for such a key, so choosing the placeholder gives null.
		// checkInput2 rejects that, and a "zancun" save stores it as LogType.
		combo.setData("======请选择======", null);
		combo.setData("举办单位决定解散", "举办单位决定解散");
		combo.setData("因合并、分立解散", "因合并、分立解散");
		combo.setData("依照法规和本单位章程，自行决定解散", "依照法规和本单位章程，自行决定解散");
		combo.setData("行政机关依照法律、行政法规责令解散", "行政机关依照法律、行政法规责令解散");
		combo.setData("事业单位依法撤销或事业单位证书依法被吊销", "事业单位依法撤销或事业单位证书依法被吊销");
		combo.setData("法规规定的其他情况", "法规规定的其他情况");
		// Converts the stored LogType into an item index. For example, "因合并、分立解散" selects index 2,
		// and a null or unlisted LogType reaches the final else and selects the placeholder at 0.
		if("举办单位决定解散".equals(logout.getLogType())){
			combo.select(1);
		}else if("因合并、分立解散".equals(logout.getLogType())){
			combo.select(2);
		}else if("依照法规和本单位章程，自行决定解散".equals(logout.getLogType())){
			combo.select(3);
		}else if("行政机关依照法律、行政法规责令解散".equals(logout.getLogType())){
			combo.select(4);
		}else if("事业单位依法撤销或事业单位证书依法被吊销".equals(logout.getLogType())){
			combo.select(5);
		}else if("法规规定的其他情况".equals(logout.getLogType())){
			combo.select(6);
		}else{
			combo.select(0);
		}
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_74.heightHint = 13;
		gd_label_74.widthHint = 1;
		label_74.setLayoutData(gd_label_74);
		
		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1));
		
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_66.widthHint = 1;
		label_66.setLayoutData(gd_label_66);
		
		Label label_65 = new Label(group, SWT.WRAP);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_65.widthHint = 21;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("注销理由(*)");
		
		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_67.setLayoutData(gd_label_67);
		
		// Multi-line reason box; setTextLimit caps input at 1000 characters, twice the 500 allowed
		// in the opinion boxes below.
		text_2 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_2.setTextLimit(1000);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_2.heightHint = 76;
		text_2.setLayoutData(gd_text_2);
		
		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_69.widthHint = 2;
		label_69.setLayoutData(gd_label_69);
		
		Label label_68 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1));
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spanning two rows, this border, the separator left of text_3 and label_64 frame both the
		// opinion row and the date row beneath it.
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_61.widthHint = 0;
		label_61.setLayoutData(gd_label_61);
		
		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.RIGHT, SWT.BOTTOM, false, false);
		gd_label_57.heightHint = 73;
		gd_label_57.widthHint = 14;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("清算组织");
		

		// Placeholder for the column between the two vertical caption labels "清算组织" and "负责人意见".
		new Label(group, SWT.NONE);
		
		Label label_58 = new Label(group, SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.LEFT, SWT.BOTTOM, false, false);
		gd_label_58.heightHint = 86;
		gd_label_58.widthHint = 13;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("负责人意见");
		
		Label label_62 = new Label(group, SWT.SEPARATOR);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_62.setLayoutData(gd_label_62);
		
		// In row one, label_61, label_57, the blank, label_58 and label_62 take one column each,
		// text_3 takes six and label_64 one, 12 in all. Row two therefore has only 12 − 3 spanned
		// columns = 9 free cells.
		text_3 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_3.setTextLimit(500);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_3.heightHint = 91;
		text_3.setLayoutData(gd_text_3);
		
		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_64.widthHint = 2;
		label_64.setLayoutData(gd_label_64);
		
		// Fills row two's 9 free cells: "(*)" takes 3, three blank labels take 3, "日期：" takes 1
		// and composite_8 takes 2.
		Label label_83 = new Label(group, SWT.NONE);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_83.setText("(*)");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_59 = new Label(group, SWT.NONE);
		label_59.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setText("日期：");
		Composite composite_8 = new Composite(group, SWT.NONE);
		composite_8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_8.setLayout(gridLayout_4);
		
		// Read-only; the user sets it through button_1_1, whose CalendarDialog writes the chosen
		// date into it.
		text_23 = new Text(composite_8, SWT.MULTI | SWT.READ_ONLY | SWT.BORDER);
		text_23.setEditable(false);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(120, SWT.DEFAULT);
		text_23.setLayoutData(gd_text_23);
		
		Button button_1_1 = new Button(composite_8, SWT.NONE);
		button_1_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_1.setText("日历");
		
		Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1));
		
		// The holding-unit block follows the same two-row pattern. Five cells span both rows
		// (label_56, label_52, label_53, label_55, label_63), so row two has 12 − 5 = 7 free
		// cells, filled by four blank labels, "日期：" and the 2-column composite_3.
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);
		
		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2);
		gd_label_52.heightHint = 67;
		gd_label_52.widthHint = 11;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("举办单位");
		new Label(group, SWT.NONE);
		
		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2);
		gd_label_53.heightHint = 35;
		gd_label_53.widthHint = 13;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("意见");
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_55.setLayoutData(gd_label_55);
		
		// Optional: checkInput2 does not check text_4 or text_5, so these two opinions may be left
		// empty even for a "queding" save.
		text_4 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_4.setTextLimit(500);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_4.heightHint = 88;
		text_4.setLayoutData(gd_text_4);
		
		Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		Label label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setText("日期：");
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		composite_3.setLayout(gridLayout_5);
		
		text_24 = new Text(composite_3, SWT.READ_ONLY | SWT.BORDER);
		text_24.setEditable(false);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(120, SWT.DEFAULT);
		text_24.setLayoutData(gd_text_24);
		
		Button button_1_2 = new Button(composite_3, SWT.NONE);
		button_1_2.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_2.setText("日历");
		
		Label label_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));
		
		// The approval-authority block repeats the holding-unit layout. Its row two gets four
		// blanks, "日期：" and composite_4, 7 cells again.
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_48.widthHint = 1;
		label_48.setLayoutData(gd_label_48);
		
		Label label_45 = new Label(group, SWT.WRAP);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 2);
		gd_label_45.heightHint = 80;
		gd_label_45.widthHint = 12;
		label_45.setLayoutData(gd_label_45);
		label_45.setText("审批机关");
		new Label(group, SWT.NONE);
		
		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2);
		gd_label_46.heightHint = 51;
		gd_label_46.widthHint = 12;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("意见");
		
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
		
		text_5 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_5.setTextLimit(500);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_5.heightHint = 91;
		text_5.setLayoutData(gd_text_5);
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_50 = new Label(group, SWT.NONE);
		label_50.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setText("日期：");
		Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 2;
		composite_4.setLayout(gridLayout_6);
		
		text_25 = new Text(composite_4, SWT.READ_ONLY | SWT.BORDER);
		text_25.setEditable(false);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(120, SWT.DEFAULT);
		text_25.setLayoutData(gd_text_25);
		
		Button button_1_3 = new Button(composite_4, SWT.NONE);
		button_1_3.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_3.setText("日历");
		
		Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 12, 1));
		

		// The registration-authority section starts here. label_3 spans 19 rows as its left border
		// and label_7 spans 18 as its right border, while label_22, label_34 and label_31 span 8,
		// 9 and 7 rows. Every widget down to the contact row is placed in the cells these spans
		// leave free, so changing one span moves all the widgets after it.
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 19);
		label_3.setLayoutData(gd_label_3);
		
		Label label_22 = new Label(group, SWT.WRAP);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_22.widthHint = 17;
		label_22.setLayoutData(gd_label_22);
		label_22.setText("登记机关意见");
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 9);
		label_34.setLayoutData(gd_label_34);
		
		Label label_43 = new Label(group, SWT.WRAP);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_43.widthHint = 16;
		label_43.setLayoutData(gd_label_43);
		label_43.setText("受理人");
		
		Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		label_31.setLayoutData(gd_label_31);
		
		// Acceptance opinion; checkInput2 requires it to be non-empty.
		text_6 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_6.setTextLimit(500);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_6.heightHint = 77;
		text_6.setLayoutData(gd_text_6);
		
		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 18);
		gd_label_7.widthHint = 2;
		label_7.setLayoutData(gd_label_7);
		
		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setText("签名：");
		
		// Acceptor signature. It holds the placeholder followed by every acceptors entry, and
		// READ_ONLY stops typed names.
		combo_1 = new Combo(group, SWT.READ_ONLY);
		combo_1.setVisibleItemCount(8);
		combo_1.setLayoutData(new GridData(150, SWT.DEFAULT));
		
		new Label(group, SWT.NONE);
		// The placeholder key maps to null, so a save with it selected gives AcptSign null and
		// fails the signer check in checkInput2.
		combo_1.add("======请选择======");
		combo_1.setData("======请选择======",null);
		combo_1.select(0);
		// An acceptor at array index i sits at combo index i+1 because the placeholder holds 0.
		// For example, with acceptors {"A","B"} and AcptSign "B", index 2 is selected. If no name
		// matches, the placeholder stays selected, and if several entries match, the last one
		// wins. A null entry would make Combo.add throw.
		if (acceptors != null){
			for (int i = 0; i < acceptors.length; i++) {
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				// Skips the comparison entirely when the model has no stored acceptor signature.
				if (logout.getAcptSign() != null)
					if (acceptors[i].equals(logout.getAcptSign()))
						combo_1.select(i+1);
			}
		}
		
		Label label_41 = new Label(group, SWT.NONE);
		label_41.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setText("日期：");
		Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.numColumns = 2;
		composite_5.setLayout(gridLayout_7);
		
		// Acceptance date, filled by button_1_4. It is saved even when blank, because checkInput2
		// does not check any date field.
		text_8 = new Text(composite_5, SWT.READ_ONLY | SWT.BORDER);
		text_8.setEditable(false);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(120, SWT.DEFAULT);
		text_8.setLayoutData(gd_text_8);
		
		Button button_1_4 = new Button(composite_5, SWT.NONE);
		button_1_4.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_4.setText("日历");
		
		Label label_811 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_811 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_811.widthHint = 60;
		label_811.setLayoutData(gd_label_811);
		label_811.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_38 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1);
		label_38.setLayoutData(gd_label_38);
		
		Label label_42 = new Label(group, SWT.WRAP);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_42.widthHint = 14;
		label_42.setLayoutData(gd_label_42);
		label_42.setText("审核人");
		
		// Review opinion; checkInput2 requires it before a "queding" save.
		text_10 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_10.setTextLimit(500);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		
		Label label_36 = new Label(group, SWT.NONE);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setText("签名：");
		
		// Reviewer signature. It is filled the same way as combo_1, but preselection is matched
		// against ChSign.
		combo_2 = new Combo(group, SWT.READ_ONLY);
		combo_2.setVisibleItemCount(8);
		combo_2.setLayoutData(new GridData(150, SWT.DEFAULT));
		
		new Label(group, SWT.NONE);
		combo_2.add("======请选择======");
		combo_2.setData("======请选择======",null);
		combo_2.select(0);
		if (acceptors != null){
			for (int i = 0; i < acceptors.length; i++) {
				combo_2.add(acceptors[i]);
				combo_2.setData(acceptors[i], acceptors[i]);
				if (logout.getChSign() != null)
					if (acceptors[i].equals(logout.getChSign()))
						combo_2.select(i+1);
			}
		}
		
		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("日期：");
		Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.numColumns = 2;
		composite_6.setLayout(gridLayout_8);
		
		text_11 = new Text(composite_6, SWT.READ_ONLY | SWT.BORDER);
		text_11.setEditable(false);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(120, SWT.DEFAULT);
		text_11.setLayoutData(gd_text_11);
		
		Button button_1_5 = new Button(composite_6, SWT.NONE);
		button_1_5.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_5.setText("日历");
		
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.widthHint = 60;
		label_81.setLayoutData(gd_label_81);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1);
		gd_label_33.heightHint = 1;
		label_33.setLayoutData(gd_label_33);
		
		Label label_21 = new Label(group, SWT.WRAP);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_21.widthHint = 15;
		label_21.setLayoutData(gd_label_21);
		label_21.setText("负责人");
		
		text_12 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_12.setTextLimit(500);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_12.heightHint = 77;
		text_12.setLayoutData(gd_text_12);
		
		Label label_32 = new Label(group, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_32.heightHint = 11;
		label_32.setLayoutData(gd_label_32);
		
		Label label_19 = new Label(group, SWT.CENTER);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(43, SWT.DEFAULT));
		label_19.setText("签名：");
		
		// Person-in-charge signature. It is filled the same way as combo_1, but preselection is
		// matched against ChargeSign.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		combo_3.setVisibleItemCount(8);
		combo_3.setLayoutData(new GridData(150, SWT.DEFAULT));
		
		new Label(group, SWT.NONE);
		combo_3.add("======请选择======");
		combo_3.setData("======请选择======",null);
		combo_3.select(0);
		if (acceptors != null){
			for (int i = 0; i < acceptors.length; i++) {
				combo_3.add(acceptors[i]);
				combo_3.setData(acceptors[i], acceptors[i]);
				if (logout.getChargeSign() != null)
					if (acceptors[i].equals(logout.getChargeSign()))
						combo_3.select(i+1);
			}
		}
		
		Label label_20 = new Label(group, SWT.CENTER);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_20.setText("日期：");
		Composite composite_7 = new Composite(group, SWT.NONE);
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.numColumns = 2;
		composite_7.setLayout(gridLayout_9);
		
		text_14 = new Text(composite_7, SWT.READ_ONLY | SWT.BORDER);
		text_14.setEditable(false);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(120, SWT.DEFAULT);
		text_14.setLayoutData(gd_text_14);
		
		Button button_1_6 = new Button(composite_7, SWT.NONE);
		button_1_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1_6.setText("日历");
		
		Label label_39 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.widthHint = 60;
		label_39.setLayoutData(gd_label_39);
		
		Label label_35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false, 8, 1);
		label_35.setLayoutData(gd_label_35);
		
		Label label_17 = new Label(group, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.RIGHT, SWT.CENTER, false, false, 2, 1);
		gd_label_17.widthHint = 15;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("证章收缴");
		
		Label label_18 = new Label(group, SWT.WRAP);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(15, SWT.DEFAULT);
		label_18.setLayoutData(gd_label_18);
		label_18.setText("情况");
		
		Label label_30 = new Label(group, SWT.SEPARATOR);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Seal collection status, saved as StampStat. It is optional in checkInput2.
		text_15 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_15.setTextLimit(500);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_15.heightHint = 74;
		text_15.setLayoutData(gd_text_15);
		
		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		
		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_16.widthHint = 12;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("备注");
		
		Label label_28 = new Label(group, SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		text_16 = new Text(group, SWT.MULTI | SWT.V_SCROLL | SWT.BORDER);
		text_16.setTextLimit(500);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		gd_text_16.heightHint = 74;
		text_16.setLayoutData(gd_text_16);
		
		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		
		Label label_14 = new Label(group, SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		label_14.setText("送件人");
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 11;
		label_23.setLayoutData(gd_label_23);
		
		// Sender name, limited to 20 characters. Like the receiver name it is free text rather
		// than a choice from acceptors.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setTextLimit(20);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		gd_text_17.widthHint = 220;
		text_17.setLayoutData(gd_text_17);
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_25.heightHint = 13;
		label_25.setLayoutData(gd_label_25);
		
		Label label_15 = new Label(group, SWT.NONE);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("送件日期");
		
		Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 13;
		label_26.setLayoutData(gd_label_26);
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite_1.setLayout(gridLayout_2);
		
		// Non-editable, so the send date changes only through the calendar button beside it.
		text_18 = new Text(composite_1, SWT.BORDER);
		text_18.setEditable(false);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(100, SWT.DEFAULT);
		text_18.setLayoutData(gd_text_18);
		
		Button button = new Button(composite_1, SWT.NONE);
		button.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button.setText("日历");
		
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_8.setText("收件人");
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_11.heightHint = 12;
		label_11.setLayoutData(gd_label_11);
		
		text_19 = new Text(group, SWT.BORDER);
		text_19.setTextLimit(20);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		gd_text_19.widthHint = 220;
		text_19.setLayoutData(gd_text_19);
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_12.heightHint = 11;
		label_12.setLayoutData(gd_label_12);
		
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setText("收件日期");
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 13;
		label_13.setLayoutData(gd_label_13);
		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);
		
		text_20 = new Text(composite_2, SWT.BORDER);
		text_20.setEditable(false);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(100, SWT.DEFAULT);
		text_20.setLayoutData(gd_text_20);
		
		Button button_1 = new Button(composite_2, SWT.NONE);
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_1.setText("日历");
		
		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1);
		label_10.setLayoutData(gd_label_10);
		
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("联系人(*)");
		
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 30;
		label_4.setLayoutData(gd_label_4);
		
		// Contact name, limited to 20 characters, and text_22 below holds the phone number with a
		// 40-character limit. checkInput2 requires both, but it tests only that they are
		// non-empty, so whitespace passes.
		text_21 = new Text(group, SWT.BORDER);
		text_21.setTextLimit(20);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		gd_text_21.widthHint = 220;
		text_21.setLayoutData(gd_text_21);
		
		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 8;
		gd_label_5.widthHint = 24;
		label_5.setLayoutData(gd_label_5);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("联系电话(*)");
		
		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 13;
		gd_label_6.widthHint = 29;
		label_6.setLayoutData(gd_label_6);
		
		text_22 = new Text(group, SWT.BORDER);
		text_22.setTextLimit(40);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_text_22.widthHint = 150;
		text_22.setLayoutData(gd_text_22);
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1));
		// These blank labels fill the cells left after the closing separator. They show nothing
		// but take grid cells, so their count matters if rows are added above.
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
		
		// The size is fixed because the scrolled composite expands only horizontally. Anything
		// laid out below 1500 pixels would be cut off rather than reached by scrolling.
		group.setSize(787, 1500);
		
		// setContent comes after every child is created, so the scrolled composite takes the
		// finished group as its content.
		scrolledComposite.setContent(group);
		// Must run after every text field is created, because setData calls setText on them
		// directly.
		setData();
		
		// 确定按钮监听事件
		button_6_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same path as the button-bar OK button: confirmation, then checkInput2, then the
				// save.
				saveData("queding");
			}
		});

		// 暂存按钮监听事件
		button_7_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// "zancun" skips checkInput2, so an incomplete form can still be stored.
				saveData("zancun");
			}
		});
		
		button_1_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed in screen coordinates by adding the nested widget offsets: x
				// = shell.x + container.x + group.x + composite.x + text.x + 3, and y = shell.y +
				// group.y + composite.y + text.y + text height + 30. For example, a shell at
				// (100,50), container and group at 0, composite_8 at (600,400) and text_23 at
				// (5,5) with height 21 give (708,506). Scrolling makes group.y negative, so the
				// popup follows the field.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_23,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_8.getLocation().x + text_23.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_23.getBounds().y+composite_8.getLocation().y + text_23.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for text_24 inside composite_3.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_24,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_3.getLocation().x+ text_24.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_24.getBounds().y+composite_3.getLocation().y + text_24.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for text_25 inside composite_4.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_25,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_4.getLocation().x + text_25.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_25.getBounds().y+composite_4.getLocation().y + text_25.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for text_8 inside composite_5.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_8,
						new Point(container.getLocation().x+group.getLocation().x +  container.getShell().getLocation().x + 3+composite_5.getLocation().x + text_8.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_8.getBounds().y+composite_5.getLocation().y + text_8.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for text_11 inside composite_6.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_11,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_6.getLocation().x + text_11.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_11.getBounds().y+composite_6.getLocation().y + text_11.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for text_14 inside composite_7.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_14,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_7.getLocation().x + text_14.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_14.getBounds().y+composite_7.getLocation().y + text_14.getBounds().height + 30));
				cal.open();
			}
		});
		
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for the send date text_18 inside composite_1.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_18,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_1.getLocation().x + text_18.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_18.getBounds().y+composite_1.getLocation().y + text_18.getBounds().height + 30));
				cal.open();
			}
		});
		
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same placement rule for the receive date text_20 inside composite_2.
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_20,
						new Point(container.getLocation().x+group.getLocation().x + container.getShell().getLocation().x + 3+composite_2.getLocation().x + text_20.getLocation().x, container
								.getShell().getLocation().y + group.getLocation().y + text_20.getBounds().y+composite_2.getLocation().y + text_20.getBounds().height + 30));
				cal.open();
			}
		});
		// The dialog area returned is container, not the scrolled group, so Dialog lays out the
		// whole area above the button bar.
		return container;
	}
	/**
	 * 设置默认值
	 */
	private void setData() {		
		// Copies the model into the widgets only where a value exists. A null would make setText
		// throw, and the literal "equals" call is null-safe. The first five fields also skip the
		// text "null".
		if (!"null".equals(logout.getUnitName())&& logout.getUnitName()!=null) {						
			text_1.setText(logout.getUnitName());
		}					
		if (!"null".equals(logout.getLogReason())&& logout.getLogReason()!=null) {						
			text_2.setText(logout.getLogReason());
		}		
			
		if (!"null".equals(logout.getChOrgAdvice())&& logout.getChOrgAdvice()!=null) {			
			text_3.setText(logout.getChOrgAdvice());
		}
		if (!"null".equals(logout.getHoldUnitAdvice())&& logout.getHoldUnitAdvice()!=null) {					
			text_4.setText(logout.getHoldUnitAdvice());
		}
		if (!"null".equals(logout.getMngOrgAdvice())&& logout.getMngOrgAdvice()!=null) {					
			text_5.setText(logout.getMngOrgAdvice());
		}
		// The remaining fields are skipped when null or empty. Skipping an empty value leaves the
		// field empty, the same as setting it.
		if (!"".equals(logout.getAcptAdvice())&& logout.getAcptAdvice()!=null) {			
			text_6.setText(logout.getAcptAdvice());
		}
		if (!"".equals(logout.getAcptDate())&& logout.getAcptDate()!=null) {			
			text_8.setText(logout.getAcptDate());
		}
		if (!"".equals(logout.getChAdvice())&& logout.getChAdvice()!=null) {									
			text_10.setText(logout.getChAdvice());
		}
		if (!"".equals(logout.getChDate())&& logout.getChDate()!=null) {						
			text_11.setText(logout.getChDate());
		}
		if (!"".equals(logout.getChargeAdvice())&& logout.getChargeAdvice()!=null) {			
			text_12.setText(logout.getChargeAdvice());
		
		}
		if (!"".equals(logout.getChargeDate())&& logout.getChargeDate()!=null) {			
			text_14.setText(logout.getChargeDate());
			
		}
		if (!"".equals(logout.getStampStat())&& logout.getStampStat()!=null) {			
			text_15.setText(logout.getStampStat());
		}
		if (!"".equals(logout.getRemark())&& logout.getRemark()!=null) {								
			text_16.setText(logout.getRemark());
		}
		if (!"".equals(logout.getSendMan())&& logout.getSendMan()!=null) {								
			text_17.setText(logout.getSendMan());
		}
		if (!"".equals(logout.getSendDate())&& logout.getSendDate()!=null) {									
			text_18.setText(logout.getSendDate());
		}
		if (!"".equals(logout.getAcceptMan())&& logout.getAcceptMan()!=null) {									
			text_19.setText(logout.getAcceptMan());
		}
		if (!"".equals(logout.getAcceptDate())&& logout.getAcceptDate()!=null) {									
			text_20.setText(logout.getAcceptDate());
		}
		if (!"".equals(logout.getLinkMan())&& logout.getLinkMan()!=null) {						
			text_21.setText(logout.getLinkMan());
		}
		if (!"".equals(logout.getLinkPhone())&& logout.getLinkPhone()!=null) {								
			text_22.setText(logout.getLinkPhone());
		}
		// The three sign dates fill the read-only fields that only the calendars can change
		// afterwards.
		if(!"".equals(logout.getChOrgSignDate())&& logout.getChOrgSignDate()!=null){
			text_23.setText(logout.getChOrgSignDate());
		}
		if(!"".equals(logout.getHoldUnitSignDate())&& logout.getHoldUnitSignDate()!=null){
			text_24.setText(logout.getHoldUnitSignDate());
		}
		if(!"".equals(logout.getMngOrgSignDate())&& logout.getMngOrgSignDate()!=null){
			text_25.setText(logout.getMngOrgSignDate());
		}
	}

	/**
	 * 创建按钮
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Same state test as the in-form buttons. For other states no button is created, so the
		// bar stays empty.
		if("-1".equals(attachstate) || "7".equals(attachstate)|| "8".equals(attachstate)){
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			// CANCEL_ID is used for the "暂 存" button, and buttonPressed turns it into a "zancun"
			// save instead of a cancel.
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	/**
	 * 按钮的监听事件
	 * 
	 * @param buttonId
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// 确定按钮监听事件
		if (IDialogConstants.OK_ID == buttonId) {
			// buttonPressed does not call super, so neither button runs Dialog's okPressed or
			// cancelPressed, and neither closes the window. The shell closes only through the
			// dispose call in saveData after a successful save.
			saveData("queding");
		}
		// 暂存按钮监听事件
		if (IDialogConstants.CANCEL_ID == buttonId) {
			// Like the in-form "暂 存" button, this skips checkInput2.
			saveData("zancun");
		}
	}

	// 检查必填项
	protected boolean checkInput2() {
		// Checks the fields in form order and stops at the first failure, showing its warning and
		// moving focus there. It returns true only when all eleven checks pass; text_4 and text_5
		// are not checked.
		if(combo.getData(combo.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请选择注销原因！");
			combo.setFocus();
			return false;
		}
		// A length of 0 is the only rejection, so text that is only spaces counts as filled.
		if(text_2.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写注销理由！");
			text_2.setFocus();
			return false;
		}
		if(text_3.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写清算组织负责人意见！");
			text_3.setFocus();
			return false;
		}
		if(text_6.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_6.setFocus();
			return false;
		}
		// The signer combos are read through getData. The placeholder maps to null, so this fails
		// until a real acceptor is chosen.
		if(combo_1.getData(combo_1.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_1.setFocus();
			return false;
		}
		if(text_10.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_10.setFocus();
			return false;
		}
		if(combo_2.getData(combo_2.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_2.setFocus();
			return false;
		}
		if(text_12.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_12.setFocus();
			return false;
		}
		if(combo_3.getData(combo_3.getText())==null){
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_3.setFocus();
			return false;
		}
		if(text_21.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_21.setFocus();
			return false;
		}
		if(text_22.getText().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_22.setFocus();
			return false;
		}

		// Reached only when every required field holds a value and a real item is selected in
		// every combo.
		return true;
	}

	// 点击按钮处理事件
	protected void saveData(String type) {
		// Both save types first ask the user to confirm the content, and declining returns before
		// validation or any server call.
		if(!SydjMessageDialog.openConfirm(null, "", "请确认您填报的信息不包含涉密内容？")) return;
		// Only "queding" is validated, so "zancun" may save blank required fields and null combo
		// values.
		if("queding".equals(type)){
			if (!checkInput2()) {
				return;
			}
		}			
		// A new model is built so that logout keeps the values it was opened with whatever happens
		// later.
		LogOutAdviseModel saveLogout = new LogOutAdviseModel();
		// UnitName comes from the original model, not from text_1.
		saveLogout.setUnitName(logout.getUnitName());
		saveLogout.setLogReason(text_2.getText());
		saveLogout.setChOrgAdvice(text_3.getText());
		saveLogout.setHoldUnitAdvice(text_4.getText());
		saveLogout.setMngOrgAdvice(text_5.getText());
		saveLogout.setAcptAdvice(text_6.getText());
		saveLogout.setAcptDate(text_8.getText());
		saveLogout.setChAdvice(text_10.getText());
		saveLogout.setChDate(text_11.getText());
		saveLogout.setChargeAdvice(text_12.getText());
		saveLogout.setChargeDate(text_14.getText());
		saveLogout.setStampStat(text_15.getText());
		saveLogout.setRemark(text_16.getText());
		saveLogout.setSendMan(text_17.getText());
		saveLogout.setSendDate(text_18.getText());
		saveLogout.setAcceptMan(text_19.getText());
		saveLogout.setAcceptDate(text_20.getText());
		saveLogout.setLinkMan(text_21.getText());
		saveLogout.setLinkPhone(text_22.getText());
		saveLogout.setChOrgSignDate(text_23.getText());
		saveLogout.setHoldUnitSignDate(text_24.getText());
		saveLogout.setMngOrgSignDate(text_25.getText());
		// Each combo value is its data mapping, so a placeholder selection saves null rather than
		// the placeholder text.
		saveLogout.setLogType((String)combo.getData(combo.getText()));
		saveLogout.setAcptSign((String)combo_1.getData(combo_1.getText()));
		saveLogout.setChSign((String)combo_2.getData(combo_2.getText()));
		saveLogout.setChargeSign((String)combo_3.getData(combo_3.getText()));
		// A non-empty ApplyId carries both ApplyId and Id across from logout. Otherwise both are
		// set to "", and that pair is what isNew receives as applyId and id.
		if (logout.getApplyId() != null && logout.getApplyId().length() > 0) {
			saveLogout.setApplyId(logout.getApplyId());
			saveLogout.setId(logout.getId());
		} else {
			saveLogout.setApplyId("");
			saveLogout.setId("");
		}
		// The unit, holding unit, code and legal representative come from sydwinfo, and the group
		// id comes from the shared GljgUserInfo instance.
		saveLogout.setUnitId(sydwinfo.getSYDW_ID());
		saveLogout.setHoldUnitId(sydwinfo.getJBDW_ID());
		saveLogout.setGroupId(GljgUserInfo.getInstance().getGroupid());
		saveLogout.setSYDW_CODE(sydwinfo.getSYDW_CODE());
		saveLogout.setFDDBR_NAME(sydwinfo.getFDDBR_NAME());// 法定代表人
		// isNew receives the unit's first name, the user's district code and group name, and the
		// application ids, and returns an XML string.
		String alertMsg = dataManage.isNew("0", "3", sydwinfo.getSYDW_NAME_FIRST(), "", GljgUserInfo.getInstance().getDistrictcode(),
				GljgUserInfo.getInstance().getGroupname(),saveLogout.getApplyId(),saveLogout.getId(),"");
		
		// A null or empty reply ends saveData silently: nothing is saved, no message appears and
		// the dialog stays open.
		if (alertMsg != null && alertMsg.length() > 0) {
			WithinputIsNew win = new WithinputIsNew();
			// MessageXML.XMLToObject turns the reply into a WithinputIsNew. Its isnew value
			// "true", "false_1" or "false_2" selects the branch below.
			win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
			if ("true".equals(win.getIsnew())) {
				// "new" and "old" run the same save; they differ only in resetting the static flag
				// afterwards.
				if (("new").equals(newFLag)) {
					ArrayList result = new ArrayList();
					result = dataManage.saveSnapLogOutInfo(saveLogout, GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getUserid(), type, newFLag);
					// A null result from saveSnapLogOutInfo shows nothing and leaves the dialog
					// open, so the user can try again.
					if(result!=null){
						replyResultList = result;
						// Sets the static newFLag of WithinputLogOutDetailDialog to "old" after a
						// successful "new" save.
						WithinputLogOutDetailDialog.newFLag = "old";
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人注销登记（备案）申请书》提交成功！");
						// The shell is disposed after the success message and only if it is still
						// alive, which closes the dialog.
						if(!getShell().isDisposed())
						getShell().dispose();
					}
				} else if (("old").equals(newFLag)) {
					// Same save as the "new" branch, but the static flag is left untouched.
					ArrayList result = new ArrayList();
					result = dataManage.saveSnapLogOutInfo(saveLogout, GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getUserid(), type, newFLag);
					if(result!=null){
						replyResultList = result;
						SydjMessageDialog.openInformation(null, "提示", "《事业单位法人注销登记（备案）申请书》提交成功！");
						if(!getShell().isDisposed())
						getShell().dispose();
					}
				}
			}else{
				// "false_1" shows the server's message and stops without saving.
				if("false_1".equals(win.getIsnew())){
					SydjMessageDialog.openWarning(null, "", win.getMessage());
					return;
				}
				// "false_2" shows the server's message as a question. Answering yes leads to a
				// possible delete of the application it names; no save happens on this path.
				if("false_2".equals(win.getIsnew())){				
					if(SydjMessageDialog.openConfirm(null, "", win.getMessage())){
						// Integer.parseInt throws NumberFormatException if applystate is missing
						// or not numeric, and the exception leaves the listener.
						int applystate = Integer.parseInt(win.getApplystate());
						// Deletion is attempted only for applystate 7, 8 or 4. Any other state
						// gets the "数据状态已改变" message instead.
						if(applystate ==7|| applystate ==8|| applystate ==4){	
							// Passes "3", the same value as isNew's second argument, together with
							// the application id and date from the reply. Only the exact string
							// "true" counts as success.
							String result = dataManage.deleteApplyInfo("3", win.getApplyid(), win.getApplydate()) ;
							if("true".equals(result)){								
								SydjMessageDialog.openInformation(null, "", "删除成功！");
							}else{
								SydjMessageDialog.openInformation(null, "", "删除失败！");
							}
						}else {
							SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");
						}
						
					}
				}	
			}
		}
	}

	/**
	 * Override method to add buttons and return result
	 */
	@Override
	protected Control createContents(Composite parent) {
		// Delegates unchanged to Dialog, which builds the dialog area and the button bar.
		return super.createContents(parent);
	}

	/**
	 * return whether the shell is resizable
	 */
	@Override
	protected boolean isResizable() {
		// Delegates unchanged to Dialog's own resizable setting.
		return super.isResizable();
	}

	/**
	 * 窗口高度和宽度
	 */
	@Override
	protected Point getInitialSize() {
		// 950 by 700 pixels. The 1500-pixel form is taller than that, so the vertical scrollbar is
		// needed, while the width adapts through horizontal expansion.
		return new Point(950, 700);
	}

	/**
	 * Configure shell
	 */
	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title to the form's name.
		newShell.setText("事业单位法人注销登记申请表 ");
	}

	/**
	 * 窗口居中
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super.initializeBounds has applied the initial size, so centering uses the
		// final 950 by 700 bounds.
		PublicUtil.setCenter(this.getShell());
	}

}
