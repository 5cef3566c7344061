/*
 * Shows a modal, scrollable form for one institution record. The name and credit code are shown
 * read-only. The user picks a unit type, ticks application items, legal bases and required
 * materials, and types contact details. The constructor keeps the source SydwInfo.
 * createDialogArea builds a 20-column grid, fills it from that record through setTextData, and
 * then lets setAction attach one listener per item box, which ticks or clears linked boxes and
 * edits apply_items. On OK, checkData rebuilds the basis and material lists from the boxes and
 * validates, saveData copies the form into afterMod, and open returns 0. Any other way of closing
 * returns 1. The package-visible listener classes at the end each keep apply_reasons or apply_docs
 * in step with one box through static accessors.
 */
package cs.sydj.operation.shouli.ticket;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.SydwInfo;

/**
 * 填写受理单信息
 */
public class TicketInputDialog extends Dialog {
    /**
     * Filled from SYDW_NAME_FIRST by setTextData and made read-only below. saveData writes back
     * whatever text it holds, which is an empty string when the record had no name.
     */
    private Text text_first;
    /**
     * Read-only display of UNIFY_CODE. saveData copies it back unchanged into afterMod.
     */
    private Text text_unify_code;
    private Text text_note;// 备注
    private Text text_link_tel;// 电话号码
    private Text text_link_man;// 联系人姓名
    private Text text_address;// 地址
    /**
     * Holds exactly two entries. Each entry's display text doubles as a data key whose value is
     * the type code "1" or "2", and saveData stores that code as JBDW_TYPE.
     */
    private Combo combo_jglb;
    /**
     * While the dialog is open this list starts with a full-width comma, because every entry is
     * added and removed as "，" plus its text. checkData strips that comma on OK, and buttonPressed
     * puts it back if the checks fail.
     */
    private String apply_items = "";// 申请事项，“，”号隔开
    private String apply_reasons = "";// 受理依据，“，”号隔开
    /**
     * Once checkData has rebuilt it, the list holds two-digit codes from "01" to "28", one per
     * ticked material box, in box order.
     */
    private String apply_docs = "";// 申请材料代码，“，”号隔开
    // 事业单位登记信息
    private SydwInfo sydwInfo = new SydwInfo();
    // 定义dao
    WithinputDataManage dataManage = new WithinputDataManage();
    /**
     * Dialog-area composite returned by the superclass. Its layout is switched to FillLayout so
     * the single scrolled child fills it, and createDialogArea returns it.
     */
    private Composite container = null;
    /**
     * Starts at 1 and becomes 0 only after an OK press passes checkData and saveData has run. open
     * returns this value instead of the JFace return code.
     */
    private int returnValue = 1;// 返回值
    protected GljgUserInfo user = GljgUserInfo.getInstance();// 获取用户信息

    /**
     * @return the returnValue
     */
    public int getReturnValue() {
        return returnValue;
    }

    /**
     * @param returnValue the returnValue to set
     */
    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    /**
     * Read this after open has returned 0. After Cancel, or before OK, afterMod still holds
     * whatever it held when the dialog opened.
     */
    public SydwInfo getAfterMod() {
        return afterMod;
    }

    /**
     * Lets the caller choose the object that saveData fills. Call it before OK is pressed, because
     * saveData writes into whatever afterMod refers to at that moment.
     */
    public void setAfterMod(SydwInfo afterMod) {
        this.afterMod = afterMod;
    }

    /**
     * Output record written only by saveData. It is a separate object from sydwInfo unless the
     * caller passes the same object to setAfterMod.
     */
    private SydwInfo afterMod = new SydwInfo();
    private Group group;
    /**
     * Shows PAPER_ID, the receipt number, when the record has one. It stays blank otherwise, and
     * nothing reads it back into afterMod.
     */
    private Label label_54;
    private Button button_sheli;
    /**
     * Fields without the private modifier are package-visible so that the listener classes at the
     * end of this file can read their selection. For example, TicketNoteCode17Listener reads
     * button_bgjf directly.
     */
    Button button_zhuxiao;
    private Button button_buling;
    Button button_bgmc;
    Button button_bgzs;
    Button button_bgfd;
    Button button_bgzz;
    Button button_bgjf;
    Button button_bgkb;
    Button button_bgjb;
    Button button_chongxin;
    private Button button_slyj01;
    Button button_slyj02;
    private Button button_slyj03;
    private Button button_slyj04;
    Button button_slyj05;
    private Button button_slyj06;
    Button button_slyj07;// 受理依据
    Button button_sqcl01;
    private Button button_sqcl02;
    Button button_sqcl03;
    Button button_sqcl04;
    Button button_sqcl05;
    private Button button_sqcl06;
    private Button button_sqcl07;
    Button button_sqcl08;
    private Button button_sqcl09;
    Button button_sqcl10;
    Button button_sqcl11;
    private Button button_sqcl12;
    Button button_sqcl13;
    Button button_sqcl14;
    private Button button_sqcl15;
    Button button_sqcl16;
    private Button button_sqcl17;
    private Button button_sqcl18;
    private Button button_sqcl19;
    Button button_sqcl20;
    private Button button_sqcl21;
    private Button button_sqcl22;
    private Button button_sqcl23;
    private Button button_sqcl24;
    Button button_sqcl25;
    Button button_sqcl26;
    Button button_sqcl27;
    Button button_sqcl28;// 需要提交的申请材料

    /**
     * Only stores the record. Nothing is read from it until createDialogArea runs setTextData.
     */
    public TicketInputDialog(Shell parentShell, SydwInfo sydwInfo) {
        super(parentShell);
        // Replaces the shell style with application-modal plus a maximize box, so the rest of the
        // application waits while this form is open.
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        // A null record does not fail here. setTextData's first read from it then throws, the
        // catch only prints the error, and the form opens with only the combo filled in.
        this.sydwInfo = sydwInfo;
    }

