/*
 * Shows a modal, scrollable form for one CreditPersonInfo record tied to a unit, in one of three
 * modes set by the state string. "new" prefills only the unit from SydwInfo, "old" fills every
 * field from a stored record and offers just a close button, and "edit" fills them too but locks
 * name, ID number and sex. The constructor stores the inputs, and createDialogArea builds a
 * 20-column grid of captions, separator borders and inputs, then calls setTextData to fill it.
 * Pressing OK runs checkData; only if every required field passes does saveData copy ids and field
 * text into a separate output object, cpInfo, set returnValue to 0 and close. open blocks until
 * the dialog closes and returns returnValue, so callers test for 0 before reading
 * getCreditPersonInfo.
 */
package cs.sydj.operation.credit.common;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.person.CreditPersonInfo;

/**
 * 失信人录入对话框。
 * 1.可以进行添加
 * 2.可以进行修改
 * 3.可以进行查看
 *
 */
public class CreditInputDialog extends Dialog {
	/**
	 * Unit name field; setTextData fills it in every mode, but saveData takes the saved unit name
	 * from sydwinfo or the input record, not from this field.
	 */
	private Text text_first;

	/**
	 * Person name; required by checkData and disabled in "edit" mode.
	 */
	private Text text_cerdit_person;

	/**
	 * ID number; capped at 18 characters, checked with VerifyFunction.isIDnum before saving, and
	 * disabled in "edit" mode.
	 */
	private Text text_id_number;
	
	/**
	 * Read-only combo whose item texts are keyed to stored codes via setData in setTextData: the
	 * first item maps to null, the second to "0" and the third to "1".
	 */
	private Combo combo_sex;
	
	private Text text_province;//省份
	
	private Text text_paper_time;//立案时间
	
	private Text text_publish_time;//发布时间
	
	private Text text_court;//执行法院
	
	private Text text_paper_id;//执行依据
	
	private Text text_case_number;//案号
	
	private Text text_execute_unit;//执行依据单位

	private Text text_situation;//行为具体情形

	private Text text_duty;//生效法律文书确定的义务

	private Text text_implementation;//履行情况

	private Text text_performed_part;//已履行的部分
	
	private Text text_unperform_part;//未执行的部分
	/**
	 * 对话框状态。new=新建，old=查看，edit=修改
	 */
	private String state;
	/**
	 * 信息来源
	 */
	private int infoSrc = 1;
	
	/**
	 * =1则失信人，=2则失信单位
	 */
	private int type;
	
	/**
	 * Unit the record belongs to. In "new" mode it supplies the prefilled name and unify code, and
	 * in every mode except "edit" it supplies the group, unit and district ids in saveData.
	 */
	private SydwInfo sydwinfo=new SydwInfo();
	
	/**
	 * Dialog-area composite from the superclass; it holds the ScrolledComposite and is what
	 * createDialogArea returns.
	 */
	private Composite container=null;
	
	public static String industry_code="";
	
	/**
	 * Output record: saveData writes into this object and getCreditPersonInfo hands it back, so
	 * its contents are only meaningful once returnValue is 0.
	 */
	private CreditPersonInfo cpInfo=new CreditPersonInfo();
	/**
	 * Input record from the constructor; read to fill the form in "old" and "edit" modes and, in
	 * "edit", to carry the existing ids into cpInfo. Nothing in this class writes to it.
	 */
	private CreditPersonInfo creditPersonInfo=new CreditPersonInfo();
	/**
	 * Result reported by open: 0 after a validated OK, 1 after Cancel. Because it starts at 1,
	 * closing the window without a button also reports 1.
	 */
	private int returnValue = 1;
	private Group group;
	/**
	 * Shows the unify code. In "new" mode it is set from sydwinfo only when infoSrc is 1; in "old"
	 * and "edit" it comes from the input record. Otherwise it stays empty.
	 */
	private Label label_54;
	
	/**
	 * Same value that open returns; it is 0 only after OK passed validation.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * A value set here before open is overwritten by either button, but it survives if the window
	 * is closed without pressing one.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	/**
	 * Returns the output record filled by saveData, not the record passed to the constructor.
	 */
	public CreditPersonInfo getCreditPersonInfo() {
		return cpInfo;
	}

	/**
	 * Replaces the object saveData will fill; it must be called before OK is pressed for the new
	 * object to receive the values.
	 */
	public void setCreditPersonInfo(CreditPersonInfo cpInfo) {
		this.cpInfo = cpInfo;
	}
	
