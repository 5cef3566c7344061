/*
 * A modal JFace dialog that shows one NbjcRecord as a review-inspection form, lets the user edit
 * it and writes it back through NbjcDataManage. The constructor stores the record.
 * createDialogArea builds the form inside a vertically scrolling group and then calls setTextData
 * to copy the record's fields into the Text widgets. On OK, buttonPressed runs checkData and, only
 * if every field is filled, saveData. saveData copies the widget text back into the same record
 * object, calls updateNbjcRecord and shows a result message. returnValue carries the outcome: 0
 * after a validated OK, 1 otherwise. open() returns returnValue instead of the JFace return code.
 */
package cs.sydj.operation.nbjc;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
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

import server.sydj.operation.nbjc.NbjcRecord;

public class NbjcDetailDialog extends Dialog {
	private Text text_check_date;
	private Text text_check_group;
	private Text text_recheck_group;
	private Text text_check_content;
	private Text text_check_info;
	private Text text_check_opinion;
	private Text text_recheck_opinion;
	private Text text_note;	
	/**
	 * Used only by saveData to send the edited record to the update call.
	 */
	private NbjcDataManage dataManage = new NbjcDataManage();
	/**
	 * The default instance is replaced by the constructor argument, so saveData passes the
	 * caller's own record object to the setters.
	 */
	private NbjcRecord record = new NbjcRecord(); 
	/**
	 * Kept as a field because the date field's mouse listener, created later, needs it to find the
	 * shell that parents the calendar popup.
	 */
	private Composite container = null;	
	/**
	 * 0 means the OK path validated and saved, and 1 means anything else. It starts at 1, so a
	 * dialog closed from the title bar without pressing a button also reports 1.
	 */
	private int returnValue = 1;
	private Group group;
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	
	/**
	 * setShellStyle replaces the inherited style instead of adding to it, so only the maximize and
	 * application-modal bits given here apply. The record must not be null: setTextData and
	 * saveData both call its getters and setters.
	 */
	public NbjcDetailDialog(Shell parentShell, NbjcRecord record) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);	
		this.record = record;
	}

	
	@Override
	protected Control createDialogArea(Composite parent) {
		
		// INHERIT_FORCE makes every child created below draw on the white background, including
		// controls that would not inherit it by default.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The composite from super.createDialogArea arrives with a GridLayout. Switching it to
		// FillLayout lets the single scrolled composite take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());	
	    
	    ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL
				| SWT.H_SCROLL);	
		//设置滚动条滚动的大小
		scrolledComposite.getVerticalBar().setIncrement(15);
		// Each arrow click on either scroll bar moves the content 15 pixels.
		scrolledComposite.getHorizontalBar().setIncrement(15);	
		
		// Only horizontal expansion is enabled. On layout, the group's width follows the viewport,
		// while its height stays at the value from setSize near the end of this method, and the
		// vertical bar scrolls over the rest.
		scrolledComposite.setExpandHorizontal(true);	
		
		group = new Group(scrolledComposite, SWT.NONE);	
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// Five columns with zero spacing make up every form row: a separator cell, a caption, a
		// separator, the input and a closing separator. A horizontal separator spanning all five
		// columns follows each row, so the cells join into a ruled table.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 5;
		
		group.setLayout(gridLayout);
		
		// The title spans all five columns so it centres over the whole table.
		Label label_184 = new Label(group, SWT.CENTER);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 5, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("业务办理情况复核检查记录表");
		
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		// The first row uses the same five cells, but its middle three are merged into one
		// composite (1 + 3 + 1 = 5) that holds the note saying starred fields are required.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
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
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1));
		
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The 30-pixel height hint on the row's first separator sets the minimum height of this
		// one-line date row.
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);
		
		Label label_175 = new Label(group, SWT.CENTER);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_175 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_175.widthHint = 200;
		label_175.setLayoutData(gd_label_175);
		label_175.setText("复核检查时间（*）");
		
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		
		text_check_date = new Text(group, SWT.BORDER);
		text_check_date.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_check_date.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// The field is read-only, so the user can set a date only through the calendar popup
		// opened by the mouse listener below.
		text_check_date.setEditable(false);
		text_check_date.addMouseListener(new MouseAdapter() {
			public void mouseDown(MouseEvent event) {
				// The popup is placed just under the date field. It adds the shell location, the
				// group's current location (negative once the content is scrolled), fixed offsets
				// of 8 and 5, and the field's bounds inside the group. Example: shell at (100,
				// 50), group at (0, 0) and field bounds x=220, y=90, height=21 give the point
				// (328, 166).
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_check_date,new Point(
								container.getShell().getLocation().x
								+group.getLocation().x
								+8
								+text_check_date.getBounds().x,
								container.getShell().getLocation().y
								+group.getLocation().y
								+5
								+text_check_date.getBounds().y
								+text_check_date.getBounds().height));
				cal.open();
			}
		});
		
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		Label label_200 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_200.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_200.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_70.setText("复核检查处室及人员（*）");
		
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Holds up to 100 characters. setTextData fills it from getCheckPerson, and saveData
		// writes it back with setCheckPerson.
		text_check_group = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_check_group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_200 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_200.heightHint = 63;
		text_check_group.setLayoutData(gd_text_200);
		text_check_group.setTextLimit(100);
		Label label_1410 = new Label(group, SWT.SEPARATOR);
		label_1410.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1410.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_202 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_202.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_202.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_212 = new Label(group, SWT.SEPARATOR);
		label_212.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_212.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		
		Label label_222 = new Label(group, SWT.NONE);
		label_222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_222.setText("被复核检查处室（*）");
		
		Label label_232 = new Label(group, SWT.SEPARATOR);
		label_232.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_232.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Paired with getRecheckedPerson and setRecheckedPerson, and also limited to 100
		// characters.
		text_recheck_group = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_recheck_group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_232 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_232.heightHint = 63;
		text_recheck_group.setLayoutData(gd_text_232);
		text_recheck_group.setTextLimit(100);
		Label label_242 = new Label(group, SWT.SEPARATOR);
		label_242.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_242.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_203 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_203.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_203.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_213 = new Label(group, SWT.SEPARATOR);
		label_213.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_213.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_223 = new Label(group, SWT.NONE);
		label_223.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_223.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_223.setText("复核检查内容（*）");
		
		Label label_233 = new Label(group, SWT.SEPARATOR);
		label_233.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_233.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Sits in the row captioned as the review content and maps to getCheckInfo and
		// setCheckInfo (300 characters). text_check_content, in the next row, holds the materials
		// the reviewed office provided.
		text_check_info = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_check_info.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_233 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_233.heightHint = 83;
		text_check_info.setLayoutData(gd_text_233);
		text_check_info.setTextLimit(300);
		
		Label label_243 = new Label(group, SWT.SEPARATOR);
		label_243.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_243.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_204 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_204.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_204.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_214 = new Label(group, SWT.SEPARATOR);
		label_214.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_214.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_224 = new Label(group, SWT.NONE);
		label_224.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_224.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_224.setText("被复核检查处室提供材料（*）");
		
		Label label_234 = new Label(group, SWT.SEPARATOR);
		label_234.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_234.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// The tallest input together with text_note. It maps to getCheckContent and
		// setCheckContent and allows 500 characters.
		text_check_content = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_check_content.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_234 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_234.heightHint = 103;
		text_check_content.setLayoutData(gd_text_234);
		text_check_content.setTextLimit(500);
		
		Label label_244 = new Label(group, SWT.SEPARATOR);
		label_244.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_244.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_205 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_205.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_205.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_215 = new Label(group, SWT.SEPARATOR);
		label_215.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_215.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_225 = new Label(group, SWT.NONE);
		label_225.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_225.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_225.setText("复核检查意见（*）");
		
		Label label_235 = new Label(group, SWT.SEPARATOR);
		label_235.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_235.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Maps to getCheckOpinion and setCheckOpinion, with a limit of 100 characters.
		text_check_opinion = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_check_opinion.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_235 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_235.heightHint = 63;
		text_check_opinion.setLayoutData(gd_text_235);
		text_check_opinion.setTextLimit(100);
		
		Label label_245 = new Label(group, SWT.SEPARATOR);
		label_242.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_245.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_206 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_206.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_206.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_216 = new Label(group, SWT.SEPARATOR);
		label_216.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_216.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_226 = new Label(group, SWT.NONE);
		label_226.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_226.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_226.setText("被复核检查处室意见（*）");
		
		Label label_236 = new Label(group, SWT.SEPARATOR);
		label_236.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_236.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Maps to getRecheckedOpinion and setRecheckedOpinion, with a limit of 100 characters.
		text_recheck_opinion = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_recheck_opinion.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_236 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_236.heightHint = 63;
		text_recheck_opinion.setLayoutData(gd_text_236);
		text_recheck_opinion.setTextLimit(100);
		
		Label label_246 = new Label(group, SWT.SEPARATOR);
		label_246.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_246.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
				
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Maps to getNote and setNote, with a limit of 300 characters. checkData requires it like
		// the others, even though its caption carries no star.
		text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1));
		
		// A blank spacer 34 pixels high that separates the table from the footer caption below it.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP,false, false, 5, 1);
		gd_label_56_1.heightHint = 34;
		label_56111.setLayoutData(gd_label_56_1);
		
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 5, 1));
		label_57111.setText("示例机构 版权所有");
		
		// This must run after every Text field above exists, because setTextData writes into all
		// eight of them.
		setTextData();
		// The content control needs an explicit size before it is handed to the scrolled
		// composite. The 800-pixel height exceeds the 600-pixel dialog, so the vertical bar
		// appears.
		group.setSize(1500, 800);	
		scrolledComposite.setContent(group);

		return container;
	}
	
	/**
	 * Passing false leaves both buttons out of the shell's default-button slot, so pressing Enter
	 * inside a field does not trigger OK.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	@Override
	protected Point getInitialSize() {
		// The fixed initial size ignores the computed preferred size of the form. Scrolling makes
		// up the difference.
		return new Point(800, 600);
	}	
	
	/**
	 * Copies each record field into its widget, skipping those for which PublicUtil.isNull returns
	 * true, so those widgets stay blank. Any exception is printed and stops the remaining copies,
	 * but the dialog still opens.
	 */
	protected void setTextData() {
		try{
			if(!PublicUtil.isNull(record.getCheckDate()))
				text_check_date.setText(record.getCheckDate());	
			if(!PublicUtil.isNull(record.getCheckPerson()))
				text_check_group.setText(record.getCheckPerson());
			if(!PublicUtil.isNull(record.getRecheckedPerson()))
				text_recheck_group.setText(record.getRecheckedPerson());
			if(!PublicUtil.isNull(record.getCheckContent()))
				text_check_content.setText(record.getCheckContent());
			if(!PublicUtil.isNull(record.getCheckInfo()))
				text_check_info.setText(record.getCheckInfo());
			if(!PublicUtil.isNull(record.getCheckOpinion()))
				text_check_opinion.setText(record.getCheckOpinion());
			if(!PublicUtil.isNull(record.getRecheckedOpinion()))
				text_recheck_opinion.setText(record.getRecheckedOpinion());
			if(!PublicUtil.isNull(record.getNote()))
				text_note.setText(record.getNote());
		}catch(Exception e){
			e.printStackTrace();
		}
		
	}
	
	
	/**
	 * super.initializeBounds runs first so the shell already has its final size when
	 * PublicUtil.setCenter positions it.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("检查记录表");
	}	
	
	/**
	 * Dialog blocks in super.open until the shell closes. The value returned is whatever
	 * buttonPressed left in returnValue, not Window's OK or Cancel code.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}
	
	/**
	 * Overwrites all eight record fields with the current widget text, including fields that
	 * setTextData left blank. It then sends the record through updateNbjcRecord and shows a
	 * success or failure message depending on whether the returned string equals "true".
	 */
	protected void saveData() {
		record.setCheckDate(this.text_check_date.getText());
		record.setCheckPerson(this.text_check_group.getText());
		record.setRecheckedPerson(this.text_recheck_group.getText());
		record.setCheckContent(this.text_check_content.getText());
		record.setCheckInfo(this.text_check_info.getText());
		record.setCheckOpinion(this.text_check_opinion.getText());
		record.setRecheckedOpinion(this.text_recheck_opinion.getText());
		record.setNote(this.text_note.getText());
    
		String flag = dataManage.updateNbjcRecord(record);
		if (flag.equals("true"))
			SydjMessageDialog.openInformation(null, "提示", "复核检查记录表更新成功!");
		else
			SydjMessageDialog.openInformation(null, "提示", "复核检查记录表更新失败!");
	}
	
	/**
	 * Checks the fields one at a time and stops at the first blank one: it shows a prompt, moves
	 * focus there and returns false. The materials field is checked before the content field, so
	 * if both are empty the lower of the two rows gets focus first.
	 */
	private boolean checkData(){
		boolean flag = true;
			
		// Text is trimmed before comparison, so a value such as "   " counts as empty and is
		// rejected.
		if(text_check_date.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请选择复核检查时间!");
			this.text_check_date.setFocus();
			flag = false;
			return flag;
		}

		if(text_check_group.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入复核检查处室及人员!");
			this.text_check_group.setFocus();
			flag = false;
			return flag;
		}
		
		if(text_recheck_group.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入被复核检查处室!");
			this.text_recheck_group.setFocus();
			flag = false;
			return flag;
		}

		if(text_check_content.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入被复核检查处室提供材料!");
			this.text_check_content.setFocus();
			flag = false;
			return flag;
		}

		if(text_check_info.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入复核检查内容!");
			this.text_check_info.setFocus();
			flag = false;
			return flag;
		}

		if(text_check_opinion.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入复核检查意见!");
			this.text_check_opinion.setFocus();
			flag = false;
			return flag;
		}

		if(text_recheck_opinion.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入被复核检查处室意见!");
			this.text_recheck_opinion.setFocus();
			flag = false;
			return flag;
		}
		
		if(text_note.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null, "提示", "请输入备注!");
			this.text_note.setFocus();
			flag = false;
			return flag;
		}					
		
		return flag;
	}
	
	/**
	 * Cancel sets 1 and lets super.buttonPressed close the dialog. The OK branch below does not
	 * match that ID.
	 */
	@Override
    protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
    	
    	boolean flag = true;
    	if (buttonId == IDialogConstants.OK_ID) {
    		// A failed check leaves the dialog open, with the message already shown and focus on
    		// the offending field.
    		flag = checkData();
    		
    		if (flag) {
    			// saveData runs before super.buttonPressed, so the update and its message complete
    			// while the dialog is still open. The dialog then closes with returnValue 0.
    			saveData();
    			returnValue = 0;
    			super.buttonPressed(buttonId);
    		} else {
    			returnValue = 1;
    		}
    	} 	
    }
	
}
