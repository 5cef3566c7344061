/*
 * Shows one registration record (an InstaurationFRInfo) and its branch list as a bordered form
 * inside a scrolling pane, and saves the edits a user makes to it. createDialogArea builds every
 * widget in one pass. It fills the combos straight from frinfo and then calls setTextData to copy
 * the other stored values into the text boxes. When OK is pressed, buttonPressed asks for
 * confirmation and runs checkInput2. It then compares each on-screen value with the value loaded
 * into frinfo, records every difference through genItemChange, copies some of the new values into
 * frinfo and hands both to dataManage.saveFrInsInfo. The sponsor-tree button, the calendar button
 * and the industry button write into the same text boxes that the save reads. Two further values
 * feed the save: the instance field jbdw_id_new and the static industry_code.
 */
package cs.sydj.operation.shouli.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeHylbCategory;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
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

/**
 * Every widget field below stays null until createDialogArea runs. setTextData, checkInput2 and
 * the save path all dereference them, so none of them may be called earlier.
 */
public class FRApplicationDialog extends Dialog {
	/**
	 * text_18 holds JBDW_DISPLAY_NAME. The fields text_22 to text_28 and the *_add fields show the
	 * opinion, sign-off and date values that setTextData loads. Only text_24 among them can be
	 * edited.
	 */
	private Text text_18;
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
	private Text text_12_add;	// 审核人
	private Text text_13_add;	// 批准人
	private Text text_14_add;	// 审核日期
	private Text text_15_add;	// 批准日期

	/**
	 * The default instance is replaced by the constructor argument, which must not be null:
	 * createDialogArea reads JBDW_TYPE from it before any check. buttonPressed writes the sponsor,
	 * industry and acceptance values into this same object before it saves. The caller's object
	 * therefore holds those new values even when the save reports failure.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();

	/**
	 * A raw list whose elements are cast to InstaurationFRInfo and read only for BRANCH_NAME,
	 * BRANCH_ADDRESS and BRANCH_LEADER. A null or empty list produces no branch rows and no extra
	 * height.
	 */
	private ArrayList branchinfo = new ArrayList();
	
	/**
	 * The dialog's own data-access helper. It supplies the industry category tree and performs the
	 * final save.
	 */
	private ShouLiInstaurationDataManage dataManage = new ShouLiInstaurationDataManage();
	
	/**
	 * Only the exact value "new" (together with OkButtonFlag) lets createButtonsForButtonBar add
	 * the OK button. Any other value leaves the dialog view-only, with just the close button.
	 */
	private String historyFlag = "";
	
	/**
	 * Second condition for showing the OK button. If it is false, no save can start from this
	 * dialog.
	 */
	private boolean OkButtonFlag;
	
	private Composite container = null;
	/**
	 * Static, so one value is shared by every open instance of this dialog. The save copies its
	 * current value into INDUSTRY_CODE only when the industry name text differs from the stored
	 * one. Nothing in this class assigns it.
	 */
	public static String industry_code = "";
	/**
	 * Id of the sponsor last picked in the tree dialog. If no pick was made it stays the stored
	 * JBDW_ID that setTextData loads, and that is what gets saved when the sponsor name changed.
	 */
	public String jbdw_id_new = "";
	/**
	 * Only the exact value "inst" selects the first window title. Any other value, null included,
	 * selects the second.
	 */
	String operationType;
	
