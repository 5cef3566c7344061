/*
 * Shows a public-institution legal-person certificate reissue form in a modal JFace dialog and
 * fills it from a CertFileInfoModel; in accept mode it also lets the accepting officer enter
 * advice and submit it. createDialogArea builds a 17-column grid of labels, separators and text
 * fields inside a scrolled composite, then calls setData to copy the model into the fields. The
 * isWtAccept flag controls three things: which fields stay editable, which buttons appear, and
 * whether the date button opens a calendar. An OK press goes through buttonPressed to
 * dealOperation, which checks the advice, records a changed reason and calls
 * CertOperationShouLi.setAdviceInfo; the dialog closes with OK_ID only when that call succeeds.
 * open returns the returnValue field rather than the JFace return code.
 */
package cs.sydj.operation.shouli.cert;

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
 * The fields hold widget handles that createDialogArea creates and setData, the date listener and
 * dealOperation later read. They are null until the dialog area has been built.
 */
public class CertFileInfoDialogShouLi extends Dialog {
	private Text unitNameText;
	private Text unifyCodeText;
	private Text certDupCountText;
	private Text certCountText;
	private Text reasonText;
	private Text lawyerAdviceDateText;
	private Text lawyerSignText;
	private Text lawyerAdviceText;
	private Text holdUnitDateText;
	private Text holdUnitAdviceText;
	private Text acptSignDateText;
	private Text acptSignText;
	private Text acptAdviceText;
	private Text chkSignDateText;
	private Text chkSignText;
	private Text chkAdviceText;
	private Text chargeSignDateText;
	private Text chargeSignText;
	private Text chargeAdviceText;
	private Text newCertCodeText;
	private Text certSenderText;
	private Text grantCopyCountText;
	private Text certAcceptDateText;
	private Text certAccepterText;
	private Text notesText;
	private Text postCodeText;
	private Text linkTelText;
	private Text linkManText;
	/**
	 * Model that supplies every displayed value, plus the ids and the original reason that
	 * dealOperation needs. This class only reads it and never writes back to it, so a save that
	 * fails leaves it unchanged.
	 */
	private CertFileInfoModel cert;
	/**
	 * True means accept mode: the reason, advice and sign fields are editable, OK and Cancel
	 * buttons are created, and the date button opens a calendar. False means view mode: the form
	 * is read-only and only a Close button is shown.
	 */
	private boolean isWtAccept;
	/**
	 * The dialog area returned by super.createDialogArea. The date-button listener uses it to
	 * reach the shell and as the first offset when placing the calendar popup.
	 */
	private Composite container;
	/**
	 * Created in createDialogArea, but its selection listener is attached in setData. A click
	 * therefore does nothing unless setData has run.
	 */
	private Button dateButton;

	/**
	 * This is the content of the scrolled composite. Scrolling moves its location into negative
	 * values, and that offset is part of the calendar position calculation.
	 */
	private Group group;
	private ScrolledComposite scrolledComposite;
	/**
	 * Starts at CANCEL_ID, so closing the window without a successful save reports cancel. Only
	 * a successful save in dealOperation sets OK_ID.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	
	
	
	/**
	 * JFace dialogs block by default, so super.open returns only after the shell is closed. The
	 * returned value is then whatever buttonPressed or dealOperation last stored: OK_ID only after
	 * a successful save, CANCEL_ID otherwise, including when the window is closed from its title
	 * bar.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}
	
	
	
	/**
	 * Callers can read the outcome again after open has returned.
	 */
	public int getReturnValue() {
		return returnValue;
	}



