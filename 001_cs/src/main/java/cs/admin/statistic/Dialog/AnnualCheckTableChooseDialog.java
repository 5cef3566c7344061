/*
 * Builds the dialog area where the user picks which annual-inspection fields to show, on top of
 * ResultTableChooseDialog. createDialogArea turns the inherited boolean array showcolumn into 26
 * checkboxes laid out in a four-column grid, one entry per box in creation order. A select-all box
 * starts ticked only if every flag is true, and on click it hands the grid to the inherited
 * autoChangeSelection. The grid is kept in composite_1 so that buttonPressed can pass it to the
 * base class's two-argument buttonPressed. That requires createDialogArea to have run first.
 */
package cs.admin.statistic.Dialog;

import com.swtdesigner.SWTResourceManager;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 获取要显示的年检信息
 * 
 */
public class AnnualCheckTableChooseDialog extends ResultTableChooseDialog {


	/**
	 * Grid of the 26 field checkboxes. It is set in createDialogArea and passed to the base class
	 * by buttonPressed, so it is null before the area is built.
	 */
	private Composite composite_1;
	private Shell shell;


	/**
	 * Returns container, the composite from the base class with its layout replaced. It holds a
	 * centred composite with the bold title and a group containing the select-all box and the
	 * grid.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		boolean booleanall = true;
		// booleanall ends true only if no entry is false; {true, true, false} gives false, and an
		// empty array gives true. Every array slot counts, including any beyond index 25 that have
		// no box, so such a slot set to false leaves select-all unticked even when all 26 boxes
		// are ticked.
		for (int i = 0; i < showcolumn.length; i++) {
			booleanall = booleanall && showcolumn[i];
		}

		// Whitening the parent before the base class creates container keeps the surroundings the
		// same colour as the white widgets.
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// The cast relies on the base class returning a Composite. Its layout is replaced with
		// 1-pixel margins and horizontal spacing, and it fills and grabs the parent's space.
		final Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Composite composite = new Composite(container, SWT.NONE);
		// Centred with horizontal grab, so the title and the group sit in the middle of the
		// available width.
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 1;
		composite.setLayout(gridLayout_1);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setText("选择展示信息");

		final Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);

		// Light cyan (204, 255, 255) marks the select-all box apart from the white field boxes.
		// Its initial tick mirrors booleanall.
		final Button button_1 = new Button(group_1, SWT.CHECK);
		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		button_1.setSelection(booleanall);

		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_1.setLayoutData(gd_composite_1);

		GridLayout gridLayout = new GridLayout();
		// Four columns: the 26 boxes fill six full rows, then a seventh holding only 举办单位 and
		// 登记管理机关 (indices 24 and 25).
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		// The anonymous listener reads composite_1 when the click happens and passes it with the
		// box's new state to the inherited autoChangeSelection.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				//按钮全选的时候，各复选框状态和全选按钮状态相同
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});

		// Shared cursor: box k in creation order shows showcolumn[k], so indices 0 to 25 are read.
		// A shorter array throws ArrayIndexOutOfBoundsException partway through building, after
		// the earlier boxes already exist. Moving or adding a box shifts the index of every later
		// box.
		int i = 0;

		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// The first row carries the width hint of 140, so each of the four columns is at least
		// 140 wide.
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1_0.setText("序号");
		button_1_0.setSelection(showcolumn[i++]);

		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("统一社会信用代码");
		button_1_1.setSelection(showcolumn[i++]);
		
		final Button button_1_s = new Button(composite_1, SWT.CHECK);
		button_1_s.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_s.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_s.setText("证书号");
		button_1_s.setSelection(showcolumn[i++]);

		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("名称");
		button_1_2.setSelection(showcolumn[i++]);
		
		// 年检情况 (index 4) is the last box with the 140 hint. It opens the second row, so the first
		// column has two hinted cells and the other three columns one each.
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("年检情况");
		button_1_3.setSelection(showcolumn[i++]);
		
		// No box from here on has layout data; each sizes to its own label. Long labels such as
		// 本年度人员经费支出(万元) (index 17, second column) can make their column wider than 140.
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("法定代表人");
		button_1_4.setSelection(showcolumn[i++]);

		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("住所");
		button_1_5.setSelection(showcolumn[i++]);
		
		final Button button_1_20 = new Button(composite_1, SWT.CHECK);
		button_1_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_20.setText("联系人");
		button_1_20.setSelection(showcolumn[i++]);
		
		final Button button_1_21 = new Button(composite_1, SWT.CHECK);
		button_1_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_21.setText("联系电话");
		button_1_21.setSelection(showcolumn[i++]);
		
		final Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_22.setText("年检时间");
		button_1_22.setSelection(showcolumn[i++]);
		
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("经费来源");
		button_1_6.setSelection(showcolumn[i++]);

		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("开办资金(万元)");
		button_1_7.setSelection(showcolumn[i++]);

		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("上年度结余(万元)");
		button_1_8.setSelection(showcolumn[i++]);

		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("本年度结余(万元)");
		button_1_9.setSelection(showcolumn[i++]);

		final Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("本年度收入合计(万元)");
		button_1_10.setSelection(showcolumn[i++]);

		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("本年度财政收入(万元)");
		button_1_11.setSelection(showcolumn[i++]);

		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("本年度支出合计(万元)");
		button_1_12.setSelection(showcolumn[i++]);

		final Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("本年度人员经费支出(万元)");
		button_1_13.setSelection(showcolumn[i++]);

		final Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("上年末人员编制");
		button_1_14.setSelection(showcolumn[i++]);

		final Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("本年度人员编制");
		button_1_15.setSelection(showcolumn[i++]);

		final Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("上年末从业人员");
		button_1_16.setSelection(showcolumn[i++]);

		final Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("本年度从业人员");
		button_1_17.setSelection(showcolumn[i++]);

		final Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_18.setText("开户银行");
		button_1_18.setSelection(showcolumn[i++]);

		final Button button_1_19 = new Button(composite_1, SWT.CHECK);
		button_1_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_19.setText("银行帐号");
		button_1_19.setSelection(showcolumn[i++]);

		final Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_23.setText("举办单位");
		button_1_23.setSelection(showcolumn[i++]);
		
		final Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("登记管理机关");
		button_1_24.setSelection(showcolumn[i++]);

		composite.setSize(610, 700);

		return container;

	}

	/**
	 * Passes the shell and the flag array to the base class. createDialogArea later reads the
	 * inherited showcolumn up to index 25.
	 */
	public AnnualCheckTableChooseDialog(Shell parentShell, boolean[] showcolumn) {
		super(parentShell, showcolumn);
		this.shell = parentShell;
	}

	/**
	 * Routes every button id, together with the grid composite, to the base class's two-argument
	 * buttonPressed. The grid exists only once createDialogArea has built it.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		super.buttonPressed(buttonId, composite_1);
	}
}
