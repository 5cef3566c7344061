/*
 * Builds the dialog area where the user ticks which change-record fields to show, extending
 * ResultTableChooseDialog. createDialogArea reads the inherited boolean array showcolumn and sets
 * 23 checkboxes from it in a fixed order. It also adds a select-all box that starts ticked only
 * when every flag is true; clicking it calls the inherited autoChangeSelection on the grid of
 * boxes. The grid composite is stored in a field so that buttonPressed can pass it to the base
 * class's two-argument buttonPressed. createDialogArea therefore has to run before any button
 * press reaches this class.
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
 * 获取要显示的变更信息
 * 
 */
public class AlterationTableChooseDialog extends ResultTableChooseDialog {


	/**
	 * Grid of the column checkboxes. It is assigned only in createDialogArea and handed to the
	 * base class on every button press, so it stays null until the dialog area has been built.
	 */
	private Composite composite_1;
	private Shell shell;


	/**
	 * Nests the widgets as container, then a centred composite with a bold title, then a group
	 * holding the select-all box above the four-column grid composite_1. It returns container.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		// Folding with && leaves booleanall true only when every entry is true: {true, false,
		// true} ends false, and an empty array leaves it true. The loop spans the whole array, not
		// just the 23 entries shown as boxes, so a false entry past index 22 also leaves
		// select-all unticked.
		boolean booleanall = true;
		for (int i = 0; i < showcolumn.length; i++) {
			booleanall = booleanall && showcolumn[i];
		}

		// The parent is whitened before the base class builds container inside it, so the area
		// around container matches the white widgets.
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// The composite from the base class is cast and given a new GridLayout with 1-pixel
		// margins and horizontal spacing, filling and grabbing all space in the parent.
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
		// Centred and grabbing horizontal space, so the title and group sit in the middle of the
		// dialog width.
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

		// Tinted light cyan (204, 255, 255) to set it apart from the white column boxes; its
		// starting tick is the booleanall result.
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
		// With four columns, the 23 boxes fill rows left to right: five full rows, then a sixth
		// holding 复核日期, 证书有效起始日期 and 证书有效结束日期.
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);
		// On each click, passes the grid and the box's new tick state to the inherited
		// autoChangeSelection. The anonymous class reads the composite_1 field when the event
		// fires.
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}
		});

		// Cursor into showcolumn: each box reads showcolumn[i++], so box k in creation order shows
		// entry k. The array must hold at least 23 entries, or the reads throw
		// ArrayIndexOutOfBoundsException. Inserting, removing or reordering a box shifts the index
		// of every box after it.
		int i = 0;

		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// The first row carries the width hint of 140, so each of the four columns is at least
		// 140 wide.
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1_0.setText("序号");
		button_1_0.setSelection((showcolumn[i++]));

		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		// Boxes through 联系电话, the first three rows, repeat the 140 hint, except 举办单位类别.
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("统一社会信用代码");
		button_1_1.setSelection(showcolumn[i++]);
		
		final Button button_1_Code = new Button(composite_1, SWT.CHECK);
		button_1_Code.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Code.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Code.setText("证书号");
		button_1_Code.setSelection(showcolumn[i++]);
		
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("名称");
		button_1_2.setSelection(showcolumn[i++]);

		final Button button_1_Fddbr = new Button(composite_1, SWT.CHECK);
		button_1_Fddbr.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Fddbr.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Fddbr.setText("法定代表人");
		button_1_Fddbr.setSelection(showcolumn[i++]);

		final Button button_1_Address = new Button(composite_1, SWT.CHECK);
		button_1_Address.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Address.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Address.setText("住所");
		button_1_Address.setSelection(showcolumn[i++]);
		
		final Button button_1_Source = new Button(composite_1, SWT.CHECK);
		button_1_Source.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Source.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Source.setText("经费来源");
		button_1_Source.setSelection(showcolumn[i++]);
		
		final Button button_1_Sum = new Button(composite_1, SWT.CHECK);
		button_1_Sum.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Sum.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Sum.setText("开办资金");
		button_1_Sum.setSelection(showcolumn[i++]);
		
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("举办单位");
		button_1_3.setSelection(showcolumn[i++]);
		
		// 举办单位类别 (index 9) has no layout data, so it sizes to its own label within the second
		// column, which the hinted boxes above and below keep at least 140 wide.
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("举办单位类别");
		button_1_4.setSelection(showcolumn[i++]);
		
		final Button button_1_Man = new Button(composite_1, SWT.CHECK);
		button_1_Man.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Man.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Man.setText("联系人");
		button_1_Man.setSelection(showcolumn[i++]);
		
		final Button button_1_Tel = new Button(composite_1, SWT.CHECK);
		button_1_Tel.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_Tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_Tel.setText("联系电话");
		button_1_Tel.setSelection(showcolumn[i++]);
		
		// From index 12 on, no box carries layout data. Each sizes to its label, and a label wider
		// than 140 widens its whole column.
		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("该次变更项数目");
		button_1_5.setSelection(showcolumn[i++]);

		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("变更核准时间");
		button_1_6.setSelection(showcolumn[i++]);

		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("变更事项");
		button_1_7.setSelection(showcolumn[i++]);

		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("变更原因");
		button_1_8.setSelection(showcolumn[i++]);

		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("变更前内容");
		button_1_9.setSelection(showcolumn[i++]);

		final Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("变更后内容");
		button_1_10.setSelection(showcolumn[i++]);

		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("登记管理机关");
		button_1_11.setSelection(showcolumn[i++]);

		final Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("申请日期");
		button_1_15.setSelection(showcolumn[i++]);

		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("复核日期");
		button_1_12.setSelection(showcolumn[i++]);

		final Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("证书有效起始日期");
		button_1_13.setSelection(showcolumn[i++]);

		final Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("证书有效结束日期");
		button_1_14.setSelection(showcolumn[i++]);
		
		composite.setSize(610, 700);

		return container;

	}

	/**
	 * Passes the shell and the flag array to the base class. createDialogArea later indexes the
	 * inherited showcolumn field up to 22.
	 */
	public AlterationTableChooseDialog(Shell parentShell, boolean[] showcolumn) {
		super(parentShell, showcolumn);
		this.shell = parentShell;
	}

	/**
	 * Every button id goes to the base class's two-argument buttonPressed together with
	 * composite_1. Because that field is set only in createDialogArea, this depends on the dialog
	 * area having been created first.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		super.buttonPressed(buttonId, composite_1);
	}
}
