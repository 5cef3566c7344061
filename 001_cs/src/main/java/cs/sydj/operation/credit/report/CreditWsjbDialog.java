/*
 * Shows one online-report record (SyWsjbInfo) in a modal JFace dialog laid out as a 20-column
 * table, and in edit mode lets the user enter an acceptance opinion and decision. The constructor
 * stores the record and a mode flag. JFace then calls configureShell, createDialogArea (which
 * builds the widgets and fills them through setTextData) and createButtonsForButtonBar, whose
 * buttons depend on the flag. Pressing OK runs checkData; if it passes, saveData writes the
 * opinion and the chosen code into the record held in insinfo and returnValue becomes 0, while
 * cancel sets it to 1. open blocks until the dialog closes and returns returnValue, so callers
 * read the outcome from it and the updated record from getInsinfo.
 */
package cs.sydj.operation.credit.report;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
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

import server.sydj.operation.credit.report.SyWsjbInfo;

/**
 * Dialog over one online-report record, in either "view" or "edit" mode; the result code and the
 * edited record are read back after open returns.
 */
public class CreditWsjbDialog extends Dialog {

	private Text text_link_mail;
	private Text text_link_tel;
	/**
	 * Acceptance-opinion box, the only free-text field left editable; saveData copies its text
	 * into the record.
	 */
	private Text text_opinin;
	private Text text_report_topic;
	private Text text_jbr_name;
	private Text text_sydw_first;
	/**
	 * Shows "已注销" only for the state codes checked in setTextData, and stays empty for any other
	 * code.
	 */
	private Text text_state;
	/**
	 * Read-only choice of accepted or not; each item's display text is also the key under which
	 * its stored code is kept with setData.
	 */
	private Combo combo_accepted;
	/**
	 * Mode string from the constructor. Buttons are built only for "view" and "edit", and any
	 * value other than "view" gets the acceptance title.
	 */
	private String flag;
	/**
	 * Holds the area returned by createDialogArea; it stays null if building the widgets throws.
	 */
	private Composite container = null;
	/**
	 * Record being shown. It is replaced by the constructor argument, and saveData writes the
	 * user's answers into whichever object is held here when OK passes validation.
	 */
	private SyWsjbInfo insinfo = new SyWsjbInfo();//网上举报信息
	/**
	 * Outcome code returned by open: 0 after a validated OK, 1 after cancel. It starts at 1, so
	 * closing the window any other way also reads as cancelled.
	 */
	private int returnValue = 1;
	/**
	 * Container of the whole 20-column table; it is the scrolled content of the ScrolledComposite.
	 */
	private Group group;

	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	public SyWsjbInfo getInsinfo() {
		return insinfo;
	}
	public void setInsinfo(SyWsjbInfo insinfo) {
		this.insinfo = insinfo;
	}
	/**
	 * Stores the record and mode only; no widget exists yet, because JFace creates them later when
	 * the dialog opens.
	 */
	public CreditWsjbDialog(Shell parentShell,SyWsjbInfo insinfo,String flag) {
		super(parentShell);
		// Application-modal, so other windows of the application take no input while this is open;
		// MAX adds a maximize button.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.insinfo = insinfo;
		this.flag = flag;
	}

