/*
 * Shows one transfer application record in a bordered form and, in handling mode, lets the current
 * user accept or reject it with a written reply. The constructor stores the record and the mode.
 * createDialogArea builds the form and then calls setTextData to fill it from the record.
 * createButtonsForButtonBar picks the buttons from the mode. In handling mode, OK runs checkData
 * and then saveData, which writes the reply back into the same record object the caller passed in,
 * and open() reports 0 for a saved reply and 1 otherwise.
 */
package cs.ffr.operation.chuiguan.apply;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.tableinfo.common.CzglTransferInfo;

/**
 * Callers build the dialog with a record and a mode, call open(), and when it returns 0 read the
 * reply code, reply text and user id from the record they passed in.
 */
public class ChuiguanApplyDialog extends Dialog {

	private Text text_first;
	private Text text_second;
	private Text text_third;
	private Text text_other;
	private Text text_source;
	private Text text_apply_person;
	private Text text_apply_time;
	private Text text_reason;
	private Text text_target;
	private Text text_deal_person;
	private Text text_deal_time;
	private Combo combo_state;
	private Text text_reply;
	/**
	 * Only the value 0 is tested, so any other value gets the view behaviour: a single close
	 * button, filled reply fields, and a locked reply box and combo.
	 */
	private int state;// 0为办理，1为查看详细信息
	/**
	 * The initializer is always replaced in the constructor, so the dialog reads from and writes
	 * into the caller's own instance rather than a private copy.
	 */
	private CzglTransferInfo ctInfo = new CzglTransferInfo();
	/**
	 * Holds the composite returned by the JFace superclass; the scrolled form is placed inside it
	 * and it is returned as the dialog area.
	 */
	private Composite container = null;
	// 0为确定，1为取消
	private int returnValue = 1;

