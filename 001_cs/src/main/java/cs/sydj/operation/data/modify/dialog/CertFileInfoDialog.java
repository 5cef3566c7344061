/*
 * Shows a certificate reissue application as a bordered 17-column grid form inside a scrolling
 * area, fills it from the CertFileInfoModel given to the constructor, and makes it either editable
 * (isModify true) or read-only. createDialogArea builds every widget and then calls setData, which
 * copies the model into the text boxes, wires the date and new-certificate-number buttons, and
 * locks everything in view mode. On OK, buttonPressed checks the required fields in a fixed order,
 * copies the form into the separate afterModify model, sets returnValue to OK_ID and lets the base
 * class close. Callers read the outcome from open() and the edited values from getAfterModify();
 * the shown code only reads from the model passed in.
 */
package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.hezhun.cert.CertNewCodeHeZhun;
import cs.sydj.operation.login.GljgUserInfo;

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

/**
 * Extends the JFace Dialog, so modality, the button bar and closing come from the base class; this
 * subclass supplies the form, its size and position, the button set and the OK validation.
 */
public class CertFileInfoDialog extends Dialog {

	/**
	 * Date buttons for the acceptor, reviewer and person-in-charge date boxes (text_12, text_15,
	 * text_18). Those boxes are created READ_ONLY, so apart from setData the calendar these
	 * buttons open is the only way their values change.
	 */
	private Button 					button_7,button_6,button_5;
	/**
	 * Each Text maps to one CertFileInfoModel property through setData (model to box) and
	 * buttonPressed (box to afterModify). The numeric suffixes do not follow the on-screen order,
	 * so look up a box's meaning in those two methods before changing it.
	 */
	private Text 					text_28,text_6,text_26,text_29,text_2,text_7,text,text_4,text_9,text_5,text_12,text_8,
									text_10,text_15,text_11,text_13,text_18,text_14,text_16,text_19,text_21,text_17,text_23,
									text_20,text_24,text_27,text_22,text_25;
	/**
	 * Source record shown in the form. Besides the values copied into the boxes, it supplies the
	 * unit id and original certificate code for the new-number request and the certificate
	 * accepter saved on OK.
	 */
	private CertFileInfoModel 		cert;
	/**
	 * The dialog area returned by createDialogArea; its shell serves as the parent of each
	 * calendar popup, and the shell location is the starting point of the popup position
	 * calculation.
	 */
	private Composite 				container;
	/**
	 * Grid panel holding every widget of the form. Its location inside the scrolled area is added
	 * into the calendar popup position, so the popup follows the form when it is scrolled.
	 */
	private Group 					group;
	/**
	 * Scroll host for group; it expands the content horizontally only, so the form's height always
	 * comes from group.setSize.
	 */
	private ScrolledComposite 		scrolledComposite;
	/**
	 * CANCEL_ID means not confirmed. buttonPressed sets OK_ID on a validated OK, just before the
	 * dialog closes.
	 */
	private int 					returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * Chooses between edit mode (OK and Cancel buttons, editable boxes) and view mode (a single
	 * close button, every box read-only and every button disabled).
	 */
	private boolean 				isModify;
	/**
	 * button_1 and button open calendars for the legal representative date (text_7) and the
	 * holding unit date (text_9), button_2 for the certificate accept date (text_23); button_3
	 * requests a new certificate number for text_19.
	 */
	private Button 					button_1,button,button_2,button_3;
	/**
	 * Unit state string. createDialogArea calls equals on it, so it must not be null; it is
	 * compared with four UnitState constants to disable button_3 and with a literal in button_3's
	 * handler.
	 */
	private String 					state;
	/**
	 * Separate model that receives the form's values only after OK passes validation.
	 * buttonPressed sets no unit name, original certificate code or unit id on it, so those keep
	 * whatever this object already held.
	 */
	private CertFileInfoModel 		afterModify = new CertFileInfoModel();

	
	/**
	 * Holds the edited values only when open() returned OK_ID; after Cancel or close it is still
	 * the object created here or the one given to setAfterModify.
	 */
	public CertFileInfoModel getAfterModify() {
		return afterModify;
	}
	/**
	 * Replacing the target before open() makes buttonPressed write its values into the supplied
	 * object instead of the internal one.
	 */
	public void setAfterModify(CertFileInfoModel afterModify) {
		this.afterModify = afterModify;
	}	
	/**
	 * Ignores the base class return code and reports returnValue instead. This works because
	 * super.open() blocks until the dialog closes (the JFace Dialog default), so returnValue
	 * already reflects whether OK passed validation; Cancel or the window frame leave it at
	 * CANCEL_ID.
	 */
	@Override
	public int open(){
		super.open();
		return returnValue;
	}
	/**
	 * Same value open() returns; useful when the caller needs the outcome after open() has already
	 * returned.
	 */
	public int getReturnValue() {
		return returnValue;
	}
	/**
	 * Setting this before open() changes what is reported if the user closes without a validated
	 * OK, since only buttonPressed overwrites it.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Stores the record, the mode flag and the unit state; no widgets exist yet, because the base
	 * class builds them when open() calls createDialogArea. state must be non-null and cert's
	 * getters must return non-null strings, or building the form fails.
	 */
	public CertFileInfoDialog(Shell parentShell, CertFileInfoModel cert,boolean isModify,String state) {
		super(parentShell);
		// setShellStyle replaces the default dialog style with these bits. It takes effect
		// only because it runs before open() creates the shell.
		this.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.cert=cert;
		this.isModify=isModify;
		this.state=state;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		// White is set on the parent, the scrolled area, the group and each label so the form
		// reads as one white sheet.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the scrolled composite, the only child, take the whole dialog area, so
		// resizing the window resizes the visible viewport.
		container.setLayout(new FillLayout());
		
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Only horizontal expansion is enabled; vertically the group keeps the fixed height set at
		// the end of this method and the vertical scrollbar shows the rest.
		scrolledComposite.setExpandHorizontal(true);
		
		// The group gets no layout data because the ScrolledComposite positions its content
		// itself; setLocation(0, 0) starts the form at the top left.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		GridLayout layout = new GridLayout();
		layout.verticalSpacing = 0;
		layout.horizontalSpacing = 0;
		// Every row below must fill exactly these 17 columns; the title, subtitle and horizontal
		// rules span all 17 on their own.
		layout.numColumns = 17;
		group.setLayout(layout);
		group.setLocation(0, 0);
		
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_94.setAlignment(SWT.CENTER);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans all 17 columns and is centred; heightHint 45 gives the title extra vertical room
		// above the table.
		GridData gd_label_94 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1);
		gd_label_94.heightHint = 45;
		label_94.setLayoutData(gd_label_94);
		label_94.setText("事业单位法人证书补领申请书");
		
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 17, 1));
		label_95.setText("在线填表（注：带*的项目必须填）");
		
		// 17-column horizontal separator drawing the top border of the table; the same pattern
		// closes every row below.
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_87.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		// First row: left border 1 + caption 4 + border 1 + unit name box 10 + right border 1 = 17
		// columns. The heightHint on these border labels only sets a preferred height; the row
		// height comes from the tallest cell.
		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 12;
		label_91.setLayoutData(gd_label_91);
		
		Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_85.setText("单位名称");
		
		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 12;
		label_92.setLayoutData(gd_label_92);
		
		// Unit name box, READ_ONLY and filled from the model; buttonPressed never copies it into
		// afterModify.
		text_28 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		text_28.setLayoutData(gd_text_28);
		
		Label label_93 = new Label(group, SWT.SEPARATOR);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_93.widthHint = 2;
		gd_label_93.heightHint = 9;
		label_93.setLayoutData(gd_label_93);
		
		Label label_86 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		Label label_88 = new Label(group, SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 10;
		label_88.setLayoutData(gd_label_88);
		
		Label label_84 = new Label(group, SWT.NONE);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_84.setText("原证书号");
		
		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 11;
		label_89.setLayoutData(gd_label_89);
		
		// Original certificate number, READ_ONLY. Row check: border 1 + caption 4 + border 1 +
		// this box 5 + five blank labels + right border 1 = 17.
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		text_6.setLayoutData(gd_text_6);
		// Five blank labels fill columns 12 to 16 so the right border lands in the last column.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_90.heightHint = 14;
		label_90.setLayoutData(gd_label_90);

		Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		// Existing-certificate row: border 1, caption 4, border 1, original-copy caption 1, border
		// 1, blank 1, box 1, blank 1, duplicate-copy caption 1, border 1, box 1, two blanks, right
		// border 1 = 17 columns.
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.widthHint = 3;
		gd_label_78.heightHint = 10;
		label_78.setLayoutData(gd_label_78);
		
		Label label_74 = new Label(group, SWT.NONE);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_74.setText("现存证书情况");
		
		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.widthHint = 3;
		gd_label_79.heightHint = 11;
		label_79.setLayoutData(gd_label_79);
		
		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_75.setText("正本");
		
		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);
		new Label(group, SWT.NONE);
		
		// Count of original copies still held; on OK its trimmed text must pass
		// PublicMethod.checkDigital or the dialog stays open with a prompt.
		text_29 = new Text(group, SWT.BORDER);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_29.setLayoutData(gd_text_29);
		new Label(group, SWT.NONE);
		
		Label label_76 = new Label(group, SWT.NONE);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_76.setText("副本");
		
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.widthHint = 3;
		gd_label_81.heightHint = 15;
		label_81.setLayoutData(gd_label_81);
		
		// Count of duplicate copies still held; checked on OK in the same way as text_29.
		text_26 = new Text(group, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.widthHint = 2;
		gd_label_82.heightHint = 9;
		label_82.setLayoutData(gd_label_82);
		
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_70.widthHint = 2;
		label_70.setLayoutData(gd_label_70);
		
		// SWT.WRAP with widthHint 14 narrows the caption so the label wraps onto several lines
		// inside its 4-column cell; the other section captions use the same trick.
		Label label_69 = new Label(group, SWT.WRAP);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_69.widthHint = 14;
		label_69.setLayoutData(gd_label_69);
		label_69.setText("申请补领原因");
		
		Label label_71 = new Label(group, SWT.SEPARATOR);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Reason box, multi-line and wrapping; on OK an empty string blocks saving, while text
		// made only of spaces passes because this check does not trim.
		text_2 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_2.heightHint = 83;
		text_2.setLayoutData(gd_text_2);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		label_72.setLayoutData(gd_label_72);
		
		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		// Borders spanning 2 rows reserve columns for the next row. Here border 1 + caption 4 +
		// border 1 + opinion box 10 + border 1 = 17; the signature row then has 14 free columns: 4
		// blanks, caption, 2 blanks, name box, blank, date caption, blank, date box, blank, button
		// = 14.
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_66.widthHint = 2;
		label_66.setLayoutData(gd_label_66);
		
		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_62.widthHint = 14;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("法定代表人意见");
		
		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Legal representative opinion; optional, copied to afterModify on OK without any check.
		text_4 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_4.heightHint = 81;
		text_4.setLayoutData(gd_text_4);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		// These four blanks sit under the 4-column caption so the signature caption starts in the
		// same column as the opinion box above.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_63.setText("签名：");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Legal representative name box; optional and editable in edit mode.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);
		new Label(group, SWT.NONE);
		
		Label label_64 = new Label(group, SWT.NONE);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_64.setText("日期：");
		new Label(group, SWT.NONE);
		
		// Legal representative date; unlike the acceptor, reviewer and charge dates it is
		// editable, so it can be typed or set through button_1.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_7.setLayoutData(gd_text_7);
		new Label(group, SWT.NONE);
		
		// Gets no layout data, so it takes its default size in the last free column of the
		// signature row.
		button_1 = new Button(group, SWT.NONE);
		button_1.setText("日期");		
		
		Label label_65 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		
		// Holding unit section, built like the legal representative one: three borders spanning 2
		// rows leave 14 columns for the date row, filled by nine blanks, caption, blank, date box,
		// blank and button.
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_57.widthHint = 13;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("举办单位意见");
		
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		// Holding unit opinion; optional and unchecked on OK.
		text_5 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_5.heightHint = 80;
		text_5.setLayoutData(gd_text_5);
		
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_61.widthHint = 2;
		label_61.setLayoutData(gd_label_61);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_58 = new Label(group, SWT.NONE);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_58.setText("日期：");
		
		new Label(group, SWT.NONE);
		// Holding unit date, editable and also fillable through the button after it.
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);
		
		button = new Button(group, SWT.NONE);
		button.setText("日期");
		
		Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// Registration authority block, 8 rows. Five cells span all 8 rows (outer border, vertical
		// caption, two inner borders, right border); with the blank at column 2 the first row is
		// 1+1+1+1+1+1+10+1 = 17, and each later row has 12 free columns: 2, 4 and 6 to 15.
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_45.widthHint = 2;
		label_45.setLayoutData(gd_label_45);
		
		Label label_38 = new Label(group, SWT.WRAP);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_38.widthHint = 14;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("登记管理机关意见");
		// Holds column 2 in the first row only; the 8-row block's later rows each start with a
		// blank or a horizontal rule in this column.
		new Label(group, SWT.NONE);
		
		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);
		
		Label label_51 = new Label(group, SWT.WRAP);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_51.widthHint = 16;
		label_51.setLayoutData(gd_label_51);
		label_51.setText("受理人");
		
		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_43.widthHint = 2;
		label_43.setLayoutData(gd_label_43);
		
		// Acceptance opinion; required on OK, checked without trimming.
		text_10 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_10.heightHint = 81;
		text_10.setLayoutData(gd_text_10);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 8);
		gd_label_47.widthHint = 2;
		label_47.setLayoutData(gd_label_47);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Acceptor signature row in the 12 free columns: blank, blank, caption, blank, name box 2,
		// blank, date caption, blank, date box, blank, button = 12.
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_53.setText("签名（*）：");
		
		new Label(group, SWT.NONE);
		// Acceptor signature; required on OK.
		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_8.setLayoutData(gd_text_8);
		new Label(group, SWT.NONE);
		
		Label label_54 = new Label(group, SWT.NONE);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_54.setText("日期：");
		
		new Label(group, SWT.NONE);
		// Acceptor date, READ_ONLY; the only required field besides the other two signature dates
		// that is trimmed before the empty check, so it can only pass once button_5 or the model
		// has filled it.
		text_12 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_12.setLayoutData(gd_text_12);
		new Label(group, SWT.NONE);		
		
		button_5 = new Button(group, SWT.NONE);
		button_5.setText("日期");
		
		// Separator row inside the block: a blank in column 2, a short rule under the role caption
		// and a 10-column rule under the opinion boxes, 1+1+10 = 12 columns.
		new Label(group, SWT.NONE);
		
		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_52.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));
		
		new Label(group, SWT.NONE);
		// Reviewer caption placed in column 4, the same column as the acceptor caption above, so
		// the three sub-sections line up.
		Label label_48 = new Label(group, SWT.WRAP);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_48.widthHint = 14;
		label_48.setLayoutData(gd_label_48);
		label_48.setText("审核人");
		
		// Review opinion; required on OK, not trimmed before the check.
		text_13 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_13.heightHint = 83;
		text_13.setLayoutData(gd_text_13);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_49 = new Label(group, SWT.NONE);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_49.setText("签名（*）：");
		
		// Reviewer signature spans 3 columns, one more than the acceptor's box, because this row
		// has no blank between caption and box; the row still totals 12.
		text_11 = new Text(group, SWT.BORDER);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_11.setLayoutData(gd_text_11);
		new Label(group, SWT.NONE);
		
		Label label_50 = new Label(group, SWT.NONE);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_50.setText("日期：");
		
		new Label(group, SWT.NONE);
		// Review date, READ_ONLY; filled by button_6 and required (trimmed) on OK.
		text_15 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_15.setLayoutData(gd_text_15);
		new Label(group, SWT.NONE);
		
		button_6 = new Button(group, SWT.NONE);
		button_6.setText("日期");
		
		new Label(group, SWT.NONE);
		
		Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		
		new Label(group, SWT.NONE);
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_39.widthHint = 15;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("负责人");
		
		// Opinion of the person in charge; required on OK.
		text_16 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_16.heightHint = 84;
		text_16.setLayoutData(gd_text_16);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_40.setText("签名（*）：");
		
		// Signature of the person in charge; required on OK.
		text_14 = new Text(group, SWT.BORDER);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_14.setLayoutData(gd_text_14);
		new Label(group, SWT.NONE);
		
		Label label_42 = new Label(group, SWT.NONE);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_42.setText("日期：");
		
		new Label(group, SWT.NONE);
		// Date signed by the person in charge, READ_ONLY; filled by button_7 and required
		// (trimmed) on OK.
		text_18 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_18.setLayoutData(gd_text_18);
		new Label(group, SWT.NONE);
		
		button_7 = new Button(group, SWT.NONE);
		button_7.setText("日期");
		
		// Rule closing the 8-row registration block; it spans all 17 columns because the
		// row-spanning cells end with the previous row.
		Label label_41 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_35.widthHint = 2;
		gd_label_35.heightHint = 6;
		label_35.setLayoutData(gd_label_35);
		
		// New certificate number row: border 1, caption 4, border 1, number box 1, two blanks,
		// button 1, six blanks, right border 1 = 17.
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_33.setText("补发证书号");
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_34.heightHint = 11;
		label_34.setLayoutData(gd_label_34);
		
		// New certificate number, READ_ONLY; set from the model and then changed only through the
		// dialog button_3 opens, and copied to afterModify without a check.
		text_19 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_19.setLayoutData(gd_text_19);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		button_3 = new Button(group, SWT.NONE);
		button_3.setText("创建证书号");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);		
		// The create button is disabled when the unit state equals any of these four UnitState
		// constants; in view mode setData disables it again whatever the state.
		if(state.equals(UnitState.FREEZE)||state.equals(UnitState.ABOLISH)||state.equals(UnitState.INVALIDATE)||state.equals(UnitState.LOGOUT)){
			button_3.setEnabled(false);
		}	
		
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_36.widthHint = 1;
		gd_label_36.heightHint = 6;
		label_36.setLayoutData(gd_label_36);
		
		Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_32.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// Issuance block, 3 rows. Six cells span 3 rows and take 9 columns (border, 4-column
		// caption, four borders), leaving 8: the first row uses caption 1, box 2, caption 1,
		// border 1, box 2, blank 1; the second three rules 1+2+5; the third caption 1, box 2,
		// caption 1, border 1, box 2, button 1.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_23.widthHint = 2;
		gd_label_23.heightHint = 15;
		label_23.setLayoutData(gd_label_23);
		
		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 3);
		gd_label_16.heightHint = 60;
		gd_label_16.widthHint = 26;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("证书发放情况");
		
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_24.widthHint = 2;
		gd_label_24.heightHint = 9;
		label_24.setLayoutData(gd_label_24);
		
		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_26.setText("副本份数");
		
		Label label_19 = new Label(group, SWT.SEPARATOR);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_19.widthHint = 3;
		gd_label_19.heightHint = 15;
		label_19.setLayoutData(gd_label_19);
		
		// Count of duplicate copies issued; copied to afterModify without validation.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_17.setLayoutData(gd_text_17);
		
		Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_21.heightHint = 4;
		gd_label_21.widthHint = 1;
		label_21.setLayoutData(gd_label_21);
		
		Label label_27 = new Label(group, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_27.setText("发证人");
		
		Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 12;
		label_31.setLayoutData(gd_label_31);
		
		// Issuer name; optional.
		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_21.setLayoutData(gd_text_21);
		new Label(group, SWT.NONE);
		
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		gd_label_25.widthHint = 1;
		gd_label_25.heightHint = 6;
		label_25.setLayoutData(gd_label_25);
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		
		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		
		Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1));
		
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_17.setText("领 证 人");
		
		// Certificate receiver, READ_ONLY. On OK, afterModify takes the receiver from cert, not
		// from this box.
		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_20.setLayoutData(gd_text_20);
		
		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("领证日期");
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 16;
		label_22.setLayoutData(gd_label_22);
		
		// Accept date, editable and also fillable through button_2.
		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_23.setLayoutData(gd_text_23);
		button_2 = new Button(group, SWT.NONE);
		button_2.setText("日期");
		
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
				
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_12.setText("备注");
		
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_14.widthHint = 2;
		label_14.setLayoutData(gd_label_14);
		
		// Notes box. On OK an empty value blocks saving with a prompt to describe the change made,
		// so every saved modification carries a non-empty note.
		text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.MULTI | SWT.V_SCROLL);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_24.heightHint = 71;
		text_24.setLayoutData(gd_text_24);
		
		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.widthHint = 1;
		label_15.setLayoutData(gd_label_15);
		
		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		
		// Contact row: border 1, caption 4, border 1, contact box 2, border 1, phone caption,
		// border, phone box, border, postcode caption, border, postcode box, right border (1 each)
		// = 17.
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 21;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);
		
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label.setText("联系人");
		
		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 16;
		gd_label_5.widthHint = 2;
		label_5.setLayoutData(gd_label_5);
		
		text_25 = new Text(group, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
		text_25.setLayoutData(gd_text_25);
		
		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 10;
		gd_label_6.widthHint = 2;
		label_6.setLayoutData(gd_label_6);
		
		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1.setText("联系电话");
		
		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_7.heightHint = 16;
		gd_label_7.widthHint = 0;
		label_7.setLayoutData(gd_label_7);
		
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);
		
		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 11;
		gd_label_8.widthHint = 2;
		label_8.setLayoutData(gd_label_8);
		
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("邮政编码");
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 15;
		gd_label_10.widthHint = 3;
		label_10.setLayoutData(gd_label_10);
		
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_27.setLayoutData(gd_text_27);
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 17;
		gd_label_9.widthHint = 2;
		label_9.setLayoutData(gd_label_9);
		
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// The form keeps this fixed size inside the scrolled area, so adding rows or taller boxes
		// needs a larger height here or the bottom rows are cut off. With the 800x600 initial
		// window the vertical scrollbar is needed to reach the lower sections.
		group.setSize(788, 1124);
		scrolledComposite.setContent(group);	
		// Runs after every widget exists; calling it earlier would fail on the still-null fields.
		setData();
		return container;
	}
	@Override
    protected void createButtonsForButtonBar(Composite parent) {
    	parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));    	    	
    	if(isModify){
    		createButton(parent, IDialogConstants.OK_ID, "确定", false);    		
    		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
    	}else{
    		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
    	}
    }
    /**
     * Copies each model property into its box, adds the button listeners and, in view mode, locks
     * the form. SWT's Text.setText rejects null with an IllegalArgumentException, so each getter
     * used here must return a string; an empty string shows a blank box.
     */
    private void setData(){
    	text_26.setText(cert.getCertDupCount());
    	text_22.setText(cert.getLinkTel());
    	text_20.setText(cert.getCertAccepter());
    	text_17.setText(cert.getGrantCopyCertCount());
    	text_14.setText(cert.getChargeSign());
    	text_11.setText(cert.getChkSign());
    	text_8.setText(cert.getAcptSign());
    	text.setText(cert.getLawyerName());
    	text_25.setText(cert.getLinkMan());
    	text_29.setText(cert.getCertCount());
    	text_28.setText(cert.getUnitName());
    	text_6.setText(cert.getCertCode());
    	text_27.setText(cert.getPoatCode());
    	text_24.setText(cert.getNotes());
    	text_23.setText(cert.getCertAcceptDate());
    	text_21.setText(cert.getCertSender());
    	text_19.setText(cert.getNewCertCode());
    	text_18.setText(cert.getChargeSignDate());
    	text_16.setText(cert.getChargeAdvice());
    	text_15.setText(cert.getChkSignDate());
    	text_13.setText(cert.getChkAdvice());
    	text_12.setText(cert.getAcptSignDate());
    	text_10.setText(cert.getAcptAdvice());
    	text_9.setText(cert.getHoddUnitDate());
    	text_7.setText(cert.getLawyerAdviceDate());
    	text_5.setText(cert.getHoldUnitAdvice());
    	text_4.setText(cert.getLawyerAdvice());
    	text_2.setText(cert.getReason());
    	
    	// Opens a calendar for text_7 near that box. Popup position: x = shell x + group x + box x
    	// + 5, y = shell y + 30 + group y + box y + box height. Example: shell at (100, 50), group
    	// at (0, 0), box bounds x 400, y 300, height 21 gives (505, 401), just under the box;
    	// scrolling moves group to a negative location and the popup follows.
    	button_1.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_7, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_7.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_7.getBounds().y+text_7.getBounds().height));
   				cal.open();
   			}
   		});
    	// Same calculation as button_1, applied to the holding unit date box text_9.
    	button.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_9, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_9.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_9.getBounds().y+text_9.getBounds().height));
   				cal.open();
   			}
   		});
    	
    	// Same calculation for the certificate accept date box text_23 in the issuance block.
    	button_2.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_23, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_23.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_23.getBounds().y+text_23.getBounds().height));
   				cal.open();
   			}
   		});
    	// Calendar for the READ_ONLY acceptor date text_12; without this button that required box
    	// stays as loaded from the model.
    	button_5.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_12, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_12.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_12.getBounds().y+text_12.getBounds().height));
   				cal.open();
   			}
   		});
    	// Calendar for the READ_ONLY review date text_15, required on OK.
    	button_6.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_15, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_15.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_15.getBounds().y+text_15.getBounds().height));
   				cal.open();
   			}
   		});
    	// Calendar for the READ_ONLY date signed by the person in charge, text_18, required on OK.
    	button_7.addSelectionListener(new SelectionAdapter() {
   			@Override
   			public void widgetSelected(SelectionEvent e) {
   				
   				CalendarDialog cal=new CalendarDialog(container.getShell(), text_18, new Point(
   						container.getShell().getLocation().x+group.getLocation().x+text_18.getBounds().x+5,
   						container.getShell().getLocation().y+30+group.getLocation().y+text_18.getBounds().y+text_18.getBounds().height));
   				cal.open();
   			}
   		});
    	
    	button_3.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Requests a new number from DataModifyOperation with the logged-in user's group
				// id and district code, the unit id, and the string "true" only when state equals
				// the literal compared here, else "false". A null result ends the handler with no
				// dialog and text_19 unchanged.
				String newCertCode=new DataModifyOperation().getNewCertCode(GljgUserInfo.getInstance().getGroupid(), 
						GljgUserInfo.getInstance().getDistrictcode(), cert.getUnitId(), 
						"已注销".equals(state)?"true":"false");
				if(newCertCode==null){
					return;
				}
				// Opens the confirmation dialog with the old and new numbers and the target box
				// text_19; it is the only code path here that can change that READ_ONLY box after
				// loading.
				CertNewCodeHeZhun certCode=new CertNewCodeHeZhun(getShell(), cert.getCertCode(), newCertCode, text_19);
				certCode.open();	
			}    		
    	});
    	// View mode: all 28 text boxes become non-editable and all seven buttons disabled. The
    	// listeners stay attached, but disabled buttons deliver no selection events, so no
    	// calendar or number request can start.
    	if(!isModify){
    		text_26.setEditable(false);
    		text_22.setEditable(false);
    		text_20.setEditable(false);
    		text_17.setEditable(false);
    		text_14.setEditable(false);
    		text_11.setEditable(false);
    		text_8.setEditable(false);
    		text.setEditable(false);
    		text_25.setEditable(false);
    		text_29.setEditable(false);
    		text_28.setEditable(false);
    		text_6.setEditable(false);
    		text_27.setEditable(false);
    		text_24.setEditable(false);
    		text_23.setEditable(false);
    		text_21.setEditable(false);
    		text_19.setEditable(false);
    		text_18.setEditable(false);
    		text_16.setEditable(false);
    		text_15.setEditable(false);
    		text_13.setEditable(false);
    		text_12.setEditable(false);
    		text_10.setEditable(false);
    		text_9.setEditable(false);
    		text_7.setEditable(false);
    		text_5.setEditable(false);
    		text_4.setEditable(false);
    		text_2.setEditable(false);
    		
    		button_1.setEnabled(false);
    		button.setEnabled(false);
    		button_3.setEnabled(false);
    		button_2.setEnabled(false);
    		button_5.setEnabled(false);
    		button_6.setEnabled(false);
    		button_7.setEnabled(false);
    	}
    }
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人证书补领申请永久表");
	}
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	@Override
    protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.CANCEL_ID){
			super.buttonPressed(buttonId);
		}else if(buttonId==IDialogConstants.OK_ID){
			boolean flag=true;
			// Plain equals("") means a box holding only spaces passes. Example: acceptor signature
			// " " passes the check below but is saved as "" after trim.
			if(text_2.getText().equals("")){
				flag =  false;
				SydjMessageDialog.openInformation(getShell(), "提示","请填写申请补领原因！");
				return;
			}
			if(text_10.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理意见！");
				return;
			}
			if(text_8.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理人签名！");
				return;
			}
			// The three READ_ONLY date boxes are trimmed before the empty check, unlike the
			// opinion and signature boxes.
			if(text_12.getText().trim().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理日期！");
				return;
			}
			if(text_13.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核意见！");
				return;
			}
			if(text_11.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核人签名！");
				return;
			}
			if(text_15.getText().trim().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写审核日期！");
				return;
			}
			if(text_16.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责人意见！");
				return;
			}
			if(text_14.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责准人签名！");
				return;
			}
			if(text_18.getText().trim().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写负责人签名日期！");
				return;
			}
			// Counts are trimmed and passed to PublicMethod.checkDigital; a false result keeps the
			// dialog open with a prompt naming the count.
			if(!PublicMethod.checkDigital(text_29.getText().trim())){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写现存证书情况正本份数！");
				return;
			}
			if(!PublicMethod.checkDigital(text_26.getText().trim())){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写现存证书情况副本份数！");
				return;
			}			
			// Last check: the notes box must be non-empty, so no change is saved without an entry
			// describing it.
			if(text_24.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请在备注栏中填写你所做的修改！");
				return;
			}
			// Each failed check returns before this point, so reaching it means every check
			// passed.
			if(flag){
				// Copies trimmed form values into afterModify; unit name, original certificate
				// number and unit id are not set here.
				afterModify.setCertCount(text_29.getText().trim());
				afterModify.setCertDupCount(text_26.getText().trim());
				afterModify.setReason(text_2.getText().trim());
				afterModify.setLawyerAdvice(text_4.getText().trim());
				afterModify.setLawyerName(text.getText().trim());
				afterModify.setLawyerAdviceDate(text_7.getText().trim());
				afterModify.setHoldUnitAdvice(text_5.getText().trim());
				afterModify.setHoddUnitDate(text_9.getText().trim());
				afterModify.setAcptAdvice(text_10.getText().trim());
				afterModify.setAcptSign(text_8.getText().trim());
				afterModify.setAcptSignDate(text_12.getText().trim());
				afterModify.setChkAdvice(text_13.getText().trim());
				afterModify.setChkSign(text_11.getText().trim());
				afterModify.setChkSignDate(text_15.getText().trim());
				afterModify.setChargeAdvice(text_16.getText().trim());
				afterModify.setChargeSign(text_14.getText().trim());
				afterModify.setChargeSignDate(text_18.getText().trim());
				afterModify.setNewCertCode(text_19.getText().trim());
				afterModify.setGrantCopyCertCount(text_17.getText().trim());
				afterModify.setCertSender(text_21.getText().trim());
				// The receiver is taken from the loaded record; its box is READ_ONLY and was
				// filled from the same getter in setData.
				afterModify.setCertAccepter(cert.getCertAccepter());
				afterModify.setCertAcceptDate(text_23.getText().trim());
				afterModify.setNotes(text_24.getText().trim());
				afterModify.setLinkMan(text_25.getText().trim());
				afterModify.setLinkTel(text_22.getText().trim());
				afterModify.setPoatCode(text_27.getText().trim());
				// Must be set before calling the base class, because OK there closes the dialog
				// and open() then returns this field.
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}
		}
    }
}
