/*
 * A modal SWT dialog gathers the settings for a random inspection draw and then hands them to
 * CreaditCheckListDialog. The user picks a directory, a sampling ratio, optional unit and
 * organizer names and a no-repeat flag, and chooses a staff count. The draw button fetches staff
 * through CheckOperation and shows their names in a read-only field. Each combo keeps its real
 * value with setData, keyed by the visible text, so reads go through getData(getText()).
 * saveCreditInfo checks the inputs, asks for two confirmations, opens the list dialog, and closes
 * this dialog when that dialog returns 1.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckPerson;
import server.sydj.operation.credit.check.MingLuInfo;

/**
 * 公示信息抽查
 */
public class CreditSydwDialog extends Dialog {

    /**
     * Directory entries, each cast to MingLuInfo. Their order matters because getSelectedMingLuId
     * maps combo index i to list index i-1, since the "请选择" placeholder takes index 0.
     */
    private final ArrayList listMingLu;
    // 执法检查人员名单
    private final ArrayList listCheckPerson;
    // 已经抽取到的执法检查人员名单
    private ArrayList selectedCheckPerson;

    /**
     * setShellStyle replaces the inherited style with APPLICATION_MODAL | SWT.MAX. Both lists are
     * read during createDialogArea, so they must be non-null before open() is called.
     */
    public CreditSydwDialog(Shell parentShell, ArrayList listMingLu, ArrayList listCheckPerson) {
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.listMingLu = listMingLu;
        this.listCheckPerson = listCheckPerson;
    }

    /**
     * Used only by the staff-draw button.
     */
    CheckOperation checkManage = new CheckOperation();
    // 创建私人变量
    private Shell shell = null;
    private Text text_jbdw_name;
    private Text text_sydw_name;
    private Text text_person_name;
    private final String personID = "";

    // 定义combo
    private Combo combo_type;
    private Combo comboPersonNum;
    private Combo combo_minglu;
    private Combo comboSydwPerson;
    /**
     * These strings are filled in saveCreditInfo only after both confirmations, just before the
     * list dialog is built. personNum is also set by the draw button.
     */
    private String sydwnameStr = "";
    private String jbdwnameStr = "";
    private String percentStr = "";
    private final String persPercentStr = "";

    private String mingluId = "";
    private String personNum = "";
    private String sydwPersonNum = "";
    Composite composite;
    private Button btnSubmitButton;
    private Button btnResetButton;
    private Button btnCheckButton;
    /**
     * Stays null until the checkbox is toggled at least once, then holds "true" or "false". It is
     * passed as-is to CreaditCheckListDialog, so an untouched checkbox passes null.
     */
    private String flag;
    /**
     * Starts at 1, and the shown code only ever assigns 1 (close button and cancel path). Callers
     * read it through getReturnValue.
     */
    private int returnValue = 1;

    public int getReturnValue() {
        return returnValue;
    }

    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