	/**
	 * Stores the record, the branch list and the two flags that decide whether the dialog may
	 * save. No widget exists yet, so nothing here may touch the form.
	 */
	public FRApplicationDialog(Shell parentShell, InstaurationFRInfo frinfo, 
			ArrayList branchinfo, String historyFlag, boolean OkButtonFlag,String operationType) {
		super(parentShell);
		// Replaces the style set by the parent constructor. The shell becomes maximizable and
		// blocks input to the rest of the application while it is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType =operationType; 

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Kept in a field because the calendar listener later uses the container's location and
		// shell to place its popup.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// The whole form lives inside this scrolled pane. The scroll bars step by 15 pixels per
		// arrow click. The pane stretches the content horizontally but not vertically, so the
		// height set on the group later decides how far it scrolls.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		// Declared final because the calendar listener reads its location. When the pane scrolls,
		// the group's location shifts, and the calendar popup position must follow it.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row of the form has to add up to 17 cells. A typical text row is a 1-cell
		// separator, a 3-cell caption, a 1-cell separator, an 11-cell field and a closing 1-cell
		// separator: 1+3+1+11+1 = 17. Adding a widget without adjusting a span shifts every later
		// cell.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// Five empty cells, the 9-cell title and three more empty cells fill the first row: 5+9+3
		// = 17. The title therefore sits in columns 5 to 13.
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
		// The title depends only on operationType; the rest of the form is the same for both
		// titles.
		if("inst".equals(operationType)){
			label_184.setText("事业单位法人设立登记（备案）申请书");
		}else{
			label_184.setText("事业单位重新申领证书申请表");
		}	
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// The full-width horizontal separators draw the table's row rules. The one-cell vertical
		// separators with a 30-pixel height hint draw its column borders.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);
		
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		// The 15-cell note between two one-cell borders fills the row: 1+15+1 = 17.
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
		
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint =30;
		label_176.setLayoutData(gd_label_176);
		
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_175.setText("单位名称(第一名称)（*）");
		
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint =30;
		label_177.setLayoutData(gd_label_177);
		
		// Bound to SYDW_NAME_FIRST. Its 11-cell span completes the standard 17-cell text row.
		text_1 = new Text(group, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_1.setLayoutData(gd_text_1);
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint =30;
		label_178.setLayoutData(gd_label_178);
		
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_174.setLayoutData(gd_label_174);
		
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint =30;
		label_171.setLayoutData(gd_label_171);
		
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_170.setText("单位名称(其他名称)");
		
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint =30;
		label_172.setLayoutData(gd_label_172);
		
		// Shows the names joined by getOtherName. It is compared on save but never written back to frinfo.
		text_2 = new Text(group, SWT.BORDER);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_2.setLayoutData(gd_text_2);
		
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint =30;
		label_173.setLayoutData(gd_label_173);
		
		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_169.setLayoutData(gd_label_169);
		
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint =30;
		label_166.setLayoutData(gd_label_166);
		
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_165.setText("住所（*）");
		
		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint =30;
		label_167.setLayoutData(gd_label_167);
		
		// Bound to ADDRESS. Like text_1, the save only records a change for it and does not write
		// it back into frinfo.
		text_3 = new Text(group, SWT.BORDER);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_3.setLayoutData(gd_text_3);
		
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint =30;
		label_168.setLayoutData(gd_label_168);
		
		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_164.setLayoutData(gd_label_164);
		
		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint =30;
		label_160.setLayoutData(gd_label_160);
		
		Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_158.setText("举办单位（*）");
		
		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint =30;
		label_161.setLayoutData(gd_label_161);
		
		// The sponsor row splits as separator 1, caption 3, separator 1, text_4 6, button 1,
		// separator 1, type caption 1, combo_1 2, closing separator 1, which is 17 cells. Changing
		// text_4's span needs a matching change elsewhere in the row.
		text_4 = new Text(group, SWT.BORDER);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_4.setLayoutData(gd_text_4);
		
		// Its listener, added after the layout is built, opens the sponsor tree. A pick replaces
		// both text_4 and jbdw_id_new.
		Button button = new Button(group, SWT.NONE);
		GridData gd_button = new GridData(37, 21);
		button.setLayoutData(gd_button);
		button.setText("选择");
		
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint =30;
		label_162.setLayoutData(gd_label_162);
		
		Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");
		
		// READ_ONLY, so the text is always one of the three added items and getText can be used as
		// a key for getData.
		combo_1 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.add("======请选择======");
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");
		
		// Each visible label is a data key for its code. Setting a key to null leaves getData
		// returning null for the placeholder, and checkInput2 relies on that null to reject an
		// unchosen type.
		combo_1.setData("======请选择======", null);		
		combo_1.setData("国家机关举办", "1");
		combo_1.setData("其他组织利用国有资产举办", "2");
		
		// A stored JBDW_TYPE of "1" or "2" preselects the matching item. Null or any other value
		// falls back to the placeholder, which the save path will not accept.
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(1);
		}else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(2);
		}else{
			combo_1.select(0);
		}
		
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint =30;
		label_163.setLayoutData(gd_label_163);
		
		Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_154.setLayoutData(gd_label_154);
		
		Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint =30;
		label_155.setLayoutData(gd_label_155);
		
		Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_153.setText("其他举办单位");
		
		 Label label_156 = new Label(group, SWT.SEPARATOR);
		 label_156.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		 GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		 gd_label_156.heightHint =30;
		 label_156.setLayoutData(gd_label_156);
		
		// After the 6-cell text_18, five empty cells stand where the sponsor row has its button
		// and type fields, so this row also totals 17.
		text_18 = new Text(group, SWT.BORDER);
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_18.setLayoutData(gd_text_18);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint =30;
		label_157.setLayoutData(gd_label_157);
		
		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_152.setLayoutData(gd_label_152);
		
		Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint =30;
		label_147.setLayoutData(gd_label_147);
		
		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_146.setText("经费来源（*）");
		
		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint =30;
		label_148.setLayoutData(gd_label_148);
		
		// Unlike combo_1 and combo_3, each data value here equals its label. The save compares
		// combo.getText() directly and ignores these data entries.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("财政补助");
		combo.add("非财政补助");
		
		combo.setData("======请选择======", null);
		combo.setData("财政补助", "财政补助");
		combo.setData("非财政补助", "非财政补助");
		
		// Matched by exact text. On save combo.getText() is compared with ASSETS_SOURCE. The
		// placeholder is not a value, so a stored value not in this list records no change.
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
		gd_label_149.heightHint =30;
		label_149.setLayoutData(gd_label_149);
		
		Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_145.setText("补充经费来源：");
		
		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint =30;
		label_150.setLayoutData(gd_label_150);
		
		// Shows ASSETS_SOURCE_ADD. It is compared on save but never written back to frinfo.
		text_5 = new Text(group, SWT.BORDER);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_5.setLayoutData(gd_text_5);
		
		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint =30;
		label_151.setLayoutData(gd_label_151);
		
		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_144.setLayoutData(gd_label_144);
		
