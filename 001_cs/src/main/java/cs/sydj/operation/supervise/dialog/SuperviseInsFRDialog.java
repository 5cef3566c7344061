/*
 * Shows a public-institution registration application as a scrollable, table-like SWT form. When
 * the dialog is opened for a new application with OK allowed, the acceptor can also confirm it.
 * The constructor stores an InstaurationFRInfo record and a list of branch records.
 * createDialogArea builds every widget on one 17-column GridLayout, then setTextData copies the
 * record's fields into them. The 选择 button replaces the sponsoring unit's name and id from a tree
 * dialog. On OK, buttonPressed asks for confirmation, runs checkInput2, collects ItemChangeInfo
 * entries through genItemChange and writes the sponsoring-unit, industry and acceptance fields
 * back into the record object it was given.
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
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

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/****************************************
 * 事业单位视图：法人设立登记申请表 / 重新申领证书申请表
 * 传入InstaurationFRInfo，填充界面
 * 
 *********************************************/
public class SuperviseInsFRDialog extends Dialog
{
	//界面控件
	private Text text_18;
	/**
	 * Each Text below is filled from one frinfo getter in setTextData, and that method is the
	 * place to look up which getter feeds which box. text holds 宗旨和业务范围, text_22 and text_23 hold
	 * the two opinions, and text_24 to text_28 hold the acceptor, auditor and approver blocks. The
	 * numbers in the names do not follow the order in which the widgets appear on the form.
	 */
	private Text text_38;
	private Text text_37;
	private Text text_36;
	private Text text_35;
	private Text text_34;
	private Text text_33;
	private Text text_32;
	private Text text_31;
	private Text text_30;
	private Text text_29;
	private Text text_28;
	private Text text_27;
	private Text text_26;
	private Text text_25;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Combo combo_3;
	private Text text_14;
	private Text text_13;
	private Text text_11;
	private Text text_12;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Combo combo;
	private Combo combo_1;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	//审核人、负责人签名及日期
	private Text text_12_add;
	/**
	 * text_12_add and text_14_add show the auditor's name and date. text_13_add and text_15_add
	 * show the approver's name and date. All four are created non-editable and get their text only
	 * from frinfo.
	 */
	private Text text_13_add;
	private Text text_14_add;
	private Text text_15_add;

	
	//初始化
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();	//基本信息
	/**
	 * A raw list whose elements are cast to InstaurationFRInfo when the branch rows are built. Its
	 * size decides how many rows the branch table gets and how tall the scrolled content is.
	 */
	private ArrayList branchinfo = new ArrayList();	//分支机构
	/**
	 * createButtonsForButtonBar compares this with "new". Together with OkButtonFlag it decides
	 * whether an OK button exists at all, which also decides whether buttonPressed can ever see
	 * OK_ID.
	 */
	private String historyFlag = "";
	private boolean OkButtonFlag ;
	/**
	 * Kept as a field so the calendar listener can read the dialog area's position and shell when
	 * it places the popup.
	 */
	private Composite container = null;
	/**
	 * Static, so one value is shared by every instance of the dialog and survives after a dialog
	 * closes. buttonPressed copies it into frinfo only when the industry name differs. Nothing in
	 * this class assigns it apart from its initializer.
	 */
	public static String industry_code = "";	//行业类别代码
	/**
	 * The record's JBDW_ID once the form is filled, then the id of a unit picked with 选择.
	 */
	public String jbdw_id_new = "";	//举办单位id
	/**
	 * The value "inst" gives the form the establishment-registration title, and any other value,
	 * null included, gives the certificate re-application title.
	 */
	String operationType;
	

	
	/**
	 * Stores the caller's references without copying them. Edits made in buttonPressed therefore
	 * land in the same InstaurationFRInfo object the caller holds.
	 */
	public SuperviseInsFRDialog(Shell parentShell, InstaurationFRInfo frinfo,
			ArrayList branchinfo, String historyFlag, boolean OkButtonFlag,String operationType) {
		super(parentShell);
		// This replaces JFace's default dialog shell style rather than adding to it. The shell
		// asks only for the maximize trim and application modality.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);        
        this.frinfo = frinfo;
        this.branchinfo = branchinfo;
        this.historyFlag = historyFlag;
        this.OkButtonFlag = OkButtonFlag;
        this.operationType = operationType;
	}
	/**
	 * Builds the whole paper-style form in one pass, adding widgets left to right and top to
	 * bottom into a 17-column grid. It then fills the widgets through setTextData, sizes the
	 * content, attaches the two button listeners and appends a page footer. Because GridLayout
	 * places children strictly in creation order, inserting or removing any widget shifts every
	 * later cell.
	 */
	protected Control createDialogArea(Composite parent)
	{
		// FillLayout makes the single ScrolledComposite take up the whole dialog area, so the
		// window size sets the visible part of the form.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// With an increment of 15, each click on a scroll arrow moves the form by 15 pixels.
		// Horizontal expansion lets the content width follow the viewport. Vertical expansion is
		// not set, so the fixed height given to group later sets how far the view can scroll down.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL); //SWT.V_SCROLL垂直滚动条、SWT.H_SCROLL水平滚动条
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true); //会随父Composite大小改变而改变
		
		
		// group is the only content of the scrolled area. Every form widget is its child, except
		// the two controls inside the acceptor-signature composite.
		final Group group = new Group(scrolledComposite, SWT.NONE);//实际显示控件
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		
		// Zero spacing lets the separator labels touch one another so they draw unbroken table
		// lines. Every row below has cells whose column spans add up to exactly 17. For example, a
		// text row is a separator of 1, a caption of 3, a separator of 1, a field of 11 and a
		// separator of 1, which makes 17.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		
		// Five empty cells, the title spanning 9 and three empty cells after it add up to 17,
		// which centres the title on the page.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		
		