    /**
        * 创建窗体
        */
    @Override
    protected Control createDialogArea(Composite parent) {
        // White background with INHERIT_FORCE, so child widgets created below, including the
        // dialog area, also paint white.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        // The superclass creates the dialog-area composite with its own layout. Swapping in
        // FillLayout makes the one ScrolledComposite child take the whole area.
        container = (Composite) super.createDialogArea(parent);
        container.setLayout(new FillLayout());

        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        // Each click on a scroll arrow moves the form by 15 pixels in either direction.
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        // Horizontal expansion is on and no minimum width is set, so ScrolledComposite stretches
        // the group to the visible width. The fixed 1100-pixel height set later gives the vertical
        // scroll range.
        scrolledComposite.setExpandHorizontal(true);

        group = new Group(scrolledComposite, SWT.NONE);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        group.setLocation(0, 0);
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 0;
        // Every row of the form adds up to 20 column cells. The unit-name row, for example, is 1
        // separator + 2 caption + 1 separator + 15 text + 1 separator = 20. Widening one cell in a
        // row means narrowing another, or the remaining widgets wrap into the next row.
        gridLayout.numColumns = 20;
        group.setLayout(gridLayout);

        // Four empty cells plus the 16-column title fill the first row's 20 cells.
        new Label(group, SWT.NONE); // 空行 1
        new Label(group, SWT.NONE); // 2
        new Label(group, SWT.NONE); // 3
        new Label(group, SWT.NONE); // 4

        Label label_184 = new Label(group, SWT.CENTER);
        label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
        label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Spans 16 columns and asks for 45 pixels of height, which makes the title row taller than
        // the rows below.
        GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
        gd_label_184.heightHint = 45;
        label_184.setLayoutData(gd_label_184);
        label_184.setText("受理单信息");

        new Label(group, SWT.NONE);

        Label label_53 = new Label(group, SWT.NONE);
        // This caption and the number label beside it both span two rows. With the empty label
        // before them they fill 1 + 1 + 18 = 20 cells of the first of those rows.
        label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_53.setText("受理单编号：");

        label_54 = new Label(group, SWT.NONE);
        label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
        label_54.setText("");

        // Takes the only free cell of the second row, column 0, because columns 1 to 19 are held
        // by the two-row labels above. The separator that follows therefore begins a fresh row.
        new Label(group, SWT.NONE);

        // ===================空行============================5
        Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Spanning all 20 columns gives each horizontal separator a row to itself. The same
        // pattern divides every section further down.
        label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        Label label_181 = new Label(group, SWT.SEPARATOR);
        label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
        // The one-cell vertical separators with a height hint of 30 make their rows at least 30
        // pixels tall. GridLayout sizes a row to its tallest cell.
        gd_label_181.heightHint = 30;
        label_181.setLayoutData(gd_label_181);

        Composite composite_3 = new Composite(group, SWT.NONE);
        composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));

        GridLayout gridLayout_4 = new GridLayout();
        composite_3.setLayout(gridLayout_4);
        Label label_25 = new Label(composite_3, SWT.NONE);
        label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        // Captions marked with an asterisk are the ones checkData insists on, except the unit
        // name, which is read-only.
        label_25.setText("（注：带*的项目必须填）");

        // ==================空行=======================
        Label label_182 = new Label(group, SWT.SEPARATOR);
        label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_182.heightHint = 30;
        label_182.setLayoutData(gd_label_182);

        Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        // =====================事业单位名称=======================
        Label label_176 = new Label(group, SWT.SEPARATOR);
        label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_176.heightHint = 30;
        label_176.setLayoutData(gd_label_176);

        Label label_175 = new Label(group, SWT.NONE);
        label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        // Two-column caption, centred, matching the two-column captions used on every field row.
        label_175.setText("单位名称（*）");

        Label label_177 = new Label(group, SWT.SEPARATOR);
        label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_177.heightHint = 30;
        label_177.setLayoutData(gd_label_177);

        text_first = new Text(group, SWT.BORDER);
        text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
        // The name cannot be typed in. It reaches the form only through setTextData.
        text_first.setEditable(false);

        Label label_178 = new Label(group, SWT.SEPARATOR);
        label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_178.heightHint = 30;
        label_178.setLayoutData(gd_label_178);

        // ================================================
        Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_152.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_152.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        Label label_162 = new Label(group, SWT.SEPARATOR);
        label_162.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_162.heightHint = 30;
        label_162.setLayoutData(gd_label_162);

        // ===================社会信用用代码===============
        Label label_95 = new Label(group, SWT.NONE);
        label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_95.setText("统一社会信用代码");

        Label label_98 = new Label(group, SWT.SEPARATOR);
        label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_98.heightHint = 30;
        label_98.setLayoutData(gd_label_98);

        text_unify_code = new Text(group, SWT.BORDER);
        text_unify_code.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
        text_unify_code.setEditable(false);

        Label label_163 = new Label(group, SWT.SEPARATOR);
        label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        // A width hint of 1 asks for the narrowest separator between the two paired fields. This
        // row's spans add up to 1 + 2 + 1 + 6 + 1 + 2 + 6 + 1 = 20.
        gd_label_163.widthHint = 1;
        gd_label_163.heightHint = 30;
        label_163.setLayoutData(gd_label_163);

        // =======登记机关类别===========================================
        Label label_org = new Label(group, SWT.WRAP);
        label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_org.setText("单位类别");

        // READ_ONLY limits the user to the entries added in setTextData, so JBDW_TYPE can only
        // come out as "1" or "2".
        combo_jglb = new Combo(group, SWT.READ_ONLY);
        combo_jglb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

        Label label_1639 = new Label(group, SWT.SEPARATOR);
        label_1639.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1639 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1639.widthHint = 1;
        gd_label_1639.heightHint = 30;
        label_1639.setLayoutData(gd_label_1639);

        // ===========================空七行========
        Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_107x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        // ===========================申请事项===========
        Label label_22 = new Label(group, SWT.SEPARATOR);
        label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The left border spans four rows so that it runs down the whole application-item block.
        label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

        Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
        label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // A width hint of 31 together with SWT.WRAP forces the section caption to wrap into a
        // narrow column beside the boxes.
        GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
        gd_label_15.widthHint = 31;
        gd_label_15.heightHint = 80;
        label_15.setLayoutData(gd_label_15);
        label_15.setText("     申请事项");

        Label label_5711 = new Label(group, SWT.SEPARATOR);
        label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_5711.heightHint = 30;
        label_5711.setLayoutData(gd_label_5711);

        // Each item box gets its behaviour in setAction. The listener appends its own literal item
        // name, not the caption, so trailing spaces in captions such as "设立登记 " never reach
        // apply_items.
        button_sheli = new Button(group, SWT.CHECK);
        button_sheli.setText("设立登记 ");
        button_sheli.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sheli.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        button_zhuxiao = new Button(group, SWT.CHECK);
        button_zhuxiao.setText("注销登记");
        button_zhuxiao.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_zhuxiao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        button_buling = new Button(group, SWT.CHECK);
        button_buling.setText("证书补领");
        button_buling.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_buling.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        button_bgmc = new Button(group, SWT.CHECK);
        button_bgmc.setText("变更登记（名称）");
        button_bgmc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgmc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        Label label_24 = new Label(group, SWT.SEPARATOR);
        label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

        Label label_23 = new Label(group, SWT.SEPARATOR);
        label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
        gd_label_23.heightHint = 50;
        label_23.setLayoutData(gd_label_23);

        button_bgzs = new Button(group, SWT.CHECK);
        button_bgzs.setText("变更登记（住所）");
        button_bgzs.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_zhuxiao.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        button_bgfd = new Button(group, SWT.CHECK);
        // The trailing spaces only widen the caption. The listener stores "，变更登记（法定代表人）" without
        // them.
        button_bgfd.setText("变更登记（法定代表人）         ");
        button_bgfd.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgfd.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        new Label(group, SWT.NONE);

        button_bgzz = new Button(group, SWT.CHECK);
        button_bgzz.setText("变更登记（宗旨和业务范围）");
        button_bgzz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgzz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

        button_bgjf = new Button(group, SWT.CHECK);
        button_bgjf.setText("变更登记（经费来源）");
        button_bgjf.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgjf.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        button_bgkb = new Button(group, SWT.CHECK);
        button_bgkb.setText("变更登记（开办资金）");
        button_bgkb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgkb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        button_bgjb = new Button(group, SWT.CHECK);
        button_bgjb.setText("变更登记（举办单位）");
        button_bgjb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_bgjb.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

        button_chongxin = new Button(group, SWT.CHECK);
        button_chongxin.setText("重新申领");
        button_chongxin.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_chongxin.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

        // ---空行三
        Label label_107y = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_107y.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_107y.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        // ===========================受理依据===========
        Label label_2y = new Label(group, SWT.SEPARATOR);
        label_2y.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_2y.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

        // Same narrow wrapped-caption technique as the application items, with four rows and a
        // 105-pixel height for the basis boxes.
        Label label_1y = new Label(group, SWT.CENTER | SWT.WRAP);
        label_1y.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1y = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 4);
        gd_label_1y.widthHint = 31;
        gd_label_1y.heightHint = 105;
        label_1y.setLayoutData(gd_label_1y);
        label_1y.setText("              受理依据");

        Label label_571y = new Label(group, SWT.SEPARATOR);
        label_571y.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_571y = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_571y.heightHint = 30;
        label_571y.setLayoutData(gd_label_571y);

        // setTextData matches each basis box by its exact text, and checkData writes that same
        // text when the box is ticked. A changed caption must therefore be changed in both methods
        // as well as here.
        button_slyj01 = new Button(group, SWT.CHECK);
        button_slyj01.setText("事业单位登记管理暂行条例第六、七、八条");
        button_slyj01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_slyj01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));

        button_slyj02 = new Button(group, SWT.CHECK);
        button_slyj02.setText("事业单位登记管理暂行条例第十条");
        button_slyj02.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_slyj02.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));

        Label label_2yy = new Label(group, SWT.SEPARATOR);
        label_2yy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Right border for the basis block, spanning its four rows like the left one.
        label_2yy.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

        Label label_23y = new Label(group, SWT.SEPARATOR);
        label_23y.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_23y = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
        gd_label_23y.heightHint = 75;
        // Spans the three lower basis rows and takes their first free cell, so the boxes below
        // start one column in.
        label_23y.setLayoutData(gd_label_23y);

        button_slyj03 = new Button(group, SWT.CHECK);
        button_slyj03.setText("事业单位登记管理暂行条例第十三条");
        button_slyj03.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj03 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj03.heightHint = 25;
        button_slyj03.setLayoutData(gd_label_slyj03);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        button_slyj04 = new Button(group, SWT.CHECK);
        button_slyj04.setText("事业单位登记管理暂行条例实施细则第五十三条");
        button_slyj04.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_slyj04.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));

        // SWT.WRAP lets a long caption wrap inside its six columns instead of widening the grid.
        button_slyj05 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_slyj05.setText("事业单位登记管理暂行条例实施细则第四十六、四十八条");
        button_slyj05.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_slyj05.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

        button_slyj06 = new Button(group, SWT.CHECK);
        button_slyj06.setText("事业单位登记管理暂行条例实施细则第六十三条");
        button_slyj06.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_slyj06.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_slyj07 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_slyj07.setText("事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条");
        button_slyj07.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Spans 15 columns, which fills the whole inner width of its row between the borders.
        button_slyj07.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));

        // ---空行四
        Label label_107z = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_107z.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_107z.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        // ===========================申请材料===========
        Label label_2z = new Label(group, SWT.SEPARATOR);
        label_2z.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The 28 material boxes sit two to a row and fill 14 rows. This left border, the caption
        // and the right border each span those 14 rows.
        label_2z.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 14));

        Label label_1z = new Label(group, SWT.CENTER | SWT.WRAP);
        label_1z.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1z = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 14);
        gd_label_1z.widthHint = 31;
        // Height hint of 325 sized for the 14 rows of material boxes.
        gd_label_1z.heightHint = 325;
        label_1z.setLayoutData(gd_label_1z);
        label_1z.setText("              申请材料列表");

        Label label_571z = new Label(group, SWT.SEPARATOR);
        label_571z.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_571z = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_571z.heightHint = 30;
        label_571z.setLayoutData(gd_label_571z);

        // Material box N stands for code N. setTextData ticks box 01 for a stored "01", and
        // checkData writes "，01" when box 01 is ticked.
        button_sqcl01 = new Button(group, SWT.CHECK);
        button_sqcl01.setText("事业单位法人变更登记申请书");
        button_sqcl01.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl01.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));

        button_sqcl02 = new Button(group, SWT.CHECK);
        button_sqcl02.setText("事业单位法定代表人登记申请表");
        button_sqcl02.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl02.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));

        Label label_2zy = new Label(group, SWT.SEPARATOR);
        label_2zy.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_2zy.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 14));

        Label label_23z = new Label(group, SWT.SEPARATOR);
        label_23z.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Spans the 13 rows under the first material row. It takes the first free cell of each of
        // those rows, so every later pair of boxes occupies columns 4 to 18.
        GridData gd_label_23z = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
        gd_label_23z.heightHint = 305;
        label_23z.setLayoutData(gd_label_23z);

        button_sqcl03 = new Button(group, SWT.CHECK);
        button_sqcl03.setText("身份证复印件");
        button_sqcl03.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl03.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

        // Two empty cells pad the second material row: 6 for box 03 plus 2 empty cells plus 7 for
        // box 04 gives the 15 inner columns.
        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        button_sqcl04 = new Button(group, SWT.CHECK);
        button_sqcl04.setText("职务任免文件");
        button_sqcl04.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl04.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1));

        button_sqcl05 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl05.setText("批准文件");
        button_sqcl05.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The wrapping boxes in the left column ask for 25 pixels of height, which keeps each row
        // even when a caption wraps.
        GridData gd_label_slyj05 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj05.heightHint = 25;
        button_sqcl05.setLayoutData(gd_label_slyj05);

        button_sqcl06 = new Button(group, SWT.CHECK);
        button_sqcl06.setText("经费来源证明");
        button_sqcl06.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl06.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl07 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl07.setText("开办资金确认证明");
        button_sqcl07.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj07 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj07.heightHint = 25;
        button_sqcl07.setLayoutData(gd_label_slyj07);

        button_sqcl08 = new Button(group, SWT.CHECK);
        button_sqcl08.setText("资产负债表");
        button_sqcl08.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl08.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl09 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl09.setText("住所证明");
        button_sqcl09.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj09 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj09.heightHint = 25;
        button_sqcl09.setLayoutData(gd_label_slyj09);

        button_sqcl10 = new Button(group, SWT.CHECK);
        button_sqcl10.setText("资质认可或执业许可证明");
        button_sqcl10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl11 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl11.setText("事业单位法人证书副本复印件");
        button_sqcl11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj11.heightHint = 25;
        button_sqcl11.setLayoutData(gd_label_slyj11);

        button_sqcl12 = new Button(group, SWT.CHECK);
        button_sqcl12.setText("事业单位法人设立登记（备案）申请书");
        button_sqcl12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl13 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl13.setText("任职文件");
        button_sqcl13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj13.heightHint = 25;
        button_sqcl13.setLayoutData(gd_label_slyj13);

        button_sqcl14 = new Button(group, SWT.CHECK);
        button_sqcl14.setText("事业单位章程草案");
        button_sqcl14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl15 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl15.setText("批准设立文件");
        button_sqcl15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj15.heightHint = 25;
        button_sqcl15.setLayoutData(gd_label_slyj15);

        button_sqcl16 = new Button(group, SWT.CHECK);
        button_sqcl16.setText("举办单位法人资格证明");
        button_sqcl16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl17 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl17.setText("举办单位承诺事项证明");
        button_sqcl17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj17.heightHint = 25;
        button_sqcl17.setLayoutData(gd_label_slyj17);

        button_sqcl18 = new Button(group, SWT.CHECK);
        button_sqcl18.setText("合作举办协议");
        button_sqcl18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl19 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl19.setText("利用国有资产证明");
        button_sqcl19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj19.heightHint = 25;
        button_sqcl19.setLayoutData(gd_label_slyj19);

        button_sqcl20 = new Button(group, SWT.CHECK);
        button_sqcl20.setText("其他相关文件");
        button_sqcl20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl21 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl21.setText("事业单位法人注销登记申请书");
        button_sqcl21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj21.heightHint = 25;
        button_sqcl21.setLayoutData(gd_label_slyj21);

        button_sqcl22 = new Button(group, SWT.CHECK);
        button_sqcl22.setText("批准撤销或解散文件");
        button_sqcl22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl23 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl23.setText("清算报告");
        button_sqcl23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj23.heightHint = 25;
        button_sqcl23.setLayoutData(gd_label_slyj23);

        button_sqcl24 = new Button(group, SWT.CHECK);
        button_sqcl24.setText("拟注销登记公告");
        button_sqcl24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl25 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl25.setText("事业单位法人证书正、副本，公章");
        button_sqcl25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj25.heightHint = 25;
        button_sqcl25.setLayoutData(gd_label_slyj25);

        button_sqcl26 = new Button(group, SWT.CHECK);
        button_sqcl26.setText("事业单位法人证书补领申请书");
        button_sqcl26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl26.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        button_sqcl27 = new Button(group, SWT.CHECK | SWT.WRAP);
        button_sqcl27.setText("加强证书管理改进措施");
        button_sqcl27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_slyj27 = new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1);
        gd_label_slyj27.heightHint = 25;
        button_sqcl27.setLayoutData(gd_label_slyj27);

        button_sqcl28 = new Button(group, SWT.CHECK);
        button_sqcl28.setText("未遗失的事业单位法人证书正/副本");
        button_sqcl28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        button_sqcl28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));

        // ------空行八
        Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_201.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        // ===============备注====================
        Label label_11 = new Label(group, SWT.SEPARATOR);
        label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        Label label_7 = new Label(group, SWT.NONE);
        label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_7.setText("备注");

        Label label_12 = new Label(group, SWT.SEPARATOR);
        label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        // Multi-line, wrapping note with its own vertical scroll bar, given 103 pixels of height
        // across 15 columns.
        text_note = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
        text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_note = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
        gd_text_note.heightHint = 103;
        text_note.setLayoutData(gd_text_note);
        // The user can type at most 300 characters here. The contact name and phone below take 50
        // each and the address takes 100.
        text_note.setTextLimit(300);

        Label label_141 = new Label(group, SWT.SEPARATOR);
        label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        // ------九
        Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_28.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
        // ======================联系人
        Label label_162x = new Label(group, SWT.SEPARATOR);
        label_162x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_162x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_162x.heightHint = 30;
        label_162x.setLayoutData(gd_label_162x);

        Label label_159x = new Label(group, SWT.WRAP);
        label_159x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_159x.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_159x.setText("联系人（*）");

        Label label_148x = new Label(group, SWT.SEPARATOR);
        label_148x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_148x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_148x.heightHint = 30;
        label_148x.setLayoutData(gd_label_148x);

        text_link_man = new Text(group, SWT.BORDER);
        text_link_man.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
        // The contact name is required by checkData but only tested for being empty.
        text_link_man.setTextLimit(50);

        Label label_163x = new Label(group, SWT.SEPARATOR);
        label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_163x.widthHint = 1;
        gd_label_163x.heightHint = 30;
        label_163x.setLayoutData(gd_label_163x);

        // 电话号码
        Label label_orgx = new Label(group, SWT.WRAP);
        label_orgx.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_orgx.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_orgx.setText("联系电话（*）");

        text_link_tel = new Text(group, SWT.BORDER);
        text_link_tel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));
        // Phone is stored as plain text. No format is checked anywhere in this dialog.
        text_link_tel.setTextLimit(50);

        Label label_1639x = new Label(group, SWT.SEPARATOR);
        label_1639x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1639x = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1639x.widthHint = 1;
        gd_label_1639x.heightHint = 30;
        label_1639x.setLayoutData(gd_label_1639x);

        Label label_222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        // =============地址
        Label label_1711 = new Label(group, SWT.SEPARATOR);
        label_1711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1711 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1711.heightHint = 30;
        label_1711.setLayoutData(gd_label_1711);

        Label label_1701 = new Label(group, SWT.NONE);
        label_1701.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_1701.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_1701.setText("地址");

        Label label_1721 = new Label(group, SWT.SEPARATOR);
        label_1721.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1721 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1721.heightHint = 30;
        label_1721.setLayoutData(gd_label_1721);

        text_address = new Text(group, SWT.BORDER);
        text_address.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
        // The address is required by checkData even though its caption carries no asterisk.
        text_address.setTextLimit(100);

        Label label_1731 = new Label(group, SWT.SEPARATOR);
        label_1731.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_1731.heightHint = 30;
        label_1731.setLayoutData(gd_label_1731);

        Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        // Empty cells start a final padding row below the address block.
        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        // Prefill runs once every widget exists and before setAction attaches listeners. In SWT,
        // setSelection raises no selection event, which is why setTextData fills apply_items
        // itself rather than relying on the listeners.
        setTextData();
        //设置内容的大小
        group.setSize(1500, 1100);
        // Hands the sized group to the ScrolledComposite as its content. Labels created after this
        // line are still children of the group and are laid out inside it.
        scrolledComposite.setContent(group);// 设置为ScrolledComposite的显示内容 

        // ------空行十
        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        // A blank spacer with a 94-pixel height hint pushes the footer text further down.
        Label label_56111 = new Label(group, SWT.NONE);
        label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_56111.setText("          ");
        GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
        gd_label_56_1.heightHint = 94;
        label_56111.setLayoutData(gd_label_56_1);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        // ------十一

        Label label_57111 = new Label(group, SWT.NONE);
        label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The footer text is centred in an 11-column cell.
        label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
        label_57111.setText("示例单位 版权所有");

        // ----
        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        new Label(group, SWT.NONE);

        // ////////////////////////设置动作
        setAction();

        // setAction has run just above, so every item box has its listener by the time the area is
        // returned.
        return container;
    }

    /**
     * 创建按钮
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // JFace's OK_ID and CANCEL_ID make super.buttonPressed route the buttons to okPressed and
        // cancelPressed, which close the dialog. buttonPressed below relies on these two ids.
        createButton(parent, IDialogConstants.OK_ID, "确 定", false);
        createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
    }

    /**
        * 初始窗口大小
        */
    @Override
    protected Point getInitialSize() {
        // The window opens at 800 by 600 pixels. The content is 1100 pixels high, so a vertical
        // scroll bar appears, and the maximize box allows a larger view.
        return new Point(800, 600);
    }

    /**
        * 初始化页面数据
        */
    protected void setTextData() {
        // Any exception during prefill is printed and swallowed, so the dialog still opens. Fields
        // reached before the failure keep their values, and later ones stay at their defaults.
        try {
            // 设置下拉框
            combo_jglb.add("国家机关举办");
            // Adding the entries before reading the record means the combo is usable even when the
            // record cannot be read.
            combo_jglb.add("其它组织利用国有资产举办");
            // 单位类别类型。1：国家机关举办；2：其它组织利用国有资产举办
            combo_jglb.setData("国家机关举办", "1");
            // Widget.setData with a key stores each type code under the entry's display text.
            // saveData reads it back with getData(getText()); for example, "其它组织利用国有资产举办" gives
            // "2". The keys must stay identical to the added entries.
            combo_jglb.setData("其它组织利用国有资产举办", "2");
            // Default selection. The JBDW_TYPE test below overrides it only for the values "1" and
            // "2".
            combo_jglb.select(0);

            // Null fields are skipped because SWT's Text.setText rejects null. A skipped field
            // keeps the empty text of a new Text, which saveData then stores as an empty string.
            if (sydwInfo.getSYDW_NAME_FIRST() != null) {
                text_first.setText(sydwInfo.getSYDW_NAME_FIRST());// 单位名称
            }
            if (sydwInfo.getUNIFY_CODE() != null) {
                text_unify_code.setText(sydwInfo.getUNIFY_CODE());
            }
            if (sydwInfo.getADDRESS() != null) {
                text_address.setText(sydwInfo.getADDRESS());
            }
            if (sydwInfo.getNOTES() != null) {
                text_note.setText(sydwInfo.getNOTES());
            }
            if (sydwInfo.getLINK_MAN() != null) {
                text_link_man.setText(sydwInfo.getLINK_MAN());
            }
            if (sydwInfo.getLINK_TEL() != null) {
                text_link_tel.setText(sydwInfo.getLINK_TEL());
            }
            // Any other JBDW_TYPE, including null, leaves the first entry selected, so saveData
            // stores "1".
            if ("1".equals(sydwInfo.getJBDW_TYPE())) {
                combo_jglb.select(0);
            } else if ("2".equals(sydwInfo.getJBDW_TYPE())) {
                combo_jglb.select(1);
            }

            // A null or empty item list leaves apply_items as "" and every item box unticked.
            if (sydwInfo.getSYDW_NAME_SECOND() != null && !"".equals(sydwInfo.getSYDW_NAME_SECOND())) {
                // apply_items is filled directly because the setSelection calls below raise no
                // events, so the setAction listeners never add these entries. For example,
                // "设立登记，变更登记(名称)" becomes "，设立登记，变更登记（名称）", ready for a listener to remove
                // "，变更登记（名称）" when that box is unticked.
                apply_items = "，" + sydwInfo.getSYDW_NAME_SECOND().replaceAll("\\(", "（").replaceAll("\\)", "）");
                // Splits only on the full-width comma. A piece joined with an ASCII comma, such as
                // "设立登记,注销登记", stays one piece and matches no caption.
                String[] applyItems = (sydwInfo.getSYDW_NAME_SECOND()).split("，");
                for (int i = 0; i < applyItems.length; i++) {
                    String sTemp = applyItems[i];
                    // ASCII parentheses become full-width ones in the copy used for comparison.
                    // "变更登记(名称)" therefore matches the box text. apply_items was given the same
                    // conversion when seeded.
                    sTemp = sTemp.replaceAll("\\(", "（").replaceAll("\\)", "）");
                    // Each piece is tested against every item name. A piece that matches none
                    // ticks nothing but still stays in apply_items and is saved with it.
                    if ("设立登记".equals(sTemp)) {
                        button_sheli.setSelection(true);
                    }
                    if ("注销登记".equals(sTemp)) {
                        button_zhuxiao.setSelection(true);
                    }
                    if ("证书补领".equals(sTemp)) {
                        button_buling.setSelection(true);
                    }
                    if ("变更登记（名称）".equals(sTemp)) {
                        button_bgmc.setSelection(true);
                    }
                    if ("变更登记（住所）".equals(sTemp)) {
                        button_bgzs.setSelection(true);
                    }
                    if ("变更登记（法定代表人）".equals(sTemp)) {
                        button_bgfd.setSelection(true);
                    }
                    if ("变更登记（宗旨和业务范围）".equals(sTemp)) {
                        button_bgzz.setSelection(true);
                    }
                    if ("变更登记（经费来源）".equals(sTemp)) {
                        button_bgjf.setSelection(true);
                    }
                    if ("变更登记（开办资金）".equals(sTemp)) {
                        button_bgkb.setSelection(true);
                    }
                    if ("变更登记（举办单位）".equals(sTemp)) {
                        button_bgjb.setSelection(true);
                    }
                    if ("重新申领".equals(sTemp)) {
                        button_chongxin.setSelection(true);
                    }

                }
            }

            // apply_reasons is filled here too. checkData empties it and rebuilds it from the
            // basis boxes on OK, so only the boxes ticked below decide what is saved.
            if (sydwInfo.getSYDW_NAME_THIRD() != null && !"".equals(sydwInfo.getSYDW_NAME_THIRD())) {
                apply_reasons = "，" + sydwInfo.getSYDW_NAME_THIRD();
                // Unlike the item list, these pieces get no parenthesis conversion, so each must
                // equal a basis caption character for character.
                String[] applySlyjs = (sydwInfo.getSYDW_NAME_THIRD()).split("，");
                for (int i = 0; i < applySlyjs.length; i++) {
                    String sTemp = applySlyjs[i];

                    if ("事业单位登记管理暂行条例第六、七、八条".equals(sTemp)) {
                        button_slyj01.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例第十条".equals(sTemp)) {
                        button_slyj02.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例第十三条".equals(sTemp)) {
                        button_slyj03.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例实施细则第五十三条".equals(sTemp)) {
                        button_slyj04.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例实施细则第四十六、四十八条".equals(sTemp)) {
                        button_slyj05.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例实施细则第六十三条".equals(sTemp)) {
                        button_slyj06.setSelection(true);
                    }
                    if ("事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条".equals(sTemp)) {
                        button_slyj07.setSelection(true);
                    }
                }
            }

            if (sydwInfo.getSYDW_NAME_OTHER() != null && !"".equals(sydwInfo.getSYDW_NAME_OTHER())) {
                // As with the bases, checkData rebuilds apply_docs from the boxes on OK, so the
                // ticks set below are what count.
                apply_docs = "，" + sydwInfo.getSYDW_NAME_OTHER();
                String[] applySlyjs = (sydwInfo.getSYDW_NAME_OTHER()).split("，");
                for (int i = 0; i < applySlyjs.length; i++) {
                    String sTemp = applySlyjs[i];
                    // Empty pieces are skipped. A stored string that starts with "，" or contains
                    // "，，" produces them; for example, "，01" splits into "" and "01".
                    if (!"".equals(sTemp)) {
                        // Leading zeros are accepted, so "07" parses to 7 and ticks box 07. A
                        // piece that is not a plain integer throws NumberFormatException, which
                        // jumps to the catch. Later codes and the receipt number are then not
                        // shown.
                        int iType = Integer.parseInt(sTemp);
                        switch (iType) {
                            case 1:
                                button_sqcl01.setSelection(true);
                                break;
                            case 2:
                                button_sqcl02.setSelection(true);
                                break;
                            case 3:
                                button_sqcl03.setSelection(true);
                                break;
                            case 4:
                                button_sqcl04.setSelection(true);
                                break;
                            case 5:
                                button_sqcl05.setSelection(true);
                                break;
                            case 6:
                                button_sqcl06.setSelection(true);
                                break;
                            case 7:
                                button_sqcl07.setSelection(true);
                                break;
                            case 8:
                                button_sqcl08.setSelection(true);
                                break;
                            case 9:
                                button_sqcl09.setSelection(true);
                                break;
                            case 10:
                                button_sqcl10.setSelection(true);
                                break;
                            case 11:
                                button_sqcl11.setSelection(true);
                                break;
                            case 12:
                                button_sqcl12.setSelection(true);
                                break;
                            case 13:
                                button_sqcl13.setSelection(true);
                                break;
                            case 14:
                                button_sqcl14.setSelection(true);
                                break;
                            case 15:
                                button_sqcl15.setSelection(true);
                                break;
                            case 16:
                                button_sqcl16.setSelection(true);
                                break;
                            case 17:
                                button_sqcl17.setSelection(true);
                                break;
                            case 18:
                                button_sqcl18.setSelection(true);
                                break;
                            case 19:
                                button_sqcl19.setSelection(true);
                                break;
                            case 20:
                                button_sqcl20.setSelection(true);
                                break;
                            case 21:
                                button_sqcl21.setSelection(true);
                                break;
                            case 22:
                                button_sqcl22.setSelection(true);
                                break;
                            case 23:
                                button_sqcl23.setSelection(true);
                                break;
                            case 24:
                                button_sqcl24.setSelection(true);
                                break;
                            case 25:
                                button_sqcl25.setSelection(true);
                                break;
                            case 26:
                                button_sqcl26.setSelection(true);
                                break;
                            case 27:
                                button_sqcl27.setSelection(true);
                                break;
                            case 28:
                                button_sqcl28.setSelection(true);
                                break;
                            // Codes outside 1 to 28 tick nothing.
                            default:
                                break; //do nothing
                        }
                    }
                }
            }

            // Set last, so a failure anywhere in the list parsing above leaves the receipt number
            // blank.
            if (sydwInfo.getPAPER_ID() != null) {
                label_54.setText(sydwInfo.getPAPER_ID());//受理单号
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initializeBounds() {
        // super.initializeBounds applies getInitialSize first, so the shell handed to
        // PublicUtil.setCenter already has its 800 by 600 size.
        super.initializeBounds();
        // 居中显示
        PublicUtil.setCenter(getShell());
    }

    /**
     * Attaches one listener to each application-item box. Ticking a box ticks a fixed set of basis
     * and material boxes and appends "，" plus the item name to apply_items. Clearing it clears the
     * same set and removes every occurrence of that entry. The linked boxes change through
     * setSelection, which raises no events, and none of them has a listener here.
     */
    private void setAction() {
        button_sheli.addSelectionListener(new SelectionAdapter() {
            // widgetSelected runs after the box has toggled, so getSelection already gives the new
            // state.
            public void widgetSelected(SelectionEvent e) {
                if (button_sheli.getSelection()) {
                    // Registration links bases 01 and 07 and materials 02, 06, 07, 09 and 12 to
                    // 16. The reapplication box further down uses the same set.
                    button_slyj01.setSelection(true);
                    button_slyj07.setSelection(true);

                    button_sqcl02.setSelection(true);
                    button_sqcl06.setSelection(true);
                    button_sqcl07.setSelection(true);
                    button_sqcl09.setSelection(true);
                    button_sqcl12.setSelection(true);
                    button_sqcl13.setSelection(true);
                    button_sqcl14.setSelection(true);
                    button_sqcl15.setSelection(true);
                    button_sqcl16.setSelection(true);

                    apply_items = apply_items + "，设立登记";
                } else {
                    // Clearing unticks these boxes even if another ticked item also uses them, or
                    // the user ticked them by hand. With registration and reapplication both
                    // ticked, clearing registration clears the shared boxes while reapplication
                    // stays ticked.
                    button_slyj01.setSelection(false);
                    button_slyj07.setSelection(false);

                    button_sqcl02.setSelection(false);
                    button_sqcl06.setSelection(false);
                    button_sqcl07.setSelection(false);
                    button_sqcl09.setSelection(false);
                    button_sqcl12.setSelection(false);
                    button_sqcl13.setSelection(false);
                    button_sqcl14.setSelection(false);
                    button_sqcl15.setSelection(false);
                    button_sqcl16.setSelection(false);

                    // String.replace drops every occurrence, so a repeated entry goes in one step.
                    // The leading comma in the pattern is why apply_items must keep its own
                    // leading comma while the dialog is open.
                    apply_items = apply_items.replace("，设立登记", "");
                }
            }
        });
        // Deregistration links bases 03 and 04 and materials 21 to 25.
        button_zhuxiao.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_zhuxiao.getSelection()) {
                    button_slyj03.setSelection(true);
                    button_slyj04.setSelection(true);

                    button_sqcl21.setSelection(true);
                    button_sqcl22.setSelection(true);
                    button_sqcl23.setSelection(true);
                    button_sqcl24.setSelection(true);
                    button_sqcl25.setSelection(true);
                    apply_items = apply_items + "，注销登记";
                } else {
                    button_slyj03.setSelection(false);
                    button_slyj04.setSelection(false);

                    button_sqcl21.setSelection(false);
                    button_sqcl22.setSelection(false);
                    button_sqcl23.setSelection(false);
                    button_sqcl24.setSelection(false);
                    button_sqcl25.setSelection(false);
                    apply_items = apply_items.replace("，注销登记", "");

                }
            }
        });
        // Certificate reissue links basis 06 and materials 26 to 28.
        button_buling.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_buling.getSelection()) {
                    button_slyj06.setSelection(true);

                    button_sqcl26.setSelection(true);
                    button_sqcl27.setSelection(true);
                    button_sqcl28.setSelection(true);
                    apply_items = apply_items + "，证书补领";

                } else {
                    button_slyj06.setSelection(false);
                    button_sqcl26.setSelection(false);
                    button_sqcl27.setSelection(false);
                    button_sqcl28.setSelection(false);
                    apply_items = apply_items.replace("，证书补领", "");
                }
            }
        });
        // Every change-registration box links bases 02 and 05 plus material 11, together with its
        // own extra materials. For the name change those extras are 01 and 05.
        button_bgmc.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgmc.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl05.setSelection(true);
                    button_sqcl11.setSelection(true);
                    apply_items = apply_items + "，变更登记（名称）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl05.setSelection(false);
                    button_sqcl11.setSelection(false);
                    // The full-width parentheses in this pattern match entries loaded from the
                    // record, because setTextData converts ASCII parentheses when it fills
                    // apply_items.
                    apply_items = apply_items.replace("，变更登记（名称）", "");
                }
            }
        });

        // Address change: materials 01, 09 and 11 alongside bases 02 and 05.
        button_bgzs.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgzs.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl09.setSelection(true);
                    button_sqcl11.setSelection(true);
                    apply_items = apply_items + "，变更登记（住所）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl09.setSelection(false);
                    button_sqcl11.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（住所）", "");
                }
            }
        });
        // Legal-representative change: materials 01 to 04 and 11 alongside bases 02 and 05.
        button_bgfd.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgfd.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl02.setSelection(true);
                    button_sqcl03.setSelection(true);
                    button_sqcl04.setSelection(true);
                    button_sqcl11.setSelection(true);
                    apply_items = apply_items + "，变更登记（法定代表人）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl02.setSelection(false);
                    button_sqcl03.setSelection(false);
                    button_sqcl04.setSelection(false);
                    button_sqcl11.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（法定代表人）", "");
                }
            }
        });
        // Purpose and business-scope change: materials 01, 05, 10 and 11.
        button_bgzz.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgzz.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl05.setSelection(true);
                    button_sqcl10.setSelection(true);
                    button_sqcl11.setSelection(true);
                    apply_items = apply_items + "，变更登记（宗旨和业务范围）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl05.setSelection(false);
                    button_sqcl10.setSelection(false);
                    button_sqcl11.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（宗旨和业务范围）", "");
                }
            }
        });
        // Funding-source change: materials 06 and 11, the only change item that does not tick
        // material 01.
        button_bgjf.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgjf.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl06.setSelection(true);
                    button_sqcl11.setSelection(true);
                    apply_items = apply_items + "，变更登记（经费来源）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl06.setSelection(false);
                    button_sqcl11.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（经费来源）", "");
                }
            }
        });
        // Start-up-capital change: materials 01, 07, 08, 11 and 20.
        button_bgkb.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgkb.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl07.setSelection(true);
                    button_sqcl08.setSelection(true);
                    button_sqcl11.setSelection(true);
                    button_sqcl20.setSelection(true);
                    apply_items = apply_items + "，变更登记（开办资金）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl07.setSelection(false);
                    button_sqcl08.setSelection(false);
                    button_sqcl11.setSelection(false);
                    button_sqcl20.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（开办资金）", "");
                }
            }
        });
        // Sponsoring-unit change: materials 01, 05, 11 and 16.
        button_bgjb.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_bgjb.getSelection()) {
                    button_slyj02.setSelection(true);
                    button_slyj05.setSelection(true);

                    button_sqcl01.setSelection(true);
                    button_sqcl05.setSelection(true);
                    button_sqcl11.setSelection(true);
                    button_sqcl16.setSelection(true);
                    apply_items = apply_items + "，变更登记（举办单位）";
                } else {
                    button_slyj02.setSelection(false);
                    button_slyj05.setSelection(false);

                    button_sqcl01.setSelection(false);
                    button_sqcl05.setSelection(false);
                    button_sqcl11.setSelection(false);
                    button_sqcl16.setSelection(false);
                    apply_items = apply_items.replace("，变更登记（举办单位）", "");
                }
            }
        });

        // Reapplication links the same bases and materials as registration, so ticking or clearing
        // either one also sets the boxes the other relies on.
        button_chongxin.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (button_chongxin.getSelection()) {
                    button_slyj01.setSelection(true);
                    button_slyj07.setSelection(true);

                    button_sqcl02.setSelection(true);
                    button_sqcl06.setSelection(true);
                    button_sqcl07.setSelection(true);
                    button_sqcl09.setSelection(true);
                    button_sqcl12.setSelection(true);
                    button_sqcl13.setSelection(true);
                    button_sqcl14.setSelection(true);
                    button_sqcl15.setSelection(true);
                    button_sqcl16.setSelection(true);

                    apply_items = apply_items + "，重新申领";
                } else {
                    button_slyj01.setSelection(false);
                    button_slyj07.setSelection(false);

                    button_sqcl02.setSelection(false);
                    button_sqcl06.setSelection(false);
                    button_sqcl07.setSelection(false);
                    button_sqcl09.setSelection(false);
                    button_sqcl12.setSelection(false);
                    button_sqcl13.setSelection(false);
                    button_sqcl14.setSelection(false);
                    button_sqcl15.setSelection(false);
                    button_sqcl16.setSelection(false);

                    apply_items = apply_items.replace("，重新申领", "");
                }
            }
        });
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("受理单信息");
    }

    @Override
    public int open() {
        // super.open runs the modal event loop, since JFace dialogs block on open by default, and
        // returns once the dialog has closed. Its own return code is dropped in favour of
        // returnValue: 0 for an OK that passed checkData, 1 otherwise.
        super.open();
        return returnValue;
    }

    /**
     * Copies the form into afterMod. It must run while the widgets still exist, before the
     * superclass closes the dialog, and after checkData, which leaves the three lists without
     * their leading comma.
     */
    protected void saveData() {
        afterMod.setSYDW_NAME_FIRST(text_first.getText());
        afterMod.setUNIFY_CODE(text_unify_code.getText());
        // getText returns the selected entry's display text, which is the key stored in
        // setTextData; "国家机关举办" maps to "1".
        afterMod.setJBDW_TYPE((String) combo_jglb.getData(combo_jglb.getText()));

        //拼串操作
        afterMod.setSYDW_NAME_SECOND(apply_items);
        // apply_items comes from the prefill and the item listeners, while the basis and material
        // lists come from checkData's rebuild on this same OK press.
        afterMod.setSYDW_NAME_THIRD(apply_reasons);
        afterMod.setSYDW_NAME_OTHER(apply_docs);

        afterMod.setLINK_MAN(text_link_man.getText());
        afterMod.setLINK_TEL(text_link_tel.getText());

        afterMod.setADDRESS(text_address.getText());
        afterMod.setNOTES(text_note.getText());//备注

    }

    /**
     * Rebuilds the basis and material lists from the boxes and strips leading commas. It then
     * checks required entries in a fixed order: items, bases, materials, unit type, contact,
     * phone, address. The first failure shows a message, focuses the related field where there is
     * one, and returns false. A true result lets buttonPressed run saveData.
     */
    private boolean checkData() {
        boolean flag = true;
        //处理积累的的字符串问题
        apply_reasons = "";
        // Both lists are emptied so that repeated OK presses do not pile up entries. apply_items
        // is not reset here, because only the prefill and the item listeners maintain it.
        apply_docs = "";
        //1、提交受理依据
        if (button_slyj01.getSelection()) {
            // Bases are stored by their full caption text, in box order. With boxes 02 and 05
            // ticked the list becomes "，事业单位登记管理暂行条例第十条，事业单位登记管理暂行条例实施细则第四十六、四十八条" before
            // stripping.
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例第六、七、八条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例第六、七、八条", "");
        }
        if (button_slyj02.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例第十条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例第十条", "");
        }
        if (button_slyj03.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例第十三条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例第十三条", "");
        }
        if (button_slyj04.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例实施细则第五十三条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例实施细则第五十三条", "");
        }
        if (button_slyj05.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例实施细则第四十六、四十八条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例实施细则第四十六、四十八条", "");
        }
        if (button_slyj06.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例实施细则第六十三条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例实施细则第六十三条", "");
        }
        if (button_slyj07.getSelection()) {
            apply_reasons = apply_reasons + "，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条";
        } else {
            apply_reasons = apply_reasons.replace("，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条", "");
        }
        // 提交申请材料
        if (button_sqcl01.getSelection()) {
            // Materials are stored as two-digit codes, in box order. With boxes 01, 05 and 11
            // ticked the list becomes "，01，05，11", and "01，05，11" once stripped.
            apply_docs = apply_docs + "，01";
        } else {
            apply_docs = apply_docs.replace("，01", "");
        }
        if (button_sqcl02.getSelection()) {
            apply_docs = apply_docs + "，02";
        } else {
            apply_docs = apply_docs.replace("，02", "");
        }
        if (button_sqcl03.getSelection()) {
            apply_docs = apply_docs + "，03";
        } else {
            apply_docs = apply_docs.replace("，03", "");
        }
        if (button_sqcl04.getSelection()) {
            apply_docs = apply_docs + "，04";
        } else {
            apply_docs = apply_docs.replace("，04", "");
        }
        if (button_sqcl05.getSelection()) {
            apply_docs = apply_docs + "，05";
        } else {
            apply_docs = apply_docs.replace("，05", "");
        }
        if (button_sqcl06.getSelection()) {
            apply_docs = apply_docs + "，06";
        } else {
            apply_docs = apply_docs.replace("，06", "");
        }
        if (button_sqcl07.getSelection()) {
            apply_docs = apply_docs + "，07";
        } else {
            apply_docs = apply_docs.replace("，07", "");
        }
        if (button_sqcl08.getSelection()) {
            apply_docs = apply_docs + "，08";
        } else {
            apply_docs = apply_docs.replace("，08", "");
        }
        if (button_sqcl09.getSelection()) {
            apply_docs = apply_docs + "，09";
        } else {
            apply_docs = apply_docs.replace("，09", "");
        }
        if (button_sqcl10.getSelection()) {
            apply_docs = apply_docs + "，10";
        } else {
            apply_docs = apply_docs.replace("，10", "");
        }
        if (button_sqcl11.getSelection()) {
            apply_docs = apply_docs + "，11";
        } else {
            apply_docs = apply_docs.replace("，11", "");
        }
        if (button_sqcl12.getSelection()) {
            apply_docs = apply_docs + "，12";
        } else {
            apply_docs = apply_docs.replace("，12", "");
        }
        if (button_sqcl13.getSelection()) {
            apply_docs = apply_docs + "，13";
        } else {
            apply_docs = apply_docs.replace("，13", "");
        }
        if (button_sqcl14.getSelection()) {
            apply_docs = apply_docs + "，14";
        } else {
            apply_docs = apply_docs.replace("，14", "");
        }
        if (button_sqcl15.getSelection()) {
            apply_docs = apply_docs + "，15";
        } else {
            apply_docs = apply_docs.replace("，15", "");
        }
        if (button_sqcl16.getSelection()) {
            apply_docs = apply_docs + "，16";
        } else {
            apply_docs = apply_docs.replace("，16", "");
        }
        if (button_sqcl17.getSelection()) {
            apply_docs = apply_docs + "，17";
        } else {
            apply_docs = apply_docs.replace("，17", "");
        }
        if (button_sqcl18.getSelection()) {
            apply_docs = apply_docs + "，18";
        } else {
            apply_docs = apply_docs.replace("，18", "");
        }
        if (button_sqcl19.getSelection()) {
            apply_docs = apply_docs + "，19";
        } else {
            apply_docs = apply_docs.replace("，19", "");
        }
        if (button_sqcl20.getSelection()) {
            apply_docs = apply_docs + "，20";
        } else {
            apply_docs = apply_docs.replace("，20", "");
        }
        if (button_sqcl21.getSelection()) {
            apply_docs = apply_docs + "，21";
        } else {
            apply_docs = apply_docs.replace("，21", "");
        }
        if (button_sqcl22.getSelection()) {
            apply_docs = apply_docs + "，22";
        } else {
            apply_docs = apply_docs.replace("，22", "");
        }
        if (button_sqcl23.getSelection()) {
            apply_docs = apply_docs + "，23";
        } else {
            apply_docs = apply_docs.replace("，23", "");
        }
        if (button_sqcl24.getSelection()) {
            apply_docs = apply_docs + "，24";
        } else {
            apply_docs = apply_docs.replace("，24", "");
        }
        if (button_sqcl25.getSelection()) {
            apply_docs = apply_docs + "，25";
        } else {
            apply_docs = apply_docs.replace("，25", "");
        }
        if (button_sqcl26.getSelection()) {
            apply_docs = apply_docs + "，26";
        } else {
            apply_docs = apply_docs.replace("，26", "");
        }
        if (button_sqcl27.getSelection()) {
            apply_docs = apply_docs + "，27";
        } else {
            apply_docs = apply_docs.replace("，27", "");
        }
        if (button_sqcl28.getSelection()) {
            apply_docs = apply_docs + "，28";
        } else {
            apply_docs = apply_docs.replace("，28", "");
        }

        //处理积累的的字符串问题
        if (apply_items.startsWith("，")) {
            // Drops one leading full-width comma; for example, "，设立登记，注销登记" becomes "设立登记，注销登记".
            // buttonPressed puts it back if a check fails.
            apply_items = apply_items.substring(1);
        }
        if (apply_reasons.startsWith("，")) {
            apply_reasons = apply_reasons.substring(1);
        }
        // An empty list after stripping means nothing in that section is ticked. The nesting tests
        // items first, then bases, then materials, and their messages sit in the else branches
        // further down.
        if (!"".equals(apply_items)) {
            if (apply_items.startsWith("，")) {
                apply_items = apply_items.substring(1);
            }
            if (!"".equals(apply_reasons)) {
                if (apply_reasons.startsWith("，")) {
                    apply_reasons = apply_reasons.substring(1);
                }
                if (!"".equals(apply_docs)) {
                    // apply_docs loses its leading comma only once items and bases are present.
                    // After an earlier failure it keeps the comma until the next OK, which
                    // rebuilds it from scratch.
                    if (apply_docs.startsWith("，")) {
                        apply_docs = apply_docs.substring(1);
                    }
                    //判断单位类别
                    if (combo_jglb.getText().equals("请选择")) {
                        SydjMessageDialog.openInformation(null, "提示", "请选择单位类别!");
                        flag = false;
                        combo_jglb.setFocus();
                        return flag;
                    }
                    // Contact name and phone are only tested for being empty, so a value made of
                    // spaces passes.
                    if (text_link_man.getText().equals("")) {
                        SydjMessageDialog.openInformation(null, "提示", "请输入联系人姓名!");
                        text_link_man.setFocus();
                        flag = false;
                        return flag;
                    }
                    if (text_link_tel.getText().equals("")) {
                        SydjMessageDialog.openWarning(null, "提示", "请输入电话号码！");
                        text_link_tel.setFocus();
                        flag = false;
                        return flag;
                    }
                    // 地址
                    if (text_address.getText().equals("")) {
                        // Address must be non-empty as well. The note is the one editable text
                        // field that no check covers.
                        SydjMessageDialog.openInformation(null, "提示", "请输入地址!");
                        text_address.setFocus();
                        flag = false;
                        return flag;
                    }
                } else {
                    SydjMessageDialog.openInformation(null, "提示", "请选择申请材料!");
                    flag = false;
                    return flag;
                }
            } else {
                SydjMessageDialog.openInformation(null, "提示", "请选择受理依据!");
                flag = false;
                return flag;
            }
        } else {
            // Reported when apply_items is empty, the first condition tested. The basis and
            // material messages above follow the same pattern.
            SydjMessageDialog.openInformation(null, "提示", "请选择申请事项!");
            flag = false;
            return flag;
        }
        // Reached only when every check has passed.
        return flag;
    }

    /**
     * Handles both buttons of the bar. Cancel sets 1 and lets the superclass close the dialog. OK
     * runs checkData: on success it saves and sets 0 before closing, and on failure the dialog
     * stays open for corrections.
     */
    @Override
    protected void buttonPressed(int buttonId) {
        //按下“取消时”
        if (buttonId == IDialogConstants.CANCEL_ID) {
            returnValue = 1;
            // The superclass routes CANCEL_ID to cancelPressed, which closes the dialog. Execution
            // then falls through to the OK test below, which does not match.
            super.buttonPressed(buttonId);
        }

        boolean flag = true;
        //按下“确定时”
        if (buttonId == IDialogConstants.OK_ID) {
            //检查数据
            flag = checkData();
            if (flag) {//检查数据合法，允许保存数据
                // saveData must come before super.buttonPressed, because okPressed closes the
                // dialog and disposes the widgets saveData reads.
                saveData();
                returnValue = 0;//按下“确定时”返回0
                super.buttonPressed(buttonId);
            } else {//检查数据不合法，不允许保存数据
                // super.buttonPressed is not called, so the dialog stays open.
                returnValue = 1;
                // checkData stripped the leading comma of apply_items. Putting it back lets
                // listener patterns such as "，设立登记" match the first entry again: after a failed
                // check "设立登记" becomes "，设立登记", and unticking the box then leaves "".
                if (!"".equals(apply_items) && !apply_items.startsWith("，")) {
                    apply_items = "，" + apply_items;
                }
            }
        }
    }

    // 受理单旧版勾选框监听（TicketRemark…Listener 与 TicketNoteCode…Listener）使用的访问方法：备注为受理依据串，注记为申请材料代码串
    static Button getLawButton(TicketInputDialog d) { return d.button_slyj02; }
    /**
     * Returns the live basis list, which may carry a leading comma between OK presses.
     */
    static String getRemark(TicketInputDialog d) { return d.apply_reasons; }
    /**
     * A value written here lasts only until the next OK, when checkData empties apply_reasons and
     * rebuilds it from the basis boxes.
     */
    static void setRemark(TicketInputDialog d, String s) { d.apply_reasons = s; }
    /**
     * Reads the live material code list, with the same leading-comma rule as the basis list.
     */
    static String getNote(TicketInputDialog d) { return d.apply_docs; }
    /**
     * A value written here is likewise replaced by checkData's rebuild on the next OK.
     */
    static void setNote(TicketInputDialog d, String s) { d.apply_docs = s; }
    /**
     * Expose material boxes 23 to 28. Boxes 23 and 24 are private, so these accessors are the only
     * way the listener classes reach them.
     */
    static Button getSqcl23Button(TicketInputDialog d) { return d.button_sqcl23; }
    static Button getSqcl24Button(TicketInputDialog d) { return d.button_sqcl24; }
    static Button getSqcl25Button(TicketInputDialog d) { return d.button_sqcl25; }
    static Button getSqcl26Button(TicketInputDialog d) { return d.button_sqcl26; }
    static Button getSqcl27Button(TicketInputDialog d) { return d.button_sqcl27; }
    static Button getSqcl28Button(TicketInputDialog d) { return d.button_sqcl28; }
}

