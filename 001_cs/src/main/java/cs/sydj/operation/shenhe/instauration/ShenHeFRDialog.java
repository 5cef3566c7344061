/*
 * Shows one application record for a public institution as a scrollable, table-like form built on
 * a 17-column grid, and lets an auditor enter an opinion and save it. The constructor stores the
 * record, its branch list and two flags. createDialogArea builds every widget, selects combo items
 * from stored codes, adds one row per branch, then calls setTextData to copy the record into the
 * texts. OK exists only for the "new" history flag with OkButtonFlag set. On OK the dialog asks
 * for confirmation, runs checkInput2, compares fields with the record to build ItemChangeInfo
 * entries, writes a few fields into the shared record and passes both to
 * ShenHeInstaurationDataManage.saveFrInsInfo.
 */
package cs.sydj.operation.shenhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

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

/**
 * As a JFace Dialog, open() calls createDialogArea, createButtonsForButtonBar, getInitialSize and
 * initializeBounds before the shell appears. The button ids created in createButtonsForButtonBar
 * come back through buttonPressed. Every widget field below is created inside createDialogArea, so
 * none of them is usable before open().
 */
public class ShenHeFRDialog extends Dialog {
	/**
	 * Of text_22 through text_34, only text_27 (the audit opinion) stays editable; all the others
	 * are set read-only when built. text_36, text_37 and text_38 are editable, are filled by
	 * setTextData and are not read on OK.
	 */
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
	/**
	 * Holds the purpose and business scope. It wraps, scrolls vertically and is read-only;
	 * setTextData fills it from TENET_OPERATION, and buttonPressed compares it with that value.
	 */
	private Text text;
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	/**
	 * Holds the institution level. The item index is the stored SYDW_LEVEL code plus one, because
	 * index 0 is the placeholder item.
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
	 * Holds the funding source. Unlike the other two combos, the stored value is the item text
	 * itself, so buttonPressed compares combo.getText() directly with ASSETS_SOURCE.
	 */
	private Combo combo;
	/**
	 * Holds the organizer type. Index 1 stands for code "1", index 2 for code "2", and index 0 is
	 * the placeholder.
	 */
	private Combo combo_1;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	/**
	 * Holds the auditor name. It is read-only and nothing in this class writes it except
	 * setTextData, so checkInput2 passes only when the record already carried a non-empty AUDITOR.
	 */
	private Text text_12_add;
	private Text text_13_add;
	/**
	 * Holds the audit date. It is read-only for typing; the listener on button_2 hands it to
	 * CalendarDialog.
	 */
	private Text text_14_add;
	private Text text_15_add;
	/**
	 * The constructor replaces this initial object with the caller's record. buttonPressed changes
	 * some of its fields in place before saving, so the caller sees those edits whether or not the
	 * save succeeds.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();
	/**
	 * Each entry is cast to InstaurationFRInfo and read for branch name, address and leader. The
	 * list size sets the number of branch rows, the rowspan of the branch block and the extra
	 * group height.
	 */
	private ArrayList branchinfo= new ArrayList();
	/**
	 * Used only on OK, where saveFrInsInfo receives frinfo and the list of change records.
	 */
	private ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
	/**
	 * Compared with "new" in createButtonsForButtonBar. Any other value, including this empty
	 * default, leaves the dialog without an OK button.
	 */
	private String historyFlag = "";
	private boolean OkButtonFlag;
	private Text text_38;
	/**
	 * Kept as a field because the calendar listener runs after createDialogArea has returned, and
	 * it still needs this composite's location and shell.
	 */
	private Composite container = null;
	/**
	 * "inst" selects the registration-application title. Any other value, including null, selects
	 * the reissue title, because "inst".equals(null) is false.
	 */
	String operationType;  //操作类型
	/**
	 * Create the dialog.
	 */
	public ShenHeFRDialog(Shell parentShell,InstaurationFRInfo frinfo,ArrayList branchinfo,String historyFlag,boolean OkButtonFlag,String operationType) {
		// Java requires the super call to come first. Dialog keeps parentShell as the owner of the
		// shell it creates later in open().
		super(parentShell);
		// setShellStyle replaces the inherited style bits rather than adding to them. The shell
		// therefore gets exactly maximize and application modality, which blocks input to other
		// windows of the application while it is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		// All five arguments are stored as references, with no copies made. Setting them here
		// overrides the field initializers, so the objects created at declaration are never used.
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
		// Dialog.createDialogArea returns a composite that carries a GridLayout and fill layout
		// data. Swapping in FillLayout lets the single ScrolledComposite take the whole dialog
		// area.
		container = (Composite) super.createDialogArea(parent);
		final FillLayout fillLayout = new FillLayout();
		container.setLayout(fillLayout);
		
		// The ScrolledComposite moves the group to scroll it. Both scroll bars step 15 pixels per
		// arrow click.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on. The content stretches to the viewport width,
		// while its height stays whatever group.setSize sets near the end of this method, and that
		// height is what makes vertical scrolling possible.
		scrolledComposite.setExpandHorizontal(true);
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		
		// The 17 columns use zero spacing, so adjacent separator labels touch and draw continuous
		// table lines. Every grid row must add up to 17 columns, counting columns still held by
		// cells from rows above with a vertical span. If a row is short or long, every later cell
		// slides into the wrong column.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		// The title row is five empty labels, then the title spanning 9 columns, then three more
		// empty labels: 5 + 9 + 3 = 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Only the title text depends on operationType. The rest of the form is the same for both
		// operation types.
		if("inst".equals(operationType))
			label_184.setText("事业单位法人设立登记（备案）申请书");
		else
			label_184.setText("事业单位重新申领证书申请表");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Separator labels with the HORIZONTAL style spanning all 17 columns draw the table's row
		// lines. The one-column SEPARATOR labels with heightHint 30 act as vertical cell borders.
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// The note row is separator 1 + note 8 + seven empty labels + separator 1 = 17.
		final Label label_180 = new Label(group, SWT.NONE);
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

		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// This is the standard field row: separator 1, caption 3, separator 1, field 11, separator
		// 1, which adds up to 17. Most single-field rows below repeat this pattern.
		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_175.setText("单位名称(第一名称)（*）");

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_1 = new Text(group, SWT.BORDER);
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_1.setLayoutData(gd_text_1);

		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		final Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_174.setLayoutData(gd_label_174);

		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_170.setText("单位名称(其他名称)");

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		// Shows the joined other names built by getOtherName. buttonPressed never reads this text
		// back.
		text_2 = new Text(group, SWT.BORDER);
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_2.setLayoutData(gd_text_2);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		final Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_169.setLayoutData(gd_label_169);

		final Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		final Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_165.setText("住所（*）");

		final Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_3 = new Text(group, SWT.BORDER);
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		text_3.setLayoutData(gd_text_3);

		final Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		final Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_164.setLayoutData(gd_label_164);

		final Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		final Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_158.setText("举办单位（*）");

		final Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		// The organizer row fits two fields into 17 columns: separator 1, caption 3, separator 1,
		// name 6, empty 1, separator 1, type caption 1, combo 2, separator 1.
		text_4 = new Text(group, SWT.BORDER);
		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_4.setLayoutData(gd_text_4);
		new Label(group, SWT.NONE);

		final Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		final Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");

		// READ_ONLY limits the user to the listed items, so getText() always returns one of these
		// three strings.
		combo_1 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo_1.setLayoutData(gd_combo_1);
		combo_1.add("======请选择======");
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");
		// Widget.setData(key, value) stores a named property keyed by the item text, so the code
		// for the current selection is available through combo_1.getData(combo_1.getText()). In
		// SWT a null value removes the key, so the placeholder maps to nothing.
		combo_1.setData("======请选择======",null);
		combo_1.setData("国家机关举办","1");
		combo_1.setData("其他组织利用国有资产举办","2");
		
		// The stored code "1" selects index 1 and "2" selects index 2. Null or any other code,
		// such as "3", shows the placeholder at index 0. "1".equals(null) is false, so a null type
		// needs no separate guard.
		if("1".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(1);
		}else if("2".equals(frinfo.getJBDW_TYPE())){
			combo_1.select(2);
		}else{
			combo_1.select(0);
		}

		final Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		final Label label_154 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_154.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_154 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_154.setLayoutData(gd_label_154);

		final Label label_155 = new Label(group, SWT.SEPARATOR);
		label_155.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_155 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_155.heightHint = 30;
		label_155.setLayoutData(gd_label_155);

		final Label label_153 = new Label(group, SWT.NONE);
		label_153.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_153.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_153.setText("其他举办单位");

		final Label label_156 = new Label(group, SWT.SEPARATOR);
		label_156.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_156 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_156.heightHint = 30;
		label_156.setLayoutData(gd_label_156);

		// This row is separator 1, caption 3, separator 1, text 6, five empty labels, separator 1
		// = 17.
		text_18 = new Text(group, SWT.BORDER);
		final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
		text_18.setLayoutData(gd_text_18);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_157 = new Label(group, SWT.SEPARATOR);
		label_157.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_157 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_157.heightHint = 30;
		label_157.setLayoutData(gd_label_157);

		final Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_152.setLayoutData(gd_label_152);

		final Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);

