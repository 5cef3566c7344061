/*
 * Builds a modal dialog for a single attachment record, held in attInfo, and uploads, replaces,
 * deletes or changes the state of that record's files. createDialogArea lays out a scrollable
 * group whose sections depend on the attachment state. State "0" lists the existing files, each
 * with view, modify and delete buttons. Any other state shows radio buttons for the upload method
 * and a status line instead. Up to ten files in total can be queued as new upload rows. Each row's
 * browse button checks the file's extension and size before accepting the path. On OK, the queued
 * paths are uploaded one by one through DataModifyOperation, or, for mail or fax, only the state
 * is changed. The dialog's row counters, the parallel slot arrays and the attInfo object are
 * shared by every listener, and the handlers write into attInfo in place.
 */
package cs.sydj.common.attachs;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * Built with the caller's shell, attachment list, record, table and strings. It is opened through
 * the inherited JFace open(), which calls createDialogArea and createButtonsForButtonBar before
 * the user can act.
 */
public class DataModifyAttachsDialog extends Dialog {
    /**
     * Holds the AttachModel entries for the existing files. The modify and delete handlers replace
     * it with a freshly loaded list, and its current size is subtracted in every row-height and
     * limit formula.
     */
    private ArrayList attachs;
    private Composite composite_2;
    private GridData gd_composite_2;
    private Composite composite_3; // 原附件面板
    private Group group; // 面板组
    /**
     * Receives a reloaded file-info list after an existing attachment is deleted, but only when
     * type is "2", "3" or "4".
     */
    private TableViewer table;
    /**
     * Set to attachs.size() in the constructor and only ever increased. While below the array
     * length it is the next free slot in the new-row arrays; after that a removed row's slot is
     * reused. It is also the count used for the ten-file limit. Example: 3 existing files
     * and 2 added rows give 5, so the next row goes into slot 5.
     */
    private int addAttachSum = 0;
    /**
     * Counts removed new rows and deleted existing files. addAttachSum - deleteAttachSum -
     * attachs.size() is the number of new rows still shown, and it sets the row area height.
     */
    private int deleteAttachSum = 0;
    // 新添加附件相关
    final Label[] attachsLabel_1 = new Label[30];
    /**
     * Parallel arrays indexed by slot, one entry per new upload row. Slots are reused only once
     * every slot has been used: a removed row leaves null at its index in every array, so each
     * loop over them checks for null first.
     */
    Text[] attachsText = new Text[30];
    final GridData[] attachsData1 = new GridData[30];
    final Button[] attachsButton_view = new Button[30];
    final GridData[] attachsData2 = new GridData[30];
    final Button[] attachsButton_delete = new Button[30];
    final GridData[] attachsData3 = new GridData[30];
    // 原有附件相关
    Button[] old_attachsButton = null;
    /**
     * The modify and delete entries are created only when flg is "false"; otherwise they stay
     * null.
     */
    Button[] old_attachsButton_view = null;
    Button[] old_attachsButton_delete = null;
    WithinputDataManage dataManage = new WithinputDataManage();
    /**
     * The record shown and edited by this dialog; the constructor replaces this initial object
     * with the caller's argument. The handlers assign it to a local iai and call setters on it, so
     * attachment id, extension and date changes land on the caller's object.
     */
    private InsAttachmentInfo attInfo = new InsAttachmentInfo();
    /**
     * checkAttach compares against this list exactly and case-sensitively, so only all-upper or
     * all-lower spellings pass. "scan.JPG" and "scan.jpg" are accepted, but "scan.Jpg" is
     * rejected.
     */
    String[] att_ext_name = {"GIF", "gif", "BMP", "bmp", "JPEG", "jpeg", "JPG", "jpg",
            "DOC", "doc", "DOCX", "docx", "TXT", "txt", "XLS", "xls",
            "XLSX", "xlsx", "ZIP", "zip", "RAR", "rar"};
    /**
     * These radio buttons are direct upload, mail and fax. They are created only when the state is
     * not "0", so setActions and buttonPressed test the state before touching them.
     */
    private Button button;
    private Button button_1;
    private Button button_3;
    private Composite composite_1;
    /**
     * The add-new-attachment button. setOperation disposes it and sets it to null when mail or fax
     * is chosen, and the direct-upload radio listener creates it again.
     */
    private Button button_2;
    private Label label_11;
    /**
     * Only the values "2", "3" and "4" matter: they trigger the file-info reload and table refresh
     * after an existing file is deleted.
     */
    private String type;
    /**
     * Passed as the state-change date or submit date, and as a lookup argument when reloading
     * attachments and opening viewers.
     */
    private String year;
    /**
     * The exact string "false" enables the modify/delete buttons and the OK button; any other
     * value leaves the dialog view-only. It must be non-null, because equals is called on it.
     */
    private String flg;

    /**
     * Stores the collaborators and seeds the row counter with the number of existing files, so the
     * ten-file limit counts them together with new rows.
     */
    public DataModifyAttachsDialog(Shell parentShell, ArrayList attachs, InsAttachmentInfo attInfo, TableViewer table, String type, String year, String flg) {
        super(parentShell);
        // Replaces the inherited shell style with application-modal plus a maximize control.
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.attachs = attachs;
        this.attInfo = attInfo;
        this.type = type;
        this.year = year;
        this.table = table;
        this.flg = flg;
        if (attachs != null) {
            addAttachSum += attachs.size();
        }
        // attachs must be non-null here, because its size is read directly.
        old_attachsButton = new Button[attachs.size()];
        old_attachsButton_view = new Button[attachs.size()];
        old_attachsButton_delete = new Button[attachs.size()];
    }