	/**
	 * A value set here is overwritten on the next button press, because buttonPressed resets the
	 * field before it acts.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}



	
	
	
	/**
	 * cert must not be null, because setData dereferences it as soon as the dialog area is built.
	 * isWtAccept is fixed for the dialog's lifetime.
	 */
	public CertFileInfoDialogShouLi(Shell parentShell,CertFileInfoModel cert,boolean isWtAccept) {
		super(parentShell);
		// This replaces the default dialog shell style with maximize plus application-modal, so
		// the rest of the application takes no input while the form is open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.cert = cert;
		this.isWtAccept = isWtAccept;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The white background is repeated on almost every control below so that the whole form
		// looks like one printed sheet.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the scrolled composite take the whole dialog area, so the dialog's size
		// becomes the size of the viewport.
		container.setLayout(new FillLayout());
		
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// With horizontal expansion on and no minimum width set, the group's width follows the
		// viewport. Only the height, fixed further down, can produce scrolling.
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every control added to group fills the next cell, left to right, wrapping after 17
		// columns. Trace of the unit-name row: separator 1 + label 4 + separator 1 + text 10 +
		// separator 1 = 17. Any control added or removed shifts every later control by that many
		// cells.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		group.setLocation(0, 0);
		Label label = new Label(group, SWT.NONE);
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The title label spans all 17 columns so that it has a row to itself.
		GridData gd_label = new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1);
		gd_label.heightHint = 45;
		label.setLayoutData(gd_label);
		label.setText("事业单位法人证书补领申请表");
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This label spans 12 columns. The three empty labels, the hidden text and one more empty
		// label after it fill the remaining 5 cells, giving 12 + 5 = 17.
		GridData gd_label_1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 12, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("在线填表（注：带*的项目必须填）");
		
		// Unstyled empty labels like this one are only cell fillers that keep later controls in
		// their columns. Deleting one moves the rest of the form by one cell.
		Label label_18 = new Label(group, SWT.NONE);
		
		Label label_78 = new Label(group, SWT.NONE);
		
		Label label_47 = new Label(group, SWT.NONE);
		
		// hidden holder for the new certificate code
		newCertCodeText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		// The control is hidden but still takes its grid cell, so the header row keeps its 17-cell
		// count. setData still writes the new certificate code into it.
		newCertCodeText.setVisible(false);
		
		Label label_35 = new Label(group, SWT.NONE);
		
		Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A full-width horizontal separator that spans 17 columns acts as the rule between two
		// rows of the form. The same pattern is repeated before each section.
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_10.setLayoutData(gd_label_10);
		
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Narrow vertical separators in single cells draw the short column lines at the edges of
		// each row. Their width and height hints only fine-tune those lines.
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 12;
		label_2.setLayoutData(gd_label_2);
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Section captions span 4 columns, so the value cells of every row start in the same
		// column.
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_3.setText("单位名称");
		
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 12;
		label_4.setLayoutData(gd_label_4);
		
		 // Read-only: the unit name comes from the model and the form never changes it.
		 unitNameText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		unitNameText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		unitNameText.setLayoutData(gd_text);
		
		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.widthHint = 2;
		gd_label_5.heightHint = 9;
		label_5.setLayoutData(gd_label_5);
		
		Label label_6 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_6.setLayoutData(gd_label_6);
		
		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_7.heightHint = 10;
		label_7.setLayoutData(gd_label_7);
		
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_8.setText("统一社会信用代码");
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 11;
		label_9.setLayoutData(gd_label_9);
		
		unifyCodeText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		unifyCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The code field spans only 5 columns. The five empty labels after it fill the rest of the
		// value area before the closing separator: 1 + 4 + 1 + 5 + 5 + 1 = 17.
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		unifyCodeText.setLayoutData(gd_text_1);
		
		Label label_11 = new Label(group, SWT.NONE);
		
		Label label_12 = new Label(group, SWT.NONE);
		
		Label label_13 = new Label(group, SWT.NONE);
		
		Label label_14 = new Label(group, SWT.NONE);
		
		Label label_15 = new Label(group, SWT.NONE);
		
		Label label_16 = new Label(group, SWT.SEPARATOR);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_16.heightHint = 14;
		label_16.setLayoutData(gd_label_16);
		
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_19.setLayoutData(gd_label_19);
		
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.widthHint = 3;
		gd_label_20.heightHint = 10;
		label_20.setLayoutData(gd_label_20);
		
		Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_21.setText("现存证书情况");
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.widthHint = 3;
		gd_label_22.heightHint = 11;
		label_22.setLayoutData(gd_label_22);
		
