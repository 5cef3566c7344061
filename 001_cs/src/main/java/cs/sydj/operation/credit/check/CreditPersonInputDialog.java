/*
 * Runs a modal, scrollable form for one law-enforcement officer record, and the state string picks
 * the mode: "new" creates a record, "edit" changes one, "old" only shows one. createDialogArea
 * lays the form out on a 17-column grid and adds a read-only row with a view button for each
 * resume entry; setTextData then fills and locks fields for the mode. addOperation appends up to
 * 30 editable rows to that row area and grows the scroll content. OK runs saveData, which
 * confirms, calls checkInput2, looks up duplicate ID numbers outside edit mode, copies the form
 * into cp, stores it through CheckOperation only in "new" mode and disposes the shell.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.credit.common.CheckOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.credit.check.CheckPersonResume;
import server.sydj.operation.credit.check.CreditCheckPerson;

/**
 * A JFace dialog whose widgets are all held in fields, so that createDialogArea, setTextData,
 * addOperation, checkInput2 and saveData can share them after the area is built. Both constructors
 * make it application-modal and maximizable.
 */
public class CreditPersonInputDialog extends Dialog {
    /**
     * The person shown or edited. In edit mode saveData writes the form back into this object; in
     * the other modes saveData replaces it with a new instance built from the form. Callers read
     * the result through getCp.
     */
    private CreditCheckPerson cp = new CreditCheckPerson();
    /**
     * Mode switch read by setTextData, checkInput2, saveData, createButtonsForButtonBar and
     * initializeBounds. The second constructor sets it; the first leaves it null, so none of the
     * "new", "old" or "edit" branches apply.
     */
    private String state;
    /**
     * Editable combo whose item labels ("100%" to "0%") are also keys of widget data holding the
     * stored weight as a string, "10" to "0".
     */
    private Combo combo_weight;
    private Text text_note;
    private Text text_work;
    private Text text_duty;
    private Text text_user;
    /**
     * ID number field, limited to 18 characters. In edit and old modes it cannot be changed
     * because setTextData disables it or makes it read-only.
     */
    private Text text_id_number2;
    /**
     * Field under the 电话 label, limited to 13 characters. checkInput2 requires it to be non-empty
     * after trimming and to pass VerifyFunction.isPhoneNum.
     */
    private Text text_mobile;
    private Text text_time;
    /**
     * Field under the 手机 label, limited to 11 characters. checkInput2 checks it only with
     * VerifyFunction.isPhoneNum.
     */
    private Text text_phone;
    private Text text_cerdit_person;
    /**
     * Starts at 1, the same value the cancel path stores. Inside this class only that path and
     * setReturnValue write it.
     */
    private int returnValue = 1;
    /**
     * Assigned only by the first constructor.
     */
    private CreditCheckPerson fddbrinfo = new CreditCheckPerson();
    /**
     * Resume entries of type CheckPersonResume, each rendered as one read-only row. Its size fixes
     * the length of the old_* arrays and adds 26 pixels per entry to the row-area and content
     * heights.
     */
    private ArrayList fddbrResumelist = new ArrayList();
    /**
     * Service used for the duplicate ID lookup and for storing a new record.
     */
    private CheckOperation co = new CheckOperation();
    /**
     * Provides validIdnumber, which checks an ID number against a name when a record is created.
     */
    private WithinputDataManage dataManage = new WithinputDataManage();
    
    /**
     * Dialog area returned from createDialogArea; its FillLayout makes the scrolled composite fill
     * it.
     */
    private Composite container = null;
    /**
     * Creator name put into the read-only creator field in new mode.
     */
    private String userName;

    /**
     * Widgets for rows added by addOperation, in fixed 30-slot arrays indexed by add_branch_sum. A
     * row uses one slot in each array: check box, start date, dash label, end date, separator,
     * unit text, separator and job text.
     */
    final Button[] branchButton = new Button[30];
    final GridData[] branchData1 = new GridData[30];
    
    Text[] branchText_startdate = new Text[30];
    final GridData[] branchData2 = new GridData[30];

    final Label[] branchLabel_1 = new Label[30];
    Text[] branchText_enddate = new Text[30];
    final GridData[] branchData3 = new GridData[30];

    final Label[] branchLabel_2 = new Label[30];
    final GridData[] branchData4 = new GridData[30];

    Text[] branchText_danwei = new Text[30];
    final GridData[] branchData5 = new GridData[30];

    final Label[] branchLabel_3 = new Label[30];
    final GridData[] branchData6 = new GridData[30];

    Text[] branchText_job = new Text[30];
    final GridData[] branchData7 = new GridData[30];
    /**
     * Number of rows addOperation has added. It is also the index of the next free slot, and
     * addOperation stops at 30 so the arrays cannot overflow.
     */
    int add_branch_sum = 0;
    /**
     * Subtracted from the row count in the height formulas. It starts at 0.
     */
    int delete_branch_sum = 0; 

    /**
     * Widgets for the listed resume entries, one element per entry. The constructors size these
     * arrays from fddbrResumelist; the second constructor leaves them null when the list is null
     * or empty.
     */
    Button[] old_branchButton = null;
    Button [] old_view = null;

    GridData[] old_branchData1 = null;

    Text[] old_branchText_startdate = null;
    GridData[] old_branchData2 = null;

    Label[] old_branchLabel_1 = null;
    Text[] old_branchText_enddate = null;
    GridData[] old_branchData3 = null;

    Label[] old_branchLabel_2 = null;
    GridData[] old_branchData4 = null;
    Label [] old_branchLabel_21 = null;

    Text[] old_branchText_danwei = null;
    GridData[] old_branchData5 = null;

    Label[] old_branchLabel_3 = null;
    GridData[] old_branchData6 = null;

    Text[] old_branchText_job = null;
    GridData[] old_branchData7 = null;
    String[] acceptors = null;
    /**
     * Passed unchanged to CheckOperation.saveCheckPersonResume together with apply_type.
     */
    private String newFLag = "";
    /**
     * Radio button for 男 (stored as sex "0"). button1 is 女 (stored as "1"). Both sit in one
     * composite, so SWT keeps only one of them selected.
     */
    Button button = null;
    Button button1 = null;
    String apply_type = "";
  /**
   * Content of the scrolled composite. Its explicit size, set with setSize, decides how far the
   * form scrolls.
   */
  Group group = null;
  /**
   * Row area for resume entries. It has 8 columns, so each listed or added entry of 8 widgets
   * fills exactly one grid row.
   */
  Composite composite_4 = null;
  /**
   * Layout data of the row area. It is kept in a field so that createDialogArea and addOperation
   * can raise its heightHint as rows appear.
   */
  GridData gd_composite_4 = null;
  
