/*
 * Shows one online consultation record in a modal JFace dialog. All of its fields are read-only
 * except the handling comment, and the user can save it, save it and send mail, or transfer the
 * record. createDialogArea builds a 20-column grid inside a scrolled area and then calls
 * setTextData to fill it from the WszxInfo passed to the constructor. buttonPressed validates the
 * comment with checkData and copies it back into that same WszxInfo object with saveData. It
 * records the chosen outcome in returnValue, which open() returns in place of the JFace return
 * code. The two transfer actions are offered only when the record's count string is exactly "0":
 * one opens WszxTransferDialog, and the other calls WszxOperation.updateWszxCode after two
 * confirmations.
 */
package cs.sydj.operation.wszx;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WszxInfo;

/**
 * The outcome is tracked in returnValue instead of the base return code, because the save-and-mail
 * and transfer paths dispose the shell directly rather than going through close().
 */
public class WszxDealDialog extends Dialog {
	private Text text_link_mail;
	private Text text_link_tel;
	private Text text_desc;
	private Text text_create_date;
	private Text text_link_man;
	private Text text_sydw_name;
	private Text text_finish;
	private Text text_state;
	/**
	 * The constructor replaces this default with the caller's object. saveData writes into that
	 * object, so the caller holding the same reference sees the entered handling comment.
	 */
	private WszxInfo info = new WszxInfo();
	/**
	 * Kept as a field so buttonPressed can parent the nested transfer dialog on this dialog's
	 * shell.
	 */
	private Composite container = null;
	/**
	 * Starts at CANCEL_ID, so closing with the window's close box, which never reaches
	 * buttonPressed, makes open() report cancel.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	private Group group;
	private Label label_54;
	/**
	 * @return the returnValue
	 */
	public int getReturnValue() {
		// The value set by buttonPressed is OK_ID, YES_ID or CANCEL_ID; any other value can only
		// come from setReturnValue.
		return returnValue;
	}

	/**
	 * Captures the session user singleton when the dialog object is created.
	 */
	protected GljgUserInfo user=GljgUserInfo.getInstance();
	/**
	 * Used only by the transfer-to-technical-side branch of buttonPressed.
	 */
	WszxOperation wo=new WszxOperation();

	/**
	 * @param returnValue
	 *            the returnValue to set
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}


	/**
	 * info must not be null. setTextData and createButtonsForButtonBar dereference it and several
	 * of its getters without any null check.
	 */
	public WszxDealDialog(Shell parentShell, WszxInfo info) {
		super(parentShell);
		this.info = info;
	}


	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child created below take this white background unless it sets
		// its own.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The base method returns a composite with a GridLayout; switching it to FillLayout lets
		// the scrolled area take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each click on a scroll arrow moves the content by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the content width follows the viewport while its
		// height stays at the 600 set later; a client area shorter than 600 shows the vertical
		// bar.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// 20 columns fit every field row exactly: left separator 1 + caption 2 + separator 1 +
		// text 15 + right separator 1 = 20. Full-width rules and the title span all 20.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group, SWT.NONE);
		// 设置字体与大小
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title spans the whole row and gets 45 pixels of height.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("网上咨询");

		// These filler labels keep the grid aligned. Row one is this filler (1) + label_53 (1) +
		// label_54 (18) = 20. Both of those labels span two rows, so the next row has only column
		// 1 free, and the filler further down fills it.
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("网上咨询");
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");
		new Label(group, SWT.NONE);

		// Full-width horizontal separators act as the rules between table rows.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		// A 30-pixel vertical separator forms the left border of the note row: 1 + note composite
		// 18 + right separator 1 = 20 columns.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		// Each field row repeats the same five cells: separator, centered caption spanning 2,
		// separator, text spanning 15 and grabbing extra width, separator.
		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("单位名称");
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		// The record's fields are shown read-only; text_finish is the only Text left editable.
		text_sydw_name = new Text(group, SWT.BORDER);
		text_sydw_name.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sydw_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_sydw_name.setEditable(false);
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_1761 = new Label(group, SWT.SEPARATOR);
		label_1761.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1761 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1761.heightHint = 30;
		label_1761.setLayoutData(gd_label_1761);

		Label label_1751 = new Label(group, SWT.NONE);
		label_1751.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1751.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1751.setText("姓名");
		Label label_1771 = new Label(group, SWT.SEPARATOR);
		label_1771.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1771 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1771.heightHint = 30;
		label_1771.setLayoutData(gd_label_1771);
		text_link_man = new Text(group, SWT.BORDER);
		text_link_man.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_link_man.setEditable(false);
		Label label_1781 = new Label(group, SWT.SEPARATOR);
		label_1781.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1781 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1781.heightHint = 30;
		label_1781.setLayoutData(gd_label_1781);