    @Override
    protected Control createDialogArea(Composite parent) {
        shell = parent.getShell();
        // INHERIT_DEFAULT lets the child widgets show the white background set on the next line.
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
        GridLayout gl_parent = new GridLayout();
        gl_parent.marginHeight = 20;
        gl_parent.numColumns = 3;
        parent.setLayout(gl_parent);
        Label label_kongbai1 = new Label(parent, SWT.NONE);
        label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_kongbai1.setText(" ");
        composite = new Composite(parent, SWT.NONE);
        composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.horizontalSpacing = 0;
        gridLayout_1.verticalSpacing = 6;
        gridLayout_1.numColumns = 6;
        composite.setLayout(gridLayout_1);
        Label lblNewLabel = new Label(composite, SWT.NONE);
        lblNewLabel.setBackground(SWTResourceManager.getColor(197, 228, 255));
        GridData gd_lblNewLabel = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
        lblNewLabel.setLayoutData(gd_lblNewLabel);
        lblNewLabel.setText("数据抽查");
        Label label_28 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
        gd_label_h1.widthHint = 550;
        label_28.setLayoutData(gd_label_h1);
        Label label_4 = new Label(composite, SWT.NONE);
        label_4.setText("数据抽查>>抽取事业单位");
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        Label labels = new Label(composite, SWT.NONE);
        labels.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        labels.setText("选择名录库 ");
        // Created with SWT.BORDER and not READ_ONLY, so the user can type free text. This is why
        // getSelectedMingLuId checks that the text matches the selected item.
        combo_minglu = new Combo(composite, SWT.BORDER);
        GridData gd_combo_type1q = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_combo_type1q.widthHint = 150;
        combo_minglu.setLayoutData(gd_combo_type1q);
        // Must run after combo_minglu is assigned, because it fills that field.
        setMingLuList();
        new Label(composite, SWT.NONE);
        Label label = new Label(composite, SWT.NONE);
        label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label.setText("选择抽取比例 ");
        combo_type = new Combo(composite, SWT.BORDER);
        GridData gd_combo_type1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_combo_type1.widthHint = 100;
        combo_type.setLayoutData(gd_combo_type1);
        // 初始化数据
        setListData();
        // 占行
        new Label(composite, SWT.NONE);
        Label label_1 = new Label(composite, SWT.NONE);
        label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_1.setText("事业单位名称 ");
        text_sydw_name = new Text(composite, SWT.BORDER);
        text_sydw_name.setTextLimit(130);
        GridData gd_text_ins_audit = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_text_ins_audit.widthHint = 165;
        text_sydw_name.setLayoutData(gd_text_ins_audit);
        text_sydw_name.setTextLimit(130);
        new Label(composite, SWT.NONE);
        Label label_2 = new Label(composite, SWT.NONE);
        label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_2.setText("举办单位名称 ");
        text_jbdw_name = new Text(composite, SWT.BORDER);
        text_jbdw_name.setTextLimit(130);
        GridData gd_text_ins_approve = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_text_ins_approve.widthHint = 115;
        text_jbdw_name.setLayoutData(gd_text_ins_approve);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        // The selection listener keeps flag in step with the checkbox. The checkbox has no initial
        // value, so flag starts null.
        btnCheckButton = new Button(composite, SWT.CHECK);
        btnCheckButton.setText("本年度抽取事业单位不重复");
        btnCheckButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                if (btnCheckButton.getSelection()) {
                    flag = "true";
                } else
                    flag = "false";
            }
        });
        Label label_7 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
        gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
        gd_label_h1.widthHint = 550;
        label_7.setLayoutData(gd_label_h1);
        // 抽取执法人员
        Label label_5 = new Label(composite, SWT.NONE);
        label_5.setText("数据抽查>>抽取执法人员");
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        Label label_6 = new Label(composite, SWT.NONE);
        label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_6.setText("选择抽取人数 ");
        comboPersonNum = new Combo(composite, SWT.BORDER);
        comboPersonNum.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // getData is keyed by the visible text, so typed text that is not an option yields
                // null and nothing happens. For example, choosing "12" gives data "12" and calls
                // setSydwPersonListData(12), which caps the value at 10. comboSydwPerson is
                // created further down, but the listener only fires after the whole area is built.
                if (!PublicUtil.isNull((String) comboPersonNum.getData(comboPersonNum.getText()))) {
                    comboSydwPerson.setEnabled(true);
                    setSydwPersonListData(Integer.parseInt(comboPersonNum.getData(comboPersonNum.getText()).toString()));
                }
            }
        });
        GridData gd_combo_type11 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_combo_type11.widthHint = 150;
        comboPersonNum.setLayoutData(gd_combo_type11);
        setPersonListData();
        Button btnSelectButton = new Button(composite, SWT.NONE);
        btnSelectButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true, 3, 1));
        btnSelectButton.setText("抽取执法人员");
        btnSelectButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                // The placeholder maps to "" and typed unknown text to null, and both stop the
                // draw here.
                if (PublicUtil.isNull((String) comboPersonNum.getData(comboPersonNum.getText()))) {
                    SydjMessageDialog.openInformation(null, "提示", "请选择抽取人数!");
                    return;
                }
                // personNum is the count as a string, for example "3". The draw uses the group id
                // and district code of the logged-in user from GljgUserInfo.
                personNum = (String) comboPersonNum.getData(comboPersonNum.getText());
                // 随机抽取执法人员
                selectedCheckPerson = checkManage.getSelectedCheckPerson(GljgUserInfo.getInstance().getGroupid(), GljgUserInfo.getInstance().getDistrictcode(),
                        personNum);
                String resultPerson = "";
                // On an empty result the field is cleared, so saveCreditInfo's non-empty check
                // also rejects a failed redraw.
                if (selectedCheckPerson == null || selectedCheckPerson.size() == 0) {
                    text_person_name.setText("");
                    SydjMessageDialog.openInformation(null, "提示", "没有抽取到执法人员，请重新抽取!");
                } else {
                    // 拼接抽取到的人员姓名并显示
                    for (int i = 0; i < selectedCheckPerson.size(); i++) {
                        CreditCheckPerson tmpCp = (CreditCheckPerson) selectedCheckPerson.get(i);
                        // Names are joined with commas and no leading separator. For example,
                        // names A, B and C become "A,B,C".
                        if ("".equals(resultPerson))
                            resultPerson = tmpCp.getName();
                        else
                            resultPerson = resultPerson + "," + tmpCp.getName();
                    }
                    text_person_name.setText(resultPerson);
                }
            }
        });
        new Label(composite, SWT.NONE);
        Label label_3 = new Label(composite, SWT.NONE);
        label_3.setText("抽取每家单位对应人数 ");
        label_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
        // READ_ONLY and disabled until a staff count is chosen. Before that it has no items, so
        // saveCreditInfo reads null for sydwPersonNum.
        comboSydwPerson = new Combo(composite, SWT.READ_ONLY);
        comboSydwPerson.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
        GridData gd_combo_type111 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
        gd_combo_type111.widthHint = 150;
        // This second setLayoutData replaces the FILL data set just above, so the 150 width hint
        // is what applies.
        comboSydwPerson.setLayoutData(gd_combo_type111);
        comboSydwPerson.setEnabled(false);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        // Only the draw button writes this field. saveCreditInfo treats a non-empty value as proof
        // that a draw succeeded.
        text_person_name = new Text(composite, SWT.BORDER);
        text_person_name.setEditable(false);
        GridData gd_text_person = new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1);
        gd_text_person.widthHint = 300;
        text_person_name.setLayoutData(gd_text_person);
        // 占行
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        btnSubmitButton = new Button(composite, SWT.NONE);
        btnSubmitButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true));
        btnSubmitButton.setText("确  定");
        btnSubmitButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent e) {
                saveCreditInfo();
            }
        });
        new Label(composite, SWT.NONE);
        btnResetButton = new Button(composite, SWT.NONE);
        btnResetButton.setText("关闭");
        // Value 1 equals IDialogConstants.CANCEL_ID, so this call takes the cancel branch of
        // buttonPressed and closes through JFace.
        btnResetButton.addSelectionListener(new SelectionAdapter() {
            @Override
            public void widgetSelected(SelectionEvent event) {
                returnValue = 1;
                buttonPressed(returnValue);
            }
        });
        new Label(composite, SWT.NONE);
        new Label(composite, SWT.NONE);
        Label label_konbai2 = new Label(parent, SWT.NONE);
        label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
        label_konbai2.setText("");
        return composite;
    }

    @Override
    protected void buttonPressed(int buttonId) {
        // CANCEL_ID closes through the JFace default handling. OK_ID runs the same save as the "确  定"
        // button.
        if (buttonId == IDialogConstants.CANCEL_ID) {
            returnValue = 1;
            super.buttonPressed(buttonId);
        }
        // The OK path does not close the dialog by itself. Closing happens only inside
        // saveCreditInfo, when the list dialog returns 1.
        if (buttonId == IDialogConstants.OK_ID) {
            saveCreditInfo();
        }
    }

    /**
     * Because no button bar is built, the buttons inside the form and the shell's close control
     * are the only ways to leave.
     */
    @Override
    protected void createButtonsForButtonBar(Composite parent) {
        // 不创建默认按钮栏
    }

    /**
     * Checks run in order: directory, then ratio, then drawn staff. Each shows a message and
     * returns before Submit is disabled. The inputs are read again after the confirmations, so the
     * list dialog gets the state at confirmation time.
     */
    private void saveCreditInfo() {
        // For example, "5%" gives "0.05". The placeholder gives "", and typed text that is not in
        // the list gives null.
        String sydwFlag = (String) combo_type.getData(combo_type.getText());
        String mingluFlag = getSelectedMingLuId();
        if (mingluFlag == null || mingluFlag.equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请选择事业单位名录库!");
            return;
        }
        if (sydwFlag == null || sydwFlag.equals("")) {
            SydjMessageDialog.openInformation(null, "提示", "请选择抽取事业单位比例!");
            return;
        }
        if ("".equals(text_person_name.getText())) {
            SydjMessageDialog.openInformation(null, "提示", "请抽取执法人员!");
            return;
        }
        // Submit is disabled while the confirmations are open so a second click cannot start
        // another save. Declining either prompt, or a list dialog result other than 1, turns it
        // back on.
        btnSubmitButton.setEnabled(false);
        boolean flags = SydjMessageDialog.openConfirm(null, "提示", "确定后该抽取记录将被保存！\n\r请谨慎操作。 确认保存该抽取记录吗？");
        if (flags) {
            boolean flagC = SydjMessageDialog.openConfirm(null, "提示", "确认保存该抽取记录吗？");
            if (flagC) {
                sydwnameStr = text_sydw_name.getText();
                jbdwnameStr = text_jbdw_name.getText();
                percentStr = (String) combo_type.getData(combo_type.getText());
                mingluId = getSelectedMingLuId();
                personNum = (String) comboPersonNum.getData(comboPersonNum.getText());
                sydwPersonNum = (String) comboSydwPerson.getData(comboSydwPerson.getText());
                // percentStr is the fraction string, for example "0.2" for "20%". mingluId comes
                // from the same index-first lookup as the check above.
                CreaditCheckListDialog dialog = new CreaditCheckListDialog(composite.getShell(), sydwnameStr, jbdwnameStr, percentStr, selectedCheckPerson, mingluId,
                        personNum, sydwPersonNum, flag);
                int back = dialog.open();
                // On 1, the shell is disposed first and the cancel path then runs, which sets
                // returnValue to 1 through buttonPressed.
                if (back == 1) {
                    btnSubmitButton.setEnabled(true);
                    getShell().dispose();
                    buttonPressed(IDialogConstants.CANCEL_ID);
                } else {
                    btnSubmitButton.setEnabled(true);
                }
            } else {
                btnSubmitButton.setEnabled(true);
            }
        } else {
            btnSubmitButton.setEnabled(true);
        }
    }

    @Override
    protected void initializeBounds() {
        super.initializeBounds();
        // JFace calls initializeBounds after createContents, so shell has already been set in
        // createDialogArea. Centering here uses the final computed size.
        PublicUtil.setCenter(shell);
        shell.setText("公示信息抽查");
    }

    /***************************************************************************
     * 功能说明：初始化事业单位抽取比例
     */

    private void setListData() {
        // Each display text maps to a fraction string. The setData keys must match the add labels
        // exactly, or getData returns null. "请选择" maps to "", which fails the ratio check in
        // saveCreditInfo.
        combo_type.add("请选择");
        combo_type.add("1%");
        combo_type.add("2%");
        combo_type.add("3%");
        combo_type.add("4%");
        combo_type.add("5%");
        combo_type.add("10%");
        combo_type.add("15%");
        combo_type.add("20%");
        combo_type.add("25%");
        combo_type.add("30%");
        combo_type.add("33%");
        combo_type.add("40%");
        combo_type.add("50%");
        combo_type.add("60%");
        combo_type.add("66%");
        combo_type.add("70%");
        combo_type.add("80%");
        combo_type.add("90%");
        combo_type.add("100%");
        combo_type.setData("请选择", "");
        combo_type.setData("1%", "0.01");
        combo_type.setData("2%", "0.02");
        combo_type.setData("3%", "0.03");
        combo_type.setData("4%", "0.04");
        combo_type.setData("5%", "0.05");
        combo_type.setData("10%", "0.1");
        combo_type.setData("15%", "0.15");
        combo_type.setData("20%", "0.2");
        combo_type.setData("25%", "0.25");
        combo_type.setData("30%", "0.3");
        combo_type.setData("33%", "0.33");
        combo_type.setData("40%", "0.4");
        combo_type.setData("50%", "0.5");
        combo_type.setData("60%", "0.6");
        combo_type.setData("66%", "0.66");
        combo_type.setData("70%", "0.7");
        combo_type.setData("80%", "0.8");
        combo_type.setData("90%", "0.9");
        combo_type.setData("100%", "1");
        combo_type.select(0);
    }

    /***************************************************************************
     * 功能说明：初始化抽取执法人员人数
     */

    private void setPersonListData() {
        comboPersonNum.add("请选择");
        comboPersonNum.setData("请选择", "");
        // Builds the options 1..size. For example, 4 staff give "请选择","1","2","3","4". An empty
        // list leaves only the placeholder, so the draw button always shows its prompt.
        for (int i = 0; i < listCheckPerson.size(); i++) {
            comboPersonNum.add(i + 1 + "");
            comboPersonNum.setData(i + 1 + "", i + 1 + "");
        }
        comboPersonNum.select(0);
    }

    private void setSydwPersonListData(int num) {
        // The per-unit count is capped at 10, with a message. For example, 15 becomes 10, giving
        // the options 1..10.
        if (num > 10) {
            SydjMessageDialog.openInformation(null, "提示", "抽取每家单位对应人数最大为10人!");
            num = 10;
        }
        // The list is cleared first, so choosing a new staff count rebuilds the options instead of
        // adding to them.
        comboSydwPerson.removeAll();
        for (int i = 0; i < num; i++) {
            comboSydwPerson.add(i + 1 + "");
            comboSydwPerson.setData(i + 1 + "", i + 1 + "");
        }
        // The largest option is preselected. For example, num 3 gives the items 1, 2, 3 with "3"
        // selected.
        comboSydwPerson.select(num - 1);
    }

    /***************************************************************************
     * 功能说明：设置公示信息名录库
     */

    private void setMingLuList() {
        combo_minglu.add("请选择");
        // The placeholder at index 0 maps to "", which saveCreditInfo rejects as no directory
        // chosen.
        combo_minglu.setData("请选择", "");
        for (int i = 0; i < listMingLu.size(); i++) {
            MingLuInfo ms = (MingLuInfo) listMingLu.get(i);
            combo_minglu.add(ms.getMINGLU_NAME());
            // The data is keyed by name, so duplicate directory names overwrite each other and the
            // last id wins. getSelectedMingLuId avoids this by reading by index first.
            combo_minglu.setData(ms.getMINGLU_NAME(), ms.getMINGLU_ID());
        }
        combo_minglu.select(0);
    }

    /**
     * When a real item is selected and the text still matches it, the id is read by position from
     * listMingLu. Otherwise it falls back to the name lookup, which returns "" for the placeholder
     * and null for unmatched typed text. For example, with entries [A(a1), B(b1)], selecting B
     * gives index 2, then listMingLu.get(1), then "b1".
     */
    private String getSelectedMingLuId() {
        int index = combo_minglu.getSelectionIndex();
        String name = combo_minglu.getText();
        if (index > 0 && name.equals(combo_minglu.getItem(index))) {
            return ((MingLuInfo) listMingLu.get(index - 1)).getMINGLU_ID();
        }
        return (String) combo_minglu.getData(name);
    }
}
