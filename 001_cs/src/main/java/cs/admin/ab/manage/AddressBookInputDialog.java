/*
 * A modal JFace dialog that shows one address book entry as a scrollable nine-column form and
 * returns what the user entered. The constructor keeps the source entry. createDialogArea builds
 * the widgets and then calls setTextData, which fills them from that entry. Pressing OK runs
 * checkData; only if it passes does saveData copy the widget values into afterMod and the dialog
 * close. returnValue records which button ended the dialog, and open returns it, so callers read
 * getAfterMod only after open reports OK_ID. The source entry is only read.
 */
package cs.admin.ab.manage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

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

import server.sydj.operation.commons.AddressBook;

public class AddressBookInputDialog extends Dialog {

	private Text text_name;
	
	private Text text_duty;
	
	private Text text_phone;
	
	private Text text_mobile;
	
	private Text text_fax;
	
	private Combo combo_order;
	
	private Text text_note;
	
	/**
	 * Source entry whose values prefill the form and whose id is carried into afterMod. The
	 * constructor replaces this default, and setTextData and saveData call its getters directly.
	 */
	private AddressBook abInfo=new AddressBook();
	
	WithinputDataManage dataManage = new WithinputDataManage();
	
	FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
	
	private Composite container=null;
	
	/**
	 * Starts at 1, the value of IDialogConstants.CANCEL_ID in JFace. Closing the window with its
	 * title-bar button does not pass through buttonPressed, so it still reports cancel.
	 */
	private int returnValue=1;
	
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	
	/**
	 * Filled only by saveData after a successful OK. Until then getAfterMod returns this blank
	 * entry.
	 */
	private AddressBook afterMod=new AddressBook();
	
	public AddressBook getAfterMod() {
		return afterMod;
	}

	public void setAfterMod(AddressBook afterMod) {
		this.afterMod = afterMod;
	}
	
