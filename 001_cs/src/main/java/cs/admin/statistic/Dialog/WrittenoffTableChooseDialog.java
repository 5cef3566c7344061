/*
 * Builds the contents of a dialog where the user ticks which columns of a unit deregistration
 * result table to show, with each checkbox starting from a flag in the inherited showcolumn array.
 * createDialogArea first works out whether every flag is set, so it can pre-tick a select-all box.
 * It then creates 18 column checkboxes in a four-column grid inside composite_1, reading
 * showcolumn in creation order. The select-all box passes its state and composite_1 to the
 * inherited autoChangeSelection. buttonPressed passes composite_1 to the parent's two-argument
 * buttonPressed, so createDialogArea must run before any button press.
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
 * 单位注销表格选择列的对话框
 *
 */
public class WrittenoffTableChooseDialog extends ResultTableChooseDialog{

	/**
	 * Kept as a field because the select-all listener and buttonPressed both need the column
	 * checkbox container after createDialogArea has returned; it stays null until createDialogArea
	 * runs.
	 */
	private Composite composite_1;
	private Shell shell;
	/**
	 * showcolumn goes to the superclass, and createDialogArea later reads its first 18 entries,
	 * one per column checkbox, so a shorter array makes it throw ArrayIndexOutOfBoundsException.
	 */
	public WrittenoffTableChooseDialog(Shell parentShell,boolean showcolumn[]) {
		super(parentShell,showcolumn);
		this.shell = parentShell;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#createDialogArea(org.eclipse.swt.widgets.Composite)
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Starts true and ANDs in every flag, so the select-all box is ticked only when all
		// columns are shown; for {true, false, true} it ends false, and an empty array leaves it
		// true.
		boolean isAllSelect = true;
		for(int i =0;i<showcolumn.length;i++) {
			isAllSelect = isAllSelect&&showcolumn[i];
		}
		// The parent, the container and each inner composite are all set to white so the whole
		// dialog area shows one background.
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		Composite container = (Composite) super.createDialogArea(parent);
		// One-pixel margins and spacing keep the white content close to the edges of the dialog
		// area.
		GridLayout gl_container = new GridLayout();
		gl_container.marginWidth = 1;
		gl_container.marginHeight = 1;
		gl_container.horizontalSpacing = 1;

		container.setLayout(gl_container);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Composite borderComposite = new Composite(container, SWT.NONE);
		// Centered, and grabbing extra width but not height, so the block holding the title and
		// the checkbox group sits in the middle horizontally.
		borderComposite.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		GridLayout gl_borderComposite = new GridLayout();
		gl_borderComposite.horizontalSpacing = 1;
		borderComposite.setLayout(gl_borderComposite);
		borderComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label = new Label(borderComposite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setText("选择展示信息");

		Group group_1 = new Group(borderComposite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);

		// The select-all box sits above the column grid in the same group and starts ticked from
		// isAllSelect.
		final Button button_1 = new Button(group_1, SWT.CHECK);
		GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		button_1.setLayoutData(gd_button_1);
		button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
		button_1.setText("全选");
		button_1.setSelection(isAllSelect);

		composite_1 = new Composite(group_1, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite_1.setLayoutData(gd_composite_1);
		GridLayout gridLayout_3 = new GridLayout();
		// Four columns lay out the 18 checkboxes in rows of four, so the fifth and last row holds
		// only two.
		gridLayout_3.numColumns = 4;
		composite_1.setLayout(gridLayout_3);

		// Toggling select-all passes composite_1 and the new tick state to the inherited
		// autoChangeSelection; the individual checkboxes get no listeners here, so the select-all
		// tick is not recomputed when one of them changes.
		button_1.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(WrittenoffTableChooseDialog.this.composite_1,button_1.getSelection());
			}

		});
		// i is the running index into showcolumn: each checkbox takes showcolumn[i++] in creation
		// order, so the order of the blocks below fixes which flag each label uses, and inserting
		// or moving one shifts every later flag.
		int i = 0;
		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		// Only some checkboxes get a 140-pixel width hint; the others keep their default grid
		// data.
		GridData gd_button_1_1 = new GridData(140, SWT.DEFAULT);
		button_1_1.setLayoutData(gd_button_1_1);
		button_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1_1.setText("序号");
		button_1_1.setSelection(showcolumn[i++]);

		Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140,SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("统一社会信用代码");
		button_1_2.setSelection(showcolumn[i++]);

		Button button_1_s = new Button(composite_1, SWT.CHECK);
		button_1_s.setLayoutData(new GridData(140,SWT.DEFAULT));
		button_1_s.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_s.setText("证书号");
		button_1_s.setSelection(showcolumn[i++]);

		Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140,SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("名称");
		button_1_3.setSelection(showcolumn[i++]);

		Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("法定代表人");
		button_1_4.setSelection(showcolumn[i++]);

		Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("住所");
		button_1_5.setSelection(showcolumn[i++]);

		Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("联系人");
		button_1_6.setSelection(showcolumn[i++]);

		Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("联系电话");
		button_1_7.setSelection(showcolumn[i++]);

		Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("注销时间");
		button_1_8.setSelection(showcolumn[i++]);

		Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("注销理由");
		button_1_9.setSelection(showcolumn[i++]);

		Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setLayoutData(new GridData(140,SWT.DEFAULT));
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("举办单位");
		button_1_11.setSelection(showcolumn[i++]);

		Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("举办单位类别");
		button_1_12.setSelection(showcolumn[i++]);

		Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("经费来源");
		button_1_13.setSelection(showcolumn[i++]);

		Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("开办资金");
		button_1_14.setSelection(showcolumn[i++]);

		Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("登记管理机关");
		button_1_15.setSelection(showcolumn[i++]);

		Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("复核日期");
		button_1_16.setSelection(showcolumn[i++]);

		Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("证书有效起始日期");
		button_1_17.setSelection(showcolumn[i++]);

		Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_18.setText("证书有效结束日期");
		button_1_18.setSelection(showcolumn[i++]);

		// Sets the bordered block to 610 by 700 pixels only after its title, group and all 18
		// checkboxes exist.
		borderComposite.setSize(610, 700);

		// Returns the superclass container, not borderComposite, as the dialog area.
		return container;
	}

	/* (non-Javadoc)
	 * @see org.eclipse.jface.dialogs.Dialog#buttonPressed(int)
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Every button id is forwarded to the superclass's two-argument buttonPressed along with
		// composite_1, the container of the column checkboxes built above.
		super.buttonPressed(buttonId,composite_1);
	}
}
