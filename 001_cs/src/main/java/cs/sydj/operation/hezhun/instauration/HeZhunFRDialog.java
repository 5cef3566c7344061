/*
 * Builds a modal JFace dialog that draws an institution's legal-person registration record as a
 * ruled 17-column table inside a scrolled group, and can save an approval decision. The
 * constructor keeps the caller's InstaurationFRInfo, the branch list and the flags.
 * createDialogArea then lays out every row in strict grid order, fills the three combos inline and
 * calls setTextData to copy frinfo values into the text cells. On OK, buttonPressed asks for
 * confirmation and validates through checkInput2. It then compares each cell with frinfo through
 * isChanged, builds ItemChangeInfo records with genItemChange, and passes frinfo and that list to
 * HeZhunInstaurationDataManage.saveFrInsInfo. The dialog holds the caller's frinfo reference, so
 * setters run during a save change the caller's object too.
 */
package cs.sydj.operation.hezhun.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

/**
 * A dialog that shows an institution's legal-person registration form as a ruled table. When
 * opened for a new record with the OK flag set, it also lets the approval opinion be saved. Most
 * fields are filled from frinfo. The approval opinion, approver, approval date and the sponsor's
 * two names and type are written back into frinfo on save. Edits to the other registration fields are
 * carried only as item-change records.
 */
public class HeZhunFRDialog extends Dialog {
	/**
	 * Form cells, named by number. setTextData shows which frinfo property fills each one, and
	 * buttonPressed shows which are compared on save. Cells text_1 to text_18, text_28 and text_36
	 * to text_38 stay editable. The opinion, signature, certificate and notes cells, plus the
	 * purpose-and-scope cell held in text, are set read-only in createDialogArea.
	 */
	private Text text_38;
	private Text text_37;
	private Text text_36;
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
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	/**
	 * Organisation-level combo. Its item index is always the stored SYDW_LEVEL code plus one, and
	 * index 0 is the placeholder.
	 */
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
	/**
	 * Funding-source combo. Unlike the other two combos, its item data maps each label to the same
	 * label, and the save compares the shown text directly.
	 */
	private Combo combo;
	/**
	 * Sponsor-type combo. Item data maps each label to the code "1" or "2", which is what gets
	 * stored in JBDW_TYPE.
	 */
	private Combo combo_1;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;

	/**
	 * Signature and date cells for the review rows. text_12_add and text_14_add show AUDITOR and
	 * AUDITOR_DATE. text_13_add and text_15_add show APPROVER and APPROVE_DATE, the two that
	 * buttonPressed writes back.
	 */
	private Text text_12_add;
	private Text text_13_add;
	private Text text_14_add;
	private Text text_15_add;
	
	/**
	 * The initializer's instance is replaced in the constructor, so the dialog always works on the
	 * object the caller passed. That argument must not be null, because createDialogArea and
	 * setTextData call its getters without a check.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Raw list whose elements are cast to InstaurationFRInfo when the branch rows are built. Only
	 * their BRANCH_NAME, BRANCH_ADDRESS and BRANCH_LEADER values are read. A null or empty list
	 * yields no branch rows.
	 */
	private ArrayList branchinfo = new ArrayList();
	/**
	 * Created with the dialog and used only for the single saveFrInsInfo call in buttonPressed.
	 */
	private HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	/**
	 * Only the value "new", together with OkButtonFlag being true, makes createButtonsForButtonBar
	 * add the OK button. Any other value leaves a close-only dialog.
	 */
	private String historyFlag = "";
	/**
	 * Second gate for the OK button. It is ignored unless historyFlag is "new".
	 */
	private boolean OkButtonFlag;
	
	/**
	 * Kept as a field so the calendar listener can reach the shell and the container's position
	 * after createDialogArea has returned.
	 */
	private Composite container = null;
	