	private Group group;

	
	/**
	 * The given entry is kept by reference, not copied. APPLICATION_MODAL blocks the application's
	 * other windows while this one is open.
	 */
	public AddressBookInputDialog(Shell parentShell,AddressBook abInfo) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
		this.abInfo=abInfo;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		// INHERIT_FORCE makes every child draw on this white background, including widgets that
		// never set a colour themselves.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The composite from super is replaced with a FillLayout so the single ScrolledComposite
		// fills the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Each scroll-arrow click moves the content 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on, so the form stretches to the viewport width but keeps
		// its own height, and the vertical bar scrolls it.
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Each field row uses nine cells: separator, label, separator, input, separator, label,
		// separator, input, separator. Horizontal separators spanning all nine columns divide the
		// rows.
		gridLayout.numColumns = 9;
		group.setLayout(gridLayout);
		// This empty cell plus the title's 8-column span make up the first row.
		new Label(group, SWT.NONE);
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("通讯录信息表");
		Label label_183 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);
		// Separator, this 7-column composite and a separator fill one row with the required-field
		// hint.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7, 1));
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
		Label label_281 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_281.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_281.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		Label label_1621 = new Label(group, SWT.SEPARATOR);
		label_1621.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1621 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1621.heightHint = 30;
		label_1621.setLayoutData(gd_label_1621);
		Label label_1591 = new Label(group, SWT.WRAP);
		label_1591.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1591.setText("姓名（*）");
		Label label_1481 = new Label(group, SWT.SEPARATOR);
		label_1481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1481 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1481.heightHint = 30;
		label_1481.setLayoutData(gd_label_1481);
		text_name = new Text(group, SWT.BORDER);
		text_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Input length limits are 15 characters for name, 30 for duty, office phone and fax, 11
		// for mobile, and 300 for the note.
		text_name.setTextLimit(15);
		Label label_1631 = new Label(group, SWT.SEPARATOR);
		label_1631.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1631 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1631.widthHint = 1;
		gd_label_1631.heightHint = 30;
		label_1631.setLayoutData(gd_label_1631);
		Label label_org1 = new Label(group, SWT.WRAP);
		label_org1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_org1.setText("职务（*）");
		Label label_1700 = new Label(group, SWT.SEPARATOR);
		label_1700.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1700 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1700.widthHint = 1;
		gd_label_1700.heightHint = 30;
		label_1700.setLayoutData(gd_label_1700);
		text_duty = new Text(group, SWT.BORDER);
		text_duty.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_duty.setTextLimit(30);
		Label label_16391 = new Label(group, SWT.SEPARATOR);
		label_16391.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16391 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_16391.widthHint = 1;
		gd_label_16391.heightHint = 30;
		label_16391.setLayoutData(gd_label_16391);
		Label label_152 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// GridLayout caps a span at the column count, so this span of 20 fills one row of nine
		// like the other dividers.
		label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setText("办公电话（*）");
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		text_phone = new Text(group, SWT.BORDER);
		text_phone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_phone.setTextLimit(30);
		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163.widthHint = 1;
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);
		Label label_org = new Label(group, SWT.WRAP);
		label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_org.setText("手机号码");
		Label label_1701 = new Label(group, SWT.SEPARATOR);
		label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1701 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1701.widthHint = 1;
		gd_label_1701.heightHint = 30;
		label_1701.setLayoutData(gd_label_1701);
		text_mobile = new Text(group, SWT.BORDER);
		text_mobile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_mobile.setTextLimit(11);
		Label label_1639 = new Label(group, SWT.SEPARATOR);
		label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		Label label_28 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
		Label label_162x = new Label(group, SWT.SEPARATOR);
		label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_162x.heightHint = 30;
		label_162x.setLayoutData(gd_label_162x);
		Label label_159x = new Label(group, SWT.WRAP);
		label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_159x.setText("传真号码");
		Label label_148x = new Label(group, SWT.SEPARATOR);
		label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_148x.heightHint = 30;
		label_148x.setLayoutData(gd_label_148x);
		text_fax = new Text(group, SWT.BORDER);
		text_fax.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		text_fax.setTextLimit(30);
		Label label_163x = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_163x.widthHint = 1;
		gd_label_163x.heightHint = 30;
		label_163x.setLayoutData(gd_label_163x);
		Label label_orgx = new Label(group, SWT.WRAP);
		label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_orgx.setText("排序");
		Label label_1702 = new Label(group, SWT.SEPARATOR);
		label_1702.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1702 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1702.widthHint = 1;
		gd_label_1702.heightHint = 30;
		label_1702.setLayoutData(gd_label_1702);
		// READ_ONLY means only the listed items can be chosen. getText therefore returns the
		// selected item's label, which saveData uses as a data key.
		combo_order = new Combo(group, SWT.READ_ONLY);
		combo_order.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		Label label_1639x = new Label(group, SWT.SEPARATOR);
		label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639x.widthHint = 1;
		gd_label_1639x.heightHint = 30;
		label_1639x.setLayoutData(gd_label_1639x);
		Label label_201 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9, 1));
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
		// Separator, label, separator, this 5-column note box and a separator make nine cells. The
		// 103-pixel height hint gives it several lines.
		text_note = new Text(group, SWT.VERTICAL | SWT.BORDER | SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1);
		gd_text_note.heightHint = 103;
		text_note.setLayoutData(gd_text_note);
		text_note.setTextLimit(300);
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_4 = new Label(group, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));

		// This must run after every input widget exists, because it adds the combo items and
		// writes into each field.
		setTextData();
		
		// The form size is fixed at 600 by 400 pixels. With vertical expansion off, this height
		// decides when the vertical scrollbar is needed.
		group.setSize(600,400);
		
		scrolledComposite.setContent(group);
		
    	// Three empty cells, a 3-column spacer and three more empty cells complete a nine-cell row
    	// 30 pixels high. The footer label below spans a full row.
    	new Label(group, SWT.NONE);
    	new Label(group, SWT.NONE);
    	new Label(group, SWT.NONE);
    	Label label_56111 = new Label(group, SWT.NONE);
    	label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    	label_56111.setText("          ");
    	GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
    	gd_label_56_1.heightHint = 30;
    	label_56111.setLayoutData(gd_label_56_1);
    	new Label(group, SWT.NONE);
    	new Label(group, SWT.NONE);
    	new Label(group, SWT.NONE);
    	Label label_57111 = new Label(group, SWT.NONE);
    	label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    	label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
    	label_57111.setText("示例机构 版权所有");
		return container;
		
	}
	
	/**
	 * Both buttons pass false for default, so neither becomes the shell's default button. Their
	 * ids are handled in buttonPressed.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "确 定", false);
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}
	
	/**
	 * Starting shell size, 20 pixels wider than the 600-pixel form.
	 */
	protected Point getInitialSize() {
		return new Point(620, 495);
	}
	
	/**
	 * 填充排序选项，并把已有通讯录信息显示到界面上
	 */
	protected void setTextData() {
		// Any exception is printed. Fields filled before it keep their values and the rest stay as
		// built.
		try{
			
			// Adds items "1" to "15", so item i sits at index i-1. Each item's text is also stored
			// as data under its own text, and saveData reads that data back using the selected
			// text.
			for(int i=1;i<=15;i++){
				combo_order.add(String.valueOf(i));
				combo_order.setData(String.valueOf(i),String.valueOf(i));
			}
			
			if(abInfo.getAbName()!=null){
				text_name.setText(abInfo.getAbName());
			}
			if(abInfo.getAbDuty()!=null){
				text_duty.setText(abInfo.getAbDuty());
			}
			if(abInfo.getAbPhone()!=null){
				text_phone.setText(abInfo.getAbPhone());
			}
			if(abInfo.getAbMobile()!=null){
				text_mobile.setText(abInfo.getAbMobile());
			}
			if(abInfo.getAbFax()!=null){
				text_fax.setText(abInfo.getAbFax());
			}
			// Matching is by exact string. An order of "3" selects index 2. A value such as "03"
			// or "16" matches no item and leaves the combo unselected.
			if(abInfo.getAbOrder()!=null){
				for(int i=1;i<=15;i++){
					if(String.valueOf(i).equals(abInfo.getAbOrder())){
						combo_order.select(i-1);
					}
				}
			}else{
				// An entry with no order defaults to the first item, "1".
				combo_order.select(0);
			}
			if(abInfo.getAbNote()!=null){
				text_note.setText(abInfo.getAbNote());
			}
			

		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
    @Override
    protected void initializeBounds() {
        // Centering runs after super has set the final size, so the centered position uses the
        // real bounds.
        super.initializeBounds();
        PublicUtil.setCenter(this.getShell());
    }

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("通讯录信息表");
	}
	
	@Override
	public int open() {
		// With JFace's default blocking, super.open runs the event loop until the dialog closes.
		// This method then returns returnValue instead of the window's own return code.
		super.open();
		return returnValue;
	}

	/**
	 * Copies the raw, untrimmed text of each field. It must run before super.buttonPressed closes
	 * the dialog and disposes the widgets.
	 */
	protected void saveData() {
		
		afterMod.setAbName(text_name.getText());
		afterMod.setAbDuty(text_duty.getText());
		afterMod.setAbPhone(text_phone.getText());
		afterMod.setAbMobile(text_mobile.getText());
		afterMod.setAbFax(text_fax.getText());
		// Looks up the data stored under the selected text in setTextData. Selecting "5" stores
		// the string "5".
		afterMod.setAbOrder((String)combo_order.getData(combo_order.getText()));
		afterMod.setAbNote(text_note.getText());
		
		// Only an existing entry has an id to keep. For a new entry, afterMod keeps whatever id a
		// new AddressBook has.
		if(abInfo.getAbId()!=null){
			afterMod.setAbId(abInfo.getAbId());
		}
		
	}
	
	/**
	 * 检查数据
	 */
	private boolean checkData(){

		// Checks fields in order: name, duty, office phone presence, office phone format, then
		// optional mobile and fax formats. The first failure shows a message, focuses that field
		// and returns false, so only one problem is reported at a time.
		boolean flag = true;
		
		if(text_name.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入姓名!");
			text_name.setFocus();
			flag = false;
			return flag;
		}if(text_duty.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入职称!");
			text_duty.setFocus();
			flag = false;
			return flag;
		}
		if(text_phone.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入办公电话!");
			text_phone.setFocus();
			flag = false;
			return flag;
		}
		// The phone is known to be non-blank here. The format check gets the untrimmed text, while
		// the emptiness test above trimmed it.
		if(!VerifyFunction.isPhoneNum(text_phone.getText())){
	           SydjMessageDialog.openWarning(null, "", "电话格式不正确！（例如：010-12345678） ");
	           text_phone.setFocus();
	           return false;
	       	}
		// Mobile and fax are optional: a blank field skips the check, and a non-blank one must
		// pass the same isPhoneNum test as the office phone.
		if(!text_mobile.getText().trim().equals("")&&!VerifyFunction.isPhoneNum(text_mobile.getText())){
	           SydjMessageDialog.openWarning(null, "", "手机格式不正确！ ");
	           text_mobile.setFocus();
	           return false;
	       	}
		if(!text_fax.getText().trim().equals("")&&!VerifyFunction.isPhoneNum(text_fax.getText())){
	           SydjMessageDialog.openWarning(null, "", "电话格式不正确！（例如：010-12345678） ");
	           text_fax.setFocus();
	           return false;
	       	}
		return flag;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel records CANCEL_ID and lets super close the dialog without touching afterMod.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID; //Cancel
			super.buttonPressed(buttonId);
			return;
		}
		
		boolean flag = true;
		
		// Only OK_ID reaches here, since these are the only two buttons created.
		if(buttonId == IDialogConstants.OK_ID ){
			flag = checkData();
			if(flag){
				// Saving must precede super.buttonPressed, because OK_ID there leads to okPressed,
				// which closes the dialog and disposes the fields saveData reads.
				saveData(); //save			
				returnValue = IDialogConstants.OK_ID; //OK
				super.buttonPressed(buttonId);
			}else{
				// A failed check leaves the dialog open with CANCEL_ID recorded. If the user then
				// closes the window, open reports cancel.
				returnValue = IDialogConstants.CANCEL_ID; //Cancel
			}
		}
	}	
}