	/**
	 * 构造方法  
	 * @param parentShell
	 * @param sydwinfo
	 * @param creditPersonInfo
	 * @param state
	 */
	public CreditInputDialog(Shell parentShell,SydwInfo sydwinfo,CreditPersonInfo creditPersonInfo,String state,int infoSrc,int type) {
		super(parentShell);
		// Replaces the default JFace shell style with application-modal plus maximize, so the
		// window blocks the rest of the application and can be maximized.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.sydwinfo = sydwinfo;
		this.creditPersonInfo=creditPersonInfo;
		// state must be non-null, because createButtonsForButtonBar calls state.equals. Values
		// other than "new", "old" and "edit" leave the form empty but still show OK and Cancel,
		// and saveData then takes its ids from sydwinfo.
		this.state = state;
		this.infoSrc = infoSrc;
		// type only picks the heading and window title (1 or 2); any other value leaves both
		// unset.
		this.type = type;
	}
	
	/**
	 * Builds the whole form as a white Group with a 20-column GridLayout inside a
	 * ScrolledComposite that fills the dialog area. Each row's spans add up to 20, with narrow
	 * separator labels acting as cell borders; a text row, for example, is separator 1 + caption 2
	 * + separator 1 + text 15 + separator 1 = 20. GridLayout places children in creation order, so
	 * adding or removing one control shifts every later cell.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child inherit the white background, including those that never
		// set one.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the single ScrolledComposite take the full dialog area.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER|SWT.V_SCROLL|SWT.H_SCROLL);
		// Scrollbar arrow clicks move the content by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Horizontal expansion keeps the content at least as wide as the visible area. Vertical
		// expansion is not enabled, so the height comes from the size set on group further down.
		scrolledComposite.setExpandHorizontal(true);
		
		// The group is placed at the origin by hand because ScrolledComposite positions its
		// content rather than laying it out.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0,0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Twenty columns with zero spacing, so adjacent separator labels meet and draw a
		// continuous table grid.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		// Four empty cells plus the 16-column heading make the first row 20 columns.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);		
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A span of 16 fills the rest of the first row, and the 45-pixel height hint gives the
		// heading its space.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_184.heightHint = 45;

		label_184.setLayoutData(gd_label_184);
		// Type 1 and type 2 each choose a heading; other values leave the label empty.
		if(type == 1){
			label_184.setText("\u5931\u4fe1\u4eba\u5458\u4fe1\u606f\u8868"); //$NON-NLS-1$
		}
		else if(type == 2){
			label_184.setText("\u5931\u4fe1\u5355\u4f4d\u4fe1\u606f\u8868"); //$NON-NLS-1$
		}
		
		// First column of the unify-code row; the caption and value that follow each span two
		// rows.
		new Label(group,SWT.NONE);
		final Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801\uff1a"); //$NON-NLS-1$
		label_54 = new Label(group, SWT.NONE);
		// The value spans 18 columns and two rows: 1 + 1 + 18 = 20, and it also reserves columns 2
		// to 20 of the following row. setTextData fills its text.
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText(""); //$NON-NLS-1$

		
		// Fills column 1 of the row below, the only cell the two-row caption and value leave free;
		// removing it would shift every later cell by one.
		new Label(group,SWT.NONE);
		
		// Full-width horizontal rule across all 20 columns.
		final Label label_183 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		// Vertical separator, an 18-column composite holding the note, then another separator: 1 +
		// 18 + 1 = 20.
		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		Composite composite_3= new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		
		final Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("\uff08\u6ce8\uff1a\u5e26*\u7684\u9879\u76ee\u5fc5\u987b\u586b\uff09"); //$NON-NLS-1$
		
		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		//分割线
		final Label label_179 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		//单位名称
		final Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		final Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("\u5355\u4f4d\u540d\u79f0\uff08\u7b2c\u4e00\u540d\u79f0\uff09"); //$NON-NLS-1$

		final Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		
		// Unit name field spanning 15 columns between the 2-column caption and the closing
		// separator.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		
		final Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		//分割线
		final Label label_331 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_331.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		//失信人信息1区域		
		//失信人
		final Label label_2_11 = new Label(group, SWT.SEPARATOR);
		label_2_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_11.widthHint = 2;
		gd_label_2_11.heightHint = 30;
		label_2_11.setLayoutData(gd_label_2_11);
		final Label labelxxx = new Label(group, SWT.CENTER);
		labelxxx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labelxxx = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_labelxxx.widthHint = 46;
		labelxxx.setLayoutData(gd_labelxxx);
		labelxxx.setText("\u5931\u4fe1\u4eba\uff08*\uff09"); //$NON-NLS-1$
		
		final Label label_2xx = new Label(group, SWT.SEPARATOR);
		label_2xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2xx.widthHint = 2;
		gd_label_2xx.heightHint = 30;
		label_2xx.setLayoutData(gd_label_2xx);
		
		text_cerdit_person = new Text(group, SWT.BORDER);
		text_cerdit_person.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_cerdit_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		
		//分割线
		final Label label_2_2xx = new Label(group, SWT.SEPARATOR);
		label_2_2xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2xx.heightHint = 30;
		gd_label_2_2xx.widthHint = 30;
		label_2_2xx.setLayoutData(gd_label_2_2xx);
		
		new Label(group,SWT.NONE);
		
		final Label label_1xx = new Label(group, SWT.CENTER);
		label_1xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1xx = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1xx.widthHint = 55;
		label_1xx.setLayoutData(gd_label_1xx);
		label_1xx.setText("\u8eab\u4efd\u8bc1\u53f7\uff08*\uff09"); //$NON-NLS-1$
		
		final Label label_43xx = new Label(group, SWT.SEPARATOR);
		label_43xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43xx = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43xx.heightHint = 9;
		label_43xx.setLayoutData(gd_label_43xx);
		
		new Label(group,SWT.NONE);
		text_id_number = new Text(group, SWT.BORDER);
		text_id_number.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_id_number = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_id_number.widthHint = 105;
		text_id_number.setLayoutData(gd_text_id_number);
		// Caps the length at 18 characters; checkData still validates the content.
		text_id_number.setTextLimit(18);
		
		final Label label_2_3xx = new Label(group, SWT.SEPARATOR);
		label_2_3xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3xx.heightHint = 30;
		gd_label_2_3xx.widthHint = 30;
		label_2_3xx.setLayoutData(gd_label_2_3xx);
		
		final Label label_3xx = new Label(group, SWT.CENTER);
		label_3xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3xx = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3xx.widthHint = 78;
		label_3xx.setLayoutData(gd_label_3xx);
		label_3xx.setText("\u6027\u522b\uff08*\uff09"); //$NON-NLS-1$
		
		new Label(group,SWT.NONE);
		
		
		final Label label_47xx = new Label(group, SWT.SEPARATOR);
		label_47xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47xx = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47xx.heightHint = 18;
		label_47xx.setLayoutData(gd_label_47xx);
		// READ_ONLY allows only the three items added in setTextData, so getText always matches a
		// key stored with setData.
		combo_sex = new Combo(group, SWT.READ_ONLY);
		combo_sex.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		//分割线
		final Label label_2_3_1xx = new Label(group, SWT.SEPARATOR);
		label_2_3_1xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1xx.setAlignment(SWT.RIGHT);
		// This border spans two rows, so it also holds column 20 of the next row.
		GridData gd_label_2_3_1xx = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_2_3_1xx.widthHint = 1;
		gd_label_2_3_1xx.heightHint = 30;
		label_2_3_1xx.setLayoutData(gd_label_2_3_1xx);
		
		//分割线
		final Label label_b331 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		// Full-width rule before the province, filing-time and publish-time row, which reuses the
		// cell pattern of the person row.
		label_b331.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		final Label label_b2_11 = new Label(group, SWT.SEPARATOR);
		label_b2_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b2_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_b2_11.widthHint = 2;
		gd_label_b2_11.heightHint = 30;
		label_b2_11.setLayoutData(gd_label_2_11);
		
		final Label labelbxxx = new Label(group, SWT.CENTER);
		labelxxx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labelbxxx = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_labelbxxx.widthHint = 46;
		labelbxxx.setLayoutData(gd_labelxxx);
		labelbxxx.setText("\u7701\u4efd\uff08*\uff09"); //$NON-NLS-1$
		
		final Label label_b2xx = new Label(group, SWT.SEPARATOR);
		label_b2xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b2xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_b2xx.widthHint = 2;
		gd_label_b2xx.heightHint = 30;
		label_b2xx.setLayoutData(gd_label_2xx);
		
		// Province; required by checkEmpty in checkData.
		text_province = new Text(group, SWT.BORDER);
		text_province.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_province.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		//分割线
		final Label label_b2_2xx = new Label(group, SWT.SEPARATOR);
		label_b2_2xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b2_2xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_b2_2xx.heightHint = 30;
		gd_label_b2_2xx.widthHint = 30;
		label_b2_2xx.setLayoutData(gd_label_2_2xx);

		new Label(group,SWT.NONE);

		final Label label_b1xx = new Label(group, SWT.CENTER);
		label_b1xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b1xx = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_b1xx.widthHint = 55;
		label_b1xx.setLayoutData(gd_label_b1xx);
		label_b1xx.setText("\u7acb\u6848\u65f6\u95f4\uff08*\uff09"); //$NON-NLS-1$

		final Label label_b43xx = new Label(group, SWT.SEPARATOR);
		label_b43xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b43xx = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_b43xx.heightHint = 9;
		label_b43xx.setLayoutData(gd_label_b43xx);
		
		new Label(group,SWT.NONE);
		
		// Filing time is plain text; checkData only requires it to be non-empty and does not check
		// any format.
		text_paper_time = new Text(group, SWT.BORDER);
		text_paper_time.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_paper_time = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_paper_time.widthHint = 105;
		text_paper_time.setLayoutData(gd_text_paper_time);
		
		final Label label_b2_3xx = new Label(group, SWT.SEPARATOR);
		label_b2_3xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b2_3xx = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_b2_3xx.heightHint = 30;
		gd_label_b2_3xx.widthHint = 30;
		label_b2_3xx.setLayoutData(gd_label_b2_3xx);
		
		final Label label_b3xx = new Label(group, SWT.CENTER);
		label_b3xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b3xx = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_b3xx.widthHint = 78;
		label_b3xx.setLayoutData(gd_label_3xx);
		label_b3xx.setText("\u53d1\u5e03\u65f6\u95f4\uff08*\uff09"); //$NON-NLS-1$
		
		new Label(group,SWT.NONE);
		
		
		final Label label_b47xx = new Label(group, SWT.SEPARATOR);
		label_b47xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_b47xx = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_b47xx.heightHint = 18;
		label_b47xx.setLayoutData(gd_label_b47xx);
		
		// Publish time, two columns wide; required by checkEmpty.
		text_publish_time = new Text(group, SWT.BORDER);
		text_publish_time.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_publish_time.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
				
		
		
		final Label label_b2_3_1xx = new Label(group, SWT.SEPARATOR);
		label_b2_3_1xx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_b2_3_1xx.setAlignment(SWT.RIGHT);
		GridData gd_label_b2_3_1xx = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_b2_3_1xx.widthHint = 1;
		gd_label_b2_3_1xx.heightHint = 30;
		label_b2_3_1xx.setLayoutData(gd_label_2_3_1xx);


		final Label label_174 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		//立案信息区域		
		//法院
		final Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_100222.setText("\u6267\u884c\u6cd5\u9662(*)"); //$NON-NLS-1$

		final Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_court = new Text(group, SWT.BORDER);
		text_court.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));

		final Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		//分割线
		final Label label_27222 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));		
		//依据文号
		final Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26222.setText("\u6267\u884c\u4f9d\u636e\u6587\u53f7(*)"); //$NON-NLS-1$

		final Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_paper_id = new Text(group, SWT.BORDER);
		text_paper_id.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// Limited to 100 characters, like the case number and issuing unit fields.
		text_paper_id.setTextLimit(100);

		final Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//分割线
		final Label label_99222 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));		
		
		//案号
		final Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		final Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("\u6848\u53f7(*)"); //$NON-NLS-1$

		final Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		text_case_number = new Text(group, SWT.BORDER);
		text_case_number.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_case_number.setTextLimit(100);

		final Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);
		//分割线
		final Label label_c01 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));		
		//依据单位
		final Label label_c187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_c187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_c187222.heightHint = 30;
		label_c187222.setLayoutData(gd_label_c187222);
		label_c187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_c26222 = new Label(group, SWT.CENTER);
		label_c26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_c26222.setText("\u505a\u51fa\u6267\u884c\u4f9d\u636e\u5355\u4f4d(*)"); //$NON-NLS-1$

		final Label label_c188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_c188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_c188222.heightHint = 30;
		label_c188222.setLayoutData(gd_label_c188222);
		label_c188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_execute_unit = new Text(group, SWT.BORDER);
		text_execute_unit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_execute_unit.setTextLimit(100);

		final Label label_c189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_c189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_c189222.heightHint = 30;
		label_c189222.setLayoutData(gd_label_c189222);
		label_c189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		//分割线
		final Label label_c99222 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_c99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_c99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));		
		
		//失信信息
		//分割线
		final Label label_a01 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_a01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_a01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_a1 = new Label(group, SWT.SEPARATOR);
		label_a1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_a1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Wrapping caption 81 pixels wide and 50 high, so long text breaks over several lines
		// within its 2 columns.
		final Label label_a7 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_a7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_a51 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_a51.widthHint = 81;
		gd_label_a51.heightHint = 50;
		label_a7.setLayoutData(gd_label_a51);
		label_a7.setText("\u751f\u6548\u6cd5\u5f8b\u6587\u4e66\u786e\u5b9a\u7684\u4e49\u52a1"); //$NON-NLS-1$
		

		final Label label_a12 = new Label(group, SWT.SEPARATOR);
		label_a12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_a12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Multi-line area that wraps, scrolls vertically, is 103 pixels high and takes at most 300
		// characters. It is shown and saved but not required by checkData.
		text_duty = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_duty.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_duty = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_duty.heightHint = 103;
		text_duty.setLayoutData(gd_text_duty);
		text_duty.setTextLimit(300);
		final Label label_a141 = new Label(group, SWT.SEPARATOR);
		label_a141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_a141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		
		//分割线
		final Label label_201 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));


		//失信人行为信息
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_7 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_151.widthHint = 81;
		gd_label_151.heightHint = 50;
		label_7.setLayoutData(gd_label_151);
		label_7.setText("\u5931\u4fe1\u88ab\u6267\u884c\u4eba\u884c\u4e3a\u5177\u4f53\u60c5\u5f62"); //$NON-NLS-1$

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Required by checkData, which checks it after the seven fields passed to checkEmpty.
		text_situation = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_situation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_situation = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_situation.heightHint = 103;
		text_situation.setLayoutData(gd_text_situation);
		text_situation.setTextLimit(300);
		final Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		//分割线
		final Label label_107x = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		//履行情况
		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The left border and caption span three rows, reserving columns 1 to 3 of the two
		// following rows.
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		final Label label_15 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 81;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("\u5931\u4fe1\u88ab\u6267\u884c\u4eba\u7684\u5c65\u884c\u60c5\u51b5"); //$NON-NLS-1$

		final Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));


		// Required by checkData as the last check.
		text_implementation = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_implementation.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_imple = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_imple.heightHint = 103;
		text_implementation.setLayoutData(gd_text_imple);
		text_implementation.setTextLimit(300);
		final Label label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));


		//分割线
		final Label label_d01 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_d01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_d01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));


		//已执行部分
		final Label label_d187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_d187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_d187222.heightHint = 30;
		label_d187222.setLayoutData(gd_label_d187222);
		label_d187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_d26222 = new Label(group, SWT.CENTER);
		label_d26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_d26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_d26222.setText("\u5df2\u6267\u884c\u90e8\u5206"); //$NON-NLS-1$

		final Label label_d188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_d188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_d188222.heightHint = 30;
		label_d188222.setLayoutData(gd_label_d188222);
		label_d188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Shorter 53-pixel areas; setTextData null-guards them and checkData does not require
		// them.
		text_performed_part = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_performed_part.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_performed_part = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_performed_part.heightHint = 53;
		text_performed_part.setLayoutData(gd_text_performed_part);
		text_performed_part.setTextLimit(300);
		final Label label_d189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_d189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_d189222.heightHint = 30;
		label_d189222.setLayoutData(gd_label_d189222);
		label_d189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		//分割线 未执行部分
		final Label label_d99222 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_d99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_d99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		//未执行部分
		final Label label_e01 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_e01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_e01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_e187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_e187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_e187222.heightHint = 30;
		label_e187222.setLayoutData(gd_label_e187222);
		label_e187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_e26222 = new Label(group, SWT.CENTER);
		label_e26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_e26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_e26222.setText("\u672a\u6267\u884c\u90e8\u5206"); //$NON-NLS-1$

		final Label label_e188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_e188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_e188222.heightHint = 30;
		label_e188222.setLayoutData(gd_label_e188222);
		label_e188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_unperform_part = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_unperform_part.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_unperform_part = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_unperform_part.heightHint = 53;
		text_unperform_part.setLayoutData(gd_text_unperform_part);
		text_unperform_part.setTextLimit(300);
		final Label label_e189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_e189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_e189222.heightHint = 30;
		label_e189222.setLayoutData(gd_label_e189222);
		label_e189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_e99222 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_e99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_e99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		//分割线
		final Label label_4 = new Label(group, SWT.SEPARATOR|SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// Four empty cells start the footer row. It continues after setTextData with four more
		// empties, the 3-column spacer and nine more empties: 4 + 4 + 3 + 9 = 20.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);

		// Called only after every input exists; the footer labels created afterwards hold no data.
		setTextData();
		
		// Fixed size: the scroll range follows this 933-pixel height, so controls laid out below
		// it would fall outside the group and not be shown.
		group.setSize(962, 933);
		scrolledComposite.setContent(group);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		// A label of spaces with a 94-pixel height hint acts as vertical padding above the footer
		// caption.
		Label label_56111 = new Label(group,SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          "); //$NON-NLS-1$
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		// Last footer row: 3 + 1 empty cells, the 11-column caption, then 3 + 2 empty cells: 4 +
		// 11 + 5 = 20.
		new Label(group,SWT.NONE);
		
		Label label_57111 = new Label(group,SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
		label_57111.setText("\u793a\u4f8b\u673a\u6784 \u7248\u6743\u6240\u6709"); //$NON-NLS-1$
		
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
				
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		
		setAction();
		return container;
	}

	
	/**
	 * "old" mode gets only a close button with the Cancel id, so buttonPressed never reaches the
	 * OK path and nothing is saved. Every other state gets OK and Cancel.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		if(state.equals("old")){ //$NON-NLS-1$
			createButton(parent, IDialogConstants.CANCEL_ID, "\u5173 \u95ed", false); //$NON-NLS-1$
		}
		else
		{

			createButton(parent, IDialogConstants.OK_ID, "\u786e \u5b9a",false); //$NON-NLS-1$
			createButton(parent, IDialogConstants.CANCEL_ID, "\u53d6 \u6d88", false); //$NON-NLS-1$

		}
	}

	/**
	 * The initial 800 by 600 window is shorter than the 933-pixel content, so the vertical
	 * scrollbar is needed from the first open.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	/**
	 * 根据单位信息或失信人信息对控件进行赋值
	 */
	protected void setTextData() {
		// Fills the sex combo, then copies data into the inputs by state: "new" uses sydwinfo,
		// while "old" and "edit" use the input record.
		try{
			combo_sex.add("\u8bf7\u9009\u62e9"); //$NON-NLS-1$
			combo_sex.add("\u7537"); //$NON-NLS-1$
			combo_sex.add("\u5973"); //$NON-NLS-1$
			// setData keys are the item texts, so saveData can map the chosen text back to its
			// code: the first item gives null, the second "0" and the third "1".
			combo_sex.setData("\u8bf7\u9009\u62e9", null); //$NON-NLS-1$
			combo_sex.setData("\u7537", "0"); //$NON-NLS-1$ //$NON-NLS-2$
			combo_sex.setData("\u5973", "1"); //$NON-NLS-1$ //$NON-NLS-2$
			// The first item is selected by default, so checkData rejects a save until another
			// item is chosen.
			combo_sex.select(0);
			if("new".equals(state)) //$NON-NLS-1$
			{
				text_first.setText(sydwinfo.getSYDW_NAME_FIRST());
				// If infoSrc is anything other than 1, the unify code label stays empty in "new"
				// mode.
				if(infoSrc==1)
					label_54.setText(sydwinfo.getUNIFY_CODE());
			}
			else if("old".equals(state)) //$NON-NLS-1$
			{
				// SWT Text.setText throws on null, so a null from any unguarded getter jumps to
				// the catch below and leaves every later field empty. Only the performed and
				// unperformed parts are null-guarded.
				text_first.setText(creditPersonInfo.getSydwNameFirst());
				text_cerdit_person.setText(creditPersonInfo.getPersonName());
				text_id_number.setText(creditPersonInfo.getIdNumber());
				text_duty.setText(creditPersonInfo.getDuty());
				text_implementation.setText(creditPersonInfo.getImplementation());
				text_situation.setText(creditPersonInfo.getSpecificSituations());
				text_province.setText(creditPersonInfo.getProvince());
				text_paper_time.setText(creditPersonInfo.getPaperTime());
				text_publish_time.setText(creditPersonInfo.getPublishTime());
				text_court.setText(creditPersonInfo.getCourt());
				text_paper_id.setText(creditPersonInfo.getPaperId());
				text_case_number.setText(creditPersonInfo.getCaseNumber());
				text_execute_unit.setText(creditPersonInfo.getExecuteUnit());
				if(creditPersonInfo.getPerformedPart() != null)
					text_performed_part.setText(creditPersonInfo.getPerformedPart());
				if(creditPersonInfo.getUnperformPart() != null)
					text_unperform_part.setText(creditPersonInfo.getUnperformPart());
				// Sex codes "0" and "1" select items 1 and 2; any other value, including null,
				// leaves the first item selected.
				if("0".equals(creditPersonInfo.getSex())) combo_sex.select(1);
				else if("1".equals(creditPersonInfo.getSex())) combo_sex.select(2);
				label_54.setText(creditPersonInfo.getUnifyCode());
			}
            else if("edit".equals(state)) //$NON-NLS-1$
            {
            	// Fills the form exactly as "old" mode does, then locks the identity fields.
            	text_first.setText(creditPersonInfo.getSydwNameFirst());
				text_cerdit_person.setText(creditPersonInfo.getPersonName());
				text_id_number.setText(creditPersonInfo.getIdNumber());
				text_duty.setText(creditPersonInfo.getDuty());
				text_implementation.setText(creditPersonInfo.getImplementation());
				text_situation.setText(creditPersonInfo.getSpecificSituations());
				text_province.setText(creditPersonInfo.getProvince());
				text_paper_time.setText(creditPersonInfo.getPaperTime());
				text_publish_time.setText(creditPersonInfo.getPublishTime());
				text_court.setText(creditPersonInfo.getCourt());
				text_paper_id.setText(creditPersonInfo.getPaperId());
				text_case_number.setText(creditPersonInfo.getCaseNumber());
				text_execute_unit.setText(creditPersonInfo.getExecuteUnit());
				if(creditPersonInfo.getPerformedPart() != null)
					text_performed_part.setText(creditPersonInfo.getPerformedPart());
				if(creditPersonInfo.getUnperformPart() != null)
					text_unperform_part.setText(creditPersonInfo.getUnperformPart());
				if("0".equals(creditPersonInfo.getSex())) combo_sex.select(1);
				else if("1".equals(creditPersonInfo.getSex())) combo_sex.select(2);
            	
				// Disabled controls keep their text, so saveData still writes the loaded name, ID
				// and sex back into cpInfo.
				text_cerdit_person.setEnabled(false);
				text_id_number.setEnabled(false);
				combo_sex.setEnabled(false);
				label_54.setText(creditPersonInfo.getUnifyCode());
            }
            	
					
		}catch(Exception e){
			// Errors are only printed; the dialog still opens with whatever was filled before the
			// failure.
			e.printStackTrace();
		}
	}
	
