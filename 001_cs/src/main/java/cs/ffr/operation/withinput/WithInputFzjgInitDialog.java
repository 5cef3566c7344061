/*
 * Builds a modal form for hand-entering or editing a branch-institution record, with fields for
 * the first, second, third and other names, the authorising body, the organization code and the
 * parent legal unit. The constructor stores the input record, state flag, old/new flag and type
 * code, and createDialogArea fills the form from that record through setTextData. The 选择 button
 * keeps the chosen authority in moveID, destcode and DestGroupName. OK runs checkData, then the
 * type-22 parent lookup and the pending-application check, and only then does saveData copy the
 * fields into afterMod. open() returns returnValue rather than the JFace return code, so callers
 * can also receive 7 after a revocation.
 */
package cs.ffr.operation.withinput;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.adjust.CheckCode;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.fuhe.biangeng.FuHeBianGengDataManage;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sysmanage.usermanage.SysUserManageAddUserTreeDialog;
import cs.sydj.sysmanage.usermanage.SysUserManageController;
import cs.sydj.util.messageutil.MessageXML;

import org.apache.commons.lang.StringUtils;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.WithinputIsNew;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * The dialog holds the entered values only in its widgets and fields. A caller reads the outcome
 * from open() and then getAfterMod(), which is filled only when OK passes every check.
 */
public class WithInputFzjgInitDialog extends Dialog {
    private Text text_org;
    private Text text_third;
    private Text text_second;
    private Text text_authgljg;
    private Text text_other;
    private Text text_first;
    private Text text_sydw;
    /**
     * State code of the record. It must be non-null, because createButtonsForButtonBar calls
     * equals on it. When it equals UnitState.FFRLOGOUT, only a close button is offered and
     * logoutSydwFfr refuses to run.
     */
    private String state;
    /**
     * When true, setTextData disables every name field, the organization code and the parent legal
     * unit. OK also refuses to save while the server reports a pending application for the unit.
     */
    private boolean isOld = false;
    /**
     * Category code. saveData writes it to SYDW_JGLB and derives ANNUAL_CHECK from it. Only the
     * value 22 triggers the parent-unit code lookup in buttonPressed.
     */
    private int type;
    private String title = "分支机构手工录入";
    /**
     * The record passed in by the caller. It supplies the initial field values and serves as the
     * baseline for change detection: names are re-checked on the server only when they differ from
     * it, and the authority must differ from its GROUP_ID. For type 22 its SYDW_CODE is
     * overwritten.
     */
    private InstaurationFRInfo frinfo = new InstaurationFRInfo();
    private Composite container = null;
    public static String industry_code = "";
    public String jbdw_id_new = "";// 所选授权登记机关的ID
    private String alterCertCode = "";
    /**
     * Starts as CANCEL, so closing the window without a successful OK or revocation reports CANCEL
     * from open().
     */
    private int returnValue = Dialog.CANCEL;
    private final WithinputDataManage dataManage = new WithinputDataManage();
    private final FuHeBianGengDataManage fDataManage = new FuHeBianGengDataManage();
    /**
     * Login session singleton captured at construction. Its group name and district code are
     * compared with the chosen authority so that the user's own level cannot be picked.
     */
    private GljgUserInfo user = GljgUserInfo.getInstance();
    /**
     * Set only by the 选择 button. setTextData leaves it as "", so an authority loaded from the
     * record is checked against the user's group name as "".
     */
    private String DestGroupName = "";
    /**
     * District code of the chosen authority. It is loaded from the record by setTextData or set by
     * the 选择 button, and a null value is rejected by checkData.
     */
    private String destcode = null;
    /**
     * Group id of the chosen authority, initialised from the record's GROUP_ID. A null value is
     * rejected, and a value equal to the record's GROUP_ID is rejected as "unchanged".
     */
    private String moveID;// 移动后的group

    public String getJbdw_id_new() {
        return jbdw_id_new;
    }

    public void setJbdw_id_new(String jbdw_id_new) {
        this.jbdw_id_new = jbdw_id_new;
    }

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    /**
     * Output record. saveData writes it only after every OK check passes. Before that it is a
     * fresh empty InstaurationFRInfo, unless a caller supplied one through setAfterMod.
     */
    private InstaurationFRInfo afterMod = new InstaurationFRInfo();
    private Group group;
    private Label label_54;

    public InstaurationFRInfo getAfterMod() {
        return afterMod;
    }

    public void setAfterMod(InstaurationFRInfo afterMod) {
        this.afterMod = afterMod;
    }

    public String getAlterCertCode() {
        return alterCertCode;
    }