	/**
	 * Builds the whole table and fills it. Any exception prints its trace and returns null in
	 * place of the area, so fields filled before the failure stay as they are.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		try{
			// INHERIT_FORCE on the next line makes every child take this white background unless
			// it sets its own.
			parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			parent.setBackgroundMode(SWT.INHERIT_FORCE);
			container = (Composite) super.createDialogArea(parent);
			container.setLayout( new FillLayout());
			// The scroll pane fills the dialog area. Its vertical bar scrolls the group, which has
			// a fixed height set further down.
			final ScrolledComposite SCGlobal = new ScrolledComposite(container, SWT.H_SCROLL|SWT.V_SCROLL|SWT.BORDER);
			// Each arrow click on either bar moves the view by 15 pixels.
			SCGlobal.getVerticalBar().setIncrement(15);  
			SCGlobal.getHorizontalBar().setIncrement(15); 
			// Horizontal expansion stretches the group to the pane's width; only vertical
			// expansion stays off, so the fixed height is kept.
			SCGlobal.setExpandHorizontal(true);
			group = new Group(SCGlobal, SWT.NONE);
			group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			group.setLocation(0, 0);
			GridLayout gridLayout = new GridLayout();
			gridLayout.verticalSpacing = 0;
			gridLayout.horizontalSpacing = 0;
			// Every row below adds up to 20 columns. For example the unit-name row is separator 1
			// + label 2 + separator 1 + text 15 + separator 1 = 20. Separator labels drawn as thin
			// lines act as the table's cell borders.
			gridLayout.numColumns = 20;
			group.setLayout(gridLayout);
			
			// Four empty labels plus the 16-column title fill the 20 cells of the first row (4 +
			// 16 = 20).
			Label label = new Label(group, SWT.NONE);
			
			Label label_5 = new Label(group, SWT.NONE);
			
			Label label_9 = new Label(group, SWT.NONE);
			
			Label label_8 = new Label(group, SWT.NONE);
			
			Label lblNewLabel_7 = new Label(group, SWT.NONE);
			lblNewLabel_7.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			lblNewLabel_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_7 = new GridData(SWT.CENTER, SWT.LEFT, false, false, 16, 1);
			gd_lblNewLabel_7.heightHint = 20;
			lblNewLabel_7.setLayoutData(gd_lblNewLabel_7);
			lblNewLabel_7.setText("网上举报信息表");
			
			Label label_7 = new Label(group, SWT.NONE);
			
			Label label_6 = new Label(group, SWT.NONE);
			// This caption spans two rows, so the cell below it in column 2 is taken.
			label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
			label_6.setText("网上举报信息：");
			
			// Full-width horizontal separator (span 20), used as a ruled line between table rows;
			// the same pattern repeats before each row.
			Label lblNewLabel_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			// Vertical separators like this one, 30 pixels high, form the left and right borders
			// of a row's cells.
			Label lblNewLabel_4 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_lblNewLabel_4.heightHint = 30;
			lblNewLabel_4.setLayoutData(gd_lblNewLabel_4);
			
			// Inner composite spanning 18 columns. With the borders at each side it makes 1 + 18 +
			// 1 = 20, and it holds the note that items marked * are required.
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
			GridLayout gl_composite = new GridLayout();
			composite.setLayout(gl_composite);
			
			Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setText("（注：带*的项目必须填）");
			
			Label lblNewLabel_6 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_lblNewLabel_6.heightHint = 30;
			lblNewLabel_6.setLayoutData(gd_lblNewLabel_6);
			
			Label lblNewLabel_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
			
			Label lblNewLabel_12 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_12.heightHint = 30;
			lblNewLabel_12.setLayoutData(gd_lblNewLabel_12);
			
			Label lblNewLabel = new Label(group, SWT.NONE);
			lblNewLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			lblNewLabel.setText("单位名称");
			
			Label lblNewLabel_8 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_lblNewLabel_8.heightHint = 30;
			lblNewLabel_8.setLayoutData(gd_lblNewLabel_8);
			
			// Unit name is display-only; it is made non-editable together with the other record
			// fields after the table is built.
			text_sydw_first = new Text(group, SWT.BORDER);
			text_sydw_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_sydw_first = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			text_sydw_first.setLayoutData(gd_text_sydw_first);
			
			Label lblNewLabel_9 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_9.heightHint = 30;
			lblNewLabel_9.setLayoutData(gd_lblNewLabel_9);
			
			Label lblNewLabel_5_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			Label lblNewLabel_11 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_11 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_11.heightHint = 30;
			lblNewLabel_11.setLayoutData(gd_lblNewLabel_11);
			
			Label label_2 = new Label(group, SWT.NONE);
			label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			label_2.setText("举报人姓名");
			
			Label lblNewLabel_10 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_10.heightHint = 30;
			lblNewLabel_10.setLayoutData(gd_lblNewLabel_10);
			
			text_jbr_name = new Text(group, SWT.BORDER);
			GridData gd_text_jbr_name = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			text_jbr_name.setLayoutData(gd_text_jbr_name);
			// Reporter name accepts at most 100 characters.
			text_jbr_name.setTextLimit(100);
			
			Label lblNewLabel_11_1 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_11_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_11_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_11_1.heightHint = 30;
			lblNewLabel_11_1.setLayoutData(gd_lblNewLabel_11_1);
			
			Label lblNewLabel_5_1_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			// Contact row, which fits the phone, email and state into one row:
			// 1+2+1+1+1+1+1+1+1+3+1+1+1+1+2+1 = 20 cells.
			Label label_11 = new Label(group, SWT.SEPARATOR);
			label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_11.widthHint = 2;
			gd_label_11.heightHint = 30;
			label_11.setLayoutData(gd_label_11);
			
			Label label_14 = new Label(group, SWT.CENTER);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
			gd_label_14.widthHint = 46;
			label_14.setLayoutData(gd_label_14);
			label_14.setText("举报人电话");
			
			Label label_20 = new Label(group, SWT.SEPARATOR);
			label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_20 = new GridData(SWT.LEFT, SWT.FILL, false, false);
			gd_label_20.widthHint = 2;
			gd_label_20.heightHint = 30;
			label_20.setLayoutData(gd_label_20);
			
			// Phone box with a span of 1 but grabbing extra width, so it shares the row's spare
			// space with the other grabbing text boxes.
			text_link_tel = new Text(group, SWT.BORDER);
			text_link_tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			text_link_tel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			
			Label label_15 = new Label(group, SWT.SEPARATOR);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_15 = new GridData(SWT.LEFT, SWT.FILL, false, false);
			gd_label_15.heightHint = 30;
			gd_label_15.widthHint = 30;
			label_15.setLayoutData(gd_label_15);
			
			// Empty label used only to take up one grid cell; the other bare labels in this table
			// do the same.
			Label label_13 = new Label(group, SWT.NONE);
			
			Label label_8_1 = new Label(group, SWT.CENTER);
			label_8_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_8_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_8_1.widthHint = 60;
			label_8_1.setLayoutData(gd_label_8_1);
			label_8_1.setText("举报人邮箱");
			
			Label lblNewLabel_8_1 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_8_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_8_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_lblNewLabel_8_1.heightHint = 9;
			lblNewLabel_8_1.setLayoutData(gd_lblNewLabel_8_1);
			
			Label label_13_1 = new Label(group, SWT.NONE);
			
			text_link_mail = new Text(group, SWT.BORDER);
			text_link_mail.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_link_mail = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
			gd_text_link_mail.widthHint = 105;
			text_link_mail.setLayoutData(gd_text_link_mail);
			// Room for the longest email address (254 characters), so a stored one is shown whole.
			text_link_mail.setTextLimit(254);
			
			Label label_15_1 = new Label(group, SWT.SEPARATOR);
			label_15_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_15_1 = new GridData(SWT.LEFT, SWT.FILL, false, false);
			gd_label_15_1.heightHint = 30;
			gd_label_15_1.widthHint = 30;
			label_15_1.setLayoutData(gd_label_15_1);
			
			Label lblNewLabel_13 = new Label(group, SWT.CENTER);
			lblNewLabel_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_13.widthHint = 78;
			lblNewLabel_13.setLayoutData(gd_lblNewLabel_13);
			lblNewLabel_13.setText("事业单位状态");
			
			Label label_12 = new Label(group, SWT.NONE);
			
			Label label_21 = new Label(group, SWT.SEPARATOR);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_14 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_lblNewLabel_14.heightHint = 18;
			label_21.setLayoutData(gd_lblNewLabel_14);
			
			// State box spans 2 columns and accepts at most 18 characters.
			text_state = new Text(group, SWT.BORDER);
			GridData gd_text_state = new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1);
			gd_text_state.widthHint = 10;
			text_state.setLayoutData(gd_text_state);
			text_state.setTextLimit(18);
			
			Label label_18 = new Label(group, SWT.SEPARATOR);
			label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_18.setAlignment(SWT.RIGHT);
			// This right border spans two rows, so the cell under it in column 20 is taken as
			// well.
			GridData gd_label_18 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
			gd_label_18.widthHint = 1;
			gd_label_18.heightHint = 30;
			label_18.setLayoutData(gd_label_18);
			
			Label lblNewLabel_5_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			Label label_17 = new Label(group, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Left border and the "举报内容" caption span three rows each, covering the report row's
			// height next to the 103-pixel text box.
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
			
			Label label_16 = new Label(group, SWT.WRAP|SWT.CENTER);
			label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
			gd_label_16.widthHint = 81;
			gd_label_16.heightHint = 50;
			label_16.setLayoutData(gd_label_16);
			label_16.setText("举报内容");
			
			Label label_22 = new Label(group, SWT.SEPARATOR);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			
			// Report content wraps and scrolls vertically inside a 103-pixel-high box and holds at
			// most 1300 characters.
			text_report_topic = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
			text_report_topic.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_report_topic = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			gd_text_report_topic.heightHint = 103;
			text_report_topic.setLayoutData(gd_text_report_topic);
			text_report_topic.setTextLimit(1300);
			
			Label label_23 = new Label(group, SWT.SEPARATOR);
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			Label lblNewLabel_5_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			Label label_24 = new Label(group, SWT.SEPARATOR);
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			
			Label label_19 = new Label(group, SWT.WRAP|SWT.CENTER);
			label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_19 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
			gd_label_19.widthHint = 81;
			gd_label_19.heightHint = 50;
			label_19.setLayoutData(gd_label_19);
			// "*" marks the opinion as required; checkData rejects it when empty.
			label_19.setText("受理意见（*）");
			
			Label label_25 = new Label(group, SWT.SEPARATOR);
			label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			
			text_opinin = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
			text_opinin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_opinin = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
			gd_text_opinin.heightHint = 103;
			text_opinin.setLayoutData(gd_text_opinin);
			// The opinion is capped at 300 characters, so no longer text can reach saveData.
			text_opinin.setTextLimit(300);
			
			Label label_26 = new Label(group, SWT.SEPARATOR);
			label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			
			Label lblNewLabel_5_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
			
			Label label_27 = new Label(group, SWT.SEPARATOR);
			label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_21.heightHint = 30;
			label_27.setLayoutData(gd_label_21);
			
			// Decision row: border 1 + caption 2 + border 1 + combo 1 + 14 empty labels + border 1
			// = 20 cells.
			Label label_28 = new Label(group, SWT.NONE);
			label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_28.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
			label_28.setText("是否受理（*）");
			
			Label label_29 = new Label(group, SWT.SEPARATOR);
			label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_22.heightHint = 30;
			label_29.setLayoutData(gd_label_22);
			
			// READ_ONLY makes getText always one of the three added items, which is what lets the
			// item text serve as a lookup key.
			combo_accepted = new Combo(group, SWT.READ_ONLY);
			GridData gd_combo_accepted = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_combo_accepted.widthHint = 20;
			combo_accepted.setLayoutData(gd_combo_accepted);
			
			Label label_30 = new Label(group, SWT.NONE);
			
			Label label_30_1 = new Label(group, SWT.NONE);
			
			Label label_30_2 = new Label(group, SWT.NONE);
			
			Label label_30_3 = new Label(group, SWT.NONE);
			
			Label label_30_4 = new Label(group, SWT.NONE);
			
			Label label_30_7 = new Label(group, SWT.NONE);
			
			Label label_30_6 = new Label(group, SWT.NONE);
			
			Label label_30_8 = new Label(group, SWT.NONE);
			
			Label label_30_5 = new Label(group, SWT.NONE);
			
			Label label_30_9 = new Label(group, SWT.NONE);
			
			Label label_30_10 = new Label(group, SWT.NONE);
			
			Label label_30_11 = new Label(group, SWT.NONE);
			
			Label label_30_12 = new Label(group, SWT.NONE);
			
			Label label_30_13= new Label(group, SWT.NONE);
			
			Label lblNewLabel_5_2 = new Label(group, SWT.SEPARATOR);
			lblNewLabel_5_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_5_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_lblNewLabel_5_2.heightHint = 30;
			lblNewLabel_5_2.setLayoutData(gd_lblNewLabel_5_2);
			
			Label lblNewLabel_5_6 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			lblNewLabel_5_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			lblNewLabel_5_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 60, 1));
			
			Label label_30_14 = new Label(group, SWT.NONE);
			
			Label label_30_15 = new Label(group, SWT.NONE);
			
			Label label_30_16 = new Label(group, SWT.NONE);
			
			Label label_30_17 = new Label(group, SWT.NONE);
			
			// Every record field except the opinion and the decision combo is locked. In view mode
			// these two stay editable, but there is no OK button, so nothing is saved.
			text_sydw_first.setEditable(false);
			text_jbr_name.setEditable(false);
			text_link_tel.setEditable(false);
			text_link_mail.setEditable(false);
			text_state.setEditable(false);
			text_report_topic.setEditable(false);
			// Filling must come after every field above exists; setTextData touches the combo and
			// the text boxes directly.
			setTextData();
	
			
			// Fixed content size of 962 x 733 pixels; with vertical expansion off, a dialog
			// shorter than 733 pixels scrolls.
			group.setSize(962, 733);
	
			
			// Controls created after this are still children of group and take cells in the same
			// 20-column grid.
			SCGlobal.setContent(group);
			
			Label label_29_1 = new Label(group, SWT.NONE);
			
			Label label_29_2 = new Label(group, SWT.NONE);
			
			Label label_29_3 = new Label(group, SWT.NONE);
			
			Label label_29_4 = new Label(group, SWT.NONE);
			
			// Blank placeholder label, 94 pixels high and spanning 3 columns, that only reserves
			// space; nothing in this class writes to it later.
			Label label_errorMessage = new Label(group, SWT.NONE);
			label_errorMessage.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_errorMessage.setText("          ");
			GridData gd_label_errorMessage = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
			gd_label_errorMessage.heightHint = 94;
			label_errorMessage.setLayoutData(gd_label_errorMessage);
			
			Label label_29_5 = new Label(group, SWT.NONE);
			
			Label label_29_5_1 = new Label(group, SWT.NONE);
			
			Label label_29_5_2 = new Label(group, SWT.NONE);
			
			Label label_29_6 = new Label(group, SWT.NONE);
			
			Label label_29_6_1 = new Label(group, SWT.NONE);
			
			Label label_29_6_2 = new Label(group, SWT.NONE);
			
			Label label_29_6_3 = new Label(group, SWT.NONE);
			
			Label label_29_6_4 = new Label(group, SWT.NONE);
			
			Label label_29_6_5 = new Label(group, SWT.NONE);
			
			Label label_29_6_6 = new Label(group, SWT.NONE);
			
			Label label_29_6_7 = new Label(group, SWT.NONE);
			
			Label label_29_6_8 = new Label(group, SWT.NONE);
			
			Label label_29_6_9 = new Label(group, SWT.NONE);
			
			Label lblNewLabel_13_1 = new Label(group, SWT.NONE);
			lblNewLabel_13_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_lblNewLabel_13_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1);
			lblNewLabel_13_1.setLayoutData(gd_lblNewLabel_13_1);
			lblNewLabel_13_1.setText("国家事业单位登记管理局 版权所有");
			
			Label label_29_7 = new Label(group, SWT.NONE);
			
			Label label_30_18 = new Label(group, SWT.NONE);
			
			Label label_30_19 = new Label(group, SWT.NONE);
			
			Label label_30_20 = new Label(group, SWT.NONE);
			
			Label label_31 = new Label(group, SWT.NONE);
			
			// Runs last, once every widget exists.
			setAction();
		}catch(Exception e){
			e.printStackTrace();
			return null;
		}
		return container;
	}

	/**
	 * Mode-dependent buttons: "view" gets only a close button mapped to CANCEL, and "edit" gets OK
	 * and cancel. Any other flag gets no buttons, and a null flag throws here.
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		
		if(flag.equals("view")){
			createButton(parent, CANCEL, "关闭",
					false);
		} else if(flag.equals("edit")){
			createButton(parent, OK, "确 定",
					false);
			createButton(parent, CANCEL, "取 消",
					false);
		}
	
	}

	/**
	 * Opens at 800 x 600 pixels, smaller than the 962 x 733 content, so the scroll bars come into
	 * play.
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	/**
	 * Loads the combo items with their codes, then copies the record into the fields, turning
	 * every null getter result into an empty string. Any exception is printed and filling stops at
	 * that point.
	 */
	protected void setTextData(){
		try{
			//为状态下拉框赋内容
			combo_accepted.add("请选择");
			combo_accepted.add("未通过");
			combo_accepted.add("已受理");
			// Lookup keyed by display text: the placeholder maps to null, "未通过" to "2" and "已受理"
			// to "1". checkData and saveData read it back with getData(getText()).
			combo_accepted.setData("请选择", null);
			combo_accepted.setData("未通过", "2");
			combo_accepted.setData("已受理", "1");
			combo_accepted.select(0);//使下拉框第一个默认选中
			//为文本域赋值
			text_sydw_first.setText(insinfo.getSYDW_NAME_FIRST() == null ? "" : insinfo.getSYDW_NAME_FIRST());
			text_link_tel.setText(insinfo.getLINK_TEL() == null ? "" : insinfo.getLINK_TEL());
			text_link_mail.setText(insinfo.getLINK_MAIL() == null ? "" : insinfo.getLINK_MAIL());
			text_report_topic.setText(insinfo.getREPORT_TOPIC() == null ? "" : insinfo.getREPORT_TOPIC());
			text_jbr_name.setText(insinfo.getJBR_NAME() == null ? "" : insinfo.getJBR_NAME());
			text_link_tel.setText(insinfo.getLINK_TEL() == null ? "" : insinfo.getLINK_TEL());
			text_opinin.setText(insinfo.getACCEPT_OPINION() == null ? "" : insinfo.getACCEPT_OPINION());
			// Only state codes "3" and "13" show text in the state box; for any other code it
			// stays empty.
			if ("3".equals(insinfo.getSYDW_STATE()) || "13".equals(insinfo.getSYDW_STATE())){
				text_state.setText("已注销");
			}
			
			//为状态下拉框选定内容
			if(insinfo.getACCEPTED() == null){
				combo_accepted.select(0);
			} else if("2".equals(insinfo.getACCEPTED())){
				combo_accepted.select(1);
			} else if("1".equals(insinfo.getACCEPTED())){
				combo_accepted.select(2);
			}
			
		}catch(Exception e){
			e.printStackTrace();
		} 
	}
	