	@Override
	protected void initializeBounds() {
		// Centering runs after the superclass has set the initial bounds, so it moves the
		// already-sized shell.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
	
	private void setAction() {
		
	}
		
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// The window title follows type the same way as the heading label; other values keep the
		// default title.
		if(type == 1){
			newShell.setText("\u5931\u4fe1\u4eba\u5458\u4fe1\u606f\u8868"); //$NON-NLS-1$
		}else if(type == 2)
		{
			newShell.setText("\u5931\u4fe1\u5355\u4f4d\u4fe1\u606f\u8868"); //$NON-NLS-1$
		}
			
	}
	
	/**
	 * The dialog blocks by default, so super.open returns only after it closes. The return code of
	 * super.open is ignored in favour of returnValue.
	 */
	public int open() {
		super.open();
		return returnValue;
	}
		
	/**
	 * Builds cpInfo from the form. In "edit" mode the credit id and ownership ids come from the
	 * input record, so the existing record is identified; otherwise they come from sydwinfo and no
	 * credit id is set.
	 */
	protected void saveData(){
		if("edit".equals(state)) //$NON-NLS-1$
		{
			cpInfo.setCreditId(creditPersonInfo.getCreditId());
			cpInfo.setGroupId(creditPersonInfo.getGroupId());
			cpInfo.setSydwId(creditPersonInfo.getSydwId());
			cpInfo.setDistrictCode(creditPersonInfo.getDistrictCode());
			cpInfo.setSydwNameFirst(creditPersonInfo.getSydwNameFirst());
		}
		else
		{
			cpInfo.setGroupId(sydwinfo.getGROUP_ID());
			cpInfo.setSydwId(sydwinfo.getSYDW_ID());
			cpInfo.setDistrictCode(sydwinfo.getDISTRICT_CODE());
			cpInfo.setSydwNameFirst(sydwinfo.getSYDW_NAME_FIRST());
		}
		cpInfo.setPersonName(text_cerdit_person.getText());
		cpInfo.setIdNumber(text_id_number.getText());
		// Looks up the code stored for the selected item text; checkData has already blocked the
		// first item, which would give null.
		cpInfo.setSex((String) combo_sex.getData(combo_sex.getText()));
		cpInfo.setCourt(text_court.getText());
		cpInfo.setProvince(text_province.getText());
		cpInfo.setPaperId(text_paper_id.getText());
		cpInfo.setPaperTime(text_paper_time.getText());
		cpInfo.setCaseNumber(text_case_number.getText());
		// Case title and opinion are set to null explicitly rather than keeping whatever cpInfo
		// already held.
		cpInfo.setCaseTitle(null);
		cpInfo.setCaseOpinion(null);
		cpInfo.setExecuteUnit(text_execute_unit.getText());
		cpInfo.setDuty(text_duty.getText());
		cpInfo.setImplementation(text_implementation.getText());
		cpInfo.setPerformedPart(text_performed_part.getText());
		cpInfo.setUnperformPart(text_unperform_part.getText());
		cpInfo.setSpecificSituations(text_situation.getText());
		// Fixed codes written on every save, whatever the mode or type.
		cpInfo.setInfoType("1");
		cpInfo.setIsPublic("0"); //$NON-NLS-1$
		// Both the creator and the state-change user are set to the logged-in user's real name, in
		// "edit" mode as well as for new records.
		cpInfo.setCreateUser(GljgUserInfo.getInstance().getRealname());
		cpInfo.setStateChangeUser(GljgUserInfo.getInstance().getRealname());
		cpInfo.setDwType("0"); //$NON-NLS-1$
	}
	