    public void setAlterCertCode(String alterCertCode) {
        this.alterCertCode = alterCertCode;
    }

    /**
     * @wbp.parser.constructor
     */
    public WithInputFzjgInitDialog(Shell parentShell, InstaurationFRInfo frinfo, String state, boolean isOld, int type) {
        // Widgets are not created here. JFace builds them later, when open() calls
        // createDialogArea, so the stored record is read only at that point.
        super(parentShell);
        super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
        this.frinfo = frinfo;
        this.state = state;
        this.isOld = isOld;
        this.type = type;
    }

    /**
     * 可变更显示标题文字
     * 
     * @param parentShell
     * @param frinfo
     * @param state
     * @param isOld
     * @param type
     * @param title
     */
    public WithInputFzjgInitDialog(Shell parentShell, InstaurationFRInfo frinfo, String state, boolean isOld, int type,
            String title) {
        // Same as the other constructor, except that the shell title is replaced by the given
        // text, which configureShell applies.
        super(parentShell);
        super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
        this.frinfo = frinfo;
        this.state = state;
        this.isOld = isOld;
        this.type = type;
        this.title = title;
    }

    /**
     * Lays the form out as a 20-column grid inside a scrolled composite. Thin separator labels sit
     * between the cells so the rows look like a ruled table. setTextData runs right after the
     * input widgets exist and before the group is sized.
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // INHERIT_FORCE makes every child widget take the white background, even those that do not
        // set it themselves.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        // The composite from super carries JFace's default margins. Switching it to FillLayout
        // lets the scrolled composite take the whole dialog area.
        container = (Composite) super.createDialogArea(parent);
        container.setLayout(new FillLayout());

        // ScrolledComposite does not size its content itself. The group's size is therefore set
        // explicitly below, before setContent, and scrollbars appear when that size exceeds the
        // visible area.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true);

        group = new Group(scrolledComposite, SWT.NONE);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        group.setLocation(0, 0);
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 0;
        // A row normally sums to 20 cells, for example separator 1 + caption 2 + separator 1 +
        // text 15 + separator 1. Any span change must keep the rows consistent, or later widgets
        // shift into the wrong columns.
        gridLayout.numColumns = 20;
        group.setLayout(gridLayout);

        Label label = new Label(group, SWT.NONE);

        Label label_184 = new Label(group, SWT.NONE);
        label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
        label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // The blank label before it takes column 1, so this title spans the remaining 19 columns
        // and completes the first row.
        GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 19, 1);
        gd_label_184.heightHint = 45;
        label_184.setLayoutData(gd_label_184);
        label_184.setText("事业单位分支机构赋码信息表");

        Label label_2 = new Label(group, SWT.NONE);

        Label label_53 = new Label(group, SWT.NONE);
        // This caption and the code label span two rows vertically. The following blank label
        // therefore lands in column 1 of the second row, beside them.
        label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
        label_53.setText("统一社会信用代码：");

        label_54 = new Label(group, SWT.NONE);
        // Shows the unified credit code read-only. setTextData fills it only when the record's
        // UNIFY_CODE is non-null.
        label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
        label_54.setText("");

        Label label_180 = new Label(group, SWT.NONE);

        Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        Label label_181 = new Label(group, SWT.SEPARATOR);
        label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_181.heightHint = 30;
        label_181.setLayoutData(gd_label_181);

        Composite composite_3 = new Composite(group, SWT.NONE);
        composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
        GridLayout gridLayout_4 = new GridLayout();
        composite_3.setLayout(gridLayout_4);

        Label label_25 = new Label(composite_3, SWT.NONE);
        label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_25.setText("（注：带*的项目必须填）");

        Label label_182 = new Label(group, SWT.SEPARATOR);
        label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_182.heightHint = 30;
        label_182.setLayoutData(gd_label_182);

        Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_179.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        Label label_176 = new Label(group, SWT.SEPARATOR);
        label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_176.heightHint = 30;
        label_176.setLayoutData(gd_label_176);

        Label label_175 = new Label(group, SWT.NONE);
        label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_175.setText("机构名称（第一名称）（*）");

        Label label_177 = new Label(group, SWT.SEPARATOR);
        label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_177.heightHint = 30;
        label_177.setLayoutData(gd_label_177);

        // The only name without a text limit, and the only one required to be non-blank by
        // checkData.
        text_first = new Text(group, SWT.BORDER);
        text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));

        Label label_178 = new Label(group, SWT.SEPARATOR);
        label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_178.heightHint = 30;
        label_178.setLayoutData(gd_label_178);

        Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        Label label_180222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_180222.heightHint = 30;
        label_180222.setLayoutData(gd_label_180222);
        label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        Label label_100222 = new Label(group, SWT.NONE);
        label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_100222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_100222.setText("机构名称（第二名称）");

        Label label_185222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_185222.heightHint = 30;
        label_185222.setLayoutData(gd_label_185222);
        label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        text_second = new Text(group, SWT.BORDER);
        text_second.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
        // Second, third and other names are each capped at 100 characters. None of them may equal
        // another non-empty name or the first name.
        text_second.setTextLimit(100);

        Label label_186222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_186222.heightHint = 30;
        label_186222.setLayoutData(gd_label_186222);
        label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        Label label_187222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_187222.heightHint = 30;
        label_187222.setLayoutData(gd_label_187222);
        label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        Label label_26222 = new Label(group, SWT.CENTER);
        label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_26222.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_26222.setText("机构名称（第三名称）");

        Label label_188222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_188222.heightHint = 30;
        label_188222.setLayoutData(gd_label_188222);
        label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        text_third = new Text(group, SWT.BORDER);
        text_third.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
        text_third.setTextLimit(100);

        Label label_189222 = new Label(group, SWT.SEPARATOR);
        GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_189222.heightHint = 30;
        label_189222.setLayoutData(gd_label_189222);
        label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        Label label_99222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_99222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

        Label label_171 = new Label(group, SWT.SEPARATOR);
        label_171.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_171.heightHint = 30;
        label_171.setLayoutData(gd_label_171);

        Label label_170 = new Label(group, SWT.NONE);
        label_170.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_170.setText("机构名称（其他名称）");

        Label label_172 = new Label(group, SWT.SEPARATOR);
        label_172.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_172.heightHint = 30;
        label_172.setLayoutData(gd_label_172);

        text_other = new Text(group, SWT.BORDER);
        text_other.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
        text_other.setTextLimit(100);

        Label label_173 = new Label(group, SWT.SEPARATOR);
        label_173.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_173.heightHint = 30;
        label_173.setLayoutData(gd_label_173);

        Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_169.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_169.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        Label label_166 = new Label(group, SWT.SEPARATOR);
        label_166.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_166.heightHint = 30;
        label_166.setLayoutData(gd_label_166);

        Label label_165 = new Label(group, SWT.NONE);
        label_165.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_165.setText("授权地（*）");

        Label label_167 = new Label(group, SWT.SEPARATOR);
        label_167.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_167.widthHint = 1;
        gd_label_167.heightHint = 30;
        label_167.setLayoutData(gd_label_167);

        // Read-only. Its text changes only through the 选择 button or the record's
        // JBDW_DISPLAY_NAME, so the authority cannot be typed freely.
        text_authgljg = new Text(group, SWT.BORDER);
        text_authgljg.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 5, 1));
        text_authgljg.setEditable(false);

        // The fixed 37x21 hint keeps this button from stretching. It is declared final so the
        // listener added below can reference it.
        final Button button = new Button(group, SWT.NONE);
        GridData gd_button = new GridData(37, 21);
        button.setLayoutData(gd_button);
        button.setText("选择");

        Label label_163 = new Label(group, SWT.SEPARATOR);
        label_163.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_163.widthHint = 10;
        gd_label_163.heightHint = 30;
        label_163.setLayoutData(gd_label_163);

        Label label_org = new Label(group, SWT.WRAP);
        label_org.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_org.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
        label_org.setText("组织机构代码 ");

        Label label_163_3 = new Label(group, SWT.SEPARATOR);
        label_163_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_163_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_163_3.widthHint = 10;
        gd_label_163_3.heightHint = 30;
        label_163_3.setLayoutData(gd_label_163_3);

        text_org = new Text(group, SWT.BORDER);
        text_org.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
        // Nine characters at most. A non-blank value must pass CheckCode.isCheckCode before OK can
        // succeed.
        text_org.setTextLimit(9);

        // Lets the user pick an authority from a tree dialog. The pick sets the displayed text
        // together with moveID, destcode and DestGroupName, which checkData later tests against
        // the logged-in user and the record.
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {

                SysUserManageAddUserTreeDialog sumautDialog = new SysUserManageAddUserTreeDialog(
                        WithInputFzjgInitDialog.this.getShell(),
                        new SysUserManageController(WithInputFzjgInitDialog.this.user));
                // A null result means the tree dialog was closed without a choice, and then every
                // authority field keeps its previous value.
                InfoEntity ie = (InfoEntity) sumautDialog.open();
                if (ie == null) {
                    return;
                }
                // 选择国家局或国家局处室时 按国家局处室一处处理
                if (ie.getId().equals("1") || ie.getId().equals("3478")) {
                    WithInputFzjgInitDialog.this.text_authgljg.setText("一处");
                    WithInputFzjgInitDialog.this.DestGroupName = "国家局处室一处";
                    WithInputFzjgInitDialog.this.destcode = "100000";
                    WithInputFzjgInitDialog.this.moveID = "3515";
                } else {
                    // A child of group "3478" gets the fixed district "100000" and a prefixed
                    // group name. Any other pick uses its own name and district code unchanged.
                    if (ie.getGroupid() != null && ie.getGroupid().equals("3478")) {
                        // 所属组为国家局处室时 名称前加国家局处室
                        WithInputFzjgInitDialog.this.DestGroupName = "国家局处室" + ie.getName();
                        WithInputFzjgInitDialog.this.destcode = "100000";
                    } else {
                        WithInputFzjgInitDialog.this.DestGroupName = ie.getName();
                        WithInputFzjgInitDialog.this.destcode = ie.getDistrictCode();
                    }

                    WithInputFzjgInitDialog.this.text_authgljg.setText(ie.getName());
                    WithInputFzjgInitDialog.this.moveID = ie.getId();
                }

                // This block always runs after either branch above, because ie is already known to
                // be non-null. The displayed text, destcode, DestGroupName and moveID keep the
                // branch values. jbdw_id_new always receives ie's own id, even when moveID was set
                // to "3515".
                if (ie != null) {
                    WithInputFzjgInitDialog.this.jbdw_id_new = ie.getId();
                    WithInputFzjgInitDialog.this.text_authgljg.update();
                }
            }
        });

        Label label_168 = new Label(group, SWT.SEPARATOR);
        label_168.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_168.widthHint = 1;
        gd_label_168.heightHint = 30;
        label_168.setLayoutData(gd_label_168);

        Label label_1696 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1696.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_1696.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

        Label label_176_1 = new Label(group, SWT.SEPARATOR);
        label_176_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_176_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_176_1.heightHint = 30;
        label_176_1.setLayoutData(gd_label_176_1);

        Label label_175_1 = new Label(group, SWT.NONE);
        label_175_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_175_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
        label_175_1.setText("法人单位（*）");

        Label label_177_1 = new Label(group, SWT.SEPARATOR);
        label_177_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_177_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_177_1.heightHint = 30;
        label_177_1.setLayoutData(gd_label_177_1);

        text_sydw = new Text(group, SWT.BORDER);
        text_sydw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        text_sydw.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));

        Label label_178_1 = new Label(group, SWT.SEPARATOR);
        label_178_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_178_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_label_178_1.heightHint = 30;
        label_178_1.setLayoutData(gd_label_178_1);

        Label label_174_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_174_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_174_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
        // Runs here because the name, organization code and parent-unit fields all exist now. It
        // must stay after their creation and before the dialog is shown.
        setTextData();

        // Fixes the group at 962x390 before it becomes the scrolled content. The labels added
        // after this line are laid out within that same fixed size.
        group.setSize(962, 390);
        scrolledComposite.setContent(group);

        Label label_56111 = new Label(group, SWT.NONE);
        label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_56111.setText("          ");
        GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
        gd_label_56_1.heightHint = 40;
        label_56111.setLayoutData(gd_label_56_1);

        Label label_57111 = new Label(group, SWT.NONE);
        label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
        label_57111.setText("示例单位 版权所有");

        return container;
    }

    @Override
    protected void createButtonsForButtonBar(Composite parent) {

        // A record in revoked state is view-only: just a close button with CANCEL_ID, so
        // buttonPressed can only take the cancel path.
        if (state.equals(UnitState.FFRLOGOUT)) {// 注销状态
            createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
        } else {
            createButton(parent, IDialogConstants.OK_ID, "确 定", false);
            createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
        }

    }

    /**
     * Builds one change entry for a named item, holding its before and after text. The entry is
     * tied to the input record's APPLY_ID and ID, so it reflects frinfo rather than afterMod.
     */
    protected ItemChangeInfo genItemChange(String itemname, String before, String after) {
        ItemChangeInfo ici = new ItemChangeInfo();

        ici.setAPPLY_ID(frinfo.getAPPLY_ID());
        ici.setREAL_ID(frinfo.getID());
        ici.setITEM_NAME(itemname);
        ici.setINFO_BEFORE(before);
        ici.setINFO_AFTER(after);

        return ici;
    }