/**
 * On each selection event it reads button_slyj02 through getLawButton. If the box is ticked it
 * appends "，事业单位登记管理暂行条例第十条" to apply_reasons; if not, it removes every occurrence of that text.
 */
class TicketRemarkRegulationArticle10Listener extends SelectionAdapter {
	/**
	 * The dialog whose basis list and buttons this listener reads. It is fixed at construction.
	 */
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRegulationArticle10Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		// The box tested is fixed by this class, whichever widget the listener is added to.
		if (TicketInputDialog.getLawButton(this.ticketInputDialog).getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			// Nothing checks for an existing entry. Two events while the box stays ticked add the
			// text twice, and one clearing event removes both copies.
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例第十条");
		} else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例第十条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Decides on material box button_sqcl13 and adds or removes "，事业单位登记管理暂行条例第十三条" in apply_reasons.
 */
class TicketRemarkRegulationArticle13Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRegulationArticle13Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl13.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例第十三条");
		} else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例第十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Decides on material box button_sqcl14 and adds or removes "，事业单位登记管理暂行条例实施细则第五十三条" in
 * apply_reasons.
 */
class TicketRemarkRulesArticle53Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRulesArticle53Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl14.getSelection()){
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第五十三条");
		}else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第五十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Decides on the deregistration box button_zhuxiao and adds or removes
 * "，事业单位登记管理暂行条例实施细则第四十六、四十八条" in apply_reasons.
 */
