/*
 * Shows one certificate replacement application, held in a CertFileInfoModel, as a scrollable form
 * of labels, Text fields and separators laid out in a 17-column grid, and lets the user either
 * view it or edit it. The constructor only stores the source record, the edit flag and the unit
 * state. JFace then calls createDialogArea, which builds the grid and calls setData to fill every
 * field from the record, wire the date and certificate-number buttons, and lock the form when not
 * editing. The source record is only read. On 确定, buttonPressed copies the trimmed field texts
 * into the separate afterModify model and sets returnValue to 0 before closing. Callers read the
 * outcome from open(), which returns returnValue instead of the JFace return code, and then fetch
 * the edited copy with getAfterModify.
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.UnitState;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.hezhun.cert.CertNewCodeHeZhun;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.sydj.operation.commons.CertFileInfoModel;

/**
 * 补领申请表编辑
 *
 */
public class SuperviseCertDialog extends Dialog {
    /**
     * setData and buttonPressed are the only places that pair these widgets with CertFileInfoModel
     * properties, so they are the map between each Text field and its model field. The Button
     * fields are the six date pickers and the certificate-number button wired in setData.
     */
    private Button button_7;
    private Button button_6;
    private Button button_5;
    private Text text_28;
    private Text text_6;
    private Text text_26;
    private Text text_29;
    private Text text_2;
    private Text text_7;
    private Text text;
    private Text text_4;
    private Text text_9;
    private Text text_5;
    private Text text_12;
    private Text text_8;
    private Text text_10;
    private Text text_15;
    private Text text_11;
    private Text text_13;
    private Text text_18;
    private Text text_14;
    private Text text_16;
    private Text text_19;
    private Text text_21;
    private Text text_17;
    private Text text_23;
    private Text text_20;
    private Text text_24;
    private Text text_27;
    private Text text_22;
    private Text text_25;
    /**
     * Record shown in the form. The shown code only calls its getters, in setData, in the
     * certificate-number listener and for the accepter in buttonPressed, so edits made in the form
     * never reach it directly.
     */
    private CertFileInfoModel cert;
    /**
     * Kept as a field because the calendar listeners take both their parent shell and part of
     * their on-screen anchor from it, after createDialogArea has already returned.
     */
    private Composite container;
    /**
     * Single content control of the scrolled area and parent of every form widget. Its location is
     * part of each calendar anchor, and its hand-set size decides how far the form scrolls.
     */
    private Group group;
    private ScrolledComposite scrolledComposite;
    /**
     * Starts at 1, the value of Window.CANCEL. open() returns this field rather than the JFace
     * return code, so it stays 1 unless 确定 or setReturnValue() sets it before the dialog closes.
     */
    private int returnValue = 1;
    /**
     * Edit-mode flag. It decides whether 确定 exists and whether setData leaves the fields and
     * buttons usable.
     */
    private boolean isModify;
    private Button button_1;
    private Button button;
    private Button button_2;
    private Button button_3;
    /**
     * Unit state passed in by the caller. It must not be null, because createDialogArea calls
     * equals on it. It is compared with four UnitState constants to disable 创建证书号, and with the
     * literal 已注销 to build the flag passed to getNewCertCode.
     */
    private String state;

    /**
     * Holds the edited values only after open() has returned IDialogConstants.OK_ID. Before that,
     * or after a cancel, it is whatever afterModify currently refers to, by default a freshly
     * constructed model.
     */
    public CertFileInfoModel getAfterModify() {
        return afterModify;
    }

    /**
     * Replaces the object that 确定 will write into. Called before open(), it lets a caller receive
     * the edits in a model of its own. Called afterwards, it only swaps the reference that
     * getAfterModify returns.
     */
    public void setAfterModify(CertFileInfoModel afterModify) {
        this.afterModify = afterModify;
    }

    /**
     * Separate output model, so the form never writes into cert. Only the 26 properties set in
     * buttonPressed are filled. Unit name, old certificate number, unit id and any other property
     * stay as the CertFileInfoModel constructor left them.
     */
    private CertFileInfoModel afterModify = new CertFileInfoModel();

    @Override
    public int open() {
        // The JFace Dialog constructor turns on block-on-open, so this call runs the event loop
        // and returns only after the shell has closed. Its own return code is discarded.
        super.open();
        return this.returnValue;
    }

    /**
     * Same value that open() returns, so reading it after open() gives 0 when 确定 was pressed.
     */
    public int getReturnValue() {
        return returnValue;
    }