		Label label_23 = new Label(group, SWT.NONE);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_23.setText("正本");
		
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_24.heightHint = 13;
		label_24.setLayoutData(gd_label_24);
		
		Label label_25 = new Label(group, SWT.NONE);
		
		// The original and duplicate count cells each span one column. Captions, empty fillers and
		// separators lie between them, and the row still totals 17 cells.
		certCountText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		certCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certCountText.setLayoutData(gd_text_2);
		
		Label label_27 = new Label(group, SWT.NONE);
		
		Label label_28 = new Label(group, SWT.NONE);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_28.setText("副本");
		
		Label label_29 = new Label(group, SWT.SEPARATOR);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_29.heightHint = 15;
		label_29.setLayoutData(gd_label_29);
		
		certDupCountText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		certDupCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certDupCountText.setLayoutData(gd_text_3);
		
		Label label_31 = new Label(group, SWT.NONE);
		
		Label label_32 = new Label(group, SWT.NONE);
		
		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_33.widthHint = 2;
		gd_label_33.heightHint = 9;
		label_33.setLayoutData(gd_label_33);
		
		Label label_34 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_34.setLayoutData(gd_label_34);
		
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_36.widthHint = 2;
		label_36.setLayoutData(gd_label_36);
		
		Label label_37 = new Label(group, SWT.WRAP);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_37 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_37.widthHint = 14;
		label_37.setLayoutData(gd_label_37);
		label_37.setText("申请补领原因");
		
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		 // Created without READ_ONLY so that the reason can be corrected in accept mode. setData
		 // sets it non-editable in view mode, and dealOperation compares its text with the model's
		 // reason to detect an edit.
		 reasonText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		reasonText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_4.heightHint = 87;
		reasonText.setLayoutData(gd_text_4);
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.widthHint = 2;
		label_39.setLayoutData(gd_label_39);
		
		Label label_40 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_40.setLayoutData(gd_label_40);
		
		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Both side separators and the separator after the caption span 2 rows. The following row
		// then has only 14 free cells: four fillers under the caption, then the signature and date
		// cells with their fillers, which add up to 10.
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_41.widthHint = 2;
		label_41.setLayoutData(gd_label_41);
		