	/**
	 * Validates in a fixed order and stops at the first failure: it shows a message, focuses the
	 * control and returns false. Each check is an exact comparison with "", so text made only of
	 * spaces passes. For example, with both name and province empty, only the name is reported.
	 */
	private boolean checkData() {
		boolean flag = true;
		if(text_cerdit_person.getText().equals("")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u5931\u4fe1\u4eba\u540d\u79f0!"); //$NON-NLS-1$ //$NON-NLS-2$
			text_cerdit_person.setFocus();
			flag = false;
			return flag;
		}
		if(text_id_number.getText().equals("")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u5931\u4fe1\u4eba\u8eab\u4efd\u8bc1\u53f7!"); //$NON-NLS-1$ //$NON-NLS-2$
			text_id_number.setFocus();
			flag = false;
			return flag;
		}
		// VerifyFunction.isIDnum judges the content; the 18-character limit on the field only caps
		// its length.
		if(!VerifyFunction.isIDnum(text_id_number.getText())) {
			SydjMessageDialog.openWarning(null, "", "\u975e\u6cd5\u7684\u8eab\u4efd\u8bc1\u53f7\u7801\uff0c\u8bf7\u91cd\u65b0\u8f93\u5165\uff01"); //$NON-NLS-1$ //$NON-NLS-2$
			text_id_number.setFocus();
			return false;
		}
		// Compares against the text of the first item added in setTextData, which means no real
		// choice was made.
		if(combo_sex.getText().equals("\u8bf7\u9009\u62e9")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u9009\u62e9\u5931\u4fe1\u4eba\u6027\u522b!"); //$NON-NLS-1$ //$NON-NLS-2$
			flag = false;
			combo_sex.setFocus();
			return flag;
		}
		// || short-circuits, so only the first empty field among these seven gets a message and
		// focus.
		if(!checkEmpty(text_province, "\u7701\u4efd") //$NON-NLS-1$
				|| !checkEmpty(text_paper_time, "\u7acb\u6848\u65f6\u95f4") //$NON-NLS-1$
				|| !checkEmpty(text_publish_time, "\u53d1\u5e03\u65f6\u95f4") //$NON-NLS-1$
				|| !checkEmpty(text_court, "\u6267\u884c\u6cd5\u9662") //$NON-NLS-1$
				|| !checkEmpty(text_paper_id, "\u6267\u884c\u4f9d\u636e\u6587\u53f7") //$NON-NLS-1$
				|| !checkEmpty(text_case_number, "\u6848\u53f7") //$NON-NLS-1$
				|| !checkEmpty(text_execute_unit, "\u505a\u51fa\u6267\u884c\u4f9d\u636e\u5355\u4f4d")) { //$NON-NLS-1$
			return false;
		}
		if(text_situation.getText().equals("")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u5931\u4fe1\u88ab\u6267\u884c\u4eba\u884c\u4e3a\u5177\u4f53\u60c5\u5f62!"); //$NON-NLS-1$ //$NON-NLS-2$
			text_situation.setFocus();
			flag = false;
			return flag;
		}
		if(text_implementation.getText().equals("")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165\u5931\u4fe1\u88ab\u6267\u884c\u4eba\u7684\u5c65\u884c\u60c5\u51b5!"); //$NON-NLS-1$ //$NON-NLS-2$
			text_implementation.setFocus();
			flag = false;
			return flag;
		}
		// Duty and the performed and unperformed parts are never checked.
		return flag;
	}

	/**
	 * Returns false and focuses the field when its text is empty, building the message from the
	 * name passed in.
	 */
	private boolean checkEmpty(Text text, String name) {
		if(text.getText().equals("")) { //$NON-NLS-1$
			SydjMessageDialog.openInformation(null, "\u63d0\u793a", "\u8bf7\u8f93\u5165" + name + "!"); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
			text.setFocus();
			return false;
		}
		return true;
	}
	/**
	 * Cancel records 1 and lets the superclass close the dialog. OK closes only if checkData
	 * passes, after saveData has filled cpInfo and returnValue is 0. If validation fails, the
	 * dialog stays open with focus on the failing field.
	 */
	protected void buttonPressed(int buttonId) {
		if(buttonId == IDialogConstants.CANCEL_ID){
			returnValue = 1;
			// The superclass's cancel handling closes the dialog; the OK branch below then does
			// nothing because the id does not match.
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if(buttonId == IDialogConstants.OK_ID){
			flag = checkData();
			if(flag){
				// Saving must come before super.buttonPressed, because closing disposes the
				// widgets that saveData reads.
				saveData();
				returnValue = 0;
				super.buttonPressed(buttonId);
			}
		}
	}


}