		final Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_146.setText("经费来源（*）");

		final Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);

		combo = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("财政补助");
		combo.add("非财政补助");
		combo.setData("======请选择======",null);
		combo.setData("财政补助","财政补助");
		combo.setData("非财政补助","非财政补助");
		
		// The stored value is matched as text. For example, "非财政补助" selects index 2, and a null or
		// unknown value selects the placeholder.
		if("财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo.select(1);
		}else if("非财政补助".equals(frinfo.getASSETS_SOURCE())){
			combo.select(2);
		}else{
			combo.select(0);
		}

		final Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);

		// This row is separator 1, caption 3, separator 1, combo 2, separator 1, caption 4,
		// separator 1, text 3, separator 1 = 17.
		final Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_145.setText("补充经费来源：");

		final Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		text_5 = new Text(group, SWT.BORDER);
		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_5.setLayoutData(gd_text_5);

		final Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		final Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_144.setLayoutData(gd_label_144);

		// The start-up fund block is three grid rows tall. The caption and the five vertical
		// separators span 3 rows and take 9 columns. That leaves 8 columns per row: row one holds
		// the four headings, row two the short lines under them (2 + 4 + 1 + 1), and row three the
		// four amounts.
		final Label label_136 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3));
		label_143.setText("开办资金（万元）");

		final Label label_137 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");

		final Label label_138 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");

		final Label label_139 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");

		final Label label_140 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");

		final Label label_141 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_128 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_128 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		label_128.setLayoutData(gd_label_128);

		final Label label_129 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

		final Label label_130 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_131 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// The amount spans 2, 4, 1 and 1 repeat the heading spans, so each amount sits under its
		// heading. On OK only text_6, the total, is compared; the three parts are shown and never
		// read back.
		text_6 = new Text(group, SWT.BORDER);
		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_6.setLayoutData(gd_text_6);

		text_7 = new Text(group, SWT.BORDER);
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_7.setLayoutData(gd_text_7);

		text_8 = new Text(group, SWT.BORDER);
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_8.setLayoutData(gd_text_8);

		text_9 = new Text(group, SWT.BORDER);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);

		final Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_142.setLayoutData(gd_label_142);

		final Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);

		final Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_122.setText("开户银行");

		final Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		// The bank row is separator 1, caption 3, separator 1, bank 7, separator 1, caption 1,
		// separator 1, account 1, separator 1 = 17. widthHint 338 gives the bank field a preferred
		// width that the column must at least try to reach.
		text_10 = new Text(group, SWT.BORDER);
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_10.widthHint = 338;
		text_10.setLayoutData(gd_text_10);

		final Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		final Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setText("银行账号");

		final Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		text_11 = new Text(group, SWT.BORDER);
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_11.setLayoutData(gd_text_11);

		final Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

		final Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_120.setLayoutData(gd_label_120);

		final Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		final Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_113.setText("审批机关（*）");

		final Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		// This row follows the same 7-plus-1 split as the bank row above, with a smaller preferred
		// width for the approving authority.
		text_12 = new Text(group, SWT.BORDER);
		final GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		gd_text_12.widthHint = 227;
		text_12.setLayoutData(gd_text_12);

		final Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		final Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_114.setText("批准文号（*）");

		final Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);

		text_13 = new Text(group, SWT.BORDER);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_13.setLayoutData(gd_text_13);

		final Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		final Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_112.setLayoutData(gd_label_112);

		final Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		final Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_108.setText("执业许可证书");

		final Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);

		// The licence field spans only 4 columns, and seven empty labels fill the rest: 1 + 3 + 1
		// + 4 + 7 + 1 = 17.
		text_14 = new Text(group, SWT.BORDER);
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_14.setLayoutData(gd_text_14);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		final Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_107.setLayoutData(gd_label_107);

		final Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_95.setText("机构规格（*）");

		final Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		combo_3 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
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

		// The codes run from "0" to "10" in item order, so each code equals its item index minus
		// one.
		combo_3.setData("======请选择======",null);
		combo_3.setData("正部级","0");
		combo_3.setData("副部级","1");
		combo_3.setData("正局级","2");
		combo_3.setData("副局级","3");
		combo_3.setData("正处级","4");
		combo_3.setData("副处级","5");
		combo_3.setData("正科级","6");
		combo_3.setData("副科级","7");
		combo_3.setData("正股级","8");
		combo_3.setData("副股级","9");
		combo_3.setData("未定","10");
		
		// The stored SYDW_LEVEL code n from "0" to "10" selects index n + 1. For example, "4"
		// selects index 5, "正处级". Null or any other value, such as "11", leaves the placeholder.
		// Adding a level needs a new item, a new setData entry and a new branch here, all in the
		// same order.
		if("0".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(1);	
		else if("1".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(2);
		else if("2".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(3);
		else if("3".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(4);
		else if("4".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(5);
		else if("5".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(6);
		else if("6".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(7);	
		else if("7".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(8);	
		else if("8".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(9);	
		else if("9".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(10);	
		else if("10".equals(frinfo.getSYDW_LEVEL()))
			combo_3.select(11);	
		else
			combo_3.select(0);

		final Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		final Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制（*）");

		final Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);

		// The level row is 1 + 3 + 1 + combo 2 + 1 + caption 1 + 1 + staffing 2 + 1 + caption 1 +
		// 1 + headcount 1 + 1 = 17.
		text_15 = new Text(group, SWT.BORDER);
		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_15.setLayoutData(gd_text_15);

		final Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		final Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_96.setText("从业人数（*）");

		final Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		text_16 = new Text(group, SWT.BORDER);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);

		final Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

		final Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_93.setLayoutData(gd_label_93);

		final Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_90 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);

		final Label label_89 = new Label(group, SWT.NONE);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_89.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_89.setText("网上名称");

		final Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);

		text_17 = new Text(group, SWT.BORDER);
		final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		text_17.setLayoutData(gd_text_17);
		// The web name row is 1 + 3 + 1 + text 4 + empty 1 + suffix label 1 + five empty labels +
		// 1 = 17.
		new Label(group, SWT.NONE);

		final Label label_88 = new Label(group, SWT.NONE);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText(".公益（.cn）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		// A null list counts as zero here, so the rowspans below fall back to 2 when there are no
		// branches.
		int branchSum = 0;
		if(branchinfo==null||branchinfo.size()==0)
			branchSum = 0;
		else
			branchSum = branchinfo.size();

		final Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_87.setLayoutData(gd_label_87);

		// The separators and caption of the branch block span 2 + branchSum rows: one heading row,
		// one row of short lines, and one row per branch. With three branches they span 5 rows.
		final Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+branchSum);
		label_81.setLayoutData(gd_label_81);

		final Label label_86 = new Label(group, SWT.NONE);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2+branchSum));
		label_86.setText("分支机构简况");

		final Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+branchSum);
		label_82.setLayoutData(gd_label_82);

		// The headings take 2, 6 and 1 columns. Together with the six spanning cells (1 + 3 + 1 +
		// 1 + 1 + 1 = 8 columns), they fill 17 columns, and each later branch row fills the same 9
		// free columns.
		final Label label_78 = new Label(group, SWT.NONE);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_78 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_78.heightHint = 14;
		label_78.setLayoutData(gd_label_78);
		label_78.setText("名称");

		final Label label_84 = new Label(group, SWT.SEPARATOR);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_84 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+branchSum);
		label_84.setLayoutData(gd_label_84);

		final Label label_79 = new Label(group, SWT.NONE);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_79 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1);
		gd_label_79.heightHint = 14;
		label_79.setLayoutData(gd_label_79);
		label_79.setText("地址");

		final Label label_85 = new Label(group, SWT.SEPARATOR);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_85 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+branchSum);
		label_85.setLayoutData(gd_label_85);

		final Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_80 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_80.heightHint = 14;
		label_80.setLayoutData(gd_label_80);
		label_80.setText("负责人");

		final Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+branchSum);
		label_83.setLayoutData(gd_label_83);

		final Label label_99 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_99 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		label_99.setLayoutData(gd_label_99);

		final Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));

		final Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		// branchinfo is dereferenced here without the null check used for branchSum. The loop adds
		// three texts per branch, in grid order name, address, leader, and these fill the 9
		// columns left free by the spanning cells.
		if(branchinfo.size()!=0){
			// Each branch uses three slots, at i*3, i*3+1 and i*3+2; branch 1, for example, uses
			// indexes 3, 4 and 5. Both arrays are local, so nothing after this method reads the
			// branch texts back.
			final Text[] branchText = new Text[(branchinfo.size()*3)];
			final GridData[] branchData = new GridData[(branchinfo.size()*3)];
			for (int i=0;i<branchinfo.size();i++){
				InstaurationFRInfo binfo = new InstaurationFRInfo();
				// The cast throws ClassCastException if the list holds anything other than
				// InstaurationFRInfo.
				binfo = (InstaurationFRInfo) branchinfo.get(i);
				branchText[i*3] = new Text(group, SWT.BORDER);
				// SWT's Text.setText throws IllegalArgumentException on null. Unlike setTextData,
				// this loop has no guard, so every branch must carry a non-null name, address and
				// leader.
				branchText[i*3].setText(binfo.getBRANCH_NAME());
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
		final Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_77.setLayoutData(gd_label_77);

		final Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// WRAP combined with a widthHint of only 18 pixels makes the caption break into a narrow
		// column of one or two characters per line. The other narrow WRAP captions below rely on
		// the same effect.
		final Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		final Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// The text spans 11 columns and 2 rows. The required-field mark in label_73 drops into the
		// second row under the caption, because that row's only free cells are the three caption
		// columns.
		text = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text.heightHint = 100;
		text.setLayoutData(gd_text);

		final Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		final Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_73.setText("（*）");

		final Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_71 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_71.setLayoutData(gd_label_71);

		// The legal representative block is three rows tall. Row one holds the caption and the
		// opinion text, which spans two rows. Row two has only the three caption columns free, for
		// the vertical "法定代表人" and "意见" labels. Row three fills 14 free cells: three empty labels,
		// then the signature and date cells across the opinion columns.
		final Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_69 = new Label(group, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_69.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_69.setText("（待登记）");

		final Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		text_22 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		final GridData gd_text_22 = new GridData(SWT.FILL, SWT.FILL, true, false, 11, 2);
		gd_text_22.heightHint = 60;
		text_22.setLayoutData(gd_text_22);

		final Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_67 = new Label(group, SWT.WRAP | SWT.RIGHT);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_67 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_67.widthHint = 19;
		label_67.setLayoutData(gd_label_67);
		label_67.setText("法定代表人");
		new Label(group, SWT.NONE);

		final Label label_68 = new Label(group, SWT.WRAP);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(19, SWT.DEFAULT));
		label_68.setText("意见");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名：");

		final Label fddbrLabel = new Label(group, SWT.NONE);
		fddbrLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_fddbrLabel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		fddbrLabel.setLayoutData(gd_fddbrLabel);
		// Label.setText also rejects null in SWT, so FDDBR_NAME, and below FDDBR_OPIN_DATE and
		// JBDW_OPIN_DATE, must be non-null when the dialog opens.
		fddbrLabel.setText(frinfo.getFDDBR_NAME());
		new Label(group, SWT.NONE);

		final Label label_65 = new Label(group, SWT.NONE);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_65.setText("日期：");

		final Label xxxxxLabel_1 = new Label(group, SWT.NONE);
		xxxxxLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_xxxxxLabel_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		xxxxxLabel_1.setLayoutData(gd_xxxxxLabel_1);
		xxxxxLabel_1.setText(frinfo.getFDDBR_OPIN_DATE());
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_62 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_62 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_62.setLayoutData(gd_label_62);

		// In the organizer block the opinion text takes only one row. In the second row, eight
		// empty labels fill the caption columns and the first five opinion columns, which pushes
		// the date caption and value to the right-hand side.
		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		final Label label_58 = new Label(group, SWT.WRAP | SWT.RIGHT);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_58 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		gd_label_58.widthHint = 18;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位");
		new Label(group, SWT.NONE);

		final Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_57 = new GridData(20, SWT.DEFAULT);
		label_57.setLayoutData(gd_label_57);
		label_57.setText("意见");

		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		text_23 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 60;
		text_23.setLayoutData(gd_text_23);

		final Label label_61 = new Label(group, SWT.SEPARATOR);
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

		final Label label_56 = new Label(group, SWT.NONE);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_56.setText("日期：");

		final Label xxxxxLabel_1_1 = new Label(group, SWT.NONE);
		xxxxxLabel_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_xxxxxLabel_1_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		xxxxxLabel_1_1.setLayoutData(gd_xxxxxLabel_1_1);
		xxxxxLabel_1_1.setText(frinfo.getJBDW_OPIN_DATE());
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		// This vertical caption spans 8 rows, covering the acceptor, auditor and approver
		// sub-rows. Its widthHint of 22 and heightHint of 158 stack the characters into one
		// column.
		final Label label_32 = new Label(group, SWT.WRAP | SWT.RIGHT);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 158;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		final Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_54.setLayoutData(gd_label_54);

		final Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 58;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		// The acceptor sub-block fills the 11 columns under its opinion with signature 1 + 3,
		// empty 1, date 1 + 3, empty 1 and calendar button 1 = 11.
		text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 80;
		text_24.setLayoutData(gd_text_24);

		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		final Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_44.setText("签名：");

		text_25 = new Text(group, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		final GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_25.setLayoutData(gd_text_25);
		new Label(group, SWT.NONE);

		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		final GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_26.widthHint = 86;
		text_26.setLayoutData(gd_text_26);
		new Label(group, SWT.NONE);

		// This button is disabled and gets no listener, so the acceptance date cannot be changed
		// from this dialog.
		final Button button_3 = new Button(group, SWT.NONE);
		button_3.setEnabled(false);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

		final Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		label_53.setLayoutData(gd_label_53);

		final Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1);
		label_43.setLayoutData(gd_label_43);

		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 58;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// The audit opinion is the one editable text in this block. checkInput2 requires it, and
		// buttonPressed writes it into AUDITOR_OPINOIN.
		text_27 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_27.heightHint = 80;
		text_27.setLayoutData(gd_text_27);

		//自动回复
		final Composite composite_aotu_reply = new Composite(group, SWT.NONE);
		composite_aotu_reply.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_aotu_reply = new GridLayout();
		gridLayout_aotu_reply.numColumns = 3;
		composite_aotu_reply.setLayout(gridLayout_aotu_reply);
		final GridData gd_composite_aotu_reply = new GridData(SWT.FILL, SWT.FILL, false, false, 4, 1);
		composite_aotu_reply.setLayoutData(gd_composite_aotu_reply);

		final Button button_aotu_reply = new Button(composite_aotu_reply, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Replaces whatever opinion was typed with the fixed standard sentence. After a
				// click, checkInput2 finds the opinion non-empty.
				text_27.setText("符合事业单位设立登记（备案）条件，建议核准。");
			}
		});
		button_aotu_reply.setText("标准回复");
		
		final Label label_37 = new Label(composite_aotu_reply, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("签名（*）：");

		text_12_add = new Text(composite_aotu_reply, SWT.BORDER);
		text_12_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_12_add.setEditable(false);
		final GridData gd_text_12_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1);
		text_12_add.setLayoutData(gd_text_12_add);
		
		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		text_14_add = new Text(group, SWT.BORDER);
		text_14_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14_add.setEditable(false);
		final GridData gd_text_14_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_14_add.widthHint = 85;
		text_14_add.setLayoutData(gd_text_14_add);
		new Label(group, SWT.NONE);

		// The listener for this button is added after group.setSize, further down. Order does not
		// matter, because it only runs when clicked.
		final Button button_2 = new Button(group, SWT.NONE);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1);
		label_36.setLayoutData(gd_label_36);

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 58;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// The approver opinion, signature and date are filled from the record and are all
		// read-only. The OK path neither reads nor writes them.
		text_28 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		final GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_28.heightHint = 80;
		text_28.setLayoutData(gd_text_28);

		final Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_30.setText("签名：");

		text_13_add = new Text(group, SWT.BORDER);
		text_13_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13_add.setEditable(false);
		final GridData gd_text_13_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_13_add.setLayoutData(gd_text_13_add);
		new Label(group, SWT.NONE);

		final Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");

		text_15_add = new Text(group, SWT.BORDER);
		text_15_add.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_15_add.setEditable(false);
		final GridData gd_text_15_add = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_15_add.widthHint = 83;
		text_15_add.setLayoutData(gd_text_15_add);
		new Label(group, SWT.NONE);

		// Disabled with no listener, like button_3, so the approval date stays as loaded.
		final Button button_1 = new Button(group, SWT.NONE);
		button_1.setEnabled(false);
		button_1.setLayoutData(new GridData(35, 20));
		button_1.setText("日历");

		final Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		final Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		final Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_10 = new Label(group, SWT.WRAP);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_10.widthHint = 33;
		gd_label_10.heightHint = 48;
		label_10.setLayoutData(gd_label_10);
		label_10.setText("公告刊登情况");

		final Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The announcement text is read-only and is filled neither by setTextData nor by anything
		// else in this class.
		text_29 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_29.setEditable(false);
		final GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_29.heightHint = 82;
		text_29.setLayoutData(gd_text_29);

		final Label label_27 = new Label(group, SWT.SEPARATOR);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_21.setLayoutData(gd_label_21);

		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_22.setLayoutData(gd_label_22);

		// The certificate block spans 3 rows. Two sub-rows hold the copies and issuer, then the
		// receiver and receipt date. A horizontal line spanning 11 columns separates the two
		// sub-rows.
		final Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 53;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		final Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		final Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("副本份数");

		text_30 = new Text(group, SWT.BORDER);
		text_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_30.setEditable(false);
		final GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_30.setLayoutData(gd_text_30);
		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");

		text_31 = new Text(group, SWT.BORDER);
		text_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_31.setEditable(false);
		final GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_31.setLayoutData(gd_text_31);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_24.setLayoutData(gd_label_24);

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 11, 1));

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		text_32 = new Text(group, SWT.BORDER);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_32.setEditable(false);
		final GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_32.setLayoutData(gd_text_32);
		new Label(group, SWT.NONE);

		final Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领证日期");

		text_33 = new Text(group, SWT.BORDER);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_33.setEditable(false);
		final GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_20.setLayoutData(gd_label_20);

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_7.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// setTextData fills the notes from NOTES. The text is read-only and is not compared on OK.
		text_34 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_34.setEditable(false);
		final GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_34.heightHint = 95;
		text_34.setLayoutData(gd_text_34);

		final Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_8.setLayoutData(gd_label_8);

		final Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);

		final Label label = new Label(group, SWT.CENTER);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label.widthHint = 46;
		label.setLayoutData(gd_label);
		label.setText("联系人");

		final Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);

		// The contact row keeps the 17-column count with a mix of narrow separators, empty labels
		// and three single-column texts. Their widthHints set the preferred widths of the contact,
		// phone and postcode cells.
		text_36 = new Text(group, SWT.BORDER);
		text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_36.setLayoutData(gd_text_36);

		final Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 39;
		label_2_2.setLayoutData(gd_label_2_2);
		new Label(group, SWT.NONE);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话");
		new Label(group, SWT.NONE);

		text_37 = new Text(group, SWT.BORDER);
		text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_37.widthHint = 105;
		text_37.setLayoutData(gd_text_37);

		final Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		new Label(group, SWT.NONE);

		final Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码");
		new Label(group, SWT.NONE);

		text_38 = new Text(group, SWT.BORDER);
		text_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_38.setLayoutData(gd_text_38);

		final Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		final GridData gd_label_2_3_1 = new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);

		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_4.setLayoutData(gd_label_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// This call must come after the last text it fills, text_38, is created, and before the
		// method returns. Calling it earlier would dereference null fields.
		this.setTextData();
		// The group size is fixed rather than computed from its children. Height grows 28 pixels
		// per branch row; three branches give 1693 + 84 = 1777. Adding or enlarging rows means
		// raising 1693, or the bottom of the form is cut off. Widgets created after this line
		// still join the grid, so the fixed height must leave room for them too.
		group.setSize(962, 1693+28*branchinfo.size());
		// setContent hands the group to the ScrolledComposite, which from then on changes the
		// group's location to scroll it.
		scrolledComposite.setContent(group);
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {					
				// Screen x is shell x + container x + group x + 3 + text x. Screen y is shell y +
				// group y + text y + text height + 30, which places the calendar just below the
				// date field. group.getLocation().y turns negative as the form scrolls, so the
				// popup follows the scroll. With the shell at (100, 50), the container at x 5, the
				// group at (0, -200) and the text at (400, 1500), 21 high, the point is (508,
				// 1401).
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_14_add, new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_14_add.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+text_14_add.getBounds().y+text_14_add.getBounds().height+30));
				cal.open();	
			}
		});

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A blank label with heightHint 94 spanning 2 columns. It works as vertical spacing before
		// the footer.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 2, 1);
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

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		// Nine columns of footer text. Together with the empty labels before it, it closes out the
		// grid.
		label_57111.setText("国家事业单位登记管理局 版权所有");
		// JFace expects the area composite back. Returning container keeps the FillLayout set at
		// the top in charge of sizing the ScrolledComposite.
		return container;
	}

	/**
	 * Create contents of the button bar.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK is offered only when both conditions hold; in every other case the dialog is
		// read-only with a single close button. Cancel is always present and, with default false,
		// Enter does not trigger it.
		if("new".equals(historyFlag)&&OkButtonFlag)
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);

	}

	/**
	 * Checks that the audit opinion and the auditor name are filled in.
	 */
	protected boolean checkInput2(){
		// The checks trim, so whitespace alone counts as empty. The opinion is checked first: when
		// both fields are empty, only the opinion warning appears and focus goes to text_27.
		if(text_27.getText().trim().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_27.setFocus();
			return false;
		}
		// text_12_add is read-only, so when this check fails the user cannot fix it by typing in
		// this dialog.
		if(text_12_add.getText().trim().length()==0){
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_12_add.setFocus();
			return false;
		}
		return true;
	}

	/**
	 * Cancel passes straight to the inherited handling. Only OK_ID does work here, and every path
	 * except a declined confirmation or a failed input check ends there too.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Order matters here. The confirmation question comes first, then the input check. A
		// failed check returns before super.buttonPressed, so the dialog stays open for
		// correction. Answering no skips the save and returns too, so the dialog stays open.
		if (buttonId==IDialogConstants.OK_ID) {
			// The question is parented to the active workbench window's shell, while later
			// messages pass null as parent.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(),"确定","确定要继续所做的修改吗？");
			if(!submit){
				return;
			}
			if(submit){
				if(!checkInput2()){
					return;
				}
				// One ItemChangeInfo is added per changed field, in the order of the checks below.
				// The list may be empty, and an empty list is still passed to saveFrInsInfo.
				ArrayList itemchange = new ArrayList();	
				// The first comparison calls equals on the value held in frinfo, so JBDW_NAME
				// must be non-null when OK is pressed; the others treat a null value as empty
				// text. Texts are compared untrimmed, so a whitespace-only edit still
				// produces a change record. The record takes the old value before the setter
				// overwrites it; with the two lines swapped, the new value would be logged as both
				// before and after.
				if(!frinfo.getJBDW_NAME().equals(text_4.getText()))	{
					itemchange.add(genItemChange("举办单位名称",frinfo.getJBDW_NAME(),text_4.getText()));
					frinfo.setJBDW_NAME(text_4.getText());
				}
				// This check and the ones after it go through differs, so a null stored value
				// matches an empty text without an exception.
				if(differs(frinfo.getJBDW_DISPLAY_NAME(),text_18.getText())){
					itemchange.add(genItemChange("举办单位其他名称",frinfo.getJBDW_DISPLAY_NAME(),text_18.getText()));
					frinfo.setJBDW_DISPLAY_NAME(text_18.getText());
				}
				// From here to the purpose field, only a change record is added. frinfo keeps the
				// value it was opened with, so the saved record and the change list hold the old
				// and new values respectively.
				if(differs(frinfo.getSYDW_NAME_FIRST(),text_1.getText()))
					itemchange.add(genItemChange("单位名称",frinfo.getSYDW_NAME_FIRST(),text_1.getText()));
				if(differs(frinfo.getADDRESS(),text_3.getText()))
					itemchange.add(genItemChange("地址",frinfo.getADDRESS(),text_3.getText()));
				// combo.getText() returns the placeholder text when nothing was chosen. So a null
				// ASSETS_SOURCE with the placeholder still shown counts as a change, from null to
				// "======请选择======".
				if(differs(frinfo.getASSETS_SOURCE(),combo.getText()))
					itemchange.add(genItemChange("经费来源",frinfo.getASSETS_SOURCE(),combo.getText()));
				if(differs(frinfo.getASSETS_SUM(),text_6.getText()))
					itemchange.add(genItemChange("开办资金合计",frinfo.getASSETS_SUM(),text_6.getText()));		
				if(differs(frinfo.getACCOUNT_BANK(),text_10.getText()))
					itemchange.add(genItemChange("开户银行",frinfo.getACCOUNT_BANK(),text_10.getText()));
				if(differs(frinfo.getACCOUNT_NUMBER(),text_11.getText()))
					itemchange.add(genItemChange("资金账号",frinfo.getACCOUNT_NUMBER(),text_11.getText()));
				if(differs(frinfo.getAUTH_DEPT(),text_12.getText()))
					itemchange.add(genItemChange("审批机关",frinfo.getAUTH_DEPT(),text_12.getText()));
				if(differs(frinfo.getPAPER_ID(),text_13.getText()))
					itemchange.add(genItemChange("批准文号",frinfo.getPAPER_ID(),text_13.getText()));
				if(differs(frinfo.getCERTIFIED_EXEQUATUR(),text_14.getText()))
					itemchange.add(genItemChange("执业许可证",frinfo.getCERTIFIED_EXEQUATUR(),text_14.getText()));
				if(differs(frinfo.getAUTH_STAFF(),text_15.getText()))
					itemchange.add(genItemChange("人员编制",frinfo.getAUTH_STAFF(),text_15.getText()));
				if(differs(frinfo.getPRACT_NUM(),text_16.getText()))
					itemchange.add(genItemChange("从业人数",frinfo.getPRACT_NUM(),text_16.getText()));
				if(differs(frinfo.getTENET_OPERATION(),text.getText()))
					itemchange.add(genItemChange("宗旨和业务范围",frinfo.getTENET_OPERATION(),text.getText()));
				// The three audit fields are written into frinfo without change records. Only
				// text_27 of the three can be typed into.
				if(differs(frinfo.getAUDITOR(),text_12_add.getText()))
					frinfo.setAUDITOR(text_12_add.getText());
				if(differs(frinfo.getAUDITOR_DATE(),text_14_add.getText()))
					frinfo.setAUDITOR_DATE(text_14_add.getText());
				if(differs(frinfo.getAUDITOR_OPINOIN(),text_27.getText()))
					frinfo.setAUDITOR_OPINOIN(text_27.getText());
				// A result counts as success only when it is the exact string "true"; null or any
				// other string shows the failure message.
				String result=dataManage.saveFrInsInfo(frinfo,itemchange);
				if("true".equals(result))
					SydjMessageDialog.openInformation(null,"提示","数据处理成功！");
				else
					SydjMessageDialog.openInformation(null,"提示","数据处理失败！");
			}
		}
		// For OK, the inherited handling calls okPressed, which sets the return code and closes
		// the dialog. So the dialog closes after either message, successful save or not. For
		// Cancel, it calls cancelPressed.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * Builds a change record that links to the application through APPLY_ID and to the record
	 * through ID, both read from frinfo at the moment of the call. The before and after values are
	 * stored as given, null included.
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
	/**
	 * True when after differs from before, a null before counting as empty text.
	 */
	private boolean differs(String before,String after){
		// For example, before null and after "" gives "" equals "", so the result is false and
		// nothing is recorded. Before "A" and after "A " gives true, because nothing is trimmed.
		return !StringUtils.defaultString(before).equals(after);
	}
	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The initial size is fixed at 950 by 700, far shorter than the group's height of at least
		// 1693, so the ScrolledComposite's vertical bar is needed to reach the lower sections.
		return new Point(950, 700);
	}
	/**
	 * Each null guard is needed because SWT's Text.setText throws IllegalArgumentException on
	 * null. A null field therefore leaves its text at the empty string it was created with. This
	 * method only writes texts; the three combos are already set while they are built.
	 */
	protected void setTextData(){
		if(frinfo.getSYDW_NAME_FIRST()!=null)
			text_1.setText(frinfo.getSYDW_NAME_FIRST());
		// getOtherName never returns null, so this branch always runs, and an all-empty result
		// writes "". The method is called twice, and both calls give the same string because
		// frinfo does not change between them.
		if(getOtherName()!=null)
			text_2.setText(getOtherName());
		if(frinfo.getADDRESS()!=null)
			text_3.setText(frinfo.getADDRESS());
		if(frinfo.getJBDW_NAME()!=null)
			text_4.setText(frinfo.getJBDW_NAME());
		if(frinfo.getJBDW_DISPLAY_NAME()!=null)
			text_18.setText(frinfo.getJBDW_DISPLAY_NAME());
		if(frinfo.getASSETS_SOURCE_ADD()!=null)
			text_5.setText(frinfo.getASSETS_SOURCE_ADD());
		
		// The total and its three parts are loaded separately. Nothing here checks that the parts
		// add up to the total.
		if(frinfo.getASSETS_SUM()!=null)
			text_6.setText(frinfo.getASSETS_SUM());	
		if(frinfo.getFIXED_ASSETS()!=null)
			text_7.setText(frinfo.getFIXED_ASSETS());
		if(frinfo.getFLOATING_ASSETS()!=null)
			text_8.setText(frinfo.getFLOATING_ASSETS());	
		if(frinfo.getOTHER_ASSETS()!=null)
			text_9.setText(frinfo.getOTHER_ASSETS());	
		if(frinfo.getACCOUNT_BANK()!=null)
			text_10.setText(frinfo.getACCOUNT_BANK());
		if(frinfo.getACCOUNT_NUMBER()!=null)
			text_11.setText(frinfo.getACCOUNT_NUMBER());
		if(frinfo.getAUTH_DEPT()!=null)
			text_12.setText(frinfo.getAUTH_DEPT());
		if(frinfo.getPAPER_ID()!=null)
			text_13.setText(frinfo.getPAPER_ID());
		if(frinfo.getCERTIFIED_EXEQUATUR()!=null)
			text_14.setText(frinfo.getCERTIFIED_EXEQUATUR());
		if(frinfo.getAUTH_STAFF()!=null)
			text_15.setText(frinfo.getAUTH_STAFF());
		if(frinfo.getPRACT_NUM()!=null)
			text_16.setText(frinfo.getPRACT_NUM());
		if(frinfo.getWEB_NAME()!=null)
			text_17.setText(frinfo.getWEB_NAME());
		if(frinfo.getTENET_OPERATION()!=null)
			text.setText(frinfo.getTENET_OPERATION());
		if(frinfo.getFDDBR_OPINION()!=null)
			text_22.setText(frinfo.getFDDBR_OPINION());
		if(frinfo.getJBDW_OPINION()!=null)
			text_23.setText(frinfo.getJBDW_OPINION());
		if(frinfo.getACCEPTOR_OPINION()!=null)
			text_24.setText(frinfo.getACCEPTOR_OPINION());
		if(frinfo.getACCEPTOR()!=null)
			text_25.setText(frinfo.getACCEPTOR());
		if(frinfo.getACCEPT_DATE()!=null)
			text_26.setText(frinfo.getACCEPT_DATE());
		// The opinion, auditor and audit date loaded here are what checkInput2 later requires and
		// what buttonPressed compares on OK.
		if(frinfo.getAUDITOR_OPINOIN()!=null)
			text_27.setText(frinfo.getAUDITOR_OPINOIN());
		if(frinfo.getAUDITOR()!=null)
			text_12_add.setText(frinfo.getAUDITOR());
		if(frinfo.getAUDITOR_DATE()!=null)
			text_14_add.setText(frinfo.getAUDITOR_DATE());
		if(frinfo.getAPPROVE_OPINION()!=null)
			text_28.setText(frinfo.getAPPROVE_OPINION());
		if(frinfo.getAPPROVER()!=null)
			text_13_add.setText(frinfo.getAPPROVER());
		if(frinfo.getAPPROVE_DATE()!=null)
			text_15_add.setText(frinfo.getAPPROVE_DATE());
		if(frinfo.getNOTES()!=null)
			text_34.setText(frinfo.getNOTES());
		
		if(frinfo.getLINK_MAN()!=null)
			text_36.setText(frinfo.getLINK_MAN());
		if(frinfo.getLINK_TEL()!=null)
			text_37.setText(frinfo.getLINK_TEL());
		if(frinfo.getPOST_CODE()!=null)
			text_38.setText(frinfo.getPOST_CODE());
	}
	/**
	 * Joins the second, third and other names with "、", skipping null or empty parts. Second "A",
	 * third empty and other "C" give "A、C". The separator goes in front of the third and other
	 * names only when an earlier part was added, so an empty second name with third "B" gives
	 * "B". All empty gives "", never null.
	 */
	protected String getOtherName(){
		String othername="";
		if(frinfo.getSYDW_NAME_SECOND()!=null&&frinfo.getSYDW_NAME_SECOND().length()>0){
			othername = frinfo.getSYDW_NAME_SECOND();
		}
		if(frinfo.getSYDW_NAME_THIRD()!=null&&frinfo.getSYDW_NAME_THIRD().length()>0){
			// The separator is added only when something is already in the result, so the result
			// never starts with "、" and never has two of them in a row.
			if(othername.length()>0){othername += "、";}
			othername += frinfo.getSYDW_NAME_THIRD();
		}
		if(frinfo.getSYDW_NAME_OTHER()!=null&&frinfo.getSYDW_NAME_OTHER().length()>0){
			if(othername.length()>0){othername += "、";}
			othername += frinfo.getSYDW_NAME_OTHER();
		}
		return othername;
	}
	@Override
	protected void initializeBounds() {
		// The inherited call sizes and places the shell first, so PublicUtil.setCenter receives a
		// shell that already has its final initial size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