	/**
	 * "inst" selects the registration-application title. Any other value, null included, selects
	 * the certificate-reissue title.
	 */
	String operationType;
	/**
	 * Only stores references. No widgets exist until JFace calls createDialogArea when the dialog
	 * is opened.
	 */
	public HeZhunFRDialog(Shell parentShell,InstaurationFRInfo frinfo,ArrayList branchinfo,String historyFlag,boolean OkButtonFlag,String operationType) {
		super(parentShell);
		// setShellStyle replaces the style inherited from Dialog rather than adding to it. The
		// shell is therefore application-modal with a maximize trim and no other trim bits set
		// here.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.branchinfo = branchinfo;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
		this.operationType = operationType;
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The base class supplies a composite with GridLayout. Swapping in FillLayout makes the
		// single ScrolledComposite child take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// The table is taller than the 950x700 initial size, so it lives in a ScrolledComposite.
		// Each arrow click on either scroll bar moves the view 15 pixels. With horizontal
		// expansion on, the content is stretched to the viewport width, while its height comes
		// from the explicit setSize near the end of this method.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		// Everything in the table is a direct child of this group, except the controls inside
		// composite_aotu_reply. The group is placed at the origin because ScrolledComposite
		// scrolls by moving its content, and the calendar popup later reads that moved location.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// Seventeen columns with zero spacing let the one-column separator labels sit flush
		// against each content cell, so they read as table rules. Every row must add up to exactly
		// 17 cells, counting row spans carried down from above. A single missing filler label
		// shifts every later cell into the wrong column.
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.verticalSpacing = 0;
		gridLayout_4.horizontalSpacing = 0;
		gridLayout_4.numColumns = 17;
		group.setLayout(gridLayout_4);
		
		// Title row: five empty fillers, the title spanning 9 columns, then three more fillers
		// after it, 5 + 9 + 3 = 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_184 = new Label(group, SWT.NONE);
		// SWTResourceManager hands back a bold 14-point font for the default face, used only for
		// the title.
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		
		// The title text is fixed when the dialog is built, and nothing else in the dialog changes
		// with operationType.
		if("inst".equals(operationType)){
			label_184.setText("事业单位法人设立登记（备案）申请书");
		}else{
			label_184.setText("事业单位重新申领证书申请表");
		}
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Full-width rule spanning all 17 columns. The same 17-span horizontal separator closes
		// every row of the table.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);
		// Note row: a separator, the note spanning 8, seven empty fillers and a closing separator,
		// 1 + 8 + 7 + 1 = 17. A heightHint of 30 on the separators gives the row its height.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 8, 1));
		label_180.setText("（注：带*的项目必须填）");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);
		
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_179.setLayoutData(gd_label_179);
		
		// Standard one-field row: a separator, a caption spanning 3, a separator, the input
		// spanning 11 and a closing separator, 1 + 3 + 1 + 11 + 1 = 17. The next several rows
		// repeat this shape.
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
		
		text_1 = new Text(group, SWT.BORDER);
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
		
		text_2 = new Text(group, SWT.BORDER);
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

		text_3 = new Text(group, SWT.BORDER);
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

		// The sponsor row splits the 11 input columns: text_4 spans 6, then one filler, a
		// separator, the type caption, combo_1 spanning 2 and a closing separator, 6 + 1 + 1 + 1 +
		// 2 = 11.
		text_4 = new Text(group, SWT.BORDER);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_4.setLayoutData(gd_text_4);
		
		new Label(group, SWT.NONE);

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
		
		// READ_ONLY stops free text, so the selected label always matches one of the setData keys
		// below and getData on it returns a code.
		combo_1 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.add("======请选择======");
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");
		
		// Widget.setData with a string key attaches named data keyed by the item label. Passing
		// null for the placeholder leaves no code under that key. The save skips the placeholder
		// anyway through its index check.
		combo_1.setData("======请选择======", null);
		combo_1.setData("国家机关举办", "1");
		combo_1.setData("其他组织利用国有资产举办", "2");
		
