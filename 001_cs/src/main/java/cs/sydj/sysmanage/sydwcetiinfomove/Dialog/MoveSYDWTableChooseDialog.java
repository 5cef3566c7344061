/*
 * Shows a JFace dialog with one check box per entry of a boolean flag array, so the user can
 * choose which columns to show. The constructor keeps the caller's array. createDialogArea builds
 * the boxes in array order and checks each one from its flag, and a 全选 box can set all of them at
 * once. When OK is pressed, buttonPressed copies each box's state back into the same array by its
 * child position, before the dialog closes. getResult then returns that array, and Cancel leaves
 * it as it was.
 */
package cs.sydj.sysmanage.sydwcetiinfomove.Dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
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

public class MoveSYDWTableChooseDialog extends Dialog {
	/**
	 * Holds only the 46 column check boxes, in creation order. Both buttonPressed and
	 * autoChangeSelection cast every child here to Button, so adding any other kind of control to
	 * this composite would break them.
	 */
	private Composite composite_1;//容器
	private Shell shell;
	
	/**要显示的列标志 */
	protected boolean[] showcolumn = new boolean[46];

	/**
	 * Creates a new instance of the dialog.
	 * @param parentShell
	 *            the parent shell, or null to create a top-level shell
	 */
	public MoveSYDWTableChooseDialog(Shell parentShell) {
		// With this constructor showcolumn keeps its default of 46 false flags, so every box
		// starts unchecked and so does 全选.
		super(parentShell);
	}
	/**
	 * 构造函数
	 * @param shell 父Shell
	 * @param showcolumn 显示的列标志
	 */
	public MoveSYDWTableChooseDialog(Shell shell, boolean[] showcolumn) {
		super(shell);
		this.shell = shell;
		// Stores the reference, not a copy. Pressing OK therefore overwrites the caller's array in
		// place, and getResult hands back that same object. A null array fails at
		// showcolumn.length in createDialogArea, and fewer than 46 entries throws
		// ArrayIndexOutOfBoundsException while the boxes are being set.
		this.showcolumn = showcolumn;
	}
	
	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		//如果全为true，则全选按钮的状态为true
		boolean booleanall = true;
		// booleanall stays true only if every flag is true. For example {true, true, false, ...}
		// yields false, so 全选 starts unchecked. The loop covers the whole array, including any
		// entries past index 45 that have no box.
		for(int i = 0; i < showcolumn.length; i++) {
			booleanall = booleanall && showcolumn[i];
		}
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// super builds the standard dialog area composite. Its layout is replaced below with
		// 1-pixel margins and spacing.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Composite composite = new Composite(container, SWT.NONE);//第一个容器
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 1;
		composite.setLayout(gridLayout_1);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label = new Label(composite, SWT.NONE);//第一个标签
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("选择展示信息");
		
		Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);
		
		final Button button_1 = new Button(group_1, SWT.CHECK);
		final GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		// 全选 is set only here and by the user's own clicks. Toggling single boxes later never
		// changes its state.
		button_1.setSelection(booleanall);
		
		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		final GridLayout gridLayout = new GridLayout();
		// Four columns make the 46 boxes wrap into 12 rows: 11 full rows of 4, then a last row of
		// 2 (年检情况 and 年检日期).
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Sets every box in composite_1 to the new state of 全选. Unchecking it clears all
				// 46 boxes, and checking it selects all 46.
				autoChangeSelection(composite_1, button_1.getSelection());//设置是否选中
			}
		});
		
		// index walks showcolumn from 0, and each box below reads showcolumn[index++]. The
		// creation order is therefore the index mapping: 序号 is 0, 统一社会信用代码 is 1, and so on up to
		// 年检日期 at 45. Inserting or moving a box shifts every later index, and buttonPressed relies
		// on the same order when it writes back.
		int index = 0;
		final Button button_1_0_1_1 = new Button(composite_1, SWT.CHECK);
		// A width hint of 140 pixels. Only the second box uses 160, so that is the widest hint in
		// the grid's second column.
		final GridData gd_button_1_0_1_1 = new GridData(140,SWT.DEFAULT);
		button_1_0_1_1.setLayoutData(gd_button_1_0_1_1);
		button_1_0_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_0_1_1.setText("序号");
		button_1_0_1_1.setSelection(showcolumn[index++]);
		
		final Button button_1_0_1_2 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_0_1_2 = new GridData(160, SWT.DEFAULT);
		button_1_0_1_2.setLayoutData(gd_button_1_0_1_2);
		button_1_0_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_0_1_2.setText("统一社会信用代码");
		button_1_0_1_2.setSelection(showcolumn[index++]);
		
		final Button button_1_0_1 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_0_1 = new GridData(140, SWT.DEFAULT);
		button_1_0_1.setLayoutData(gd_button_1_0_1);
		button_1_0_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_0_1.setText("移交前名称");
		button_1_0_1.setSelection(showcolumn[index++]);
		
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);//宽度
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_0.setText("目的登记管理机关");
		button_1_0.setSelection(showcolumn[index++]);
		
		final Button button_1_00 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_00 = new GridData(140, SWT.DEFAULT);//宽度
		button_1_00.setLayoutData(gd_button_1_00);
		button_1_00.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_00.setText("原登记管理机关");
		button_1_00.setSelection(showcolumn[index++]);
		
		final Button button_1_01 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_01 = new GridData(140, SWT.DEFAULT);//宽度
		button_1_01.setLayoutData(gd_button_1_01);
		button_1_01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_01.setText("操作登记管理机关");
		button_1_01.setSelection(showcolumn[index++]);
		
		final Button button_1_02 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_02 = new GridData(140, SWT.DEFAULT);//宽度
		button_1_02.setLayoutData(gd_button_1_02);
		button_1_02.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_02.setText("移交时间");
		button_1_02.setSelection(showcolumn[index++]);
		
		final Button button_2 = new Button(composite_1, SWT.CHECK);
		button_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2.setText("当前名称");
		button_2.setSelection(showcolumn[index++]);
		
		final Button button_2_1 = new Button(composite_1, SWT.CHECK);
		button_2_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_2_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_1.setText("操作者");
		button_2_1.setSelection(showcolumn[index++]);
		
		final Button button_2_12 = new Button(composite_1, SWT.CHECK);
		button_2_12.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_2_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_12.setText("移交方式");
		button_2_12.setSelection(showcolumn[index++]);
		
		// From here most boxes have no GridData and take their preferred width. Each grid column
		// still widens to the largest hint in it. For example, this box is index 10, which falls
		// in column 10 % 4 = 2, the same column as 移交前名称 at index 2 with its 140-pixel hint.
		final Button button_2_13 = new Button(composite_1, SWT.CHECK);
		button_2_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_13.setText("法定代表人");
		button_2_13.setSelection(showcolumn[index++]);
		
		final Button button_3 = new Button(composite_1, SWT.CHECK);
		button_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_3.setText("住所");
		button_3.setSelection(showcolumn[index++]);
		
		final Button button_4 = new Button(composite_1, SWT.CHECK);
		button_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_4.setText("举办单位");
		button_4.setSelection(showcolumn[index++]);
		
		final Button button_5 = new Button(composite_1, SWT.CHECK);
		button_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_5.setText("经费来源");
		button_5.setSelection(showcolumn[index++]);
		
		final Button button_6 = new Button(composite_1, SWT.CHECK);
		button_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_6.setText("开办资金");
		button_6.setSelection(showcolumn[index++]);
		
		final Button button_7 = new Button(composite_1, SWT.CHECK);
		button_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_7.setText("宗旨和业务范围");
		button_7.setSelection(showcolumn[index++]);
		
		final Button button_7_2 = new Button(composite_1, SWT.CHECK);
		button_7_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_7_2.setText("状态");
		button_7_2.setSelection(showcolumn[index++]);

		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		final GridData gd_button_1_1 = new GridData(140, SWT.DEFAULT);//宽度
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("事业单位第二名称");
		button_1_1.setSelection(showcolumn[index++]);

		
		final Button button_7_1 = new Button(composite_1, SWT.CHECK);
		button_7_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_7_1.setText("事业单位第三名称");
		button_7_1.setSelection(showcolumn[index++]);

		
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("事业单位其他名称");
		button_1_2.setSelection(showcolumn[index++]);

		
		final Button button_7_3 = new Button(composite_1, SWT.CHECK);
		button_7_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_7_3.setText("举办单位类别");
		button_7_3.setSelection(showcolumn[index++]);

		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("固定资产");
		button_1_3.setSelection(showcolumn[index++]);

		
		final Button button_7_4 = new Button(composite_1, SWT.CHECK);
		button_7_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_7_4.setText("流动资产");
		button_7_4.setSelection(showcolumn[index++]);

		
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("其他资金");
		button_1_4.setSelection(showcolumn[index++]);

		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("开户银行");
		button_1_5.setSelection(showcolumn[index++]);
		
		
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("银行帐号");
		button_1_6.setSelection(showcolumn[index++]);

		
		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("审批机关");
		button_1_7.setSelection(showcolumn[index++]);

		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("批准文号");
		button_1_8.setSelection(showcolumn[index++]);
		
		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("执业许可证书");
		button_1_9.setSelection(showcolumn[index++]);
		
		final Button button_2_8 = new Button(composite_1, SWT.CHECK);
		button_2_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_8.setText("机构规格");
		button_2_8.setSelection(showcolumn[index++]);
		
		final Button button_2_9 = new Button(composite_1, SWT.CHECK);
		button_2_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_9.setText("人员编制");
		button_2_9.setSelection(showcolumn[index++]);
		
		final Button button_2_10 = new Button(composite_1, SWT.CHECK);
		button_2_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_10.setText("从业人数");
		button_2_10.setSelection(showcolumn[index++]);
		
		final Button button_2_14 = new Button(composite_1, SWT.CHECK);
		button_2_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_14.setText("设立时间");
		button_2_14.setSelection(showcolumn[index++]);
		
		final Button button_2_15 = new Button(composite_1, SWT.CHECK);
		button_2_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_15.setText("发证人");
		button_2_15.setSelection(showcolumn[index++]);
		
		final Button button_2_16 = new Button(composite_1, SWT.CHECK);
		button_2_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_16.setText("领证人");
		button_2_16.setSelection(showcolumn[index++]);
		
		final Button button_2_17 = new Button(composite_1, SWT.CHECK);
		button_2_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_17.setText("领证日期");
		button_2_17.setSelection(showcolumn[index++]);
		
		final Button button_2_18 = new Button(composite_1, SWT.CHECK);
		button_2_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_18.setText("副本份数");
		button_2_18.setSelection(showcolumn[index++]);
		
		final Button button_2_19 = new Button(composite_1, SWT.CHECK);
		button_2_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_19.setText("证书有效起始日期");
		button_2_19.setSelection(showcolumn[index++]);
		
		final Button button_2_20 = new Button(composite_1, SWT.CHECK);
		button_2_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_20.setText("证书有效结束日期");
		button_2_20.setSelection(showcolumn[index++]);
		
		final Button button_2_21 = new Button(composite_1, SWT.CHECK);
		button_2_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_21.setText("联系人");
		button_2_21.setSelection(showcolumn[index++]);
		
		final Button button_2_22 = new Button(composite_1, SWT.CHECK);
		button_2_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_22.setText("联系电话");
		button_2_22.setSelection(showcolumn[index++]);
		
		final Button button_2_23 = new Button(composite_1, SWT.CHECK);
		button_2_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_23.setText("邮政编码");
		button_2_23.setSelection(showcolumn[index++]);
		
		final Button button_2_24 = new Button(composite_1, SWT.CHECK);
		button_2_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_24.setText("行业类别");
		button_2_24.setSelection(showcolumn[index++]);
		
		final Button button_2_25 = new Button(composite_1, SWT.CHECK);
		button_2_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_25.setText("登记机关区划码");
		button_2_25.setSelection(showcolumn[index++]);
		
		final Button button_2_26 = new Button(composite_1, SWT.CHECK);
		button_2_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_26.setText("年检情况");
		button_2_26.setSelection(showcolumn[index++]);
		
		final Button button_2_27 = new Button(composite_1, SWT.CHECK);
		button_2_27.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_2_27.setText("年检日期");
		button_2_27.setSelection(showcolumn[index++]);
		
		composite.setSize(610, 700);
		
		// JFace's Dialog places the returned container above the button bar built in
		// createButtonsForButtonBar.
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	 protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// OK is created as the default button (the true argument), so Enter activates it. Both
		// button ids are routed through buttonPressed below.
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The shell opens at 610 by 400 pixels regardless of how much space the 12 rows of boxes
		// ask for.
		return new Point(610, 400);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title. The bold label inside the dialog area carries separate text.
		newShell.setText("选择保存信息");
	}

	@Override
	protected void initializeBounds() {
		// Centering runs after super.initializeBounds, so PublicUtil.setCenter works on the shell
		// once the size from getInitialSize is in place.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		//处理确定按钮事件
		if(buttonId == IDialogConstants.OK_ID) {
			// The copy must happen before super.buttonPressed. For OK that call goes through
			// okPressed, which closes the dialog and disposes these widgets, and reading a
			// disposed Button throws. Children come back in creation order, so child i is the box
			// that was set from showcolumn[i].
			Control[] s = composite_1.getChildren();
			// The loop is bounded by both lengths. With 46 boxes and a longer array, entries from
			// 46 onward keep their incoming values. A non-Button child here would throw
			// ClassCastException.
			for(int i = 0; i < s.length && i < showcolumn.length; i++){
				Button b = (Button)s[i];
				showcolumn[i]=b.getSelection();
			}
		}
		// Cancel skips the copy, so showcolumn keeps exactly the flags it had when the dialog
		// opened.
		super.buttonPressed(buttonId);
	}
	
	/**
	 * 获得确定时，选中的信息
	 * @return 各列是否显示的标志
	 */
	public boolean[] getResult() {
		// Returns the live array, not a copy. It holds plain booleans, so it stays readable after
		// the dialog's widgets are disposed. With the two-argument constructor this is the same
		// array the caller passed in.
		return this.showcolumn;
	}
	
	/**
	 * 全选按钮被点击时，按其状态做的事
	 * @param composite 容器
	 * @param selection 全选按钮的状态
	 */
	private void autoChangeSelection(Composite composite, boolean selection) {//selection，是button_1的选中状态
		// Every child of the given composite must be a Button, since each one is cast without a
		// check. The same selection value is applied to all of them.
		Control[] s = composite.getChildren();
		for(int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			b.setSelection(selection);
		}
	}
}