    /**
     * Builds the sections top to bottom: header, optional upload-method radios, the upload area
     * with its empty row container, usage notes, then either the existing-file list (state "0") or
     * the status line, and finally a sample image for three specific titles. Listeners are wired
     * only after button_2 and the radios exist.
     */
    protected Control createDialogArea(Composite parent) {
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        // INHERIT_FORCE makes every child draw the parent's white background unless it sets its
        // own colour, as the header composites do.
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        Composite container = (Composite) super.createDialogArea(parent);
        container.setLayout(new GridLayout());
        // Only horizontal expansion is on. The vertical extent comes from group's size, which is
        // set at the end of this method and again whenever rows are added or removed.
        ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL);
        scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        // Each click on a scroll-bar arrow moves the content 15 pixels.
        scrolledComposite.getVerticalBar().setIncrement(15);
        scrolledComposite.getHorizontalBar().setIncrement(15);
        scrolledComposite.setExpandHorizontal(true);
        // The group is the scrolled content. Its size is set by hand here and in the row handlers,
        // because the ScrolledComposite does not stretch it vertically.
        group = new Group(scrolledComposite, SWT.NONE);
        group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout gridLayout = new GridLayout();
        gridLayout.horizontalSpacing = 0;
        gridLayout.verticalSpacing = 0;
        gridLayout.marginWidth = 0;
        gridLayout.marginHeight = 0;
        group.setLayout(gridLayout);

        //"附件上传"
        Composite composite_5 = new Composite(group, SWT.NONE);
        composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
        GridLayout gridLayout_5 = new GridLayout();
        gridLayout_5.marginWidth = 0;
        gridLayout_5.numColumns = 2;
        composite_5.setLayout(gridLayout_5);
        composite_5.setBackground(SWTResourceManager.getColor(223, 243, 247));
        Label label_17 = new Label(composite_5, SWT.NONE);
        label_17.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
        label_17.setText("■");
        label_17.setBackground(SWTResourceManager.getColor(208, 81, 4));
        Label label = new Label(composite_5, SWT.NONE);
        GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        label.setLayoutData(gd_label);
        label.setText("附件上传");
        label.setBackground(SWTResourceManager.getColor(223, 243, 247));
        // The state is read with equals on its own value, so getAttachstate must not return null.
        // The radios appear for every state except "0".
        if (!attInfo.getAttachstate().equals("0")) {
            Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
            label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            Composite composite = new Composite(group, SWT.NONE);
            composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
            GridLayout gridLayout_4 = new GridLayout();
            gridLayout_4.marginWidth = 0;
            gridLayout_4.numColumns = 5;
            composite.setLayout(gridLayout_4);
            Label label_2 = new Label(composite, SWT.NONE);
            label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
            label_2.setText("■");
            label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
            Label label_4 = new Label(composite, SWT.NONE);
            label_4.setText("选择上传方式：");
            this.button = new Button(composite, SWT.RADIO);
            // Direct upload starts out selected, so pressing OK without touching the radios goes
            // to submitAttachs.
            this.button.setSelection(true);
            this.button.setText("直接上传");
            this.button_1 = new Button(composite, SWT.RADIO);
            this.button_1.setText("邮寄方式");
            this.button_3 = new Button(composite, SWT.RADIO);
            this.button_3.setText("传真方式");
        }
        Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        this.composite_1 = new Composite(group, SWT.NONE);
        composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.numColumns = 2;
        composite_1.setLayout(gridLayout_2);
        Label label_3 = new Label(composite_1, SWT.NONE);
        label_3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_3.setLayoutData(new GridData());
        // State "-1" gets the "upload new attachment" heading; every other state gets the
        // "re-upload" heading.
        if ("-1".equals(attInfo.getAttachstate())) {
            label_3.setText("上传新的附件");
        } else {
            label_3.setText("重新上传");
        }
        new Label(composite_1, SWT.NONE);
        Label label_5 = new Label(composite_1, SWT.NONE);
        label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
        label_5.setText("附件标题：");
        Label label_6 = new Label(composite_1, SWT.WRAP);
        GridData gd_label_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
        // With the WRAP style and a 50-pixel height hint, a long attachment title wraps inside the
        // label instead of widening the dialog.
        gd_label_6.heightHint = 50;
        label_6.setLayoutData(gd_label_6);
        label_6.setText(attInfo.getFilename());

        // The selection listener for this button is attached further down, after every section has
        // been built.
        this.button_2 = new Button(composite_1, SWT.NONE);
        button_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        button_2.setText("添加新附件");
        this.label_11 = new Label(composite_1, SWT.NONE);
        this.label_11.setText("（提示：添加附件总数不能超过10个）");
        // Container for the new upload rows. It starts empty and grows by one grid row each time
        // setAddOrDelete runs.
        this.composite_2 = new Composite(group, SWT.NONE);
        // The height hint starts at 0 so the empty row area takes no space. It later becomes 30
        // pixels per visible new row.
        this.gd_composite_2 = new GridData(SWT.FILL, SWT.TOP, false, false);
        this.gd_composite_2.heightHint = 0;
        this.composite_2.setLayoutData(this.gd_composite_2);
        GridLayout gridLayout_3 = new GridLayout();
        gridLayout_3.verticalSpacing = 0;
        gridLayout_3.marginWidth = 0;
        gridLayout_3.marginHeight = 0;
        gridLayout_3.horizontalSpacing = 0;
        // Four columns match the four widgets added per row (label, path text, browse, delete), so
        // each upload row fills exactly one grid line.
        gridLayout_3.numColumns = 4;
        this.composite_2.setLayout(gridLayout_3);