		Label label_1741 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1741.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1741.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_100222.setText("电话");
		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_link_tel = new Text(group, SWT.BORDER);
		text_link_tel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_link_tel.setEditable(false);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26222.setText("邮箱");
		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_link_mail = new Text(group, SWT.BORDER);
		text_link_mail.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_link_mail.setEditable(false);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);
		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("提问时间");
		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_create_date = new Text(group, SWT.BORDER);
		text_create_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_create_date.setEditable(false);
		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The description row spans two grid rows. Its separators and caption use a vertical span
		// of 2 to match the text, so the second row is fully covered by these spans.
		label_166.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2));
		label_165.setText("问题描述");
		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_167.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		text_desc = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_accept = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 2);
		// The 80-pixel height hint gives the wrapping, scrollable text several visible lines.
		gd_text_accept.heightHint = 80;
		text_desc.setLayoutData(gd_text_accept);
		text_desc.setEditable(false);
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_168.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		Label label_32 = new Label(group, SWT.CENTER);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_32.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 2));
		label_32.setText("处理情况（*）");
		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		// The only editable input: checkData validates it and saveData copies it into info.
		text_finish = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		GridData gd_text_accept_opinion = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 2);
		gd_text_accept_opinion.heightHint = 80;
		text_finish.setLayoutData(gd_text_accept_opinion);
		// The right-hand border separator also spans both rows of the comment area.
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		Label label_1802221 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1802221 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1802221.heightHint = 30;
		label_1802221.setLayoutData(gd_label_1802221);
		label_1802221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_1002221 = new Label(group, SWT.NONE);
		label_1002221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1002221.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_1002221.setText("状态");
		Label label_1852221 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1852221 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1852221.heightHint = 30;
		label_1852221.setLayoutData(gd_label_1852221);
		label_1852221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Shows the status as text derived by setTextData from the record's numeric status string.
		text_state = new Text(group, SWT.BORDER);
		text_state.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_state.setEditable(false);

		Label label_1862221 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1862221 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_1862221.heightHint = 30;
		label_1862221.setLayoutData(gd_label_1862221);
		label_1862221.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_1691 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1691.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1691.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// This must run after every Text field above exists, because setTextData writes to all of
		// them; calling it earlier would hit null fields.
		setTextData();
		// A fixed content size is needed because the scrolled area shows exactly what setSize
		// gives its content; with horizontal expansion the width is overridden, but the 600 height
		// remains.
		group.setSize(962, 600);
		scrolledComposite.setContent(group);
		// A label holding only spaces and 94 pixels of height pads the bottom of the table before
		// the footer text.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		// Together with the 16 columns of the next label, its span of 4 makes 4 + 16 = 20.
		GridData gd_label_56_1=new GridData(SWT.CENTER, SWT.TOP, false, false, 4, 1);
		gd_label_56_1.heightHint=94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		return container;
	}


	@Override
	protected Point getInitialSize() {
		// A fixed 800 by 700 start size is used instead of the computed preferred size, so the
		// scrolled area rather than the window absorbs the tall content.
		return new Point(800, 700);
	}

	/**
	 * Fills the fields from info. SWT's Text.setText rejects null, so link name, phone, mail,
	 * created date and description must be non-null. Unit name and finish comment are skipped when
	 * null or blank, leaving those fields empty.
	 */
	protected void setTextData() {
		// Requests focus for the handling-comment field, the only one the user can edit.
		text_finish.setFocus();
		text_link_man.setText(info.getLinkName());
		text_link_tel.setText(info.getLinkTel());
		text_link_mail.setText(info.getLinkMail());
		text_create_date.setText(info.getCreatedDate());
		text_desc.setText(info.getQuestionDescribe());
	
		if(StringUtils.isNotBlank(info.getSydwNameFirst())){
			text_sydw_name.setText(info.getSydwNameFirst());
		}
		if(StringUtils.isNotBlank(info.getFinishComment())){
			text_finish.setText(info.getFinishComment());
		}
		// The status must parse as an integer, or NumberFormatException is thrown. For example "0"
		// shows the unhandled text, while "1" or "-1" shows the handled text.
		if(Integer.parseInt(info.getStatus())==0){
			text_state.setText("未处理");
		}else{
			text_state.setText("已处理");
		}
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after the base method has set size and location; done before, the base
		// call would overwrite the position.
		PublicUtil.setCenter(getShell());
	}


	@Override
	protected void configureShell(Shell newShell) {
		// Only delegates to the base shell setup; no title or image is set here.
		super.configureShell(newShell);
	}

	protected void saveData() {
		// Only the in-memory info object is updated; nothing here persists it.
		info.setFinishComment(text_finish.getText());
	}

	/**
	 * Returns false for an empty or whitespace-only comment, for example "   ". It also shows a
	 * prompt and puts focus back on the field so the dialog stays open for correction.
	 */
	private boolean checkData() {
		boolean flag = true;

		if (StringUtils.isBlank(text_finish.getText())) {
			SydjMessageDialog.openInformation(null, "提示", "请输入处理情况!");
			text_finish.setFocus();
			flag = false;
		}
		return flag;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Both save buttons go through the same validation and saveData; they differ only in the
		// returnValue they leave and in how the shell is closed.
		createButton(parent, IDialogConstants.OK_ID, "保 存", false);
		createButton(parent, IDialogConstants.YES_ID,"保存并发送邮件",false);
		// equals compares the raw string, so a count such as "00" or " 0" hides both transfer
		// buttons, and a null count throws NullPointerException.
		if(info.getWszxCount().equals("0")){
			createButton(parent, IDialogConstants.ABORT_ID, "划 转", true);
			createButton(parent, IDialogConstants.BACK_ID, "划转到技术方", false);
		}
		// Transfer and Close both ask to be default; the later setDefaultButton call wins, so
		// Close is the shell's default button.
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", true);

	}

	@Override
	protected void buttonPressed(int buttonId) {
		// The branches are independent ifs, not else-ifs. Each checks a different id, so only one
		// acts, but the count check further down is evaluated for every button.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			// The base handler calls cancelPressed, which sets the JFace return code and closes
			// the dialog.
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		// On failed validation the dialog stays open and returnValue is reset to CANCEL_ID, so a
		// later close reports cancel rather than a stale value.
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				saveData();
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			} else {
				returnValue = IDialogConstants.CANCEL_ID;
			}
		}
		
		// The shell is disposed directly rather than via close(). The blocking open() then returns
		// and reports YES_ID from returnValue.
		if (buttonId == IDialogConstants.YES_ID) {
			flag = checkData();
			if (flag) {
				saveData();
				returnValue = IDialogConstants.YES_ID;
				if (!getShell().isDisposed()) {
					getShell().dispose();
				}
			} else {
				returnValue = IDialogConstants.CANCEL_ID;
			}
		}
		
		// This guard repeats the condition used when creating the button, so ABORT_ID is handled
		// only when that button exists.
		if(info.getWszxCount().equals("0")){
			if(buttonId == IDialogConstants.ABORT_ID){
				// The nested dialog is modal on this shell. Only its ABORT_ID result disposes this
				// dialog. For other results, the base buttonPressed acts on OK and Cancel only, so
				// passing ABORT_ID leaves this dialog open.
				WszxTransferDialog wt=new WszxTransferDialog(container.getShell(),info);
		    	if(wt.open()==IDialogConstants.ABORT_ID){
		    		if (!getShell().isDisposed()) {
						getShell().dispose();
					}
		    	}
		    	// A transfer is reported to the caller as cancel, whether or not the nested dialog
		    	// completed it.
		    	returnValue = IDialogConstants.CANCEL_ID;
				super.buttonPressed(buttonId);
			}
		}
		
		// Two confirmations are required before the record is handed over, and declining either
		// leaves the dialog open with returnValue unchanged.
		if(buttonId==IDialogConstants.BACK_ID){

			boolean confirmed=
			SydjMessageDialog.openConfirm(null, "提示", "确定后该网上咨询信息将被划转到国家局技术方！\n\r请谨慎操作。 确认将该网上咨询划转到国家局技术方？");
			if (confirmed) {
				boolean flagC= SydjMessageDialog.openConfirm(null, "提示", " 请再次确认是否将该网上咨询划转到国家局技术方？");
				if(flagC){
				// The current user's real name is passed along with the record. Only an exact
				// "true" reply counts as success; any other reply, including null, shows no
				// message and keeps the dialog open.
				String replyStr = wo
				.updateWszxCode(info, GljgUserInfo.getInstance().getRealname());
			if (replyStr != null&&"true".equals(replyStr)) {
				SydjMessageDialog.openInformation(null, "提示", "划转成功！");
				// The shell is disposed only on success, and returnValue keeps its previous value,
				// CANCEL_ID unless something else was stored earlier.
				if (!getShell().isDisposed()) {
					getShell().dispose();
				}
			} 
				}
			}
		}
		
	}

	@Override
	public int open() {
		// The base open blocks until the shell is disposed, since blocking is the Window default.
		// Its return code is discarded and returnValue is returned instead, because the dispose
		// paths bypass setReturnCode.
		super.open();
		return returnValue;
	}


}
