/*
 * Lets the user pick which of the 43 table columns to show, through a modal JFace dialog with one
 * checkbox per column plus a select-all box. The caller passes a boolean array whose entry i is
 * the state of column i, and createDialogArea reads it in order to set each checkbox. On OK,
 * buttonPressed writes the checkbox states back into that same array by child position before the
 * dialog closes; Cancel leaves it as it was. getResult hands back the array, so caller and dialog
 * share the flags. The checkbox order follows the column order of SearchTableLabelProvider.
 */
package cs.admin.search.table;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.SearchSYDWController;
import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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

public class SydwCodeTableChooseDialog extends Dialog {
	private SearchSYDWController sumCntroller;
	private SYDWInfo sydw;
	private org.eclipse.swt.widgets.Composite composite_1;
	/**
	 * Holds the shell given to the two-argument constructor; the one-argument constructor leaves
	 * it null.
	 */
	private Shell shell;// SWT底层类
	private StackLayout stackLayout = new StackLayout();

	/**
	 * One flag per table column, index for index with SearchTableLabelProvider. The default holds
	 * 43 false entries, so a dialog built with the one-argument constructor opens with every box
	 * clear.
	 */
	protected boolean[] showcolumn = new boolean[43];

	public SydwCodeTableChooseDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Stores the caller's array itself rather than a copy, so OK updates the caller's flags in
	 * place. The array needs at least 43 entries, or createDialogArea throws
	 * ArrayIndexOutOfBoundsException while reading them.
	 */
	public SydwCodeTableChooseDialog(Shell shell, boolean[] showcolumn) {
		super(shell);
		this.shell = shell;
		this.showcolumn = showcolumn;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// The select-all box starts checked only when every flag is true; a single false entry
		// leaves it clear.
		boolean booleanall = true;
		for (int i = 0; i < showcolumn.length; i++) {
			booleanall = booleanall && showcolumn[i];
		}
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// The base class builds the container, which then gets one-pixel margins and a white
		// background.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.marginWidth = 1;
		gridLayout_2.marginHeight = 1;
		gridLayout_2.horizontalSpacing = 1;
		container.setLayout(gridLayout_2);
		container.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Composite composite = new Composite(container, SWT.NONE);
		GridLayout gl_composite = new GridLayout();
		gl_composite.horizontalSpacing = 1;
		composite.setLayout(gl_composite);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label.setText("选择展示信息");
		Group group_1 = new Group(composite, SWT.NONE);
		group_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.horizontalSpacing = 1;
		gridLayout_6.marginHeight = 1;
		gridLayout_6.marginWidth = 1;
		group_1.setLayout(gridLayout_6);
		// The select-all checkbox sits in the group beside composite_1, not inside it, so it is
		// not among the children that buttonPressed maps to columns.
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
		// With four columns, the 43 checkboxes fill eleven rows, and the last row holds three.
		gridLayout.numColumns = 4;
		composite_1.setLayout(gridLayout);

		// Checking or clearing select-all pushes that state to every child of composite_1,
		// including the hidden box. Ticking single boxes afterwards does not update select-all.
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				autoChangeSelection(composite_1, button_1.getSelection());
			}

		});

		// checkboxes are created in table column order; buttonPressed relies on it
		int colIndex = 0;
		// Each box consumes the next flag through colIndex++, so this first box reads
		// showcolumn[0] and the last one reads showcolumn[42].
		final Button button_1_0 = new Button(composite_1, SWT.CHECK);
		// Width hints of 140 on a few boxes widen the grid columns those boxes land in; the other
		// boxes keep their natural width.
		GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
		button_1_0.setLayoutData(gd_button_1_0);
		button_1_0.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1_0.setText("序号");
		button_1_0.setSelection(showcolumn[colIndex++]);

		final Button button_1_1 = new Button(composite_1, SWT.CHECK);
		button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_1.setText("统一社会信用代码");
		button_1_1.setSelection(showcolumn[colIndex++]);

		// 事业单位代码
		final Button button_1_28 = new Button(composite_1, SWT.CHECK);
		button_1_28.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_1_28.setText("证书号");
		// As the third child, this box reads and writes index 2, the SYDW_CODE column of the label
		// provider.
		button_1_28.setSelection(showcolumn[colIndex++]);
		
		final Button button_1_2 = new Button(composite_1, SWT.CHECK);
		button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_2.setText("名称");
		button_1_2.setSelection(showcolumn[colIndex++]);

		// 设立类型
		final Button button_inst_type = new Button(composite_1, SWT.CHECK);
		button_inst_type.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_inst_type.setText("设立类型");
		// Index 4 is the establishment type, followed by the legal representative at 5 and the
		// address at 6.
		button_inst_type.setSelection(showcolumn[colIndex++]);
		
		// 法定代表人
		final Button button_1_23 = new Button(composite_1, SWT.CHECK);
		button_1_23.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_1_23.setText("法定代表人");
		button_1_23.setSelection(showcolumn[colIndex++]);

		// 地址
		final Button button_1_6 = new Button(composite_1, SWT.CHECK);
		button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_6.setText("住所");
		button_1_6.setSelection(showcolumn[colIndex++]);
		// 举办单位
		final Button button_1_7 = new Button(composite_1, SWT.CHECK);
		button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_7.setText("举办单位");
		button_1_7.setSelection(showcolumn[colIndex++]);

		// 经费来源
		final Button button_1_9 = new Button(composite_1, SWT.CHECK);
		button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_9.setText("经费来源");
		button_1_9.setSelection(showcolumn[colIndex++]);

		// 开办资金
		final Button button_1_10 = new Button(composite_1, SWT.CHECK);
		button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_10.setText("开办资金");
		// Index 9 is the starting-funds column, which the label provider shows as ￥ value 万元.
		button_1_10.setSelection(showcolumn[colIndex++]);
		
		// 宗旨和业务范围
		final Button button_1_22 = new Button(composite_1, SWT.CHECK);
		button_1_22.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_1_22.setText("宗旨和业务范围");
		button_1_22.setSelection(showcolumn[colIndex++]);

		// 状态
		final Button button_1_38 = new Button(composite_1, SWT.CHECK);
		button_1_38.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_38.setText("状态");
		button_1_38.setSelection(showcolumn[colIndex++]);

		// 事业单位第二名称
		final Button button_1_3 = new Button(composite_1, SWT.CHECK);
		button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
		button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_3.setText("事业单位第二名称");
		button_1_3.setSelection(showcolumn[colIndex++]);

		// 事业单位第三名称
		final Button button_1_4 = new Button(composite_1, SWT.CHECK);
		button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_4.setText("事业单位第三名称");
		button_1_4.setSelection(showcolumn[colIndex++]);

		// 事业单位其他名称
		final Button button_1_5 = new Button(composite_1, SWT.CHECK);
		button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_5.setText("事业单位其他名称");
		button_1_5.setSelection(showcolumn[colIndex++]);
		// 举办单位类别
		final Button button_1_8 = new Button(composite_1, SWT.CHECK);
		button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_8.setText("举办单位类别");
		// Index 15 is the host category, which the label provider renders as one of two fixed
		// texts chosen by JBDW_TYPE.
		button_1_8.setSelection(showcolumn[colIndex++]);
		

		// 固定资产
		final Button button_1_11 = new Button(composite_1, SWT.CHECK);
		button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_11.setText("固定资产");
		button_1_11.setSelection(showcolumn[colIndex++]);

		// 流动资产
		final Button button_1_12 = new Button(composite_1, SWT.CHECK);
		button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_12.setText("流动资产");
		button_1_12.setSelection(showcolumn[colIndex++]);

		// 其他资金
		final Button button_1_13 = new Button(composite_1, SWT.CHECK);
		button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_13.setText("其他资金");
		button_1_13.setSelection(showcolumn[colIndex++]);
	
		// 开户银行
		final Button button_1_14 = new Button(composite_1, SWT.CHECK);
		button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_14.setText("开户银行");
		button_1_14.setSelection(showcolumn[colIndex++]);

		// 银行帐号
		final Button button_1_15 = new Button(composite_1, SWT.CHECK);
		button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_15.setText("银行帐号");
		button_1_15.setSelection(showcolumn[colIndex++]);

		// 审批机关
		final Button button_1_16 = new Button(composite_1, SWT.CHECK);
		button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_16.setText("审批机关");
		button_1_16.setSelection(showcolumn[colIndex++]);

		// 批准文号
		final Button button_1_17 = new Button(composite_1, SWT.CHECK);
		button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_17.setText("批准文号");
		button_1_17.setSelection(showcolumn[colIndex++]);
		
		// 执业许可证书号
		final Button button_1_18 = new Button(composite_1, SWT.CHECK);
		button_1_18.setBackground(SWTResourceManager
				.getColor(255, 255, 255));
		button_1_18.setText("执业许可证书");
		button_1_18.setSelection(showcolumn[colIndex++]);

		// 机构规格
		final Button button_1_19 = new Button(composite_1, SWT.CHECK);
		button_1_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_19.setText("机构规格");
		// Index 24 reaches the level column, which getSydwLevel renders as a rank name.
		button_1_19.setSelection(showcolumn[colIndex++]);

		// 人员编制
		final Button button_1_20 = new Button(composite_1, SWT.CHECK);
		button_1_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_20.setText("人员编制");
		button_1_20.setSelection(showcolumn[colIndex++]);

		// 从业人数
		final Button button_1_21 = new Button(composite_1, SWT.CHECK);
		button_1_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_21.setText("从业人数");
		button_1_21.setSelection(showcolumn[colIndex++]);

		// 设立时间
		final Button button_1_24 = new Button(composite_1, SWT.CHECK);
		button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_24.setText("设立时间");
		button_1_24.setSelection(showcolumn[colIndex++]);

		// 发证人
		final Button button_1_25 = new Button(composite_1, SWT.CHECK);
		button_1_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_25.setText("发证人");
		button_1_25.setSelection(showcolumn[colIndex++]);

		// 领证人
		final Button button_1_26 = new Button(composite_1, SWT.CHECK);
		button_1_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_26.setText("领证人");
		button_1_26.setSelection(showcolumn[colIndex++]);

		// 领证日期
		final Button button_1_27 = new Button(composite_1, SWT.CHECK);
		button_1_27.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_27.setText("领证日期");
		button_1_27.setSelection(showcolumn[colIndex++]);

		// 副本份数
		final Button button_1_39 = new Button(composite_1, SWT.CHECK);
		button_1_39.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_39.setText("副本份数");
		// Index 31 is the copy count; the certificate validity dates follow at 32 and 33.
		button_1_39.setSelection(showcolumn[colIndex++]);
		
		// 证书有效起始日期
		final Button button_1_29 = new Button(composite_1, SWT.CHECK);
		button_1_29.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_29.setText("证书有效起始日期");
		button_1_29.setSelection(showcolumn[colIndex++]);
		
		// 证书有效结束日期
		final Button button_1_30 = new Button(composite_1, SWT.CHECK);
		button_1_30.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_30.setText("证书有效结束日期");
		button_1_30.setSelection(showcolumn[colIndex++]);

		// 联系人
		final Button button_1_31 = new Button(composite_1, SWT.CHECK);
		button_1_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_31.setText("联系人");
		button_1_31.setSelection(showcolumn[colIndex++]);

		// 联系电话
		final Button button_1_32 = new Button(composite_1, SWT.CHECK);
		button_1_32.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_32.setText("联系电话");
		button_1_32.setSelection(showcolumn[colIndex++]);

		// 邮政编码
		final Button button_1_33 = new Button(composite_1, SWT.CHECK);
		button_1_33.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_33.setText("邮政编码");
		button_1_33.setSelection(showcolumn[colIndex++]);

		// 行业类别
		final Button button_1_34 = new Button(composite_1, SWT.CHECK);
		button_1_34.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_34.setText("行业类别");
		button_1_34.setSelection(showcolumn[colIndex++]);

		// 登记机关区划码
		final Button button_1_35 = new Button(composite_1, SWT.CHECK);
		button_1_35.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_35.setText("登记机关区划码");
		button_1_35.setSelection(showcolumn[colIndex++]);

		// 年度报告情况
		final Button button_1_36 = new Button(composite_1, SWT.CHECK);
		button_1_36.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_36.setText("年度报告情况");
		button_1_36.setSelection(showcolumn[colIndex++]);

		// 年度报告日期
		final Button button_1_37 = new Button(composite_1, SWT.CHECK);
		button_1_37.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_37.setText("年度报告日期");
		button_1_37.setSelection(showcolumn[colIndex++]);
		
		// 法定代表人电话（隐藏）
		final Button button_1_40 = new Button(composite_1, SWT.CHECK);
		button_1_40.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_40.setText("法定代表人电话");
		button_1_40.setSelection(showcolumn[colIndex++]);
		// Index 41 is hidden but still created. It keeps its grid cell, since no GridData exclude
		// is set, and it stays among the children. OK therefore still writes its state, and
		// select-all still changes it.
		button_1_40.setVisible(false);
		
		// 登记管理机关
		final Button button_1_41 = new Button(composite_1, SWT.CHECK);
		button_1_41.setBackground(SWTResourceManager.getColor(255, 255, 255));
		button_1_41.setText("登记管理机关");
		// Index 42 is the last flag. A new column needs a box at the matching position here, a
		// branch at the same position in SearchTableLabelProvider, and room in the array.
		button_1_41.setSelection(showcolumn[colIndex++]);

		composite.setSize(610, 700);
		// Returns the base container, so JFace places it above the button bar.
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// OK is the default button, so Enter triggers it. Both buttons reach buttonPressed with
		// their ids.
		createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	@Override
	protected Point getInitialSize() {
		// A fixed start size of 610 by 415 pixels, set regardless of the size the content
		// computes.
		return new Point(610, 415);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title; the bold label inside the dialog area carries its own heading.
		newShell.setText("选择保存信息");
	}

	@Override
	protected void initializeBounds() {
		// PublicUtil.setCenter runs only after the base class has sized and placed the shell, so
		// the default placement cannot override it.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// The flags are read before super.buttonPressed, because the base OK path closes the
		// dialog and disposes the checkboxes.
		if (buttonId == IDialogConstants.OK_ID) {
			Control[] s = composite_1.getChildren();
			// Maps child i to flag i by creation order. The double bound means an array longer
			// than 43 keeps its extra entries unchanged.
			for (int i = 0; i < s.length && i < showcolumn.length; i++) {
				// The cast holds because composite_1 only ever receives Button children.
				Button b = (Button) s[i];
				showcolumn[i] = b.getSelection();
			}
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Returns the same array that was passed in or created by default, not a copy. After Cancel it
	 * still holds the opening values.
	 */
	public boolean[] getResult() {
		return showcolumn;
	}

	/**
	 * Sets every child of the given composite to one state; each child must be a Button or the
	 * cast fails.
	 */
	private void autoChangeSelection(Composite composite, boolean selection) {
		Control[] s = composite.getChildren();
		for (int i = 0; i < s.length; i++) {
			Button b = (Button) s[i];
			b.setSelection(selection);
		}
	}

}