		// The start-up funds block is three rows high. The first row holds the captions: separator
		// 1, caption 3 (spanning 3 rows), separator 1, total caption 2, separator 1, fixed 4,
		// separator 1, floating 1, separator 1, other 1 and separator 1, which is 17. The six
		// vertical separators and the caption span all three rows. That leaves columns 5–6, 8–11,
		// 13 and 15 free in the second and third rows for the rules and for text_6 to text_9.
		Label label_136 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_136.heightHint =50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3));
		label_143.setText("开办资金（万元）");
		
		Label label_137 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_137.heightHint =50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_132.heightHint =14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");
		
		Label label_138 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_138.heightHint =50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_133.heightHint =14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");
		
		Label label_139 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_139.heightHint =50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint =14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");
		
		Label label_140 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_140.heightHint =50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint =14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_141.heightHint =50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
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
		
		// Total (ASSETS_SUM) is compared on save, as are the fixed, floating and other amounts in
		// text_7 to text_9.
		text_6 = new Text(group, SWT.BORDER);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_6.setLayoutData(gd_text_6);
		
		text_7 = new Text(group, SWT.BORDER);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_7.setLayoutData(gd_text_7);
		
		text_8 = new Text(group, SWT.BORDER);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_8.setLayoutData(gd_text_8);
		
		text_9 = new Text(group, SWT.BORDER);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);
		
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
		
		// The bank row splits as separator 1, caption 3, separator 1, text_10 7, separator 1,
		// account caption 1, separator 1, text_11 1 and separator 1, which is 17. The width hint
		// keeps the bank name box wide even though text_11 also grabs space.
		text_10 = new Text(group, SWT.BORDER);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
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
		
		text_11 = new Text(group, SWT.BORDER);
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_11.setLayoutData(gd_text_11);
		
		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		
		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17,1);
		label_120.setLayoutData(gd_label_120);
		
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
		
		// Same 7-plus-1 split as the bank row, with AUTH_DEPT on the left and PAPER_ID in text_13
		// on the right.
		text_12 = new Text(group, SWT.BORDER);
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
		
		text_13 = new Text(group, SWT.BORDER);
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
		
		// text_14 spans 4 cells and seven empty labels fill the rest: 1+3+1+4+7+1 = 17.
		text_14 = new Text(group, SWT.BORDER);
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
		
		// READ_ONLY, so getText always matches one of the keys set below and getData yields its
		// level code.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("======请选择======");
		combo_3.add("正部级");
		combo_3.add("副部级");
		combo_3.add("正局级");
		combo_3.add("副局级");
		combo_3.add("正处级");
		combo_3.add("副处级");
		combo_3.add("正科级");
		combo_3.add("副科级");
		combo_3.add("正股级");
		combo_3.add("副股级");
		combo_3.add("未定");
		
		// Each label maps to a level code from "0" to "10" in list order. Every code is therefore
		// one less than its item index, because the placeholder takes index 0.
		combo_3.setData("======请选择======", null);		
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
		
		// Stored SYDW_LEVEL "n" selects index n+1. For example, "4" selects index 5 and "10"
		// selects index 11. Null or an unknown code shows the placeholder, and the save then skips
		// the level comparison.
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
		
		// The level row splits as separator 1, caption 3, separator 1, combo_3 2, separator 1,
		// staff caption 1, separator 1, text_15 2, separator 1, practitioner caption 1, separator
		// 1, text_16 1 and separator 1, which is 17.
		text_15 = new Text(group, SWT.BORDER);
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
		
		text_16 = new Text(group, SWT.BORDER);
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
		gd_label_91.heightHint =30;
		label_91.setLayoutData(gd_label_91);
		
		// Web name row: separator 1, caption 3, separator 1, text_17 4, an empty cell, the suffix
		// label 1, five empty cells and separator 1, which is 17.
		text_17 = new Text(group, SWT.BORDER);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_17.setLayoutData(gd_text_17);
		new Label(group, SWT.NONE);
		
		Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		
		// The branch count drives both the row spans of the branch block and the final group
		// height, so both stay in step with the list.
		int branchSum = 0;
		if(branchinfo == null || branchinfo.size() == 0){
			branchSum = 0;
		}else{
			branchSum = branchinfo.size();
		}
		
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_87.setLayoutData(gd_label_87);
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Each vertical piece of the branch block spans 2 + branchSum rows: one header row, one
		// rule row and one row per branch. With 3 branches, for example, they span 5 rows.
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
		
		 // Header cells 2, 6 and 1 wide sit between the five spanning separators and the 3-cell
		 // caption: 1+3+1+2+1+6+1+1+1 = 17. The rules and branch texts below reuse the same 2/6/1
		 // widths.
		 Label label_78 = new Label(group, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_78.heightHint =14;
		label_78.setLayoutData(gd_label_78);
		label_78.setText("名称");
		
		Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		 label_84.setLayoutData(gd_label_84);
		
		Label label_79 = new Label(group, SWT.NONE);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1);
		gd_label_79.heightHint =14;
		label_79.setLayoutData(gd_label_79);
		label_79.setText("地址");
		
		Label label_85 = new Label(group, SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2 + branchSum);
		 label_85.setLayoutData(gd_label_85);
		
		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.heightHint =14;
		label_80.setLayoutData(gd_label_80);
		label_80.setText("负责人");
		
		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,2 + branchSum);
		 label_83.setLayoutData(gd_label_83);
		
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
		
		if(branchSum != 0){
			// Three text boxes per branch, stored at i*3 (name), i*3+1 (address) and i*3+2
			// (leader). Branch 1 uses slots 3, 4 and 5. The save compares none of these boxes, so
			// edits to them are not recorded.
			Text[] branchText = new Text[branchinfo.size()*3];
			GridData[] branchData = new GridData[branchinfo.size()*3];
			
			for(int i = 0;i < branchinfo.size();i++){
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				// Every element of branchinfo must be an InstaurationFRInfo, or this cast throws
				// and the dialog area is never built.
				binfo = (InstaurationFRInfo)branchinfo.get(i);
				
				branchText[i*3] = new Text(group, SWT.BORDER);
				// Text.setText rejects null, so a null BRANCH_NAME, BRANCH_ADDRESS or BRANCH_LEADER
				// is shown as empty.
				branchText[i*3].setText(StringUtils.defaultString(binfo.getBRANCH_NAME()));
				branchData[i*3] = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				branchText[i*3].setLayoutData(branchData[i*3]);
				
				branchText[i*3+1] = new Text(group, SWT.BORDER);
				branchText[i*3+1].setText(StringUtils.defaultString(binfo.getBRANCH_ADDRESS()));
				branchData[i*3+1] = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
				branchText[i*3+1].setLayoutData(branchData[i*3+1]);
				
				branchText[i*3+2] = new Text(group, SWT.BORDER);
				branchText[i*3+2].setText(StringUtils.defaultString(binfo.getBRANCH_LEADER()));
				branchData[i*3+2] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*3+2].setLayoutData(branchData[i*3+2]);
			}
		}
		
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_77.setLayoutData(gd_label_77);
		
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Bound to TENET_OPERATION and read-only. The save compares it, but the user cannot type
		// into it, so a difference appears only if its text is set programmatically.
		text = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text.heightHint = 100;
		text.setLayoutData(gd_text);
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_73.setText("（*）");
		
		Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_71.setLayoutData(gd_label_71);
		
		Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_69.setText("（待登记）");
		
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// Read-only display of FDDBR_OPINION, spanning two rows next to the three-row side
		// separators.
		text_22 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true, false, 11, 2);
		gd_text_22.heightHint = 60;
		text_22.setLayoutData(gd_text_22);
		
		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		Label label_67 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");
		new Label(group, SWT.NONE);
		
		Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(19,SWT.DEFAULT));
		label_68.setText("意见");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");
		
		// Label.setText rejects null, so a null FDDBR_NAME, and likewise FDDBR_OPIN_DATE and
		// JBDW_OPIN_DATE below, is shown as empty.
		Label fddbrLabel = new Label(group, SWT.NONE);
		fddbrLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_fddbrLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		fddbrLabel.setLayoutData(gd_fddbrLabel);
		fddbrLabel.setText(StringUtils.defaultString(frinfo.getFDDBR_NAME()));
		
		new Label(group, SWT.NONE);	

		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");
		
		Label xxxxxLabel_1 = new Label(group, SWT.NONE);
		xxxxxLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_xxxxxLabel_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		xxxxxLabel_1.setLayoutData(gd_xxxxxLabel_1);
		xxxxxLabel_1.setText(StringUtils.defaultString(frinfo.getFDDBR_OPIN_DATE()));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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
		GridData gd_label_57 = new GridData(20,SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Read-only display of JBDW_OPINION. The save never reads it.
		text_23 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 60;
		text_23.setLayoutData(gd_text_23);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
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
		xxxxxLabel_1_1.setText(StringUtils.defaultString(frinfo.getJBDW_OPIN_DATE()));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);
		
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
		
		// This caption spans 8 rows so that it runs alongside the acceptor, auditor and approver
		// blocks that follow.
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		
		// The acceptance opinion box, the only opinion box the user can edit. checkInput2 requires
		// it to be non-blank, and the save copies it into ACCEPTOR_OPINION.
		text_24 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 80;
		text_24.setLayoutData(gd_text_24);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);
		
		// A nested 3-column grid holds the standard-reply button, the signature caption and the
		// acceptor name. Its 4-cell span fits into the outer 17-cell row.
		Composite composite_aotu_reply = new Composite(group, SWT.NONE);
		composite_aotu_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_aotu_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_aotu_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_aotu_reply.setLayoutData(gd_composite_aotu_reply);
		
		Button button_aotu_reply = new Button(composite_aotu_reply, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Overwrites any text already in the opinion box instead of appending to it.
				text_24.setText("申请材料齐全有效，符合受理条件。");				
			}
		});
		
		button_aotu_reply.setText("标准回复");
		
		Label label_44 = new Label(composite_aotu_reply, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名（*）：");
		
		// Read-only and filled only from ACCEPTOR by setTextData. checkInput2 rejects a blank
		// value, so a record loaded without an acceptor cannot be saved through this dialog.
		text_25 = new Text(composite_aotu_reply, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_25.setLayoutData(gd_text_25);
		
		new Label(group, SWT.NONE);
		
		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		
		// Read-only, so a date can only arrive from ACCEPT_DATE or through the calendar dialog
		// that button_3 opens. The save copies its text into ACCEPT_DATE.
		text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_26.widthHint = 86;
		text_26.setLayoutData(gd_text_26);
		
		new Label(group, SWT.NONE);
		
		// Final so the listener registered at the end of createDialogArea can refer to the same
		// layout slot. It is the only enabled calendar button on the form.
		final Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		
		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,4);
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
		
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 62;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");
		
		// Read-only display of AUDITOR_OPINOIN. text_12_add and text_14_add next to it show
		// AUDITOR and AUDITOR_DATE.
		text_27 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 80;
		text_27.setLayoutData(gd_text_27);
		
		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");
		
		text_12_add = new Text(group, SWT.BORDER);
		text_12_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12_add.setEditable(false);
		GridData gd_text_12_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_12_add.setLayoutData(gd_text_12_add);
		
		new Label(group, SWT.NONE);
		
		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		
		text_14_add = new Text(group, SWT.BORDER);
		text_14_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14_add.setEditable(false);
		GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_14_add.setLayoutData(gd_text_14_add);
		
		new Label(group, SWT.NONE);
		
		// Disabled and given no listener, so the auditor date cannot be changed here.
		Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");
		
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
		
		// Read-only display of APPROVE_OPINION, with APPROVER and APPROVE_DATE in text_13_add and
		// text_15_add.
		text_28 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_28.heightHint = 80;
		text_28.setLayoutData(gd_text_28);
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");
		
		text_13_add = new Text(group, SWT.BORDER);
		text_13_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13_add.setEditable(false);
		GridData gd_text_13_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_13_add.setLayoutData(gd_text_13_add);
		new Label(group, SWT.NONE);
		
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		
		text_15_add = new Text(group, SWT.BORDER);
		text_15_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15_add.setEditable(false);
		GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_15_add.setLayoutData(gd_text_15_add);
		
		new Label(group, SWT.NONE);
		
		// Disabled and without a listener, like the auditor calendar button.
		Button button_1 = new Button(group, SWT.NONE);
		button_1.setEnabled(false);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");
		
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
		
		text_29 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setEditable(false);
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_29.heightHint = 82;
		text_29.setLayoutData(gd_text_29);
		
		Label label_27 = new Label(group, SWT.SEPARATOR);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_21.setLayoutData(gd_label_21);
		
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
		
		// The certificate fields in this block are read-only, and setTextData does not fill them.
		text_30 = new Text(group, SWT.BORDER);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_30.setEditable(false);
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_30.setLayoutData(gd_text_30);
		
		new Label(group, SWT.NONE);
		
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");
		
		text_31 = new Text(group, SWT.BORDER);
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
		
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);
		
		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1));
		
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");
		
		text_32 = new Text(group, SWT.BORDER);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_32.setEditable(false);
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_32.setLayoutData(gd_text_32);
		new Label(group, SWT.NONE);
		
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");
		
		text_33 = new Text(group, SWT.BORDER);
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
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_7.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Read-only display of NOTES. The save does not compare it.
		text_34 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setEditable(false);
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_34.heightHint = 95;
		text_34.setLayoutData(gd_text_34);
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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
		
		// Read-only. Outside setTextData it can only change programmatically, and the category
		// dialog opened by button_1_1 receives this box. checkInput2 requires it to be non-blank.
		// The row splits as separator 1, caption 3, separator 1, text_35 4, an empty cell, the
		// button 1, five empty cells and separator 1, which is 17.
		text_35 = new Text(group, SWT.BORDER);
		text_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_35.setEditable(false);
		GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_35.setLayoutData(gd_text_35);
		new Label(group, SWT.NONE);
		
		Button button_1_1= new Button(group, SWT.NONE);
		GridData gd_button_1_1 = new GridData(37, 21);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setText("选择");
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
		
		// The contact row fits three fields into 17 cells: separator 1, caption 3, separator 1,
		// text_36 1, separator 1, empty 1, caption 1, empty 1, text_37 1, separator 1, empty 1,
		// caption 1, empty 1, text_38 1 and a closing separator 1.
		text_36 = new Text(group, SWT.BORDER);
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
		
		text_37 = new Text(group, SWT.BORDER);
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
		
		text_38 = new Text(group, SWT.BORDER);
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
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,17, 1);
		label_4.setLayoutData(gd_label_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Runs only after every text box above exists. Moving it earlier would hit null fields.
		setTextData();
		
		// The group's height is fixed here rather than computed from the layout. Each branch adds
		// 28 pixels, so 3 branches give 1693 + 84 = 1777. Rows added to the form need this base
		// height raised as well, or they fall outside the scrollable area.
		group.setSize(962,1693+28*branchSum);
		
		scrolledComposite.setContent(group);
		
		// The tree dialog's open result is cast to InfoEntity. A null result, as on cancel, leaves
		// both the name box and jbdw_id_new unchanged. A pick sets both together, so the save can
		// store a matching name and id.
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SysJBDWTreeDialog busiscopedlg = new SysJBDWTreeDialog(FRApplicationDialog.this.getShell());
				InfoEntity i =(InfoEntity)busiscopedlg.open();
				if(i!=null){
					text_4.setText(i.getName());
					jbdw_id_new = i.getId();
					text_4.update();
				}
			}
		});
		
		// The popup position adds the shell, container and group offsets to the date box's own
		// position. Because the group moves up when scrolled, including its location keeps the
		// popup aligned. For example, shell x 100, container x 5, group x 0 and box x 200 give
		// 100+5+0+3+200 = 308. Shell y 50, group y 0, box y 400 and height 20 give 50+0+400+20+30
		// = 500.
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(),text_26,
						new Point(	container.getLocation().x
								+group.getLocation().x
								+container.getShell().getLocation().x + 3
								+text_26.getLocation().x,
								container.getShell().getLocation().y
								+group.getLocation().y
								+text_26.getBounds().y
								+text_26.getBounds().height+30));
				cal.open();				
			}
		});
		
		// The tree is fetched again on every click using the fixed argument "1" and handed to the
		// category dialog together with text_35 and the "shouli_sheli" tag.
		button_1_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				ArrayList result = new ArrayList();
				result = dataManage.getHylbTree("1");
				TreeHylbCategory thc = new TreeHylbCategory(getShell(), text_35, result, "shouli_sheli");
				thc.open();
			}
		});
		
		// These cells continue after the last full-width rule. The 5 empty cells already placed, 4
		// more, the 2-cell spacer and 6 of the next 11 empty cells fill one row (5+4+2+6 = 17).
		// The remaining 5 empty cells start the final row.
		new Label(group, SWT.NONE);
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
		
		// After those 5 empty cells, this 9-cell label occupies columns 5 to 13, the same columns
		// as the title.
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// Returns the outer container, not the group or the scrolled pane, as the jface Dialog
		// contract expects for the dialog area.
		return container;
	}
	
	/**
	 * The OK button is created only for a "new" record with OkButtonFlag set. Otherwise only the
	 * close button exists and no save can start. The close button uses CANCEL_ID, which
	 * buttonPressed passes straight to the default handling.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {		
		if ("new".equals(historyFlag) && OkButtonFlag){
			createButton(parent, IDialogConstants.OK_ID,
					"确  定", true);
		}
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关  闭", false);
	}

	/**
	 * Checks five required values in a fixed order and stops at the first failure. It shows a
	 * warning, moves focus to that field and returns false. Only the sponsor name, sponsor type,
	 * acceptance opinion, acceptor and industry are checked. Other fields marked as required on
	 * the form are not checked here.
	 */
	protected boolean checkInput2() {
		//判断举办单位名称
		if(this.text_4.getText().trim().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写举办单位！");
			this.text_4.setFocus();
			return false;
		}
		//判断举办单位类型
		if(this.combo_1.getData(this.combo_1.getText()) == null){
			SydjMessageDialog.openWarning(null, "", "请选择举办单位类型！");
			this.combo_1.setFocus();
			return false;
		}
		//判断受理意见
		if(this.text_24.getText().trim().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			this.text_24.setFocus();
			return false;
		}
		//判断受理人姓名
		if(this.text_25.getText().trim().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			this.text_25.setFocus();
			return false;
		}
		//判断行业类别
		if(this.text_35.getText().trim().length() == 0){
			SydjMessageDialog.openWarning(null, "", "请填写行业类别！");
			this.text_35.setFocus();
			return false;
		}
		return true;
	}
	
	/**
	 * Only OK_ID triggers confirmation, validation and saving. Every other id goes directly to the
	 * default handling.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Confirmation comes before validation. A failed check returns before super.buttonPressed,
		// so the dialog stays open on the offending field. If the user declines the confirmation,
		// nothing is saved and the dialog stays open.
		if(buttonId == IDialogConstants.OK_ID){
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(), "确定",
					"确定要继续所做的修改吗？");
			if(!submit){
				return;
			}
			
			if(submit){
				if(!checkInput2()){
					return;
				}
				
				// Each check compares the loaded frinfo value with the on-screen text. A null loaded
				// value counts as empty text. The record is built
				// before frinfo is overwritten, so INFO_BEFORE holds the old value.
				ArrayList itemchange = new ArrayList();
				// Sponsor name and id change together. The id is the last tree pick (jbdw_id_new),
				// or the stored one if none was made.
				if(!StringUtils.defaultString(frinfo.getJBDW_NAME()).equals(this.text_4.getText())){
					itemchange.add(genItemChange("举办单位名称", frinfo.getJBDW_NAME(), this.text_4.getText()));
					frinfo.setJBDW_NAME(this.text_4.getText());
					frinfo.setJBDW_ID(jbdw_id_new);
				}
				// For example, a stored null display name compared with an empty box gives ""
				// against "", so no change is recorded. A stored "A" against a typed "B" records
				// the pair and stores "B".
				if(!StringUtils.defaultString(frinfo.getJBDW_DISPLAY_NAME()).equals(this.text_18.getText())){
					itemchange.add(genItemChange("举办单位其他名称", frinfo.getJBDW_DISPLAY_NAME(), this.text_18.getText()));
					frinfo.setJBDW_DISPLAY_NAME(this.text_18.getText());
				}
				// After checkInput2 this data is always "1" or "2". A stored null type compared
				// with a pick of the first real option therefore records null as before and "1" as
				// after.
				if(!StringUtils.defaultString(frinfo.getJBDW_TYPE()).equals((String)this.combo_1.getData(this.combo_1.getText()))){
					itemchange.add(genItemChange("举办单位类型", frinfo.getJBDW_TYPE(), (String)this.combo_1.getData(this.combo_1.getText())));
					frinfo.setJBDW_TYPE((String)this.combo_1.getData(this.combo_1.getText()));
				}
				// The name and code are updated together. The code is taken from the static
				// industry_code as it stands at save time, and nothing here checks that it matches
				// the new name.
				if(!StringUtils.defaultString(frinfo.getINDUSTRY_NAME()).equals(this.text_35.getText())){
					itemchange.add(genItemChange("行业类别", frinfo.getINDUSTRY_NAME(), this.text_35.getText()));
					frinfo.setINDUSTRY_NAME(this.text_35.getText());
					frinfo.setINDUSTRY_CODE(industry_code);
				}
				// From here down to the acceptance block, each difference is only added to
				// itemchange. frinfo keeps the values it was loaded with for these fields.
				if(!StringUtils.defaultString(frinfo.getSYDW_NAME_FIRST()).equals(this.text_1.getText())){
					itemchange.add(genItemChange("单位名称", frinfo.getSYDW_NAME_FIRST(), this.text_1.getText()));
				}
				// getOtherName rebuilds the joined name from frinfo, so this compares the box with
				// the same joined form that setTextData displayed.
				if(!this.getOtherName().equals(this.text_2.getText())){
					itemchange.add(genItemChange("单位其他名称", this.getOtherName(), this.text_2.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getADDRESS()).equals(this.text_3.getText())){
					itemchange.add(genItemChange("地址", frinfo.getADDRESS(), this.text_3.getText()));
				}
				// The index guard makes the placeholder count as no choice. For example, a stored
				// "财政补助" with the placeholder shown records nothing, while picking "非财政补助" records
				// the old and new text.
				if(this.combo.getSelectionIndex() > 0 && !StringUtils.defaultString(frinfo.getASSETS_SOURCE()).equals(this.combo.getText())){
					itemchange.add(genItemChange("经费来源", frinfo.getASSETS_SOURCE(), this.combo.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getASSETS_SOURCE_ADD()).equals(this.text_5.getText())){
					itemchange.add(genItemChange("补充经费来源", frinfo.getASSETS_SOURCE_ADD(), this.text_5.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getASSETS_SUM()).equals(this.text_6.getText())){
					itemchange.add(genItemChange("开办资金合计", frinfo.getASSETS_SUM(), this.text_6.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getFIXED_ASSETS()).equals(this.text_7.getText())){
					itemchange.add(genItemChange("固定资产", frinfo.getFIXED_ASSETS(), this.text_7.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getFLOATING_ASSETS()).equals(this.text_8.getText())){
					itemchange.add(genItemChange("流动资金", frinfo.getFLOATING_ASSETS(), this.text_8.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getOTHER_ASSETS()).equals(this.text_9.getText())){
					itemchange.add(genItemChange("其他资金", frinfo.getOTHER_ASSETS(), this.text_9.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getACCOUNT_BANK()).equals(this.text_10.getText())){
					itemchange.add(genItemChange("开户银行", frinfo.getACCOUNT_BANK(), this.text_10.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getACCOUNT_NUMBER()).equals(this.text_11.getText())){
					itemchange.add(genItemChange("资金账号", frinfo.getACCOUNT_NUMBER(), this.text_11.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getAUTH_DEPT()).equals(this.text_12.getText())){
					itemchange.add(genItemChange("审批机关", frinfo.getAUTH_DEPT(), this.text_12.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getPAPER_ID()).equals(this.text_13.getText())){
					itemchange.add(genItemChange("批准文号", frinfo.getPAPER_ID(), this.text_13.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getCERTIFIED_EXEQUATUR()).equals(this.text_14.getText())){
					itemchange.add(genItemChange("执业许可证", frinfo.getCERTIFIED_EXEQUATUR(), this.text_14.getText()));
				}
				// Compares level codes, not labels. For example, stored "5" with the item at index
				// 7 selected gives data "6", which is recorded as "5" to "6". The placeholder
				// records nothing.
				if(this.combo_3.getSelectionIndex() > 0 && !StringUtils.defaultString(frinfo.getSYDW_LEVEL()).equals((String)this.combo_3.getData(this.combo_3.getText()))){
					itemchange.add(genItemChange("机构规格", frinfo.getSYDW_LEVEL(), (String)this.combo_3.getData(this.combo_3.getText())));
				}
				if(!StringUtils.defaultString(frinfo.getAUTH_STAFF()).equals(this.text_15.getText())){
					itemchange.add(genItemChange("人员编制", frinfo.getAUTH_STAFF(), this.text_15.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getPRACT_NUM()).equals(this.text_16.getText())){
					itemchange.add(genItemChange("从业人数", frinfo.getPRACT_NUM(), this.text_16.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getWEB_NAME()).equals(this.text_17.getText())){
					itemchange.add(genItemChange("网上名称", frinfo.getWEB_NAME(), this.text_17.getText()));
				}
				// The box is read-only, so this comparison normally finds no change.
				if(!StringUtils.defaultString(frinfo.getTENET_OPERATION()).equals(this.text.getText())){
					itemchange.add(genItemChange("宗旨和业务范围", frinfo.getTENET_OPERATION(), this.text.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getLINK_MAN()).equals(this.text_36.getText())){
					itemchange.add(genItemChange("联系人", frinfo.getLINK_MAN(), this.text_36.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getLINK_TEL()).equals(this.text_37.getText())){
					itemchange.add(genItemChange("联系电话", frinfo.getLINK_TEL(), this.text_37.getText()));
				}
				if(!StringUtils.defaultString(frinfo.getPOST_CODE()).equals(this.text_38.getText())){
					itemchange.add(genItemChange("邮政编码", frinfo.getPOST_CODE(), this.text_38.getText()));
				}
				
				/**
				 * 受理信息
				 */
				if(!StringUtils.defaultString(frinfo.getACCEPTOR()).equals(this.text_25.getText())){
					frinfo.setACCEPTOR(this.text_25.getText());
				}
				if(!StringUtils.defaultString(frinfo.getACCEPT_DATE()).equals(this.text_26.getText())){
					frinfo.setACCEPT_DATE(this.text_26.getText());
				}
				if(!StringUtils.defaultString(frinfo.getACCEPTOR_OPINION()).equals(this.text_24.getText())){
					frinfo.setACCEPTOR_OPINION(this.text_24.getText());
				}
				
				// itemchange may be empty, for instance when only acceptance values changed, and
				// the call is still made.
				String result = dataManage.saveFrInsInfo(frinfo, itemchange);
				// Any reply other than the exact string "true" is reported as failure, and the
				// dialog stays open. On success it closes through super.buttonPressed.
				if("true".equals(result)){
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");
				}else{
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
					return;
				}
			}
		}
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Ties the record to the loaded application through APPLY_ID and ID. before is passed as the
	 * raw getter value, so INFO_BEFORE can be null even though the comparison treated null as
	 * empty.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		ItemChangeInfo ici=new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	
	@Override
	protected Point getInitialSize() {
		return new Point(950, 700);
	}

	/**
	 * Copies each non-null stored value into its box and leaves the box empty when the value is
	 * null. The combos are set directly in createDialogArea and the signature and date labels are
	 * set there too, so they are not handled here.
	 */
	protected void setTextData(){
		if(frinfo.getSYDW_NAME_FIRST() != null){
			text_1.setText(frinfo.getSYDW_NAME_FIRST());
		}
		// getOtherName never returns null, so this branch always runs and an empty join clears the
		// box.
		if(this.getOtherName() != null){
			text_2.setText(this.getOtherName());
		}
		if(frinfo.getADDRESS() != null){
			text_3.setText(frinfo.getADDRESS());
		}
		if(frinfo.getJBDW_NAME() != null){
			text_4.setText(frinfo.getJBDW_NAME());
		}
		// The stored sponsor id, which the save keeps unless a sponsor is picked in the tree.
		jbdw_id_new = frinfo.getJBDW_ID();
		if(frinfo.getJBDW_DISPLAY_NAME() != null){
			text_18.setText(frinfo.getJBDW_DISPLAY_NAME());
		}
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
		//法定代表人意见	
		if(frinfo.getFDDBR_OPINION() != null){
			text_22.setText(frinfo.getFDDBR_OPINION());
		}
		//举办单位意见
		if(frinfo.getJBDW_OPINION() != null){
			text_23.setText(frinfo.getJBDW_OPINION());
		}
		//受理意见
		if(frinfo.getACCEPTOR_OPINION() != null){
			text_24.setText(frinfo.getACCEPTOR_OPINION());
		}
		//受理人
		if(frinfo.getACCEPTOR() != null){
			text_25.setText(frinfo.getACCEPTOR());
		}
		//受理日期
		if(frinfo.getACCEPT_DATE() != null){
			text_26.setText(frinfo.getACCEPT_DATE());
		}
		//审核意见
		if(frinfo.getAUDITOR_OPINOIN() != null){
			text_27.setText(frinfo.getAUDITOR_OPINOIN());
		}
		//审核人
		if(frinfo.getAUDITOR() != null){
			text_12_add.setText(frinfo.getAUDITOR());
		}
		//审核日期
		if(frinfo.getAUDITOR_DATE() != null){
			text_14_add.setText(frinfo.getAUDITOR_DATE());
		}
		//批准意见
		if(frinfo.getAPPROVE_OPINION() != null){
			text_28.setText(frinfo.getAPPROVE_OPINION());
		}
		//批准人
		if(frinfo.getAPPROVER() != null){
			text_13_add.setText(frinfo.getAPPROVER());
		}
		//批准日期
		if(frinfo.getAPPROVE_DATE() != null){
			text_15_add.setText(frinfo.getAPPROVE_DATE());
		}
		//备注
		if(frinfo.getNOTES() != null){
			text_34.setText(frinfo.getNOTES());
		}
		//行业类别
		if(frinfo.getINDUSTRY_NAME() != null){
			text_35.setText(frinfo.getINDUSTRY_NAME());
		}		
		//联系人
		if(frinfo.getLINK_MAN() != null){
			text_36.setText(frinfo.getLINK_MAN());
		}
		//联系方式
		if(frinfo.getLINK_TEL() != null){
			text_37.setText(frinfo.getLINK_TEL());
		}
		//邮政编码
		if(frinfo.getPOST_CODE() != null){
			text_38.setText(frinfo.getPOST_CODE());
		}
	}
	
	//拼凑单位其他名称
	protected String getOtherName(){
		// Joins the non-empty values of SYDW_NAME_SECOND, SYDW_NAME_THIRD and SYDW_NAME_OTHER with
		// "、", adding the separator only after an earlier part. For example, second "甲", third
		// null and other "丙" give "甲、丙". All three empty or null give "".
		String othername = "";
		
		if(frinfo.getSYDW_NAME_SECOND() != null && frinfo.getSYDW_NAME_SECOND().length() > 0){
			othername = frinfo.getSYDW_NAME_SECOND();
		}
		if(frinfo.getSYDW_NAME_THIRD() != null && frinfo.getSYDW_NAME_THIRD().length() > 0 ){
			if(othername.length() > 0){othername = othername+"、";}
			othername = othername + frinfo.getSYDW_NAME_THIRD();
		}
		if(frinfo.getSYDW_NAME_OTHER() != null && frinfo.getSYDW_NAME_OTHER().length() > 0){
			if(othername.length() > 0){othername = othername+"、";}
			othername = othername + frinfo.getSYDW_NAME_OTHER();
		}
		return othername;
	}
	
	@Override
	protected void initializeBounds() {		
		super.initializeBounds();  
		PublicUtil.setCenter(this.getShell());
	}
	
}
