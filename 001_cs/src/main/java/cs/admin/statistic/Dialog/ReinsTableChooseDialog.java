/*
 * Shows a check box for each of eighteen result-table columns, each preset from the matching entry
 * of the showcolumn array kept by ResultTableChooseDialog. A 全选 box at the top pushes its state to
 * every column box through autoChangeSelection. When OK is pressed, buttonPressed hands the
 * column-box composite to the base class. The base class copies each box's state back into
 * showcolumn by position before the dialog closes, so callers read the choice through getResult.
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
 * Supplies only the dialog area and the link from the buttons to its column boxes; title, buttons,
 * size, centering and result handling come from ResultTableChooseDialog.
 */
public class ReinsTableChooseDialog extends ResultTableChooseDialog {

	/**
	 * Holds only the column check boxes; the base class reads its children by index and casts each
	 * to Button, so nothing else may be added to it.
	 */
	private Composite composite_1;
	private Shell shell;

	/**
	 * The caller's array is stored, not copied, and is overwritten in place on OK; it needs at
	 * least eighteen entries, or createDialogArea throws ArrayIndexOutOfBoundsException.
	 */
	public ReinsTableChooseDialog(Shell shell, boolean[] showcolumn) {
		super(shell, showcolumn);
		this.shell=shell;
	}

	protected Control createDialogArea(Composite parent) {
		
		// 全选 starts checked only if every entry is true; for example {true, false, true, ...}
		// gives false, and an empty array leaves it true.
		boolean allSelected = true;
		for (int i = 0; i < showcolumn.length; i++) {
			allSelected = allSelected && showcolumn[i];
		}
		
		// The parent is painted before super.createDialogArea,
		// which also makes the children inherit this background.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Goes through ResultTableChooseDialog.createDialogArea, which sets the inherited white
		// background mode, and then JFace's Dialog, whose returned composite becomes the
		// container.
		Composite container = (Composite)super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// With the default single-column GridLayout, this centered composite stacks the title
		// label above the group.
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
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
		
		// Its state is set once here from allSelected; clicking single column boxes later does not
		// change it.
		final Button button_1 = new Button(group_1, SWT.CHECK);
		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		button_1.setSelection(allSelected);
		
		 // The boxes fill four grid columns left to right, row by row, so eighteen boxes give four
		 // full rows and a last row of two.
		 composite_1 = new Composite(group_1, SWT.NONE);
		 composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		
		// Sets every child of composite_1, which are exactly the column boxes, to the current 全选
		// state.
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});
		
		// columnIndex ties each box to one showcolumn entry. The base class reads the states back
		// by child order in composite_1, which is creation order, so boxes must be created in the
		// same order as the entries they mirror.
		int columnIndex = 0;
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// The 140-pixel width hints on the first row ask each of the four grid columns for at
		// least that width, since GridLayout sizes a column to its widest cell.
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_0.setText("序号");
		button_1_0.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("统一社会信用代码");
		button_1_2.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_s = new Button(composite_1, SWT.CHECK);
		button_1_s.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_s.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_s.setText("证书号");
		button_1_s.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("名称");
		button_1_1.setSelection(showcolumn[columnIndex++]);

		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("法定代表人");
		button_1_5.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("住所");
		button_1_6.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("联系人");
		button_1_11.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("联系电话");
		button_1_12.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText(" 重新申领证书时间");
		button_1_9.setSelection(showcolumn[columnIndex++]);
		
		// 举办单位 is index 9, so it lands in row 3 (9 / 4 = 2, counting from 0) and the second grid
		// column (9 % 4 = 1).
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("举办单位");
		button_1_3.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("举办单位类别");
		button_1_4.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("经费来源");
		button_1_7.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("开办资金");
		button_1_8.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_22.setText("宗旨和业务范围");
		button_1_22.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_23.setText("登记管理机关");
		button_1_23.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("复核日期");
		button_1_24.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_25 = new Button(composite_1, SWT.CHECK);
		button_1_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_25.setText("证书有效起始日期");
		button_1_25.setSelection(showcolumn[columnIndex++]);
		
		final Button button_1_26 = new Button(composite_1, SWT.CHECK);
		button_1_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_26.setText("证书有效结束日期");
		button_1_26.setSelection(showcolumn[columnIndex++]);
		
		
		composite.setSize(610, 700);
		return container;
	}
	

	/**
	 * Both buttons arrive here; forwarding composite_1 lets the base class copy the box states
	 * before Dialog's OK path closes the shell and disposes the boxes.
	 */
	@Override
	protected void buttonPressed(int buttonId)
	{
		super.buttonPressed(buttonId, composite_1);
	}
	
}