	 /**
	  * The superclass sizes the shell first, so the shell PublicUtil.setCenter receives already
	  * has its initial size.
	  */
	 protected void initializeBounds() {
		    super.initializeBounds();
		    
		    PublicUtil.setCenter(getShell());
		}
	
	private void setAction() {
	}
	
	  /**
	   * Title follows the mode: exactly "view" gives the viewing title, and everything else gives
	   * the acceptance title.
	   */
	  @Override
	  protected void configureShell(Shell newShell) {
	    super.configureShell(newShell);
	    if("view".equals(this.flag)) {
	    	newShell.setText("网上举报查看");  
	    }else {
	    	newShell.setText("网上举报受理");  
	    }
	  }
	  
	  /**
	   * Dialog blocks on open by default, so super.open returns only after the dialog closes; its
	   * own code is ignored in favor of returnValue, set in buttonPressed.
	   */
	  public int open(){
		  super.open();
		  return returnValue;
	  }
	  
	  /**
	   * Writes into the record only the two user-editable values. The decision is stored as a
	   * code: picking "已受理" stores "1" and "未通过" stores "2".
	   */
	  protected void saveData(){
			insinfo.setACCEPT_OPINION(text_opinin.getText());//受理意见
		    insinfo.setACCEPTED((String) combo_accepted.getData(combo_accepted.getText()));//是否受理
	  }
	  
