/*
 * Shows a modal form for one unit's review sheet, filled in from the SydwInfo given to the
 * constructor, where the user ticks application items and edits a note. createDialogArea builds
 * the widgets. It then calls setTextData to copy the input into them and seed apply_items, and
 * only after that does setAction attach the checkbox listeners that keep apply_items in step with
 * the ticks. On OK, buttonPressed runs checkData to trim apply_items and require it to be
 * non-empty, then saveData copies the fields into afterMod. open waits for the dialog to close and
 * returns returnValue: 0 after a confirmed save, 1 otherwise, so callers should read getAfterMod
 * only when it returned 0.
 */
package cs.ffr.operation.shenhedan;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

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

import server.sydj.operation.commons.SydwInfo;

public class FfrShenHeDanInputDialog extends Dialog {
	/**
	 * Read-only field showing SYDW_NAME_FIRST; saveData copies its text back unchanged.
	 */
	private Text text_first;
	/**
	 * Read-only field showing UNIFY_CODE; it is saved back the same way as text_first.
	 */
	private Text text_unify_code;
	/**
	 * The only free-text field, limited to 300 characters and saved into NOTES.
	 */
	private Text text_note;
	/**
	 * 申请事项
	 */
	private String apply_items = "";
	/**
	 * 单位信息
	 */
	private SydwInfo sydwInfo = new SydwInfo();
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Client area from the superclass, given a FillLayout so the scrolled composite fills it.
	 */
	private Composite container = null;
	/**
	 * 用于判断确定，取消
	 */
	private int returnValue = 1;
	/**
	 * 用户
	 */
	protected GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * 0 only after OK passed checkData and saveData ran; otherwise 1, the initial value, which
	 * also holds when the window is closed from its frame.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Starts as an empty SydwInfo and is filled only by saveData; this class never writes to the
	 * input sydwInfo.
	 */
	private SydwInfo afterMod = new SydwInfo();
	private Group group;
	private Button button_chuling;
	private Button button_chexiao;
	private Button button_buling;
	private Button button_biangeng;
	private Button button_huanling;
	/**
	 * Shows PAPER_ID when the input has one; it is display-only and not copied by saveData.
	 */
	private Label paperIdLabel;

	public SydwInfo getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(SydwInfo afterMod) {
		this.afterMod = afterMod;
	}

	/**
	 * Keeps a reference to s, which setTextData reads when the dialog area is built. A null s
	 * makes that read throw, and the exception is caught and printed, leaving the fields empty.
	 */
	public FfrShenHeDanInputDialog(Shell parentShell, SydwInfo s) {
		super(parentShell);
		// APPLICATION_MODAL blocks input to the application's other windows while this dialog is
		// open.
		setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);

		this.sydwInfo = s;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Only horizontal expansion is enabled, so the fixed 480-pixel height given to group later
		// decides when the vertical scroll bar is needed.
		ScrolledComposite scrolledContainer = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledContainer.getVerticalBar().setIncrement(15);
		scrolledContainer.getHorizontalBar().setIncrement(15);
		scrolledContainer.setExpandHorizontal(true);
		group = new Group(scrolledContainer, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		group.setLocation(0, 0);
		GridLayout gl_group = new GridLayout();
		gl_group.verticalSpacing = 0;
		gl_group.horizontalSpacing = 0;
		// Every row below must add up to 20 column spans. A body row, for example, is 1 separator
		// + 2 label + 1 separator + 15 field + 1 separator. Adding or resizing a widget without
		// rebalancing its row shifts every cell after it.
		gl_group.numColumns = 20;
		group.setLayout(gl_group);

		// Four empty cells plus the title's span of 16 fill the first row.
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		new Label(group,SWT.NONE);
		Label label_top_title = new Label(group, SWT.CENTER);
		label_top_title.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_top_title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_top_title = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_top_title.heightHint = 45;
		label_top_title.setLayoutData(gd_label_top_title);
		label_top_title.setText("审核单信息");
		
		new Label(group,SWT.NONE);
		Label label_title = new Label(group, SWT.NONE);
		// Spans two rows, like paperIdLabel beside it, so both take vertical space in the grid.
		label_title.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_title.setText("审核单编号：");
		paperIdLabel=new Label(group,SWT.NONE);
		paperIdLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		paperIdLabel.setText("");
		
		new Label(group,SWT.NONE);
		// Full-width horizontal separators (span 20) draw the lines between form rows.
		Label lblNewLabel_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		// Narrow vertical separators with a 30-pixel height hint draw the cell borders at the row
		// edges and between label and field.
		Label lblNewLabel_8 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lblNewLabel_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_8.heightHint = 30;
		lblNewLabel_8.setLayoutData(gd_lblNewLabel_8);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 18 so that, with the separator on each side, this row fills the 20 columns.
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gl_composite = new GridLayout();
		composite.setLayout(gl_composite);

		Label label_note2 = new Label(composite, SWT.NONE);
		label_note2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_note2.setText("（注：带*的项目必须填）");

		Label lblNewLabel_4 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lblNewLabel_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_6.heightHint = 30;
		lblNewLabel_4.setLayoutData(gd_lblNewLabel_6);

		Label lblNewLabel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label lblNewLabel_6 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lblNewLabel_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_lblNewLabel_9.heightHint = 30;
		lblNewLabel_6.setLayoutData(gd_lblNewLabel_9);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_2.setText("机构名称\uFF08*\uFF09");

		Label lblNewLabel_7 = new Label(group, SWT.SEPARATOR);
		lblNewLabel_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_lblNewLabel_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_lblNewLabel_3.heightHint = 30;
		lblNewLabel_7.setLayoutData(gd_lblNewLabel_3);

		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_first.setEditable(false);

		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_3.heightHint = 30;
		label_3.setLayoutData(gd_label_3);

		Label label = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_4.heightHint = 30;
		label_4.setLayoutData(gd_label_4);

		Label label_5 = new Label(group, SWT.NONE);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_5.setText(" 统一社会信用代码  ");

		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);

