/*
 * A modal JFace dialog for entering or editing one province-level address-book entry: a name, a
 * duty, an office phone, a mobile number, a province, a sort order from 1 to 15 and a note. The
 * constructor takes the entry to show. createDialogArea builds the form and then calls
 * setTextData, which fills both combos and copies the entry's non-null fields into the widgets.
 * When OK is pressed, buttonPressed runs checkData; only if that passes does saveData copy the
 * widget values into afterMod, set returnValue to 0 and close the dialog. open() blocks until the
 * dialog closes, then returns returnValue, so callers test for 0 and then read getAfterMod().
 */
package cs.admin.ab.manage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.jface.dialogs.Dialog;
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

import server.sydj.operation.commons.AddressBook;

/**
 * The caller's entry is only read, except for its id. Edits go into a separate AddressBook, so the
 * caller can still tell the old values from the new ones.
 */
public class GljgProvinceBookInputDialog extends Dialog {
    private Text text_name;
    private Text text_duty;
    private Text text_phone;
    private Text text_mobile;
    private Combo combo_order;
    private Combo combo_province;
    private Text text_note;
    /**
     * Replaced by the constructor argument. setTextData reads it to fill the form, and saveData
     * reads only its id.
     */
    private AddressBook abInfo = new AddressBook();
    WithinputDataManage dataManage = new WithinputDataManage();
    FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();

