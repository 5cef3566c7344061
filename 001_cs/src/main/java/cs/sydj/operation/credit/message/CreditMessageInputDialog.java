/*
 * A JFace dialog that shows one CreditMessage record in a scrolled eight-column form and,
 * depending on the state string ("new", "edit" or "view"), lets the user create or update it.
 * createDialogArea builds the widgets and then calls setData, which fills the read-only unit
 * fields, fills both combos with labels mapped to stored codes, and selects or locks fields by
 * state. When OK is pressed, buttonPressed validates the inputs, saveData copies the widgets back
 * into the same CreditMessage object, and CreditMessageDataManage.saveCreditMessage is called with
 * "create" or "update". The dialog closes on OK only when that call returns "true". open returns
 * the returnValue field, and every assignment to it in this code sets CANCEL_ID.
 */
package cs.sydj.operation.credit.message;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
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

import server.sydj.operation.credit.message.CreditMessage;

/**
 * The caller passes in the record and the mode, opens the dialog, and afterwards reads any edits
 * from the same CreditMessage object, because saveData writes into it directly.
 */
public class CreditMessageInputDialog extends Dialog { 

	

	/**
	 * Shown but not editable, and filled from cm in setData. A null name from cm would make SWT's
	 * setText throw IllegalArgumentException.
	 */
	private Text text_sydwNameFirst;

	/**
	 * Filled only when cm's unify code is non-null, so a record without a code leaves this
	 * read-only box empty.
	 */
	private Text text_unifyCode;

	/**
	 * Each item's label is also a data key: setData(label, code) maps the label to a code from "1"
	 * to "6". saveData gets the code back with getData(getText()). Index 0 is a placeholder that
	 * maps to null.
	 */
	private Combo combo_site_xxfl;

	private Text text_site_xxbt;

	private Text text_site_xxms;

	/**
	 * Maps "公开" to "1" and "不公开" to "0" through the same label-keyed data, and saveData reads it
	 * the same way.
	 */
	private Combo combo_is_public;

	private Text text_note;
	 
	/**
	 * Performs the persistence, and its String result is compared with "true" to decide whether
	 * the save succeeded.
	 */
	CreditMessageDataManage cmdm = new CreditMessageDataManage();
	
	private Composite  container = null;
	
	/**
	 * Value handed back by open. It starts as CANCEL_ID, and both the success and cancel paths in
	 * buttonPressed set it to CANCEL_ID again.
	 */
	private int returnValue=IDialogConstants.CANCEL_ID;
	
	/**
	 * Final reference to the caller's object. saveData mutates it before the save call, so the
	 * fields are already changed even when the save then fails.
	 */
	private final CreditMessage cm;
	
	/**
	 * Compared only with equals, so a null state throws NullPointerException as soon as the
	 * buttons or data are set up.
	 */
	private String state = "";
	
	private Group group;
	
	public CreditMessageInputDialog(Shell parentShell, CreditMessage cm, String state) { 
		super(parentShell); 
		this.cm = cm;
		this.state = state;			
	} 

	@Override 
	protected Control createDialogArea(Composite parent) { 	
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The inherited dialog area comes with a GridLayout. FillLayout replaces it so the single
		// ScrolledComposite fills the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		 
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER|SWT.H_SCROLL|SWT.V_SCROLL); 
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only the horizontal direction expands. The group keeps the fixed height it is given at
		// the end, so the vertical bar scrolls whenever the area is shorter than 720 pixels.
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite,SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		
	
	    GridLayout gridLayout_org = new GridLayout();
	    gridLayout_org.verticalSpacing = 0;
	    gridLayout_org.horizontalSpacing = 0;
		// Every field row uses all 8 cells: separator (1), caption (1), separator (1), input
		// spanning 4, separator (1), giving 1+1+1+4+1 = 8. Title, divider and footer rows span all
		// 8. Changing a span without balancing the row pushes later widgets into the wrong cells.
		gridLayout_org.numColumns = 8;
		
