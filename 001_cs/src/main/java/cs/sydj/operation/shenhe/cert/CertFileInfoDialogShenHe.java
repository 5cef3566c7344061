/*
 * Shows a replacement-certificate application held in a CertFileInfoModel as a mostly read-only
 * form. When isWtAccept is true, it also lets the reviewer enter an opinion, signature and date
 * and submit them. createDialogArea builds a 17-column grid of captions, separator lines and text
 * fields inside a vertically scrolling panel, then calls setData, which copies the model into the
 * fields, locks the editable ones in view-only mode and wires the date button. On OK,
 * buttonPressed hands off to dealOperation, which requires a non-blank opinion, records a change
 * entry if the reason was edited, and sends everything through CertOperationShenHe.setAdviceInfo.
 * The overridden open returns the returnValue field, which becomes OK_ID only after that call
 * succeeds, and the protected titles, standard phrase and setAdviceData let a subclass relabel and
 * refill the two opinion rows.
 */
package cs.sydj.operation.shenhe.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.ItemChangeModel;

/**
 * Builds on JFace Dialog, so the button bar, button ids and shell-close handling come from JFace.
 * The fields marked protected (the reason, the editable opinion row and the read-only row below
 * it, the hidden new certificate code and cert) are the ones a subclass can read or refill.
 */
public class CertFileInfoDialogShenHe  extends Dialog {
	
	private Text unitNameText;	// 单位名称
	private Text unifyCodeText;	// 统一社会信用代码
	private Text certCountText;	// 正本数量
	private Text copyCountText;	//	副本数量
	/**
	 * Created editable; setData locks it when isWtAccept is false, and dealOperation compares its
	 * trimmed text with the model's reason to decide whether to record a change.
	 */
	protected Text reasonText;	// 补领原因
	private Text lawyerAdviceDateText;	// 法定代表人意见日期
	private Text lawyerNameText;	// 法定代表人意见姓名
	private Text lawyerAdviceText;	// 法定代表人意见
	private Text holdUnitDateText;	// 举办单位意见日期
	private Text holdUnitAdviceText;	// 举办单位意见
	private Text acptSignDateText;	// 受理人日期
	private Text acptSignText;	// 受理人签名
	private Text acptAdviceText;	// 受理人意见
	/**
	 * setAdviceData fills this with the current date without looking at the model. It is READ_ONLY
	 * in both modes and is handed to the CalendarDialog that dateButton opens in review mode; its
	 * text is sent to setAdviceInfo untrimmed.
	 */
	protected Text chkDateText;	// 审核人日期
	/**
	 * Shows the logged-in user's real name when the model's signature is empty; created without
	 * READ_ONLY, so the reviewer can overwrite it in review mode, and it is sent trimmed.
	 */
	protected Text chkSignText;	// 审核人签名
	protected Text chkAdviceText;	// 审核人意见
	/**
	 * This row and the two fields below it are shown read-only in both modes, are filled only by
	 * setAdviceData, and are not part of what dealOperation sends.
	 */
	protected Text chargeSignDateText;	// 负责人日期
	protected Text chargeSignText;	// 负责人签名
	protected Text chargeAdviceText;	// 负责人意见
	/**
	 * Created hidden, yet it still takes a grid cell, because setVisible alone does not remove a
	 * control from GridLayout; setData still fills it from the model.
	 */
	protected Text newCertCodeText;	// 新证号
	private Text certSenderText;	// 发证人
	private Text grantCopyCertCountText;	// 副本份数
	private Text certAcceptDateText;	// 领证日期
	private Text certAccepterText;	// 领证人
	private Text notesText;	// 备注
	private Text poatCodeText; // 邮政编码
	private Text linkTelText; // 联系电话
	private Text linkManText;	// 联系人
	/**
	 * Source of every displayed value and of the ids sent on save; this class only reads from it
	 * and calls none of its setters.
	 */
	protected CertFileInfoModel cert;
	/**
	 * Chooses the mode: false gives one close button, locked reason and opinion fields and an
	 * inert date button; true gives OK and Cancel and leaves those fields editable.
	 */
	private boolean isWtAccept;
	/**
	 * The dialog area returned to JFace; the date button's listener uses its shell and location to
	 * place the calendar popup.
	 */
	private Composite container;
	private Button dateButton;
	/**
	 * Holds every control of the form in one fixed-size grid; its size decides how far the scroll
	 * panel can move.
	 */
	private Group group;
	private ScrolledComposite scrolledComposite;
	// 可编辑意见栏（chk*）、其下只读一栏（charge*）的签字人，及可选的标准用语
	protected String adviceTitle = "审核人";
	protected String nextTitle = "负责人";
	/**
	 * Passed, together with the mode flag, the grid and the opinion box, to
	 * SetStandartLanguage.setStandRespone while the reviewer row is built.
	 */
	protected String standardAdvice = "符合条件，建议批准。";
	