  ArrayList replyResultList = new ArrayList();
  private Text text_num;
  private Text text_company;

  /**
   * @return the replyResultList
   */
  public ArrayList getReplyResultList() {
    return replyResultList;
  }

    /**
     * 取返回值
     * 
     * @return
     */
    public int getReturnValue() {
        return returnValue;
    }

    /**
     * Lets a caller override the result code reported by getReturnValue.
     */
    public void setReturnValue(int returnValue) {
        this.returnValue = returnValue;
    }

  /**
   * @param replyResultList the replyResultList to set
   */
  public void setReplyResultList(ArrayList replyResultList) {
    this.replyResultList = replyResultList;
  }

  /**
   * After OK this holds what saveData copied from the form: the same object in edit mode, a newly
   * built one otherwise.
   */
  public CreditCheckPerson getCp() {
        return cp;
    }

    public void setCp(CreditCheckPerson cp) {
        this.cp = cp;
    }

    /**
     * 第一次录入人员资料
     * 
     * @param parentShell
     */
    public CreditPersonInputDialog(Shell parentShell, CreditCheckPerson fddbrinfo, ArrayList fddbrResumelist, String photoUrl, String[] acceptors,String newFLag, String apply_type) {
        // Both constructors only store state; no widgets exist until JFace calls createDialogArea
        // when the dialog opens.
        super(parentShell);
        // APPLICATION_MODAL blocks the other windows of the application while the dialog is open;
        // MAX adds a maximize control.
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.fddbrinfo = fddbrinfo;
        this.fddbrResumelist = fddbrResumelist;
        this.acceptors = acceptors;
        this.newFLag = newFLag;
        this.apply_type = apply_type;
        // The list is sized without a null check, so this constructor needs a non-null
        // fddbrResumelist. An empty list yields zero-length arrays.
        old_branchButton = new Button[fddbrResumelist.size()];
        old_view = new Button[fddbrResumelist.size()];
        old_branchLabel_21  = new Label[fddbrResumelist.size()];

        old_branchData1 = new GridData[fddbrResumelist.size()];

        old_branchText_startdate = new Text[fddbrResumelist.size()];
        old_branchData2 = new GridData[fddbrResumelist.size()];

        old_branchLabel_1 = new Label[fddbrResumelist.size()];
        old_branchText_enddate = new Text[fddbrResumelist.size()];
        old_branchData3 = new GridData[fddbrResumelist.size()];

        old_branchLabel_2 = new Label[fddbrResumelist.size()];
        old_branchData4 = new GridData[fddbrResumelist.size()];

        old_branchText_danwei = new Text[fddbrResumelist.size()];
        old_branchData5 = new GridData[fddbrResumelist.size()];

        old_branchLabel_3 = new Label[fddbrResumelist.size()];
        old_branchData6 = new GridData[fddbrResumelist.size()];

        old_branchText_job = new Text[fddbrResumelist.size()];
        old_branchData7 = new GridData[fddbrResumelist.size()];

    }

    /**
     * Used for the "new", "old" and "edit" modes. cp supplies the field values that setTextData
     * shows, and userName supplies the creator for new records.
     */
    public CreditPersonInputDialog(Shell parentShell, String state, CreditCheckPerson cp, ArrayList fddbrResumelist, String userName) {
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.state = state;
        this.cp = cp;
        this.userName = userName;
        this.fddbrResumelist = fddbrResumelist;
        // With a null or empty list the old_* arrays stay null. createDialogArea reads them only
        // inside the same non-empty guard.
        if(fddbrResumelist!=null&&fddbrResumelist.size()!=0){
            old_view = new Button[fddbrResumelist.size()];
            old_branchLabel_21  = new Label[fddbrResumelist.size()];

            old_branchData1 = new GridData[fddbrResumelist.size()];

            old_branchText_startdate = new Text[fddbrResumelist.size()];
            old_branchData2 = new GridData[fddbrResumelist.size()];

            old_branchLabel_1 = new Label[fddbrResumelist.size()];
            old_branchText_enddate = new Text[fddbrResumelist.size()];
            old_branchData3 = new GridData[fddbrResumelist.size()];

            old_branchLabel_2 = new Label[fddbrResumelist.size()];
            old_branchData4 = new GridData[fddbrResumelist.size()];

            old_branchText_danwei = new Text[fddbrResumelist.size()];
            old_branchData5 = new GridData[fddbrResumelist.size()];

            old_branchLabel_3 = new Label[fddbrResumelist.size()];
            old_branchData6 = new GridData[fddbrResumelist.size()];

            old_branchText_job = new Text[fddbrResumelist.size()];
            old_branchData7 = new GridData[fddbrResumelist.size()];
        }
    }