class TicketRemarkRulesArticles46And48Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRulesArticles46And48Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_zhuxiao.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第四十六、四十八条");
		} else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第四十六、四十八条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Decides on material box button_sqcl16 and adds or removes "，事业单位登记管理暂行条例实施细则第六十三条" in
 * apply_reasons.
 */
class TicketRemarkRulesArticle63Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRulesArticle63Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		if (this.ticketInputDialog.button_sqcl16.getSelection()) {
			String remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第六十三条");
		} else {
			String remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第六十三条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Decides on basis box button_slyj07 and adds or removes "，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条" in
 * apply_reasons.
 */
class TicketRemarkRulesArticles38To42Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketRemarkRulesArticles38To42Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj07.getSelection()) {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog);
			TicketInputDialog.setRemark(this.ticketInputDialog,String.valueOf(remarkStr) + "，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条");
		} else {
			remarkStr = TicketInputDialog.getRemark(this.ticketInputDialog).replace("，事业单位登记管理暂行条例实施细则第三十八、三十九、四十、四十二条", "");
			TicketInputDialog.setRemark(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads button_sqcl25. If it is ticked, appends "，01" to apply_docs; if not, removes every "，01".
 * The code written is fixed by this class, not by the number of the box it reads.
 */
class TicketNoteCode01Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode01Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl25.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，01");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，01", "");
			// Because every code is written as a comma plus two digits, the pattern "，01" cannot
			// match inside another code such as "，10".
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads button_sqcl26 and adds or removes "，02" in apply_docs.
 */
class TicketNoteCode02Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode02Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl26.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，02");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，02", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads button_sqcl27 and adds or removes "，03" in apply_docs.
 */
class TicketNoteCode03Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode03Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl27.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，03");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，03", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads button_sqcl28 and adds or removes "，04" in apply_docs.
 */
class TicketNoteCode04Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode04Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl28.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，04");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，04", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads the name-change item box button_bgmc and adds or removes "，05" in apply_docs.
 */
class TicketNoteCode05Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode05Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgmc.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，05");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，05", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads basis box button_slyj02 and adds or removes "，06" in apply_docs.
 */
class TicketNoteCode06Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode06Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj02.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，06");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，06", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads basis box button_slyj05 and adds or removes "，07" in apply_docs.
 */
class TicketNoteCode07Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode07Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_slyj05.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，07");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，07", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl01 and adds or removes "，08" in apply_docs.
 */
class TicketNoteCode08Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode08Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl01.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，08");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，08", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl05 and adds or removes "，09" in apply_docs.
 */
class TicketNoteCode09Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode09Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl05.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，09");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，09", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl11 and adds or removes "，10" in apply_docs.
 */
class TicketNoteCode10Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode10Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl11.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，10");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，10", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads the address-change item box button_bgzs and adds or removes "，11" in apply_docs.
 */
class TicketNoteCode11Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode11Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgzs.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，11");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，11", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads the legal-representative item box button_bgfd and adds or removes "，12" in apply_docs.
 */
class TicketNoteCode12Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode12Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgfd.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，12");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，12", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl03 and adds or removes "，13" in apply_docs.
 */
class TicketNoteCode13Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode13Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl03.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，13");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，13", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl04 and adds or removes "，14" in apply_docs.
 */
class TicketNoteCode14Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode14Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl04.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，14");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，14", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads the purpose-change item box button_bgzz and adds or removes "，15" in apply_docs.
 */
class TicketNoteCode15Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode15Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_bgzz.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，15");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，15", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads material box button_sqcl10 and adds or removes "，16" in apply_docs.
 */
class TicketNoteCode16Listener extends SelectionAdapter {
	final TicketInputDialog ticketInputDialog;

	TicketNoteCode16Listener(TicketInputDialog dialog) {
		this.ticketInputDialog = dialog;
	}

	@Override
	public void widgetSelected(SelectionEvent event) {
		String remarkStr;
		if (this.ticketInputDialog.button_sqcl10.getSelection()) {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog);
			TicketInputDialog.setNote(this.ticketInputDialog,String.valueOf(remarkStr) + "，16");
		} else {
			remarkStr = TicketInputDialog.getNote(this.ticketInputDialog).replace("，16", "");
			TicketInputDialog.setNote(this.ticketInputDialog,remarkStr);
		}
	}
}