		// The title is the only part of the form that depends on operationType. Every field and
		// button below is built the same way for both kinds of application.
		if ("inst".equals(operationType)) {
			label_184.setText("事业单位法人设立登记（备案）申请书");
		}else {
			label_184.setText("事业单位重新申领证书申请表");
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// A horizontal separator spanning all 17 columns acts as one ruled line of the table. Each
		// later full-width separator starts a new section the same way.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);
		
		// The note row is a 1-cell separator, a 15-cell caption and a 1-cell separator, which
		// fills the 17 columns.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 15, 1));
		label_180.setText("（注：带*的项目必须填）");
		
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_179.setLayoutData(gd_label_179);
		
		// The heightHint of 30 on these one-cell vertical separators gives each single-line row
		// its fixed height.
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_175.setText("单位名称(第一名称)（*）");
		
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		
		// Spans 11 columns and grabs extra width, so the name box stretches with the window while
		// the caption and separators keep their natural size.
		this.text_1 = new Text(group, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_1.setLayoutData(gd_text_1);
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_174.setLayoutData(gd_label_174);
		
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);
		
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_170.setText("单位名称(其他名称)");
		
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);
		
		this.text_2 = new Text(group, SWT.BORDER);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_2.setLayoutData(gd_text_2);
		
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);
		
		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_169.setLayoutData(gd_label_169);
		
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);
		
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_165.setText("住所（*）");
		
		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);
		
		this.text_3 = new Text(group, SWT.BORDER);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_3.setLayoutData(gd_text_3);
		
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);
		
		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_164.setLayoutData(gd_label_164);
		
		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);
		
		Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_158.setText("举办单位（*）");
		
		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);
		
		// The 举办单位 row packs more into 17 columns. It has separator 1, caption 3, separator 1,
		// this box 6, the 选择 button 1, separator 1, type caption 1, type combo 2 and separator 1.
		this.text_4 = new Text(group, SWT.BORDER);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_4.setLayoutData(gd_text_4);
		
		// A fixed 37×21 size keeps the button from widening its column. Its listener is attached
		// near the end of createDialogArea, after setTextData has run.
		Button button = new Button(group, SWT.NONE);
		GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");
		
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		
		Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");
		
		//举办单位类型下拉选择
		this.combo_1 = new Combo(group, SWT.READ_ONLY);		//只读下拉框
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_1.setLayoutData(gd_combo_1);
		// Items are added in this order, so the list index is fixed: placeholder 0, 国家机关举办 1,
		// 其他组织利用国有资产举办 2. The selection code below depends on that order.
		combo_1.add("======请选择======");
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");	
		// setData uses each item's visible text as the key and the stored code as the value.
		// Setting a key to null removes it, so getData on the placeholder text returns null, and
		// checkInput2 treats that as "no type chosen".
		combo_1.setData("======请选择======",null);
		combo_1.setData("国家机关举办", "1");
		combo_1.setData("其他组织利用国有资产举办", "2");
		//选择框（默认只能读不能写）
		if("1".equals(frinfo.getJBDW_TYPE())){
			// JBDW_TYPE "1" selects index 1 and "2" selects index 2. Any other value, including
			// null since String.equals is called on the literal, falls back to the placeholder at
			// index 0.
			combo_1.select(1);	//国家机关举办
		}else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(2);	//其他组织利用国有资产举办
		}else{
			combo_1.select(0);
		}
		
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		
		Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_154.setLayoutData(gd_label_154);
		
		Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);
		
		Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_153.setText("其他举办单位");
		
		Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);
		
		// This box spans 6 columns. The five empty labels and one separator that follow make the
		// row 1+3+1+6+5+1 = 17, leaving blank space where the 举办单位 row has its button and type
		// combo.
		this.text_18 = new Text(group, SWT.BORDER);
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_18.setLayoutData(gd_text_18);
		
		//第一部分结束
		
		//第二部分
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);
		
		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_152.setLayoutData(gd_label_152);
		
		Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);
		
		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		// The 经费来源 row is separator 1, caption 3, separator 1, combo 2, separator 1, supplementary
		// caption 4, separator 1, text_5 3, separator 1, which makes 17.
		label_146.setText("经费来源（*）");
		
		//经费来源下拉框
		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);
		
		// The combo is read-only, so only the three items can be chosen. buttonPressed compares
		// the visible text, not the data, with ASSETS_SOURCE.
		this.combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("财政补助");	
		combo.add("非财政补助");
		// Unlike combo_1, the stored value here equals the item text itself, and the placeholder
		// again maps to null.
		combo.setData("======请选择======",null);
		combo.setData("财政补助", "财政补助");
		combo.setData("非财政补助", "非财政补助");
		// The record stores the text 财政补助 or 非财政补助 directly, which selects index 1 or 2. Anything
		// else shows the placeholder.
		if("财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo.select(1);
		}else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo.select(2);
		}else{
			combo.select(0);
		}
		
		
		Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);
		
		Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_145.setText("补充经费来源：");
		
		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);
		
		// text_5 is filled from ASSETS_SOURCE_ADD but is not part of any comparison in
		// buttonPressed.
		this.text_5 = new Text(group, SWT.BORDER);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_5.setLayoutData(gd_text_5);
		
		//开办资金
		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);
		
		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_144.setLayoutData(gd_label_144);
		
		// The 开办资金 block takes three grid rows. This separator and the caption span 3 rows, and
		// the vertical dividers between the amount columns do the same. Row one holds the column
		// headings 合计 2, 固定资产 4, 流动资金 1 and 其他资金 1, with dividers between them, for
		// 1+3+1+2+1+4+1+1+1+1+1 = 17.
		Label label_136 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3));
		label_143.setText("开办资金（万元）");
		
		Label label_137 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");
		
		Label label_138 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");
		
		Label label_139 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");
		
		Label label_140 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Row two of the block. The cells taken by the 3-row spans are skipped, so these four
		// separators land exactly under the headings, with widths 2, 4, 1 and 1 that match those
		// above.
		Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		label_128.setLayoutData(gd_label_128);
		
		Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
		
		Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		// Row three holds the four amount boxes, again with spans 2, 4, 1 and 1, so each box sits
		// under its heading between the 3-row dividers.
		this.text_6 = new Text(group, SWT.BORDER);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_6.setLayoutData(gd_text_6);
		
		this.text_7 = new Text(group, SWT.BORDER);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_7.setLayoutData(gd_text_7);
		
		this.text_8 = new Text(group, SWT.BORDER);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_8.setLayoutData(gd_text_8);
		
		this.text_9 = new Text(group, SWT.BORDER);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);
		
		//第三部分
		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_142.setLayoutData(gd_label_142);
		
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);
		
		Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_122.setText("开户银行");
		
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		
		this.text_10 = new Text(group, SWT.BORDER);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		// The width hint sets the bank box's preferred width, while grabbing excess space still
		// lets it widen with the window.
		gd_text_10.widthHint = 338;
		text_10.setLayoutData(gd_text_10);
		
		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		
		Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setText("银行账号");
		
		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		
		this.text_11 = new Text(group, SWT.BORDER);
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_11.setLayoutData(gd_text_11);

		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		
		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_120.setLayoutData(gd_label_120);

		
		// The 审批机关 row follows the same pattern as the bank row: separator 1, caption 3, separator
		// 1, text_12 7, separator 1, 批准文号 caption 1, separator 1, text_13 1, separator 1, which
		// makes 17.
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		
		Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_113.setText("审批机关（*）");
	
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		
		this.text_12 = new Text(group, SWT.BORDER);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_12.widthHint = 227;
		text_12.setLayoutData(gd_text_12);
		
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		
		Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_114.setText("批准文号（*）");
		
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		
		this.text_13 = new Text(group, SWT.BORDER);
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_13.setLayoutData(gd_text_13);
		
		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_112.setLayoutData(gd_label_112);
		
		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		
		Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_108.setText("执业许可证书");
		
		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		
		// The licence box spans 4 columns. The seven empty labels and the closing separator after
		// it make 1+3+1+4+7+1 = 17.
		this.text_14 = new Text(group, SWT.BORDER);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_14.setLayoutData(gd_text_14);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);
		
		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_107.setLayoutData(gd_label_107);
		
		
		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_95.setText("机构规格（*）");
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		
		// Item index equals the stored SYDW_LEVEL code plus one, because the placeholder takes
		// index 0. For example, code "4" is 正处级 at index 5, and code "10" is 未定 at index 11.
		this.combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("======请选择======"); //0
		combo_3.add("正部级"); //1
		combo_3.add("副部级");	//2
		combo_3.add("正局级");
		combo_3.add("副局级");	//4
		combo_3.add("正处级");
		combo_3.add("副处级");	//6
		combo_3.add("正科级");
		combo_3.add("副科级");	//8
		combo_3.add("正股级");
		combo_3.add("副股级");	//10
		combo_3.add("未定");
		// The placeholder maps to null as in the other combos. The other eleven items map to their
		// codes "0" to "10".
		combo_3.setData("======请选择======",null);
		combo_3.setData("正部级", "0");
		combo_3.setData("副部级", "1");
		combo_3.setData("正局级", "2");
		combo_3.setData("副局级", "3");
		combo_3.setData("正处级", "4");
		combo_3.setData("副处级", "5");
		combo_3.setData("正科级", "6");
		combo_3.setData("副科级", "7");
		combo_3.setData("正股级", "8");
		combo_3.setData("副股级", "9");
		combo_3.setData("未定", "10");
		// Each branch picks index code+1, so SYDW_LEVEL "7" selects 副科级 at index 8. A null or
		// unknown code leaves the placeholder selected.
		if("0".equals(frinfo.getSYDW_LEVEL())){
			combo_3.select(1);
		}else if("1".equals(frinfo.getSYDW_LEVEL())){
				combo_3.select(2);
		}else if("2".equals(frinfo.getSYDW_LEVEL())){
				combo_3.select(3);
		}else if("3".equals(frinfo.getSYDW_LEVEL())){
			combo_3.select(4);
		}else if("4".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(5);
		}else if("5".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(6);
		}else if("6".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(7);
		}else if("7".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(8);
		}else if("8".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(9);
		}else if("9".equals(frinfo.getSYDW_LEVEL())){
					combo_3.select(10);
		}else if("10".equals(frinfo.getSYDW_LEVEL())){
			combo_3.select(11);
		}else{
			combo_3.select(0);
		}
		
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);
		
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制（*）");
		
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);
		
		// The 人员编制 row is separator 1, 机构规格 caption 3, separator 1, combo_3 2, separator 1,
		// caption 1, separator 1, text_15 2, separator 1, 从业人数 caption 1, separator 1, text_16 1,
		// separator 1, which makes 17.
		this.text_15 = new Text(group, SWT.BORDER);
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_15.setLayoutData(gd_text_15);
		
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);
		
		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("从业人数（*）");
		
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		
		this.text_16 = new Text(group, SWT.BORDER);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		
		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_93.setLayoutData(gd_label_93);
		

		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		
		Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_89.setText("网上名称");
		
		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		
		// The web-name row is separator 1, caption 3, separator 1, this box 4, a blank cell, the
		// suffix label, five blanks and a closing separator, which makes 17.
		this.text_17 = new Text(group, SWT.BORDER);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_17.setLayoutData(gd_text_17);
		
		new Label(group, SWT.NONE);
		Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This label has no layout data, so it takes one default cell right after the web-name
		// box.
		label_88.setText(".公益（.cn）");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		
		
		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		
		/*********************************************
		 ************分支机构情况表非固定长度************
		 **********************************************/
		int branchSum = 0;
		// branchSum is 0 for a null or empty list, otherwise the number of branches. It is used
		// only in the row spans of the table's left column and dividers.
		if(branchinfo == null || branchinfo.size() == 0){
			branchSum = 0;
		}else{
			branchSum = branchinfo.size();
		}
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_87.setLayoutData(gd_label_87);
		
		
		// These dividers and the caption span 2+branchSum rows: the heading row, the ruled row
		// under it, and one row per branch. With 3 branches they span 5 rows.
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		label_81.setLayoutData(gd_label_81);
		
		Label label_86 = new Label(group, SWT.NONE);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2 + branchSum));
		label_86.setText("分支机构简况");
		
		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		label_82.setLayoutData(gd_label_82);
		
		Label label_78 = new Label(group, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_78.heightHint = 14;
		label_78.setLayoutData(gd_label_78);
		label_78.setText("名称");
		
		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		label_84.setLayoutData(gd_label_84);
		
		Label label_79 = new Label(group, SWT.NONE);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1);
		gd_label_79.heightHint = 14;
		label_79.setLayoutData(gd_label_79);
		label_79.setText("地址");
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		label_85.setLayoutData(gd_label_85);
		
		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.heightHint = 14;
		label_80.setLayoutData(gd_label_80);
		label_80.setText("负责人");
		
		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		label_83.setLayoutData(gd_label_83);
		
		// The heading row was separator 1, caption 3, separator 1, 名称 2, separator 1, 地址 6,
		// separator 1, 负责人 1, separator 1. In this second row the tall spans are skipped, so these
		// rules fall under 名称, 地址 and 负责人 with widths 2, 6 and 1.
		Label label_99 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		label_99.setLayoutData(gd_label_99);

		
		Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		
		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		//分支机构数量非固定，每个分支机构一行
		if(branchinfo.size() != 0){
			// Each branch gets three Text boxes stored in consecutive array slots, so branch i
			// uses slots i*3, i*3+1 and i*3+2. Branch 1, for example, uses slots 3, 4 and 5. The
			// arrays hold only local references, and the boxes are not read back anywhere in this
			// class.
			Text[] branchText = new Text[branchinfo.size() * 3];
			GridData[] branchData = new GridData[branchinfo.size() * 3];
			for(int i = 0;i < branchinfo.size();i++ ){
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				binfo = (InstaurationFRInfo)branchinfo.get(i);
				// The spans 2, 6 and 1 match the 名称, 地址 and 负责人 headings, so each branch fills one
				// row between the divider columns left open by the 2+branchSum spans.
				branchText[i*3] = new Text(group, SWT.BORDER);
				
				branchText[i*3].setText(binfo.getBRANCH_NAME()); //动态赋值
				branchData[i*3] = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				branchText[i*3].setLayoutData(branchData[i*3]);
				
				branchText[i*3+1] = new Text(group, SWT.BORDER);
				branchText[i*3+1].setText(binfo.getBRANCH_ADDRESS());
				branchData[i*3+1] = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
				branchText[i*3+1].setLayoutData(branchData[i*3+1]);
				
				branchText[i*3+2] = new Text(group, SWT.BORDER);
				branchText[i*3+2].setText(binfo.getBRANCH_LEADER());
				branchData[i*3+2] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*3+2].setLayoutData(branchData[i*3+2]);
			}
		}
		
		
		//宗旨与业务范围
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_77.setLayoutData(gd_label_77);
		
		// This block has two rows. The dividers and the 11-wide, 2-high text box span both rows,
		// and the second row holds only the 3-wide "（*）" label under the caption.
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);		//行跨2
		label_75.setLayoutData(gd_label_75);
		
		
		// A width hint of 18 with SWT.WRAP narrows the caption so its characters wrap into a
		// vertical stack, imitating a column heading on the paper form.
		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_74.setLayoutData(gd_label_74);
		
		// Read-only and wrapping with its own scroll bar, so a long statement scrolls inside the
		// 100-pixel box instead of growing the form. buttonPressed still compares its text with
		// TENET_OPERATION, although the user cannot change it here.
		this.text = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text.heightHint = 100;
		text.setLayoutData(gd_text);
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_76.setLayoutData(gd_label_76);
		
		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_73.setText("（*）");
		
		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_71.setLayoutData(gd_label_71);
		
		//法定代表人意见
		Label label_64 = new Label(group, SWT.SEPARATOR);
		// This block has three rows. The outer dividers span 3 rows and the opinion box spans 11
		// columns by 2 rows. Row one has separator 1, caption 3, separator 1, box 11 and separator
		// 1.
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_69.setText("（待登记）");
		
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		this.text_22 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true, false, 11, 2);
		gd_text_22.heightHint = 60;
		text_22.setLayoutData(gd_text_22);
		
		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// Row two only has free cells in columns 1 to 3, which hold this narrow wrapped caption,
		// one blank and 意见, so the caption reads vertically.
		Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");
		
		new Label(group, SWT.NONE);
		Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(19, SWT.DEFAULT));
		label_68.setText("意见");
		// Row three starts here. These three blanks fill columns 1 to 3. After the 4-column
		// divider the row continues with 签名 1, name 3, a blank, 日期 1, date 3 and two blanks, which
		// fills the 11 columns under the opinion box.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");

		//显示内容
		Label fddbrLabel = new Label(group, SWT.NONE);
		// The name and date are read-only labels filled straight from frinfo when the widget is
		// built, not through setTextData.
		fddbrLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_fddbrLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		fddbrLabel.setLayoutData(gd_fddbrLabel);
		fddbrLabel.setText(frinfo.getFDDBR_NAME()); 

		new Label(group, SWT.NONE);
		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");

		//显示内容
		Label xxxxxLabel_1 = new Label(group, SWT.NONE);
		xxxxxLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_xxxxxLabel_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		xxxxxLabel_1.setLayoutData(gd_xxxxxLabel_1);
		xxxxxLabel_1.setText(frinfo.getFDDBR_OPIN_DATE()); 
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		//举办单位意见
		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// This block has two rows. Row one is divider 1, caption 1, blank 1, 意见 1, divider 1,
		// opinion box 11, divider 1, which makes 17.
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_62.setLayoutData(gd_label_62);
		
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_58 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_58.widthHint = 18;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位");
		
		new Label(group, SWT.NONE);
		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(20, SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");
		
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		this.text_23 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 60;
		text_23.setLayoutData(gd_text_23);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Row two has 14 free cells: these eight blanks, the 日期 caption, the 3-wide date label and
		// two trailing blanks.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_56.setText("日期：");


		Label xxxxxLabel_1_1 = new Label(group, SWT.NONE);
		xxxxxLabel_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_xxxxxLabel_1_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		xxxxxLabel_1_1.setLayoutData(gd_xxxxxLabel_1_1);
		xxxxxLabel_1_1.setText(frinfo.getJBDW_OPIN_DATE());
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		
		//登记管理机关意见
		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The registration-authority block takes eight grid rows, because its vertical caption in
		// column 1 spans all eight. Inside it, three sub-blocks for the acceptor, the auditor and
		// the person in charge each take an opinion row and a signature row, with a ruled row
		// between sub-blocks.
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);
		
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
		
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The 8-row span keeps column 1 occupied from the acceptor row down to the
		// person-in-charge signature row. Each later row in this block therefore starts its cells
		// around it.
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 179;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");
		
		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_54.setLayoutData(gd_label_54);
		
		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 55;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");
		
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);
		
		// This is the only opinion box in the block that stays editable. checkInput2 requires it
		// to be non-blank before OK goes ahead.
		this.text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 80;
		text_24.setLayoutData(gd_text_24);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);
		
		//受理人签名
		Composite composite_aotu_reply = new Composite(group, SWT.NONE);
		// This nested composite holds the signature label and text_25 in its own grid and takes 4
		// columns of the outer grid. It puts the two together without disturbing the outer
		// 17-column count.
		composite_aotu_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_aotu_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_aotu_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_aotu_reply.setLayoutData(gd_composite_aotu_reply);
		
		Label label_44 = new Label(composite_aotu_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名（*）：");
		
		this.text_25 = new Text(composite_aotu_reply, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_25.setLayoutData(gd_text_25);
		
		// The acceptor signature row is composite 4, blank 1, 日期 1, date 3, blank 1 and calendar
		// button 1, which fills the 11 columns left under the opinion box.
		new Label(group, SWT.NONE);
		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		
		this.text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_26.widthHint = 86;
		text_26.setLayoutData(gd_text_26);
		
		new Label(group, SWT.NONE);
		// Created disabled, so the calendar listener attached later does nothing until the button
		// is enabled.
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		button_3.setEnabled(false);
		
		// This starts the ruled row between the acceptor and auditor sub-blocks. These two
		// dividers span 4 rows and label_41 spans 3, so they frame the auditor sub-block. The
		// 11-wide separator draws the line above the auditor's opinion box.
		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		label_53.setLayoutData(gd_label_53);
		
		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);
		
		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1);
		label_43.setLayoutData(gd_label_43);
		
		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// The auditor caption spans 2 rows in column 3, beside the opinion box and its signature
		// row.
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 62;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");
		

		this.text_27 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 80;
		text_27.setLayoutData(gd_text_27);
		
		// The auditor signature row is 签名 1, name 3, blank 1, 日期 1, date 3, blank 1, button 1,
		// which makes 11 cells. All of these are read-only or disabled.
		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");		
		
		this.text_12_add = new Text(group, SWT.BORDER);
		text_12_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12_add.setEditable(false);
		GridData gd_text_12_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_12_add.setLayoutData(gd_text_12_add);
		
		new Label(group, SWT.NONE);
		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		
		this.text_14_add = new Text(group, SWT.BORDER);
		text_14_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14_add.setEditable(false);
		GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_14_add.setLayoutData(gd_text_14_add);
		
		new Label(group, SWT.NONE);
		
		Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		
		// This ruled row sits between the auditor and person-in-charge sub-blocks. Column 0 and
		// column 2 are still held by the 4-row dividers, so only column 3, the 3-row divider and
		// the 11-wide rule are added.
		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1);
		label_36.setLayoutData(gd_label_36);
		
		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// These start the person-in-charge rows and each span 2 rows, because the dividers above
		// have ended.
		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 64;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");
		
		// The person-in-charge block repeats the auditor layout: opinion box 11, then a signature
		// row of 1+3+1+1+3+1+1.
		this.text_28 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_28.heightHint = 80;
		text_28.setLayoutData(gd_text_28);
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");		
		
		this.text_13_add = new Text(group, SWT.BORDER);
		text_13_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13_add.setEditable(false);
		GridData gd_text_13_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_13_add.setLayoutData(gd_text_13_add);
		
		new Label(group, SWT.NONE);
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		
		this.text_15_add = new Text(group, SWT.BORDER);
		text_15_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15_add.setEditable(false);
		GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_15_add.setLayoutData(gd_text_15_add);
		
		
		new Label(group, SWT.NONE);
		Button button_1 = new Button(group, SWT.NONE);
		button_1.setEnabled(false);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");
		
		
		// The 8-row caption has ended here, so this closing line has all 17 columns free and fills
		// them with rules of 2, 2 and 13.
		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);
		
		
		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);
		
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 13, 1);
		label_28.setLayoutData(gd_label_28);
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// The notice row is divider 1, caption 3, divider 1, box 11, divider 1, which makes 17.
		Label label_10 = new Label(group, SWT.WRAP);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_10.widthHint = 33;
		gd_label_10.heightHint = 48;
		label_10.setLayoutData(gd_label_10);
		label_10.setText("公告刊登情况");
		
		Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		this.text_29 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setEditable(false);
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_29.heightHint = 82;
		text_29.setLayoutData(gd_text_29);
		
		Label label_27 = new Label(group, SWT.SEPARATOR);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		//证书颁发情况
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_21.setLayoutData(gd_label_21);
		
		// This block has three rows. The divider and caption span 3 rows at the left and label_24
		// spans 3 rows at the right. Row one adds a separator, 副本份数 with its 3-wide box, a blank,
		// 发证人 with its 3-wide box and two blanks, which makes 17.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_22.setLayoutData(gd_label_22);
		
		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 48;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");
		
		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);
		
		
		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("副本份数");
		
		this.text_30 = new Text(group, SWT.BORDER);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_30.setEditable(false);
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_30.setLayoutData(gd_text_30);
		
		new Label(group, SWT.NONE);
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");
		
		this.text_31 = new Text(group, SWT.BORDER);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_31.setEditable(false);
		GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_31.setLayoutData(gd_text_31);
		
		new Label(group, SWT.NONE);
		
		new Label(group, SWT.NONE);
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_24.setLayoutData(gd_label_24);
		
		// Row two has only columns 4 to 15 free. This 2-row divider and the 11-wide rule fill
		// them.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);
		
		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1));
		// Row three fills the 11 columns after the divider with 领证人 1, box 3, blank 1, 领证日期 1, box
		// 3 and two blanks. All four certificate boxes stay empty because setTextData does not
		// touch text_30 to text_33.
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");
		
		this.text_32 = new Text(group, SWT.BORDER);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_32.setEditable(false);
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_32.setLayoutData(gd_text_32);
		
		new Label(group, SWT.NONE);
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");
		
		this.text_33 = new Text(group, SWT.BORDER);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_33.setEditable(false);
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_20.setLayoutData(gd_label_20);
		
		//备注
		Label label_11 = new Label(group, SWT.SEPARATOR);
		// The notes row is divider 1, caption 3, divider 1, read-only box 11, divider 1, which
		// makes 17.
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_7.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		this.text_34 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setEditable(false);
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_34.heightHint = 95;	
		text_34.setLayoutData(gd_text_34);
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		
		//行业类别
		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		// The industry row is divider 1, caption 3, divider 1, text_35 4, blank 1, disabled 选择 1,
		// five blanks, divider 1, which makes 17.
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_8.setLayoutData(gd_label_8);
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);
		
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_6.setText("选择行业类别（*）");
		
		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_2_4 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// This box is read-only and its button is disabled, so text_35 can only hold what
		// setTextData copied from INDUSTRY_NAME. checkInput2 then rejects an empty value.
		this.text_35 = new Text(group, SWT.BORDER);
		text_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_35.setEditable(false);
		GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_35.setLayoutData(gd_text_35);
		
		new Label(group, SWT.NONE);		
		Button button_1_1 = new Button(group, SWT.NONE);
		GridData gd_button_1_1 = new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");
		button_1_1.setEnabled(false);
		
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);
		
		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP, false, false, 17, 1);
		label_5.setLayoutData(gd_label_5);
		
		// The contact row has 15 widgets: divider, 3-wide caption, then single cells for divider,
		// name box, divider, blank, phone caption, blank, phone box, divider, blank, postcode
		// caption, blank, postcode box and a closing 2-row divider, which makes 17.
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);
		
		Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人");
		
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);
		
		this.text_36 = new Text(group, SWT.BORDER);
		text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_36.setLayoutData(gd_text_36);
		
		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 39;
		label_2_2.setLayoutData(gd_label_2_2);
		
		new Label(group, SWT.NONE);
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话");
		
		new Label(group, SWT.NONE);
		this.text_37 = new Text(group, SWT.BORDER);
		text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_37.widthHint = 105;
		text_37.setLayoutData(gd_text_37);
		
		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		
		new Label(group, SWT.NONE);
		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码");
		
		new Label(group, SWT.NONE);
		
		this.text_38 = new Text(group, SWT.BORDER);
		text_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_38.setLayoutData(gd_text_38);
		
		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_4.setLayoutData(gd_label_4);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		//调用函数填充值
		setTextData();
		
		// setTextData has already run by this point, because it writes into every Text field and
		// needs them all to exist. The height grows by 28 pixels per branch row. With 3 branches
		// the content is 1693+84 = 1777 pixels high, and that height sets how far the view can
		// scroll.
		group.setSize(962, 1693 + 28*branchinfo.size());
		scrolledComposite.setContent(group);
		
		// Picking a unit replaces both the shown name and jbdw_id_new. When the 举办单位 name differs
		// from the record on OK, buttonPressed saves this id with it.
		button.addSelectionListener(new SelectionAdapter() {	//导入父单位信息
			public void widgetSelected(SelectionEvent e) {
				SysJBDWTreeDialog dlg = new SysJBDWTreeDialog(getShell());
				// The tree dialog's open result is cast to InfoEntity. A null result, as when
				// nothing is chosen, leaves both the text and the id unchanged.
				InfoEntity i = (InfoEntity) dlg.open();	//选择举办单位
				if (i != null) {
					text_4.setText(i.getName());
					jbdw_id_new = i.getId();
					// update() asks SWT to repaint any pending damage of the box at once rather
					// than on the next paint cycle.
					text_4.update();
				}
			}
		});
		
		
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed in screen coordinates by adding offsets. x is dialog-area x
				// + group x + shell x + 3 + date-box x. y is shell y + group y + date-box y + box
				// height + 30, which puts it just below the box. Because group's location changes
				// as the view scrolls, its offset keeps the popup aligned after scrolling. For
				// example, shell (100, 50), area x 5, group (0, 0) and box at (400, 1000) with
				// height 21 give (508, 1101).
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_26,
						new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x
								+ 3
								+ text_26.getLocation().x,container.getShell().getLocation().y
								+ group.getLocation().y
								+ text_26.getBounds().y
								+ text_26.getBounds().height + 30));
				cal.open();
			}
		});
		
		
		//页底
		new Label(group, SWT.NONE);
		// Page-footer rows are created after the content was sized and the listeners attached, so
		// they are added to the grid after the contact row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 2, 1);
		gd_label_56_1.heightHint = 50;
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
		
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57111.setText("示例机构 版权所有");
		
		// JFace lays out the returned area together with the button bar that
		// createButtonsForButtonBar fills.
		return container;
	}
	/**
	 * The 关闭 button is always added. 确定 is added only when historyFlag is "new" and OkButtonFlag
	 * is true, so history or read-only views can only be closed.
	 */
	protected void createButtonsForButtonBar(Composite parent)
	{
		if("new".equals(historyFlag) && OkButtonFlag){
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}
	
	
	/**
	 * Checks the fields in a fixed order: 举办单位 name, type, acceptance opinion, acceptor and
	 * industry. It stops at the first empty one, warns and moves focus there. For example, with
	 * both the opinion and the industry blank, only the opinion warning appears. Whitespace-only
	 * text counts as empty because of trim().
	 */
	protected boolean checkInput2() {
		
		if (text_4.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			text_4.setFocus();
			return false;
		}
		// Detects the placeholder item, whose data was removed by setData(key, null), so getData
		// returns null for it.
		if (combo_1.getData(combo_1.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			combo_1.setFocus();
			return false;
		}
		if (text_24.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_24.setFocus();
			return false;
		}
		// text_25 is read-only, so this passes only when frinfo already had an ACCEPTOR value.
		if (text_25.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_25.setFocus();
			return false;
		}
		if (text_35.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
			text_35.setFocus();
			return false;
		}
		return true;
	}
	

	
	/**
	 * Only OK_ID gets extra handling here. Cancel and any other id go straight to the superclass.
	 */
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.OK_ID){
			// The question dialog is parented to the active workbench window's shell rather than
			// to this dialog's shell.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"确定", "确定要继续所做的修改吗？");
			if(submit){
				//校验数据
				if(!checkInput2()){
					// A failed check returns before super.buttonPressed, so the dialog stays open
					// with focus on the offending field. Any other path through this method ends
					// at super.buttonPressed.
					return;
				}
				//生成对比项
				ArrayList itemchange = new ArrayList();
				// Each comparison below adds one ItemChangeInfo holding the label, the old value
				// from frinfo and the new widget text. Only the sponsoring-unit name, its other
				// name and the industry are also written back into frinfo. The remaining compared
				// fields are recorded as changes only.
				if(!frinfo.getJBDW_NAME().equals(text_4.getText())){
					itemchange.add(genItemChange("举办单位名称",frinfo.getJBDW_NAME(),text_4.getText()));
					frinfo.setJBDW_NAME(text_4.getText());
					// The id changes together with the name. jbdw_id_new holds the id of the unit
					// last picked with the 选择 button, else the record's own.
					frinfo.setJBDW_ID(jbdw_id_new);
				}
				if(!frinfo.getJBDW_DISPLAY_NAME().equals(text_18.getText())){
					itemchange.add(genItemChange("举办单位其他名称",frinfo.getJBDW_DISPLAY_NAME(),text_18.getText()));
					frinfo.setJBDW_DISPLAY_NAME(text_18.getText());
				}
			
				// The name and the code move together. INDUSTRY_CODE takes the static
				// industry_code whenever the shown industry name differs from the record's.
				if(!frinfo.getINDUSTRY_NAME().equals(text_35.getText())){
					itemchange.add(genItemChange("行业类别",frinfo.getINDUSTRY_NAME(),text_35.getText()));
					frinfo.setINDUSTRY_NAME(text_35.getText());
					frinfo.setINDUSTRY_CODE(industry_code);	//行业类别代码
				}
				if(!frinfo.getSYDW_NAME_FIRST().equals(text_1.getText())){
					itemchange.add(genItemChange("单位名称",frinfo.getSYDW_NAME_FIRST(),text_1.getText()));
				}
				if(!frinfo.getADDRESS().equals(text_3.getText())){
					itemchange.add(genItemChange("地址",frinfo.getADDRESS(),text_3.getText()));
				}

				// The comparison uses the combo's visible text. If the placeholder is still
				// selected, its text is compared with ASSETS_SOURCE and recorded as the new value.
				if(!frinfo.getASSETS_SOURCE().equals(combo.getText())){
					itemchange.add(genItemChange("经费来源",frinfo.getASSETS_SOURCE(),combo.getText()));
				}
				if(!frinfo.getASSETS_SUM().equals(text_6.getText())){
					itemchange.add(genItemChange("开办资金合计",frinfo.getASSETS_SUM(),text_6.getText()));
				}
				if(!frinfo.getACCOUNT_BANK().equals(text_10.getText())){
					itemchange.add(genItemChange("开户银行",frinfo.getACCOUNT_BANK(),text_10.getText()));
				}
				if(!frinfo.getACCOUNT_NUMBER().equals(text_11.getText())){
					itemchange.add(genItemChange("资金账号",frinfo.getACCOUNT_NUMBER(),text_11.getText()));
				}
				if(!frinfo.getAUTH_DEPT().equals(text_12.getText())){
					itemchange.add(genItemChange("审批机关",frinfo.getAUTH_DEPT(),text_12.getText()));
				}
				if(!frinfo.getPAPER_ID().equals(text_13.getText())){
					itemchange.add(genItemChange("批准文号",frinfo.getPAPER_ID(),text_13.getText()));
				}
				if(!frinfo.getCERTIFIED_EXEQUATUR().equals(text_14.getText())){
					itemchange.add(genItemChange("执业许可证",frinfo.getCERTIFIED_EXEQUATUR(),text_14.getText()));
				}
				if(!frinfo.getAUTH_STAFF().equals(text_15.getText())){
					itemchange.add(genItemChange("人员编制",frinfo.getAUTH_STAFF(),text_15.getText()));
				}
				if(!frinfo.getPRACT_NUM().equals(text_16.getText())){
					itemchange.add(genItemChange("从业人数",frinfo.getPRACT_NUM(),text_16.getText()));
				}
				if(!frinfo.getTENET_OPERATION().equals(text.getText())){
					itemchange.add(genItemChange("宗旨和业务范围",frinfo.getTENET_OPERATION(),text.getText()));
				}
				
				//受理
				if(!frinfo.getACCEPTOR().equals(text_25.getText())){
					// The acceptance fields are written back without any ItemChangeInfo entry.
					// Setting a value only when it differs leaves the same result as setting it
					// unconditionally.
					frinfo.setACCEPTOR(text_25.getText());
				}
				if(!frinfo.getACCEPT_DATE().equals(text_26.getText())){
					frinfo.setACCEPT_DATE(text_26.getText());
				}
				if(!frinfo.getACCEPTOR_OPINION().equals(text_24.getText())){
					frinfo.setACCEPTOR_OPINION(text_24.getText());
				}
				
				
			}

		}
        // For OK_ID this reaches JFace's okPressed, which closes the dialog with the OK return
        // code.
        super.buttonPressed(buttonId);
	}
	
	/**
	 * Each entry is tied to the current application through APPLY_ID and to the record through ID,
	 * both read from frinfo at call time. The before and after values are stored exactly as
	 * passed, without trimming.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	
	protected Point getInitialSize()
	{
		// A 950×700 window, narrower and much shorter than the 962×1693+ content, so the form is
		// read by scrolling.
		return new Point(950,700);
	}
	
	//填充值
	protected void setTextData()
	{
		// Copies each non-null frinfo value into its widget. The null checks are needed because
		// SWT's Text.setText rejects null with an exception. A null field leaves its box empty.
		if(frinfo.getSYDW_NAME_FIRST() != null){
			text_1.setText(frinfo.getSYDW_NAME_FIRST());
		}
		// getOtherName never returns null, so text_2 is always set, to an empty string when all
		// three extra names are blank.
		if(getOtherName() != null){
			text_2.setText(getOtherName());
		}
		if(frinfo.getADDRESS() != null){
			text_3.setText(frinfo.getADDRESS());
		}
		if(frinfo.getJBDW_NAME() != null){
			text_4.setText(frinfo.getJBDW_NAME());
			// The id is taken together with the name, so a name typed without 选择 keeps it.
			jbdw_id_new = frinfo.getJBDW_ID();
		}
		if(frinfo.getJBDW_DISPLAY_NAME() != null){
			text_18.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
		// Only the fields that have a getter call here are filled. The certificate boxes and the
		// fixed-assets comparison in buttonPressed are outside this list and this comparison
		// respectively.
		if(frinfo.getASSETS_SOURCE_ADD() != null){
			text_5.setText(frinfo.getASSETS_SOURCE_ADD());
		}
		if(frinfo.getASSETS_SUM() != null){
			text_6.setText(frinfo.getASSETS_SUM());
		}
		if(frinfo.getFIXED_ASSETS() != null){
			text_7.setText(frinfo.getFIXED_ASSETS());
		}
		if(frinfo.getFLOATING_ASSETS() != null){
			text_8.setText(frinfo.getFLOATING_ASSETS());
		}
		if(frinfo.getOTHER_ASSETS() != null){
			text_9.setText(frinfo.getOTHER_ASSETS());
		}
		if(frinfo.getACCOUNT_BANK() != null){
			text_10.setText(frinfo.getACCOUNT_BANK());
		}
		if(frinfo.getACCOUNT_NUMBER() != null){
			text_11.setText(frinfo.getACCOUNT_NUMBER());
		}
		if(frinfo.getAUTH_DEPT() != null){
			text_12.setText(frinfo.getAUTH_DEPT());
		}
		if(frinfo.getPAPER_ID() != null){
			text_13.setText(frinfo.getPAPER_ID());
		}
		if(frinfo.getCERTIFIED_EXEQUATUR() != null){
			text_14.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if(frinfo.getAUTH_STAFF() != null){
			text_15.setText(frinfo.getAUTH_STAFF());
		}
		if(frinfo.getPRACT_NUM() != null){
			text_16.setText(frinfo.getPRACT_NUM());
		}
		if(frinfo.getWEB_NAME() != null){
			text_17.setText(frinfo.getWEB_NAME());
		}
		if(frinfo.getTENET_OPERATION() != null){
			text.setText(frinfo.getTENET_OPERATION());
		}
		if(frinfo.getFDDBR_OPINION() != null){
			text_22.setText(frinfo.getFDDBR_OPINION());
		}
		if(frinfo.getJBDW_OPINION() != null){
			text_23.setText(frinfo.getJBDW_OPINION());
		}
		if(frinfo.getACCEPTOR_OPINION() != null){
			text_24.setText(frinfo.getACCEPTOR_OPINION());
		}
		if(frinfo.getACCEPTOR() != null){
			text_25.setText(frinfo.getACCEPTOR());
		}
		if(frinfo.getACCEPT_DATE() != null){
			text_26.setText(frinfo.getACCEPT_DATE());
		}
		// The getter name is used exactly as the record class spells it.
		if(frinfo.getAUDITOR_OPINOIN() != null){
			text_27.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if(frinfo.getAUDITOR() != null){
			text_12_add.setText(frinfo.getAUDITOR());
		}
		if(frinfo.getAUDITOR_DATE() != null){
			text_14_add.setText(frinfo.getAUDITOR_DATE());
		}
		if(frinfo.getAPPROVE_OPINION() != null){
			text_28.setText(frinfo.getAPPROVE_OPINION());
		}
		if(frinfo.getAPPROVER() != null){
			text_13_add.setText(frinfo.getAPPROVER());
		}
		if(frinfo.getAPPROVE_DATE() != null){
			text_15_add.setText(frinfo.getAPPROVE_DATE());
		}
		if(frinfo.getNOTES() != null){
			text_34.setText(frinfo.getNOTES());
		}
		// Besides filling the box, this value is what buttonPressed later compares text_35 against
		// to decide whether the industry changed.
		if(frinfo.getINDUSTRY_NAME() != null){
			text_35.setText(frinfo.getINDUSTRY_NAME());
		}
		if(frinfo.getLINK_MAN() != null){
			text_36.setText(frinfo.getLINK_MAN());
		}
		if(frinfo.getLINK_TEL() != null){
			text_37.setText(frinfo.getLINK_TEL());
		}
		if(frinfo.getPOST_CODE() != null){
			text_38.setText(frinfo.getPOST_CODE());
		}

	}
	//获取所有名称
	protected String getOtherName(){
		// Joins the second, third and other names with "、" and skips any that are null or empty.
		// For example, second "A", third empty and other "C" give "A、C". If all three are missing,
		// the result is "".
		String othername = "";
		if(frinfo.getSYDW_NAME_SECOND()!=null && 
				frinfo.getSYDW_NAME_SECOND().length()>0){
			othername = frinfo.getSYDW_NAME_SECOND();
		}
		if(frinfo.getSYDW_NAME_THIRD()!=null && 
				frinfo.getSYDW_NAME_THIRD().length()>0){
			// The separator is added only when something has already been collected, so the result
			// never starts or ends with "、".
			if(othername.length()>0){othername = othername + "、";}
			othername = othername + frinfo.getSYDW_NAME_THIRD();
		}
		if(frinfo.getSYDW_NAME_OTHER()!=null && 
				frinfo.getSYDW_NAME_OTHER().length()>0){
			if(othername.length()>0){othername = othername + "、";}
			othername = othername + frinfo.getSYDW_NAME_OTHER();
		}
		return othername;
	}
	
	protected void initializeBounds()
	{
		// The default bounds are set first, so PublicUtil.setCenter is applied to the shell after
		// JFace has sized it.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	

}