    /**
     * 初始化
     */
    @Override
    protected Control createDialogArea(Composite parent) {
        // Any exception while building the form is printed, and the method then returns null
        // instead of the area.
        try {
            // The superclass builds the standard dialog area composite; the whole form is placed
            // inside it.
            container = (Composite) super.createDialogArea(parent);
            container.setLayout(new FillLayout());
            // Both scroll bars move 15 pixels per step.
            ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
            scrolledComposite.getVerticalBar().setIncrement(15);
            scrolledComposite.getHorizontalBar().setIncrement(15);
            // Only horizontal expansion is on, so the width follows the viewport while the height
            // comes from the explicit group.setSize calls further down.
            scrolledComposite.setExpandHorizontal(true);

            // Placed at 0,0 because a ScrolledComposite positions its content by location and size
            // rather than by a layout.
            group = new Group(scrolledComposite,SWT.NONE);
            group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            group.setLocation(0, 0);
            GridLayout gridLayout410 = new GridLayout();
            gridLayout410.verticalSpacing = 0;
            gridLayout410.horizontalSpacing = 0;
            // The form is a 17-column grid with zero spacing. Thin separator labels in their own
            // cells draw the table lines, so each row's spans must add up to 17 for the columns to
            // stay aligned.
            gridLayout410.numColumns = 17;
            group.setLayout(gridLayout410);
            
            // Title cell spanning all 17 columns, 45 pixels high.
            Label label_184 = new Label(group, SWT.NONE);
            label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
            label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
            gd_label_184.heightHint = 45;
            label_184.setLayoutData(gd_label_184);
            label_184.setText("执法人员信息表");
            
            // A full-width horizontal separator acts as a table border line between rows.
            Label label_183 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_183.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
            
            // Vertical separator, 30 pixels high, forming the left edge of the note row. Together
            // with the 15-column composite and the right-hand separator the row fills 17 columns.
            Label label_181 = new Label(group, SWT.SEPARATOR);
            label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
            gd_label_181.heightHint = 30;
            label_181.setLayoutData(gd_label_181);
            
            Composite composite_3 = new Composite(group, SWT.NONE);
            composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
            GridLayout gridLayout_5 = new GridLayout();
            gridLayout_5.numColumns = 3;
            // The note text sits in the first of three columns; the two empty labels fill the
            // other cells.
            composite_3.setLayout(gridLayout_5);
            
            Label label_25 = new Label(composite_3, SWT.NONE);
            label_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
            label_25.setText("（注：带*的项目必须填）");
            
            new Label(composite_3, SWT.NONE);
            
            new Label(composite_3, SWT.NONE);
            
            Label label_182 = new Label(group, SWT.SEPARATOR);
            label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
            gd_label_182.heightHint = 30;
            label_182.setLayoutData(gd_label_182);
            
            Label label_122 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_122.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
            
            Label label_124 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_124.heightHint = 30;
            label_124.setLayoutData(gd_label_124);
            label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Caption cells span 3 columns, and the input next to each one takes a single column.
            Label label_120 = new Label(group, SWT.NONE);
            label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_120.setText("执法人员（*）");
            
            Label label_125 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_125.heightHint = 30;
            label_125.setLayoutData(gd_label_125);
            label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Name field, limited to 20 characters; checkInput2 requires it to be non-empty.
            text_cerdit_person = new Text(group, SWT.BORDER);
            text_cerdit_person.setTextLimit(20);
            text_cerdit_person.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_cerdit_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            
            Label label_126 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_126.heightHint = 30;
            label_126.setLayoutData(gd_label_126);
            label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_121 = new Label(group, SWT.NONE);
            label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
            label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_121.setText("电话（*）");
            
            Label label_127 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_127.heightHint = 30;
            label_127.setLayoutData(gd_label_127);
            label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            text_mobile = new Text(group, SWT.BORDER);
            text_mobile.setTextLimit(13);
            text_mobile.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_mobile.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            
            // Empty labels are filler cells that complete the 17-column row.
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_87 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_87.heightHint = 30;
            label_87.setLayoutData(gd_label_87);
            label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Blank label spanning 3 columns and 11 rows with a width hint of 1. It reserves that
            // block of the grid, so the following rows flow around it.
            Label canvas = new Label(group,SWT.NONE);
            canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
            gd_canvas.widthHint = 1;
            canvas.setLayoutData(gd_canvas);
            
            Label label_129 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_129.heightHint = 30;
            label_129.setLayoutData(gd_label_129);
            label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            
            // Separators spanning two rows draw a vertical line through the horizontal rule and
            // the next field row.
            Label label_114 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_114.heightHint = 30;
            label_114.setLayoutData(gd_label_114);
            label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Horizontal rules with the same column spans as the fields below them, so the lines
            // meet at the vertical separators.
            Label label_123 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_123.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_115 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_115.heightHint = 30;
            label_115.setLayoutData(gd_label_115);
            label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_133 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_116 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_116.heightHint = 30;
            label_116.setLayoutData(gd_label_116);
            label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_140 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_117 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_117.heightHint = 30;
            label_117.setLayoutData(gd_label_117);
            label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_138 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_100 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_100.heightHint = 30;
            label_100.setLayoutData(gd_label_100);
            label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_119 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_119.heightHint = 30;
            label_119.setLayoutData(gd_label_119);
            label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            
            Label label_112 = new Label(group, SWT.NONE);
            label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_112.setText("性别");
            
            Composite composite2 = new Composite(group, SWT.NONE);
            composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            composite2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            GridLayout gridLayout_1 = new GridLayout();
            gridLayout_1.numColumns = 2;
            composite2.setLayout(gridLayout_1);
            
            // Selected at creation, so a new record defaults to sex "0" unless the other radio is
            // chosen or setTextData loads "1".
            button = new Button(composite2, SWT.RADIO);
            button.setLayoutData(new GridData(46, SWT.DEFAULT));
            button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            button.setText("男");
            button.setSelection(true);
            
            button1 = new Button(composite2, SWT.RADIO);
            button1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            button1.setText("女");
            
            
            Label label_113 = new Label(group, SWT.NONE);
            label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
            label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_113.setText("手机（*）");
            
            // Field under the 手机 label, limited to 11 characters.
            text_phone = new Text(group, SWT.BORDER);
            text_phone.setTextLimit(11);
            text_phone.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_phone.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_105 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_105.heightHint = 30;
            label_105.setLayoutData(gd_label_105);
            label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_111 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_106 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_106.heightHint = 30;
            label_106.setLayoutData(gd_label_106);
            label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_134 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_107 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_107.heightHint = 30;
            label_107.setLayoutData(gd_label_107);
            label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_141 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_108 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_108.heightHint = 30;
            label_108.setLayoutData(gd_label_108);
            label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_139 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_109 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_109.heightHint = 30;
            label_109.setLayoutData(gd_label_109);
            label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_110 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_110.heightHint = 30;
            label_110.setLayoutData(gd_label_110);
            label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_103 = new Label(group, SWT.NONE);
            label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_103.setText("身份证号（*）");
            
            // ID number field, limited to 18 characters; in new mode checkInput2 also requires
            // exactly 18 after trimming.
            text_id_number2 = new Text(group, SWT.BORDER);
            text_id_number2.setTextLimit(18);
            text_id_number2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_id_number2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            
            Label label_104 = new Label(group, SWT.NONE);
            label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
            label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_104.setText("现任职务（*）");
            
            // Current-duty field, limited to 20 characters, required by checkInput2.
            text_duty = new Text(group, SWT.BORDER);
            text_duty.setTextLimit(20);
            text_duty.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
            text_duty.setLayoutData(gd_text_4);
            
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_96 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_96.heightHint = 30;
            label_96.setLayoutData(gd_label_96);
            label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_102 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_102.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_97 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_97.heightHint = 30;
            label_97.setLayoutData(gd_label_97);
            label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_135 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_98 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_98.heightHint = 30;
            label_98.setLayoutData(gd_label_98);
            label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_142 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_99 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_99.heightHint = 30;
            label_99.setLayoutData(gd_label_99);
            label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_143 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_118 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_118.heightHint = 30;
            label_118.setLayoutData(gd_label_118);
            label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_101 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_101.heightHint = 30;
            label_101.setLayoutData(gd_label_101);
            label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_94 = new Label(group, SWT.NONE);
            label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_94.setText("创建人");
            
            // Creator field. setTextData fills it and locks it in every mode except null.
            text_user = new Text(group, SWT.BORDER);
            text_user.setTextLimit(100);
            text_user.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_user.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            
            Label label_1511 = new Label(group, SWT.NONE);
            label_1511.setText("录入时间");
            label_1511.setBackground(org.eclipse.wb.swt.SWTResourceManager
                    .getColor(SWT.COLOR_WHITE));
            
            // Entry-time field. In new mode setTextData fills it from PublicUtil.getNowDate and
            // makes it read-only.
            text_time = new Text(group, SWT.BORDER);
            text_time.setTextLimit(500);
            text_time.setBackground(org.eclipse.wb.swt.SWTResourceManager
                    .getColor(SWT.COLOR_WHITE));
            text_time
                    .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
            
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_86 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_86.heightHint = 30;
            label_86.setLayoutData(gd_label_86);
            label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_93 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_93.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_89 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_89.heightHint = 30;
            label_89.setLayoutData(gd_label_89);
            label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_136 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_90 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_90.heightHint = 30;
            label_90.setLayoutData(gd_label_90);
            label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_144 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_91 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_91.heightHint = 30;
            label_91.setLayoutData(gd_label_91);
            label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_145 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_128 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_128.heightHint = 30;
            label_128.setLayoutData(gd_label_128);
            label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_92 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_92.heightHint = 30;
            label_92.setLayoutData(gd_label_92);
            label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_85 = new Label(group, SWT.NONE);
            label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_85.setText("执法证号");
            
            // Law-enforcement certificate number; saveData copies it into cp with setCcpZfzh.
            text_num = new Text(group, SWT.BORDER);
            text_num.setTextLimit(100);
            text_num.setBackground(org.eclipse.wb.swt.SWTResourceManager
                    .getColor(SWT.COLOR_WHITE));
            text_num
                    .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
            text_num.setTextLimit(30);
            
            Label label_15 = new Label(group, SWT.NONE);
            label_15.setText("发证单位");
            label_15.setBackground(org.eclipse.wb.swt.SWTResourceManager
                    .getColor(SWT.COLOR_WHITE));
            
            // Issuing unit, limited to 500 characters; saved into cp with setCcpFzdw.
            text_company = new Text(group, SWT.BORDER);
            text_company.setTextLimit(500);
            text_company.setBackground(org.eclipse.wb.swt.SWTResourceManager
                    .getColor(SWT.COLOR_WHITE));
            text_company
                    .setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
            
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_81 = new Label(group, SWT.SEPARATOR);
            label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_81.heightHint = 30;
            label_81.setLayoutData(gd_label_81);
            
            Label label_84 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_84.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
            
            Label label_82 = new Label(group, SWT.SEPARATOR);
            label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
            gd_label_82.heightHint = 30;
            label_82.setLayoutData(gd_label_82);
            
            Label label_137 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
            
            Label label_146 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
            
            Label label_147 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
            
            Label label_130 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_130.heightHint = 30;
            label_130.setLayoutData(gd_label_130);
            label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_83 = new Label(group, SWT.SEPARATOR);
            label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
            gd_label_83.heightHint = 30;
            label_83.setLayoutData(gd_label_83);
            
            Label label_80 = new Label(group, SWT.NONE);
            label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_80.setText("所在单位（*）");
            
            // Unit field, limited to 100 characters and required by checkInput2. It spans 7
            // columns and 3 rows.
            text_work = new Text(group, SWT.BORDER);
            text_work.setTextLimit(100);
            text_work.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            text_work.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 3));
            