	  /**
	   * Checks the opinion first, then the decision. It stops at the first failure, so only one
	   * prompt appears, and moves the focus to the field at fault. The local flag here shadows the
	   * mode field.
	   */
	  private boolean checkData() {
		  boolean flag = true;
		  // Only an exactly empty opinion is rejected; text made of spaces passes.
		  if(text_opinin.getText().equals("")){
			 SydjMessageDialog.openInformation(null, "提示","请输入受理意见!"); 
			 text_opinin.setFocus();
			 flag=false;
			 return flag;
		  }
		  // Still on the placeholder "请选择" means getData returns null, so no decision has been
		  // made.
		  if((String) combo_accepted.getData(combo_accepted.getText()) == null){
				SydjMessageDialog.openInformation(null, "提示",
						"请选择受理是否通过!");
				combo_accepted.setFocus();
				flag = false;
				return flag;
		  }
		  return flag;
	  }
	
	  /**
	   * CANCEL sets 1 and closes. OK closes with 0 only when checkData passes; otherwise the
	   * dialog stays open with the prompt shown. The local flag shadows the mode field.
	   */
	  protected void buttonPressed(int buttonId) {
		    //行为判断
		    if (buttonId == CANCEL) {
		    	returnValue = 1;
		      super.buttonPressed(buttonId);
		    }
		    boolean flag = true;
		    // For CANCEL this test is false, so control simply falls through after the close
		    // above.
		    if (buttonId == OK) {
		    	flag = checkData();
		    	if(flag){
		    		// saveData runs before the dialog closes, while the text and combo widgets
		    		// still exist to be read.
		    		saveData();
		    		returnValue = 0;
		    		super.buttonPressed(buttonId);
		    	}
		    }
	}
}