	// CANCEL_ID标示取消  OK_ID标示确定
	private int returnValue =IDialogConstants.CANCEL_ID ;
	
	/**
	 * JFace Dialog blocks inside super.open until the window closes, so this returns the field as
	 * the buttons left it rather than the JFace return code.
	 */
	public int open() {
		super.open();
		return returnValue;
	}
	
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * Only the two button paths overwrite the field, so a value set here before open is what open
	 * returns if the user closes the window frame instead of pressing a button.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Stores the model and the mode only; setData needs the widgets, which exist only once open
	 * runs createDialogArea.
	 */
	public CertFileInfoDialogShenHe( Shell parentShell, CertFileInfoModel cert,boolean isWtAccept) {
		super( parentShell );
		// Replaces the default style that JFace Dialog sets with maximise plus application-modal,
		// so the window blocks the rest of the application while it is open.
		super.setShellStyle( SWT.MAX|SWT.APPLICATION_MODAL);
		this.cert=cert;
		this.isWtAccept = isWtAccept;
	}
	/**
	 * Builds the form row by row. In a GridLayout the creation order alone decides which of the 17
	 * cells a control fills, so each empty Label is a spacer and each SWT.SEPARATOR label draws
	 * one ruled border. Every row's spans must add up to 17 once the cells held by row-spanning
	 * lines from rows above are counted, and inserting, removing or resizing one control shifts
	 * every later control. The method ends by calling setData, which needs all fields to exist.
	 */
	protected Control createDialogArea( Composite parent ) {

		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea( parent );
		// The default dialog area is reused as container with its layout replaced by FillLayout,
		// so the scroll panel takes the whole area.
		container.setLayout(new FillLayout());
		// Only horizontal expansion is enabled, so group keeps its own fixed height and the
		// vertical scroll bar moves through it.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);

		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Seventeen columns is the common width every row below is built to; the title and the
		// full-width rules span all or nearly all of it.
		GridLayout gl_group = new GridLayout();
		// Zero spacing lets the separator labels meet edge to edge, so together they look like the
		// ruled lines of a paper form.
		gl_group.verticalSpacing = 0;
		gl_group.horizontalSpacing = 0;
		gl_group.numColumns = 17;
		group.setLayout(gl_group);

		// Starts the content at the panel origin; as the user scrolls, ScrolledComposite moves it
		// to a negative y, which the calendar placement in setData reads back.
		group.setLocation(0, 0);

		// Title row: one spacer, the title spanning 15 columns and one more spacer fill 1 + 15 + 1
		// = 17 cells.
		new Label(group, SWT.NONE);
		Label labelTitle = new Label(group, SWT.NONE);
		labelTitle.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		labelTitle.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labelTitle = new GridData(SWT.CENTER, SWT.CENTER, false, false, 15, 1);
		gd_labelTitle.heightHint = 45;
		labelTitle.setLayoutData(gd_labelTitle);
		labelTitle.setText("事业单位法人证书补领申请表");
		new Label(group, SWT.NONE);
		// This spacer starts the second row: 1 spacer + an 11-column hint caption + 3 spacers +
		// the hidden code field + 1 spacer = 17.
		new Label(group, SWT.NONE);

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_71 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
		label_71.setLayoutData(gd_label_71);
		label_71.setText("在线填表（注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		newCertCodeText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		newCertCodeText.setVisible(false);
		new Label(group, SWT.NONE);

		// Each full-width rule (span 17) closes one form row; the short vertical separators at the
		// row ends and between caption and value draw the side borders.
		Label horizontalLine1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		// Unit name row: border, 4-column caption, border, 10-column value, border, which is 1 + 4
		// + 1 + 10 + 1 = 17; the other simple rows follow this pattern.
		Label verticalLine1 = new Label(group, SWT.SEPARATOR);
		verticalLine1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine1.heightHint = 12;
		verticalLine1.setLayoutData(gd_verticalLine1);

		Label label_4 = new Label(group, SWT.NONE);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_4.setText("单位名称");

		Label verticalLine2 = new Label(group, SWT.SEPARATOR);
		verticalLine2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine2.heightHint = 12;
		verticalLine2.setLayoutData(gd_verticalLine2);

		unitNameText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		unitNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_unitNameText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		unitNameText.setLayoutData(gd_unitNameText);

		Label verticalLine3 = new Label(group, SWT.SEPARATOR);
		verticalLine3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine3.widthHint = 2;
		gd_verticalLine3.heightHint = 9;
		verticalLine3.setLayoutData(gd_verticalLine3);

		Label horizontalLine2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		Label verticalLine4 = new Label(group, SWT.SEPARATOR);
		verticalLine4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine4.heightHint = 10;
		verticalLine4.setLayoutData(gd_verticalLine4);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_6.setText("统一社会信用代码");

		Label verticalLine5 = new Label(group, SWT.SEPARATOR);
		verticalLine5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine5.heightHint = 11;
		verticalLine5.setLayoutData(gd_verticalLine5);

		unifyCodeText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		unifyCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_unifyCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		unifyCodeText.setLayoutData(gd_unifyCodeText);
		// Five spacers pad the 5-column code field out to the right border: 6 cells before it + 5
		// + 5 + 1 = 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label verticalLine6 = new Label(group, SWT.SEPARATOR);
		verticalLine6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine6.heightHint = 14;
		verticalLine6.setLayoutData(gd_verticalLine6);

		Label horizontalLine3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		// Existing-certificate row: border, 4-column caption, border, then the original and
		// duplicate counts, each with its own caption, border and padding, in single-column cells,
		// ending on the right border at cell 17.
		Label verticalLine7 = new Label(group, SWT.SEPARATOR);
		verticalLine7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine7.widthHint = 3;
		gd_verticalLine7.heightHint = 10;
		verticalLine7.setLayoutData(gd_verticalLine7);

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_10.setText("现存证书情况");

		Label verticalLine9 = new Label(group, SWT.SEPARATOR);
		verticalLine9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine9.widthHint = 3;
		gd_verticalLine9.heightHint = 11;
		verticalLine9.setLayoutData(gd_verticalLine9);

		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("正本");

		Label verticalLine10 = new Label(group, SWT.SEPARATOR);
		verticalLine10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine10.heightHint = 13;
		verticalLine10.setLayoutData(gd_verticalLine10);
		new Label(group, SWT.NONE);

		certCountText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		certCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_certCountText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certCountText.setLayoutData(gd_certCountText);
		new Label(group, SWT.NONE);

		Label lblNewLabel_3 = new Label(group, SWT.NONE);
		lblNewLabel_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel_3.setText("副本");

		Label verticalLine11 = new Label(group, SWT.SEPARATOR);
		verticalLine11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine11.heightHint = 15;
		verticalLine11.setLayoutData(gd_verticalLine11);

		copyCountText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		copyCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_copyCountText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		copyCountText.setLayoutData(gd_copyCountText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label verticalLine12 = new Label(group, SWT.SEPARATOR);
		verticalLine12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine12.widthHint = 2;
		gd_verticalLine12.heightHint = 9;
		verticalLine12.setLayoutData(gd_verticalLine12);

		Label horizontalLine4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		Label verticalLine13 = new Label(group, SWT.SEPARATOR);
		verticalLine13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine13.widthHint = 2;
		verticalLine13.setLayoutData(gd_verticalLine13);

		// SWT.WRAP with a 14-pixel width hint squeezes the caption into a narrow column so it
		// wraps onto several lines; the other narrow captions in the form use the same settings.
		Label lblNewLabel_1 = new Label(group, SWT.WRAP);
		lblNewLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_lblNewLabel_1.widthHint = 14;
		lblNewLabel_1.setLayoutData(gd_lblNewLabel_1);
		lblNewLabel_1.setText("申请补领原因");

		Label verticalLine14 = new Label(group, SWT.SEPARATOR);
		verticalLine14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Created editable in both modes; setData switches it to read-only when isWtAccept is
		// false.
		reasonText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		reasonText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_reasonText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_reasonText.heightHint = 87;
		reasonText.setLayoutData(gd_reasonText);

		Label verticalLine15 = new Label(group, SWT.SEPARATOR);
		verticalLine15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine15.widthHint = 2;
		verticalLine15.setLayoutData(gd_verticalLine15);

		Label horizontalLine5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		// Lawyer opinion block: the three vertical borders span two rows, so the signature line
		// below has only 17 - 3 = 14 free cells, exactly filled by 4 spacers, caption, 2 spacers,
		// name, spacer, date caption, spacer, date field and 2 spacers.
		Label verticalLine16 = new Label(group, SWT.SEPARATOR);
		verticalLine16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine16 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_verticalLine16.widthHint = 2;
		verticalLine16.setLayoutData(gd_verticalLine16);

		Label lblNewLabel_5 = new Label(group, SWT.WRAP);
		lblNewLabel_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_lblNewLabel_5.widthHint = 14;
		lblNewLabel_5.setLayoutData(gd_lblNewLabel_5);
		lblNewLabel_5.setText("法定代表人意见");

		Label verticalLine17 = new Label(group, SWT.SEPARATOR);
		verticalLine17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// The legal representative, holding unit, acceptor and next-signer opinions are READ_ONLY
		// multi-line boxes that display the model and are never sent on save.
		lawyerAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		lawyerAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lawyerAdviceText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_lawyerAdviceText.heightHint = 89;
		lawyerAdviceText.setLayoutData(gd_lawyerAdviceText);

		Label verticalLine18 = new Label(group, SWT.SEPARATOR);
		verticalLine18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_35 = new Label(group, SWT.NONE);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_35.setText("签名：");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		lawyerNameText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		lawyerNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lawyerNameText.setLayoutData(gd_text);
		new Label(group, SWT.NONE);

		Label label_36 = new Label(group, SWT.NONE);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_36.setText("日期：");
		new Label(group, SWT.NONE);

		lawyerAdviceDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		lawyerAdviceDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lawyerAdviceDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lawyerAdviceDateText.setLayoutData(gd_lawyerAdviceDateText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label horizontalLine6 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		// The holding-unit block uses the same two-row borders. Its second row has nine spacers
		// before the date caption, which puts the date field in column 14, the same column as the
		// lawyer's date.
		Label verticalLine19 = new Label(group, SWT.SEPARATOR);
		verticalLine19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label lblNewLabel_4 = new Label(group, SWT.WRAP);
		lblNewLabel_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_lblNewLabel_4.widthHint = 13;
		lblNewLabel_4.setLayoutData(gd_lblNewLabel_4);
		lblNewLabel_4.setText("举办单位意见");

		Label verticalLine20 = new Label(group, SWT.SEPARATOR);
		verticalLine20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		holdUnitAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		holdUnitAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_holdUnitAdviceText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_holdUnitAdviceText.heightHint = 80;
		holdUnitAdviceText.setLayoutData(gd_holdUnitAdviceText);

		Label verticalLine21 = new Label(group, SWT.SEPARATOR);
		verticalLine21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine21 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_verticalLine21.widthHint = 2;
		verticalLine21.setLayoutData(gd_verticalLine21);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_39 = new Label(group, SWT.NONE);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_39.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_39.setText("日期：");
		new Label(group, SWT.NONE);

		holdUnitDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		holdUnitDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_holdUnitDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		holdUnitDateText.setLayoutData(gd_holdUnitDateText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label horizontalLine7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		// Registration-authority block: five controls span 8 rows (the left border, the vertical
		// caption, the border after a one-cell spacer, the border after the role caption and the
		// right border). The acceptor, reviewer and next-signer rows therefore only use the
		// columns these leave free, with their role captions stacked in the column between the
		// third and fourth borders.
		Label verticalLine22 = new Label(group, SWT.SEPARATOR);
		verticalLine22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_verticalLine22.widthHint = 2;
		verticalLine22.setLayoutData(gd_verticalLine22);

		Label lblNewLabel_2 = new Label(group, SWT.WRAP);
		lblNewLabel_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Spanning 8 rows with a 14-pixel width makes this caption a tall, narrow column beside
		// the whole authority block.
		GridData gd_lblNewLabel_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_lblNewLabel_2.widthHint = 14;
		lblNewLabel_2.setLayoutData(gd_lblNewLabel_2);
		lblNewLabel_2.setText("登记管理机关意见");
		new Label(group, SWT.NONE);

		Label verticalLine23 = new Label(group, SWT.SEPARATOR);
		verticalLine23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_verticalLine23.widthHint = 2;
		verticalLine23.setLayoutData(gd_verticalLine23);

		Label lblNewLabel_6 = new Label(group, SWT.WRAP);
		lblNewLabel_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_lblNewLabel_6.widthHint = 16;
		lblNewLabel_6.setLayoutData(gd_lblNewLabel_6);
		lblNewLabel_6.setText("受理人");

		Label verticalLine24 = new Label(group, SWT.SEPARATOR);
		verticalLine24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_verticalLine24.widthHint = 2;
		verticalLine24.setLayoutData(gd_verticalLine24);

		acptAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		acptAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptAdviceText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_acptAdviceText.heightHint = 72;
		acptAdviceText.setLayoutData(gd_acptAdviceText);

		Label verticalLine25 = new Label(group, SWT.SEPARATOR);
		verticalLine25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine25 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_verticalLine25.widthHint = 2;
		verticalLine25.setLayoutData(gd_verticalLine25);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_43 = new Label(group, SWT.NONE);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_43.setText("签名（*）：");
		new Label(group, SWT.NONE);

		acptSignText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		acptSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptSignText = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		acptSignText.setLayoutData(gd_acptSignText);
		new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.NONE);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_44.setText("日期：");
		new Label(group, SWT.NONE);

		acptSignDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		acptSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_acptSignDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		acptSignDateText.setLayoutData(gd_acptSignDateText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label horizontalLine8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine8.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label horizontalLine9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		new Label(group, SWT.NONE);

		Label lblNewLabel_19 = new Label(group, SWT.WRAP);
		lblNewLabel_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_19 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_lblNewLabel_19.widthHint = 14;
		lblNewLabel_19.setLayoutData(gd_lblNewLabel_19);
		// The caption comes from adviceTitle, which is why that field must already hold the
		// subclass's value when this line runs.
		lblNewLabel_19.setText(adviceTitle);

		chkAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		chkAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkAdviceText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_chkAdviceText.heightHint = 83;
		chkAdviceText.setLayoutData(gd_chkAdviceText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Called between creating the opinion box and the signature field; anything it adds to
		// group takes the next grid cells, so moving the call changes where the signature row
		// lands.
		SetStandartLanguage.setStandRespone(isWtAccept,group, chkAdviceText, standardAdvice);

		// Unlike the acceptor's signature, this field has no READ_ONLY style, so in review mode
		// the reviewer can replace the default name.
		chkSignText = new Text(group, SWT.BORDER);
		chkSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkSignText = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		chkSignText.setLayoutData(gd_chkSignText);
		new Label(group, SWT.NONE);

		Label label_48 = new Label(group, SWT.NONE);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_48.setText("日期：");
		new Label(group, SWT.NONE);

		// READ_ONLY in both modes; in review mode the calendar that dateButton opens is handed
		// this field.
		chkDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		chkDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chkDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chkDateText.setLayoutData(gd_chkDateText);
		new Label(group, SWT.NONE);

		// The button is built in both modes; the listener that setData adds ignores clicks when
		// isWtAccept is false.
		dateButton = new Button(group, SWT.NONE);
		dateButton.setText("日期");
		new Label(group, SWT.NONE);

		Label horizontalLine12 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label horizontalLine13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		new Label(group, SWT.NONE);

		Label lblNewLabel_20 = new Label(group, SWT.WRAP);
		lblNewLabel_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_lblNewLabel_20 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_lblNewLabel_20.widthHint = 15;
		lblNewLabel_20.setLayoutData(gd_lblNewLabel_20);
		// The caption comes from nextTitle and labels the read-only row below the editable
		// opinion.
		lblNewLabel_20.setText(nextTitle);

		chargeAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		chargeAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeAdviceText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_chargeAdviceText.heightHint = 84;
		chargeAdviceText.setLayoutData(gd_chargeAdviceText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_52 = new Label(group, SWT.NONE);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_52.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_52.setText("签名：");

		chargeSignText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		chargeSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeSignText = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		chargeSignText.setLayoutData(gd_chargeSignText);
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_53.setText("日期：");
		new Label(group, SWT.NONE);

		chargeSignDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		chargeSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_chargeSignDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeSignDateText.setLayoutData(gd_chargeSignDateText);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label horizontalLine10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		// The issuance block spans three rows. Six vertical borders and the 4-column caption span
		// 3 rows, leaving columns 7, 9-10, 12-14 and 16 free; the second row fills exactly those
		// with rules of 1, 2, 3 and 1 cells.
		Label verticalLine26 = new Label(group, SWT.SEPARATOR);
		verticalLine26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine26.widthHint = 2;
		gd_verticalLine26.heightHint = 15;
		verticalLine26.setLayoutData(gd_verticalLine26);

		Label label_12 = new Label(group, SWT.WRAP);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_12 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 3);
		gd_label_12.heightHint = 60;
		gd_label_12.widthHint = 26;
		label_12.setLayoutData(gd_label_12);
		label_12.setText("证书发放情况");

		Label verticalLine27 = new Label(group, SWT.SEPARATOR);
		verticalLine27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine27 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine27.widthHint = 2;
		gd_verticalLine27.heightHint = 9;
		verticalLine27.setLayoutData(gd_verticalLine27);

		Label lblNewLabel = new Label(group, SWT.NONE);
		lblNewLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel.setText("副本份数");

		Label verticalLine28 = new Label(group, SWT.SEPARATOR);
		verticalLine28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine28 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine28.widthHint = 3;
		gd_verticalLine28.heightHint = 15;
		verticalLine28.setLayoutData(gd_verticalLine28);

		grantCopyCertCountText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		grantCopyCertCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_grantCopyCertCountText = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		grantCopyCertCountText.setLayoutData(gd_grantCopyCertCountText);

		Label verticalLine30 = new Label(group, SWT.SEPARATOR);
		verticalLine30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine30 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine30.heightHint = 4;
		gd_verticalLine30.widthHint = 1;
		verticalLine30.setLayoutData(gd_verticalLine30);

		Label lblNewLabel_7 = new Label(group, SWT.NONE);
		lblNewLabel_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		lblNewLabel_7.setText("发证人");

		Label verticalLine31 = new Label(group, SWT.SEPARATOR);
		verticalLine31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine31 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine31.widthHint = 1;
		gd_verticalLine31.heightHint = 8;
		verticalLine31.setLayoutData(gd_verticalLine31);

		certSenderText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		certSenderText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_certSenderText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certSenderText.setLayoutData(gd_certSenderText);

		Label verticalLine32 = new Label(group, SWT.SEPARATOR);
		verticalLine32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine32 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_verticalLine32.widthHint = 1;
		gd_verticalLine32.heightHint = 6;
		verticalLine32.setLayoutData(gd_verticalLine32);

		Label horizontalLine14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));

		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));

		Label horizontalLine11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// The third issuance row lands in the same free columns: acceptor caption in column 7,
		// acceptor field in 9-10, date caption in 12-14, date field in 16.
		Label lblNewLabel_8 = new Label(group, SWT.NONE);
		lblNewLabel_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel_8.setText("领 证 人");

		certAccepterText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		certAccepterText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_certAccepterText = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		certAccepterText.setLayoutData(gd_certAccepterText);

		Label lblNewLabel_9 = new Label(group, SWT.NONE);
		lblNewLabel_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		lblNewLabel_9.setText("领证日期");

		certAcceptDateText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		certAcceptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_certAcceptDateText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certAcceptDateText.setLayoutData(gd_certAcceptDateText);

		Label horizontalLine15 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		Label verticalLine34 = new Label(group, SWT.SEPARATOR);
		verticalLine34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		verticalLine34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label lblNewLabel_10 = new Label(group, SWT.NONE);
		lblNewLabel_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		lblNewLabel_10.setText("备注");

		Label verticalLine35 = new Label(group, SWT.SEPARATOR);
		verticalLine35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine35 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine35.widthHint = 2;
		verticalLine35.setLayoutData(gd_verticalLine35);

		notesText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI);
		notesText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_notesText = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_notesText.heightHint = 71;
		notesText.setLayoutData(gd_notesText);

		Label verticalLine36 = new Label(group, SWT.SEPARATOR);
		verticalLine36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine36 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine36.widthHint = 1;
		verticalLine36.setLayoutData(gd_verticalLine36);

		Label horizontalLine16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		// Contact row: border, 4-column caption, border, 2-column contact field, then
		// border-caption-border-field pairs for phone and postcode and a final border: 1 + 4 + 1 +
		// 2 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 + 1 = 17.
		Label verticalLine37 = new Label(group, SWT.SEPARATOR);
		verticalLine37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine37.heightHint = 21;
		gd_verticalLine37.widthHint = 3;
		verticalLine37.setLayoutData(gd_verticalLine37);

		Label lblNewLabel_11 = new Label(group, SWT.NONE);
		lblNewLabel_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		lblNewLabel_11.setText("联系人");

		Label verticalLine38 = new Label(group, SWT.SEPARATOR);
		verticalLine38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine38.heightHint = 16;
		gd_verticalLine38.widthHint = 2;
		verticalLine38.setLayoutData(gd_verticalLine38);

		linkManText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		linkManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_linkManText = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		linkManText.setLayoutData(gd_linkManText);

		Label verticalLine39 = new Label(group, SWT.SEPARATOR);
		verticalLine39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine39.heightHint = 10;
		gd_verticalLine39.widthHint = 2;
		verticalLine39.setLayoutData(gd_verticalLine39);

		Label lblNewLabel_12 = new Label(group, SWT.NONE);
		lblNewLabel_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel_12.setText("联系电话");

		Label verticalLine40 = new Label(group, SWT.SEPARATOR);
		verticalLine40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine40 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine40.heightHint = 16;
		gd_verticalLine40.widthHint = 0;
		verticalLine40.setLayoutData(gd_verticalLine40);

		linkTelText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		linkTelText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_linkTelText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		linkTelText.setLayoutData(gd_linkTelText);

		Label verticalLine41 = new Label(group, SWT.SEPARATOR);
		verticalLine41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine41 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine41.heightHint = 11;
		gd_verticalLine41.widthHint = 2;
		verticalLine41.setLayoutData(gd_verticalLine41);

		Label lblNewLabel_13 = new Label(group, SWT.NONE);
		lblNewLabel_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		lblNewLabel_13.setText("邮政编码");

		Label verticalLine42 = new Label(group, SWT.SEPARATOR);
		verticalLine42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine42 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine42.heightHint = 15;
		gd_verticalLine42.widthHint = 3;
		verticalLine42.setLayoutData(gd_verticalLine42);

		poatCodeText = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		poatCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_poatCodeText = new GridData(SWT.FILL, SWT.CENTER, true, false);
		poatCodeText.setLayoutData(gd_poatCodeText);

		Label verticalLine43 = new Label(group, SWT.SEPARATOR);
		verticalLine43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_verticalLine43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_verticalLine43.heightHint = 17;
		gd_verticalLine43.widthHint = 2;
		verticalLine43.setLayoutData(gd_verticalLine43);

		Label horizontalLine17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		horizontalLine17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		horizontalLine17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// The group gets a fixed size instead of a computed one, and with only horizontal
		// expansion on, 1124 is the height the scroll bar can reach, so adding rows needs this
		// height raised too.
		group.setSize(788, 1124);
		// Makes group the scrolled content; from here on the scroll panel positions it, which is
		// why its location changes while scrolling.
		scrolledComposite.setContent(group);
		// setData runs last because it writes into every field and attaches the date button
		// listener, all of which must already be built.
		setData();
		return container;
	}
	/**
	 * Create contents of the button bar
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// View-only mode gets a single button with the cancel id labelled "Close", so pressing it
		// goes through the cancel branch of buttonPressed. Review mode gets OK (the default
		// button) and Cancel.
		if (!isWtAccept) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		}else {
			createButton(parent, IDialogConstants.OK_ID,
					"确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		}		
	}
	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		// The fixed 800 x 600 start size is shorter than the 788 x 1124 group, so the lower part
		// of the form is reached by scrolling.
		return new Point(800, 600);
		
	}
	/**
	 * Configure shell setText
	 * @param newShell
	 */
	@Override
	protected void configureShell( Shell newShell ) {
		// The base call comes first so JFace sets up the shell before the window title
		// "certificate replacement" is applied.
		super.configureShell( newShell );
		newShell.setText("证书补领");

	}
	/**
	 * 设置初始值
	 */
	private void setData(){
		// Copies each model value straight into its field. Only the unify code is checked for null
		// first; when it is null, that field stays empty.
		copyCountText.setText(cert.getCertDupCount());
		linkTelText.setText(cert.getLinkTel());
		certAccepterText.setText(cert.getCertAccepter());
		grantCopyCertCountText.setText(cert.getGrantCopyCertCount());
		// setAdviceData is protected and called from here, so a subclass override changes how the
		// two opinion rows are filled without touching the rest.
		setAdviceData();
		acptSignText.setText(cert.getAcptSign());
		lawyerNameText.setText(cert.getLawyerName());
		linkManText.setText(cert.getLinkMan());
		certCountText.setText(cert.getCertCount());
		unitNameText.setText(cert.getUnitName());
		if(cert.getUnifyCode()!=null)
		unifyCodeText.setText(cert.getUnifyCode());
		poatCodeText.setText(cert.getPoatCode());
		notesText.setText(cert.getNotes());
		certAcceptDateText.setText(cert.getCertAcceptDate());
		certSenderText.setText(cert.getCertSender());
		newCertCodeText.setText(cert.getNewCertCode());
		acptSignDateText.setText(cert.getAcptSignDate());
		acptAdviceText.setText(cert.getAcptAdvice());
		holdUnitDateText.setText(cert.getHoddUnitDate());
		lawyerAdviceDateText.setText(cert.getLawyerAdviceDate());
		holdUnitAdviceText.setText(cert.getHoldUnitAdvice());
		lawyerAdviceText.setText(cert.getLawyerAdvice());
		reasonText.setText(cert.getReason());
		// In view-only mode the reason and the reviewer's fields are locked with setEditable;
		// review mode leaves them as created, so the reason, opinion and signature can be typed
		// into.
		if(!isWtAccept){
			reasonText.setEditable(false);
			chkSignText.setEditable(false);
			chkAdviceText.setEditable(false);
			chkDateText.setEditable(false);
		} 
		// The listener is attached here rather than where the button is built; its isWtAccept
		// check makes clicks do nothing in view-only mode.
		dateButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if (isWtAccept) {
					// Places the calendar just below the date field in screen coordinates: shell
					// position plus the container and group offsets plus the field's own position,
					// with 3 and 30 pixels of slack. Because group.y turns negative when scrolled,
					// the popup follows the field; for example, shell y 50, group y -200, field y
					// 700 and height 21 give 50 - 200 + 700 + 21 + 30 = 601.
					CalendarDialog cal= new CalendarDialog(container.getShell(), chkDateText,new Point(container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+chkDateText.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+chkDateText.getBounds().y+chkDateText.getBounds().height+30));
					cal.open();
				}
				
			}
		});
	}
	/**
	 * 设置审核、负责人两栏的初始值
	 */
	protected void setAdviceData(){
		// The next-signer values are copied from the model as they are; the reviewer values below
		// get defaults.
		chargeSignText.setText(cert.getChargeSign());
		// An empty stored signature is replaced with the real name of the user in the login
		// session, so a first review shows the reviewer's own name; a non-empty stored signature
		// is shown as it is.
		chkSignText.setText(cert.getChkSign().equals("")?GljgUserInfo.getInstance().getRealname():cert.getChkSign());
		chargeSignDateText.setText(cert.getChargeSignDate());
		chargeAdviceText.setText(cert.getChargeAdvice());
		// The date always starts at PublicUtil.getNowDate(); no model value is read for it here,
		// so reopening a saved review shows the current day.
		chkDateText.setText(PublicUtil.getNowDate());
		chkAdviceText.setText(cert.getChkAdvice());
	}
	
	/*
	 * set operate type 
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel records CANCEL_ID and closes through the default handling. OK keeps CANCEL_ID and
		// leaves closing to dealOperation, which records OK_ID and closes the dialog only after a
		// successful save.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		if (buttonId == IDialogConstants.OK_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			dealOperation(buttonId);
		}
	}
	
	/**
	 * Saves the review. A blank opinion stops here with a prompt and no server call. This check
	 * trims, so an opinion of only spaces counts as blank, matching the trimmed opinion that is
	 * sent.
	 */
	public void dealOperation(int buttonId){
		// Collects field-level changes for the save call; at most one entry, for the reason, is
		// ever added, and an empty list is still sent.
		ArrayList<ItemChangeModel> itemChange = new ArrayList<ItemChangeModel>();
		if(chkAdviceText.getText()==null||chkAdviceText.getText().trim().equals("")){
			// The prompt is shown on the parent shell; the dialog stays open and returnValue
			// remains CANCEL_ID.
			SydjMessageDialog.openInformation(super.getParentShell(),"提示","请填写审核意见");
			return;
		}
		// Compares the trimmed text with the stored reason, so a stored "lost" and a typed "lost "
		// count as unchanged, while a real edit adds one entry.
		if(!reasonText.getText().trim().equals(cert.getReason())){
			// The entry carries the stored reason as the old value and the untrimmed text as the
			// new one, tagged with the application and current ids.
			ItemChangeModel item = new ItemChangeModel(cert.getApplyId(),cert.getCurrentId(),"补领原因",cert.getReason(),reasonText.getText());
			itemChange.add(item);
		}
		// Sends the application and current ids, the group id from the login session, the trimmed
		// signature and opinion, the change list, both unit ids and the date text as displayed. A
		// false result takes the failure branch.
		if(!new CertOperationShenHe().setAdviceInfo(cert.getApplyId(),cert.getCurrentId(), GljgUserInfo.getInstance().getGroupid(),chkSignText.getText().trim(),chkAdviceText.getText().trim(),itemChange,cert.getUnitId(),cert.getHoldUnitId(),chkDateText.getText())){
			// On failure the dialog stays open with everything the user typed, so they can try
			// again or cancel.
			SydjMessageDialog.openInformation(super.getParentShell(),"提示","数据处理失败！");
		}else{
			SydjMessageDialog.openInformation(super.getParentShell(),"提示","数据处理成功！");
			// Set before super.buttonPressed, which for OK_ID runs JFace okPressed and closes the
			// window, so open then returns OK_ID to the caller.
			returnValue = IDialogConstants.OK_ID;
			super.buttonPressed(buttonId);
		}
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after JFace has applied the 800 x 600 initial bounds, so PublicUtil.setCenter works
		// from the final size.
		PublicUtil.setCenter(getShell());
	}
}
