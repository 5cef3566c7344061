/*
 * Builds the dialog area of a column chooser: a bold title, a "select all" check box and a
 * four-column grid of 38 check boxes, one per table column. Each box's starting state comes from
 * the inherited showcolumn array, read in index order. Toggling select-all passes its new state
 * and the box grid to the inherited autoChangeSelection. The grid is kept in a field so that
 * buttonPressed can hand it, with the button id, to the parent class's two-argument buttonPressed.
 * The constructor passes the shell and the array to the parent class.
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
 * Adds only the dialog area and button handling to its parent class; createDialogArea must run
 * before buttonPressed, because buttonPressed reads the grid that createDialogArea creates.
 */
public class InstaurationTableChooseDialog extends ResultTableChooseDialog {
	private Shell shell;
	/**
	 * Holds the 38 column boxes. It is assigned in createDialogArea and read by the select-all
	 * listener and by buttonPressed, so it is null until the dialog area exists.
	 */
	private Composite columnsComposite;
	/**
	 * showcolumn needs at least 38 entries, since createDialogArea reads indexes 0 to 37 with no
	 * bounds check; a true entry starts its box checked.
	 */
	public InstaurationTableChooseDialog(Shell parentShell,boolean[] showcolumn) {
		super( parentShell,showcolumn);
		this.shell=parentShell;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// row is used twice: first as the loop index over showcolumn, then reset to 0 and moved on
		// once per box.
		int row=0;
		// "select all" starts checked only when every column is shown
		boolean IsSelectAll=true;
		// Example: for {true, false, true} IsSelectAll turns false at the second entry and stays
		// false; an empty array leaves it true.
		while(row<showcolumn.length){
			IsSelectAll=IsSelectAll&&showcolumn[row];
			row++;
		}
			// Everything below is painted white, starting with the composite the dialog area is
			// placed in.
			parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	 	// The parent class creates the container; its layout is then set to a one-column grid with
	 	// one-pixel margins and spacing, filling and grabbing all the space it is given.
	 	Composite container = (Composite) super.createDialogArea(parent);
			GridLayout gl_container = new GridLayout();
			gl_container.marginWidth=1;
			gl_container.marginHeight=1;
			gl_container.horizontalSpacing=1;
			container.setLayout(gl_container);
			container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// parentComposite stacks the title above the group in one column, centered; it takes
			// extra width but not extra height.
			Composite parentComposite =new Composite(container, SWT.NONE);
			parentComposite.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, true, false));
			GridLayout gl_parentComposite = new GridLayout();
			gl_parentComposite.horizontalSpacing=1;
			parentComposite.setLayout(gl_parentComposite);
			parentComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label tipLabel=new Label(parentComposite,SWT.NONE);
			tipLabel.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false));
			tipLabel.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
			tipLabel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Title prompt asking the user to choose the information to show.
			tipLabel.setText("选择展示信息");
			Group columnGroup=new Group(parentComposite, SWT.NONE);
			columnGroup.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			// The group stacks the select-all box above the column grid, also in one column with
			// one-pixel margins.
			GridLayout gl_columnGroup = new GridLayout();
			gl_columnGroup.horizontalSpacing=1;
			gl_columnGroup.marginHeight=1;
			gl_columnGroup.marginWidth=1;
			columnGroup.setLayout(gl_columnGroup);
			// Final so the anonymous listener below can read its selection when it fires.
			final Button selectAllCheck=new Button(columnGroup, SWT.CHECK);
			GridData gdSelectAll=new GridData(SWT.FILL, SWT.CENTER, false, false);
			selectAllCheck.setLayoutData(gdSelectAll);
			// Light cyan background sets the select-all box apart from the white column boxes.
			selectAllCheck.setBackground(SWTResourceManager.getColor(204, 255, 255));
			selectAllCheck.setText("全选");
			// Starting state only; showcolumn is not read again after the boxes are built.
			selectAllCheck.setSelection(IsSelectAll);
			// Four-column grid: the 38 boxes fill rows left to right, giving nine full rows and a
			// tenth row of two.
			columnsComposite = new Composite(columnGroup, SWT.NONE);
			columnsComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gdColumn=new GridData(SWT.FILL, SWT.CENTER, true, false);
			columnsComposite.setLayoutData(gdColumn);
			GridLayout gl_composite2 = new GridLayout();
			gl_composite2.numColumns=4;
			columnsComposite.setLayout(gl_composite2);
			// Only the select-all box gets a listener here; it passes the grid and its new checked
			// state to the inherited autoChangeSelection.
			selectAllCheck.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					autoChangeSelection(columnsComposite,selectAllCheck.getSelection());
				}
			});
			// From here on each box takes showcolumn[row] and then moves row on, so a box's place
			// in the grid is its index: 序号 is 0 and 证书有效结束日期 is 37. Inserting, removing or
			// reordering a box shifts every index after it.
			row=0;
			final Button 	addColumnCheck1 = new Button(columnsComposite, SWT.CHECK);
			// 140 is a width hint and SWT.DEFAULT leaves the height to the control. The first
			// four boxes fill one row, one per grid column, so each of the four columns is at
			// least 140 pixels wide. Boxes without a hint take that width from their column.
			GridData gd = new GridData(140, SWT.DEFAULT);
			addColumnCheck1.setLayoutData(gd);
			addColumnCheck1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			addColumnCheck1.setText("序号");
			addColumnCheck1.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck2 = new Button(columnsComposite, SWT.CHECK);
			GridData gd2 = new GridData(140, SWT.DEFAULT);
			addColumnCheck2.setLayoutData(gd2);
			addColumnCheck2.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck2.setText("统一社会信用代码");
			addColumnCheck2.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck3 = new Button(columnsComposite, SWT.CHECK);
			GridData gg3 = new GridData(140, SWT.DEFAULT);
			addColumnCheck3.setLayoutData(gg3);
			addColumnCheck3.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck3.setText("证书号");
			addColumnCheck3.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck34 = new Button(columnsComposite, SWT.CHECK);
			GridData gg4 = new GridData(140, SWT.DEFAULT);
			addColumnCheck34.setLayoutData(gg4);
			addColumnCheck34.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck34.setText("名称");
			addColumnCheck34.setSelection(showcolumn[row++]);
			// Index 4 starts the second grid row, so from here the boxes sit under the four hinted
			// boxes of the first row.
			final Button 	addColumnCheck35 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck35.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck35.setText("法定代表人");
			addColumnCheck35.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck36 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck36.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck36.setText("住所");
			addColumnCheck36.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck5 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck5.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck5.setText("经费来源");
			addColumnCheck5.setSelection(showcolumn[row++]);
			final Button addColumnCheck6 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck6.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck6.setText("开办资金");
			addColumnCheck6.setSelection(showcolumn[row++]);
			final Button 	addColumnCheck7 = new Button(columnsComposite, SWT.CHECK);
			// Index 8 opens the third row in the first column, which the first box already makes
			// at least 140 pixels wide.
			GridData gg7 = new GridData(140, SWT.DEFAULT);
			addColumnCheck7.setLayoutData(gg7);
			addColumnCheck7.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck7.setText("事业单位第二名称");
			addColumnCheck7.setSelection(showcolumn[row++]);
			final Button addColumnCheck8 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck8.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck8.setText("事业单位第三名称");
			addColumnCheck8.setSelection(showcolumn[row++]);
			final Button  addColumnCheck9 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck9.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck9.setText("事业单位其他名称");
			addColumnCheck9.setSelection(showcolumn[row++]);
			final Button addColumnCheck10 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck10.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck10.setText("举办单位");
			addColumnCheck10.setSelection(showcolumn[row++]);
			final Button addColumnCheck101 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck101.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck101.setText("举办单位类别");
			addColumnCheck101.setSelection(showcolumn[row++]);
			// Indexes 13 to 15 are the asset and fund columns, the second to fourth cells of the
			// fourth row.
			final Button addColumnCheck11 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck11.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck11.setText("固定资产");
			addColumnCheck11.setSelection(showcolumn[row++]);
			final Button addColumnCheck12 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck12.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck12.setText("流动资产");
			addColumnCheck12.setSelection(showcolumn[row++]);
			final Button addColumnCheck13 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck13.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck13.setText("其他资金");
			addColumnCheck13.setSelection(showcolumn[row++]);
			final Button addColumnCheck14 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14.setText("开户银行");
			addColumnCheck14.setSelection(showcolumn[row++]);
			final Button addColumnCheck142 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck142.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck142.setText("银行帐号");
			addColumnCheck142.setSelection(showcolumn[row++]);
			final Button addColumnCheck143 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck143.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck143.setText("审批机关");
			addColumnCheck143.setSelection(showcolumn[row++]);
			final Button addColumnCheck141 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141.setText("批准文号");
			addColumnCheck141.setSelection(showcolumn[row++]);
			// Index 20 opens the sixth row.
			final Button addColumnCheck1411 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411.setText("执业许可证书");
			addColumnCheck1411.setSelection(showcolumn[row++]);
			final Button addColumnCheck14111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111.setText("机构规格");
			addColumnCheck14111.setSelection(showcolumn[row++]);
			final Button addColumnCheck141111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111.setText("人员编制");
			addColumnCheck141111.setSelection(showcolumn[row++]);
			final Button addColumnCheck1411111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411111.setText("从业人数");
			addColumnCheck1411111.setSelection(showcolumn[row++]);
			final Button addColumnCheck14111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111111.setText("宗旨和业务范围");
			addColumnCheck14111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck141111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111111.setText("设立时间");
			addColumnCheck141111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck1411111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411111111.setText("发证人");
			addColumnCheck1411111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck14111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111111111.setText("领证人");
			addColumnCheck14111111111.setSelection(showcolumn[row++]);
			// Indexes 28 to 31 fill the eighth row.
			final Button addColumnCheck141111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111111111.setText("领证日期");
			addColumnCheck141111111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck1411111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411111111111.setText("副本份数");
			addColumnCheck1411111111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck14111111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111111111111.setText("联系人");
			addColumnCheck14111111111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck141111111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111111111111.setText("联系电话");
			addColumnCheck141111111111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck1411111111111116 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411111111111116.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411111111111116.setText("邮政编码");
			addColumnCheck1411111111111116.setSelection(showcolumn[row++]);
			final Button addColumnCheck14111111111111111 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111111111111111.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111111111111111.setText("行业类别");
			addColumnCheck14111111111111111.setSelection(showcolumn[row++]);
			final Button addColumnCheck141111111111111116 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111111111111116.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111111111111116.setText("登记管理机关");
			addColumnCheck141111111111111116.setSelection(showcolumn[row++]);
			// Index 35 closes the ninth row, the last full row of the grid.
			final Button addColumnCheck1411111111111116161 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck1411111111111116161.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck1411111111111116161.setText("复核日期");
			addColumnCheck1411111111111116161.setSelection(showcolumn[row++]);
			// Indexes 36 and 37, the certificate validity start and end dates, fill the first two
			// cells of the tenth row; the array needs 38 entries because of these last two reads.
			final Button addColumnCheck14111111111111111612 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck14111111111111111612.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck14111111111111111612.setText("证书有效起始日期");
			addColumnCheck14111111111111111612.setSelection(showcolumn[row++]);
			final Button addColumnCheck141111111111111116123 = new Button(columnsComposite, SWT.CHECK);
			addColumnCheck141111111111111116123.setBackground(SWTResourceManager.getColor(255, 255, 255));
			addColumnCheck141111111111111116123.setText("证书有效结束日期");
			addColumnCheck141111111111111116123.setSelection(showcolumn[row++]);
			// Sets the composite's size directly; a later layout pass of the container sets its
			// bounds from its GridData and so can replace this size.
			parentComposite.setSize(610, 700);
			
		// Returns the container, not parentComposite, as the dialog area.
		return container;
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Forwards every button id, together with the grid that holds the user's choices, to the
		// parent class's two-argument overload; this relies on createDialogArea having set
		// columnsComposite first.
		super.buttonPressed(buttonId,columnsComposite);
	}
	
	
}
