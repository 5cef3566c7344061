/*
 * Shows a JFace dialog where the user ticks which of 51 information columns to show. The boolean
 * array from the constructor seeds the boxes, and a box's position in creation order is its index
 * in that array. A select-all box above the grid ticks or clears every box in the grid at once.
 * Pressing OK copies each box's state back into the same array before the dialog closes. The
 * caller then reads that array through getResult.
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

public class SYDWTableJianChaChooseDialog extends Dialog {

    private SearchSYDWController sumCntroller;

    private SYDWInfo sydw;

    private Composite composite_1;

    private Shell shell;

    private StackLayout stackLayout = new StackLayout();

    /**
     * Has one slot per check box, in creation order. The default length of 51 matches the 51 boxes
     * built in createDialogArea.
     */
    protected boolean[] showcolumn = new boolean[51];

    /**
     * With this constructor showcolumn keeps its default 51 entries, all false, so every box
     * starts unchecked.
     */
    public SYDWTableJianChaChooseDialog(Shell parentShell) {
        // The shell field stays null on this path; only the two-argument constructor sets it.
        super(parentShell);
    }

    /**
     * The array must have at least 51 entries, because createDialogArea reads indexes 0 to 50 with
     * no bounds check. A shorter array throws ArrayIndexOutOfBoundsException when the dialog
     * opens, and a null one throws NullPointerException at showcolumn.length.
     */
    public SYDWTableJianChaChooseDialog(Shell shell, boolean[] showcolumn) {
        super(shell);
        this.shell = shell;
        // Only the reference is stored, so pressing OK writes the new states straight into the
        // caller's own array.
        this.showcolumn=showcolumn;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // Starts at true and ANDs in every entry, so one false entry anywhere gives false. A
        // zero-length array gives true. Entries past index 50 in a longer array also count here,
        // even though no box shows them.
        boolean booleanall = true;
        for (int i = 0; i < showcolumn.length; i++) {
            booleanall = booleanall && showcolumn[i];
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

        // The select-all box sits in group_1, outside composite_1. autoChangeSelection and the
        // copy in buttonPressed walk only composite_1's children, so this box never takes a slot
        // in showcolumn.
        final Button button_1 = new Button(group_1, SWT.CHECK);
        GridData gd_button_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        button_1.setLayoutData(gd_button_1);
        button_1.setBackground(SWTResourceManager.getColor(204, 255, 255));
        button_1.setText("全选");
        button_1.setSelection(booleanall);

        // Holds only the 51 check boxes. Both buttonPressed and autoChangeSelection cast every
        // child to Button and rely on child order matching index order. Adding any other control
        // here, or reordering the boxes, breaks that mapping or throws ClassCastException.
        composite_1 = new Composite(group_1, SWT.NONE);
        composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_composite_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        composite_1.setLayoutData(gd_composite_1);
        GridLayout gridLayout = new GridLayout();
        gridLayout.numColumns = 4;
        composite_1.setLayout(gridLayout);

        // Runs after the click, so getSelection already returns the new state. The grid boxes have
        // no listeners of their own, so ticking boxes one by one never updates this box.
        button_1.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                autoChangeSelection(composite_1, button_1.getSelection());
            }
        });

        // Each box reads showcolumn[index++], so its array slot is its place in creation order and
        // not the number in its variable name. For example, button_1_28 is the third box created
        // and reads showcolumn[2]. Inserting a box anywhere shifts every later slot by one.
        int index = 0;
        final Button button_1_0 = new Button(composite_1, SWT.CHECK);
        // A width hint of 140 on any single box widens its whole column, because GridLayout sizes
        // each column by its widest cell.
        GridData gd_button_1_0 = new GridData(140, SWT.DEFAULT);
        button_1_0.setLayoutData(gd_button_1_0);
        button_1_0.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_1_0.setText("序号");
        button_1_0.setSelection(showcolumn[index++]);

        final Button button_1_1 = new Button(composite_1, SWT.CHECK);
        button_1_1.setLayoutData(new GridData(140, SWT.DEFAULT));
        button_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_1.setText("统一社会信用代码");
        button_1_1.setSelection(showcolumn[index++]);
        
        
        // This box is index 2, so it lands in column 2 of the first row (2 % 4). Column 2 gets its
        // 140 width hint only later, from index 22.
        final Button button_1_28 = new Button(composite_1, SWT.CHECK);
        button_1_28.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_28.setText("证书号");
        button_1_28.setSelection(showcolumn[index++]);

        final Button button_1_2 = new Button(composite_1, SWT.CHECK);
        button_1_2.setLayoutData(new GridData(140, SWT.DEFAULT));
        button_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_2.setText("名称");
        button_1_2.setSelection(showcolumn[index++]);
        
        final Button button_1_39 = new Button(composite_1, SWT.CHECK);
        button_1_39.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_39.setText("申请事项");
        button_1_39.setSelection(showcolumn[index++]);
        
        final Button button_1_40 = new Button(composite_1, SWT.CHECK);
        button_1_40.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_40.setText("申请日期");
        button_1_40.setSelection(showcolumn[index++]);
        
        final Button button_1_41 = new Button(composite_1, SWT.CHECK);
        button_1_41.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_41.setText("受理人");
        button_1_41.setSelection(showcolumn[index++]);
        
        final Button button_1_42 = new Button(composite_1, SWT.CHECK);
        button_1_42.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_42.setText("受理日期");
        button_1_42.setSelection(showcolumn[index++]);
        
        final Button button_1_43 = new Button(composite_1, SWT.CHECK);
        button_1_43.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_43.setText("受理意见");
        button_1_43.setSelection(showcolumn[index++]);

        
        final Button button_1_44 = new Button(composite_1, SWT.CHECK);
        button_1_44.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_44.setText("审核人");
        button_1_44.setSelection(showcolumn[index++]);
        
        final Button button_1_45 = new Button(composite_1, SWT.CHECK);
        button_1_45.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_45.setText("审核日期");
        button_1_45.setSelection(showcolumn[index++]);
        
        final Button button_1_46 = new Button(composite_1, SWT.CHECK);
        button_1_46.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_46.setText("审核意见");
        button_1_46.setSelection(showcolumn[index++]);
        
        final Button button_1_47 = new Button(composite_1, SWT.CHECK);
        button_1_47.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_47.setText("核准人");
        button_1_47.setSelection(showcolumn[index++]);
        
        final Button button_1_48 = new Button(composite_1, SWT.CHECK);
        button_1_48.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_48.setText("核准日期");
        button_1_48.setSelection(showcolumn[index++]);
        
        final Button button_1_49 = new Button(composite_1, SWT.CHECK);
        button_1_49.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_49.setText("核准意见");
        button_1_49.setSelection(showcolumn[index++]);

        
        
        // Index 15, the first box after the fifteen identity and workflow boxes at indexes 0 to
        // 14. With four columns it sits in row 3, column 3 (15 / 4 = 3, 15 % 4 = 3).
        final Button button_1_23 = new Button(composite_1, SWT.CHECK);
        button_1_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_23.setText("法定代表人");
        button_1_23.setSelection(showcolumn[index++]);

        final Button button_1_6 = new Button(composite_1, SWT.CHECK);
        button_1_6.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_6.setText("住所");
        button_1_6.setSelection(showcolumn[index++]);

        final Button button_1_7 = new Button(composite_1, SWT.CHECK);
        button_1_7.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_7.setText("举办单位");
        button_1_7.setSelection(showcolumn[index++]);

        final Button button_1_9 = new Button(composite_1, SWT.CHECK);
        button_1_9.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_9.setText("经费来源");
        button_1_9.setSelection(showcolumn[index++]);

        final Button button_1_10 = new Button(composite_1, SWT.CHECK);
        button_1_10.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_10.setText("开办资金");
        button_1_10.setSelection(showcolumn[index++]);
        
        
        final Button button_1_22 = new Button(composite_1, SWT.CHECK);
        button_1_22.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_22.setText("宗旨和业务范围");
        button_1_22.setSelection(showcolumn[index++]);
        
        
        final Button button_1_38 = new Button(composite_1, SWT.CHECK);
        button_1_38.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_38.setText("状态");
        button_1_38.setSelection(showcolumn[index++]);

        
        // This is index 22, since 22 % 4 = 2 puts it in column 2 of the sixth row. It is the only
        // width-hinted box in column 2, so together with indexes 0, 1 and 3 all four columns get
        // the 140 hint.
        final Button button_1_3 = new Button(composite_1, SWT.CHECK);
        button_1_3.setLayoutData(new GridData(140, SWT.DEFAULT));
        button_1_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_3.setText("事业单位第二名称");
        button_1_3.setSelection(showcolumn[index++]);

        final Button button_1_4 = new Button(composite_1, SWT.CHECK);
        button_1_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_4.setText("事业单位第三名称");
        button_1_4.setSelection(showcolumn[index++]);

        final Button button_1_5 = new Button(composite_1, SWT.CHECK);
        button_1_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_5.setText("事业单位其他名称");
        button_1_5.setSelection(showcolumn[index++]);
        
        final Button button_1_8 = new Button(composite_1, SWT.CHECK);
        button_1_8.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_8.setText("举办单位类别");
        button_1_8.setSelection(showcolumn[index++]);

        final Button button_1_11 = new Button(composite_1, SWT.CHECK);
        button_1_11.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_11.setText("固定资产");
        button_1_11.setSelection(showcolumn[index++]);

        final Button button_1_12 = new Button(composite_1, SWT.CHECK);
        button_1_12.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_12.setText("流动资产");
        button_1_12.setSelection(showcolumn[index++]);

        final Button button_1_13 = new Button(composite_1, SWT.CHECK);
        button_1_13.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_13.setText("其他资金");
        button_1_13.setSelection(showcolumn[index++]);

        final Button button_1_14 = new Button(composite_1, SWT.CHECK);
        button_1_14.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_14.setText("开户银行");
        button_1_14.setSelection(showcolumn[index++]);

        final Button button_1_15 = new Button(composite_1, SWT.CHECK);
        button_1_15.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_15.setText("银行帐号");
        button_1_15.setSelection(showcolumn[index++]);

        final Button button_1_16 = new Button(composite_1, SWT.CHECK);
        button_1_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_16.setText("审批机关");
        button_1_16.setSelection(showcolumn[index++]);

        final Button button_1_17 = new Button(composite_1, SWT.CHECK);
        button_1_17.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_17.setText("批准文号");
        button_1_17.setSelection(showcolumn[index++]);

        final Button button_1_18 = new Button(composite_1, SWT.CHECK);
        button_1_18.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_18.setText("执业许可证书");
        button_1_18.setSelection(showcolumn[index++]);

        final Button button_1_19 = new Button(composite_1, SWT.CHECK);
        button_1_19.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_19.setText("机构规格");
        button_1_19.setSelection(showcolumn[index++]);

        final Button button_1_20 = new Button(composite_1, SWT.CHECK);
        button_1_20.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_20.setText("人员编制");
        button_1_20.setSelection(showcolumn[index++]);

        final Button button_1_21 = new Button(composite_1, SWT.CHECK);
        button_1_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_21.setText("从业人数");
        button_1_21.setSelection(showcolumn[index++]);


        final Button button_1_24 = new Button(composite_1, SWT.CHECK);
        button_1_24.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_24.setText("设立时间");
        button_1_24.setSelection(showcolumn[index++]);

        final Button button_1_25 = new Button(composite_1, SWT.CHECK);
        button_1_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_25.setText("发证人");
        button_1_25.setSelection(showcolumn[index++]);

        final Button button_1_26 = new Button(composite_1, SWT.CHECK);
        button_1_26.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_26.setText("领证人");
        button_1_26.setSelection(showcolumn[index++]);

        final Button button_1_27 = new Button(composite_1, SWT.CHECK);
        button_1_27.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_27.setText("领证日期");
        button_1_27.setSelection(showcolumn[index++]);
        
        final Button button_1_29 = new Button(composite_1, SWT.CHECK);
        button_1_29.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_29.setText("证书有效起始日期");
        button_1_29.setSelection(showcolumn[index++]);
        
        
        final Button button_1_30 = new Button(composite_1, SWT.CHECK);
        button_1_30.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_30.setText("证书有效结束日期");
        button_1_30.setSelection(showcolumn[index++]);
        
        final Button button_1_31 = new Button(composite_1, SWT.CHECK);
        button_1_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_31.setText("联系人");
        button_1_31.setSelection(showcolumn[index++]);
        
        final Button button_1_32 = new Button(composite_1, SWT.CHECK);
        button_1_32.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_32.setText("联系电话");
        button_1_32.setSelection(showcolumn[index++]);
        
        final Button button_1_33 = new Button(composite_1, SWT.CHECK);
        button_1_33.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_33.setText("邮政编码");
        button_1_33.setSelection(showcolumn[index++]);
        
        final Button button_1_34 = new Button(composite_1, SWT.CHECK);
        button_1_34.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_34.setText("行业类别");
        button_1_34.setSelection(showcolumn[index++]);
        
        final Button button_1_35 = new Button(composite_1, SWT.CHECK);
        button_1_35.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_35.setText("登记机关区划码");
        button_1_35.setSelection(showcolumn[index++]);
        
        final Button button_1_36 = new Button(composite_1, SWT.CHECK);
        button_1_36.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_36.setText("年检情况");
        button_1_36.setSelection(showcolumn[index++]);
        
        final Button button_1_37 = new Button(composite_1, SWT.CHECK);
        button_1_37.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_37.setText("年检日期");
        button_1_37.setSelection(showcolumn[index++]);
        
        
        // The last box, index 50. It ends with index at 51, equal to the default array length. 51
        // = 12 × 4 + 3, so this box is the third in a short thirteenth row. Adding a box after it
        // needs every caller to pass at least 52 entries.
        final Button button_1_50 = new Button(composite_1, SWT.CHECK);
        button_1_50.setBackground(SWTResourceManager.getColor(255, 255, 255));
        button_1_50.setText("登记管理机关");
        button_1_50.setSelection(showcolumn[index++]);

        composite.setSize(610, 900);
        return container;
    }

    /**
     * The OK button is the default button, so pressing Enter also runs the copy-back in
     * buttonPressed. Both ids are the standard JFace ones that buttonPressed checks.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        createButton(parent, IDialogConstants.OK_ID, "确定", true);
        createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
    }

    @Override
    protected Point getInitialSize() {
        // Replaces the default size computed from the content's preferred size with a fixed 610 by
        // 457 pixels.
        return new Point(610, 457);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Sets the window title, which differs from the heading label shown inside the dialog
        // area.
        newShell.setText("选择保存信息");
    }

    @Override
    protected void initializeBounds() {
        // The base method sizes and places the shell first. Centering must run after it, or the
        // base placement would override the centred position.
        super.initializeBounds();
        PublicUtil.setCenter(this.getShell());
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // Only OK writes back. Cancel and closing the window leave showcolumn exactly as it was
        // passed in.
        if (buttonId == IDialogConstants.OK_ID) {
            // 此处要传值
            Control[] s = composite_1.getChildren();
            // The loop is capped by both lengths. With 51 boxes and a 51-entry array, every slot
            // is overwritten. With a longer array, slots 51 and up keep their old values.
            for (int i = 0; i < s.length && i < showcolumn.length; i++) {
                Button b = (Button) s[i];
                showcolumn[i] = b.getSelection();
            }
        }
        super.buttonPressed(buttonId);
    }

    public boolean[] getResult() {
        // Returns the same array the constructor received, not a copy. After Cancel it still holds
        // the input values.
        return showcolumn;
    }

    /**
     * 改变composite下面所有Button的选中状态
     *
     * @param composite
     * @param selection
     */
    private void autoChangeSelection(Composite composite, boolean selection) {
        // Sets every child of the given composite to the same state. Button.setSelection sends no
        // selection event, so no listener runs for these changes.
        Control[] s = composite.getChildren();
        for (int i = 0; i < s.length; i++) {
            Button b = (Button) s[i];
            b.setSelection(selection);
        }
    }
}