    @Override
    protected Point getInitialSize() {
        // Starting size of the shell, before initializeBounds centres it on the screen.
        return new Point(800, 480);
    }

    /**
     * Copies the input record into the widgets and loads moveID and destcode from it. Any
     * exception is printed and swallowed, and every step after the failing one is skipped,
     * including the enabling and disabling.
     */
    protected void setTextData() {
        try {
            if (this.frinfo.getUNIFY_CODE() != null) {
                label_54.setText(this.frinfo.getUNIFY_CODE());
            }
            // SYDW_NAME_FIRST must be non-null. SWT's setText throws on null, and the catch would
            // then leave every later field empty and the enabled states at their defaults.
            text_first.setText(frinfo.getSYDW_NAME_FIRST());
            if (this.frinfo.getSYDW_NAME_SECOND() != null) {
                text_second.setText(this.frinfo.getSYDW_NAME_SECOND());
            }
            if (this.frinfo.getSYDW_NAME_THIRD() != null) {
                text_third.setText(this.frinfo.getSYDW_NAME_THIRD());
            }
            if (this.frinfo.getSYDW_NAME_OTHER() != null) {
                text_other.setText(this.frinfo.getSYDW_NAME_OTHER());
            }
            // A record that already has an organization code locks that field. The new-record
            // branch below does not re-enable it, so the code stays fixed either way.
            if (this.frinfo.getORG_CODE() != null && !"".equals(this.frinfo.getORG_CODE())) {
                text_org.setText(this.frinfo.getORG_CODE());
                text_org.setEnabled(false);
            }
            if (this.frinfo.getJBDW_DISPLAY_NAME() != null) {
                text_authgljg.setText(this.frinfo.getJBDW_DISPLAY_NAME());
            }
            // The starting authority comes from the record. Unless the user picks a different one,
            // checkData's "unchanged" test rejects OK whenever GROUP_ID is non-null.
            moveID = frinfo.getGROUP_ID();
            destcode = frinfo.getDistrictCode();
            // 法人名称
            String annualCheck = this.frinfo.getANNUAL_CHECK();// 从“（法人单位：名称）”中取出名称
            // Reverses the format saveData writes for type 22. For "事业单位法人分支机构（法人单位：ABC）", split
            // on the full-width colon gives "ABC）" at index 1, and dropping the last character
            // leaves "ABC".
            if (null != annualCheck && annualCheck.contains("：")) {
                String firstName = annualCheck.split("：")[1];
                firstName = firstName.substring(0, firstName.length() - 1);
                text_sydw.setText(firstName);
            }

            // Old records lock every name field, the organization code and the parent unit. New
            // records enable all of them except the organization code, whose state was decided
            // above.
            if (isOld) {
                text_first.setEnabled(false);
                text_second.setEnabled(false);
                text_third.setEnabled(false);
                text_other.setEnabled(false);
                text_org.setEnabled(false);
                text_sydw.setEnabled(false);
            } else {
                text_first.setEnabled(true);
                text_second.setEnabled(true);
                text_third.setEnabled(true);
                text_other.setEnabled(true);
                text_sydw.setEnabled(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void initializeBounds() {
        // 调用父类方法
        super.initializeBounds();
        // 设置弹出窗口的位置在屏幕中央
        PublicUtil.setCenter(this.getShell());
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText(title);
    }

    @Override
    public int open() {
        // Dialog sets block-on-open, so super.open() returns only after the shell has closed. By
        // then buttonPressed or logoutSydwFfr has stored the result.
        super.open();
        // Returning the field instead of super's code lets values other than OK and CANCEL reach
        // the caller, such as 7 after a successful revocation.
        return returnValue;
    }

    /**
     * Copies the widget values and the chosen authority into afterMod. It is called only after
     * every OK check passes, and it never modifies frinfo.
     */
    protected void saveData() {
        afterMod.setSYDW_NAME_FIRST(text_first.getText());
        afterMod.setSYDW_NAME_SECOND(text_second.getText());
        afterMod.setSYDW_NAME_THIRD(text_third.getText());
        afterMod.setSYDW_NAME_OTHER(text_other.getText());
        afterMod.setORG_CODE(text_org.getText());
        // Categories are stored as their decimal text, for example type 22 becomes "22".
        afterMod.setSYDW_JGLB(String.valueOf(type));
        afterMod.setGROUP_ID(moveID);
        afterMod.setDistrictCode(destcode);
        afterMod.setFrSydw(text_sydw.getText());
        // ANNUAL_CHECK is derived from the type. For 22 it embeds the parent name, for example
        // "ABC" gives "事业单位法人分支机构（法人单位：ABC）", which setTextData parses back on the next open.
        if (12 == type) {// 机关
            afterMod.setANNUAL_CHECK("机关");
        } else if (22 == type) {// 事业单位的分支机构（非法人单位）
            afterMod.setANNUAL_CHECK("事业单位法人分支机构（法人单位：" + this.afterMod.getFrSydw() + "）");
        } else {
            afterMod.setANNUAL_CHECK("机关（XXXX）");
        }
    }

    /**
     * Validates the form in a fixed order and reports each problem in a dialog. Most failures
     * return at once and move focus to the offending field. The authority checks and the
     * "unchanged" check only clear the flag, so later checks still run and may show further
     * warnings before false is returned.
     */
    private boolean checkData() {
        boolean flag = true;

        // Only the first name is required, and the blank test trims it. The equality tests below
        // compare untrimmed text, so "A" and "A " count as different names.
        if (text_first.getText().trim().equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请输入第一机构名称!");
            text_first.setFocus();
            flag = false;
            return flag;
        }

        // The first name is non-blank at this point, so an empty second, third or other name can
        // never match it.
        if (text_first.getText().equals(text_second.getText())) {
            SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
            text_first.setFocus();
            return false;
        }

        if (text_first.getText().equals(text_third.getText())) {
            SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
            text_first.setFocus();
            return false;
        }

        if (text_first.getText().equals(text_other.getText())) {
            SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
            text_first.setFocus();
            return false;
        }

        // The server uniqueness query runs only when the first name differs from the record's
        // stored value. An unchanged name is not re-checked, and the trimmed text is sent.
        if (!text_first.getText().equals(frinfo.getSYDW_NAME_FIRST())) {
            // 判断要修改的机构名称在数据库中是否存在

            String alertMsg = dataManage.isNew("1", "0", text_first.getText().trim(), "", GljgUserInfo.getInstance()
                    .getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
            if (alertMsg != null && alertMsg.length() > 0) {
                WithinputIsNew win = new WithinputIsNew();
                // The reply is XML parsed into WithinputIsNew. Only an isnew of "false_1" blocks
                // saving, with the server's message shown. An empty or null reply lets the name
                // pass.
                win = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
                if ("false_1".equals(win.getIsnew())) {
                    SydjMessageDialog.openWarning(null, "", win.getMessage());
                    text_first.setFocus();
                    return false;
                }
            }
        }

        // Optional names are checked only when non-empty, each against the other three. Pairs
        // already compared above are compared again from this field's side, so focus goes to the
        // later field.
        if (text_second.getText() != null && text_second.getText().length() > 0) {
            if (text_second.getText().equals(text_first.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_second.setFocus();
                return false;
            }

            if (text_second.getText().equals(text_third.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_second.setFocus();
                return false;
            }
            if (text_second.getText().equals(text_other.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_second.setFocus();
                return false;
            }
            if (!text_second.getText().equals(frinfo.getSYDW_NAME_SECOND())) {
                // 判断要修改的机构名称在数据库中是否存在

                String alertMsg = dataManage.isNew("1", "0", text_second.getText().trim(), "", GljgUserInfo
                        .getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
                if (alertMsg != null && alertMsg.length() > 0) {
                    WithinputIsNew win2 = new WithinputIsNew();
                    win2 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
                    if ("false_1".equals(win2.getIsnew())) {
                        SydjMessageDialog.openWarning(null, "", win2.getMessage());
                        text_second.setFocus();
                        return false;
                    }
                }
            }
        }
        if (text_third.getText() != null && text_third.getText().length() > 0) {
            if (text_third.getText().equals(text_first.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_third.setFocus();
                return false;
            }
            if (text_third.getText().equals(text_second.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_third.setFocus();
                return false;
            }
            if (text_third.getText().equals(text_other.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_third.setFocus();
                return false;
            }
            if (!text_third.getText().equals(frinfo.getSYDW_NAME_THIRD())) {
                // 判断要修改的机构名称在数据库中是否存在

                String alertMsg = dataManage.isNew("1", "0", text_third.getText().trim(), "", GljgUserInfo
                        .getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
                if (alertMsg != null && alertMsg.length() > 0) {
                    WithinputIsNew win3 = new WithinputIsNew();
                    win3 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
                    if ("false_1".equals(win3.getIsnew())) {
                        SydjMessageDialog.openWarning(null, "", win3.getMessage());
                        text_third.setFocus();
                        return false;
                    }
                }
            }
        }

        if (text_other.getText() != null && text_other.getText().length() > 0) {
            if (text_other.getText().equals(text_first.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_other.setFocus();
                return false;
            }
            if (text_other.getText().equals(text_second.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_other.setFocus();
                return false;
            }
            if (text_other.getText().equals(text_third.getText())) {
                SydjMessageDialog.openWarning(null, "提示", "机构名称重复，请重新输入！");
                text_other.setFocus();
                return false;
            }
            if (!text_other.getText().equals(frinfo.getSYDW_NAME_OTHER())) {
                String alertMsg = dataManage.isNew("1", "0", text_other.getText().trim(), "", GljgUserInfo
                        .getInstance().getDistrictcode(), GljgUserInfo.getInstance().getGroupname(), "", "", "");
                if (alertMsg != null && alertMsg.length() > 0) {
                    WithinputIsNew win4 = new WithinputIsNew();
                    win4 = (WithinputIsNew) MessageXML.XMLToObject(alertMsg);
                    if ("false_1".equals(win4.getIsnew())) {
                        SydjMessageDialog.openWarning(null, "", win4.getMessage());
                        text_other.setFocus();
                        return false;
                    }
                }
            }
        }

        // The organization code is optional. A non-blank value is trimmed and must pass the
        // check-code test.
        if (text_org.getText().trim().length() > 0) {
            if (!CheckCode.isCheckCode(text_org.getText().trim())) {
                SydjMessageDialog.openWarning(null, "提示", "组织机构代码不正确！");
                text_org.setFocus();
                flag = false;
                return flag;
            }
        }

        // A null moveID means no authority is set. Otherwise the pick is rejected when its group
        // name matches the user's, its district code is null, or its district matches the user's
        // district.
        if (moveID == null) {
            SydjMessageDialog.openWarning(null, "提示", "请选择授权登记机关！");
            flag = false;
        } else if (user.getGroupname().equals(DestGroupName) || destcode == null
                || user.getDistrictcode().equals(destcode)) {
            SydjMessageDialog.openWarning(null, "提示", "不能选取本级作为授权登记机关！");
            flag = false;
        }

        // The parent legal unit name is required for every type, not only type 22, and the test
        // trims it.
        if (text_sydw.getText().trim().equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请输入法人单位第一名称!");
            text_sydw.setFocus();
            flag = false;
            return flag;
        }

        // When the record has a GROUP_ID, the chosen group must differ from it. An unchanged
        // authority therefore always fails unless the 选择 button picked another group.
        if (null != frinfo.getGROUP_ID() && frinfo.getGROUP_ID().equals(moveID)) {
            SydjMessageDialog.openWarning(null, "提示", "授权地未发生变化！");
            flag = false;
        }
        return flag;
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // Dialog.CANCEL and IDialogConstants.CANCEL_ID are both 1, so the cancel button closes at
        // once with no validation.
        if (buttonId == Dialog.CANCEL) {
            this.returnValue = Dialog.CANCEL;
            super.buttonPressed(buttonId);
            return;
        }
        // The name rule runs on the record's stored first name, not on the edited text. Any
        // non-empty result blocks the action and leaves the dialog open; only "E1" and "E2" show a
        // message.
        String checkNameResult = PublicUtil.checkNameValid(this.frinfo.getSYDW_NAME_FIRST(), this.isOld);
        if (checkNameResult != null && !"".equals(checkNameResult)) {
            if ("E1".equals(checkNameResult)) {
                SydjMessageDialog.openWarning(null, "提示", "请按照分级管理原则赋码！");
            } else if ("E2".equals(checkNameResult)) {
                SydjMessageDialog.openWarning(null, "提示", "应急消防机构编制由中央编办审批，地方赋码需求请与中央编办联系。");
            }
            // CANCEL is recorded but super.buttonPressed is not called, so the dialog stays open
            // for another try.
            this.returnValue = Dialog.CANCEL;
        } else {

            boolean flag = true;
            // OK_ID and Dialog.OK are both 0. After the checks pass, super.buttonPressed runs
            // okPressed, which closes the shell.
            if (buttonId == Dialog.OK) {
                flag = checkData();
                if (flag) {

                    // For type 22 the parent name is resolved to a unit code within the user's
                    // district. The early returns below leave returnValue unchanged and keep the
                    // dialog open.
                    if (this.type == 22) {// 非法人分支机构录入 判断是否有效
                        String firstName = this.text_sydw.getText().trim();
                        if (!StringUtils.isNotBlank(firstName)) {
                            SydjMessageDialog.openInformation(null, "提示", "录入失败，请输入所属事业单位名称！");
                            return;
                        }

                        DataAdjustOperation oper = new DataAdjustOperation();
                        String districtCode = GljgUserInfo.getInstance().getDistrictcode();
                        // A valid reply is exactly 12 characters. "-1" means the parent was not
                        // found, "-2" means it belongs to another authority, and a reply
                        // containing ":" means its certificate number is duplicated.
                        String sydwCode = oper.getSydwCodeByFirstName(firstName, districtCode);

                        // Anything blank or not 12 characters long is a failure. The specific
                        // replies are tested first, and any other reply falls through to the
                        // generic certificate-number message.
                        if (!StringUtils.isNotBlank(sydwCode) || sydwCode.length() != 12) {
                            if ("-1".equals(sydwCode)) {
                                SydjMessageDialog.openInformation(null, "提示", "录入失败，所属事业单位不存在，请重新输入！");
                                return;
                            }
                            if ("-2".equals(sydwCode)) {
                                SydjMessageDialog.openInformation(null, "提示", "录入失败，所属事业单位不属于当前登记管理机关，请重新输入！");
                                return;
                            }
                            if (StringUtils.isNotBlank(sydwCode) && sydwCode.contains(":")) {
                                SydjMessageDialog.openInformation(null, "提示", "录入失败，所属事业单位证书号重复！");
                                return;
                            }
                            SydjMessageDialog.openInformation(null, "提示", "录入失败，所属事业单位证书号有误！");
                            return;
                        }
                        // The resolved code is written into the input record, not into afterMod,
                        // so the caller sees it through its own frinfo reference.
                        this.frinfo.setSYDW_CODE(sydwCode);
                    }
                    // Editing an existing unit is refused while the server reports a pending
                    // application ("true"). A null or any other reply allows saving.
                    if (isOld) {
                        String sydwState = fDataManage.getDqjgFfrApplySydwState(this.frinfo.getSYDW_ID());
                        if (null != sydwState && "true".equals(sydwState)) {
                            SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行修改！");
                            this.returnValue = Dialog.CANCEL;
                            return;
                        }
                    }

                    // Must run before super.buttonPressed. okPressed disposes the widgets, and
                    // saveData reads their text.
                    saveData();
                    this.returnValue = Dialog.OK;
                    // Closes the dialog through okPressed, after which open() returns Dialog.OK.
                    super.buttonPressed(buttonId);
                } else {
                    this.returnValue = Dialog.CANCEL;
                }
            }

            // Id 7 is handled only here. The revocation is refused while an application is
            // pending. JFace's buttonPressed ignores ids other than OK and CANCEL, so the shell
            // closes only when logoutSydwFfr disposes it.
            if (buttonId == 7) {
                String sydwState = fDataManage.getDqjgFfrApplySydwState(this.frinfo.getSYDW_ID());
                if (null != sydwState && "true".equals(sydwState)) {
                    SydjMessageDialog.openWarning(null, "提示", "该机构已有申请正在处理中，不能进行撤销！");
                    this.returnValue = Dialog.CANCEL;
                } else {
                    // logoutSydwFfr sets 7 only when the revocation went through.
                    logoutSydwFfr();
                    super.buttonPressed(buttonId);
                }
            }
        }
    }

    /**
     * 撤销登记
     */
    private void logoutSydwFfr() {

        // Revokes the unit after two confirmations. The unit must not already be revoked and must
        // have a non-blank FDDBR_NAME. Only a server reply of "true" sets returnValue to 7 and
        // disposes the shell; any other reply leaves both unchanged.
        if (UnitState.FFRLOGOUT.equals(state)) {// 注销状态
            SydjMessageDialog.openInformation(null, "提示", "此机构已经被撤销，不能重复撤销！");
            return;
        }

        // A blank or null FDDBR_NAME blocks revocation with a warning, and no confirmation dialog
        // is shown.
        if (null != this.frinfo.getFDDBR_NAME() && this.frinfo.getFDDBR_NAME().trim().length() > 0) {

            boolean flags = SydjMessageDialog.openConfirm(null, "提示",
                    "撤销后该机构将不能进行任何其他操作！\n\r请谨慎操作。 确认撤销该机构吗？");
            if (flags) {
                boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认撤销该机构吗？");
                if (flagC) {

                    // Sends the unit id, the fixed flag "1" and the logged-in user's real name.
                    // Only an exact "true" reply counts as success.
                    String replyStr = dataManage.logOutSydwFfr(this.frinfo.getSYDW_ID(), "1", GljgUserInfo.getInstance()
                            .getRealname());

                    // On success returnValue must be set before the dispose call. open() returns
                    // the field once the disposed shell ends its event loop.
                    if (null != replyStr && "true".equals(replyStr)) {
                        SydjMessageDialog.openInformation(null, "提示", "机构撤销成功！");
                        this.returnValue = 7;
                        // On success this shell is disposed. Its parent is the workbench window
                        // and stays open.
                        if (!this.getShell().isDisposed()) {
                            this.getShell().dispose();
                        }
                    }
                }
            }
        } else {
            SydjMessageDialog.openWarning(null, "提示", "初领操作未完成，不能撤销！");

        }
    }
}
