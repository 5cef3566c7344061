/*
 * Shows a dialog of 43 check boxes where the user picks which columns of a result table to
 * display. The boolean array passed to the constructor seeds the boxes and receives the choices.
 * createDialogArea builds one box per index in a fixed order and sets each box from its flag.
 * Pressing OK copies the boxes back into the same array by child position, so creation order is
 * the only link between a box and its index. A select-all box toggles every column box at once.
 * Callers read the outcome through getResult after the dialog closes, and on Cancel the array is
 * left untouched.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.tableinfo.common.SYDWInfo;

public class SYDWTableChooseDialog extends Dialog {
	private SearchSYDWController sumCntroller;
	private SYDWInfo sydw;
	private Composite composite_1;
	private Shell shell;
	private StackLayout stackLayout = new StackLayout();
	/**
	 * One flag per column check box, indexed in the order the boxes are created below; the default
	 * holds 43 false entries, matching the 43 boxes.
	 */
	protected boolean[] showcolumn = new boolean[43];
	
	public SYDWTableChooseDialog(Shell parentShell) {
		super(parentShell);
	}
	
	/**
	 * Keeps the caller's array itself rather than a copy, so OK writes the choices straight into
	 * it; the array needs at least 43 entries or building the dialog area fails on an out-of-range
	 * index.
	 */
	public SYDWTableChooseDialog(Shell shell, boolean[] showcolumn) {
		super(shell);
		this.shell = shell;
		this.showcolumn = showcolumn;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// Starts true and ANDs in every flag, so the select-all box comes up checked only when
		// every column is shown; a single false entry, say at index 5, leaves it unchecked.
		boolean value = true;
		for (int i = 0; i < showcolumn.length; i++) {
			value = value && showcolumn[i];
		}
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Composite composite = new Composite(container, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 1;
		composite.setLayout(gridLayout_1);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("选择展示信息");
		
		Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);
		
		// The select-all box sits in group_1 beside composite_1 rather than inside it, so the OK
		// handler and autoChangeSelection see only the column boxes.
		final Button button_1 = new Button(group_1, SWT.CHECK);
		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		button_1.setSelection(value);
		
		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout = new GridLayout();
		// With four columns the check boxes fill the grid left to right and wrap after every
		// fourth box.
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		
		// Checking or clearing select-all forces every column box to the same state; changing a
		// single column box later does not update select-all.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});
		// Running index into showcolumn; each box reads showcolumn[in++], so box n (counting from
		// 0) shows flag n, and inserting or moving a box shifts every later index and the column
		// it stands for in whatever reads this array.
		int in=0;
		Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// Width hint of 140 pixels; only a few boxes get one, the rest take their natural width
		// within the grid.
		GridData gd_button_1_0 = new GridData(140,SWT.DEFAULT);  
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_0.setText("序号");
		button_1_0.setSelection(showcolumn[in++]);
		
		Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140,SWT.DEFAULT));  
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("统一社会信用代码");
		button_1_1.setSelection(showcolumn[in++]);
		
		Button button_1_28 = new Button(composite_1, SWT.CHECK);
		button_1_28.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_28.setText("证书号");
		button_1_28.setSelection(showcolumn[in++]);
		
		Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140,SWT.DEFAULT));  
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("名称");
		button_1_2.setSelection(showcolumn[in++]);
		
		Button button_inst_type = new Button(composite_1, SWT.CHECK);
		button_inst_type.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_inst_type.setText("设立类型");
		button_inst_type.setSelection(showcolumn[in++]);
		
		Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_23.setText("法定代表人");
		button_1_23.setSelection(showcolumn[in++]);
		
		Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("住所");
		button_1_6.setSelection(showcolumn[in++]);
		
		Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("举办单位");
		button_1_7.setSelection(showcolumn[in++]);
		
		Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("经费来源");
		button_1_9.setSelection(showcolumn[in++]);
		
		Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("开办资金");
		button_1_10.setSelection(showcolumn[in++]);
		
		Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_22.setText("宗旨和业务范围");
		button_1_22.setSelection(showcolumn[in++]);
		
		Button button_1_38 = new Button(composite_1, SWT.CHECK);
		button_1_38.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_38.setText("状态");
		button_1_38.setSelection(showcolumn[in++]);

		Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));  
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("事业单位第二名称");
		button_1_3.setSelection(showcolumn[in++]);
		
		Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("事业单位第三名称");
		button_1_4.setSelection(showcolumn[in++]);
		
		Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("事业单位其他名称");
		button_1_5.setSelection(showcolumn[in++]);
		
		Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("举办单位类别");
		button_1_8.setSelection(showcolumn[in++]);
		
		Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("固定资产");
		button_1_11.setSelection(showcolumn[in++]);
		
		Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("流动资产");
		button_1_12.setSelection(showcolumn[in++]);
		
		Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("其他资金");
		button_1_13.setSelection(showcolumn[in++]);
		
		Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("开户银行");
		button_1_14.setSelection(showcolumn[in++]);
		
		Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("银行帐号");
		button_1_15.setSelection(showcolumn[in++]);
		
		Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("审批机关");
		button_1_16.setSelection(showcolumn[in++]);
		
		Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("批准文号");
		button_1_17.setSelection(showcolumn[in++]);
		
		Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_18.setText("执业许可证书");
		button_1_18.setSelection(showcolumn[in++]);
		
		Button button_1_19 = new Button(composite_1, SWT.CHECK);
		button_1_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_19.setText("机构规格");
		button_1_19.setSelection(showcolumn[in++]);
		
		Button button_1_20 = new Button(composite_1, SWT.CHECK);
		button_1_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_20.setText("人员编制");
		button_1_20.setSelection(showcolumn[in++]);
		
		Button button_1_21 = new Button(composite_1, SWT.CHECK);
		button_1_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_21.setText("从业人数");
		button_1_21.setSelection(showcolumn[in++]);
		

		Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("设立时间");
		button_1_24.setSelection(showcolumn[in++]);
		
		Button button_1_25 = new Button(composite_1, SWT.CHECK);
		button_1_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_25.setText("发证人");
		button_1_25.setSelection(showcolumn[in++]);
		
		Button button_1_26 = new Button(composite_1, SWT.CHECK);
		button_1_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_26.setText("领证人");
		button_1_26.setSelection(showcolumn[in++]);
		
		Button button_1_27 = new Button(composite_1, SWT.CHECK);
		button_1_27.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_27.setText("领证日期");
		button_1_27.setSelection(showcolumn[in++]);

		Button button_1_27_1 = new Button(composite_1, SWT.CHECK);
		button_1_27_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_27_1.setText("副本份数");
		button_1_27_1.setSelection(showcolumn[in++]);
		
		Button button_1_29 = new Button(composite_1, SWT.CHECK);
		button_1_29.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_29.setText("证书有效起始日期");
		button_1_29.setSelection(showcolumn[in++]);
		
		Button button_1_30 = new Button(composite_1, SWT.CHECK);
		button_1_30.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_30.setText("证书有效结束日期");
		button_1_30.setSelection(showcolumn[in++]);
		
		Button button_1_31 = new Button(composite_1, SWT.CHECK);
		button_1_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_31.setText("联系人");
		button_1_31.setSelection(showcolumn[in++]);
		
		Button button_1_32 = new Button(composite_1, SWT.CHECK);
		button_1_32.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_32.setText("联系电话");
		button_1_32.setSelection(showcolumn[in++]);
		
		Button button_1_33 = new Button(composite_1, SWT.CHECK);
		button_1_33.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_33.setText("邮政编码");
		button_1_33.setSelection(showcolumn[in++]);
		
		Button button_1_34 = new Button(composite_1, SWT.CHECK);
		button_1_34.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_34.setText("行业类别");
		button_1_34.setSelection(showcolumn[in++]);
		
		Button button_1_35 = new Button(composite_1, SWT.CHECK);
		button_1_35.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_35.setText("登记机关区划码");
		button_1_35.setSelection(showcolumn[in++]);

		Button button_1_36 = new Button(composite_1, SWT.CHECK);
		button_1_36.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_36.setText("年度报告情况");
		button_1_36.setSelection(showcolumn[in++]);

		Button button_1_37 = new Button(composite_1, SWT.CHECK);
		button_1_37.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_37.setText("年度报告日期");
		button_1_37.setSelection(showcolumn[in++]);
		Button button_1_39 = new Button(composite_1, SWT.CHECK);
		button_1_39.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_39.setText("法定代表人电话");
		button_1_39.setSelection(showcolumn[in++]);
		Button button_1_40 = new Button(composite_1, SWT.CHECK);
		button_1_40.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_40.setText("登记管理机关");
		// This is index 42, the last flag; afterwards in equals 43, the length of the default
		// array.
		button_1_40.setSelection(showcolumn[in++]);
		composite.setSize(610, 700);
		return container;
	}
	
	protected void createButtonsForButtonBar(final Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Uses the standard OK id, which buttonPressed tests as 0 to decide whether to save the
		// choices.
		createButton(parent, Dialog.OK, "确定",
				true);
		createButton(parent, Dialog.CANCEL, "取消", false);
	}

	/**
	 * Fixed starting size in pixels, 610 wide and 415 high.
	 */
	protected Point getInitialSize() {
		return new Point(610, 415);
	}

	@Override
	protected void configureShell(final Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("选择保存信息");
	}

	@Override
	protected void initializeBounds() {
		// Base sizing and placement run first, so the shell handed to PublicUtil.setCenter already
		// has the size from getInitialSize.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// 0 is the OK id; Cancel (id 1) skips the copy, leaving the caller's array exactly as it
		// was.
		if (buttonId == 0) {

			// Children come back in creation order, the same order used to read the flags, so
			// child i maps to showcolumn[i].
			Control[] s = composite_1.getChildren();
			for (int i = 0; i < s.length; i++) {
				// Boxes beyond the array's length are ignored, and an array longer than 43 keeps
				// its extra entries unchanged.
				if(i<showcolumn.length){
					Button b = (Button) s[i];
					showcolumn[i] = b.getSelection();
				}
				
			}
		}
		// The base handling closes the dialog with the pressed button's return code, which is why
		// the flags must be saved before this call.
		super.buttonPressed(buttonId);
	}

	/**
	 * Returns the same array object the dialog was built with, holding the choices saved on OK or
	 * the original flags otherwise.
	 */
	public boolean[] getResult() {
		return showcolumn;
	}
     /**
      * Casts every child to Button, which holds because composite_1 contains only the column check
      * boxes.
      */
     private void autoChangeSelection(Composite composite, boolean selection) {
		
		
    		Control[] s = composite.getChildren();
    		for (int i = 0; i < s.length; i++) {
    			Button b = (Button) s[i];
    			b.setSelection(selection);
    		}
	}
}
