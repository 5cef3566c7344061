/*
 * Builds a modal SWT form for handling one authorization application for a public institution. The
 * application is carried in a CzglTransferInfo passed by the caller. createDialogArea lays out a
 * nine-column grid of read-only application fields and combos for decision, authorization type and
 * sub-category. When districtCode is "100000" and the record's operType is "95", it also adds a
 * receiving-group combo. setTextData then fills every control from ctInfo, and setActions wires
 * the combo listeners. The constructor's state decides the buttons and whether the decision
 * controls stay editable; on OK, checkData validates, saveData writes the decision back into the
 * same ctInfo, and open returns returnValue.
 */
package cs.sydj.operation.authorize.apply;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;
import cs.sydj.operation.login.GljgUserInfo;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.gljg.GLJGInfoManage;
import server.tableinfo.common.CzglCategory;
import server.tableinfo.common.CzglTransferInfo;

/**
 * Widgets are kept as fields so setTextData, the listeners, checkData and saveData can reach them
 * after createDialogArea has built them; none of those may run before the dialog area exists.
 */
public class AuthorizeApplyDialog extends Dialog {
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
	private Combo combo_state;              // 处理情况
	private Combo combo_authType;           // 授权类型
	private Combo combo_authSub;            // 授权分类
	private Combo combo_group;              // 接收处室
	private Text text_reply;                // 处理说明
	private int state;                      // 0：处理 1：同意；2：不同意
	/**
	 * Replaced in the constructor by the caller's object, so the setters called in saveData change
	 * the instance the caller still holds; the initial new instance is only a default.
	 */
	private CzglTransferInfo ctInfo = new CzglTransferInfo();
	/**
	 * Supplies the receiving-group list loaded in setTextData.
	 */
	private GLJGInfoManage gljgManage = new GLJGInfoManage();
	/**
	 * Source of the sub-category list for a given type code, used both at load time and from both
	 * listeners.
	 */
	private AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	/**
	 * Read once when the dialog is constructed; together with ctInfo's operType it decides whether
	 * combo_group is created at all, so every use of combo_group sits behind the same two-part
	 * test.
	 */
	private String districtCode = GljgUserInfo.getInstance().getDistrictcode();
	private Composite container = null;
	/**
	 * Result handed back by open: buttonPressed sets 0 only after OK passed checkData and saveData
	 * ran, and 1 for cancel, close or a failed check; 1 is also the starting value.
	 */
	private int returnValue = 1;
	private Label label_111;
	private Label label_71;
	private Label label_121;
	private Label label_1411;
	private Group group;
	private Label label_54;