		// Picks the item from the stored code, for example JBDW_TYPE "2" selects index 2. Null or
		// any unknown code falls back to the placeholder.
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(1);
		} else if ("2".equals(frinfo.getJBDW_TYPE())) {
			combo_1.select(2);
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

		// Same 6-column width as text_4 above, padded with five fillers so the row still closes at
		// column 17.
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
		label_146.setText("经费来源（*）");
		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);
		
		// The funding row is 1 + 3 + 1 + 2 for the combo part, then separator, supplementary
		// caption spanning 4, separator, text_5 spanning 3 and a closing separator, 1 + 4 + 1 + 3
		// + 1, for 17 in all.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo.setLayoutData(gd_combo);	
		
		combo.add("======请选择======");
		combo.add("财政补助");
		combo.add("非财政补助");
		
		combo.setData("======请选择======", null);
		combo.setData("财政补助", "财政补助");
		combo.setData("非财政补助", "非财政补助");
		
		// ASSETS_SOURCE is matched against the literal labels, not codes. A stored value such as
		// "财政补助" selects index 1, and anything else shows the placeholder.
		if ("财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo.select(1);
		} else if ("非财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo.select(2);
		} else {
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
		
		text_5 = new Text(group, SWT.BORDER);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_5.setLayoutData(gd_text_5);	

		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);
		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_144.setLayoutData(gd_label_144);
		
		// The start-up capital block uses separators and a caption with a vertical span of 3. Row
		// one holds the four column headers, row two their underlines, and row three the inputs.
		// Each later row fills only the columns left free between the spanned separators.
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
		
		// Second block row: underlines spanning 2, 4, 1 and 1, which is 8 cells. The other 9
		// columns are still held by the five 3-row separators and the 3-column caption from the
		// row above.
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
		
		// Third block row: inputs with the same spans as their headers, 2, 4, 1 and 1, so the
		// total, fixed-asset, working-capital and other-funds cells sit under their captions.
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
		
		// Bank row: text_10 spans 7, then separator, the account caption, separator, text_11 and a
		// closing separator, 1 + 3 + 1 + 7 + 1 + 1 + 1 + 1 + 1 = 17. The width hint keeps the bank
		// field from collapsing to its content width.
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
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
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
		
		// Same shape as the bank row, with the approving authority in the wide cell and the
		// approval document number in the single cell.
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
		
		// text_14 spans 4, and seven fillers pad the rest of the 11-column input area before the
		// closing separator.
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
		
		// The level combo, staff text_15 spanning 2 and head-count text_16 share one row: 1 + 3 +
		// 1 + 2 + 1 + 1 + 1 + 2 + 1 + 1 + 1 + 1 + 1 = 17.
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
		
		// Codes run "0" to "10" in item order. Item n therefore carries code n - 1, and the last
		// item carries "10".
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
		
		// Each stored code selects the index one higher, for example SYDW_LEVEL "4" selects index
		// 5 and "10" selects index 11. Null or any other value leaves the placeholder at index 0.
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
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		
		// Web-name row: text_17 spans 4, then one filler, the suffix label, five fillers and a
		// closing separator, 1 + 3 + 1 + 4 + 1 + 1 + 5 + 1 = 17.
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
		
		// Branch count used both for the vertical spans of the branch block and for the group
		// height at the end. A null list counts as zero, which also skips the branch loop.
		int branchSum = 0;
		if (branchinfo != null && branchinfo.size() != 0) {
			branchSum = branchinfo.size();
		} else {
			branchSum = 0;
		}
		
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_87.setLayoutData(gd_label_87);
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Every cell that frames the branch block spans 2 + branchSum rows: one header row, one
		// underline row and one row per branch. With 3 branches the separators and caption span 5
		// rows. If this count and the number of branch rows disagree, every later row is pushed
		// out of alignment.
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
		
		// Header row inside the frame: name spanning 2, address spanning 6 and leader spanning 1,
		// each with its own separator. The branch inputs below reuse these spans.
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
		
		// Underline row: 2 + 6 + 1 = 9 cells. The other 8 columns are held by the six spanned
		// frame cells, the caption alone taking 3.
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
		
		//添加分支机构简况信息
		if (branchSum != 0) {
			// Three cells per branch, in order name, address, leader. Branch i uses indexes i*3,
			// i*3 + 1 and i*3 + 2, so branch 1 uses 3, 4 and 5. The arrays are local, so these
			// cells are only reachable as children of the group.
			final Text[] branchText = new Text[branchinfo.size()*3];
			final GridData[] branchData = new GridData[branchinfo.size()*3];
			InstaurationFRInfo binfo = new InstaurationFRInfo();
			for(int i=0;i<branchinfo.size();i++){
				binfo = (InstaurationFRInfo)branchinfo.get(i);
				branchText[i*3]=new Text(group,SWT.BORDER);
				// Each value goes straight into Text.setText, which rejects null in SWT. The
				// branch getters must therefore return non-null strings here.
				branchText[i*3].setText(binfo.getBRANCH_NAME());
				branchData[i*3] = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
				branchText[i*3].setLayoutData(branchData[i*3]);
					
				branchText[i*3+1]=new Text(group,SWT.BORDER);
				branchText[i*3+1].setText(binfo.getBRANCH_ADDRESS());
				branchData[i*3+1] = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
				branchText[i*3+1].setLayoutData(branchData[i*3+1]);
				
				branchText[i*3+2]=new Text(group,SWT.BORDER);
				branchText[i*3+2].setText(binfo.getBRANCH_LEADER());
				branchData[i*3+2] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*3+2].setLayoutData(branchData[i*3+2]);
				
			}		
		}
		
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_77.setLayoutData(gd_label_77);
		
		// Purpose-and-scope block: the outer separators span 2 rows, so the second row holds only
		// the required-field marker under the 3-column caption.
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
		
		// Read-only and wrapping, with a vertical scroll bar and a 100-pixel height, spanning 11
		// columns and both block rows.
		text = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable( false );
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
		
		// Legal-representative block: the outer separators span 3 rows. Row one is the caption and
		// opinion text, the second holds the vertical caption pieces, and the third the signature
		// and date labels.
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
		
		// Read-only opinion spanning 11 columns and two rows, filled from FDDBR_OPINION by
		// setTextData.
		text_22 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable( false );
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true, false, 11, 2);
		gd_text_22.heightHint = 60;
		text_22.setLayoutData(gd_text_22);
		
		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		
		// A narrow width hint with SWT.WRAP forces the caption onto several short lines, so it
		// reads as a vertical label in its single column. The same trick is used for the other
		// stacked captions below.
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
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");
		
		Label fddbrLabel = new Label(group, SWT.NONE);
		fddbrLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_fddbrLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		fddbrLabel.setLayoutData(gd_fddbrLabel);
		// Label.setText rejects null in SWT, hence the empty-string fallback. The signature and
		// date here are plain labels, so they cannot be edited and are never read on save.
		fddbrLabel.setText(frinfo.getFDDBR_NAME() == null ? "" : frinfo.getFDDBR_NAME());
		
		new Label(group, SWT.NONE);
		
		Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");
		
		Label fddbrDateLabel = new Label(group, SWT.NONE);
		fddbrDateLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_fddbrDateLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		fddbrDateLabel.setLayoutData(gd_fddbrDateLabel);
		fddbrDateLabel.setText(frinfo.getFDDBR_OPIN_DATE() == null ? "" : frinfo.getFDDBR_OPIN_DATE());
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_62.setLayoutData(gd_label_62);
		
		// Sponsor-opinion block: outer separators spanning 2 rows, stacked caption pieces, then a
		// read-only opinion spanning 11 columns.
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
		
		text_23 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable( false );
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 60;
		text_23.setLayoutData(gd_text_23);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Eight fillers carry the second block row to the date caption, and the date label plus
		// two more fillers close it out.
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
		
		Label jbdwDateLabel = new Label(group, SWT.NONE);
		jbdwDateLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_jbdwDateLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		jbdwDateLabel.setLayoutData(gd_jbdwDateLabel);
		// Same null-to-empty fallback as the legal-representative labels, for the sponsor's
		// opinion date.
		jbdwDateLabel.setText(frinfo.getJBDW_OPIN_DATE() == null ? "" : frinfo.getJBDW_OPIN_DATE());
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);
		
		// Registration-authority block. label_32 spans 8 rows and stands for the whole section,
		// which holds the acceptor, reviewer and approver sub-blocks. Each sub-block has its own
		// 2- or 3-row separators.
		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);
		
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 154;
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
		gd_label_46.heightHint = 58;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");
		
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);
		
		// Acceptor opinion, signature and date are all read-only and filled from the ACCEPTOR_*
		// getters.
		text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable( false );
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 80;
		text_24.setLayoutData(gd_text_24);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);
		
		Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名（*）：");
		
		text_25 = new Text(group, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable( false );
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_25.setLayoutData(gd_text_25);
		
		new Label(group, SWT.NONE);
		
		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		
		text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable( false );
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_26.widthHint = 86;
		text_26.setLayoutData(gd_text_26);
		
		new Label(group, SWT.NONE);
		
		// Calendar button for the acceptor date. It is disabled and no listener is attached, so it
		// does nothing.
		Button button_3 = new Button(group, SWT.NONE);
		button_3.setEnabled(false);
		final GridData gd_button_3 = new GridData(35,20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");
		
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
		
		// Reviewer sub-block: opinion text_27, signature text_12_add and date text_14_add are all
		// read-only, filled from the AUDITOR getters.
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 56;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");
		
		text_27 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_27.setEditable( false );
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 80;
		text_27.setLayoutData(gd_text_27);
		
		Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名：");
		
		text_12_add = new Text(group, SWT.BORDER);
		text_12_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12_add.setEditable( false );
		GridData gd_text_12_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_12_add.setLayoutData(gd_text_12_add);
		
		new Label(group, SWT.NONE);
				
		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		
		text_14_add = new Text(group, SWT.BORDER);
		text_14_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14_add.setEditable( false );
		GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_14_add.setLayoutData(gd_text_14_add);
		
		new Label(group, SWT.NONE);

		// Calendar button for the reviewer date. It is disabled and has no listener, just like
		// button_3.
		Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		final GridData gd_button_2 = new GridData(35,20);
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
		gd_label_29.heightHint = 57;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");
		
		// The approval opinion, the one large cell left editable. checkInput2 refuses to save
		// while it is blank after trimming, and the save copies it into APPROVE_OPINION.
		text_28 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_28.heightHint = 80;
		text_28.setLayoutData(gd_text_28);
		
		// Nested composite spanning 4 outer columns. Its own 3-column grid holds the
		// standard-reply button, the signature caption and text_13_add, which therefore are not
		// direct children of group.
		Composite composite_aotu_reply = new Composite(group, SWT.NONE);
		composite_aotu_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_aotu_reply.setLayout(gridLayout_aotu_reply);
		GridData gd_composite_aotu_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_aotu_reply.setLayoutData(gd_composite_aotu_reply);
		
		// 标准回复：填入固定的核准意见
		Button button_aotu_reply = new Button(composite_aotu_reply, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Replaces the whole opinion text rather than appending, so any typed opinion is
				// lost when the button is pressed.
				text_28.setText("同意。");
			}
		});
		button_aotu_reply.setText("标准回复");
		
		Label label_30 = new Label(composite_aotu_reply, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");
		
		text_13_add = new Text(composite_aotu_reply, SWT.BORDER);
		text_13_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only, so its content comes only from APPROVER through setTextData. checkInput2
		// still requires it to be non-blank.
		text_13_add.setEditable( false );
		GridData gd_text_13_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_13_add.setLayoutData(gd_text_13_add);
		
		new Label(group, SWT.NONE);
		
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		
		text_15_add = new Text(group, SWT.BORDER);
		text_15_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only as well. Its value is set through the calendar opened by button_1, and it is
		// saved into APPROVE_DATE.
		text_15_add.setEditable( false );
		GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_15_add.setLayoutData(gd_text_15_add);
		
		new Label(group, SWT.NONE);

		// The only enabled calendar button. Its listener is attached after setContent further
		// down, by which point the group and text_15_add are in place.
		Button button_1 = new Button(group, SWT.NONE);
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
		
		text_29 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setEditable( false );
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
		gd_label_15.heightHint = 52;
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
		
		// Certificate-issue cells: copies, issuer, recipient and date, all read-only.
		text_30 = new Text(group, SWT.BORDER);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_30.setEditable( false );
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_30.setLayoutData(gd_text_30);
		
		new Label(group, SWT.NONE);
		
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");
		
		text_31 = new Text(group, SWT.BORDER);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_31.setEditable( false );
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
		text_32.setEditable( false );
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_32.setLayoutData(gd_text_32);
		
		new Label(group, SWT.NONE);
		
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");
		
		text_33 = new Text(group, SWT.BORDER);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_33.setEditable( false );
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
		
		// Read-only notes cell, filled from NOTES.
		text_34 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setEditable( false );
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
		
		// Contact row. Person, phone and postcode stay editable, and each is compared with
		// LINK_MAN, LINK_TEL and POST_CODE on save.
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
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_4.setLayoutData(gd_label_4);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Must run after every text cell above exists, since it calls setText on them. The combos
		// are not touched here because they were already selected inline.
		setTextData();
		
		// The height is a fixed figure, not computed from the layout. Each branch row adds 28
		// pixels, so 3 branches give 1693 + 84 = 1777. Adding or resizing rows elsewhere means
		// adjusting 1693 by hand, or the bottom of the table is clipped.
		group.setSize(962,1693+28*branchSum);
		scrolledComposite.setContent(group);
		
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Puts the calendar just below text_15_add in screen terms. It adds the shell,
				// container and group offsets to the field's position within the group. The y
				// offset adds the field height plus 30 pixels. ScrolledComposite scrolls by moving
				// the group, so group.getLocation() already reflects the current scroll position.
				CalendarDialog cal=new CalendarDialog(container.getShell(),text_15_add,new Point((container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_15_add.getLocation().x),container.getShell().getLocation().y+group.getLocation().y+text_15_add.getBounds().y+text_15_add.getBounds().height+30));
				cal.open();
			}
		});
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		
		// A blank label with a 94-pixel height hint that leaves space under the table.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 2, 1);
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
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57111.setText("示例单位 版权所有");

		// JFace expects the dialog-area composite back. The scrolled table is its only child.
		return container;
	}

	@Override 
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is offered only when both gates hold. Otherwise the bar holds just the close button,
		// and nothing can be saved.
		if("new".equals(historyFlag)&& OkButtonFlag==true){
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		}
		// CANCEL_ID reaches super.buttonPressed, which closes the dialog without saving.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}
	/**
	 * Checks only the two fields the approver must supply, in order. It stops at the first
	 * failure, focuses that field and returns false, and buttonPressed then returns without
	 * saving.
	 */
	protected boolean checkInput2(){
		//核准意见
		if (text_28.getText().trim().length() == 0) {
			// A null parent shell is passed to the message helper here and in the later messages.
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_28.setFocus();
			return false;
		}	
		//负责人姓名
		if (text_13_add.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_13_add.setFocus();
			return false;
		}	
		return true;
	}
	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId==IDialogConstants.OK_ID){
			// The confirmation question comes before validation. Answering no, a failed
			// checkInput2 or a failed save returns early and keeps the dialog open.
			boolean submit=SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"确定","确定要继续所做的修改吗？");
			if(submit){
				if(!checkInput2()){
					return;
				}
				// Collects one ItemChangeInfo per edited registration field. It may be empty when
				// only the approval fields changed, and it is still passed to the save.
				ArrayList itemchange=new ArrayList();
				// genItemChange reads the old value before the setter runs, so the record keeps
				// the original. If JBDW_NAME was "A" and the cell now says "B", the record holds
				// before "A" and after "B", and frinfo then holds "B".
				if(isChanged(frinfo.getJBDW_NAME(),text_4.getText())){
					itemchange.add(genItemChange("举办单位名称",frinfo.getJBDW_NAME(),text_4.getText()));
					frinfo.setJBDW_NAME(text_4.getText());
				}
				if(isChanged(frinfo.getJBDW_DISPLAY_NAME(),text_18.getText())){
					itemchange.add(genItemChange("举办单位其他名称",frinfo.getJBDW_DISPLAY_NAME(),text_18.getText()));
					frinfo.setJBDW_DISPLAY_NAME(text_18.getText());
				}
				// The index check skips the placeholder, whose data is null. The codes are
				// compared, so switching from the first type to the second records "1" to "2".
				if(combo_1.getSelectionIndex()>0&&isChanged(frinfo.getJBDW_TYPE(),(String)combo_1.getData(combo_1.getText()))){
					itemchange.add(genItemChange("举办单位类型",frinfo.getJBDW_TYPE(),(String)combo_1.getData(combo_1.getText())));
					frinfo.setJBDW_TYPE((String)combo_1.getData(combo_1.getText()));
				}
				
				// From here to the contact fields, only a change record is added and frinfo keeps
				// its stored value. The edited text therefore reaches saveFrInsInfo solely through
				// itemchange.
				if(isChanged(frinfo.getSYDW_NAME_FIRST(),text_1.getText())){
					itemchange.add(genItemChange("单位名称",frinfo.getSYDW_NAME_FIRST(),text_1.getText()));
				}
				// The other-names cell is compared with the joined SYDW_NAME_SECOND,
				// SYDW_NAME_THIRD and SYDW_NAME_OTHER string. The record therefore holds the
				// joined form as its before value, not any single property.
				if(isChanged(getOtherName(),text_2.getText())){
					itemchange.add(genItemChange("单位其他名称",getOtherName(),text_2.getText()));
				}
				
				if(isChanged(frinfo.getADDRESS(),text_3.getText())){
					itemchange.add(genItemChange("地址",frinfo.getADDRESS(),text_3.getText()));
						
				}
				// The displayed item text is compared, so ASSETS_SOURCE must hold the literal
				// label. With the placeholder selected, no change is recorded.
				if(combo.getSelectionIndex()>0&&isChanged(frinfo.getASSETS_SOURCE(),combo.getText())){
					itemchange.add(genItemChange("经费来源",frinfo.getASSETS_SOURCE(),combo.getText()));
				}
				if(isChanged(frinfo.getASSETS_SOURCE_ADD(),text_5.getText())){
					itemchange.add(genItemChange("补充经费来源",frinfo.getASSETS_SOURCE_ADD(),text_5.getText()));
				}
				if(isChanged(frinfo.getASSETS_SUM(),text_6.getText())){
					itemchange.add(genItemChange("开办资金合计",frinfo.getASSETS_SUM(),text_6.getText()));
				}
				if(isChanged(frinfo.getFIXED_ASSETS(),text_7.getText())){
					itemchange.add(genItemChange("固定资产",frinfo.getFIXED_ASSETS(),text_7.getText()));
				}
				if(isChanged(frinfo.getFLOATING_ASSETS(),text_8.getText())){
					itemchange.add(genItemChange("流动资金",frinfo.getFLOATING_ASSETS(),text_8.getText()));
				}
				if(isChanged(frinfo.getOTHER_ASSETS(),text_9.getText())){
					itemchange.add(genItemChange("其他资金",frinfo.getOTHER_ASSETS(),text_9.getText()));
				}
				if(isChanged(frinfo.getACCOUNT_BANK(),text_10.getText())){
					itemchange.add(genItemChange("开户银行",frinfo.getACCOUNT_BANK(),text_10.getText()));
				}
				if(isChanged(frinfo.getACCOUNT_NUMBER(),text_11.getText())){
					itemchange.add(genItemChange("资金账号",frinfo.getACCOUNT_NUMBER(),text_11.getText()));
				}
				if(isChanged(frinfo.getAUTH_DEPT(),text_12.getText())){
					itemchange.add(genItemChange("审批机关",frinfo.getAUTH_DEPT(),text_12.getText()));
				}
				if(isChanged(frinfo.getPAPER_ID(),text_13.getText())){
					itemchange.add(genItemChange("批准文号",frinfo.getPAPER_ID(),text_13.getText()));
				}
				if(isChanged(frinfo.getCERTIFIED_EXEQUATUR(),text_14.getText())){
					itemchange.add(genItemChange("执业许可证",frinfo.getCERTIFIED_EXEQUATUR(),text_14.getText()));
				}
				// Records the level code rather than the label, for example "4" to "6".
				// frinfo.SYDW_LEVEL is not changed.
				if(combo_3.getSelectionIndex()>0&&isChanged(frinfo.getSYDW_LEVEL(),(String)combo_3.getData(combo_3.getText()))){
					itemchange.add(genItemChange("机构规格",frinfo.getSYDW_LEVEL(),(String)combo_3.getData(combo_3.getText())));
				}
				if(isChanged(frinfo.getAUTH_STAFF(),text_15.getText())){
					itemchange.add(genItemChange("人员编制",frinfo.getAUTH_STAFF(),text_15.getText()));
				}
				if(isChanged(frinfo.getPRACT_NUM(),text_16.getText())){
					itemchange.add(genItemChange("从业人数",frinfo.getPRACT_NUM(),text_16.getText()));
				}
				if(isChanged(frinfo.getWEB_NAME(),text_17.getText())){
					itemchange.add(genItemChange("网上名称",frinfo.getWEB_NAME(),text_17.getText()));
				}
				if(isChanged(frinfo.getTENET_OPERATION(),text.getText())){
					itemchange.add(genItemChange("宗旨和业务范围",frinfo.getTENET_OPERATION(),text.getText()));
				}
				if(isChanged(frinfo.getLINK_MAN(),text_36.getText())){
					itemchange.add(genItemChange("联系人",frinfo.getLINK_MAN(),text_36.getText()));
				}
				if(isChanged(frinfo.getLINK_TEL(),text_37.getText())){
					itemchange.add(genItemChange("联系电话",frinfo.getLINK_TEL(),text_37.getText()));
				}
				if(isChanged(frinfo.getPOST_CODE(),text_38.getText())){
					itemchange.add(genItemChange("邮政编码",frinfo.getPOST_CODE(),text_38.getText()));
				}
				// The approver, approval date and opinion are written straight into frinfo, with
				// no change record. saveFrInsInfo receives them as part of frinfo itself.
				if(isChanged(frinfo.getAPPROVER(),text_13_add.getText())){
					frinfo.setAPPROVER(text_13_add.getText());
				}
				if(isChanged(frinfo.getAPPROVE_DATE(),text_15_add.getText())){
					frinfo.setAPPROVE_DATE(text_15_add.getText());
				}
				if(isChanged(frinfo.getAPPROVE_OPINION(),text_28.getText())){
					frinfo.setAPPROVE_OPINION(text_28.getText());
				}
				// Only the exact string "true" counts as success; any other result, null included,
				// shows the failure message and keeps the dialog open. On success it closes through
				// super.buttonPressed.
				String result = dataManage.saveFrInsInfo(frinfo,itemchange);
				if ("true".equals(result)) {
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
					return;
				}
			} else {
				return;
			}
		}
		
		
		// This is reached for the close button and for OK after a successful save.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Each record takes APPLY_ID and ID from the current frinfo, so every change saved by one
	 * press of OK points at the same application and record.
	 */
	protected ItemChangeInfo genItemChange (String itemname,String before,String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;

	}
	
	/**
	 * Null in storage counts as an empty string. The shown text comes from Text.getText, which
	 * returns a string, and is compared exactly without trimming. Stored null with an empty cell
	 * is unchanged, while stored "abc" against a cell holding "abc " counts as changed.
	 */
	private boolean isChanged(String stored, String shown){
		return !(stored == null ? "" : stored).equals(shown);
	}
	
	@Override
	protected Point getInitialSize() {
		
		// Fixed initial size, smaller than the 1693-pixel group, so the table scrolls vertically
		// from the start.
		return new Point(950, 700);
	}
	
	/**
	 * Each value is null-checked because Text.setText rejects null in SWT. A null property
	 * therefore leaves its cell empty, which isChanged later treats the same as an empty stored
	 * value.
	 */
	protected void setTextData(){
		if (frinfo.getSYDW_NAME_FIRST()!=null) {
			text_1.setText(frinfo.getSYDW_NAME_FIRST());
			
		}
		// getOtherName never returns null, so this check always passes, and text_2 receives an
		// empty string when no other names exist.
		if (getOtherName()!=null) {
			text_2.setText(getOtherName());
		}
		if (frinfo.getADDRESS()!=null) {
			text_3.setText(frinfo.getADDRESS());
			
		}
		if (frinfo.getJBDW_NAME()!=null) {
			text_4.setText(frinfo.getJBDW_NAME());
			
		}
		if (frinfo.getJBDW_DISPLAY_NAME()!=null) {
			text_18.setText(frinfo.getJBDW_DISPLAY_NAME());
			
		}
		if (frinfo.getASSETS_SOURCE_ADD()!=null) {
			text_5.setText(frinfo.getASSETS_SOURCE_ADD());
			
		}
		if (frinfo.getASSETS_SUM()!=null) {
			text_6.setText(frinfo.getASSETS_SUM());
			
		}
		if (frinfo.getFIXED_ASSETS()!=null) {
			text_7.setText(frinfo.getFIXED_ASSETS());
			
		}
		if (frinfo.getFLOATING_ASSETS()!=null) {
			text_8.setText(frinfo.getFLOATING_ASSETS());
			
		}
		if (frinfo.getOTHER_ASSETS()!=null) {
			text_9.setText(frinfo.getOTHER_ASSETS());
			
		}
		
		if (frinfo.getACCOUNT_BANK()!=null) {
			text_10.setText(frinfo.getACCOUNT_BANK());
			
		}
		if (frinfo.getACCOUNT_NUMBER()!=null) {
			text_11.setText(frinfo.getACCOUNT_NUMBER());
			
		}
		if (frinfo.getAUTH_DEPT()!=null) {
			text_12.setText(frinfo.getAUTH_DEPT());
			
		}
		if (frinfo.getPAPER_ID()!=null) {
			text_13.setText(frinfo.getPAPER_ID());
		}
		if (frinfo.getCERTIFIED_EXEQUATUR()!=null) {
			text_14.setText(frinfo.getCERTIFIED_EXEQUATUR());
		}
		if (frinfo.getAUTH_STAFF()!=null) {
			text_15.setText(frinfo.getAUTH_STAFF());
		}
		if (frinfo.getPRACT_NUM()!=null) {
			text_16.setText(frinfo.getPRACT_NUM());
		}
		if (frinfo.getWEB_NAME()!=null) {
			text_17.setText(frinfo.getWEB_NAME());
		}
		
		if (frinfo.getTENET_OPERATION()!=null) {
			text.setText(frinfo.getTENET_OPERATION());
		}
		
		// The opinions and signatures from earlier stages are loaded into read-only cells, so they
		// are shown but cannot be changed here.
		if (frinfo.getFDDBR_OPINION()!=null) {
			text_22.setText(frinfo.getFDDBR_OPINION());
		}
		if (frinfo.getJBDW_OPINION()!=null) {
			text_23.setText(frinfo.getJBDW_OPINION());
		}
		if (frinfo.getACCEPTOR_OPINION()!=null) {
			text_24.setText(frinfo.getACCEPTOR_OPINION());
		}
		if (frinfo.getACCEPTOR()!=null) {
			text_25.setText(frinfo.getACCEPTOR());
		}
		if (frinfo.getACCEPT_DATE()!=null) {
			text_26.setText(frinfo.getACCEPT_DATE());
		}
		if (frinfo.getAUDITOR_OPINOIN()!=null) {
			text_27.setText(frinfo.getAUDITOR_OPINOIN());
		}
		if (frinfo.getAUDITOR()!=null) {
			text_12_add.setText(frinfo.getAUDITOR());
		}
		if (frinfo.getAUDITOR_DATE()!=null) {
			text_14_add.setText(frinfo.getAUDITOR_DATE());
		}
		
		// The approval opinion, approver and date are loaded last among the review cells. Saved
		// values reappear when a record is reopened, and the save compares against them.
		if (frinfo.getAPPROVE_OPINION()!=null) {
			text_28.setText(frinfo.getAPPROVE_OPINION());
		}
		if (frinfo.getAPPROVER()!=null) {
			text_13_add.setText(frinfo.getAPPROVER());
		}
		if (frinfo.getAPPROVE_DATE()!=null) {
			text_15_add.setText(frinfo.getAPPROVE_DATE());
		}
		if (frinfo.getNOTES()!=null) {
			text_34.setText(frinfo.getNOTES());
		}
		if (frinfo.getLINK_MAN()!=null) {
			text_36.setText(frinfo.getLINK_MAN());
		}
		if (frinfo.getLINK_TEL()!=null) {
			text_37.setText(frinfo.getLINK_TEL());
		}
		if (frinfo.getPOST_CODE()!=null) {
			text_38.setText(frinfo.getPOST_CODE());
		}
		
		
	}
	
	/**
	 * Joins the non-empty second, third and other names with "、", adding the separator only when
	 * something is already there. Second "A", third null and other "C" give "A、C". All three empty
	 * or null give "".
	 */
	protected String getOtherName(){
		String othername = "";
		if (frinfo.getSYDW_NAME_SECOND()!=null&&frinfo.getSYDW_NAME_SECOND().length()>0) {
			othername = frinfo.getSYDW_NAME_SECOND();
		}
		if (frinfo.getSYDW_NAME_THIRD()!=null&&frinfo.getSYDW_NAME_THIRD().length()>0) {
			othername+=othername.length()>0?"、":"";
			othername+=frinfo.getSYDW_NAME_THIRD();
		}
		if (frinfo.getSYDW_NAME_OTHER()!=null&&frinfo.getSYDW_NAME_OTHER().length()>0) {
			othername+=othername.length()>0?"、":"";
			othername+=frinfo.getSYDW_NAME_OTHER();
		}
		return othername;
	}
	@Override
	protected void initializeBounds() {
		// The centering helper runs after the base class has set the initial bounds, so it works
		// from the final 950x700 size rather than a default one.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	
}