		text_unify_code = new Text(group, SWT.BORDER);
		text_unify_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_unify_code.setEditable(false);

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.widthHint = 1;
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);

		Label lblNewLabel_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// A 31-pixel width hint with SWT.WRAP lets the label text wrap within the narrow cell.
		Label label_applyItems = new Label(group, SWT.CENTER | SWT.WRAP);
		label_applyItems.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_applyItems = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_applyItems.widthHint = 31;
		label_applyItems.setLayoutData(gd_label_applyItems);
		label_applyItems.setText("申请事项");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		label_12.setLayoutData(gd_label_12);

		// The five checkboxes take 3 columns each, 15 in all, the same span as the text fields
		// above.
		button_chuling = new Button(group, SWT.CHECK);
		button_chuling.setText("初领登记 ");
		button_chuling.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_chuling.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		button_biangeng = new Button(group, SWT.CHECK);
		button_biangeng.setText("变更登记");
		button_biangeng.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_biangeng.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));


		button_buling = new Button(group, SWT.CHECK);
		button_buling.setText("证书补领");
		button_buling.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_buling.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		// Its listener and setTextData use the token 换领登记, not the button's caption, so a stored
		// value must contain that token to tick this box.
		button_huanling = new Button(group, SWT.CHECK);
		button_huanling.setText("证书换领");
		button_huanling.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_huanling.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		button_chexiao = new Button(group, SWT.CHECK);
		button_chexiao.setText("撤销登记");
		button_chexiao.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_chexiao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label lblNewLabel_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		lblNewLabel_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		lblNewLabel_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_20 = new Label(group, SWT.NONE);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_20.setText("备注");

		Label label_10 = new Label(group, SWT.SEPARATOR);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_note = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		// Gives the note field about five lines of height; longer text scrolls vertically.
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		// Spacer row: seven labels + one + label_39 (span 3) + eight labels + one fill the 20
		// columns.
		Label label_32 = new Label(group, SWT.NONE);

		Label label_33 = new Label(group, SWT.NONE);

		Label label_34 = new Label(group, SWT.NONE);

		Label label_35 = new Label(group, SWT.NONE);

		Label label_36 = new Label(group, SWT.NONE);

		Label label_37 = new Label(group, SWT.NONE);

		Label label_38 = new Label(group, SWT.NONE);
		new Label(group,SWT.NONE);
		
		Label label_39 = new Label(group, SWT.NONE);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_39.setText("          ");
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_39.heightHint = 54;
		label_39.setLayoutData(gd_label_39);

		Label label_41 = new Label(group, SWT.NONE);

		Label label_42 = new Label(group, SWT.NONE);

		Label label_43 = new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.NONE);

		Label label_47 = new Label(group, SWT.NONE);

		Label label_48 = new Label(group, SWT.NONE);
		new Label(group,SWT.NONE);

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_16.setText("国家事业机构登记管理局 版权所有");
		// Must run after every widget exists, since it writes into them, and before setAction, so
		// that apply_items already holds the seeded value when the listeners start editing it.
		setTextData();
		
		// Fixed content size; the scrolled composite shows this area and scrolls over what does
		// not fit.
		group.setSize(800, 480);
		scrolledContainer.setContent(group);
		setAction();
		return container;
	}

	// override method to set the labels of the OK and Cancel buttons
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The last argument false means neither button becomes the shell's default button.
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	// override method to set size of Dialog
	@Override
	protected Point getInitialSize() {
		// 800 by 600 leaves room below the 480-pixel content for the button bar.
		return new Point(800, 600);
	}

	/**
	 * Copies the input's values into the widgets and seeds apply_items from SYDW_NAME_SECOND,
	 * ticking one checkbox for each token that matches exactly.
	 */
	protected void setTextData() {
		try {
			// Each value is checked for null because SWT's Text.setText and Label.setText reject a
			// null string.
			if (this.sydwInfo.getSYDW_NAME_FIRST() != null) {
				this.text_first.setText(sydwInfo.getSYDW_NAME_FIRST());
			}
			if(this.sydwInfo.getUNIFY_CODE()!=null){
				this.text_unify_code.setText(this.sydwInfo.getUNIFY_CODE());
			}
			if(this.sydwInfo.getNOTES()!=null){
				this.text_note.setText(sydwInfo.getNOTES());
			}
			if (this.sydwInfo.getSYDW_NAME_SECOND() != null && !"".equals(this.sydwInfo.getSYDW_NAME_SECOND())) {
				// Prefixes the separator so the stored list has the same form the listeners build.
				// For example, 初领登记，证书补领 becomes ，初领登记，证书补领.
				apply_items = "，" + this.sydwInfo.getSYDW_NAME_SECOND();
				// Splits on the full-width comma. A token matching none of the five strings ticks
				// no box but stays in apply_items.
				String[] types = this.sydwInfo.getSYDW_NAME_SECOND().split("，");
				for (int i = 0; i < types.length; i++) {
					String sTemp = types[i];
					if ("初领登记".equals(sTemp)) {
						button_chuling.setSelection(true);
					}
					if ("撤销登记".equals(sTemp)) {
						button_chexiao.setSelection(true);
					}
					if("证书补领".equals(sTemp)){
						button_buling.setSelection(true);
					}
					if("变更登记".equals(sTemp)){
						button_biangeng.setSelection(true);
					}
					if("换领登记".equals(sTemp)){
						button_huanling.setSelection(true);
					}
					
				}
			}
			if(this.sydwInfo.getPAPER_ID()!=null){
				this.paperIdLabel.setText(this.sydwInfo.getPAPER_ID());
			}
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds() {
		// Lets the superclass size the shell first, then hands it to PublicUtil.setCenter so that
		// works on final bounds.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	/**
	 * Each listener appends ，token when its box is ticked and removes ，token when it is unticked.
	 * Starting from ，初领登记, ticking 变更登记 gives ，初领登记，变更登记; unticking 初领登记 then gives ，变更登记.
	 */
	private void setAction(){
		button_chuling.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_chuling.getSelection()){
					apply_items = apply_items + "，初领登记";
				} else {
					// String.replace removes every occurrence, so a token seeded twice is removed
					// entirely by one untick.
					apply_items = apply_items.replace("，初领登记", "");
				}
				
			}
		});
		button_chexiao.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_chexiao.getSelection()){
					apply_items = apply_items + "，撤销登记";
				} else {
					apply_items = apply_items.replace("，撤销登记", "");
				}
				
			}
		});
		button_buling.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_buling.getSelection()){
					apply_items = apply_items + "，证书补领";
				} else {
					apply_items = apply_items.replace("，证书补领", "");
				}
				
			}
		});
		button_biangeng.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_biangeng.getSelection()){
					apply_items = apply_items + "，变更登记";
				} else {
					apply_items = apply_items.replace("，变更登记", "");
				}
				
			}
		});
		button_huanling.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				if (button_huanling.getSelection()){
					apply_items = apply_items + "，换领登记";
				} else {
					apply_items = apply_items.replace("，换领登记", "");
				}
				
			}
		});
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("审核单信息");
	}

	@Override
	public int open() {
		// Dialog turns on blocking in its constructor, so super.open returns only after the dialog
		// closes; its own return code is ignored in favour of returnValue.
		super.open();
		return returnValue;
	}

	/**
	 * Runs only after checkData succeeded, so apply_items no longer starts with the separator.
	 * JBDW_TYPE is always set to the fixed value 1.
	 */
	protected void saveData() {
		afterMod.setSYDW_NAME_FIRST(text_first.getText());
		afterMod.setUNIFY_CODE(text_unify_code.getText());
		afterMod.setSYDW_NAME_SECOND(apply_items);
		afterMod.setJBDW_TYPE("1");
		afterMod.setNOTES(text_note.getText());
	}

	/**
	 * Removes the leading separator from apply_items in place and fails if nothing remains. For
	 * example, ，证书补领 becomes 证书补领 and passes, while an empty string or a lone ， fails.
	 */
	private boolean checkData() {
		boolean bRet = true;
		if (this.apply_items.startsWith("，")) {
			this.apply_items = apply_items.substring(1);
		}
		if("".equals(apply_items)){
			// Shows the message with a null parent shell and leaves apply_items as it was after
			// the first strip.
			SydjMessageDialog.openInformation(null, "提示", "请选择申请事项!");
			bRet = false;
		} else {
			// Removes a second leading separator if one remains after the first strip, so at most
			// two are stripped.
			if (this.apply_items.startsWith("，")) {
				this.apply_items = apply_items.substring(1);
			}
		}
		return bRet;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			// For Cancel the superclass closes the dialog; control then falls through, but the OK
			// branch below does not match.
			super.buttonPressed(buttonId);
		}
		boolean bRet = true;
		if (buttonId == IDialogConstants.OK_ID) {
			bRet = checkData();
			if (bRet == true) {
				saveData();
				returnValue = 0;
				super.buttonPressed(buttonId);
			} else {
				// Returning without calling the superclass keeps the dialog open so the user can
				// tick an item and press OK again.
				returnValue = 1;
				return;
			}
		}
	}

}