		Label label_42 = new Label(group, SWT.WRAP);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_42.widthHint = 14;
		label_42.setLayoutData(gd_label_42);
		label_42.setText("法定代表人意见");
		
		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Read-only in both modes; this advice is only shown in this dialog.
		lawyerAdviceText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.MULTI);
		lawyerAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_5.heightHint = 89;
		lawyerAdviceText.setLayoutData(gd_text_5);
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_45 = new Label(group, SWT.NONE);
		
		Label label_46 = new Label(group, SWT.NONE);
		
		Label label_142 = new Label(group, SWT.NONE);
		
		Label label_143 = new Label(group, SWT.NONE);
		
		Label label_3_1 = new Label(group, SWT.NONE);
		label_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_3_1.setLayoutData(gd_label_3_1);
		label_3_1.setText("签名：");
		
		Label label_48 = new Label(group, SWT.NONE);
		
		Label label_144 = new Label(group, SWT.NONE);
		
		lawyerSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		lawyerSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lawyerSignText.setLayoutData(gd_text_6);
		
		Label label_145 = new Label(group, SWT.NONE);
		
		Label label_3_2 = new Label(group, SWT.NONE);
		label_3_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_3_2.setLayoutData(gd_label_3_2);
		label_3_2.setText("日期：");
		
		Label label_50 = new Label(group, SWT.NONE);
		
		lawyerAdviceDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		lawyerAdviceDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		lawyerAdviceDateText.setLayoutData(gd_text_7);
		
		Label label_49 = new Label(group, SWT.NONE);
		
		Label label_146 = new Label(group, SWT.NONE);
		
		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_52.setLayoutData(gd_label_52);
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_53.setLayoutData(gd_label_53);
		
		Label label_54 = new Label(group, SWT.WRAP);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_54.widthHint = 13;
		label_54.setLayoutData(gd_label_54);
		label_54.setText("举办单位意见");
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Same two-row structure as the section above. Nine fillers plus the date label, a filler,
		// the date field and two more fillers occupy the 14 free cells of the second row.
		holdUnitAdviceText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.MULTI);
		holdUnitAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_8.heightHint = 80;
		holdUnitAdviceText.setLayoutData(gd_text_8);
		
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);
		
		Label label_57 = new Label(group, SWT.NONE);
		
		Label label_58 = new Label(group, SWT.NONE);
		
		Label label_59 = new Label(group, SWT.NONE);
		
		Label label_60 = new Label(group, SWT.NONE);
		
		Label label_61 = new Label(group, SWT.NONE);
		
		Label label_62 = new Label(group, SWT.NONE);
		
		Label label_63 = new Label(group, SWT.NONE);
		
		Label label_64 = new Label(group, SWT.NONE);
		
		Label label_65 = new Label(group, SWT.NONE);
		
		Label label_66 = new Label(group, SWT.NONE);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_66.setLayoutData(gd_label_66);
		label_66.setText("日期：");
		
		Label label_67 = new Label(group, SWT.NONE);
		
		holdUnitDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		holdUnitDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		holdUnitDateText.setLayoutData(gd_text_9);
		
		Label label_68 = new Label(group, SWT.NONE);
		
		Label label_69 = new Label(group, SWT.NONE);
		
		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_70.setLayoutData(gd_label_70);
		
		Label label_71 = new Label(group, SWT.SEPARATOR);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// In this block the outer separator, the caption, two inner separators and the closing
		// separator each span 8 rows. Each of the 8 rows therefore has only 12 free cells, in
		// columns 3, 5 and 7 to 16. The acceptor, reviewer and responsible-person sub-rows below
		// are sized to fit those cells.
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_71.widthHint = 2;
		label_71.setLayoutData(gd_label_71);
		
		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_72.widthHint = 14;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("登记管理机关意见");
		
		Label label_73 = new Label(group, SWT.NONE);
		
		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_74.widthHint = 2;
		label_74.setLayoutData(gd_label_74);
		
		Label label_75 = new Label(group, SWT.WRAP);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_75.widthHint = 16;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("受理人");
		
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_76.widthHint = 2;
		label_76.setLayoutData(gd_label_76);
		
		 // The only input dealOperation requires. A blank value or one of only spaces blocks the
		 // save, and the text is trimmed before it is sent.
		 acptAdviceText = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		acptAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_10.heightHint = 72;
		acptAdviceText.setLayoutData(gd_text_10);
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_77.widthHint = 2;
		label_77.setLayoutData(gd_label_77);
		
		Label label_140 = new Label(group, SWT.NONE);
		
		Label label_137 = new Label(group, SWT.NONE);
		
		// The call receives the mode flag, the grid and the advice field, together with a standard
		// acceptance phrase. Any control this call adds to group takes the next grid cells at this
		// point, ahead of the signature row below.
		SetStandartLanguage.setStandRespone(isWtAccept, group, acptAdviceText, "申请材料齐全有效，符合受理条件。");
		
		Label label_80 = new Label(group, SWT.NONE);
		
		// Editable in both modes and never locked by setData. It is prefilled with the logged-in
		// user's real name when the model has no acceptor signature, and it is sent trimmed.
		acptSignText = new Text(group, SWT.BORDER);
		acptSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		acptSignText.setLayoutData(gd_text_11);
		
		Label label_82 = new Label(group, SWT.NONE);
		
		Label label_83 = new Label(group, SWT.NONE);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_83.setText("日期：");
		
		Label label_85 = new Label(group, SWT.NONE);
		
		// Read-only, so in accept mode the value comes from the calendar opened by the date
		// button. It is sent to the save call without trimming.
		acptSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		acptSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		acptSignDateText.setLayoutData(gd_text_12);
		
		Label label_87 = new Label(group, SWT.NONE);
		
		dateButton = new Button(group, SWT.NONE);
		dateButton.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		dateButton.setText("日期");
		
		Label label_86 = new Label(group, SWT.NONE);
		
		Label label_89 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// This short rule and the 10-column rule after it, followed by one filler, fill the 12
		// free cells of this block's row, separating the acceptor part from the reviewer part.
		label_89.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_88 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		label_88.setLayoutData(gd_label_88);
		
		Label label_126 = new Label(group, SWT.NONE);
		
		Label label_100 = new Label(group, SWT.WRAP);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_100.widthHint = 14;
		label_100.setLayoutData(gd_label_100);
		label_100.setText("审核人");
		
		 // Reviewer advice, signature and date are read-only in both modes; the dialog only
		 // displays them.
		 chkAdviceText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL| SWT.MULTI);
		chkAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_13.heightHint = 83;
		chkAdviceText.setLayoutData(gd_text_13);
		
		Label label_108 = new Label(group, SWT.NONE);
		
		Label label_109 = new Label(group, SWT.NONE);
		
		Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_122.setLayoutData(gd_label_122);
		label_122.setText("签名：");
		
		chkSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chkSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		chkSignText.setLayoutData(gd_text_14);
		
		Label label_147 = new Label(group, SWT.NONE);
		
		Label label_108_1 = new Label(group, SWT.NONE);
		label_108_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_108_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_108_1.setLayoutData(gd_label_108_1);
		label_108_1.setText("日期：");
		
		Label label_126_1 = new Label(group, SWT.NONE);
		
		chkSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chkSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chkSignDateText.setLayoutData(gd_text_15);
		
		Label label_135 = new Label(group, SWT.NONE);
		
		Label label_134 = new Label(group, SWT.NONE);
		
		Label label_132 = new Label(group, SWT.NONE);
		
		Label label_56_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_56_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_56_1.setLayoutData(gd_label_56_1);
		
		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1);
		label_123.setLayoutData(gd_label_123);
		
		Label label_101 = new Label(group, SWT.NONE);
		
		Label label_99 = new Label(group, SWT.WRAP);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_99.widthHint = 15;
		label_99.setLayoutData(gd_label_99);
		label_99.setText("负责人");
		
		 // Responsible-person advice, signature and date follow the same read-only pattern as the
		 // reviewer rows.
		 chargeAdviceText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.MULTI);
		chargeAdviceText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_16.heightHint = 84;
		chargeAdviceText.setLayoutData(gd_text_16);
		
		Label label_123_1 = new Label(group, SWT.NONE);
		
		Label label_118 = new Label(group, SWT.NONE);
		
		Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_121 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_121.setLayoutData(gd_label_121);
		label_121.setText("签名：");
		
		 chargeSignText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSignText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		chargeSignText.setLayoutData(gd_text_17);
		
		Label label_148 = new Label(group, SWT.NONE);
		
		Label label_119 = new Label(group, SWT.NONE);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		label_119.setLayoutData(gd_label_119);
		label_119.setText("日期：");
		
		Label label_120 = new Label(group, SWT.NONE);
		
		chargeSignDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		chargeSignDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		chargeSignDateText.setLayoutData(gd_text_18);
		
		Label label_133 = new Label(group, SWT.NONE);
		
		Label label_124 = new Label(group, SWT.NONE);
		
		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_93.setLayoutData(gd_label_93);
		
		Label label_94 = new Label(group, SWT.SEPARATOR);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Grant section: the outer separator, the 4-column caption and the separators between
		// value cells each span 3 rows. This leaves, in the second and third rows, only column 7,
		// columns 9 to 10, columns 12 to 14 and column 16 free.
		GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_94.widthHint = 2;
		gd_label_94.heightHint = 15;
		label_94.setLayoutData(gd_label_94);
		
		Label label_95 = new Label(group, SWT.WRAP);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_95 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 3);
		gd_label_95.heightHint = 60;
		gd_label_95.widthHint = 26;
		label_95.setLayoutData(gd_label_95);
		label_95.setText("证书发放情况");
		
		Label label_96 = new Label(group, SWT.SEPARATOR);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_96.widthHint = 2;
		gd_label_96.heightHint = 9;
		label_96.setLayoutData(gd_label_96);
		
		Label label_97 = new Label(group, SWT.NONE);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_97.setText("副本份数");
		
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_98.widthHint = 3;
		gd_label_98.heightHint = 15;
		label_98.setLayoutData(gd_label_98);
		
		 grantCopyCountText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		grantCopyCountText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		grantCopyCountText.setLayoutData(gd_text_19);
		
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_102.heightHint = 4;
		gd_label_102.widthHint = 1;
		label_102.setLayoutData(gd_label_102);
		
		Label label_104 = new Label(group, SWT.NONE);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		label_104.setLayoutData(gd_label_104);
		label_104.setText("发证人");
		
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_105.widthHint = 1;
		gd_label_105.heightHint = 8;
		label_105.setLayoutData(gd_label_105);
		
		 certSenderText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		certSenderText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certSenderText.setLayoutData(gd_text_20);
		
		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_106.widthHint = 1;
		gd_label_106.heightHint = 6;
		label_106.setLayoutData(gd_label_106);
		
		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// These four horizontal separators fill exactly the free cells listed above (1 + 2 + 3 +
		// 1). They draw rules inside the section without crossing the vertical lines.
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, true, false);
		label_107.setLayoutData(gd_label_107);
		
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		label_79.setLayoutData(gd_label_79);
		
		Label label_91 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		label_91.setLayoutData(gd_label_91);
		
		Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_81.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_84 = new Label(group, SWT.NONE);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_84.setText("领 证 人");
		
		 // The third row reuses the same free cells: the certificate-receiver caption in column 7,
		 // the receiver field across 2 columns, the receipt-date caption across 3 columns and the
		 // date field in column 16.
		 certAccepterText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		certAccepterText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		certAccepterText.setLayoutData(gd_text_21);
		
		Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_92.setText("领证日期");
		
		certAcceptDateText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		certAcceptDateText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		certAcceptDateText.setLayoutData(gd_text_22);
		
		Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_111.setLayoutData(gd_label_111);
		
		Label label_112 = new Label(group, SWT.SEPARATOR);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_113 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		label_113.setLayoutData(gd_label_113);
		label_113.setText("备注");
		
		Label label_114 = new Label(group, SWT.SEPARATOR);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_114.widthHint = 2;
		label_114.setLayoutData(gd_label_114);
		
		 // Notes are read-only and multi-line, and they use the standard 10-column value width.
		 notesText = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL | SWT.MULTI);
		notesText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_23.heightHint = 71;
		notesText.setLayoutData(gd_text_23);
		
		Label label_139 = new Label(group, SWT.SEPARATOR);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_139.widthHint = 1;
		label_139.setLayoutData(gd_label_139);
		
		Label label_110 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_110.setLayoutData(gd_label_110);
		
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 21;
		gd_label_115.widthHint = 3;
		label_115.setLayoutData(gd_label_115);
		
		Label label_116 = new Label(group, SWT.NONE);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_116.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_116.setText("联系人");
		
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 16;
		gd_label_117.widthHint = 2;
		label_117.setLayoutData(gd_label_117);
		
		 // Contact row: 1 + 4 + 1 + contact 2 + 1 + phone caption 1 + 1 + phone 1 + 1 + postcode
		 // caption 1 + 1 + postcode 1 + 1 = 17 cells.
		 linkManText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkManText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		linkManText.setLayoutData(gd_text_24);
		
		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 10;
		gd_label_125.widthHint = 2;
		label_125.setLayoutData(gd_label_125);
		
		Label label_127 = new Label(group, SWT.NONE);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_127.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_127.setText("联系电话");
		
		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_128.heightHint = 16;
		gd_label_128.widthHint = 0;
		label_128.setLayoutData(gd_label_128);
		
		 linkTelText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		linkTelText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		linkTelText.setLayoutData(gd_text_25);
		
		Label label_130 = new Label(group, SWT.SEPARATOR);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_130.heightHint = 11;
		gd_label_130.widthHint = 2;
		label_130.setLayoutData(gd_label_130);
		
		Label label_131 = new Label(group, SWT.NONE);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_131.setText("邮政编码");
		
		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_136.heightHint = 15;
		gd_label_136.widthHint = 3;
		label_136.setLayoutData(gd_label_136);
		
		 postCodeText = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		postCodeText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		postCodeText.setLayoutData(gd_text_26);
		
		Label label_138 = new Label(group, SWT.SEPARATOR);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_138.heightHint = 17;
		gd_label_138.widthHint = 2;
		label_138.setLayoutData(gd_label_138);
		
		Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_141.setLayoutData(gd_label_141);
		// The grid is laid out inside this fixed size. With the 800 × 600 initial dialog, the
		// 1124-pixel height causes vertical scrolling, and rows added beyond this height would not
		// fit.
		group.setSize(788, 1124);
		// The content is set only after all children exist and the size is fixed, so the scrolled
		// composite measures the finished form.
		scrolledComposite.setContent(group);
		// This must run last, because setData writes into every text field and attaches the
		// date-button listener. Calling it earlier would dereference null fields.
		setData();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// In view mode the only button is a Close button with CANCEL_ID, so the dialog can only
		// end with CANCEL_ID.
		if(!isWtAccept){
			Button button = createButton(parent, IDialogConstants.CANCEL_ID,"关闭", false);
		}else{
			// In accept mode OK is the default button, so pressing Enter triggers the same save
			// path as clicking it.
			Button btnSure = createButton(parent, IDialogConstants.OK_ID,"确定", true);
			Button btnCanel = createButton(parent, IDialogConstants.CANCEL_ID,"取消", false);
		}
	}
	@Override
	protected Point getInitialSize() {
		// A fixed starting size. initializeBounds then centres the shell at this size.
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The title means certificate reissue.
		newShell.setText("证书补领");
	}
	/**
	 * Copies each model value into its field, applies view-mode locking and wires the date button.
	 * SWT's Text.setText rejects null, so every getter used without a guard must return a non-null
	 * string.
	 */
	private void setData(){
		certDupCountText.setText(cert.getCertDupCount());
		linkTelText.setText(cert.getLinkTel());
		certAccepterText.setText(cert.getCertAccepter());
		grantCopyCountText.setText(cert.getGrantCopyCertCount());
		chargeSignText.setText(cert.getChargeSign());
		chkSignText.setText(cert.getChkSign());
		// An empty stored acceptor signature falls back to the logged-in user's real name. For
		// example, an empty value shows the current user, while a stored name is shown unchanged.
		acptSignText.setText(cert.getAcptSign().equals("")?GljgUserInfo.getInstance().getRealname():cert.getAcptSign());
		lawyerSignText.setText(cert.getLawyerName());
		linkManText.setText(cert.getLinkMan());
		certCountText.setText(cert.getCertCount());
		unitNameText.setText(cert.getUnitName());
		// The unified code is the only value with a null check; when it is null, the field keeps
		// its empty initial text.
		if(cert.getUnifyCode()!=null){
			unifyCodeText.setText(cert.getUnifyCode());
		}
		
		postCodeText.setText(cert.getPoatCode());
		notesText.setText(cert.getNotes());
		certAcceptDateText.setText(cert.getCertAcceptDate());
		certSenderText.setText(cert.getCertSender());
		newCertCodeText.setText(cert.getNewCertCode());
		chargeSignDateText.setText(cert.getChargeSignDate());
		chargeAdviceText.setText(cert.getChargeAdvice());
		chkSignDateText.setText(cert.getChkSignDate());
		chkAdviceText.setText(cert.getChkAdvice());
		acptSignDateText.setText(cert.getAcptSignDate());
		acptAdviceText.setText(cert.getAcptAdvice());
		holdUnitDateText.setText(cert.getHoddUnitDate());
		lawyerAdviceDateText.setText(cert.getLawyerAdviceDate());
		holdUnitAdviceText.setText(cert.getHoldUnitAdvice());
		lawyerAdviceText.setText(cert.getLawyerAdvice());
		reasonText.setText(cert.getReason());
		// View-mode locking. The acceptance date field is already read-only, and the acceptor
		// signature field is not touched here.
		if(!isWtAccept){
			reasonText.setEditable(false);
			acptAdviceText.setEditable(false);
			acptSignDateText.setEditable(false);
		}
		
		// The listener is added here, so the button does nothing if setData has not run.
		dateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// In view mode the click is ignored, so the date field cannot be changed.
				if(isWtAccept){
					// The popup is placed just below the date field in screen terms: x =
					// container.x + group.x + shell.x + 3 + field.x and y = shell.y + group.y +
					// field.y + field.height + 30. With the shell at (100, 50), the container at
					// (5, 5), the group scrolled to (0, −200) and the field at (300, 600) with
					// height 21, the point is (408, 501).
					CalendarDialog cal = new CalendarDialog(container.getShell(),acptSignDateText,new Point(container.getLocation().x +group.getLocation().x
																											+container.getShell().getLocation().x +3
																											+acptSignDateText.getLocation().x,
																											container.getShell().getLocation().y +group.getLocation().y
																											+acptSignDateText.getBounds().y
																											+acptSignDateText.getBounds().height+30));
					cal.open();
				}
				
			}
		});
	}

	/**
	 * Handles each button press. Cancel closes the dialog at once, while OK closes it only if
	 * dealOperation saves successfully.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.CANCEL_ID){
			returnValue = IDialogConstants.CANCEL_ID;
			// The JFace handler runs cancelPressed, which closes the shell; open then returns the
			// CANCEL_ID stored just above.
			super.buttonPressed(buttonId);
		}
		// OK does not close here. dealOperation sets OK_ID and closes the dialog only after a
		// successful save.
		if(buttonId == IDialogConstants.OK_ID){
			// The value is reset first so that an earlier result cannot leak through if validation
			// or saving fails and the dialog stays open.
			returnValue = IDialogConstants.CANCEL_ID;
			dealOperation(buttonId);
		}
	}
	/**
	 * 进行受理操作
	 * @param buttonId
	 */
	public void dealOperation(int buttonId){
		// The list is rebuilt on every press, so a failed attempt leaves no change records behind
		// for the next try.
		ArrayList<ItemChangeModel> itemChange = new ArrayList<ItemChangeModel>();
		
		// Without advice (blank or only spaces) nothing is saved and the dialog stays open for
		// another try.
		if(acptAdviceText.getText() == null ||acptAdviceText.getText().trim().equals("")){
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", "请填写受理意见");
		}else{
			// The trimmed field text is compared with the stored reason. For example, a stored
			// reason followed only by trailing spaces counts as unchanged, while different wording
			// creates one change record.
			if(!reasonText.getText().trim().equals(cert.getReason())){
				// The record carries the apply id, the current id, the field caption meaning
				// reason for reissue, the stored reason as the old value and the untrimmed field
				// text as the new value.
				ItemChangeModel item = new ItemChangeModel(cert.getApplyId(), cert.getCurrentId(),"补领原因",cert.getReason(),reasonText.getText());
				itemChange.add(item);
			}
			// The save receives the apply and current ids, the logged-in user's group id, the
			// trimmed signature and advice, the change list, the unit and holding-unit ids, and
			// the raw date text. It reports success as a boolean.
			if(!(new CertOperationShouLi()).setAdviceInfo(cert.getApplyId(),cert.getCurrentId(),GljgUserInfo.getInstance().getGroupid(),acptSignText.getText().trim(),acptAdviceText.getText().trim(),itemChange,cert.getUnitId(),cert.getHoldUnitId(),acptSignDateText.getText())){
				// On failure a message is shown and the method returns, so the dialog stays open
				// with CANCEL_ID and the user can try again.
				SydjMessageDialog.openInformation(super.getParentShell(), "提示", "数据处理失败！");			
				return;
			}
			SydjMessageDialog.openInformation(super.getParentShell(), "提示", "数据处理成功！");
			// OK_ID is stored only on this path, after a save has been confirmed.
			returnValue = IDialogConstants.OK_ID;
			// The JFace handler runs okPressed, which closes the shell; open then returns OK_ID.
			super.buttonPressed(buttonId);
		}
		
	}
	
	/**
	 * The superclass sizes the shell first, using getInitialSize, so centring works with the final
	 * 800 × 600 size.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		 PublicUtil.setCenter(getShell());
	}
}