	/**
	 * Returns the same 0/1 result that open() returns; it stays 1 unless OK passed validation and
	 * saved.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Any value set here is overwritten on the next button press, because buttonPressed assigns
	 * returnValue on both the cancel path and the OK path.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public ChuiguanApplyDialog(Shell parentShell, CzglTransferInfo ctInfo,
			int state) {
		super(parentShell);
		// Replaces the default JFace shell style with maximize plus application-modal, so other
		// windows of the application take no input while the dialog is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.ctInfo = ctInfo;
		this.state = state;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every descendant paint the parent's white background, including
		// controls that get no explicit colour below.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the single scrolled composite take up the whole dialog area.
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each arrow click on either scroll bar moves the view by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);

		// No minimum width is ever set, so the content width follows the viewport. Height is not
		// expanded, so the fixed 660-pixel height from group.setSize decides when vertical
		// scrolling appears.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row must add up to 9 cells. A single-field row is separator + caption + separator
		// + field spanning 5 + separator, which is 1+1+1+5+1 = 9. Zero spacing lets the separator
		// labels meet and draw the table's cell borders.
		gridLayout.numColumns = 9;
		group.setLayout(gridLayout);

		// The title spans all 9 columns and gets a 45-pixel height hint, so it sits centred above
		// the table.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(
				org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						org.eclipse.swt.SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("垂管机关划转申请信息表");

		Label label_53 = new Label(group, SWT.NONE);
		// Caption spanning 2 columns plus the value label spanning 7 makes the 9 cells of this
		// row.
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				2, 1));
		label_53.setText("统一社会信用代码：");

		// Kept as a field because setTextData writes the record's unified code into it after the
		// grid is built.
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1));
		label_54.setText("");

		// Horizontal separators that span all 9 columns draw the ruled lines between rows. The
		// one-cell vertical separators with a 30-pixel height hint draw the cell walls.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				9, 1));

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// The note spans 7 columns and sits between two one-cell separators: 1+7+1 = 9.
		Label label_25 = new Label(group, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				7, 1));

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_175.setText("机构名称（第一名称）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1));
		// Every field copied from the record is made read-only. Only text_reply and combo_state
		// are left for input, and only in handling mode.
		text_first.setEditable(false);

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_100222
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
						false));
		label_100222.setText("机构名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(
				org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						org.eclipse.swt.SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		// The limit caps what a user could type into the field.
		text_second.setTextLimit(100);
		text_second.setEditable(false);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(
				org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						org.eclipse.swt.SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 9, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(
				org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						org.eclipse.swt.SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_26222.setText("机构名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1));
		text_third.setTextLimit(100);
		text_third.setEditable(false);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(
				org.eclipse.swt.widgets.Display.getCurrent().getSystemColor(
						org.eclipse.swt.SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 9, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_170.setText("机构名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				5, 1));
		text_other.setTextLimit(100);
		text_other.setEditable(false);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_165.setText("原登记管理机关");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		text_source = new Text(group, SWT.BORDER);
		text_source.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_source.setTextLimit(60);
		text_source.setEditable(false);

		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_191 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_191.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_191.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_192 = new Label(group, SWT.SEPARATOR);
		label_192.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_192 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_192.heightHint = 30;
		label_192.setLayoutData(gd_label_192);

		Label label_193 = new Label(group, SWT.NONE);
		label_193.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_193.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_193.setText("申请人");

		Label label_194 = new Label(group, SWT.SEPARATOR);
		label_194.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_194 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_194.heightHint = 30;
		label_194.setLayoutData(gd_label_194);

		// The applicant row holds two field pairs: separator, caption, separator, field, then
		// separator, caption, separator, field, separator. With each field taking one cell, that
		// is 9 cells in total.
		text_apply_person = new Text(group, SWT.BORDER);
		text_apply_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false));
		text_apply_person.setTextLimit(60);
		text_apply_person.setEditable(false);

		Label label_195 = new Label(group, SWT.SEPARATOR);
		label_195.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_195 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_195.heightHint = 30;
		label_195.setLayoutData(gd_label_195);

		Label label_203 = new Label(group, SWT.CENTER);
		label_203.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_255 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		// A fixed 100-pixel width hint keeps the second caption of the row from collapsing next to
		// the wide text cells.
		gd_label_255.widthHint = 100;
		label_203.setLayoutData(gd_label_255);
		label_203.setText("申请时间");

		Label label_204 = new Label(group, SWT.SEPARATOR);
		label_204.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_204 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_204.heightHint = 30;
		label_204.setLayoutData(gd_label_204);

		text_apply_time = new Text(group, SWT.BORDER);
		text_apply_time.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		text_apply_time.setTextLimit(60);
		text_apply_time.setEditable(false);

		Label label_205 = new Label(group, SWT.SEPARATOR);
		label_205.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_205 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_205.heightHint = 30;
		label_205.setLayoutData(gd_label_205);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_71.setText("申请原因");

		label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// A wrapping multi-line box with a vertical scroll bar and a 63-pixel height hint, so
		// longer application reasons stay readable while read-only.
		text_reason = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_reason.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_reply1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1);
		gd_text_reply1.heightHint = 63;
		text_reason.setLayoutData(gd_text_reply1);
		text_reason.setTextLimit(300);
		text_reason.setEditable(false);

		label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_180 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_180.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_302 = new Label(group, SWT.SEPARATOR);
		label_302.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_302 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_302.heightHint = 30;
		label_302.setLayoutData(gd_label_302);

		Label label_303 = new Label(group, SWT.NONE);
		label_303.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_303.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		// The "(*)" marks this field and the reply text as the ones checkData requires before
		// saving.
		label_303.setText("处理情况(*)");

		Label label_304 = new Label(group, SWT.SEPARATOR);
		label_304.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_304 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_304.heightHint = 30;
		label_304.setLayoutData(gd_label_304);

		// READ_ONLY limits the combo to the items added in setTextData; its visible text is later
		// used as the key for looking up the state code.
		combo_state = new Combo(group, SWT.READ_ONLY);
		combo_state.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));

		Label label_305 = new Label(group, SWT.SEPARATOR);
		label_305.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_305 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_305.heightHint = 30;
		label_305.setLayoutData(gd_label_305);

		Label label_444 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_444.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_444.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_222 = new Label(group, SWT.SEPARATOR);
		label_222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_222.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_271 = new Label(group, SWT.NONE);
		label_271.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_271.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_271.setText("处理说明(*)");

		Label label_221 = new Label(group, SWT.SEPARATOR);
		label_221.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_221.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Left editable here so the reply can be typed in handling mode. setTextData locks it in
		// view mode, and the 300 limit caps what is typed.
		text_reply = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_reply.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_reply11 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1);
		gd_text_reply11.heightHint = 63;
		text_reply.setLayoutData(gd_text_reply11);
		text_reply.setTextLimit(300);

		Label label_4411 = new Label(group, SWT.SEPARATOR);
		label_4411.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_480 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_480.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_480.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_692 = new Label(group, SWT.SEPARATOR);
		label_692.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_692 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_692.heightHint = 30;
		label_692.setLayoutData(gd_label_692);

		Label label_693 = new Label(group, SWT.NONE);
		label_693.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_693.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_693.setText("处理人");

		Label label_694 = new Label(group, SWT.SEPARATOR);
		label_694.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_694 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_694.heightHint = 30;
		label_694.setLayoutData(gd_label_694);

		text_deal_person = new Text(group, SWT.BORDER);
		text_deal_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		// Filled from the current user in handling mode, or from the record in view mode; it is
		// read-only in both.
		text_deal_person.setTextLimit(60);
		text_deal_person.setEditable(false);

		Label label_702 = new Label(group, SWT.SEPARATOR);
		label_702.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_702 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_702.heightHint = 30;
		label_702.setLayoutData(gd_label_702);

		Label label_703 = new Label(group, SWT.NONE);
		label_703.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_703.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_703.setText("处理时间");

		Label label_704 = new Label(group, SWT.SEPARATOR);
		label_704.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_704 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_704.heightHint = 30;
		label_704.setLayoutData(gd_label_704);

		text_deal_time = new Text(group, SWT.BORDER);
		text_deal_time.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		text_deal_time.setTextLimit(60);
		text_deal_time.setEditable(false);

		Label label_705 = new Label(group, SWT.SEPARATOR);
		label_705.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_705 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_705.heightHint = 30;
		label_705.setLayoutData(gd_label_705);

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_666 = new Label(group, SWT.SEPARATOR);
		label_666.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_666.heightHint = 30;
		label_666.setLayoutData(gd_label_666);

		Label label_665 = new Label(group, SWT.NONE);
		label_665.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_665.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_665.setText("处理登记管理机关");

		Label label_667 = new Label(group, SWT.SEPARATOR);
		label_667.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_667 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_667.heightHint = 30;
		label_667.setLayoutData(gd_label_667);

		text_target = new Text(group, SWT.BORDER);
		text_target.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_target.setTextLimit(60);
		// Shows the handling registration authority taken from the record's reply group name when
		// setTextData finds one.
		text_target.setEditable(false);

		Label label_668 = new Label(group, SWT.SEPARATOR);
		label_668.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_668 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_668.heightHint = 30;
		label_668.setLayoutData(gd_label_668);

		Label label_691 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_691.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_691.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		// Must run after every filled widget exists, because setTextData touches combo_state,
		// label_54 and all the text fields. Called earlier, the resulting NullPointerException
		// would be caught inside it and the form would stay empty.
		setTextData();
		// Fixes the content size at 962x660 before handing the group to the scrolled composite,
		// which uses that size to size its scroll range.
		group.setSize(962, 660);
		scrolledComposite.setContent(group);

		// These footer labels are added after setContent but are still children of the same grid,
		// so they land in the next rows below the last ruled line. The blank label with a 44-pixel
		// height hint adds space above the footer text.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("    ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false,
				9, 1);
		gd_label_56_1.heightHint = 44;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 9, 1));
		label_57111.setText("示例信息中心 版权所有");

		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Handling mode offers confirm and cancel. Every other mode gets a single button carrying
		// CANCEL_ID, so closing a read-only view always leaves returnValue at 1.
		if (state == 0) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The 800x600 starting size is smaller than the 962x660 content, so the form opens with
		// vertical scrolling.
		return new Point(800, 600);
	}

	/**
	 * Fills the combo and copies the record into the widgets, choosing between current-user
	 * defaults and stored reply values by mode. The whole body shares one catch block, so the
	 * first exception stops filling any later fields.
	 */
	protected void setTextData() {
		try {
			// 办理状态选项
			combo_state.add("请选择");
			// Item order fixes the indexes: 0 is the prompt, 1 is accept, 2 is reject. The
			// view-mode code below selects by these indexes.
			combo_state.add("同意接收");
			combo_state.add("拒绝接收");

			// setData maps each item's text to the state code that saveData stores: accept gives
			// "1" and reject gives "2". The prompt maps to null, which checkData stops from being
			// saved in handling mode.
			combo_state.setData("请选择", null);
			combo_state.setData("同意接收", "1");
			combo_state.setData("拒绝接收", "2");
			combo_state.select(0);
			// SWT's setText rejects null with IllegalArgumentException, so each value is written
			// only when present; a missing value leaves the widget empty.
			if (ctInfo.getUnifyCode() != null)
				label_54.setText(ctInfo.getUnifyCode());

			if (ctInfo.getSydwNameFirst() != null)
				text_first.setText(ctInfo.getSydwNameFirst());

			if (ctInfo.getSydwNameSecond() != null)
				text_second.setText(ctInfo.getSydwNameSecond());

			if (ctInfo.getSydwNameThird() != null)
				text_third.setText(ctInfo.getSydwNameThird());

			if (ctInfo.getSydwNameOther() != null)
				text_other.setText(ctInfo.getSydwNameOther());

			if (ctInfo.getApplyGroupName() != null)
				text_source.setText(ctInfo.getApplyGroupName());

			if (ctInfo.getApplyUserName() != null)
				text_apply_person.setText(ctInfo.getApplyUserName());

			if (ctInfo.getApplyDate() != null)
				text_apply_time.setText(ctInfo.getApplyDate());

			if (ctInfo.getApplyReason() != null)
				text_reason.setText(ctInfo.getApplyReason());

			String replyGljg = ctInfo.getReplyGroupName();
			// isNotBlank is false for null, empty and whitespace-only names, so only a real group
			// name is shown.
			if (StringUtils.isNotBlank(replyGljg))
				text_target.setText(replyGljg);
			else {
				if (GljgUserInfo.getInstance().getDistrictcode()
						.equals(ctInfo.getReplyDistrictCode()))
					text_target.setText(StringUtils.defaultString(replyGljg));
			}

			// In handling mode the handler's real name and the current date are shown for display
			// only; saveData copies neither of them into the record.
			if (this.state == 0) {
				text_deal_person.setText(GljgUserInfo.getInstance()
						.getRealname());
				text_deal_time.setText(PublicUtil.getNowDate());
			} else {
				String replyUSer = ctInfo.getReplyUserName();
				// A blank stored reply user leaves the handler field empty rather than showing
				// whitespace.
				if (StringUtils.isNotBlank(replyUSer))
					text_deal_person.setText(replyUSer);
				if (ctInfo.getReplyDate() != null)
					text_deal_time.setText(ctInfo.getReplyDate());
				if (ctInfo.getReplyReason() != null)
					text_reply.setText(ctInfo.getReplyReason());
				// In view mode the reply box and the combo are locked, so nothing in the form can
				// be edited.
				text_reply.setEditable(false);
				combo_state.setEnabled(false);
				// Maps the stored code back to a combo index: "1" selects index 1 (accept), "2"
				// selects index 2 (reject), and any other number keeps index 0. A null or
				// non-numeric state throws NumberFormatException, which the catch below absorbs;
				// by then every other field is already filled.
				int applyState = Integer.parseInt(ctInfo.getState());
				if (applyState == 1)
					combo_state.select(1);
				if (applyState == 2)
					combo_state.select(2);
			}

		} catch (Exception e) {
			// A failure only prints the stack trace. The dialog still opens with whatever was
			// filled before the exception.
			e.printStackTrace();
		}
	}