		group.setLayout(gridLayout_org);
		
		
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans all eight columns so the bold title sits centred over the whole table.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("网站信息表");
		
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 8, 1));
		
		// Thin vertical separators stand in for table borders. Their 30-pixel height hint sets the
		// minimum row height.
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_175.setText("单位名称（第一名称）");
		
		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);
		
		text_sydwNameFirst = new Text(group, SWT.BORDER);
		text_sydwNameFirst.setEditable(false);
		text_sydwNameFirst.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_sydwNameFirst.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);
		
		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 8, 1));
		
		
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_100222.setText("统一社会信用代码");
		
		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		text_unifyCode = new Text(group, SWT.BORDER);
		text_unifyCode.setEditable(false);
		text_unifyCode.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		
		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		
		
		Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 8, 1));
		
		Label label_1661z11s11 = new Label(group, SWT.SEPARATOR);
		label_1661z11s11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1661z11s11 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1661z11s11.heightHint = 30;
		label_1661z11s11.setLayoutData(gd_label_1661z11s11);
		
		Label label_1651z11d11 = new Label(group, SWT.NONE);
		label_1651z11d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1651z11d11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1651z11d11.setText("信息类型");
		
		Label label_1671z11d11 = new Label(group, SWT.SEPARATOR);
		label_1671z11d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1671z11d11 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1671z11d11.heightHint = 30;
		label_1671z11d11.setLayoutData(gd_label_1671z11d11);
		
		// READ_ONLY restricts the text to one of the added labels, which the label-keyed getData
		// lookup in saveData relies on.
		combo_site_xxfl = new Combo(group, SWT.READ_ONLY);

		combo_site_xxfl.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		
		Label zlabel_5211d11 = new Label(group, SWT.SEPARATOR);
		zlabel_5211d11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_521c1d11 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_521c1d11.heightHint = 30;
		zlabel_5211d11.setLayoutData(gd_label_521c1d11);
		
		Label label_1741 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1741.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1741.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 8, 1));
		
		Label label_50 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 15;
		label_50.setLayoutData(gd_label_50);
		
		Label label_48 = new Label(group, SWT.NONE);
		label_48.setAlignment(SWT.CENTER);
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_48.setText("信息标题");
		
		Label label_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 18;
		label_51.setLayoutData(gd_label_51);
		
		text_site_xxbt = new Text(group, SWT.BORDER);
		//'信息标题'
		text_site_xxbt.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		Label label_1639 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1639.widthHint = 1;
		gd_label_1639.heightHint = 30;
		label_1639.setLayoutData(gd_label_1639);
		
		Label label_164121fg1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164121fg1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_164121fg1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));
		
		
		Label label_18722211g1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18722211g1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18722211g1.heightHint = 30;
		label_18722211g1.setLayoutData(gd_label_18722211g1);
		label_18722211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_2622211g1 = new Label(group, SWT.CENTER);
		label_2622211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2622211g1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2622211g1.setText("信息描述");
		
		Label label_18822211g1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18822211g1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18822211g1.heightHint = 30;
		label_18822211g1.setLayoutData(gd_label_18822211g1);
		label_18822211g1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// Multi-line with wrapping and its own scrollbar. The 350-pixel height hint makes it the
		// tallest row in the form.
		text_site_xxms = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);

		GridData gd_text_3d1111g11 = new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1);
		gd_text_3d1111g11.heightHint = 350;
		text_site_xxms.setLayoutData(gd_text_3d1111g11);
		// Input is capped at 1300 characters, so longer descriptions are cut off at entry and
		// never reach saveData.
		text_site_xxms.setTextLimit(1300);
		
		Label label_18922211g11 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_18922211g11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_18922211g11.heightHint = 30;
		label_18922211g11.setLayoutData(gd_label_18922211g11);
		label_18922211g11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_27223 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27223.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27223.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 8, 1));
		
		Label label_1662 = new Label(group, SWT.SEPARATOR);
		label_1662.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1662 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1662.heightHint = 30;
		label_1662.setLayoutData(gd_label_1662);
		
		Label label_1652 = new Label(group, SWT.NONE);
		label_1652.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1652.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1652.setText("信息公开");
		
		Label label_1672 = new Label(group, SWT.SEPARATOR);
		label_1672.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1672 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1672.heightHint = 30;
		label_1672.setLayoutData(gd_label_1672);
		
		combo_is_public = new Combo(group, SWT.READ_ONLY);

		combo_is_public.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		
		Label zlabel_5212 = new Label(group, SWT.SEPARATOR);
		zlabel_5212.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_522 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_522.heightHint = 30;
		zlabel_5212.setLayoutData(gd_label_522);
		
		Label label_2011 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2011.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2011.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 8, 1));
		
		Label label_1111 = new Label(group, SWT.SEPARATOR);
		label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_711 = new Label(group, SWT.NONE);
		label_711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_711.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_711.setText("备注");
		
		Label label_1211 = new Label(group, SWT.SEPARATOR);
		label_1211.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		// Unlike title and description, the note is not validated in buttonPressed, so it may be
		// saved empty.
		text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3411 = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_text_3411.heightHint = 70;
		text_note.setLayoutData(gd_text_3411);
		
		Label label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 8, 1));
		
		
		// Eight empty labels fill exactly one full 8-column row. They leave a blank spacer before
		// the footer line.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// The content must have a size before it is handed to the ScrolledComposite, because the
		// scroll range is taken from this size. The width can still grow, since horizontal
		// expansion is on.
		group.setSize(862, 720);
		scrolledComposite.setContent(group);
		
		// Runs only after every widget above exists, because setData writes into all of them.
		setData();
		return container; 
	} 
	

	
	 /**
	  * buttonPressed depends on these ids. In view mode only CANCEL_ID exists, so buttonPressed
	  * never saves there.
	  */
	 @Override
		protected void createButtonsForButtonBar(Composite parent) {
		 // Only the exact string "view" gets the single close button. Every other state gets OK
		 // and Cancel.
		 if ( state.equals("view") )
		 {
			 createButton(parent,IDialogConstants.CANCEL_ID,"关 闭",false);
		 }
		 else
		 {
			 createButton(parent,IDialogConstants.OK_ID,"确 定",false);
			 createButton(parent,IDialogConstants.CANCEL_ID,"取 消",false);
		 }
	 }
	
	@Override
	protected Point getInitialSize() {
		// 100 pixels wider and 90 taller than the 862×720 group, which leaves room for the border,
		// scrollbars and button bar.
		return new Point(962, 810);
	}
	
	@Override
	protected void initializeBounds() {
		// The superclass sets the default bounds first, and centring afterwards overrides only the
		// position.
		super.initializeBounds();
		// 指定对话框在父窗口中间显示
		PublicUtil.setCenter(this.getShell());
	}
	
	@Override
	protected void configureShell(Shell newShell) {   
        super.configureShell(newShell);   
        newShell.setText("网站信息信息表");   
    }
	  
    @Override
    public int open() {   
    	// A JFace Dialog blocks on open by default, so this returns only after the dialog closes.
    	// The return code from super.open is discarded in favour of returnValue.
    	super.open();
        return returnValue;   
    } 
    
    /**
     * 在对话框关闭之前对数据 进行保存和判断数据的合法性 
     */ 
    @Override
	protected void buttonPressed(int buttonId) {
    	
		// Checks run in order and stop at the first failure, which shows a message and returns
		// without calling super, so the dialog stays open with the user's input intact.
		if(buttonId==IDialogConstants.OK_ID){	
			if(state.equals("new"))
			{
				// Index 0 is the "请选择" placeholder and -1 means nothing is selected, so "<= 0"
				// rejects both.
				if ( PublicUtil.isNull(combo_site_xxfl.getText()) || combo_site_xxfl.getSelectionIndex() <= 0 ) {
					SydjMessageDialog.openInformation(null, "提示", "请选择信息分类！");
					return ; 
				}
				if ( PublicUtil.isNull(text_site_xxbt.getText() )) {
					SydjMessageDialog.openInformation(null, "提示", "请填写信息标题！");
					return ; 
				}
				if ( PublicUtil.isNull(text_site_xxms.getText() )) {
					SydjMessageDialog.openInformation(null, "提示", "请填写信息描述！");
					return ; 
				}
				// The widgets are copied into cm before the save is attempted. If the save fails,
				// cm keeps the new values while the dialog stays open.
				saveData();
				//save
				String fg = cmdm.saveCreditMessage(cm,"create");
				// Writing the comparison as "true".equals(fg) also treats a null result as a
				// failure instead of throwing.
				if (!("true".equals(fg))) {
					SydjMessageDialog.openInformation(null, "提示", "录入网站信息失败！");
					return ; 
				}
				else {
					SydjMessageDialog.openInformation(null, "提示", "录入网站信息成功！");
					returnValue = IDialogConstants.CANCEL_ID;  
					// With OK_ID, the superclass calls okPressed, which sets the window's own
					// return code to OK and closes the dialog.
					super.buttonPressed(buttonId);
				}
				
			}
			else if(state.equals("edit")) 
			{
				// The classification is not validated here because setData disables that combo in
				// edit mode, and saveData does not write it outside "new".
				if ( PublicUtil.isNull(text_site_xxbt.getText() )) {
					SydjMessageDialog.openInformation(null, "提示", "请填写信息标题！");
					return ; 
				}
				if ( PublicUtil.isNull(text_site_xxms.getText() )) {
					SydjMessageDialog.openInformation(null, "提示", "请填写信息描述！");
					return ; 
				}
				saveData();
				String fg = cmdm.saveCreditMessage(cm,"update");
				if (!("true".equals(fg))) {
					SydjMessageDialog.openInformation(null, "提示", "更新网站信息失败！");
					return ; 
				}
				else {
					SydjMessageDialog.openInformation(null, "提示", "更新网站信息成功！");
					returnValue = IDialogConstants.CANCEL_ID;  
					super.buttonPressed(buttonId);
				}
			}
			
		}
		// Reached for Cancel/Close, and also after a save branch that did not return. buttonId is
		// OK_ID there, so this block does not run twice.
		if ( buttonId ==IDialogConstants.CANCEL_ID)
		{
			// Dialog's buttonPressed maps CANCEL_ID to cancelPressed, which closes the window, so
			// Cancel and Close both discard unsaved widget contents.
			returnValue = IDialogConstants.CANCEL_ID;  
			super.buttonPressed(buttonId);			
		}
	} 

   
	
	/**
	 * The add order sets the indices that the select calls below depend on, for example code "3"
	 * selects index 3 ("警示信息"). Adding items a second time would duplicate them, so this must run
	 * once per dialog.
	 */
	private void setData()
	{	
		text_sydwNameFirst.setText(cm.getSydwNameFirst());	
		if(!PublicUtil.isNull(cm.getUnifyCode()))
			text_unifyCode.setText(cm.getUnifyCode());
		combo_site_xxfl.add("请选择");
		combo_site_xxfl.add("良好信息");
		combo_site_xxfl.add("提示信息");
		combo_site_xxfl.add("警示信息");
		combo_site_xxfl.add("举办单位承诺信息");
		combo_site_xxfl.add("行政处罚信息");
		combo_site_xxfl.add("其他信息");
		
		// The placeholder's data is null, so if it were ever saved, saveData would store a null
		// classification. The new-mode check in buttonPressed prevents that.
		combo_site_xxfl.setData("请选择", null);
		combo_site_xxfl.setData("良好信息", "1");
		combo_site_xxfl.setData("提示信息", "2");
		combo_site_xxfl.setData("警示信息", "3");
		combo_site_xxfl.setData("举办单位承诺信息", "4");
		combo_site_xxfl.setData("行政处罚信息", "5");
		combo_site_xxfl.setData("其他信息", "6");
		
		combo_is_public.add("公开");
		combo_is_public.add("不公开");
		
		combo_is_public.setData("公开", "1");
		combo_is_public.setData("不公开", "0");
		
		// A new record starts on the placeholder classification and on "公开", so the public flag
		// defaults to "1" unless the user changes it.
		if (this.state.equals("new"))
		{
			combo_site_xxfl.select(0);
			combo_is_public.select(0);
		}
		else
		{	
			// A null code selects the placeholder. A code outside "1" to "6" selects nothing, so
			// the combo shows empty text.
			if(cm.getSiteXxfl()==null)
			{
				combo_site_xxfl.select(0);
			}else
			if("1".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(1);
			}else
			if("2".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(2);
			}else
			if("3".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(3);
			}else
			if("4".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(4);
			}else
			if("5".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(5);
			}else
			if("6".equals(cm.getSiteXxfl()))
			{
				combo_site_xxfl.select(6);
			}
			
			// Null and "1" both show "公开", and "0" shows "不公开". Any other value leaves no
			// selection, and saveData then looks up the empty text and stores null for the public
			// flag.
			if(cm.getIsPublic()==null)
			{
				combo_is_public.select(0);
			}else
			if("1".equals(cm.getIsPublic()))
			{
				combo_is_public.select(0);
			}else
			if("0".equals(cm.getIsPublic()))
			{
				combo_is_public.select(1);
			}
			
			// View mode disables both combos and makes the free-text fields read-only. The buttons
			// already offer only Close, so nothing can be written back.
			if (this.state.equals("view")) 
			{
				combo_site_xxfl.setEnabled(false);
				combo_is_public.setEnabled(false);
				text_site_xxbt.setEditable(false);
				text_site_xxms.setEditable(false);
				text_note.setEditable(false);
			}			
			else if ( this.state.equals("edit")) 
			{ 
				// Edit mode locks only the classification, so the title, description, public flag
				// and note stay editable.
				combo_site_xxfl.setEnabled(false);
			}
			
			// SWT rejects null in setText, so a record opened for edit or view must have a
			// non-null title and description. The note, by contrast, is null-checked.
			text_site_xxbt.setText(cm.getSiteXxbt());
			text_site_xxms.setText(cm.getSiteXxms());
			if(cm.getSiteNote()!=null)
			{
				text_note.setText(cm.getSiteNote());
			}
		}        
		
	}
	
	/**
	 * Copies widget contents into cm, and buttonPressed calls it only after validation has passed.
	 * Combo values are turned back into codes by looking up each combo's current label as a data
	 * key.
	 */
	protected void saveData() {    
		if(state.equals("new"))
		{
			 // The classification code is written only for new records. In edit it keeps whatever
			 // value cm already holds.
			 cm.setSiteXxfl((String)combo_site_xxfl.getData(combo_site_xxfl.getText()));//site_xxfl 信息分类
			 // New records record the creator and existing records record the updater, both taken
			 // from the logged-in user's real name.
			 cm.setCreateUser(GljgUserInfo.getInstance().getRealname()); //操作用户 
		}
		else
		{
			 cm.setUpdateUser(GljgUserInfo.getInstance().getRealname()); //操作用户 
		}
		
		cm.setSiteXxbt(text_site_xxbt.getText());//site_xxbt 信息标题
		cm.setSiteXxms(text_site_xxms.getText());//site_xxms 信息描述
		// Always rewritten from the combo, so in edit mode an unrecognized stored value with no
		// selection becomes null.
		cm.setIsPublic((String)combo_is_public.getData(combo_is_public.getText()));//is_public 信息公开
		
		// Written even when empty, so clearing the note in edit mode stores an empty string rather
		// than keeping the old note.
		cm.setSiteNote(text_note.getText());
	}

	
    
	
}