            Label label_79 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_79.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 19, 1));
            
            Label label_831 = new Label(group, SWT.SEPARATOR);
            label_831.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_831 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
            gd_label_831.heightHint = 30;
            label_831.setLayoutData(gd_label_831);
            
            Label label_801 = new Label(group, SWT.NONE);
            label_801.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_801.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label_801.setText("抽取权重（*）");
            
            Label label_1303 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_1303 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_1303.heightHint = 30;
            label_1303.setLayoutData(gd_label_1303);
            label_1303.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Created without READ_ONLY, so the user can type any text. Typed text that is not one
            // of the labels has no data attached, and checkInput2 rejects it.
            combo_weight = new Combo(group, SWT.BORDER);
            combo_weight.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
            
            new Label(group, SWT.NONE);
            
            new Label(group, SWT.NONE);
            
            Label label_1305 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_1305 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_1305.heightHint = 30;
            label_1305.setLayoutData(gd_label_1305);
            label_1305.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_792 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_792.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_792.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 19, 1));
            
            Label label_1198 = new Label(group, SWT.SEPARATOR);
            label_1198.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_1198.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
            
            Label label7 = new Label(group, SWT.NONE);
            label7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
            label7.setText("备注");
            
            Label label_1288 = new Label(group, SWT.SEPARATOR);
            label_1288.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_1288.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
            
            // Note field that wraps and scrolls vertically, 95 pixels high, limited to 500
            // characters.
            text_note = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
            text_note.setTextLimit(500);
            text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_text_248 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
            gd_text_248.heightHint = 95;
            text_note.setLayoutData(gd_text_248);
            
            Label label_199 = new Label(group, SWT.SEPARATOR);
            label_199.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_199.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
            
            Label label_27 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
            
            Label label_68 = new Label(group, SWT.SEPARATOR);
            GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
            gd_label_68.heightHint = 30;
            label_68.setLayoutData(gd_label_68);
            label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            
            // Red bold section heading spanning the 15 inner columns.
            Label label_67 = new Label(group, SWT.CENTER);
            label_67.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
            label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
            label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15,1));
            label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
            label_67.setText("执法经历");
                        
            Label label_69 = new Label(group, SWT.SEPARATOR);
            label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
            gd_label_69.heightHint = 30;
            label_69.setLayoutData(gd_label_69);
            
            
            Label label_66 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_66.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
            label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            Label label_62 = new Label(group, SWT.SEPARATOR);
            label_62.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));
            label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            // Header row for the entry list. A 368-pixel date-range caption and a 467-pixel
            // experience caption are followed by a filler and a rule spanning all 7 columns.
            Composite composite111 = new Composite(group, SWT.NONE);
            composite111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            composite111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,15, 1));
            GridLayout gridLayout_2 = new GridLayout();
            gridLayout_2.verticalSpacing = 0;
            gridLayout_2.marginWidth = 0;
            gridLayout_2.marginHeight = 0;
            gridLayout_2.horizontalSpacing = 0;
            gridLayout_2.numColumns = 7;
            composite111.setLayout(gridLayout_2);                   
            
            Label label111 = new Label(composite111, SWT.CENTER);
            GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
            gd_label111.widthHint = 368;
            label111.setLayoutData(gd_label111);
            label111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label111.setText("何时至何时"); 
            
            Label label_3111 = new Label(composite111, SWT.SEPARATOR);
            label_3111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            GridData gd_label_3111 = new GridData(SWT.FILL, SWT.FILL, false, false);
            gd_label_3111.heightHint = 30;
            label_3111.setLayoutData(gd_label_3111);
            
            Label label_1111 = new Label(composite111, SWT.CENTER);
            GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
            gd_label_1111.widthHint = 467;
            label_1111.setLayoutData(gd_label_1111);
            label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_1111.setText("执法经历"); 
            
            Label label_2111 = new Label(composite111, SWT.CENTER);
            label_2111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            label_2111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_2111.setText(""); 
            
            Label label_51111 = new Label(composite111, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_51111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_51111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));

            Label label_65 = new Label(group, SWT.SEPARATOR);
            label_65.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1, 2));
            label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            
            
            // Starts at 24 pixels high; the loop below and addOperation replace heightHint once
            // rows exist.
            composite_4 = new Composite(group, SWT.NONE);
            composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false,15, 1);
            gd_composite_4.heightHint = 24;
            composite_4.setLayoutData(gd_composite_4);
            GridLayout gridLayout_6 = new GridLayout();
            gridLayout_6.numColumns = 8;
            gridLayout_6.verticalSpacing = 0;
            gridLayout_6.marginWidth = 0;
            gridLayout_6.marginHeight = 0;
            gridLayout_6.horizontalSpacing = 0;
            composite_4.setLayout(gridLayout_6);
            
            // Builds one read-only row per listed entry, in list order. The widgets are created in
            // the same order as the 8 grid columns.
            if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
                for (int i = 0; i < fddbrResumelist.size(); i++) {
                    CheckPersonResume binfo = new CheckPersonResume();
                    // Each element must be a CheckPersonResume, or the cast throws and the catch
                    // ends the build.
                    binfo = (CheckPersonResume) fddbrResumelist.get(i);             
                    // Leading filler cell of the row.
                    old_branchLabel_21[i] = new Label(composite_4, SWT.NONE);
                    old_branchLabel_21[i].setLayoutData(old_branchData1[i]);
                    old_branchLabel_21[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));


                    // Start date, shown disabled and limited to 7 characters. The end date below
                    // uses the same settings.
                    old_branchText_startdate[i] = new Text(composite_4, SWT.BORDER);
                    old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
                    old_branchData2[i].widthHint = 143;
                    old_branchText_startdate[i].setLayoutData(old_branchData2[i]);
                    old_branchText_startdate[i].setText(binfo.getBeginDate());
                    old_branchText_startdate[i].setTextLimit(7);
                    old_branchText_startdate[i].setEnabled(false);

                    old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
                    old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(
                    SWT.COLOR_WHITE));

                    // The dashes fill the cell between the start and end dates.
                    old_branchLabel_1[i].setText("---------------");
                    old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
                    old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
                    old_branchData3[i].widthHint = 133;
                    old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
                    old_branchText_enddate[i].setText(binfo.getEndDate());
                    old_branchText_enddate[i].setTextLimit(7);
                    old_branchText_enddate[i].setEnabled(false);                    

                    // Vertical separator, 20 pixels high, between the dates and the experience
                    // text.
                    old_branchLabel_2[i] = new Label(composite_4, SWT.SEPARATOR);
                    old_branchData4[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
                    old_branchData4[i].heightHint = 20;
                    old_branchLabel_2[i].setLayoutData(old_branchData4[i]);
                    old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(
                    SWT.COLOR_WHITE));
                                                                                                                     

                    // Experience text, 461 pixels wide and disabled, so listed entries cannot be
                    // changed here.
                    old_branchText_danwei[i] = new Text(composite_4, SWT.BORDER);
                    old_branchData5[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
                    old_branchData5[i].widthHint = 461;
                    old_branchText_danwei[i].setLayoutData(old_branchData5[i]);
                    old_branchText_danwei[i].setText(binfo.getExperience());
                    old_branchText_danwei[i].setTextLimit(100);
                    old_branchText_danwei[i].setEnabled(false);                    
                    old_branchLabel_3[i] = new Label(composite_4, SWT.SEPARATOR);
                    old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
                    old_branchData6[i].heightHint = 24;
                    old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
                    old_branchLabel_3[i].setBackground(Display.getCurrent().getSystemColor(
                    SWT.COLOR_WHITE));              


                    // View button in the last column of the row.
                    old_view[i] = new Button(composite_4, SWT.CENTER);
                    old_branchData1[i] = new GridData(SWT.FILL, SWT.RIGHT, false, false);
                    old_branchData1[i].widthHint = 26;
                    old_view[i].setLayoutData(old_branchData1[i]);
                    old_view[i].setText("查看");                                         
                    // Copied into final locals so that each listener keeps its own entry's record
                    // ID and ID card, rather than whatever the loop reads last.
                    final String recordId = binfo.getRecordId();
                    final String idCard = binfo.getIdCard();
                    old_view[i].addSelectionListener(new SelectionAdapter() {
                        public void widgetSelected(SelectionEvent e) {

                            // Opens the detail dialog with the active workbench window's shell as
                            // parent, not with this dialog's shell.
                            CheckDialogSydw checkDialogSydw = new CheckDialogSydw(PlatformUI.getWorkbench()
                            .getActiveWorkbenchWindow().getShell(), recordId, idCard);
                            checkDialogSydw.open();
                        }
                    });
                }
                // add_branch_sum and delete_branch_sum are still 0 while the area is first built.
                // Three entries, for example, give 3 × 26 = 78 pixels of row area and a 1250 + 78
                // = 1328 pixel content height.
                gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist
                .size() - delete_branch_sum) * 26;
                composite_4.setLayoutData(gd_composite_4);
                // Layout is redone at once so the new height hint takes effect before the content
                // is sized.
                composite_4.layout();
                group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size()
                - delete_branch_sum) * 26);
                group.layout();
            }

            // Closing rule below the entry rows, spanning all 17 columns.
            Label label_180 = new Label(group, SWT.SEPARATOR |SWT.HORIZONTAL);
            label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_180.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
            
            // Blank spacer 94 pixels high that keeps the footer below the table.
            Label label_56 = new Label(group, SWT.NONE);
            label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_56.setText("          ");
            GridData gd_label_56 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
            gd_label_56.heightHint = 94;
            label_56.setLayoutData(gd_label_56);


            Label label_57 = new Label(group, SWT.NONE);
            label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
            label_57.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
            label_57.setText("示范机构 版权所有");

            // Runs only after every widget exists, because it fills the combo and writes into the
            // text fields and radios.
            setTextData();
            if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
                // Sets the final content size after setTextData has filled the fields. This gives
                // 1250 plus 26 per listed entry. With no entries, the content is fixed at 1250
                // high.
                group.setSize(962, 1250 + 26 * fddbrResumelist.size());
            } else
                group.setSize(962, 1250);
            // The content is attached only after its size is final, so the scroll range matches
            // that size.
            scrolledComposite.setContent(group);
            return container;
        } catch (Exception e) {
            // The failure is only printed; the method then returns null.
            e.printStackTrace();
        }
        return null;

    }

    /**
     * 增加一行
     */
    public void addOperation() {
        // Rejects a 31st row: when add_branch_sum is already 30 the user is told there are too
        // many entries, and nothing is added.
        if (add_branch_sum + 1 > 30) {
            SydjMessageDialog.openInformation(null, "", "添加简历过多！");
            return;
        }

        // Check box in the first column of an added row, where listed rows have a blank label.
        branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
        branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
        branchData1[add_branch_sum].widthHint = 26;
        branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
        branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));

        branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
        branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
        branchData2[add_branch_sum].widthHint = 80;
        branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
        // Start and end dates are pre-filled with PublicUtil.getMonth and limited to 7 characters.
        branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
        branchText_startdate[add_branch_sum].setTextLimit(7);

        branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
        branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));
        branchLabel_1[add_branch_sum].setText("-------");
        branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
        branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
        branchData3[add_branch_sum].widthHint = 80;
        branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
        branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
        branchText_enddate[add_branch_sum].setTextLimit(7);

        branchLabel_2[add_branch_sum] = new Label(composite_4, SWT.SEPARATOR);
        branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
        branchData4[add_branch_sum].heightHint = 20;
        branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
        branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));

        // Unit text of an added row, 461 pixels wide to line up with the experience column of
        // listed rows.
        branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
        branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
        branchData5[add_branch_sum].widthHint = 461;
        branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
        branchText_danwei[add_branch_sum].setTextLimit(100);
        branchLabel_3[add_branch_sum] = new Label(composite_4, SWT.SEPARATOR);
        branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
        branchData6[add_branch_sum].heightHint = 20;
        branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
        branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(
        SWT.COLOR_WHITE));

        // The job text grabs the remaining horizontal space, filling the eighth column.
        branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
        branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true, false);
        branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
        branchText_job[add_branch_sum].setTextLimit(100);
        // Incremented only after the slot is filled, so during the method add_branch_sum is the
        // index of the row being built.
        add_branch_sum++;

        // With listed entries every row uses 26 pixels; without them added rows use 25 each. For
        // example, 2 listed entries + 1 added - 0 deleted = 3 rows, giving a 78-pixel row area and
        // a group height of 1250 + 78 = 1328. Without listed entries the group stays 1250 high.
        if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
            gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size()
            - delete_branch_sum) * 26;
        } else {
            gd_composite_4.heightHint = (add_branch_sum - delete_branch_sum) * 25;
        }
        // The layout data is set again and the row area laid out, so the taller hint applies
        // before the content is resized.
        composite_4.setLayoutData(gd_composite_4);
        composite_4.layout();
        if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
            group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size()
            - delete_branch_sum) * 26);
        } else {
            group.setSize(962, 1250);
        }
        // Lays the content out again so rows below the entry area move down.
        group.layout();
    }

    /**
     * 赋值
     */
    protected void setTextData() {
        try {
            // Items are added from "100%" down to "0%", so index i holds the label for weight 10 -
            // i.
            combo_weight.add("100%");
            combo_weight.add("90%");
            combo_weight.add("80%");
            combo_weight.add("70%");
            combo_weight.add("60%");
            combo_weight.add("50%");
            combo_weight.add("40%");
            combo_weight.add("30%");
            combo_weight.add("20%");
            combo_weight.add("10%");
            combo_weight.add("0%");
            
            // Attaches the stored weight to each label as widget data keyed by that label.
            // checkInput2 and saveData look it up through the combo's current text.
            combo_weight.setData("100%", "10");
            combo_weight.setData("90%", "9");
            combo_weight.setData("80%", "8");
            combo_weight.setData("70%", "7");
            combo_weight.setData("60%", "6");
            combo_weight.setData("50%", "5");
            combo_weight.setData("40%", "4");
            combo_weight.setData("30%", "3");
            combo_weight.setData("20%", "2");
            combo_weight.setData("10%", "1");
            combo_weight.setData("0%", "0");
            
            // New mode: the creator and the current date are shown but cannot be changed, and the
            // weight defaults to index 0, "100%".
            if ("new".equals(state)) {
                text_user.setText(userName);
                text_user.setEditable(false);
                text_time.setText(PublicUtil.getNowDate());
                text_time.setEditable(false); 
                combo_weight.select(0);
            } else if ("old".equals(state)) {
                text_cerdit_person.setText((cp.getName() == null) ? "" : cp
                        .getName());
                text_cerdit_person.setEditable(false);

                text_id_number2.setText((cp.getIdCard() == null) ? "" : cp
                        .getIdCard());
                text_id_number2.setEditable(false);

                text_note.setText((cp.getNote() == null) ? "" : cp.getNote());
                text_note.setEditable(false);

                // Sex "0" selects 男 and "1" selects 女. Any other value leaves the default from
                // creation, with 男 selected.
                if ("0".equals(cp.getSex())) {
                        button.setSelection(true);
                        button1.setSelection(false);
                } else if ("1".equals(cp.getSex())) {
                        button1.setSelection(true);
                        button.setSelection(false);                               
                }
                   
              
                text_mobile.setText((cp.getMobile() == null) ? "" : cp.getMobile());
                text_mobile.setEditable(false);

                text_phone.setText((cp.getPhone() == null) ? "" : cp.getPhone());
                text_phone.setEditable(false);

                text_work.setText((cp.getWorkEnterprise() == null) ? ""
                        : cp.getWorkEnterprise());
                text_work.setEditable(false);
                text_duty.setText((cp.getDuty() == null) ? "" : cp.getDuty());
                text_duty.setEditable(false);
                text_num.setText((cp.getCcpZfzh() == null) ? "" : cp.getCcpZfzh());
                text_company.setText((cp.getCcpFzdw() == null) ? "" : cp.getCcpFzdw());

                text_time.setText((cp.getCreateDate() == null) ? "" : cp.getCreateDate());
                text_user.setText((cp.getCreateUser() == null) ? "" : cp.getCreateUser());
                
                // Maps the stored weight w to index 10 - w. For example, weight 7 selects index 3,
                // "70%", whose data is "7". Values outside 0 to 10 leave nothing selected.
                int weight = cp.getWeight();
                if(weight == 0){
                    combo_weight.select(10);
                }else if(weight == 1){
                    combo_weight.select(9);
                }else if(weight == 2){
                    combo_weight.select(8);
                }else if(weight == 3){
                    combo_weight.select(7);
                }else if(weight == 4){
                    combo_weight.select(6);
                }else if(weight == 5){
                    combo_weight.select(5);
                }else if(weight == 6){
                    combo_weight.select(4);
                }else if(weight == 7){
                    combo_weight.select(3);
                }else if(weight == 8){
                    combo_weight.select(2);
                }else if(weight == 9){
                    combo_weight.select(1);
                }else if(weight == 10){
                    combo_weight.select(0);
                }
                
                // Disabled rather than made read-only, because a Combo has no setEditable.
                combo_weight.setEnabled(false);
                    
                
                
            } else if ("edit".equals(state)) {
                // Edit mode: the record's values are loaded, and most fields stay editable.
                text_cerdit_person.setText((cp.getName() == null) ? "" : cp.getName());
                text_id_number2.setText((cp.getIdCard() == null) ? "" : cp.getIdCard());
                text_note.setText((cp.getNote() == null) ? "" : cp.getNote());
                if("0".equals(cp.getSex())){
                    button.setSelection(true);
                    button1.setSelection(false);
                }else if("1".equals(cp.getSex())){
                    button1.setSelection(true);
                    button.setSelection(false);                               
                }
             
               
                text_mobile.setText(cp.getMobile());
                text_phone.setText(cp.getPhone());
                text_work.setText(cp.getWorkEnterprise());
                text_duty.setText(cp.getDuty());
                text_num.setText((cp.getCcpZfzh() == null) ? "" : cp.getCcpZfzh());
                text_company.setText((cp.getCcpFzdw() == null) ? "" : cp.getCcpFzdw());

                text_time.setText(cp.getCreateDate());
               
                text_user.setText(cp.getCreateUser());
                
                
                // Name, ID number, entry time and creator are disabled, so they keep the loaded
                // values when saveData copies the form back.
                text_cerdit_person.setEnabled(false);
                text_id_number2.setEnabled(false);
                text_time.setEnabled(false);   
                text_user.setEnabled(false);
                
                // Same 10 - w index mapping as in view mode. A weight outside 0 to 10 leaves the
                // combo empty, and checkInput2 then refuses to save until a weight is chosen.
                int weight = cp.getWeight();
                if(weight == 0){
                    combo_weight.select(10);
                }else if(weight == 1){
                    combo_weight.select(9);
                }else if(weight == 2){
                    combo_weight.select(8);
                }else if(weight == 3){
                    combo_weight.select(7);
                }else if(weight == 4){
                    combo_weight.select(6);
                }else if(weight == 5){
                    combo_weight.select(5);
                }else if(weight == 6){
                    combo_weight.select(4);
                }else if(weight == 7){
                    combo_weight.select(3);
                }else if(weight == 8){
                    combo_weight.select(2);
                }else if(weight == 9){
                    combo_weight.select(1);
                }else if(weight == 10){
                    combo_weight.select(0);
                }
            }

        } catch (Exception e) {
            // Failures while filling are only printed, so the dialog still opens with whatever was
            // set before the exception.
            e.printStackTrace();
        }
    }

    /**
     * 校验输入框
     * 
     */
    protected boolean checkInput2() {
        // Checks run in on-screen order and stop at the first failure, which shows a warning and
        // moves the focus to that field. The name is checked by length only, without trimming.
        if (text_cerdit_person.getText().length() == 0) {
            SydjMessageDialog.openWarning(null, "", "请填写执法人姓名！");
            text_cerdit_person.setFocus();
            return false;
        }
        // The field under the 电话 label must be non-empty after trimming and then match
        // VerifyFunction.isPhoneNum.
        if (text_mobile.getText().trim().length() == 0) {
            SydjMessageDialog.openWarning(null, "", "电话不能为空！");
            text_mobile.setFocus();
            return false;
        }

        if (!VerifyFunction.isPhoneNum(text_mobile.getText())) {
            SydjMessageDialog.openWarning(null, "",
                    "电话格式不正确！（例如：010-12345678） ");
            text_mobile.setFocus();
            return false;
        }
        // No separate empty check here: whether an empty 手机 field passes depends only on
        // VerifyFunction.isPhoneNum.
        if (!VerifyFunction.isPhoneNum(text_phone.getText())) {
            SydjMessageDialog.openWarning(null, "", "手机格式不正确！ ");
            text_phone.setFocus();
            return false;
        }
        // The ID number is required in every mode; its length and format are checked only for new
        // records.
        if (text_id_number2.getText().trim().length() == 0) {
            SydjMessageDialog.openWarning(null, "", "身份证不能为空！");
            text_id_number2.setFocus();
            return false;
        }
        if ("new".equals(state)){
	        // Requires exactly 18 characters after trimming, then VerifyFunction.isIDnum.
	        if (text_id_number2.getText().trim().length() != 18) {
	            SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
	            text_id_number2.setFocus();
	            return false;
	        }
	
	        if (!VerifyFunction.isIDnum(text_id_number2.getText())) {
	            SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
	            text_id_number2.setFocus();
	            return false;
	        }
        }
        
      //新录入时校验身份证号与姓名是否一致
        String code = text_id_number2.getText().trim();
		String name = text_cerdit_person.getText();
		// Only new records with a non-blank ID number and name are checked remotely through
		// validIdnumber.
		if ("new".equals(state) && StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			String result = dataManage.validIdnumber(code, name);
	    	// Rejects only a non-null result that is neither "一致" nor starting with "-". A null
	    	// result or one starting with "-" lets the input pass.
	    	if (!"一致".equals(result) && result != null && !result.startsWith("-")) {
	    		SydjMessageDialog.openWarning(null, "", "该执法人员的身份证号或姓名有误，请重新填写！");
	            text_id_number2.setFocus();
	    		return false;
	    	}
		}
        
        if (text_duty.getText().length() == 0) {
            SydjMessageDialog.openWarning(null, "", "请填写现任职务！");
            text_duty.setFocus();
            return false;
        }
        if (text_work.getText().length() == 0) {
            SydjMessageDialog.openWarning(null, "", "请填写所在单位！");
            text_work.setFocus();
            return false;
        }
        // Fails when the combo text is not one of the labels: nothing selected gives an empty
        // text, and typed text has no attached data.
        if (combo_weight.getData(combo_weight.getText()) == null) {
            SydjMessageDialog.openWarning(null, "", "请选择抽取权重！");
            combo_weight.setFocus();
            return false;
        }
        // Reached only when every check above has passed, so saveData can parse the weight without
        // a null.
        return true;
    }

    /**
     * 保存
     */
    protected void saveData() {

        // The confirmation comes before validation. Declining, or failing a check, returns with
        // the dialog still open.
        if(!SydjMessageDialog.openConfirm(null, "", "确定要执行此操作吗？")){
            return ;
        }
        
        if(!checkInput2())
        	return ;

        // Edit mode writes the form into the existing cp, keeping whatever other properties it
        // already has.
        if ("edit".equals(state)) {

            cp.setName(text_cerdit_person.getText());

            cp.setIdCard(text_id_number2.getText());

            // Sex is written only when a radio is selected; otherwise cp keeps its earlier value.
            if(button.getSelection()){                                              
                cp.setSex("0");
            }else if(button1.getSelection()){
                cp.setSex("1");
            }
            cp.setPhone(text_phone.getText());

            cp.setMobile(text_mobile.getText());

            cp.setWorkEnterprise(text_work.getText());

            cp.setDuty(text_duty.getText());

            cp.setNote(text_note.getText());

            cp.setCcpZfzh(text_num.getText());
            cp.setCcpFzdw(text_company.getText());
            
            // Turns the label's data back into a number. For example, "80%" yields "8", which
            // parses to 8.
            cp.setWeight(Integer.parseInt((String)combo_weight.getData(combo_weight.getText())));
           
            
        } else {
            // Looks the trimmed ID number up within the current user's district code and group ID;
            // any match stops the save with a duplicate warning.
            ArrayList list = co.getCheckPersonByIdCard(text_id_number2.getText().trim(),
            GljgUserInfo.getInstance().getDistrictcode(),
            GljgUserInfo.getInstance().getGroupid());
            if (list != null && list.size() != 0) {
                SydjMessageDialog.openWarning(null, "",
                        "该执法人员的身份证号已经录入，请不要重复录入！");
                text_id_number2.setFocus();
                return;
            }
            // A new CreditCheckPerson is built, so nothing from a cp passed to the constructor
            // carries over.
            cp = new CreditCheckPerson();
            cp.setName(text_cerdit_person.getText());
            cp.setIdCard(text_id_number2.getText());
            if(button.getSelection()){                                              
                cp.setSex("0");
            }else if(button1.getSelection()){
                cp.setSex("1");
            }
            cp.setPhone(text_phone.getText());
            cp.setMobile(text_mobile.getText());
            cp.setWorkEnterprise(text_work.getText());
            cp.setDuty(text_duty.getText());
            cp.setNote(text_note.getText());
            // Group and district come from the GljgUserInfo singleton, the same values used in the
            // duplicate lookup.
            cp.setGroupId(GljgUserInfo.getInstance().getGroupid());
            cp.setDistrictCode(GljgUserInfo.getInstance().getDistrictcode());
            cp.setCcpZfzh(text_num.getText());
            cp.setCcpFzdw(text_company.getText());
            // Creator and entry time are taken from the form fields that setTextData filled in new
            // mode.
            cp.setCreateUser(text_user.getText());
            cp.setCreateDate(text_time.getText());
            
            cp.setWeight(Integer.parseInt((String)combo_weight.getData(combo_weight.getText())));
        }

        ArrayList saveResumelist = new ArrayList();
        // Only new mode stores the record through CheckOperation. With any other state the shell
        // is just disposed, and the caller reads the built cp through getCp.
        if ("new".equals(state)) {


            co.saveCheckPersonResume(cp, saveResumelist, newFLag,apply_type);

            // The shell is disposed directly rather than through the dialog's close path; the
            // isDisposed check avoids disposing it twice.
            if(!this.getShell().isDisposed())
               this.getShell().dispose();

        } else {

            if(!this.getShell().isDisposed())
              this.getShell().dispose();
        }

    }

    /**
     * JFace routes every button-bar button here. OK does not reach super.buttonPressed, so the
     * dialog stays open unless saveData disposes the shell.
     */
    @Override
    protected void buttonPressed(int buttonId) {

        if (buttonId == IDialogConstants.CANCEL_ID) {

            returnValue = 1;// 返回值为1，表示窗口关闭时为取消

            // The superclass handles CANCEL_ID by closing the dialog with the cancel code.
            super.buttonPressed(buttonId);

        }
        if (buttonId == IDialogConstants.OK_ID) {

            // All closing on OK happens inside saveData, and only after a successful save.
            saveData();

        }

    }

    /**
     * In "old" mode the single close button has CANCEL_ID and therefore
     * behaves as cancel. A null state gets the OK and cancel buttons.
     */
    protected void createButtonsForButtonBar(Composite parent) {
        if ("old".equals(state)) {
            createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
        } else {
            // Edit, new and null states get OK (确 定) and cancel (取 消), both created with default
            // set to false.
            createButton(parent, IDialogConstants.OK_ID, "确 定", false);
            createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
        }
    }

    /**
     * The fixed 950 × 700 window is smaller than the 962-pixel-wide content, so the form scrolls
     * in both directions.
     */
    protected Point getInitialSize() {
        return new Point(950, 700);
    }

    @Override
    protected void initializeBounds() {
        // The superclass sets the size from getInitialSize first, so that PublicUtil.setCenter
        // works with the final bounds.
        super.initializeBounds();
        Shell newShell = this.getShell();
        PublicUtil.setCenter(newShell);
        // The title follows the state; with a null state no title is set.
        if ("old".equals(state)) {
            newShell.setText("执法人员信息查看");
        } else if ("edit".equals(state)) {
            newShell.setText("执法人员信息修改");
        } else if ("new".equals(state)) {
            newShell.setText("执法人员信息录入");
        }
    }
}