/**
 * Reads the funding-source item box button_bgjf and adds or removes "，17" in apply_docs. It
 * behaves like the classes above but concatenates directly instead of going through
 * String.valueOf.
 */
class TicketNoteCode17Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode17Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_bgjf.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，17");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，17", ""));
		}
	}
}

/**
 * Reads the start-up-capital item box button_bgkb and adds or removes "，18" in apply_docs.
 */
class TicketNoteCode18Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode18Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_bgkb.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，18");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，18", ""));
		}
	}
}

/**
 * Reads material box button_sqcl08 and adds or removes "，19" in apply_docs.
 */
class TicketNoteCode19Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode19Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_sqcl08.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，19");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，19", ""));
		}
	}
}

/**
 * Reads material box button_sqcl20 and adds or removes "，20" in apply_docs.
 */
class TicketNoteCode20Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode20Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_sqcl20.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，20");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，20", ""));
		}
	}
}

/**
 * Reads the sponsoring-unit item box button_bgjb and adds or removes "，21" in apply_docs. Both
 * branches read the list into a local first.
 */
class TicketNoteCode21Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode21Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_bgjb.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，21");
		}else {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark.replace("，21", ""));
		}
	}
}

/**
 * Reads the reapplication item box button_chongxin and adds or removes "，22" in apply_docs.
 */