    /**
     * A value set here before open() is what open() returns for 取消, 关闭 or the window's close box,
     * since only 确定 overwrites the field.
     */
    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    /**
     * Only stores its arguments. No widget exists until open() makes JFace call createDialogArea,
     * and that is when state and cert are first read.
     */
    public SuperviseCertDialog(Shell parentShell, CertFileInfoModel cert,
                               boolean isModify, String state) {
        super(parentShell);
        // Replaces the default JFace dialog style rather than adding to it, leaving a maximisable,
        // application-modal shell.
        super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
        this.cert = cert;
        this.isModify = isModify;
        this.state = state;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        // The parent and nearly every widget created below get an explicit white system colour, so
        // the form shows as one white sheet rather than in the platform's dialog colour.
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        container = (Composite) super.createDialogArea(parent);
        // Swaps the layout that super.createDialogArea gave the container for a FillLayout, so the
        // scrolled area, its only child, takes all of the dialog area.
        container.setLayout(new FillLayout());
        scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
                | SWT.V_SCROLL);
        scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // Only horizontal expansion is turned on. The ScrolledComposite stretches the group to the
        // viewport width, while its height stays at the fixed value set near the end of this
        // method, and that height is what the vertical bar scrolls over.
        scrolledComposite.setExpandHorizontal(true);
        group = new Group(scrolledComposite, SWT.NONE);
        group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 0;
        gridLayout.horizontalSpacing = 0;
        // Every row must fill exactly 17 cells. The standard row is a 1-column separator, a
        // 4-column caption, a 1-column separator, a 10-column value area and a closing 1-column
        // separator. For 单位名称 that is 1 + 4 + 1 + 10 (text_28) + 1 = 17.
        gridLayout.numColumns = 17;
        group.setLayout(gridLayout);
        group.setLocation(0, 0);