	/**
	 * 窗口显示在中间
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centring runs after super.initializeBounds has applied the initial size, so the 800x600
		// shell is the one that gets centred.
		PublicUtil.setCenter(this.getShell());
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The shell title repeats the form heading shown inside the dialog.
		newShell.setText("垂管机关划转申请信息表");
	}

	@Override
	public int open() {
		// With JFace's default blocking, super.open() returns only after the dialog closes. Its
		// own return code is discarded in favour of returnValue, which is 0 only after a
		// successful save; closing by the window frame keeps the initial 1.
		super.open();
		return returnValue;
	}

	/**
	 * Checks run in order and stop at the first failure, which gets a single message and focus on
	 * the offending widget. Only the OK path calls this, so in practice it runs only in handling
	 * mode.
	 */
	private boolean checkData() {
		boolean flag = true;
		// Trimming first means a reply made only of spaces counts as empty.
		if (text_reply.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入处理说明!");
			text_reply.setFocus();
			flag = false;
			return flag;
		}
		// Compares the visible combo text with the prompt item. A read-only combo can only show
		// the three added items, so this catches the unselected case.
		if (this.state == 0 && combo_state.getText().equals("请选择")) {
			SydjMessageDialog.openInformation(null, "提示", "请选择处理情况!");
			flag = false;
			combo_state.setFocus();
			return flag;
		}
		return flag;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Sets 1 and lets JFace run its cancel handling, which closes the dialog. The OK branch
		// below cannot match after this, because buttonId is still CANCEL_ID.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			this.returnValue = 1;
			super.buttonPressed(buttonId);// 退出
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			// A failed check leaves the dialog open with returnValue 1, so the user can correct
			// the input and press OK again.
			flag = checkData();
			if (flag) {
				// The record is updated before the superclass closes the dialog, so the caller
				// sees the reply as soon as open() returns 0.
				saveData();
				this.returnValue = 0;
				super.buttonPressed(buttonId);
			} else
				this.returnValue = 1;
		}
	}

	protected void saveData() {
		// Stores the reply text exactly as typed, including any surrounding whitespace that
		// checkData's trim ignored.
		ctInfo.setReplyReason(text_reply.getText());
		// Looks up the code attached to the visible item text: "同意接收" gives "1" and "拒绝接收" gives
		// "2".
		ctInfo.setState((String) combo_state.getData(combo_state.getText()));
		// Records the id of the logged-in user as the one who replied; the displayed handler name
		// and time are not written back.
		ctInfo.setReplyUserId(GljgUserInfo.getInstance().getUserid());
	}

	/**
	 * group is the scrolled content that holds the whole grid.
	 */
	private Group group;
	/**
	 * label_54 displays the unified code and is the only one of these labels written outside
	 * createDialogArea.
	 */
	private Label label_54;
	private Label label_71;
	private Label label_111;
	private Label label_1411;
	private Label label_121;
}