	/**
	 * Lets a caller read the outcome again after open has returned.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Any later button press handled by buttonPressed overwrites a value set here.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * state 0 shows OK and Cancel with the decision controls editable; 1 or 2 preset the decision
	 * combo and open everything locked with a single close button.
	 */
	public AuthorizeApplyDialog(Shell parentShell, CzglTransferInfo ctInfo,
			int state) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL); // 模态窗口，可最大化
		// Keeps the caller's reference rather than a copy, which is what lets saveData report the
		// result through ctInfo.
		this.ctInfo = ctInfo;
		this.state = state;
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// A white parent background plus INHERIT_FORCE makes every child, labels and separators
		// included, draw on white.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The superclass creates the standard dialog-area composite; its layout is swapped for
		// FillLayout so the single ScrolledComposite below takes the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Each arrow click scrolls 15 pixels in either direction.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// With horizontal expansion the group is stretched to the viewport width, while its height
		// stays at the fixed value set later, so the vertical bar scrolls through it.
		scrolledComposite.setExpandHorizontal(true);

		// The group is the scrolled content; every form widget below is created directly in it,
		// strictly in row order.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Nine columns with zero spacing: each row is filled by separators, captions and fields
		// whose spans add up to nine. A row that falls short would shift every later widget into
		// the wrong column.
		gridLayout.numColumns = 9;
		group.setLayout(gridLayout);

		// Title row, bold size 14 from SWTResourceManager, centred across all nine columns at a
		// 45-pixel height.
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));     // 设置文字型号和大小
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 9, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位授权申请信息表");

		final Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				2, 1));
		label_53.setText("统一社会信用代码：");

		// Left empty here and kept as a field so setTextData can write the unified credit code
		// into it; its 7 columns plus the 2-column caption make 2 + 7 = 9.
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1));
		label_54.setText("");

		// Horizontal separators spanning all nine columns draw the rule between rows.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 9, 1);
		label_183.setLayoutData(gd_label_183);

		// Vertical separators with heightHint 30 form the left and right edges of a row and set
		// its height; here one separator, the 7-column note and one more separator give 1 + 7 + 1
		// = 9.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Label label_25 = new Label(group, SWT.NONE);
		label_25.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				7, 1));

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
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
		final GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// Single-field rows follow one pattern: separator, caption, separator, field spanning 5,
		// separator, which is 1 + 1 + 1 + 5 + 1 = 9 cells.
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_175.setText("事业单位名称（第一名称）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		// Application fields are display-only; their text comes from ctInfo in setTextData.
		text_first.setEditable(false);

		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_100222.setText("事业单位名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_second = new Text(group, SWT.BORDER);
		text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_second.setTextLimit(100);
		text_second.setEditable(false);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 9, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_26222.setText("事业单位名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_third = new Text(group, SWT.BORDER);
		text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_third.setTextLimit(100);
		text_third.setEditable(false);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 9, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_170.setText("事业单位名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_other = new Text(group, SWT.BORDER);
		text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_other.setTextLimit(100);
		text_other.setEditable(false);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_192 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_194 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_194.heightHint = 30;
		label_194.setLayoutData(gd_label_194);

		// Rows with two fields use one-column fields: separator, caption, separator, field,
		// separator, caption, separator, field, separator, nine cells in all.
		text_apply_person = new Text(group, SWT.BORDER);
		text_apply_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		text_apply_person.setTextLimit(60);
		text_apply_person.setEditable(false);

		Label label_195 = new Label(group, SWT.SEPARATOR);
		label_195.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_195 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_195.heightHint = 30;
		label_195.setLayoutData(gd_label_195);

		Label label_203 = new Label(group, SWT.CENTER);
		label_203.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// A 100-pixel width hint keeps the second caption of a paired row at a steady width.
		final GridData gd_label_255 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_255.widthHint = 100;
		label_203.setLayoutData(gd_label_255);
		label_203.setText("申请时间");

		Label label_204 = new Label(group, SWT.SEPARATOR);
		label_204.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_204 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_205 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_205.heightHint = 30;
		label_205.setLayoutData(gd_label_205);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_71.setText("申请原因");

		label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Multi-line, wrapping and vertically scrolling, so a reason of up to 300 characters fits
		// in a box 63 pixels high.
		text_reason = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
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
		final GridData gd_label_302 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_302.heightHint = 30;
		label_302.setLayoutData(gd_label_302);

		Label label_303 = new Label(group, SWT.NONE);
		label_303.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_303.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_303.setText("处理情况(*)");

		Label label_304 = new Label(group, SWT.SEPARATOR);
		label_304.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_304 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_304.heightHint = 30;
		label_304.setLayoutData(gd_label_304);

		// Read-only, so only the three entries added in setTextData can be chosen.
		combo_state = new Combo(group, SWT.READ_ONLY);
		combo_state.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Label label_305 = new Label(group, SWT.SEPARATOR);
		label_305.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_305 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_305.heightHint = 30;
		label_305.setLayoutData(gd_label_305);

		// The receiving-group cells exist only for districtCode "100000" with operType "95";
		// otherwise combo_group stays null, which is why all later code repeats this test before
		// touching it.
		if ("100000".equals(districtCode)
				&& ("95").equals(ctInfo.getOperType())) {

			Label label_503 = new Label(group, SWT.CENTER);
			label_503.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			final GridData gd_label_503 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_label_503.widthHint = 100;
			label_503.setLayoutData(gd_label_503);
			label_503.setText("接收处室(*)");

			Label label_504 = new Label(group, SWT.SEPARATOR);
			label_504.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			final GridData gd_label_504 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_504.heightHint = 30;
			label_504.setLayoutData(gd_label_504);

			combo_group = new Combo(group, SWT.READ_ONLY);
			combo_group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
		} else {
			// Three empty labels stand in for the caption, separator and combo of the absent
			// receiving group, keeping the row at nine cells: 1 + 1 + 1 + 1 + 1 + 3 + 1.
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
			new Label(group, SWT.NONE);
		}

		Label label_505 = new Label(group, SWT.SEPARATOR);
		label_505.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_505 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_505.heightHint = 30;
		label_505.setLayoutData(gd_label_505);

		Label label_6 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
				1));

		Label label_502 = new Label(group, SWT.SEPARATOR);
		label_502.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_502 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_502.heightHint = 30;
		label_502.setLayoutData(gd_label_502);

		Label label_503 = new Label(group, SWT.NONE);
		label_503.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_503.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_503.setText("授权类型(*)");

		Label label_504 = new Label(group, SWT.SEPARATOR);
		label_504.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_504 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_504.heightHint = 30;
		label_504.setLayoutData(gd_label_504);

		// setTextData fills it with three types whose data values are the codes 80, 81 and 82.
		combo_authType = new Combo(group, SWT.READ_ONLY);
		combo_authType.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Label label_605 = new Label(group, SWT.SEPARATOR);
		label_605.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_605 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_605.heightHint = 30;
		label_605.setLayoutData(gd_label_605);

		Label label_603 = new Label(group, SWT.CENTER);
		label_603.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_603 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_603.widthHint = 100;
		label_603.setLayoutData(gd_label_603);
		label_603.setText("授权分类");

		Label label_604 = new Label(group, SWT.SEPARATOR);
		label_604.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_604 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_604.heightHint = 30;
		label_604.setLayoutData(gd_label_604);

		// Its items depend on the selected type and are rebuilt by setTextData and by both
		// listeners.
		combo_authSub = new Combo(group, SWT.READ_ONLY);
		combo_authSub.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		Label label_705 = new Label(group, SWT.SEPARATOR);
		label_705.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_705 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_705.heightHint = 30;
		label_705.setLayoutData(gd_label_705);

		Label label_444 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_444.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_444.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_222 = new Label(group, SWT.SEPARATOR);
		label_222.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_222.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_271 = new Label(group, SWT.NONE);
		label_271.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_271.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_271.setText("处理说明(*)");

		Label label_221 = new Label(group, SWT.SEPARATOR);
		label_221.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_221.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The only free-text field users can type in, and only while state is 0; setTextData locks
		// it otherwise, and checkData requires it to be non-blank.
		text_reply = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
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
		final GridData gd_label_692 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_694 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_694.heightHint = 30;
		label_694.setLayoutData(gd_label_694);

		// Shows the current user for a pending record, or the stored handler for a decided one.
		text_deal_person = new Text(group, SWT.BORDER);
		text_deal_person
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_deal_person.setTextLimit(60);
		text_deal_person.setEditable(false);

		Label label_702 = new Label(group, SWT.SEPARATOR);
		label_702.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_702 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_704 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_704.heightHint = 30;
		label_704.setLayoutData(gd_label_704);

		text_deal_time = new Text(group, SWT.BORDER);
		text_deal_time
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_deal_time.setTextLimit(60);
		text_deal_time.setEditable(false);

		Label label_905 = new Label(group, SWT.SEPARATOR);
		label_905.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_905 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_905.heightHint = 30;
		label_905.setLayoutData(gd_label_905);

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_666 = new Label(group, SWT.SEPARATOR);
		label_666.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_666 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		final GridData gd_label_667 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_667.heightHint = 30;
		label_667.setLayoutData(gd_label_667);

		// The handling authority's name; setTextData chooses which text appears.
		text_target = new Text(group, SWT.BORDER);
		text_target.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1));
		text_target.setTextLimit(60);
		text_target.setEditable(false);

		Label label_668 = new Label(group, SWT.SEPARATOR);
		label_668.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		final GridData gd_label_668 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_668.heightHint = 30;
		label_668.setLayoutData(gd_label_668);

		Label label_691 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_691.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_691.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		// Must come after every combo and text has been created, because it fills, selects and
		// enables them.
		setTextData();

		// Fixes the group at 962 by 660 pixels, which sets the height the vertical scroll bar
		// covers.
		group.setSize(962, 660);

		scrolledComposite.setContent(group);

		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("    ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 9, 1);
		gd_label_56_1.heightHint = 44;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// Listeners are attached after setTextData has made its initial selections; SWT sends no
		// selection event for select calls made in code in any case.
		setActions();

		return container;
	}

	/**
	 * 设置控件事件响应
	 */
	private void setActions() {

		// Rebuilds the sub-category list whenever the user picks another authorization type.
		combo_authType.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {

				// Item text is the data key, so the visible caption maps back to its code;
				// choosing 冠字头事业单位, for example, yields "81", which is then passed to
				// getCzglCatList.
				String sydwJglb = (String) combo_authType.getData((combo_authType
						.getText()));

				ArrayList czglCatList = dataManage.getCzglCatList(sydwJglb);

				// A null or empty result clears and disables the sub-category combo; checkData
				// then skips the sub-category test, which only applies to an enabled combo.
				if (czglCatList != null && czglCatList.size() > 0) {
					combo_authSub.removeAll();
					for (int i = 0; i < czglCatList.size(); i++) {
						CzglCategory czgl = (CzglCategory) czglCatList.get(i);
						// Each display name is both the item text and the key for its code, so two
						// categories with the same display name share one key and the later code
						// wins.
						combo_authSub.add(czgl.getChuiguanNameDisplay());
						combo_authSub.setData(czgl.getChuiguanNameDisplay(),
								czgl.getChuiguanCode());
						// Runs on every pass, so after the loop the first category is the one
						// selected.
						combo_authSub.select(0);
					}
					combo_authSub.setEnabled(true);

				} else {
					combo_authSub.removeAll();
					combo_authSub.setEnabled(false);
				}

			}
		});

		// 选中不同意时，禁用授权类型、授权分类和接收处室
		combo_state.addSelectionListener(new SelectionAdapter() {
			// Compares by visible text: 不同意 presets and locks type and sub-category, while any
			// other choice only re-enables them without reloading lists.
			@Override
			public void widgetSelected(SelectionEvent event) {
				if ("不同意".equals(combo_state.getText())) {
					combo_authType.select(0); // 默认选中第一项：垂直事业单位
					// Locked while rejecting; saveData still stores its value, code 80.
					combo_authType.setEnabled(false);
					combo_authSub.removeAll(); // 清空授权分类
					combo_authSub.setEnabled(false);

					// 接收处室
					if ("100000".equals(districtCode)
							&& ("95").equals(ctInfo.getOperType())) {
						// Selects the fourth receiving group, index 3, and locks it; this branch
						// only runs where combo_group was created.
						combo_group.select(3);
						combo_group.setEnabled(false);
					}

					// 加载垂直事业单位（80）的下级授权分类
					ArrayList czglCatList = dataManage.getCzglCatList("80");
					// select(0) above fires no event, so the list for code 80 is loaded here; the
					// entry whose code equals ctInfo's stored sub-category code is selected, or
					// none if nothing matches.
					for(int i = 0; i < czglCatList.size(); i++) {	
						CzglCategory czgl = (CzglCategory)czglCatList.get(i);
						combo_authSub.add(czgl.getChuiguanNameDisplay());
						combo_authSub.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());

						if(czgl.getChuiguanCode().equals(ctInfo.getChuiGuanCode())){
							combo_authSub.select(i);				
						}

					}


				} else {					
					// Leaving 不同意 re-enables the controls but keeps the loaded sub-category list,
					// such as the code 80 list after a rejection, until the user picks a type
					// again.
					combo_authType.setEnabled(true);
					combo_authSub.setEnabled(true);

					if ("100000".equals(districtCode)
							&& ("95").equals(ctInfo.getOperType())) {
						combo_group.setEnabled(true);
					}
				}
			}

		});	
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Pending records get OK and Cancel; decided ones get only a close button that uses
		// CANCEL_ID, so buttonPressed never reaches the save path for them.
		if (state == 0) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
		}
	}

	/**
	 * The 800 by 600 shell is shorter than the 660-pixel form, so the vertical scroll bar is in
	 * play from the start.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * 通过传递的ctInfo对象设置text值
	 */
	protected void setTextData() {

		try {

			// Item texts double as data keys: 同意 maps to "1", 不同意 to "2" and the placeholder to
			// null, and saveData stores these values as the state.
			combo_state.add("请选择");
			combo_state.add("同意");
			combo_state.add("不同意");
			combo_state.setData("请选择", null);
			combo_state.setData("同意", "1");
			combo_state.setData("不同意", "2");
			// The constructor's state picks the first selection, e.g. state 2 selects index 2,
			// 不同意; for decided records this is later replaced by the stored state.
			if (state == 1) {
				combo_state.select(1);
			} else if (state == 2) {
				combo_state.select(2);
			} else {
				combo_state.select(0);
			}

			combo_authType.add("垂直事业单位");
			combo_authType.add("冠字头事业单位");
			combo_authType.add("授权事业单位");
			// 使data值为编码，便于保存
			combo_authType.setData("垂直事业单位", "80");
			combo_authType.setData("冠字头事业单位", "81");
			combo_authType.setData("授权事业单位", "82");
			// 按原记录的事业单位类型选中授权类型
			if (ctInfo.getSydwJglb() != null) {
				// Maps the stored type code back to an index, "81" to 1 for example; a non-null
				// code other than 80, 81 or 82 leaves no item selected, so saveData then looks up
				// the empty text.
				if ("80".equals(ctInfo.getSydwJglb())) {
					combo_authType.select(0);
				} else if ("81".equals(ctInfo.getSydwJglb())) {
					combo_authType.select(1);
				} else if ("82".equals(ctInfo.getSydwJglb())) {
					combo_authType.select(2);
				}
			} else {
				// A record with no type yet starts on the first entry, code 80.
				combo_authType.select(0);
			}

			// 加载接收处室
			if ("100000".equals(districtCode)
					&& ("95").equals(ctInfo.getOperType())) {
				// Groups under parent id "3478" fill the receiving-group combo, each name keyed to
				// its group id.
				ArrayList gljgGroupList = gljgManage.getGroupByParentId("3478");
				for (int i = 0; i < gljgGroupList.size(); i++) {
					GLJGInfo gljg = (GLJGInfo) gljgGroupList.get(i);
					combo_group.add(gljg.getGROUP_NAME());
					combo_group.setData(gljg.getGROUP_NAME(), gljg.getGROUP_ID());
					// 已有处理处室时选中该处室，否则默认选中4772
					if(ctInfo.getReplyGroupId() != null){
						// An existing handling group is reselected by id, and without one the
						// group with id "4772" becomes the default; if no id matches, nothing is
						// selected and checkData asks the user to choose.
						if(ctInfo.getReplyGroupId().equals(gljg.getGROUP_ID())){
							combo_group.select(i);	
						}
					} else {
						if ("4772".equals(gljg.getGROUP_ID())) {
							combo_group.select(i);
						}	
					}
				}
			}

			// 未处理状态和已处理状态，初始时各控件的可编辑性 
			if (state == 0) {

				// Pending records may change type, sub-category and receiving group; decided ones
				// see these combos locked.
				combo_authType.setEnabled(true);
				combo_authSub.setEnabled(true);

				if ("100000".equals(districtCode)
						&& ("95").equals(ctInfo.getOperType())) {
					combo_group.setEnabled(true);
				}
			} else {
				combo_authType.setEnabled(false);
				combo_authSub.setEnabled(false);

				if ("100000".equals(districtCode)
						&& ("95").equals(ctInfo.getOperType())) {
					combo_group.setEnabled(false);
				}
			}

			// 加载时添加当前授权类型的下级授权分类，切换授权类型时再切换下级分类
			ArrayList czglCatList = dataManage.getCzglCatList(ctInfo.getSydwJglb());
			// Loads the sub-category list for the record's current type; later type changes
			// replace it through the listener. The entry whose code equals the stored sub-category
			// code is selected.
			for (int i = 0; i < czglCatList.size(); i++) {
				CzglCategory czgl = (CzglCategory) czglCatList.get(i);
				combo_authSub.add(czgl.getChuiguanNameDisplay());
				combo_authSub.setData(czgl.getChuiguanNameDisplay(),
						czgl.getChuiguanCode());

				if (czgl.getChuiguanCode().equals(ctInfo.getChuiGuanCode())) {
					combo_authSub.select(i);
				}
			}

			// 通过对象ctInfo给各控件赋值
			if (ctInfo.getUnifyCode() != null)
				label_54.setText(ctInfo.getUnifyCode());
			// Each field is set only when its ctInfo value is non-null, so a missing value leaves
			// the widget empty.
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
			// A stored non-blank handling group name wins; otherwise, if the record's reply
			// district equals the current user's district, the user's own group name is shown,
			// with defaultString turning null into ""; in any other case the field stays blank.
			if (StringUtils.isNotBlank(replyGljg)) {
				text_target.setText(replyGljg);
			} else if (GljgUserInfo.getInstance().getDistrictcode()
					.equals(ctInfo.getReplyDistrictCode())) {
				text_target.setText(StringUtils.defaultString(GljgUserInfo.getInstance().getGroupname()));
			}

			// 对于未处理状态，处理人和处理时间为当前用户和时间，反之加载原列表中的数据
			if (state == 0) {
				// For a pending record the handler and time shown are the current user's real name
				// and PublicUtil.getNowDate; saveData does not copy these displayed values back.
				text_deal_person.setText(GljgUserInfo.getInstance()
						.getRealname());
				text_deal_time.setText(PublicUtil.getNowDate());
			} else {
				// Decided records show the stored handler, time and reply, and the reply and
				// decision controls are locked.
				String replyUSer = ctInfo.getReplyUserName(); // 提取处理人
				if (StringUtils.isNotBlank(replyUSer))
					text_deal_person.setText(replyUSer);
				if (ctInfo.getReplyDate() != null)
					text_deal_time.setText(ctInfo.getReplyDate());
				if (ctInfo.getReplyReason() != null)
					text_reply.setText(ctInfo.getReplyReason());
				text_reply.setEditable(false);
				combo_state.setEnabled(false);

				// The stored state must parse as an integer: "1" or "2" reselects 同意 or 不同意, any
				// other number keeps the selection made from the constructor's state, and a
				// non-numeric value throws into the catch below.
				int applyState = Integer.parseInt(ctInfo.getState());
				if (applyState == 1) {
					combo_state.select(1);
				}
				if (applyState == 2) {
					combo_state.select(2);
				}
			}

		} catch (Exception e) {
			// Any exception while loading is only printed, and the dialog still opens with
			// whatever was filled before the failure.
			e.printStackTrace();
		}

	}

	@Override
	protected void initializeBounds() {
		// Super runs first so the shell already has its initial bounds when it is passed to
		// PublicUtil.setCenter.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("授权事业单位授权申请信息表");
	}

	@Override
	public int open() {
		// With JFace's default blocking, super.open returns only after the dialog closes, so
		// returnValue already holds the outcome set by buttonPressed; the superclass's own return
		// code is discarded.
		super.open();
		return returnValue;
	}

	/**
	 * 判断相关数据是否填写正确
	 */
	private boolean checkData() {
		boolean flag = true;

		// Checks stop at the first failure, which shows a message, focuses the offending control
		// and returns false; a pending record must choose 同意 or 不同意 rather than the placeholder.
		if (state == 0 && "请选择".equals(combo_state.getText())) {
			SydjMessageDialog.openInformation(null, "提示", "请选择处理情况!");
			flag = false;
			combo_state.setFocus();
			return flag;
		}

		// 当选择同意时，授权类型和授权分类必须选择
		if ("同意".equals(combo_state.getText())) {
			// Type and sub-category are required only when approving; a rejection already presets
			// and locks them.
			if (combo_authType.getText().equals("请选择")) {
				SydjMessageDialog.openInformation(null, "提示", "请选择授权类型!");
				flag = false;
				combo_authType.setFocus();
				return flag;
			}

			// A disabled sub-category combo, for example after choosing a type that has no
			// categories, is not required.
			if (combo_authSub.getEnabled() && combo_authSub.getText().equals("")) {
				SydjMessageDialog.openInformation(null, "提示", "请选择授权分类!");
				flag = false;
				combo_authSub.setFocus();
				return flag;
			}
		}

		// The receiving group is required only where it exists and is enabled; empty text means
		// nothing was selected.
		if ("100000".equals(districtCode) && ("95").equals(ctInfo.getOperType())
				&& combo_group.getEnabled() && combo_group.getText().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请选择接收处室!");
			flag = false;
			combo_group.setFocus();
			return flag;
		}

		// A handling note is required in every case, and trim makes a note of only spaces count as
		// empty.
		if (text_reply.getText().trim().equals("")) {
			SydjMessageDialog.openInformation(null, "提示", "请输入处理说明!");
			text_reply.setFocus();
			flag = false;
			return flag;
		}

		return flag;

	}

	/**
	 * 按下OK键或关闭键
	 */
	@Override
	protected void buttonPressed(int buttonId) {

		// Cancel and the close button both use CANCEL_ID; the superclass then closes the dialog
		// with returnValue 1.
		if (buttonId == IDialogConstants.CANCEL_ID) { // 取消按钮
			returnValue = 1;
			super.buttonPressed(buttonId);
		}

		boolean flag = true;
		// OK closes the dialog only after checkData passes; on failure the dialog stays open for
		// correction and returnValue stays 1.
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				saveData(); // 为ctInfo对象赋数值
				returnValue = 0;   // 判别处理数据
				super.buttonPressed(buttonId);
			} else {            
				returnValue = 1;
			}
		}
	}

	/**
	 * 更新ctInfo数据
	 */
	protected void saveData() {
		// Writes the decision into the caller's ctInfo: reply note, state code and the current
		// user's id as handler.
		ctInfo.setReplyReason(text_reply.getText());
		// The selected text is the data key, so 同意 stores "1" and 不同意 stores "2".
		ctInfo.setState((String) combo_state.getData(combo_state.getText()));
		ctInfo.setReplyUserId(GljgUserInfo.getInstance().getUserid());

		// 处理接收处室
		if ("100000".equals(districtCode)
				&& ("95").equals(ctInfo.getOperType())) {
			// Where the receiving-group combo exists, its selected id and name are stored;
			// everywhere else the current user's own group is recorded as the handling group.
			ctInfo.setReplyGroupId((String) combo_group.getData(combo_group.getText()));
			ctInfo.setReplyGroupName(combo_group.getText());
		} else {
			ctInfo.setReplyGroupId(GljgUserInfo.getInstance().getGroupid());
			ctInfo.setReplyGroupName(GljgUserInfo.getInstance().getGroupname());
		}

		// 保存授权类型和授权分类值
		String strAuthType = (String) combo_authType.getData(combo_authType.getText());
		// Type and sub-category are saved as codes through the same text-keyed lookup; an empty
		// sub-category text has no data entry, so the stored code becomes null.
		ctInfo.setSydwJglb(strAuthType);
		ctInfo.setChuiGuanCode((String) combo_authSub.getData(combo_authSub.getText()));
	}
}