    /**
     * Keeps the area returned by the base dialog so createDialogArea can return it once the form
     * is built.
     */
    private Composite container = null;
    /**
     * Result reported by open(): 0 after a valid OK, otherwise 1. It starts at 1, so closing the
     * window from its title bar also reports 1.
     */
    private int returnValue = 1;

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }
    /**
     * Receives the edited values only in saveData, which runs after checkData has passed. Until
     * then it holds whatever the field initialiser or setAfterMod put there.
     */
    private AddressBook afterMod = new AddressBook();
    private Group group;

    public AddressBook getAfterMod() {
        return afterMod;
    }

    /**
     * An object set here before OK is pressed is the one saveData writes into.
     */
    public void setAfterMod(AddressBook afterMod) {
        this.afterMod = afterMod;
    }

    /**
     * The entry must not be null. setTextData dereferences it at once, and its exception handler
     * would then leave the form unfilled.
     */
    public GljgProvinceBookInputDialog(Shell parentShell, AddressBook abInfo) {
        super(parentShell);
        // Replaces the style the base class set, so the shell gets only these two bits:
        // application modal with a maximise control.
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.abInfo = abInfo;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // INHERIT_FORCE makes every child draw on this white background, including widgets that
        // never call setBackground themselves.
        parent.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        // The base class creates and returns the composite. Its layout is then switched to
        // FillLayout so the single scrolled composite fills it completely.
        container = (Composite) super.createDialogArea(parent);
        container.setLayout(new FillLayout());
        // Scroll bars appear whenever the window is smaller than the 600x400 group placed inside.
        // Each arrow click scrolls 15 pixels, and the content is stretched to the visible width.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true);
        group = new Group(scrolledComposite, SWT.NONE);
        group.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        group.setLocation(0, 0);
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 0;
        // Each field row uses all nine columns as separator, label, separator, field, separator,
        // label, separator, field, separator. Every row below must fill exactly nine cells, or the
        // following widgets shift into the wrong columns.
        gridLayout.numColumns = 9;
        group.setLayout(gridLayout);
        // Title row: an empty cell plus a title spanning 8 columns adds up to 9.
        new Label(group, SWT.NONE);
        Label label_184 = new Label(group, SWT.NONE);
        label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
        label_184.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
        gd_label_184.heightHint = 45;
        label_184.setLayoutData(gd_label_184);
        label_184.setText("通讯录信息表");
        Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_183.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                9, 1));
        // Hint row: a separator, a composite spanning 7 columns and another separator give 9
        // cells.
        Label label_181 = new Label(group, SWT.SEPARATOR);
        label_181.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_181.heightHint = 30;
        label_181.setLayoutData(gd_label_181);
        Composite composite_3 = new Composite(group, SWT.NONE);
        composite_3.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 7,
                1));
        GridLayout gridLayout_4 = new GridLayout();
        composite_3.setLayout(gridLayout_4);
        Label label_25 = new Label(composite_3, SWT.NONE);
        label_25.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_25.setText("（注：带*的项目必须填）");
        Label label_182 = new Label(group, SWT.SEPARATOR);
        label_182.setBackground(Display.getCurrent().getSystemColor(
                SWT.COLOR_WHITE));
        GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_182.heightHint = 30;
        label_182.setLayoutData(gd_label_182);
        Label label_281 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_281.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_281.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9,
                1));
        // First field row, holding the name and the duty. A separator with heightHint 30 sets the
        // row height.
        Label label_1621 = new Label(group, SWT.SEPARATOR);
        label_1621.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1621 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1621.heightHint = 30;
        label_1621.setLayoutData(gd_label_1621);
        Label label_1591 = new Label(group, SWT.WRAP);
        label_1591.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_1591.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_1591.setText("姓名（*）");
        Label label_1481 = new Label(group, SWT.SEPARATOR);
        label_1481.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1481 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1481.heightHint = 30;
        label_1481.setLayoutData(gd_label_1481);
        // Holds at most 15 characters. checkData later rejects a value that is empty after
        // trimming.
        text_name = new Text(group, SWT.BORDER);
        text_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        text_name.setTextLimit(15);
        Label label_1631 = new Label(group, SWT.SEPARATOR);
        label_1631.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1631 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1631.widthHint = 1;
        gd_label_1631.heightHint = 30;
        label_1631.setLayoutData(gd_label_1631);
        Label label_org1 = new Label(group, SWT.WRAP);
        label_org1.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_org1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_org1.setText("职务（*）");
        Label label_1700 = new Label(group, SWT.SEPARATOR);
        label_1700.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1700 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1700.widthHint = 1;
        gd_label_1700.heightHint = 30;
        label_1700.setLayoutData(gd_label_1700);
        // Holds at most 30 characters, and checkData requires it to be non-blank.
        text_duty = new Text(group, SWT.BORDER);
        text_duty.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        text_duty.setTextLimit(30);
        Label label_16391 = new Label(group, SWT.SEPARATOR);
        label_16391.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_16391 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_16391.widthHint = 1;
        gd_label_16391.heightHint = 30;
        label_16391.setLayoutData(gd_label_16391);
        Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_152.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                20, 1));
        // Second field row, holding the office phone and the mobile number. Only the mobile number
        // is required.
        Label label_162 = new Label(group, SWT.SEPARATOR);
        label_162.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_162.heightHint = 30;
        label_162.setLayoutData(gd_label_162);
        Label label_95 = new Label(group, SWT.NONE);
        label_95.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_95.setText("办公电话");
        Label label_98 = new Label(group, SWT.SEPARATOR);
        label_98.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_98.heightHint = 30;
        label_98.setLayoutData(gd_label_98);
        // The office phone is optional and is never validated. It is saved exactly as typed, up to
        // 30 characters.
        text_phone = new Text(group, SWT.BORDER);
        text_phone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        text_phone.setTextLimit(30);
        Label label_163 = new Label(group, SWT.SEPARATOR);
        label_163.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_163.widthHint = 1;
        gd_label_163.heightHint = 30;
        label_163.setLayoutData(gd_label_163);
        Label label_org = new Label(group, SWT.WRAP);
        label_org.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_org.setText("手机号码（*）");
        Label label_1701 = new Label(group, SWT.SEPARATOR);
        label_1701.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1701 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1701.widthHint = 1;
        gd_label_1701.heightHint = 30;
        label_1701.setLayoutData(gd_label_1701);
        // Input is capped at 11 characters here, and checkData then hands the text to
        // VerifyFunction.isPhoneNum for the format check.
        text_mobile = new Text(group, SWT.BORDER);
        text_mobile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        text_mobile.setTextLimit(11);
        Label label_1639 = new Label(group, SWT.SEPARATOR);
        label_1639.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1639.widthHint = 1;
        gd_label_1639.heightHint = 30;
        label_1639.setLayoutData(gd_label_1639);
        Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_28.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9,
                1));
        // Third field row, holding the province and the sort order.
        Label label_162x = new Label(group, SWT.SEPARATOR);
        label_162x.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_162x.heightHint = 30;
        label_162x.setLayoutData(gd_label_162x);
        Label label_159x = new Label(group, SWT.WRAP);
        label_159x.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_159x.setText("省级（*）");
        Label label_148x = new Label(group, SWT.SEPARATOR);
        label_148x.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_148x.heightHint = 30;
        label_148x.setLayoutData(gd_label_148x);
        // Read-only, so the user can only pick from the list that setTextData adds.
        combo_province = new Combo(group, SWT.READ_ONLY);
        combo_province.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Label label_163x = new Label(group, SWT.SEPARATOR);
        label_163.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_163x.widthHint = 1;
        gd_label_163x.heightHint = 30;
        label_163x.setLayoutData(gd_label_163x);
        Label label_orgx = new Label(group, SWT.WRAP);
        label_orgx.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_orgx.setText("排序");
        Label label_1702 = new Label(group, SWT.SEPARATOR);
        label_1702.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1702 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1702.widthHint = 1;
        gd_label_1702.heightHint = 30;
        label_1702.setLayoutData(gd_label_1702);
        // Read-only, with the choices 1 to 15 added by setTextData.
        combo_order = new Combo(group, SWT.READ_ONLY);
        combo_order.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

        Label label_1639x = new Label(group, SWT.SEPARATOR);
        label_1639x.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1639x.widthHint = 1;
        gd_label_1639x.heightHint = 30;
        label_1639x.setLayoutData(gd_label_1639x);
        Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_201.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 9,
                1));
        // Note row: separator, label, separator, a note field spanning 5 columns, and a separator
        // make up the nine cells.
        Label label_11 = new Label(group, SWT.SEPARATOR);
        label_11.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
        Label label_7 = new Label(group, SWT.NONE);
        label_7.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_7.setText("备注");
        Label label_12 = new Label(group, SWT.SEPARATOR);
        label_12.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
        // A multi-line note field with wrapping and a vertical scroll bar, a height hint of 103
        // pixels and a limit of 300 characters.
        text_note = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        text_note.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 5,
                1);
        gd_text_note.heightHint = 103;
        text_note.setLayoutData(gd_text_note);
        text_note.setTextLimit(300);
        Label label_141 = new Label(group, SWT.SEPARATOR);
        label_141.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
        Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_4.setBackground(Display.getCurrent()
                .getSystemColor(SWT.COLOR_WHITE));
        label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9,
                1));

        // Must run after every combo and text field above exists, because setTextData writes
        // straight into them.
        setTextData();

        // The group gets a fixed size, not a computed one. Its height therefore stays at 400 even
        // when content is added, and the scroll bars only react to the window being smaller than
        // that.
        group.setSize(600, 400);
        scrolledComposite.setContent(group);

        // Spacer row: three empty cells, a blank label spanning 3 columns and three more empty
        // cells add up to 9.
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        Label label_56111 = new Label(group, SWT.NONE);
        label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_56111.setText("          ");
        GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
        gd_label_56_1.heightHint = 30;
        label_56111.setLayoutData(gd_label_56_1);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        // The footer spans all nine columns, so it sits centred on a row of its own.
        Label label_57111 = new Label(group, SWT.NONE);
        label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 9, 1));
        label_57111.setText("示范机构 版权所有");
        return container;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // Both buttons go to buttonPressed, which decides whether the dialog closes.
        createButton(parent, OK, "确 定", false);
        createButton(parent, CANCEL, "取 消", false);
    }

    @Override
    protected Point getInitialSize() {
        // The shell starts at 620x495, slightly larger than the 600x400 group plus the button bar.
        return new Point(620, 495);
    }

    /**
     * Fills the province and order combos and loads the current entry into the fields.
     */
    protected void setTextData() {
        try {
            // Index i-1 shows the text i, and its data key maps to the same string. For example,
            // index 6 shows "7", and saveData turns "7" back into "7".
            for (int i = 1; i <= 15; i++) {
                combo_order.add(String.valueOf(i));
                combo_order.setData(String.valueOf(i), String.valueOf(i));
            }
            // The position of each name in this list is the index that the selection chain further
            // down relies on. Adding, removing or reordering a province means changing this list,
            // the setData block and that chain together.
            combo_province.add("请选择");
            combo_province.add("北京市");
            combo_province.add("天津市");
            combo_province.add("河北省");
            combo_province.add("山西省");
            combo_province.add("内蒙古自治区");
            combo_province.add("辽宁省");
            combo_province.add("吉林省");
            combo_province.add("黑龙江省");
            combo_province.add("上海市");
            combo_province.add("江苏省");
            combo_province.add("浙江省");
            combo_province.add("安徽省");
            combo_province.add("福建省");
            combo_province.add("江西省");
            combo_province.add("山东省");
            combo_province.add("河南省");
            combo_province.add("湖北省");
            combo_province.add("湖南省");
            combo_province.add("广东省");
            combo_province.add("广西壮族自治区");
            combo_province.add("海南省");
            combo_province.add("重庆市");
            combo_province.add("四川省");
            combo_province.add("贵州省");
            combo_province.add("云南省");
            combo_province.add("西藏自治区");
            combo_province.add("陕西省");
            combo_province.add("甘肃省");
            combo_province.add("青海省");
            combo_province.add("宁夏回族自治区");
            combo_province.add("新疆维吾尔自治区");
            combo_province.add("新疆生产建设兵团");
            // saveData looks up the shown text in this map. The prompt entry maps to null, so an
            // unchosen province would be stored as null, which checkData prevents.
            combo_province.setData("请选择", null);
            combo_province.setData("北京市", "北京市");
            combo_province.setData("天津市", "天津市");
            combo_province.setData("河北省", "河北省");
            combo_province.setData("山西省", "山西省");
            combo_province.setData("内蒙古自治区", "内蒙古自治区");
            combo_province.setData("辽宁省", "辽宁省");
            combo_province.setData("吉林省", "吉林省");
            combo_province.setData("黑龙江省", "黑龙江省");
            combo_province.setData("上海市", "上海市");
            combo_province.setData("江苏省", "江苏省");
            combo_province.setData("浙江省", "浙江省");
            combo_province.setData("安徽省", "安徽省");
            combo_province.setData("福建省", "福建省");
            combo_province.setData("江西省", "江西省");
            combo_province.setData("山东省", "山东省");
            combo_province.setData("河南省", "河南省");
            combo_province.setData("湖北省", "湖北省");
            combo_province.setData("湖南省", "湖南省");
            combo_province.setData("广东省", "广东省");
            combo_province.setData("广西壮族自治区", "广西壮族自治区");
            combo_province.setData("海南省", "海南省");
            combo_province.setData("重庆市", "重庆市");
            combo_province.setData("四川省", "四川省");
            combo_province.setData("贵州省", "贵州省");
            combo_province.setData("云南省", "云南省");
            combo_province.setData("西藏自治区", "西藏自治区");
            combo_province.setData("陕西省", "陕西省");
            combo_province.setData("甘肃省", "甘肃省");
            combo_province.setData("青海省", "青海省");
            combo_province.setData("宁夏回族自治区", "宁夏回族自治区");
            combo_province.setData("新疆维吾尔自治区", "新疆维吾尔自治区");
            combo_province.setData("新疆生产建设兵团", "新疆生产建设兵团");
            // Defaults to the prompt entry, so a new entry or an unknown group name shows the
            // prompt.
            combo_province.select(0);
            // Fields that are null stay empty rather than showing the text "null".
            if (abInfo.getAbName() != null) {
                text_name.setText(abInfo.getAbName());
            }
            if (abInfo.getAbDuty() != null) {
                text_duty.setText(abInfo.getAbDuty());
            }
            if (abInfo.getAbPhone() != null) {
                text_phone.setText(abInfo.getAbPhone());
            }
            if (abInfo.getAbMobile() != null) {
                text_mobile.setText(abInfo.getAbMobile());
            }
            // Matches the stored group name against the list above by position. For example, "上海市"
            // is the ninth name after the prompt, so it selects index 9. An unknown name keeps the
            // prompt that was selected earlier.
            if (abInfo.getGroupName() != null) {
                if ("北京市".equals(abInfo.getGroupName())) {
                    combo_province.select(1);
                } else if ("天津市".equals(abInfo.getGroupName())) {
                    combo_province.select(2);
                } else if ("河北省".equals(abInfo.getGroupName())) {
                    combo_province.select(3);
                } else if ("山西省".equals(abInfo.getGroupName())) {
                    combo_province.select(4);
                } else if ("内蒙古自治区".equals(abInfo.getGroupName())) {
                    combo_province.select(5);
                } else if ("辽宁省".equals(abInfo.getGroupName())) {
                    combo_province.select(6);
                } else if ("吉林省".equals(abInfo.getGroupName())) {
                    combo_province.select(7);
                } else if ("黑龙江省".equals(abInfo.getGroupName())) {
                    combo_province.select(8);
                } else if ("上海市".equals(abInfo.getGroupName())) {
                    combo_province.select(9);
                } else if ("江苏省".equals(abInfo.getGroupName())) {
                    combo_province.select(10);
                } else if ("浙江省".equals(abInfo.getGroupName())) {
                    combo_province.select(11);
                } else if ("安徽省".equals(abInfo.getGroupName())) {
                    combo_province.select(12);
                } else if ("福建省".equals(abInfo.getGroupName())) {
                    combo_province.select(13);
                } else if ("江西省".equals(abInfo.getGroupName())) {
                    combo_province.select(14);
                } else if ("山东省".equals(abInfo.getGroupName())) {
                    combo_province.select(15);
                } else if ("河南省".equals(abInfo.getGroupName())) {
                    combo_province.select(16);
                } else if ("湖北省".equals(abInfo.getGroupName())) {
                    combo_province.select(17);
                } else if ("湖南省".equals(abInfo.getGroupName())) {
                    combo_province.select(18);
                } else if ("广东省".equals(abInfo.getGroupName())) {
                    combo_province.select(19);
                } else if ("广西壮族自治区".equals(abInfo.getGroupName())) {
                    combo_province.select(20);
                } else if ("海南省".equals(abInfo.getGroupName())) {
                    combo_province.select(21);
                } else if ("重庆市".equals(abInfo.getGroupName())) {
                    combo_province.select(22);
                } else if ("四川省".equals(abInfo.getGroupName())) {
                    combo_province.select(23);
                } else if ("贵州省".equals(abInfo.getGroupName())) {
                    combo_province.select(24);
                } else if ("云南省".equals(abInfo.getGroupName())) {
                    combo_province.select(25);
                } else if ("西藏自治区".equals(abInfo.getGroupName())) {
                    combo_province.select(26);
                } else if ("陕西省".equals(abInfo.getGroupName())) {
                    combo_province.select(27);
                } else if ("甘肃省".equals(abInfo.getGroupName())) {
                    combo_province.select(28);
                } else if ("青海省".equals(abInfo.getGroupName())) {
                    combo_province.select(29);
                } else if ("宁夏回族自治区".equals(abInfo.getGroupName())) {
                    combo_province.select(30);
                } else if ("新疆维吾尔自治区".equals(abInfo.getGroupName())) {
                    combo_province.select(31);
                } else if ("新疆生产建设兵团".equals(abInfo.getGroupName())) {
                    combo_province.select(32);
                }
            } else {
                combo_order.select(0);
            }
            // Selects index i-1 for a stored order of "i". For example, "12" selects index 11. A
            // value outside 1 to 15 matches nothing and leaves the combo as it was.
            if (abInfo.getAbOrder() != null) {
                for (int i = 1; i <= 15; i++) {
                    if (String.valueOf(i).equals(abInfo.getAbOrder())) {
                        combo_order.select(i - 1);
                    }
                }
            } else {
                combo_order.select(0);
            }
            if (abInfo.getAbNote() != null) {
                text_note.setText(abInfo.getAbNote());
            }
        } catch (Exception e) {
            // Any exception, such as a null entry, is only printed. The fields that were not yet
            // filled stay empty and the dialog still opens.
            e.printStackTrace();
        }
    }

    @Override
    protected void initializeBounds() {
        // Runs after the base class has applied getInitialSize, so PublicUtil.setCenter is given
        // the shell at its final size.
        super.initializeBounds();
        PublicUtil.setCenter(getShell());
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("省级通讯录信息表");
    }

    @Override
    public int open() {
        // The base class blocks here until the dialog is closed. Its own return code is ignored in
        // favour of returnValue, which buttonPressed has set.
        super.open();
        return this.returnValue;
    }

    /**
     * Copies the widget values into afterMod. It is called only after checkData passes, so the
     * name, duty, mobile and province are already known to be filled in.
     */
    protected void saveData() {
        afterMod.setAbName(text_name.getText());
        afterMod.setAbDuty(text_duty.getText());
        afterMod.setAbPhone(text_phone.getText());
        afterMod.setAbMobile(text_mobile.getText());
        // Combo text is mapped back through the setData table, so the stored value is the data
        // object rather than the raw label.
        afterMod.setGroupName((String) combo_province.getData(combo_province.getText()));
        // An order combo with no selection finds no data for its text, and the order is then
        // stored as null.
        afterMod.setAbOrder((String) combo_order.getData(combo_order.getText()));
        afterMod.setAbNote(text_note.getText());
        // The id is copied only when the source entry has one. Otherwise afterMod keeps whatever
        // id it already held.
        if (abInfo.getAbId() != null){
            afterMod.setAbId(abInfo.getAbId());
        }
    }

    /**
     * Checks the fields in a fixed order: name, duty, mobile present, mobile format, then
     * province. The first failure shows a message, moves focus to that field and returns false, so
     * only one problem is reported per OK press.
     */
    private boolean checkData() {
        boolean flag = true;
        if (text_name.getText().trim().equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请输入姓名!");
            this.text_name.setFocus();
            flag = false;
            return flag;
        }
        if (text_duty.getText().trim().equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请输入职称!");
            this.text_duty.setFocus();
            flag = false;
            return flag;
        }
        if (text_mobile.getText().trim().equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请输入手机号码!");
            this.text_mobile.setFocus();
            flag = false;
            return flag;
        }
        if (!text_mobile.getText().trim().equals("")) {
            // The format rule lives in VerifyFunction.isPhoneNum. The untrimmed text is passed, so
            // its handling of surrounding spaces decides whether they are accepted.
            if (!VerifyFunction.isPhoneNum(text_mobile.getText())) {
                SydjMessageDialog.openWarning(null, "", "手机号码格式不正确！ ");
                this.text_mobile.setFocus();
                return false;
            }
        }
        // Compares the shown text with the prompt entry, because a read-only combo always shows
        // one of its listed items once something is selected.
        if (combo_province.getText().equals("请选择")) {
            SydjMessageDialog.openInformation(null, "提示", "请选择省级!");
            flag = false;
            this.combo_province.setFocus();
            return flag;
        }
        return flag;
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // Cancel always reports 1 and lets the base class close the dialog.
        if (buttonId == CANCEL) {
            returnValue = 1;
            super.buttonPressed(buttonId);
            return;
        }
        boolean flag = true;
        if (buttonId == OK) {
            // saveData must run before super.buttonPressed, because closing the dialog disposes
            // the widgets it reads.
            flag = checkData();
            if (flag) {
                saveData();
                returnValue = 0;
                super.buttonPressed(buttonId);
            } else {
                // The base method is not called, so the dialog stays open for the user to correct
                // the field that checkData focused.
                returnValue = 1;
            }
        }
    }
}