class TicketNoteCode22Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode22Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (dialog.button_chongxin.getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，22");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，22", ""));
		}
	}
}

/**
 * Reads the private box button_sqcl23 through getSqcl23Button and adds or removes "，23" in
 * apply_docs.
 */
class TicketNoteCode23Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode23Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl23Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，23");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，23", ""));
		}
	}
}

/**
 * Reads the private box button_sqcl24 through getSqcl24Button and adds or removes "，24" in
 * apply_docs.
 */
class TicketNoteCode24Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode24Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl24Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，24");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，24", ""));
		}
	}
}

/**
 * Reads button_sqcl25 through getSqcl25Button and adds or removes "，25" in apply_docs.
 */
class TicketNoteCode25Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode25Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl25Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，25");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，25", ""));
		}
	}
}

/**
 * Reads button_sqcl26 through getSqcl26Button and adds or removes "，26" in apply_docs.
 */
class TicketNoteCode26Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode26Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl26Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，26");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，26", ""));
		}
	}
}

/**
 * Reads button_sqcl27 through getSqcl27Button and adds or removes "，27" in apply_docs.
 */
class TicketNoteCode27Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode27Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl27Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，27");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，27", ""));
		}
	}
}

/**
 * Reads button_sqcl28 through getSqcl28Button and adds or removes "，28" in apply_docs.
 */
class TicketNoteCode28Listener extends SelectionAdapter {
	final TicketInputDialog dialog;

      TicketNoteCode28Listener(TicketInputDialog dialog) {
          super();
      	this.dialog = dialog;
      }

	public void widgetSelected(SelectionEvent e) {
		if (TicketInputDialog.getSqcl28Button(dialog).getSelection()) {
			String mark = TicketInputDialog.getNote(dialog);
			TicketInputDialog.setNote(dialog,mark+"，28");
		}else {
			TicketInputDialog.setNote(dialog,TicketInputDialog.getNote(dialog).replace("，28", ""));
		}
	}
}