        // The title and the note row below it each span all 17 columns, so each takes a whole grid
        // row on its own.
        Label label_94 = new Label(group, SWT.NONE);
        label_94.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
        label_94.setAlignment(SWT.CENTER);
        label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_94 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 17, 1);
        gd_label_94.heightHint = 45;
        label_94.setLayoutData(gd_label_94);
        label_94.setText("事业单位法人证书补领申请书");

        Label label_95 = new Label(group, SWT.NONE);
        label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_95.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
                17, 1));
        label_95.setText("在线填表（注：带*的项目必须填）");

        // Horizontal separators spanning 17 columns draw the rules between form rows. Because they
        // fill a whole row, they also end the row before them.
        Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_87.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        // A SEPARATOR label without HORIZONTAL is vertical. These narrow labels act as the borders
        // between a row's cells. With FILL alignment they stretch to the row height, so their
        // height hints only set a preferred size.
        Label label_91 = new Label(group, SWT.SEPARATOR);
        label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_91.heightHint = 12;
        label_91.setLayoutData(gd_label_91);

        Label label_85 = new Label(group, SWT.NONE);
        label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1));
        label_85.setText("单位名称");

        Label label_92 = new Label(group, SWT.SEPARATOR);
        label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_92.heightHint = 12;
        label_92.setLayoutData(gd_label_92);

        // Read-only even in edit mode, so the unit name is only displayed here.
        text_28 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        text_28.setLayoutData(gd_text_28);

        Label label_93 = new Label(group, SWT.SEPARATOR);
        label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_93 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_93.widthHint = 2;
        gd_label_93.heightHint = 9;
        label_93.setLayoutData(gd_label_93);

        Label label_86 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        Label label_88 = new Label(group, SWT.SEPARATOR);
        label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_88.heightHint = 10;
        label_88.setLayoutData(gd_label_88);

        Label label_84 = new Label(group, SWT.NONE);
        label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_84.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1));
        label_84.setText("原证书号");

        Label label_89 = new Label(group, SWT.SEPARATOR);
        label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_89.heightHint = 11;
        label_89.setLayoutData(gd_label_89);

        // The old certificate number takes only 5 of the 10 value columns, and the five blank
        // labels after it fill the rest: 1 + 4 + 1 + 5 + 5 + 1 = 17.
        text_6 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                5, 1);
        text_6.setLayoutData(gd_text_6);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_90 = new Label(group, SWT.SEPARATOR);
        label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_90.heightHint = 14;
        label_90.setLayoutData(gd_label_90);

        Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_83.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        // This row splits the value area into 正本 and 副本 sub-cells. After the usual 1 + 4 + 1 come
        // 正本, a separator, a blank, text_29, a blank, 副本, a separator, text_26, two blanks and the
        // closing separator: 6 + 11 = 17 cells.
        Label label_78 = new Label(group, SWT.SEPARATOR);
        label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_78.widthHint = 3;
        gd_label_78.heightHint = 10;
        label_78.setLayoutData(gd_label_78);

        Label label_74 = new Label(group, SWT.NONE);
        label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_74.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1));
        label_74.setText("现存证书情况");

        Label label_79 = new Label(group, SWT.SEPARATOR);
        label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_79.widthHint = 3;
        gd_label_79.heightHint = 11;
        label_79.setLayoutData(gd_label_79);

        Label label_75 = new Label(group, SWT.NONE);
        label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_75.setText("正本");

        Label label_80 = new Label(group, SWT.SEPARATOR);
        label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_80.heightHint = 13;
        label_80.setLayoutData(gd_label_80);

        new Label(group, SWT.NONE);

        // Editable count of original certificates, filled from getCertCount and saved with
        // setCertCount.
        text_29 = new Text(group, SWT.BORDER);
        text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_29.setLayoutData(gd_text_29);
        new Label(group, SWT.NONE);

        Label label_76 = new Label(group, SWT.NONE);
        label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_76.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_76.setText("副本");

        Label label_81 = new Label(group, SWT.SEPARATOR);
        label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_81.widthHint = 3;
        gd_label_81.heightHint = 15;
        label_81.setLayoutData(gd_label_81);

        // Editable count of existing copies, kept apart from text_17, which holds the number of
        // copies issued.
        text_26 = new Text(group, SWT.BORDER);
        text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_26.setLayoutData(gd_text_26);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_82 = new Label(group, SWT.SEPARATOR);
        label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_82.widthHint = 2;
        gd_label_82.heightHint = 9;
        label_82.setLayoutData(gd_label_82);

        Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_77.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        Label label_70 = new Label(group, SWT.SEPARATOR);
        label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_70.widthHint = 2;
        label_70.setLayoutData(gd_label_70);

        // A WRAP label with a 14-pixel width hint is forced to wrap its caption into a narrow
        // column. The other vertical captions below use the same width-hint approach.
        Label label_69 = new Label(group, SWT.WRAP);
        label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_69 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1);
        gd_label_69.widthHint = 14;
        label_69.setLayoutData(gd_label_69);
        label_69.setText("申请补领原因");

        Label label_71 = new Label(group, SWT.SEPARATOR);
        label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        // Multi-line, wrapping field for the reason. Its 83-pixel height hint, not the grid,
        // decides how many lines show before its own vertical bar takes over.
        text_2 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_2.heightHint = 83;
        text_2.setLayoutData(gd_text_2);

        Label label_72 = new Label(group, SWT.SEPARATOR);
        label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_72.widthHint = 2;
        label_72.setLayoutData(gd_label_72);

        Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_73.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        // These separators span two rows, so they border both the opinion text and the signature
        // line under it.
        Label label_66 = new Label(group, SWT.SEPARATOR);
        label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
                2);
        gd_label_66.widthHint = 2;
        label_66.setLayoutData(gd_label_66);

        Label label_62 = new Label(group, SWT.WRAP);
        label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1);
        gd_label_62.widthHint = 14;
        label_62.setLayoutData(gd_label_62);
        label_62.setText("法定代表人意见");

        Label label_67 = new Label(group, SWT.SEPARATOR);
        label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
                2));

        text_4 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_4.heightHint = 81;
        text_4.setLayoutData(gd_text_4);

        Label label_68 = new Label(group, SWT.SEPARATOR);
        label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
                2));
        // Row two of this block has 14 free cells, because the two-row separators hold columns 0,
        // 5 and 16. These four blanks fill columns 1 to 4. The caption, blanks, text, date label,
        // text_7 and the button then fill columns 6 to 15.
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_63 = new Label(group, SWT.NONE);
        label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_63.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_63.setText("签名：");
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        // Bound to the legal representative's name through getLawyerName and setLawyerName.
        text = new Text(group, SWT.BORDER);
        text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text.setLayoutData(gd_text);
        new Label(group, SWT.NONE);

        Label label_64 = new Label(group, SWT.NONE);
        label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_64.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_64.setText("日期：");

        new Label(group, SWT.NONE);

        // Editable date field. button_1 beside it opens a CalendarDialog anchored just below it.
        text_7 = new Text(group, SWT.BORDER);
        text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_7.setLayoutData(gd_text_7);
        new Label(group, SWT.NONE);

        button_1 = new Button(group, SWT.NONE);
        button_1.setText("日期");

        Label label_65 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_65.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                17, 1));

        Label label_59 = new Label(group, SWT.SEPARATOR);
        label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 2));

        Label label_57 = new Label(group, SWT.WRAP);
        label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_57 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1);
        gd_label_57.widthHint = 13;
        label_57.setLayoutData(gd_label_57);
        // Same two-row pattern as the block above: the three two-row separators leave 14 free
        // cells in the second row.
        label_57.setText("举办单位意见");

        Label label_60 = new Label(group, SWT.SEPARATOR);
        label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 2));

        text_5 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_5.heightHint = 80;
        text_5.setLayoutData(gd_text_5);

        Label label_61 = new Label(group, SWT.SEPARATOR);
        label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 2);
        gd_label_61.widthHint = 2;
        label_61.setLayoutData(gd_label_61);
        // Nine blanks, plus the five cells 日期：, blank, text_9, blank and the button, make the 14
        // free cells of the second row.
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_58 = new Label(group, SWT.NONE);
        label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_58.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_58.setText("日期：");
        new Label(group, SWT.NONE);

        text_9 = new Text(group, SWT.BORDER);
        text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_9.setLayoutData(gd_text_9);
        new Label(group, SWT.NONE);

        button = new Button(group, SWT.NONE);
        button.setText("日期");

        Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));

        // The outer separator, caption and inner separators of this block span eight rows, holding
        // columns 0, 1, 3, 5 and 16 for the whole 受理人, 审核人 and 负责人 section. GridLayout puts each
        // later control in the next free cell, skipping those held by spans. Adding or removing a
        // single blank anywhere below therefore shifts every following control to another column.
        Label label_45 = new Label(group, SWT.SEPARATOR);
        label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 8);
        gd_label_45.widthHint = 2;
        label_45.setLayoutData(gd_label_45);

        // Main caption of this section, in column 1 for all eight rows. Its 14-pixel width hint
        // turns the wrapping caption into a narrow vertical strip.
        Label label_38 = new Label(group, SWT.WRAP);
        label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_38 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 1, 8);
        gd_label_38.widthHint = 14;
        label_38.setLayoutData(gd_label_38);
        label_38.setText("登记管理机关意见");
        new Label(group, SWT.NONE);

        Label label_44 = new Label(group, SWT.SEPARATOR);
        label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 8);
        gd_label_44.widthHint = 2;
        label_44.setLayoutData(gd_label_44);

        Label label_51 = new Label(group, SWT.WRAP);
        label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_51 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false);
        gd_label_51.widthHint = 16;
        label_51.setLayoutData(gd_label_51);
        // Sub-caption in column 4. The advice text, signature and date rows for 受理人 follow, then
        // the same pattern for 审核人 and for 负责人.
        label_51.setText("受理人");

        Label label_43 = new Label(group, SWT.SEPARATOR);
        label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 8);
        gd_label_43.widthHint = 2;
        label_43.setLayoutData(gd_label_43);

        // Acceptor's advice, saved through setAcptAdvice.
        text_10 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_10.heightHint = 81;
        text_10.setLayoutData(gd_text_10);

        Label label_47 = new Label(group, SWT.SEPARATOR);
        label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 8);
        gd_label_47.widthHint = 2;
        label_47.setLayoutData(gd_label_47);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_53 = new Label(group, SWT.NONE);
        label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_53.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_53.setText("签名（*）：");
        new Label(group, SWT.NONE);

        // Acceptor signature spanning two cells, saved through setAcptSign.
        text_8 = new Text(group, SWT.BORDER);
        text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_8.setLayoutData(gd_text_8);
        new Label(group, SWT.NONE);

        Label label_54 = new Label(group, SWT.NONE);
        label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_54.setText("日期：");
        new Label(group, SWT.NONE);

        // Read-only. Apart from setData, the only control offered here for the acceptor date is
        // the 日期 button beside it.
        text_12 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_12.setLayoutData(gd_text_12);
        new Label(group, SWT.NONE);

        button_5 = new Button(group, SWT.NONE);
        button_5.setText("日期");
        new Label(group, SWT.NONE);

        // The rule under the acceptor block spans 1 + 10 columns plus a blank. The columns held by
        // the eight-row spans keep the vertical borders running past it.
        Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_52.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
                10, 1));
        new Label(group, SWT.NONE);

        Label label_48 = new Label(group, SWT.WRAP);
        label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_48 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false);
        gd_label_48.widthHint = 14;
        label_48.setLayoutData(gd_label_48);
        label_48.setText("审核人");

        // Reviewer's advice, saved through setChkAdvice.
        text_13 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_13.heightHint = 83;
        text_13.setLayoutData(gd_text_13);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_49 = new Label(group, SWT.NONE);
        label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_49.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_49.setText("签名（*）：");

        text_11 = new Text(group, SWT.BORDER);
        text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                3, 1);
        text_11.setLayoutData(gd_text_11);
        new Label(group, SWT.NONE);

        Label label_50 = new Label(group, SWT.NONE);
        label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_50.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_50.setText("日期：");
        new Label(group, SWT.NONE);

        // Read-only reviewer date, paired with button_6.
        text_15 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_15.setLayoutData(gd_text_15);
        new Label(group, SWT.NONE);

        button_6 = new Button(group, SWT.NONE);
        button_6.setText("日期");
        new Label(group, SWT.NONE);

        Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                10, 1));
        new Label(group, SWT.NONE);

        Label label_39 = new Label(group, SWT.WRAP);
        label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false);
        gd_label_39.widthHint = 15;
        label_39.setLayoutData(gd_label_39);
        label_39.setText("负责人");

        // Responsible person's advice, saved through setChargeAdvice.
        text_16 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_16.heightHint = 84;
        text_16.setLayoutData(gd_text_16);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        Label label_40 = new Label(group, SWT.NONE);
        label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_40.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_40.setText("签名（*）：");

        text_14 = new Text(group, SWT.BORDER);
        text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                3, 1);
        text_14.setLayoutData(gd_text_14);
        new Label(group, SWT.NONE);

        Label label_42 = new Label(group, SWT.NONE);
        label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_42.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_42.setText("日期：");
        new Label(group, SWT.NONE);

        // Read-only responsible-person date, paired with button_7.
        text_18 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_18.setLayoutData(gd_text_18);
        new Label(group, SWT.NONE);

        button_7 = new Button(group, SWT.NONE);
        button_7.setText("日期");

        Label label_41 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));

        Label label_35 = new Label(group, SWT.SEPARATOR);
        label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_35 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_35.widthHint = 2;
        gd_label_35.heightHint = 6;
        label_35.setLayoutData(gd_label_35);

        Label label_33 = new Label(group, SWT.NONE);
        label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1));
        label_33.setText("补发证书号");

        Label label_34 = new Label(group, SWT.SEPARATOR);
        label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_34.heightHint = 11;
        label_34.setLayoutData(gd_label_34);

        // Replacement certificate number, read-only. setData fills it from getNewCertCode,
        // button_3 hands it to CertNewCodeHeZhun, and buttonPressed saves its text.
        text_19 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_19.setLayoutData(gd_text_19);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        button_3 = new Button(group, SWT.NONE);
        button_3.setText("创建证书号");
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);
        new Label(group, SWT.NONE);

        // When state equals UnitState.FREEZE, ABOLISH, INVALIDATE or LOGOUT, 创建证书号 starts
        // disabled. In view mode setData disables it anyway, so it is usable only in edit mode
        // with some other state.
        if (state.equals(UnitState.FREEZE) || state.equals(UnitState.ABOLISH)
                || state.equals(UnitState.INVALIDATE)
                || state.equals(UnitState.LOGOUT)) {
            button_3.setEnabled(false);
        }
        Label label_36 = new Label(group, SWT.SEPARATOR);
        label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_36.widthHint = 1;
        gd_label_36.heightHint = 6;
        label_36.setLayoutData(gd_label_36);

        Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_32.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));

        Label label_23 = new Label(group, SWT.SEPARATOR);
        label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 3);
        gd_label_23.widthHint = 2;
        gd_label_23.heightHint = 15;
        label_23.setLayoutData(gd_label_23);

        // Caption spanning 4 columns and 3 rows for the whole issue block. The 60-pixel height
        // hint leaves room for its wrapped text at the 26-pixel width.
        Label label_16 = new Label(group, SWT.WRAP);
        label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 3);
        gd_label_16.heightHint = 60;
        gd_label_16.widthHint = 26;
        label_16.setLayoutData(gd_label_16);
        label_16.setText("证书发放情况");

        Label label_24 = new Label(group, SWT.SEPARATOR);
        label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 3);
        gd_label_24.widthHint = 2;
        gd_label_24.heightHint = 9;
        label_24.setLayoutData(gd_label_24);

        // First issue row: 1 + 4 + 1, then 副本份数, a three-row separator, text_17 over 2 cells,
        // another three-row separator, 发证人, a separator, text_21 over 2 cells, a blank and the
        // three-row closing separator: 6 + 11 = 17.
        Label label_26 = new Label(group, SWT.NONE);
        label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_26.setText("副本份数");

        Label label_19 = new Label(group, SWT.SEPARATOR);
        label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 3);
        gd_label_19.widthHint = 3;
        gd_label_19.heightHint = 15;
        label_19.setLayoutData(gd_label_19);

        // Number of copies issued, editable and saved with setGrantCopyCertCount.
        text_17 = new Text(group, SWT.BORDER);
        text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_17.setLayoutData(gd_text_17);

        Label label_21 = new Label(group, SWT.SEPARATOR);
        label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 3);
        gd_label_21.heightHint = 4;
        gd_label_21.widthHint = 1;
        label_21.setLayoutData(gd_label_21);

        Label label_27 = new Label(group, SWT.NONE);
        label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_27.setText("发证人");

        Label label_31 = new Label(group, SWT.SEPARATOR);
        label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_31.heightHint = 12;
        label_31.setLayoutData(gd_label_31);

        text_21 = new Text(group, SWT.BORDER);
        text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_21.setLayoutData(gd_text_21);
        new Label(group, SWT.NONE);

        Label label_25 = new Label(group, SWT.SEPARATOR);
        label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false,
                1, 3);
        gd_label_25.widthHint = 1;
        gd_label_25.heightHint = 6;
        label_25.setLayoutData(gd_label_25);

        // Second issue row: the three-row spans hold columns 0 to 5, 7, 10 and 16, leaving 8 free
        // cells, which these three rules fill as 1 + 2 + 5.
        Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

        Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2,
                1));

        Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 5,
                1));

        // The third row fills the same 8 free cells: 领 证 人, text_20 over 2, 领证日期, a separator,
        // text_23 over 2, and button_2.
        Label label_17 = new Label(group, SWT.NONE);
        label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_17.setText("领 证 人");

        // Shown from getCertAccepter in every mode. No control in this dialog edits it.
        text_20 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
        text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_20.setLayoutData(gd_text_20);

        Label label_18 = new Label(group, SWT.NONE);
        label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false));
        label_18.setText("领证日期");

        Label label_22 = new Label(group, SWT.SEPARATOR);
        label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_22.heightHint = 16;
        label_22.setLayoutData(gd_label_22);

        // Receive date, editable by hand or through button_2's calendar.
        text_23 = new Text(group, SWT.BORDER);
        text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_23.setLayoutData(gd_text_23);

        button_2 = new Button(group, SWT.NONE);
        button_2.setText("日期");

        Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));

        Label label_13 = new Label(group, SWT.SEPARATOR);
        label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

        Label label_12 = new Label(group, SWT.NONE);
        label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
                false, 4, 1));
        label_12.setText("备注");

        Label label_14 = new Label(group, SWT.SEPARATOR);
        label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_14.widthHint = 2;
        label_14.setLayoutData(gd_label_14);

        // Notes field, saved through setNotes.
        text_24 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP
                | SWT.MULTI);
        text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
                10, 1);
        gd_text_24.heightHint = 71;
        text_24.setLayoutData(gd_text_24);

        Label label_15 = new Label(group, SWT.SEPARATOR);
        label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_15.widthHint = 1;
        label_15.setLayoutData(gd_label_15);

        Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));

        Label label_4 = new Label(group, SWT.SEPARATOR);
        label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_4.heightHint = 21;
        gd_label_4.widthHint = 3;
        label_4.setLayoutData(gd_label_4);

        Label label = new Label(group, SWT.NONE);
        label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
                4, 1));
        label.setText("联系人");

        Label label_5 = new Label(group, SWT.SEPARATOR);
        label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_5.heightHint = 16;
        gd_label_5.widthHint = 2;
        label_5.setLayoutData(gd_label_5);

        // The contact row fits three label and value pairs into 17 cells. It starts with 1 + 4 + 1
        // + 2 (text_25) + 1. Then come 联系电话, a separator, text_22, a separator, 邮政编码, a separator,
        // text_27 and the closing separator, 8 more cells, for 17.
        text_25 = new Text(group, SWT.BORDER);
        text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
                1);
        text_25.setLayoutData(gd_text_25);

        Label label_6 = new Label(group, SWT.SEPARATOR);
        label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_6.heightHint = 10;
        gd_label_6.widthHint = 2;
        label_6.setLayoutData(gd_label_6);

        Label label_1 = new Label(group, SWT.NONE);
        label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_1.setText("联系电话");

        Label label_7 = new Label(group, SWT.SEPARATOR);
        label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_7.heightHint = 16;
        gd_label_7.widthHint = 0;
        label_7.setLayoutData(gd_label_7);

        text_22 = new Text(group, SWT.BORDER);
        text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_22.setLayoutData(gd_text_22);

        Label label_8 = new Label(group, SWT.SEPARATOR);
        label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_8.heightHint = 11;
        gd_label_8.widthHint = 2;
        label_8.setLayoutData(gd_label_8);

        Label label_2 = new Label(group, SWT.NONE);
        label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
        label_2.setText("邮政编码");

        Label label_10 = new Label(group, SWT.SEPARATOR);
        label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_10.heightHint = 15;
        gd_label_10.widthHint = 3;
        label_10.setLayoutData(gd_label_10);

        // Postcode field, read with getPoatCode and saved with setPoatCode.
        text_27 = new Text(group, SWT.BORDER);
        text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false);
        text_27.setLayoutData(gd_text_27);

        Label label_9 = new Label(group, SWT.SEPARATOR);
        label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
        gd_label_9.heightHint = 17;
        gd_label_9.widthHint = 2;
        label_9.setLayoutData(gd_label_9);

        Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
                17, 1));
        // The group's size is set by hand, not computed from its layout, and the ScrolledComposite
        // scrolls over it. Against the 600-pixel initial shell, 1124 pixels of content leave the
        // lower rows reachable only by scrolling. A row added above must raise this height, or the
        // bottom of the form is cut off.
        group.setSize(788, 1124);
        scrolledComposite.setContent(group);
        // Must come after every widget above exists, because setData writes into all of them and
        // attaches the button listeners. It runs once per createDialogArea call, so each listener
        // is added once.
        setData();
        return container;
    }

    /**
     * No button is made the shell's default. View mode gets only a CANCEL_ID button labelled 关闭,
     * so the 确定 branch of buttonPressed can run only in edit mode.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        if (isModify) {
            createButton(parent, IDialogConstants.OK_ID, "确定", false);
            createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
        } else {
            createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
        }
    }

    /**
     * Copies each of the 28 Text fields from a getter of cert. SWT's Text.setText throws
     * IllegalArgumentException for null, so every getter used here must return a non-null string.
     * The button listeners and the view-mode lock are set up afterwards in the same call.
     */
    private void setData() {// 设置数据
        text_26.setText(cert.getCertDupCount());
        text_22.setText(cert.getLinkTel());
        text_20.setText(cert.getCertAccepter());
        text_17.setText(cert.getGrantCopyCertCount());
        text_14.setText(cert.getChargeSign());
        text_11.setText(cert.getChkSign());
        text_8.setText(cert.getAcptSign());
        text.setText(cert.getLawyerName());
        text_25.setText(cert.getLinkMan());
        text_29.setText(cert.getCertCount());
        text_28.setText(cert.getUnitName());
        text_6.setText(cert.getCertCode());
        text_27.setText(cert.getPoatCode());
        text_24.setText(cert.getNotes());
        text_23.setText(cert.getCertAcceptDate());
        text_21.setText(cert.getCertSender());
        text_19.setText(cert.getNewCertCode());
        text_18.setText(cert.getChargeSignDate());
        text_16.setText(cert.getChargeAdvice());
        text_15.setText(cert.getChkSignDate());
        text_13.setText(cert.getChkAdvice());
        text_12.setText(cert.getAcptSignDate());
        text_10.setText(cert.getAcptAdvice());
        text_9.setText(cert.getHoddUnitDate());
        text_7.setText(cert.getLawyerAdviceDate());
        text_5.setText(cert.getHoldUnitAdvice());
        text_4.setText(cert.getLawyerAdvice());
        text_2.setText(cert.getReason());
        // Each 日期 button opens a CalendarDialog for the Text next to it, at a screen point
        // computed by hand. The x is shell x + group x + field x + 5, and the y is shell y + 30 +
        // group y + field y + field height. With the shell at (100, 50), the group at (0, 0) and
        // text_7 at (300, 200) with height 21, the point is (405, 301). Scrolling moves the group
        // to a negative location, which pulls the point up along with the field.
        button_1.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_7, new Point(container.getShell().getLocation().x
                        + group.getLocation().x + text_7.getBounds().x
                        + 5, container.getShell().getLocation().y
                        + 30 + group.getLocation().y
                        + text_7.getBounds().y + text_7.getBounds().height));
                cal.open();
            }
        });
        // Same anchor formula, here for text_9, the 举办单位 date.
        button.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_9, new Point(container.getShell().getLocation().x
                        + group.getLocation().x + text_9.getBounds().x
                        + 5, container.getShell().getLocation().y
                        + 30 + group.getLocation().y
                        + text_9.getBounds().y + text_9.getBounds().height));
                cal.open();
            }
        });
        // Same formula for text_23. That field is editable, so the calendar is one of two ways to
        // enter the date.
        button_2.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_23, new Point(
                        container.getShell().getLocation().x
                                + group.getLocation().x
                                + text_23.getBounds().x + 5,
                        container.getShell().getLocation().y
                                + 30 + group.getLocation().y
                                + text_23.getBounds().y
                                + text_23.getBounds().height));
                cal.open();
            }
        });
        // Same formula for text_12. This is the only control offered beside that read-only field.
        button_5.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_12, new Point(
                        container.getShell().getLocation().x
                                + group.getLocation().x
                                + text_12.getBounds().x + 5,
                        container.getShell().getLocation().y
                                + 30 + group.getLocation().y
                                + text_12.getBounds().y
                                + text_12.getBounds().height));
                cal.open();
            }
        });
        // Same formula for the read-only reviewer date, text_15.
        button_6.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_15, new Point(
                        container.getShell().getLocation().x
                                + group.getLocation().x
                                + text_15.getBounds().x + 5,
                        container.getShell().getLocation().y
                                + 30 + group.getLocation().y
                                + text_15.getBounds().y
                                + text_15.getBounds().height));
                cal.open();
            }
        });
        // Same formula for the read-only responsible-person date, text_18.
        button_7.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                CalendarDialog cal = new CalendarDialog(container.getShell(),
                        text_18, new Point(
                        container.getShell().getLocation().x
                                + group.getLocation().x
                                + text_18.getBounds().x + 5,
                        container.getShell().getLocation().y
                                + 30 + group.getLocation().y
                                + text_18.getBounds().y
                                + text_18.getBounds().height));
                cal.open();
            }
        });
        // Asks DataModifyOperation for a new certificate number for this unit. It passes the
        // logged-in user's group id and district code from the GljgUserInfo singleton, plus cert's
        // unit id.
        button_3.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The last argument is the string true only when state equals the literal 已注销, and
                // false for any other state.
                String newCertCode = new DataModifyOperation()
                        .getNewCertCode(GljgUserInfo.getInstance().getGroupid(),
                                GljgUserInfo.getInstance().getDistrictcode(), cert
                                        .getUnitId(),
                                "已注销".equals(state) ? "true" : "false");
                // A null result ends the click with no dialog opened and text_19 unchanged.
                if (newCertCode == null) {
                    return;
                }
                // Receives the parent shell, the old certificate number, the proposed number and
                // text_19 itself. Whatever text_19 holds when 确定 is pressed becomes newCertCode in
                // afterModify.
                CertNewCodeHeZhun certCode = new CertNewCodeHeZhun(
                        getShell(), cert.getCertCode(),
                        newCertCode, text_19);
                certCode.open();
            }
        });
        // View mode locks every Text and disables all seven buttons, including 创建证书号 whatever the
        // state. Fields already created READ_ONLY are simply set again with no change.
        if (!isModify) {
            text_26.setEditable(false);
            text_22.setEditable(false);
            text_20.setEditable(false);
            text_17.setEditable(false);
            text_14.setEditable(false);
            text_11.setEditable(false);
            text_8.setEditable(false);
            text.setEditable(false);
            text_25.setEditable(false);
            text_29.setEditable(false);
            text_28.setEditable(false);
            text_6.setEditable(false);
            text_27.setEditable(false);
            text_24.setEditable(false);
            text_23.setEditable(false);
            text_21.setEditable(false);
            text_19.setEditable(false);
            text_18.setEditable(false);
            text_16.setEditable(false);
            text_15.setEditable(false);
            text_13.setEditable(false);
            text_12.setEditable(false);
            text_10.setEditable(false);
            text_9.setEditable(false);
            text_7.setEditable(false);
            text_5.setEditable(false);
            text_4.setEditable(false);
            text_2.setEditable(false);
            button_1.setEnabled(false);
            button.setEnabled(false);
            button_3.setEnabled(false);
            button_2.setEnabled(false);
            button_5.setEnabled(false);
            button_6.setEnabled(false);
            button_7.setEnabled(false);
        }
    }

    /**
     * Fixed 800 x 600 start size, used instead of a size computed from the 1124-pixel-high form.
     * The rest of the form is reached by scrolling.
     */
    protected Point getInitialSize() {
        return new Point(800, 600);
    }

    @Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Window title, separate from the heading drawn inside the grid.
        newShell.setText("事业单位法人证书补领申请永久表");
    }

    @Override
    protected void initializeBounds() {
        // PublicUtil.setCenter is called only after super.initializeBounds has set the shell's
        // initial size and location, so it sees the 800 x 600 bounds.
        super.initializeBounds();
        PublicUtil.setCenter(getShell());
    }

    // 重载buttonPressed()：确定时将修改后的数据写入afterModify
    @Override
    protected void buttonPressed(int buttonId) {
        // CANCEL_ID, used by both 取消 and 关闭, closes the dialog and leaves returnValue at 1.
        // 确定, shown only in modify mode, copies the form into afterModify and closes with 0.
        if (buttonId == IDialogConstants.CANCEL_ID) {
            // Dialog.buttonPressed routes CANCEL_ID to cancelPressed, which sets the JFace return
            // code and closes the shell. open() ignores that code.
            super.buttonPressed(buttonId);
        } else if (buttonId == IDialogConstants.OK_ID) {
            // All values are stored trimmed. text_28 and text_6 are not copied back, and the
            // accepter comes from the record, as text_20 is read-only.
            afterModify.setCertCount(text_29.getText().trim());
            afterModify.setCertDupCount(text_26.getText().trim());
            // SWT Text.getText returns an empty string rather than null, so a blank field is saved
            // as an empty string.
            afterModify.setReason(text_2.getText().trim());
            afterModify.setLawyerAdvice(text_4.getText().trim());
            afterModify.setLawyerName(text.getText().trim());
            afterModify.setLawyerAdviceDate(text_7.getText().trim());
            afterModify.setHoldUnitAdvice(text_5.getText().trim());
            afterModify.setHoddUnitDate(text_9.getText().trim());
            afterModify.setAcptAdvice(text_10.getText().trim());
            afterModify.setAcptSign(text_8.getText().trim());
            afterModify.setAcptSignDate(text_12.getText().trim());
            afterModify.setChkAdvice(text_13.getText().trim());
            afterModify.setChkSign(text_11.getText().trim());
            afterModify.setChkSignDate(text_15.getText().trim());
            afterModify.setChargeAdvice(text_16.getText().trim());
            afterModify.setChargeSign(text_14.getText().trim());
            afterModify.setChargeSignDate(text_18.getText().trim());
            // Taken from the read-only text_19, which in the shown code only setData or the dialog
            // opened by 创建证书号 can have filled.
            afterModify.setNewCertCode(text_19.getText().trim());
            afterModify.setGrantCopyCertCount(text_17.getText().trim());
            afterModify.setCertSender(text_21.getText().trim());
            afterModify.setCertAccepter(cert.getCertAccepter());
            afterModify.setCertAcceptDate(text_23.getText().trim());
            afterModify.setNotes(text_24.getText().trim());
            afterModify.setLinkMan(text_25.getText().trim());
            afterModify.setLinkTel(text_22.getText().trim());
            afterModify.setPoatCode(text_27.getText().trim());
            // Set before super.buttonPressed closes the dialog, so that open() returns it.
            returnValue = IDialogConstants.OK_ID;
            // Routes OK_ID to okPressed, which closes the shell and lets the blocked open() return
            // the 0 just stored.
            super.buttonPressed(buttonId);
        }
    }

}