        Composite composite_6 = new Composite(group, SWT.NONE);
        composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
        GridLayout gridLayout_4 = new GridLayout();
        gridLayout_4.marginWidth = 0;
        composite_6.setLayout(gridLayout_4);
        Label label_21 = new Label(composite_6, SWT.NONE);
        label_21.setText("说明： ");
        Label label_71 = new Label(composite_6, SWT.WRAP);
        GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, true, false);
        // The 728-pixel width hint sets the width at which the long extension note wraps.
        gd_label_71.widthHint = 728;
        label_71.setLayoutData(gd_label_71);
        label_71
                .setText("  1、只能上传后缀为“*.GIF，*.gif，*.BMP，*.bmp，*.JPEG，*.jpeg，*.JPG，*.jpg，*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt，*.XLS，*.xls，*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar”的文件格式；");
        Label label_121 = new Label(composite_6, SWT.NONE);
        label_121.setText("  2、文件大小不得超过100K；");
        Label label_131 = new Label(composite_6, SWT.NONE);
        label_131.setText("  3、添加附件总数不能超过10个");
        // composite_3 is created only in this branch, so setData and the modify/delete refreshes
        // that lay it out can run only when the state is "0".
        if ("0".equals(attInfo.getAttachstate())) {
            Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
            label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            Label label_8 = new Label(group, SWT.NONE);
            label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
            label_8.setText("  点击附件名称查看附件：");

            Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.WRAP);
            label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            this.composite_3 = new Composite(group, SWT.NONE);
            this.composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
            GridLayout gridLayout_1 = new GridLayout();
            // There are three columns for name, modify and delete. When flg is not "false" only
            // the name buttons are added, so they flow three to a grid row.
            gridLayout_1.numColumns = 3;
            this.composite_3.setLayout(gridLayout_1);
            // setData relies on composite_3 having been created just above.
            setData();
        }

        // This branch runs for every state except "0" and shows a status line in place of the file
        // list.
        if (!"0".equals(attInfo.getAttachstate())) {
            Label label_80 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
            label_80.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            Composite composite = new Composite(group, SWT.NONE);
            composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            GridLayout gridLayout_1 = new GridLayout();
            gridLayout_1.numColumns = 2;
            composite.setLayout(gridLayout_1);
            composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
            Label label_2 = new Label(composite, SWT.NONE);
            label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
            label_2.setText("■");
            label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
            Label label_20 = new Label(composite, SWT.NONE);
            label_20.setText("查看附件状态：");

            Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.WRAP);
            label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            Label label_40 = new Label(group, SWT.WRAP);
            label_40.setFont(SWTResourceManager.getFont("楷体_GB2312", 12, SWT.BOLD));
            GridData gd_label_40 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
            gd_label_40.heightHint = 60;
            label_40.setLayoutData(gd_label_40);
            // The state is parsed as an int for PublicUtil.getAnnexStat, and the result is
            // appended after the quoted title. A non-numeric state makes Integer.valueOf throw
            // NumberFormatException.
            label_40.setText("附件“" + attInfo.getFilename() + "”" + PublicUtil.getAnnexStat(Integer.valueOf(attInfo.getAttachstate()).intValue()));
        }

        // Only these three exact titles get the file-description section, each with its own sample
        // image loaded through CacheImage from the plugin's icons folder.
        if (("事业单位章程草案".equals(attInfo.getFilename())) || ("住所证明".equals(attInfo.getFilename())) || ("登记管理机关要求提交的其他文件".equals(attInfo.getFilename()))) {
            Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
            label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            Composite composite = new Composite(group, SWT.NONE);
            composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            GridLayout gridLayout_1 = new GridLayout();
            gridLayout_1.numColumns = 2;
            composite.setLayout(gridLayout_1);
            composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
            Label label_2 = new Label(composite, SWT.NONE);
            label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
            label_2.setText("■");
            label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
            Label label_12 = new Label(composite, SWT.NONE);
            label_12.setText("文件说明：");
            label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
            Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
            label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            Composite composite_4 = new Composite(group, SWT.NONE);
            composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
            composite_4.setLayout(new GridLayout());
            if ("事业单位章程草案".equals(attInfo.getFilename())) {
                Label label_14 = new Label(composite_4, SWT.NONE);
                label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
                label_14.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/ZhangChengCaoAn.GIF"));
            }
            if ("住所证明".equals(attInfo.getFilename())) {
                Label label_15 = new Label(composite_4, SWT.NONE);
                label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
                label_15.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/ZhuSuoZhengMing.GIF"));
            }
            if ("登记管理机关要求提交的其他文件".equals(attInfo.getFilename())) {
                Label label_16 = new Label(composite_4, SWT.NONE);
                label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
                label_16.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/YaoQiuQiTaWenJian.GIF"));
            }
        }

        // The listener is attached here, after the initial button_2 exists. setActions attaches
        // the same action again if the button is later recreated.
        this.button_2.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                DataModifyAttachsDialog.this.setAddOrDelete();
            }
        });
        Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

        // Must run after the radio buttons above have been created, because it registers listeners
        // on them.
        setActions();

        // The group is first sized to its preferred size. The row handlers later replace this with
        // a fixed 600-pixel width and a height of 550 plus 30 per shown row.
        group.setSize(group.computeSize(-1, -1));
        scrolledComposite.setContent(group);
        return container;
    }

    /**
     * Lets the user choose a file for the new row at index. Cancelling the chooser returns null
     * and changes nothing. The row text is filled only when both the extension check and the size
     * check pass.
     */
    private void addViewListener(Button bt, final int index) {
        bt.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                FileDialog filedialog = new FileDialog(DataModifyAttachsDialog.this.getShell(), SWT.OPEN);
                String filePath = filedialog.open();
                String ext_name = "";
                if (filePath != null) {
                    // The extension is everything after the last dot. For a path with no dot,
                    // lastIndexOf gives -1, so the whole path becomes the "extension" and
                    // checkAttach rejects it.
                    ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
                    if (!DataModifyAttachsDialog.this.checkAttach(filePath, ext_name)) {
                        SydjMessageDialog.openWarning(DataModifyAttachsDialog.this.getShell(), "警告", "只能上传后缀为“*.GIF，*.gif，*.BMP，*.bmp，*.JPEG，*.jpeg，*.JPG，*.jpg，*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt，*.XLS，*.xls，*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar”的文件格式！");
                    } else {
                        try {
                            // PublicUtil.checkAttachSize can throw FileNotFoundException, which is
                            // caught below and reported as "file does not exist".
                            if (PublicUtil.checkAttachSize(filePath)) {
                                // Only an accepted path reaches the read-only text, and isModified
                                // and submitAttachs read the path from there.
                                DataModifyAttachsDialog.this.attachsText[index].setText(filePath);
                            } else {
                                SydjMessageDialog.openWarning(DataModifyAttachsDialog.this.getShell(), "警告", "附件大于100K，超过上限！请重新选择");
                            }
                        } catch (FileNotFoundException e1) {
                            SydjMessageDialog.openError(DataModifyAttachsDialog.this.getShell(), "错误", "文件不存在！");
                        }
                    }
                }
            }
        });
    }

    /**
     * Removes only the row at index, and the other rows keep their slots. addAttachSum is not
     * lowered, so the next added row takes a new slot while unused ones remain.
     */
    private void addDeleteListener(Button bt, final int index) {
        bt.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                // Each widget is disposed and its slot set to null, so isModified, submitAttachs,
                // setOperation and nextSlot all see the slot as empty.
                DataModifyAttachsDialog.this.attachsLabel_1[index].dispose();
                DataModifyAttachsDialog.this.attachsLabel_1[index] = null;
                DataModifyAttachsDialog.this.attachsText[index].dispose();
                DataModifyAttachsDialog.this.attachsText[index] = null;
                DataModifyAttachsDialog.this.attachsData1[index] = null;
                DataModifyAttachsDialog.this.attachsButton_view[index].dispose();
                DataModifyAttachsDialog.this.attachsButton_view[index] = null;
                DataModifyAttachsDialog.this.attachsData2[index] = null;
                DataModifyAttachsDialog.this.attachsButton_delete[index].dispose();
                DataModifyAttachsDialog.this.attachsButton_delete[index] = null;
                DataModifyAttachsDialog.this.attachsData3[index] = null;
                DataModifyAttachsDialog.this.deleteAttachSum += 1;
                // Example: 3 existing files and 2 added rows give addAttachSum 5. Removing one row
                // makes deleteAttachSum 1, so the height becomes (5 - 1 - 3) * 30 = 30 pixels, one
                // visible row.
                DataModifyAttachsDialog.this.gd_composite_2.heightHint = ((DataModifyAttachsDialog.this.addAttachSum - DataModifyAttachsDialog.this.deleteAttachSum - DataModifyAttachsDialog.this.attachs.size()) * 30);
                DataModifyAttachsDialog.this.composite_2.setLayoutData(DataModifyAttachsDialog.this.gd_composite_2);
                DataModifyAttachsDialog.this.composite_2.layout();
                // With one visible row the group becomes 600 by 580, so the scroll bars track the
                // changed content height.
                DataModifyAttachsDialog.this.group.setSize(600, 550 + (DataModifyAttachsDialog.this.addAttachSum - DataModifyAttachsDialog.this.deleteAttachSum - DataModifyAttachsDialog.this.attachs.size()) * 30);
                DataModifyAttachsDialog.this.group.layout();
            }
        });
    }

    /**
     * Adds one numbered name button per current model to composite_3, for example "1、" followed by
     * the name. Modify and delete buttons are added only when flg is "false". Each listener
     * captures its own model, index or attachment id.
     */
    private void setData() {
        for (int i = 0; i < this.attachs.size(); i++) {
            final AttachModel model = (AttachModel) this.attachs.get(i);
            final int iOrder = i;
            this.old_attachsButton[i] = new Button(this.composite_3, SWT.FLAT);
            this.old_attachsButton[i].setText(String.valueOf(i + 1) + "、" + model.getAttachName());
            addOldAttachButtonListener(this.old_attachsButton[i], model, iOrder);
            if (this.flg.equals("false")) {
                this.old_attachsButton_view[i] = new Button(this.composite_3, SWT.FLAT);
                this.old_attachsButton_view[i].setText("修改");
                addModifyListener(this.old_attachsButton_view[i], model.getAttachId());
                this.old_attachsButton_delete[i] = new Button(this.composite_3, SWT.FLAT);
                this.old_attachsButton_delete[i].setText("删除");
                addOldDeleteListener(this.old_attachsButton_delete[i], model.getAttachId(), i);
            }
        }
    }

    /**
     * Files whose isOpen is exactly "true" open the image viewer, which is given the whole current
     * list and this file's position. All other files open the open/save dialog built from the
     * model's fields.
     */
    private void addOldAttachButtonListener(Button bt, final AttachModel model, final int iOrder) {
        bt.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if ("true".equals(model.getIsOpen())) {
                    ViewAllImageDialog dialog = new ViewAllImageDialog(DataModifyAttachsDialog.this.getShell(), DataModifyAttachsDialog.this.attachs, iOrder, DataModifyAttachsDialog.this.year);
                    dialog.open();
                } else {
                    OpenAndSaveFileDialog dialog = new OpenAndSaveFileDialog(DataModifyAttachsDialog.this.getShell(), String.valueOf(model.getAttachName()), String.valueOf(model.getType()), String.valueOf(model.getExtType()), String.valueOf(model.getAttachId()), DataModifyAttachsDialog.this.year);
                    dialog.open();
                }
            }
        });
    }

    /**
     * Replaces one existing file. The chosen path must pass the extension and size checks and the
     * user must confirm. The new file is then sent with this attachment id, and on success the
     * list is reloaded and its buttons rebuilt.
     */
    private void addModifyListener(Button bt, final String attachid) {
        bt.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                FileDialog filedialog = new FileDialog(DataModifyAttachsDialog.this.getShell(), SWT.OPEN);
                String filePath = filedialog.open();
                // An empty path is ignored here as well as a cancelled chooser.
                if ((filePath != null) && (filePath.length() > 0)) {
                    String ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
                    if (!DataModifyAttachsDialog.this.checkAttach(filePath, ext_name)) {
                        SydjMessageDialog.openWarning(DataModifyAttachsDialog.this.getShell(), "警告", "只能上传后缀为“*.GIF，*.gif，*.BMP，*.bmp，*.JPEG，*.jpeg，*.JPG，*.jpg，*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt，*.XLS，*.xls，*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar”的文件格式！");
                    } else {
                        try {
                            if (PublicUtil.checkAttachSize(filePath)) {
                                if (SydjMessageDialog.openConfirm(DataModifyAttachsDialog.this.getShell(), "修改", "替换该附件？")) {
                                    InsAttachmentInfo iai = new InsAttachmentInfo();
                                    // This assignment drops the newly created object, so the
                                    // setters below change the dialog's attInfo itself. The
                                    // attachment id set here stays on the record afterwards.
                                    iai = DataModifyAttachsDialog.this.attInfo;
                                    iai.setEXT_NAME(ext_name);
                                    iai.setStatechangedate(DataModifyAttachsDialog.this.year);
                                    iai.setAttachid(attachid);
                                    iai.setJbdwid(DataModifyAttachsDialog.this.attInfo.getJbdwid());
                                    DataModifyOperation mod = new DataModifyOperation();
                                    String replyStr = mod.modifyAttachs(iai, filePath);
                                    // Any non-null, non-empty reply counts as success; its content
                                    // is not read.
                                    if ((replyStr != null) && (replyStr.length() != 0)) {
                                        SydjMessageDialog.openInformation(DataModifyAttachsDialog.this.getShell(), "", "修改成功！");
                                        AttachsOperations att = new AttachsOperations();
                                        ArrayList newattachs = att.getAttachs1(DataModifyAttachsDialog.this.attInfo.getApplyid(), DataModifyAttachsDialog.this.attInfo.getRealid(), DataModifyAttachsDialog.this.attInfo.getATTACH_GROUP_ID(), DataModifyAttachsDialog.this.year);
                                        DataModifyAttachsDialog.this.attachs = newattachs;
                                        // The old buttons are disposed first, so setData builds on
                                        // an empty composite_3 instead of adding a second set next
                                        // to the stale one.
                                        DataModifyAttachsDialog.this.removeData();
                                        DataModifyAttachsDialog.this.setData();
                                        // composite_3 is laid out first and then the group, so the
                                        // rebuilt rows get positions and the sections below move
                                        // to fit them.
                                        DataModifyAttachsDialog.this.composite_3.layout();
                                        DataModifyAttachsDialog.this.group.layout();
                                    } else {
                                        SydjMessageDialog.openError(DataModifyAttachsDialog.this.getShell(), "错误", "修改失败！");
                                    }
                                }
                            } else {
                                SydjMessageDialog.openWarning(DataModifyAttachsDialog.this.getShell(), "警告", "附件大于100K，超过上限！请重新选择");
                            }
                        } catch (FileNotFoundException e1) {
                            SydjMessageDialog.openError(DataModifyAttachsDialog.this.getShell(), "错误", "文件不存在！");
                        }
                    }
                }
            }
        });
    }

    /**
     * Deletes one existing file after confirmation. Success is judged in two steps: deleteAttachs
     * must return a non-empty reply, and then, for type "2", "3" or "4", the reloaded file-info
     * list must be non-null.
     */
    private void addOldDeleteListener(Button bt, final String attachid, final int index) {
        bt.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
                if (SydjMessageDialog.openConfirm(DataModifyAttachsDialog.this.getShell(), "修改", "删除该附件？")) {
                    InsAttachmentInfo iai = new InsAttachmentInfo();
                    iai = DataModifyAttachsDialog.this.attInfo;
                    iai.setAttachid(attachid);
                    iai.setStatechangedate(DataModifyAttachsDialog.this.year);
                    DataModifyOperation mod = new DataModifyOperation();
                    String replyStr = mod.deleteAttachs(iai);
                    if ((replyStr != null) && (replyStr.length() != 0)) {
                        mod = new DataModifyOperation();
                        // For other types this empty list is never replaced, so it is non-null and
                        // the success path is taken.
                        ArrayList list = new ArrayList();
                        if (("2".equals(DataModifyAttachsDialog.this.type)) || ("3".equals(DataModifyAttachsDialog.this.type)) || ("4".equals(DataModifyAttachsDialog.this.type))) {
                            list = mod.getFileInfos(GljgUserInfo.getInstance().getGroupid(), DataModifyAttachsDialog.this.attInfo.getApplyid(), DataModifyAttachsDialog.this.attInfo.getRealid(), DataModifyAttachsDialog.this.attInfo.getSydwid(), DataModifyAttachsDialog.this.type, DataModifyAttachsDialog.this.year, DataModifyAttachsDialog.this.attInfo.getJbdwid());
                        }
                        if (list == null) {
                            SydjMessageDialog.openError(DataModifyAttachsDialog.this.getShell(), "错误", "删除失败！");
                        } else {
                            SydjMessageDialog.openInformation(DataModifyAttachsDialog.this.getShell(), "", "删除成功！");
                            AttachsOperations att = new AttachsOperations();
                            ArrayList newattachs = att.getAttachs1(DataModifyAttachsDialog.this.attInfo.getApplyid(), DataModifyAttachsDialog.this.attInfo.getRealid(), DataModifyAttachsDialog.this.attInfo.getATTACH_GROUP_ID(), DataModifyAttachsDialog.this.year);
                            DataModifyAttachsDialog.this.attachs = newattachs;
                            // The reloaded list is one shorter, so this increment keeps the
                            // formulas balanced. Example: 4 existing files give addAttachSum 4.
                            // After the delete, attachs has 3 entries and deleteAttachSum is 1, so
                            // shown rows are 4 - 1 - 3 = 0 and the limit check counts 4 - 1 + 1 =
                            // 4.
                            DataModifyAttachsDialog.this.deleteAttachSum += 1;
                            DataModifyAttachsDialog.this.removeData();
                            DataModifyAttachsDialog.this.setData();
                            DataModifyAttachsDialog.this.composite_3.layout();
                            DataModifyAttachsDialog.this.group.layout();
                            if (("2".equals(DataModifyAttachsDialog.this.type)) || ("3".equals(DataModifyAttachsDialog.this.type)) || ("4".equals(DataModifyAttachsDialog.this.type))) {
                                // The table now shows the list loaded just before the success
                                // message.
                                DataModifyAttachsDialog.this.table.setInput(list);
                            }
                        }
                    } else {
                        SydjMessageDialog.openError(DataModifyAttachsDialog.this.getShell(), "错误", "删除失败！");
                    }
                }
            }
        });
    }

    /**
     * Returns true as soon as ext_name equals one of the 22 listed entries, and false when none
     * match.
     */
    private boolean checkAttach(String filePath, String ext_name) {
        for (int i = 0; i < this.att_ext_name.length; i++) {
            if (this.att_ext_name[i].equals(ext_name)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The confirm button appears only when flg equals "false". Its label reads confirm for state
     * "-1" and modify otherwise.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        if (this.flg.equals("false")) {
            if ("-1".equals(this.attInfo.getAttachstate())) {
                createButton(parent, IDialogConstants.OK_ID, "确 定", false);
            } else {
                createButton(parent, IDialogConstants.OK_ID, "修 改", false);
            }
        }
        // The cancel button is created for every flg value, so a view-only dialog still has a way
        // to close.
        createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
    }

    /**
     * OK dispatches on the state and the radios. State "0" always uploads. Otherwise, direct
     * upload uploads, mail sets state "1" and fax sets state "2". The inherited buttonPressed runs
     * afterwards and closes the dialog for OK and cancel, even after a failure message.
     */
    protected void buttonPressed(int buttonId) {
        if (buttonId == IDialogConstants.OK_ID) {
            if (this.attInfo.getAttachstate().equals("0")) {
                // In state "0" the radios were never created, so the check must happen before
                // button.getSelection is read.
                submitAttachs();
            } else if (this.button.getSelection()) {
                submitAttachs();
            } else if (this.button_1.getSelection()) {
                if (modAttaState("1")) {
                    SydjMessageDialog.openInformation(getShell(), "提示", "修改成功！");
                } else {
                    SydjMessageDialog.openInformation(getShell(), "提示", "修改失败！");
                }
            } else if (modAttaState("2")) {
                SydjMessageDialog.openInformation(getShell(), "提示", "修改成功！");
            } else {
                SydjMessageDialog.openInformation(getShell(), "提示", "修改失败！");
            }
        }
        super.buttonPressed(buttonId);
    }

    /**
     * Runs only when at least one row holds a path. Each non-empty slot is uploaded in slot order;
     * a failure sets allSent to false, shows a message, and the loop goes on to the next path.
     */
    private void submitAttachs() {
        boolean isModified = isModified();
        if (isModified) {
            DataModifyOperation modify = new DataModifyOperation();
            InsAttachmentInfo iai = new InsAttachmentInfo();
            iai = this.attInfo;
            boolean allSent = true;
            for (int i = 0; i < this.attachsText.length; i++) {
                if ((this.attachsText[i] != null) && (this.attachsText[i].getText().trim().length() > 0)) {
                    String filePath = this.attachsText[i].getText().trim();
                    String ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
                    try {
                        // The size is checked again at submit time, because the file may have
                        // changed since it was browsed.
                        if (PublicUtil.checkAttachSize(filePath)) {
                            iai.setEXT_NAME(ext_name);
                            iai.setStatechangedate(this.year);
                            iai.setJbdwid(this.attInfo.getJbdwid());
                            String replyStr = modify.uploadAttachs1(iai, filePath);
                            if ((replyStr != null) && (replyStr.length() != 0)) {
                                // The returned id is stored on attInfo, so each following upload
                                // in this loop is sent carrying the group id from the previous
                                // successful upload.
                                iai.setATTACH_GROUP_ID(replyStr);
                            } else {
                                allSent = false;
                                SydjMessageDialog.openError(getShell(), "错误", "上传失败！");
                            }
                        } else {
                            allSent = false;
                            SydjMessageDialog.openWarning(getShell(), "警告", filePath + "大于100K，未上传！");
                        }
                    } catch (FileNotFoundException e) {
                        allSent = false;
                        SydjMessageDialog.openError(getShell(), "错误", filePath + "文件不存在！");
                    }
                }
            }
            // The success message appears only if every queued path uploaded without a size,
            // existence or reply failure.
            if (allSent) {
                SydjMessageDialog.openInformation(getShell(), "", "上传成功！");
            }
        }
    }

    /**
     * Copies the record's identifiers, the current user's group id and the given state into a
     * FileModel for dealSingleAnnex. Only a reply of exactly "true" counts as success; a null
     * reply or any other text returns false.
     */
    private boolean modAttaState(String state) {
        boolean flag = true;
        DataModifyOperation modify = new DataModifyOperation();
        FileModel mod = new FileModel();
        mod.setApplyId(this.attInfo.getApplyid());
        mod.setGroupId(GljgUserInfo.getInstance().getGroupid());
        mod.setId(this.attInfo.getRealid());
        mod.setAnnexId(this.attInfo.getAttachid());
        mod.setFileName(this.attInfo.getFilename());
        mod.setUnitId(this.attInfo.getSydwid());
        mod.setHoldUnitId(this.attInfo.getJbdwid());
        mod.setAnnexStat(state);
        mod.setSubDate(this.year);
        String flags = modify.dealSingleAnnex(mod);
        if (flags == null) {
            flag = false;
        } else if ("true".equals(flags)) {
            flag = true;
        } else {
            flag = false;
        }
        return flag;
    }

    /**
     * Trimming means a row holding only whitespace does not count, and slots emptied by deletion
     * are null and skipped.
     */
    protected boolean isModified() {
        for (int i = 0; i < this.attachsText.length; i++) {
            if ((this.attachsText[i] != null) && (this.attachsText[i].getText().trim().length() > 0)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Registers the upload-method listeners. This applies only when the state is not "0", because
     * only then do the radios exist.
     */
    private void setActions() {
        if (!this.attInfo.getAttachstate().equals("0")) {
            this.button.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    // The null check means the button is rebuilt only after setOperation removed
                    // it, so repeated direct-upload clicks do not stack duplicates.
                    if (DataModifyAttachsDialog.this.button_2 == null) {
                        // The button is appended to composite_1, so it and the hint return to
                        // their places after label_6.
                        DataModifyAttachsDialog.this.button_2 = new Button(DataModifyAttachsDialog.this.composite_1, SWT.NONE);
                        DataModifyAttachsDialog.this.button_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
                        DataModifyAttachsDialog.this.button_2.setText("添加新附件");
                        DataModifyAttachsDialog.this.button_2.addSelectionListener(new SelectionAdapter() {
                            public void widgetSelected(SelectionEvent e) {
                                DataModifyAttachsDialog.this.setAddOrDelete();
                            }
                        });
                        DataModifyAttachsDialog.this.label_11 = new Label(DataModifyAttachsDialog.this.composite_1, SWT.NONE);
                        DataModifyAttachsDialog.this.label_11.setText("（提示：添加附件总数不能超过10个）");
                        DataModifyAttachsDialog.this.composite_1.layout();
                        DataModifyAttachsDialog.this.group.layout();
                    }
                }
            });
            // Mail and fax both call setOperation, which removes the add button and every queued
            // upload row.
            this.button_1.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    DataModifyAttachsDialog.this.setOperation();
                }
            });
            this.button_3.addSelectionListener(new SelectionAdapter() {
                public void widgetSelected(SelectionEvent e) {
                    DataModifyAttachsDialog.this.setOperation();
                }
            });
        }
    }

    /**
     * Adds one upload row if the total stays within ten. Example: with 3 existing files and 6
     * added rows, addAttachSum is 9; the check is 9 - 0 + 1 = 10, not above 10, so the row is
     * added. The next click gives 11 and is refused.
     */
    private void setAddOrDelete() {
        if (this.addAttachSum - this.deleteAttachSum + 1 > 10) {
            SydjMessageDialog.openInformation(getShell(), "提示", "上传附件数已达10个！");
        } else {
            // The slot index chosen here is captured by the row's browse and delete listeners, so
            // each row always acts on its own array entries.
            int slot = nextSlot();
            this.attachsLabel_1[slot] = new Label(this.composite_2, SWT.NONE);
            this.attachsLabel_1[slot].setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
            this.attachsLabel_1[slot].setText("上传文件：");
            // The text is read-only, so paths arrive only through the browse button.
            this.attachsText[slot] = new Text(this.composite_2, SWT.BORDER);
            this.attachsText[slot].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            this.attachsData1[slot] = new GridData(SWT.FILL, SWT.CENTER, true, false);
            // The text is set to read-only here, which is why the browse button is the only way to
            // put a path into it.
            this.attachsText[slot].setEditable(false);
            this.attachsData1[slot].widthHint = 200;
            this.attachsText[slot].setLayoutData(this.attachsData1[slot]);
            this.attachsButton_view[slot] = new Button(this.composite_2, SWT.NONE);
            this.attachsData2[slot] = new GridData(SWT.DEFAULT, 20);
            this.attachsButton_view[slot].setLayoutData(this.attachsData2[slot]);
            this.attachsButton_view[slot].setText("浏览...");
            addViewListener(this.attachsButton_view[slot], slot);
            this.attachsButton_delete[slot] = new Button(this.composite_2, SWT.NONE);
            this.attachsData3[slot] = new GridData(SWT.LEFT, SWT.CENTER, true, false);
            this.attachsData3[slot].heightHint = 20;
            this.attachsButton_delete[slot].setLayoutData(this.attachsData3[slot]);
            this.attachsButton_delete[slot].setText("删除");
            addDeleteListener(this.attachsButton_delete[slot], slot);
            // The counter rises only after the row is built, so nextSlot returns a different index
            // on the next call while the counter is below 30.
            this.addAttachSum += 1;
            // Example: with 2 existing files, the first added row makes addAttachSum 3, giving (3
            // - 0 - 2) * 30 = 30 pixels.
            this.gd_composite_2.heightHint = ((this.addAttachSum - this.deleteAttachSum - this.attachs.size()) * 30);
            this.composite_2.setLayoutData(this.gd_composite_2);
            this.composite_2.layout();
            // With that one row, the group becomes 600 by 580.
            this.group.setSize(600, 550 + (this.addAttachSum - this.deleteAttachSum - this.attachs.size()) * 30);
            this.group.layout();
        }
    }

    /**
     * Returns the counter as a fresh slot while it is below the array length of 30. After that it
     * returns the first index whose text and label are both null, or -1 if there is none.
     */
    private int nextSlot() {
        if (this.addAttachSum < this.attachsText.length) {
            return this.addAttachSum;
        }
        for (int i = 0; i < this.attachsText.length; i++) {
            if ((this.attachsText[i] == null) && (this.attachsLabel_1[i] == null)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Switches to mail or fax mode. It removes the add button, its hint and every queued row, and
     * adds one to deleteAttachSum per removed row, so the row-height formula returns to zero. It
     * does nothing when button_2 is already null or disposed.
     */
    private void setOperation() {
        if (this.button_2 != null) {
            if (!this.button_2.isDisposed()) {
                this.button_2.dispose();
                this.button_2 = null;
                this.label_11.dispose();
                this.label_11 = null;
                for (int i = 0; i < this.attachsText.length; i++) {
                    if (this.attachsText[i] != null) {
                        this.attachsLabel_1[i].dispose();
                        this.attachsLabel_1[i] = null;
                        this.attachsText[i].dispose();
                        this.attachsText[i] = null;
                        this.attachsData1[i] = null;
                        this.attachsButton_view[i].dispose();
                        this.attachsButton_view[i] = null;
                        this.attachsData2[i] = null;
                        this.attachsButton_delete[i].dispose();
                        this.attachsButton_delete[i] = null;
                        this.attachsData3[i] = null;
                        this.deleteAttachSum += 1;
                        // Example: with 2 existing files and 3 queued rows, addAttachSum is 5.
                        // After the loop deleteAttachSum is 3, so the hint becomes (5 - 3 - 2) *
                        // 30 = 0.
                        this.gd_composite_2.heightHint = ((this.addAttachSum - this.deleteAttachSum - this.attachs.size()) * 30);
                    }
                }
                // composite_1 is laid out to close the gap left by the removed button and hint,
                // and the group is laid out to reflow the empty row area.
                this.composite_1.layout();
                this.group.layout();
            } else {
                return;
            }
        }
    }

    /**
     * The dialog opens at a fixed 800 by 600, whatever the content size; larger content scrolls.
     */
    protected Point getInitialSize() {
        return new Point(800, 600);
    }

    protected void initializeBounds() {
        super.initializeBounds();
        // Centering must come after the inherited call, which sets the initial bounds it would
        // otherwise overwrite.
        PublicUtil.setCenter(getShell());
    }

    /**
     * Disposes and clears every button for the existing files, so the following setData call can
     * refill the same arrays from the reloaded list.
     */
    private void removeData() {
        // 删除后列表变短，数组尾部可能已为空
        for (int i = 0; i < this.old_attachsButton.length; i++) {
            if (this.old_attachsButton[i] != null) {
                this.old_attachsButton[i].dispose();
                this.old_attachsButton[i] = null;
            }
            if (this.old_attachsButton_view[i] != null) {
                this.old_attachsButton_view[i].dispose();
                this.old_attachsButton_view[i] = null;
            }
            if (this.old_attachsButton_delete[i] != null) {
                this.old_attachsButton_delete[i].dispose();
                this.old_attachsButton_delete[i] = null;
            }
        }
    }

    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        // Sets the window title to the attachment-status caption.
        newShell.setText("附件状态");
    }
}
