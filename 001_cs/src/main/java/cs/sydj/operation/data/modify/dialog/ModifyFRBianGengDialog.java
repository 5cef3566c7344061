/*
 * Shows and saves a change application for one unit's legal-person registration as a scrollable
 * SWT form on a 20-column grid. createDialogArea lays out the header, the change-item area (item
 * rows in composite_7, their reasons in composite_31) and the opinion, certificate and contact
 * blocks, and calls a createComposite_* builder for each record in biangenglist. The "+", "—" and
 * item-combo listeners add placeholder rows, turn them into item panels or dispose ticked rows,
 * while tempSum keeps the count. saveData turns the live panels into new BianGengFRInfo records
 * and validates them. save logs before/after differences, hands everything to
 * mod.saveBianGengInfo, and on success refreshes local data and closes.
 */
package cs.sydj.operation.data.modify.dialog;

import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.shouli.biangeng.BianGengFRInfo;
import com.swtdesigner.SWTResourceManager;
import cs.sydj.common.CalendarDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.sysmanage.jbdwmanage.SysJBDWTreeDialog;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * JFace dialog built around a BianGengFRInfo record, a change list and a SydwInfo. The two
 * constructors differ only in whether these come from the caller.
 *
 * Dialog showing the legal-person change application form. It is laid out on a 20-column grid
 * inside a scrolled area and prefilled from frinfo and the items in biangenglist. Every row of the
 * grid must add up to 20 columns, counting cells that still span down from rows above.
 *
 * Dialog whose name-change block shows a unit's names either from sydwinfo or from the change
 * entries in biangenglist.
 *
 * 法人库进行变更的对话框
 */
public class ModifyFRBianGengDialog extends Dialog {
	
	/**
	 * Five date fields (text_5, text_7, text_9, text_13, text_16) are made non-editable in
	 * createDialogArea. Their text comes from frinfo or from the CalendarDialog that the 日历 button
	 * beside each one opens with that field.
	 */
	private Text text_5; // 领证日期
	private Text text_7; // 发证日期
	/**
	 * The three signature fields are prefilled from APPROVER, AUDITOR and ACCEPTOR, and
	 * checkInput2 requires all three. save logs a change entry for any of them that differs from
	 * frinfo.
	 */
	private Text text_17555; // 核准人
	private Text text_12555; // 审核人
	private Text text_8555; // 受理人
	/**
	 * Each reason field starts with a prompt such as "住所的变更理由是：". saveData rejects a field that is
	 * empty or still equal to that exact prompt. On reload the stored reason replaces the prompt.
	 */
	private Text text_83; // 举办单位变更理由
	private Text text_82; // 开办资金变更理由
	private Text text_81; // 经费来源变更理由
	private Text text_80; // 法定代表人变更理由
	private Text text_79; // 宗旨和业务范围变更理由
	private Text text_78; // 住所变更理由
	private Text text_77; // 名称变更理由
	/**
	 * text_76 is the editable 其他举办单位 input. saveData appends it to text_75 as "first##other##",
	 * and createComposite_jbdw splits that form again on reload.
	 */
	private Text text_76; // 举办单位次类别
	private Text text_75; // 举办单位
	private Text text_74;
	/**
	 * Read-only before-value of the 举办单位 panel, built as the first unit, then "、", then the other
	 * units.
	 */
	private Text text_70;
	/**
	 * Capped at 13 characters; saveData also requires it to pass VerifyFunction.isMoneyNum.
	 */
	private Text text_72; // 开办资金
	/**
	 * Read-only before-value of the 开办资金 panel. For a new item it comes from ASSETS_SUM; on reload
	 * it comes from the record's FROM_INFO.
	 */
	private Text text_71;
	private Text text_69; // 经费来源次类别
	/**
	 * Each display string of combo_5 is also a data key. The prompt entry maps to null, which
	 * saveData reads as "nothing chosen".
	 */
	private Combo combo_5; // 经费来源
	private Text text_68;
	/**
	 * Read-only before-value of the 经费来源 panel, shown as "source、additional".
	 */
	private Text text_65;
	private Text text_67; // 法定代表人
	/**
	 * Read-only before-value of the 法定代表人 panel, from FDDBR_NAME or the record's FROM_INFO.
	 */
	private Text text_66;
	private Text text_64; // 宗旨和业务范围
	/**
	 * Read-only, wrapping before-value of the 宗旨和业务范围 panel.
	 */
	private Text text_61;
	private Text text_63; // 住所
	/**
	 * Read-only before-value of the 住所 panel, from ADDRESS or the record's FROM_INFO.
	 */
	private Text text_62;
	/**
	 * When text_58, text_59 or text_60 is null, the second, third or other name row is absent.
	 * addMingChengItem fills the first null one, deleteMingChengItem and deleteItem set them back
	 * to null, and saveData reads only the non-null ones.
	 */
	private Text text_60 = null; // 第四名称
	private Text text_59 = null; // 第三名称
	private Text text_58 = null; // 第二名称
	/**
	 * Created with every name panel and never nulled, so saveData always validates it while
	 * composite_mingcheng is set.
	 */
	private Text text_57; // 第一名称
	/**
	 * text_56, text_55, text_54 and text_15 show the other, third, second and first current names,
	 * read-only. Each is created only when that name has a non-empty source value, except the
	 * first name taken from a record, which has no emptiness check.
	 */
	private Text text_56;
	private Text text_55;
	private Text text_54;
	private Text text_15;
	private Text text_14; // 受理意见
	private Text text_16; // 受理日期
	private Text text_11; // 审核意见
	private Text text_13; // 审核日期
	private Text text_10; // 核准意见
	private Text text_9; // 核准日期
	private Text text_6; // 发证人
	private Text text_4; // 领证人
	private Text text_3; // 备注
	private Text text_2; // 法定代表人
	private Text text_1; // 联系电话
	private Text text; // 联系人
	/**
	 * Within this class only index 0 is assigned. createComposite_jbdw writes into it the part of
	 * the stored TO_INFO before the first "##".
	 */
	private String[] itemStr = new String[19];
	
	/**
	 * The seven-argument constructor replaces this object. createDialogArea prefills the header,
	 * opinion and certificate fields from it. save compares every field against it and copies its
	 * APPLY_ID and ID into the saved record.
	 */
	private BianGengFRInfo frinfo = new BianGengFRInfo();
	/**
	 * Raw list whose elements are cast to BianGengFRInfo wherever it is read. It holds the stored
	 * change records: one per item, plus up to four name records (第一名称的变更 to 第四名称的变更). It drives
	 * the panels built at start, supplies FROM_INFO to saveData, and is the old side of the
	 * comparison in save.
	 */
	private ArrayList biangenglist = new ArrayList();
	/**
	 * Its saveBianGengInfo call in save does the persistence; only a returned "true" counts as
	 * success.
	 */
	DataModifyOperation mod = new DataModifyOperation();

	/**
	 * Set in createDialogArea. The calendar listeners add its location and its shell's location
	 * when placing the calendar popup.
	 */
	private Composite container = null;
	/**
	 * Two-column parent of every item row: the placeholders from createCompositeTemp and the
	 * panels from the createComposite_* builders. Rows appear in creation order.
	 */
	private Composite composite_7;
	/**
	 * Holds only the 变更理由 heading between two rules; nothing is added to it later.
	 */
	private Composite composite_30;
	/**
	 * Two-column parent of the reason panels. Each item row in composite_7 has its partner here,
	 * and the two are created and disposed together.
	 */
	private Composite composite_31;

	/**
	 * The per-panel arrays from here down all have length 7. An index of 7 or more throws
	 * ArrayIndexOutOfBoundsException, so resize them all together if one changes.
	 */
	//变更项创建
	final Composite[] composite_temp = new Composite[7];                          //保存当前的父Composite，用以取得变更原因面板

	/**
	 * Indexed like composite_temp: slot i of every array below belongs to the same placeholder
	 * row. A slot counts as free once composite_temp[i] is null, and composite_temp_reason[i] is
	 * nulled with it.
	 */
	final GridLayout[] gridLayout_comp_temp = new GridLayout[7];                   //记录父Composite 的GridLayout

	/**
	 * deleteItem reads this checkbox to decide whether placeholder row i is removed.
	 */
	final Button[] button_temp = new Button[7];                               //保存当前的button 及其Data 和Visible
	final GridData[] button_temp_Data = new GridData[7];

	/**
	 * Item picker of placeholder row i; addItemAddListener binds its selection to slot i.
	 */
	Combo[] combo_temp = new Combo[7];                                 //防止每次都要现场创建
	final GridData[] combo_temp_Data = new GridData[7];

	final Label[] tempLabel_1 = new Label[7];                                  //saving Label in case new Label is created every time
	final GridData[] tempLabel_1_Data = new GridData[7];
		//原登记事项
	Text[] biangeng_before = new Text[7];
	/**
	 * The before field of a placeholder row stays empty and non-editable; it only keeps the row
	 * aligned with the item panels.
	 */
	final GridData[] biangeng_before_Data = new GridData[7];
		//变更后事项
	final Label[] tempLabel_2 = new Label[7];
	final GridData[] tempLabel_2_Data = new GridData[7];
	/**
	 * The after field of a placeholder row. saveData reads no placeholder widget, so text typed
	 * here is not saved.
	 */
	Text[] biangeng_after = new Text[7];
	final GridData[] biangeng_after_Data = new GridData[7];
	/**
	 * Horizontal rule closing each placeholder row across all six of its columns.
	 */
	final Label[] tempLabel_3 = new Label[7];    
	
		//第二部分：变更理由
	final  Composite [] composite_temp_reason=new Composite [7];    //表示整个变更原因面板
	/**
	 * Reason box of a placeholder row, inside composite_temp_reason[i] under composite_31.
	 */
	Text [] biangeng_temp_reason=new Text[7];
	final GridData[] biangeng_temp_reason_Data=new GridData[7];
	
	/**
	 * Limits panel creation for the length-7 arrays above: a new panel is stored only while it is
	 * below 7.
	 */
	/**
	 * Counts the change-item panels built from biangenglist when the dialog area is created.
	 */
		//变更个数
	private int tempSum = 0;// 表示最多创建的面板的索引，为了存储已经创建的面板的参数 //已增加的变更项的个数
	
	/**
	 * Read-only texts showing each item's label, one per item panel, set once by its builder.
	 */
	private Text text_mingcheng                   ;
	private Text text_zhusuo                      ;
	private Text text_zzywfw                      ;
	private Text text_fddbr                       ;
	private Text text_jfly                        ;
	private Text text_kbzj                        ;
	private Text text_jbdw                        ;
		//创建“名称的变更”项
	private Button button_mingcheng                ;
    /**
     * Non-null exactly while a name panel exists. addItemAddListener uses this to refuse a second
     * one, and saveData uses it to decide whether name items are collected. The same rule holds
     * for the six other composite_ item fields below.
     */
    private Composite composite_mingcheng                ;
    /**
     * Reason panel of the name item under composite_31. composite_13 to composite_18 play the same
     * part for the other items.
     */
    private Composite composite_12                ;
		//创建“住所的变更”项
	private Button button_zhusuo                   ;
    private Composite composite_zhusuo                ;
    private Composite composite_13                ;
		//创建“宗旨和业务范围的变更”项
	private Button button_zzywfw                   ;
    private Composite composite_zzywfw                ;
    private Composite composite_14                ;
		//创建“法定代表人的变更”项
	private Button button_fddbr                    ;
    private Composite composite_fddbr                ;
    private Composite composite_15                ;
		//创建“经费来源的变更”项
	private Button button_jfly                     ;
    private Composite composite_jfly                ;
    private Composite composite_16                ;
		//创建“开办资金的变更”项
	private Button button_kbzj                     ;
    private Composite composite_kbzj                ;
    private Composite composite_17                ;
		//创建“举办单位的变更”项
	private Button button_jbdw                     ;
    private Composite composite_jbdw                ;
    private Composite composite_18                ;
    /**
     * Three-column grid inside the name panel that holds the proposed names: each row has a
     * checkbox or spacer, a caption and an input.
     */
    private Composite composite_9;
	/**
	 * button_6, button_7 and button_8 tick the second, third and other name rows for
	 * deleteMingChengItem; label_52, label_53 and label_56 are their captions.
	 */
	private Button button_6;
	private Label label_52;
	private Button button_7;
	private Label label_53;
	private Button button_8;
	private Label label_56;
	
	int text_mingcheng_height=0;
	
	/**
	 * When false, neither the 确 定 button inside the form nor the button-bar OK is shown, so
	 * saveData cannot be reached from the dialog.
	 */
	private boolean OkButtonFlag=false;
	
	/**
	 * Both strings are passed unchanged to mod.saveBianGengInfo in save.
	 */
	String applyType="";
	String applydate="";
	
	/* 事业单位的详细信息 */
	private SydwInfo sydwinfo=new SydwInfo();
	
	/* 获取别的类的方法 */
	WithinputDataManage dataManage=new WithinputDataManage();

	/**
	 * Keeps the caller's objects in fields. frinfo, biangenglist and sydwinfo must be non-null,
	 * because createDialogArea and the builders call their methods without checks.
	 */
	public ModifyFRBianGengDialog(Shell parentShell, BianGengFRInfo frinfo, ArrayList biangenglist, SydwInfo sydwinfo,
			boolean OkButtonFlag, String applyType, String applydate) {
		super(parentShell);
		// Replaces the style bits set by the Dialog constructor with exactly these two, before the
		// shell exists.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
		this.biangenglist = biangenglist;
		this.OkButtonFlag = OkButtonFlag;
		this.sydwinfo = sydwinfo;
		this.applyType = applyType;
		this.applydate = applydate;
	}

	/**
	 * Leaves frinfo, biangenglist and sydwinfo as new empty objects and OkButtonFlag false. The
	 * form therefore opens with one placeholder row and no save button.
	 */
	public ModifyFRBianGengDialog(Shell parentShell) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}
	


	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The composite returned by Dialog gets a FillLayout so the scrolled area below takes all
		// of it.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// The whole form lives inside this scroller; its content is the white group created next.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// An arrow click on either bar scrolls by 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is on. The content is stretched to the viewport width, while
		// its height stays at what setSize gives it below.
		scrolledComposite.setExpandHorizontal(true);
		
		final Group  group = new Group(scrolledComposite,SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0,0);
		// Zero spacing lets the separator labels meet edge to edge and draw the table's grid
		// lines. Every control added to group must fit this 20-column plan.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		
		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spanning all 20 columns, the title fills a row by itself; the 45-pixel height hint sets
		// that row's height.
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 20, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人变更登记申请书");
		
		// A full-width rule under the title.
		final Label label_69 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_69.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));
		
		// The header rows follow one pattern: a left border separator, four empty filler labels, a
		// 14-column content composite and a right border separator. That is 1 + 4 + 14 + 1 = 20
		// columns, so the next control starts a new row.
		final Label label_68 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Holds the required-field note and the in-form 确 定 button; its three-column layout has
		// two children.
		final Composite composite_19 = new Composite(group, SWT.NONE);
		composite_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_19 = new GridLayout();
		gridLayout_19.numColumns = 3;
		composite_19.setLayout(gridLayout_19);
		
		final Label label_25_1 = new Label(composite_19, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25_1.setText("（注：带*的项目必须填）");
		
		final Button button_6_1 = new Button(composite_19, SWT.NONE);
		// Default width and a 20-pixel height hint.
		button_6_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6_1.setText("确 定");
		// The in-form button is created either way and only hidden, so GridLayout still reserves
		// its space.
		if(OkButtonFlag){
			button_6_1.setVisible(true);
		}else{
			button_6_1.setVisible(false);
		}
		
		// Right border of this row; 1 + 4 + 14 + 1 reaches 20.
		final Label label_68_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_1.heightHint = 30;
		label_68_1.setLayoutData(gd_label_68_1);
		label_68_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_1.setText("Label");
		
		// Full-width rule between the note row and the column headings.
		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_183.setLayoutData(gd_label_183);
		
		// Left border of the heading row, which repeats the 1 + 4 + 14 + 1 pattern.
		final Label label_68_2 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_2.heightHint = 30;
		label_68_2.setLayoutData(gd_label_68_2);
		label_68_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_2.setText("Label");
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Column headings for the item rows: add button, remove button, 变更事项, separator, 原登记情况,
		// separator, 拟变更情况, and a seven-column rule under them.
		final Composite composite_20 = new Composite(group, SWT.NONE);
		composite_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 14, 1));
		final GridLayout gridLayout_20 = new GridLayout();
		gridLayout_20.verticalSpacing = 0;
		gridLayout_20.marginWidth = 0;
		gridLayout_20.marginHeight = 0;
		gridLayout_20.horizontalSpacing = 0;
		gridLayout_20.numColumns = 7;
		composite_20.setLayout(gridLayout_20);
		
		// Adds a placeholder row through createCompositeTemp; its listener is attached near the
		// end of this method.
		final Button button_4_1 = new Button(composite_20, SWT.NONE);
		final GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4.widthHint = 20;
		button_4_1.setLayoutData(gd_button_4);
		button_4_1.setText("+");
		
		// Removes every ticked row, placeholder or item panel, through deleteItem.
		final Button button_5 = new Button(composite_20, SWT.NONE);
		final GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");
		
		final Label label_46 = new Label(composite_20, SWT.CENTER);
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_46.widthHint = 199;
		label_46.setLayoutData(gd_label_46);
		label_46.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_46.setText("变更事项（*）");
		
		final Label label_91 = new Label(composite_20, SWT.SEPARATOR);
		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("Label");
		
		final Label label_47 = new Label(composite_20, SWT.CENTER);
		final GridData gd_label_47 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_47.widthHint = 356;
		label_47.setLayoutData(gd_label_47);
		label_47.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_47.setText("原登记情况（*）");
		
		final Label label_92 = new Label(composite_20, SWT.SEPARATOR);
		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92.setText("Label");
		
		// Only this heading grabs spare width, matching the after-value fields below, which also
		// grab.
		final Label label_54 = new Label(composite_20, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_54.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_54.setText("拟变更情况（*）");
		
		final Label label_55 = new Label(composite_20, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 7, 1));
		
		// Right border that closes the heading row at 20 columns.
		final Label label_68_3 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_68_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_68_3.heightHint = 30;
		label_68_3.setLayoutData(gd_label_68_3);
		label_68_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_68_3.setText("Label");
		
		// label_44 here and label_45 after composite_7 each span three rows, bracketing
		// composite_7, composite_30 and composite_31. The two rows after this one therefore add
		// only four fillers and a 14-column composite, because the spanning separators already
		// hold the first and last columns.
		final Label label_44 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_44.setLayoutData(gd_label_44);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Grows as item rows are added. Adding and removing rows call layout on it, on
		// composite_31 and on group.
		composite_7 = new Composite(group, SWT.NONE);
		composite_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_8 = new GridLayout();
		gridLayout_8.verticalSpacing = 0;
		gridLayout_8.marginWidth = 0;
		gridLayout_8.marginHeight = 0;
		gridLayout_8.horizontalSpacing = 0;
		gridLayout_8.numColumns = 2;
		composite_7.setLayout(gridLayout_8);
		
		final Label label_45 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_45.setLayoutData(gd_label_45);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		composite_30 = new Composite(group, SWT.NONE);
		composite_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 14, 1));
		final GridLayout gridLayout_80 = new GridLayout();
		gridLayout_80.numColumns = 2;
		gridLayout_80.verticalSpacing = 0;
		gridLayout_80.marginWidth = 0;
		gridLayout_80.marginHeight = 0;
		gridLayout_80.horizontalSpacing = 0;
		composite_30.setLayout(gridLayout_80);
		
		// The heading sits between two rules that span both columns.
		final Label label_51 = new Label(composite_30, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_51.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		final Label label_49 = new Label(composite_30, SWT.NONE);
		label_49.setLayoutData(new GridData(SWT.DEFAULT, 35));
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setText("    ");
		
		final Label label_48 = new Label(composite_30, SWT.NONE);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		label_48.setText("变 更 理 由（*）");
		
		final Label label_50 = new Label(composite_30, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// Reason panels are stacked here in the same order as their rows in composite_7.
		composite_31 = new Composite(group, SWT.NONE);
		composite_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 14, 1));
		final GridLayout gridLayout_81 = new GridLayout();
		gridLayout_81.verticalSpacing = 0;
		gridLayout_81.marginWidth = 0;
		gridLayout_81.marginHeight = 0;
		gridLayout_81.horizontalSpacing = 0;
		gridLayout_81.numColumns = 2;
		composite_31.setLayout(gridLayout_81);
		
		// Builds one panel per recorded item, prefilled from the record (flag false). Example:
		// records 第一名称的变更, 第二名称的变更 and 住所的变更 build a name panel and a 住所 panel, leaving tempSum at
		// 2.
		for(int i=0;i<biangenglist.size();i++){//遍历已有的变更事项，显示对应的控件
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo)biangenglist.get(i);
			// These are separate ifs, not else-ifs. Each record still matches at most one, since
			// the six names differ and the last test needs "名称的变更" inside the name.
			if("举办单位的变更".equals(bgfr.getITEM_NAME())){//举办单位
				createComposite_jbdw(bgfr,false);
				tempSum++;
			}
			if("开办资金的变更".equals(bgfr.getITEM_NAME())){//开办资金
				createComposite_kbzj(bgfr,false);
				tempSum++;
			}

			if("经费来源的变更".equals(bgfr.getITEM_NAME())){//经费来源
				createComposite_jfly(bgfr,false);
				tempSum++;
			}
			if("法定代表人的变更".equals(bgfr.getITEM_NAME())){//法定代表人
				createComposite_fddbr(bgfr,false);
				tempSum++;
			}
			if("宗旨和业务范围的变更".equals(bgfr.getITEM_NAME())){//宗旨和业务范围
				createComposite_zzywfw(bgfr,false);
				tempSum++;
			}
			if("住所的变更".equals(bgfr.getITEM_NAME())){//住所
				createComposite_zhusuo(bgfr,false);
				tempSum++;
			}
			// The four name records share one panel. The null check lets only the first of them
			// build it, and createComposite_mingcheng itself scans biangenglist for all four.
			if(composite_mingcheng==null&&bgfr.getITEM_NAME().contains("名称的变更")){//名称只生成一次
				createComposite_mingcheng(false);
				tempSum++;
			}

		}
			
		// Full-width rule ending the change-item area.
		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_43.setLayoutData(gd_label_43);

		final Label label_33 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_33.setLayoutData(gd_label_33);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Spans eight rows, the full height of the three opinion sections (3 + 3 + 2), so column 5
		// stays taken throughout them.
		final Label label_27 = new Label(group, SWT.WRAP | SWT.CENTER);
		final GridData gd_label_27 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_27.widthHint = 17;
		label_27.setLayoutData(gd_label_27);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setText("登记管理机关意见");

		// Each opinion section's first row is laid out as border (1), fillers (4), the spanning
		// caption in column 5, separator (1), vertical role caption (1), separator (1), opinion
		// text (10) and border (1), for 20 columns.
		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Spans two rows: the opinion text row and the signature row of its section.
		final Label label_14_2 = new Label(group, SWT.WRAP | SWT.CENTER);
		final GridData gd_label_14_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_2.widthHint = 17;
		label_14_2.setLayoutData(gd_label_14_2);
		label_14_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_2.setText("受理人");

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Wrapping opinion text capped at 500 characters; checkInput2 requires it.
		text_14 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_14.setTextLimit(500);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_14.heightHint = 80;
		text_14.setLayoutData(gd_text_14);
		// Text.setText rejects null, so each prefill is guarded; a null value leaves the field
		// empty.
		if(frinfo.getACCEPTOR_OPINION()!=null)
			text_14.setText(frinfo.getACCEPTOR_OPINION());

		final Label label_40 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_40.setLayoutData(gd_label_40);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Second row of the section. Columns 0, 5 to 8 and 19 are still held by spanning labels,
		// so four fillers, this six-column signature box, one empty label and the three-column
		// date box fill the rest.
		final Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_4.setLayout(gridLayout_4);

		final Label label_37_1_2 = new Label(composite_4, SWT.NONE);
		label_37_1_2.setLayoutData(new GridData());
		label_37_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_2.setText("签名：");

		text_8555 = new Text(composite_4, SWT.BORDER);
		text_8555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A 160-pixel width hint with default height.
		final GridData gd_text_8555 = new GridData(160, SWT.DEFAULT);
		text_8555.setLayoutData(gd_text_8555);

		// Single-column gap between the signature box and the date box.
		new Label(group, SWT.NONE);
		if(frinfo.getACCEPTOR()!=null)
			text_8555.setText(frinfo.getACCEPTOR());

		final Composite composite_5 = new Composite(group, SWT.NONE);
		composite_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		final GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		composite_5.setLayout(gridLayout_6);

		final Label label_31_5 = new Label(composite_5, SWT.NONE);
		label_31_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_5.setText("日期：");

		// Read-only; only the frinfo value or the calendar button beside it fills it.
		text_16 = new Text(composite_5, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		final GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_16.widthHint = 160;
		text_16.setLayoutData(gd_text_16);
		if(frinfo.getACCEPT_DATE()!=null)
			text_16.setText(frinfo.getACCEPT_DATE());

		// Opens the calendar for text_16; the listener is added near the end of this method.
		final Button button_2 = new Button(composite_5, SWT.NONE);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Third row: the vertical caption's two-row span has ended, so this short rule takes
		// column 7. The 10-column rule under the opinion text completes the row.
		final Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_32 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_32.widthHint = 50;
		label_32.setLayoutData(gd_label_32);

		final Label label_25 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		// The 审核人 section repeats the three-row layout of the 受理人 section above.
		final Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14_1 = new Label(group, SWT.WRAP | SWT.CENTER);
		final GridData gd_label_14_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14_1.widthHint = 17;
		label_14_1.setLayoutData(gd_label_14_1);
		label_14_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_14_1.setText("审核人");

		final Label label_39 = new Label(group, SWT.SEPARATOR);
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Audit opinion, capped at 500 characters; checkInput2 requires it.
		text_11 = new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_11.setTextLimit(500);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_11.heightHint = 80;
		text_11.setLayoutData(gd_text_11);
		if(frinfo.getAUDITOR_OPINOIN()!=null)
			text_11.setText(frinfo.getAUDITOR_OPINOIN());

		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 6, 1));
		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_2.setLayout(gridLayout_3);

		final Label label_37_1_1 = new Label(composite_2, SWT.NONE);
		label_37_1_1.setLayoutData(new GridData());
		label_37_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1_1.setText("签名：");

		text_12555 = new Text(composite_2, SWT.BORDER);
		text_12555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_12555 = new GridData(160, SWT.DEFAULT);
		text_12555.setLayoutData(gd_text_12555);

		new Label(group, SWT.NONE);
		if(frinfo.getAUDITOR()!=null)
			text_12555.setText(frinfo.getAUDITOR());

		final Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		final GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);

		final Label label_31_4 = new Label(composite_3, SWT.NONE);
		label_31_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_4.setText("日期：");

		text_13 = new Text(composite_3, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		final GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_13.widthHint = 160;
		text_13.setLayoutData(gd_text_13);
		if(frinfo.getAUDITOR_DATE()!=null)
			text_13.setText(frinfo.getAUDITOR_DATE());

		final Button button_1 = new Button(composite_3, SWT.NONE);
		final GridData gd_button_1 = new GridData(35, 20);
		button_1.setLayoutData(gd_button_1);
		button_1.setText("日历");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_30 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_30.widthHint = 50;
		label_30.setLayoutData(gd_label_30);

		final Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1));

		// The last section has only two rows and no closing rule row, so its separators use a row
		// span of 2.
		final Label label_26_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26_1.setLayoutData(gd_label_26_1);
		label_26_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_26_1.setText("Label");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_26 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_26.setLayoutData(gd_label_26);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_14 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_14 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_14.widthHint = 17;
		label_14.setLayoutData(gd_label_14);
		label_14.setText("负责人");

		final Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Unlike the other two opinion fields, this one does not grab horizontal space.
		text_10 = new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_10.setTextLimit(500);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, false, false, 10, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);
		if(frinfo.getAPPROVE_OPINION()!=null)
			text_10.setText(frinfo.getAPPROVE_OPINION());

		final Label label_42 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_42.setLayoutData(gd_label_42);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Approval signature box, six columns wide like those in the sections above.
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true, false, 6, 1);
		composite.setLayoutData(gd_composite);
		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite.setLayout(gridLayout_1);

		final Label label_37_1 = new Label(composite, SWT.NONE);
		label_37_1.setLayoutData(new GridData());
		label_37_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_37_1.setText("签名：");

		text_17555 = new Text(composite, SWT.BORDER);
		text_17555.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_17555 = new GridData(160, SWT.DEFAULT);
		text_17555.setLayoutData(gd_text_17555);

		new Label(group, SWT.NONE);
		if(frinfo.getAPPROVER()!=null)
			text_17555.setText(frinfo.getAPPROVER());

		// Approval date box; unlike the other date boxes it grabs spare width.
		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 3, 1));
		final GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		composite_1.setLayout(gridLayout_2);

		final Label label_31 = new Label(composite_1, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31.setText("日期：");

		text_9 = new Text(composite_1, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_9.widthHint = 160;
		text_9.setLayoutData(gd_text_9);
		if(frinfo.getAPPROVE_DATE()!=null)
			text_9.setText(frinfo.getAPPROVE_DATE());

		final Button button = new Button(composite_1, SWT.NONE);
		final GridData gd_button = new GridData(35, 20);
		button.setLayoutData(gd_button);
		button.setText("日历");
		
		// Rule row under the opinion block: 6 + 2 + 12 = 20 columns.
		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1);
		gd_label_28.widthHint = 60;
		label_28.setLayoutData(gd_label_28);

		final Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_29 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_29.widthHint = 50;
		label_29.setLayoutData(gd_label_29);

		final Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1);
		label_10.setLayoutData(gd_label_10_1);

		// Certificate block. This border spans two rows and the 证书更换情况 caption spans seven columns
		// by three rows, so the second row needs only the 12-column rule and the third row starts
		// with its own border.
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		final Label label_6 = new Label(group, SWT.WRAP);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 3);
		gd_label_6.widthHint = 43;
		label_6.setLayoutData(gd_label_6);
		label_6.setText("证书更换情况");

		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("发证人：");

		final Label label_17 = new Label(group, SWT.SEPARATOR);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_17.widthHint = 20;
		gd_label_17.heightHint = 30;
		label_17.setLayoutData(gd_label_17);

		// Issuer name, capped at 20 characters and saved as CERTI_SENDER.
		text_6 = new Text(group,SWT.BORDER);
		text_6.setTextLimit(20);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_6 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 4, 1);
		gd_text_6.widthHint = 200;
		text_6.setLayoutData(gd_text_6);
		if(frinfo.getCERTI_SENDER()!=null)
			text_6.setText(frinfo.getCERTI_SENDER());

		final Label label_20= new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_20.widthHint = 20;
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		final Label label_15=new Label(group,SWT.NONE);
		label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("发证日期：");
		
		final Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_10 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_10.widthHint = 20;
		gd_label_10.heightHint = 30;
		label_101.setLayoutData(gd_label_10);

		// Date box (read-only text plus calendar button) inside a single grid column.
		final Composite composite_88 = new Composite(group, SWT.NONE);
		composite_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		composite_88.setLayoutData(gd_composite_88);
		final GridLayout gridLayout_88 = new GridLayout();
		gridLayout_88.numColumns = 2;
		composite_88.setLayout(gridLayout_88);

		text_7 = new Text(composite_88, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		final GridData gd_text_7 = new GridData(200, SWT.DEFAULT);
		text_7.setLayoutData(gd_text_7);
		if(frinfo.getCERTI_SEND_DATE()!=null)
			text_7.setText(frinfo.getCERTI_SEND_DATE());

		final Button button_3 = new Button(composite_88, SWT.NONE);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		final Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 12, 1));

		// Left border of the third certificate row, where label_8's two-row span has ended.
		final Label label_5= new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		final Label label_7 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_3 = new Label(group, SWT.NONE);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("领证人：");

		final Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_21 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);

		// Recipient name, capped at 20 characters and saved as CERTI_RECIEVER.
		text_4 = new Text(group,SWT.BORDER);
		text_4.setTextLimit(20);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_4 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 4, 1);
		gd_text_4.widthHint = 200;
		text_4.setLayoutData(gd_text_4);
		if(frinfo.getCERTI_RECIEVER()!=null)
			text_4.setText(frinfo.getCERTI_RECIEVER());

		final Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setText("领证日期：");

		final Label label_131 = new Label(group, SWT.SEPARATOR);
		label_131.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_13 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13.heightHint = 30;
		label_131.setLayoutData(gd_label_13);

		final Composite composite_89 = new Composite(group, SWT.NONE);
		composite_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_composite_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		composite_89.setLayoutData(gd_composite_89);
		final GridLayout gridLayout_9 = new GridLayout();
		gridLayout_9.numColumns = 2;
		composite_89.setLayout(gridLayout_9);

		// Read-only; filled from frinfo or by the calendar opened from button_3_1.
		text_5 = new Text(composite_89, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		text_5.setLayoutData(new GridData(200, SWT.DEFAULT));
		if(frinfo.getCERTI_RECIEVE_DATE()!=null)
			text_5.setText(frinfo.getCERTI_RECIEVE_DATE());

		final Button button_3_1 = new Button(composite_89, SWT.NONE);
		final GridData gd_button_3_1 = new GridData(35, 20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");

		final Label label_19 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_5611.setLayoutData(gd_label_5611);
		
		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		// The seven-column caption lines up under the 证书更换情况 caption: border, caption, separator,
		// 10-column text and border make 1 + 7 + 1 + 10 + 1 = 20.
		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		// Notes field capped at 500 characters, saved as NOTES.
		text_3= new Text(group,SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_3.setTextLimit(500);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 10, 1);
		gd_text_3.heightHint = 95;
		text_3.setLayoutData(gd_text_3);
		if(frinfo.getNOTES()!=null)
			text_3.setText(frinfo.getNOTES());

		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);

		final Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		final Label label_311 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31.heightHint = 30;
		label_311.setLayoutData(gd_label_31);
		label_311.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Same 1 + 7 + 1 + 10 + 1 split as the notes row.
		final Label label_141=new Label(group,SWT.NONE);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 7, 1));
		label_141.setText("联系人（*）");

		final Label label_31_1 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1.heightHint = 30;
		label_31_1.setLayoutData(gd_label_31_1);
		label_31_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1.setText("Label");
		
		// Nine cells: contact text, separator, phone caption, separator, phone text, separator,
		// 邮政编码 caption, separator, and text_2.
		final Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 10, 1));
		final GridLayout gridLayout_7 = new GridLayout();
		gridLayout_7.verticalSpacing = 0;
		gridLayout_7.marginWidth = 0;
		gridLayout_7.marginHeight = 0;
		gridLayout_7.horizontalSpacing = 0;
		gridLayout_7.numColumns = 9;
		composite_6.setLayout(gridLayout_7);
	
		text = new Text(composite_6, SWT.BORDER);
		// Contact name capped at 20 characters; checkInput2 requires it.
		text.setTextLimit(20);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text.widthHint = 160;
		text.setLayoutData(gd_text);
		if(frinfo.getLINK_MAN()!=null)
			text.setText(frinfo.getLINK_MAN());

		final Label label_31_3 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3.widthHint = 20;
		gd_label_31_3.heightHint = 30;
		label_31_3.setLayoutData(gd_label_31_3);
		label_31_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3.setText("Label");

		final Label label_471=new Label(composite_6,SWT.NONE);
		label_471.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_471.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_471.setText("联系电话（*）");
		
		final Label label_31_1_2 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_1_1.widthHint = 20;
		gd_label_31_1_1.heightHint = 30;
		label_31_1_2.setLayoutData(gd_label_31_1_1);
		label_31_1_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_1_2.setText("Label");

		// Phone number capped at 40 characters; checkInput2 requires it.
		text_1 = new Text(composite_6, SWT.BORDER);
		text_1.setTextLimit(40);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_1.widthHint = 160;
		text_1.setLayoutData(gd_text_1);
		if(frinfo.getLINK_TEL()!=null)
			text_1.setText(frinfo.getLINK_TEL());

		final Label label_31_3_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1.heightHint = 30;
		gd_label_31_3_1.widthHint = 20;
		label_31_3_1.setLayoutData(gd_label_31_3_1);
		label_31_3_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1.setText("Label");

		final Label label_481=new Label(composite_6,SWT.NONE);
		label_481.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_481.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_481.setText("邮政编码（*）");
		
		final Label label_31_3_1_1 = new Label(composite_6, SWT.SEPARATOR);
		final GridData gd_label_31_3_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_3_1_1.heightHint = 30;
		gd_label_31_3_1_1.widthHint = 20;
		label_31_3_1_1.setLayoutData(gd_label_31_3_1_1);
		label_31_3_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_3_1_1.setText("Label");
		
		// Shown under the 邮政编码 caption and capped at 6 characters, but read from and saved to the
		// FDDBR_NAME property. checkInput2 and save also label it 邮政编码.
		text_2 = new Text(composite_6, SWT.BORDER);
		text_2.setTextLimit(6);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_2.widthHint = 160;
		text_2.setLayoutData(gd_text_2);
		if(frinfo.getFDDBR_NAME()!=null)
			text_2.setText(frinfo.getFDDBR_NAME());

		// Right border that closes the contact row at 20 columns.
		final Label label_31_2 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_31_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_31_2.heightHint = 30;
		label_31_2.setLayoutData(gd_label_31_2);
		label_31_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_31_2.setText("Label");
		
		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1);
		label_4.setLayoutData(gd_label_4);
		
		// Fixes the content size. Horizontal expansion widens it to the viewport, but the height
		// stays 1920 pixels however many item rows are added, and the vertical scroll range
		// follows that height.
		group.setSize(962,1920);
		// Makes group the scrolled content. From here on the scroller moves group to scroll, so
		// group's location changes with the scroll position.
		scrolledComposite.setContent(group);
		
		// These are added after setSize but still lay out inside the fixed 1920-pixel group: a
		// 94-pixel spacer row and a centered footer row, each 20 columns wide.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 20, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);
		
		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 20, 1));
		label_57111.setText("示例单位 版权所有");
		
		//日历展开
		button_2.addSelectionListener(new SelectionAdapter(){
			// The popup point sums the locations of container, group, composite_5 and the field
			// with the shell's screen position, plus 3 pixels across and the field height plus 30
			// down. Example: shell at (100, 50), container x 5, group at (0, -200) after
			// scrolling, composite_5 at (400, 600) and text_16 at (50, 5) with height 21 give x =
			// 100+5+0+400+3+50 = 558 and y = 50-200+600+5+21+30 = 506. The y sum leaves out
			// container's location.
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_16 , new Point(container.getLocation().x+group.getLocation().x+composite_5.getLocation().x+container.getShell().getLocation().x+3+text_16.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_5.getLocation().y+text_16.getBounds().y+text_16.getBounds().height+30));
				cal.open();
			}
		});
		
		// Same placement rule for text_13 inside composite_3.
		button_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_13 , new Point(container.getLocation().x+group.getLocation().x+composite_3.getLocation().x+container.getShell().getLocation().x+3+text_13.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_3.getLocation().y+text_13.getBounds().y+text_13.getBounds().height+30));
				cal.open();
			}
		});
		
		// Same placement rule for text_9 inside composite_1.
		button.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_9 , new Point(container.getLocation().x+group.getLocation().x+composite_1.getLocation().x+container.getShell().getLocation().x+3+text_9.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_1.getLocation().y+text_9.getBounds().y+text_9.getBounds().height+30));
				cal.open();
			}
		});
	
		// Same placement rule for text_7 inside composite_88.
		button_3.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_7 , new Point(container.getLocation().x+group.getLocation().x+composite_88.getLocation().x+container.getShell().getLocation().x+3+text_7.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_88.getLocation().y+text_7.getBounds().y+text_7.getBounds().height+30));
				cal.open();
			}
		});
		
		// Same placement rule for text_5 inside composite_89.
		button_3_1.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal=new CalendarDialog(container.getShell(),text_5,new Point(container.getLocation().x+group.getLocation().x+composite_89.getLocation().x+container.getShell().getLocation().x+3+text_5.getLocation().x,container.getShell().getLocation().y+group.getLocation().y+composite_89.getLocation().y+text_5.getBounds().y+text_5.getBounds().height+30));
				cal.open();
			}
		});

		// Layout runs on composite_7, composite_31 and group because a GridLayout recomputes only
		// the composite it is asked to. Without the group call the new row would not get space in
		// the form.
		button_4_1.addSelectionListener(new SelectionAdapter(){//新增按钮事件
			public void widgetSelected(final SelectionEvent e) {
				createCompositeTemp();
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout();
			}
		});
		
		// deleteItem only disposes widgets; the three layout calls close the gaps the removed rows
		// leave.
		button_5.addSelectionListener(new SelectionAdapter(){//删除按钮事件
			public void widgetSelected(final SelectionEvent e) {
				deleteItem();
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout();
			}
		});
		
		// Same save path as the button-bar OK handled in buttonPressed.
		button_6_1.addSelectionListener(new SelectionAdapter(){//确定按钮事件
			public void widgetSelected(final SelectionEvent e) {
				saveData();
			}
		});
		
		// With no recorded items the form would show no row at all, so one placeholder is added
		// and tempSum becomes 1.
		if(biangenglist.size()==0){//集合为空时，直接生成一个对象
			createCompositeTemp();
		}

		return container;
	}
	
	
	
	
	/**
	 * 创建变更项中间部分的信息区的通用方法
	 */
	protected void createCompositeTemp(){
		// Rows are stored in the first free slot, so the seven-slot arrays cap the dialog at seven
		// rows. The guard makes an eighth add do nothing rather than overflow. deleteItem also
		// decrements tempSum for the named items, so it counts every row, not just these
		// placeholder rows.
		if(tempSum <= 6){	//只有当变更项个数小于等于6的时候，才会添加变更项操作
			// Scans for the first null slot. Example: with slots 0 and 2 in use and slot 1 freed
			// by an earlier delete, index becomes 1. The tempSum guard keeps a slot free here,
			// because every occupied slot is also counted in tempSum.
			int index = 0;
			while(composite_temp[index] != null){	//取第一个空闲的位置
				index++;
			}
			// GridLayout clamps a span of 7 in the two-column composite_7 to 2, so the row takes
			// the full width like the item panels.
			composite_temp[index] = new Composite(composite_7, SWT.NONE);
			composite_temp[index].setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_WHITE));
			composite_temp[index].setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false,7,1));
			gridLayout_comp_temp[index] = new GridLayout();
			gridLayout_comp_temp[index].verticalSpacing = 0;
			gridLayout_comp_temp[index].marginWidth = 0;
			gridLayout_comp_temp[index].marginHeight = 0;
			gridLayout_comp_temp[index].horizontalSpacing = 0;
			// Six cells: checkbox, item combo, separator, before text, separator, after text.
			// tempLabel_3 then spans all six as the bottom rule.
			gridLayout_comp_temp[index].numColumns = 6;
			composite_temp[index].setLayout(gridLayout_comp_temp[index]);
			
			button_temp[index] = new Button(composite_temp[index], SWT.CHECK);
			button_temp_Data[index] = new GridData(SWT.CENTER,SWT.CENTER,false,false);
			button_temp_Data[index].widthHint = 20;
			button_temp[index].setLayoutData(button_temp_Data[index]);
			button_temp[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			//创建Combo供用户选择变更事项
			combo_temp[index] = new Combo(composite_temp[index], SWT.READ_ONLY);
			// Eight visible entries is the whole list, so the drop-down never needs to scroll.
			combo_temp[index].setVisibleItemCount(8); 
			combo_temp_Data[index] = new GridData(SWT.CENTER,SWT.CENTER,false,false);
			combo_temp_Data[index].widthHint = 192;
			combo_temp[index].setLayoutData(combo_temp_Data[index]);
			
			// Each display string is also a data key, mapped to the record item name that
			// addItemAddListener dispatches on.
			combo_temp[index].add("======请选择变更事项======");
			combo_temp[index].add("名称");
			combo_temp[index].add("住所");
			combo_temp[index].add("宗旨和业务范围");
			combo_temp[index].add("法定代表人");
			combo_temp[index].add("经费来源");
			combo_temp[index].add("开办资金");
			combo_temp[index].add("举办单位");
			// setData with null removes the key, so getData for the prompt text returns null and
			// the listener ignores that choice.
			combo_temp[index].setData("======请选择变更事项======", null);
			combo_temp[index].setData("名称", "名称的变更");
			combo_temp[index].setData("住所", "住所的变更");
			combo_temp[index].setData("宗旨和业务范围", "宗旨和业务范围的变更");
			combo_temp[index].setData("法定代表人", "法定代表人的变更");
			combo_temp[index].setData("经费来源", "经费来源的变更");
			combo_temp[index].setData("开办资金", "开办资金的变更");
			combo_temp[index].setData("举办单位", "举办单位的变更");
			// Starts on the prompt entry, so the row stays a placeholder until the user picks an
			// item.
			combo_temp[index].select(0);
			// Passing index ties the listener to this slot, so it disposes exactly this row when
			// the row is replaced.
			addItemAddListener(combo_temp[index], index);
			//变更前事项前的分隔线
			tempLabel_1[index] = new Label(composite_temp[index], SWT.SEPARATOR);
			tempLabel_1_Data[index] = new GridData(SWT.FILL,SWT.FILL,false,false);
			tempLabel_1_Data[index].heightHint = 30;
			tempLabel_1[index].setLayoutData(tempLabel_1_Data[index]);
			
			biangeng_before[index] = new Text(composite_temp[index], SWT.BORDER);
			biangeng_before[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			biangeng_before[index].setEditable(false);
			biangeng_before_Data[index] = new GridData(SWT.FILL,SWT.CENTER,false,false);
			biangeng_before_Data[index].widthHint = 350;
			biangeng_before[index].setLayoutData(biangeng_before_Data[index]);
			
			//变更后事项前的分隔线
			tempLabel_2[index] = new Label(composite_temp[index], SWT.SEPARATOR);
			tempLabel_2_Data[index] = new GridData(SWT.FILL,SWT.FILL,false,false);
			tempLabel_2_Data[index].heightHint = 30;
			tempLabel_2[index].setLayoutData(tempLabel_2_Data[index]);
			
			// Grabs the spare width, like the after-value fields of the item panels.
			biangeng_after[index] = new Text(composite_temp[index], SWT.BORDER);
			biangeng_after_Data[index] = new GridData(SWT.FILL,SWT.CENTER,true,false);
			biangeng_after_Data[index].widthHint = 300;
			biangeng_after[index].setLayoutData(biangeng_after_Data[index]);
			
			tempLabel_3[index] = new Label(composite_temp[index], SWT.SEPARATOR|SWT.HORIZONTAL);
			tempLabel_3[index].setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false,6,1));
			
			//装载“变更理由”的Composite
			composite_temp_reason[index] = new Composite(composite_31, SWT.NONE);
			composite_temp_reason[index].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_temp_reason[index].setLayoutData(new GridData(SWT.FILL,SWT.FILL,true,false,2,1));
			composite_temp_reason[index].setLayout(new GridLayout());
			 
			//变更理由文本
			biangeng_temp_reason[index] = new Text(composite_temp_reason[index], SWT.WRAP|SWT.V_SCROLL|SWT.BORDER);
			biangeng_temp_reason_Data[index] = new GridData(SWT.FILL,SWT.CENTER,true,false);
			// 60*4/3 is integer arithmetic: 240 / 3 = 80 pixels, the same height as the item
			// panels' reason boxes.
			biangeng_temp_reason_Data[index].heightHint = 60*4/3;
			biangeng_temp_reason[index].setLayoutData(biangeng_temp_reason_Data[index]);
			
			tempSum++;	//	执行本函数后会施tempSum加1
		}
		
	}
	
	
	/**
	 * 为变更事项下拉框添加选择监听，选中后创建对应的变更项并移除该临时项
	 * @param combo
	 * @param index
	 */
	private void addItemAddListener(final Combo combo,final int index) {
		// Runs when the user picks an entry in a placeholder's combo.
		combo.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The prompt entry has no data, so choosing it does nothing and the row stays a
				// placeholder.
				if(null == combo.getData(combo.getText())){
					return ;
				}
				if("名称的变更".equals(combo.getData(combo.getText()))){
					// Each item may exist only once. A non-null panel field means the item is
					// already on the form, so the user is warned and the combo goes back to the
					// prompt, keeping the placeholder.
					if(composite_mingcheng != null){					//composite_mingcheng不等于null时
						SydjMessageDialog.openWarning(null, "提示", "“名称的变更”已经存在！");
						combo.select(0);
						return ;
					}else{												//当composite_mingcheng==null时，表示“名称的变更”未被创建，允许创建
						// flag true makes the builder take the current names from sydwinfo for the
						// before side.
						createComposite_mingcheng(true);
					}
				}else if("住所的变更".equals(combo.getData(combo.getText()))){
					if(composite_zhusuo!=null){
						SydjMessageDialog.openWarning(null, "提示", "“住所的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						// A null record is safe here, because the builders read bgfr only when
						// their flag is false.
						createComposite_zhusuo(null,true);
					}
				}else if("宗旨和业务范围的变更".equals(combo.getData(combo.getText()))){
					if(composite_zzywfw!=null){
						SydjMessageDialog.openWarning(null, "提示", "“宗旨和业务范围的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_zzywfw(null,true);
					}
				}else if("法定代表人的变更".equals(combo.getData(combo.getText()))){
					if(composite_fddbr!=null){
						SydjMessageDialog.openWarning(null, "提示", "“法定代表人的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_fddbr(null,true);
					}
				}else if("经费来源的变更".equals(combo.getData(combo.getText()))){
					if(composite_jfly!=null){
						SydjMessageDialog.openWarning(null, "提示", "“经费来源的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_jfly(null,true);
					}
				}else if("开办资金的变更".equals(combo.getData(combo.getText()))){
					if(composite_kbzj!=null){
						SydjMessageDialog.openWarning(null, "提示", "“开办资金的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_kbzj(null,true);
					}
				}else if("举办单位的变更".equals(combo.getData(combo.getText()))){
					if(composite_jbdw!=null){
						SydjMessageDialog.openWarning(null, "提示", "“举办单位的变更”已经存在！");
						combo.select(0);
						return ;
					}else{
						createComposite_jbdw(null,true);
					}
				}
				// Reached only after a new panel was built. The placeholder row and its reason
				// panel are disposed and their slots nulled for reuse. The new panel is appended
				// at the end of composite_7, not at the placeholder's position, and tempSum is
				// unchanged because one row replaced another.
				composite_temp[index].dispose();
				composite_temp[index] = null;
				composite_temp_reason[index].dispose();
				composite_temp_reason[index] = null;
				
				composite_7.layout();
				composite_31.layout();
				composite_7.getParent().layout(); //一层嵌一层，必须逐级给予layout
			}
			
		});
		
	}

	//删除勾选的变更项组合
		private void deleteItem() {
			// Walks all seven slots; an unused slot is null and is skipped before its checkbox is
			// read.
			for (int i = 0; i < composite_temp.length; i++) {
				// A slot counts only when its row exists and its checkbox is ticked; each removal
				// frees the slot and lowers tempSum.
				if (composite_temp[i] != null && button_temp[i].getSelection()) {
					composite_temp[i].dispose();
					composite_temp[i] = null;

					composite_temp_reason[i].dispose();
					composite_temp_reason[i] = null;

					tempSum--;
				}
			}
			// saveData decides which items to collect from these composite fields, so nulling them
			// is what drops the item from the save. The checkbox is read before anything is
			// disposed.
			if (composite_mingcheng != null && button_mingcheng.getSelection()) {
				composite_mingcheng.dispose();
				composite_mingcheng = null;

				composite_12.dispose();
				composite_12 = null;
				// These widgets lived inside the disposed panel. Nulling them lets
				// addMingChengItem and saveData treat the rows as absent when a new name panel is
				// built.
				text_58 = text_59 = text_60 = null;
				button_6 = button_7 = button_8 = null;
				tempSum--;
			}
			// Same removal for the 住所 panel and its reason panel; the four blocks below repeat it
			// for the other items.
			if (composite_zhusuo != null && button_zhusuo.getSelection()) {
				composite_zhusuo.dispose();
				composite_zhusuo = null;

				composite_13.dispose();
				composite_13 = null;
				tempSum--;
			}
			if (composite_zzywfw != null && button_zzywfw.getSelection()) {
				composite_zzywfw.dispose();
				composite_zzywfw = null;

				composite_14.dispose();
				composite_14 = null;
				tempSum--;
			}
			if (composite_fddbr != null && button_fddbr.getSelection()) {
				composite_fddbr.dispose();
				composite_fddbr = null;

				composite_15.dispose();
				composite_15 = null;
				tempSum--;
			}
			if (composite_jfly != null && button_jfly.getSelection()) {
				composite_jfly.dispose();
				composite_jfly = null;

				composite_16.dispose();
				composite_16 = null;
				tempSum--;
			}
			if (composite_kbzj != null && button_kbzj.getSelection()) {
				composite_kbzj.dispose();
				composite_kbzj = null;

				composite_17.dispose();
				composite_17 = null;
				tempSum--;
			}
			if (composite_jbdw != null && button_jbdw.getSelection()) {
				composite_jbdw.dispose();
				composite_jbdw = null;

				composite_18.dispose();
				composite_18 = null;
				tempSum--;
			}

		}
	
		//依次添加第二名称、第三名称、其他名称的输入项
		private void addMingChengItem() {
			// Fills the first missing row in the order second, third, other; when all three exist,
			// a click does nothing. Example: with the second row deleted and the third present,
			// the next click rebuilds the 第二名称 row, placed after the third in composite_9.
			if(text_58 == null){
				button_6 = new Button(composite_9, SWT.CHECK);
				// 20 is the width hint and the height is SWT.DEFAULT, so it is left to the
				// checkbox itself.
				button_6.setLayoutData(new GridData(20, SWT.DEFAULT));
				button_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_52 = new Label(composite_9, SWT.NONE);
				label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_52.setText("第二名称：");

				text_58 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_58 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_58.widthHint = 220;
				text_58.setLayoutData(gd_text_58);
			}else if(text_59 == null){
				button_7 = new Button(composite_9, SWT.CHECK);
				button_7.setLayoutData(new GridData(20, SWT.DEFAULT));
				button_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_53 = new Label(composite_9, SWT.NONE);
				 label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_53.setText("第三名称：");

				text_59 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_59 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_59.widthHint = 220;
				text_59.setLayoutData(gd_text_59);
			}else if(text_60 == null){
				button_8 = new Button(composite_9, SWT.CHECK);
				button_8.setLayoutData(new GridData(20, SWT.DEFAULT));
				button_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56 = new Label(composite_9, SWT.NONE);
				label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				label_56.setText("其他名称：");

				text_60 = new Text(composite_9, SWT.BORDER);
				GridData gd_text_60 = new GridData(SWT.FILL,SWT.CENTER,true,false);
				gd_text_60.widthHint = 220;
				text_60.setLayoutData(gd_text_60);
			}
		}
		
		
		/**
		 * Removes every ticked extra name row with its caption and input. The first-name row has a
		 * spacer label instead of a checkbox, so it cannot be removed here.
		 */
		private void deleteMingChengItem() {
			if(button_6 != null && button_6.getSelection()){		//button_6存在且被勾选
				button_6.dispose();
				button_6 = null;
				label_52.dispose();
				label_52 = null;
				
				text_58.dispose();
				text_58 = null;
			}
			if(button_7 != null && button_7.getSelection()){
				button_7.dispose();
				button_7 = null;
				label_53.dispose();
				label_53 = null;
				
				text_59.dispose();
				text_59 = null;
				
			}
			if(button_8 != null && button_8.getSelection()){
				button_8.dispose();
				button_8 = null;
				label_56.dispose();
				label_56 = null;
				
				text_60.dispose();
				text_60 = null;
				
			}
			
		}
	/**
	 * 创建名称的变更复合面板
	 */
	protected void createComposite_mingcheng(boolean flag) {
		// The reason comes from the last record whose item name contains "名称的变更". saveData writes
		// the same text_77 reason into all four name records, so any of them gives it. This scan
		// runs whatever the flag is.
		boolean checkflag = flag;
		String reason = "";
		for (int i = 0; i < biangenglist.size(); i++) {
			BianGengFRInfo bgfr = new BianGengFRInfo();
			bgfr = (BianGengFRInfo) biangenglist.get(i);
			if (bgfr.getITEM_NAME().contains("名称的变更")) {
				reason = bgfr.getREASON();
			}
		}
		composite_mingcheng = new Composite(composite_7, SWT.NONE);
		composite_mingcheng.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_mingcheng = new GridData(SWT.FILL, SWT.FILL,
				true, false, 2, 1);
		composite_mingcheng.setLayoutData(gd_composite_mingcheng);
		GridLayout gridLayout_mingcheng = new GridLayout();
		// Seven columns: checkbox, item label, separator, caption and value of a current name,
		// separator, proposed-name grid. The first three cells and the separator after the pair
		// span five rows, leaving columns 3 and 4 for one current-name pair per row.
		gridLayout_mingcheng.numColumns = 7;
		gridLayout_mingcheng.verticalSpacing = 0;
		gridLayout_mingcheng.marginWidth = 0;
		gridLayout_mingcheng.marginHeight = 0;
		gridLayout_mingcheng.horizontalSpacing = 0;
		composite_mingcheng.setLayout(gridLayout_mingcheng);
		button_mingcheng = new Button(composite_mingcheng, SWT.CHECK);
		GridData gd_button_4_1_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 5);
		gd_button_4_1_1.widthHint = 20;
		button_mingcheng.setLayoutData(gd_button_4_1_1);
		button_mingcheng.setBackground(SWTResourceManager.getColor(255, 255,
				255));

		text_mingcheng = new Text(composite_mingcheng, SWT.BORDER);
		text_mingcheng.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_mingcheng.setEditable(false);
		GridData gd_text_mingcheng = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 5);
		gd_text_mingcheng.widthHint = 213;
		text_mingcheng.setLayoutData(gd_text_mingcheng);
		text_mingcheng.setText("名称");

		Label label_49 = new Label(composite_mingcheng, SWT.SEPARATOR);
		label_49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// These two fillers take columns 3 and 4 of the first row, so the current-name pairs start
		// on the second row.
		new Label(composite_mingcheng, SWT.NONE);// 占位符
		new Label(composite_mingcheng, SWT.NONE);// 占位符

		Label label_50 = new Label(composite_mingcheng, SWT.SEPARATOR);
		label_50.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 5));
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Column 6 of the first row holds the + and — buttons for extra proposed names.
		Composite composite_10 = new Composite(composite_mingcheng, SWT.NONE);
		composite_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_10.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_18 = new GridLayout();
		gridLayout_18.numColumns = 2;
		gridLayout_18.verticalSpacing = 0;
		gridLayout_18.marginWidth = 0;
		gridLayout_18.marginHeight = 0;
		gridLayout_18.horizontalSpacing = 0;
		composite_10.setLayout(gridLayout_18);

		Button button_4_1_1 = new Button(composite_10, SWT.NONE);
		GridData gd_button_4_2 = new GridData(SWT.RIGHT, SWT.CENTER, true, false);
		gd_button_4_2.heightHint = 15;
		gd_button_4_2.widthHint = 20;
		button_4_1_1.setLayoutData(gd_button_4_2);
		button_4_1_1.setText("+");
		// After a row is added, layout climbs through composite_9, composite_mingcheng,
		// composite_7 and group so each nested grid resizes.
		button_4_1_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				addMingChengItem();
				composite_9.layout();
				composite_9.getParent().layout();
				composite_mingcheng.getParent().layout();
				composite_mingcheng.getParent().getParent().layout();
			}
		});

		Button button_5_1 = new Button(composite_10, SWT.NONE);
		GridData gd_button_5_1 = new GridData(SWT.LEFT, SWT.CENTER, true,
				false);
		gd_button_5_1.heightHint = 15;
		gd_button_5_1.widthHint = 20;
		button_5_1.setLayoutData(gd_button_5_1);
		button_5_1.setText("—");
		button_5_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				deleteMingChengItem();
				composite_9.layout();
				composite_9.getParent().layout();
				composite_mingcheng.getParent().layout();
				composite_mingcheng.getParent().getParent().layout();
			}
		});

		// A new item (flag true) shows the unit's current first name from sydwinfo; nothing is
		// added when that name is null or empty.
		if (checkflag) {
			// 第一的名称的变更
			if (sydwinfo.getSYDW_NAME_FIRST() != null
					&& sydwinfo.getSYDW_NAME_FIRST().length() > 0) {
				Label label_48 = new Label(composite_mingcheng, SWT.NONE);
				label_48.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				label_48.setText("第一名称：");

				text_15 = new Text(composite_mingcheng, SWT.BORDER);
				text_15.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_15.setEditable(false);
				GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_15.widthHint = 290;
				text_15.setLayoutData(gd_text_15);
				text_15.setText(sydwinfo.getSYDW_NAME_FIRST());
			}
		}
		// A reloaded item shows the FROM_INFO of the 第一名称的变更 record without checking that it is
		// non-empty.
		if (!checkflag) {
			// 第一的名称的变更
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第一名称的变更".equals(bgfr.getITEM_NAME())) {
					Label label_48 = new Label(composite_mingcheng, SWT.NONE);
					label_48.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_48.setText("第一名称：");
					text_15 = new Text(composite_mingcheng, SWT.BORDER);
					text_15.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					text_15.setEditable(false);
					GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER,
							false, false);
					gd_text_15.widthHint = 290;
					text_15.setLayoutData(gd_text_15);
					text_15.setText(bgfr.getFROM_INFO());
				}
			}
		}

		// When the first-name pair exists, this lands in column 6 of the second row, and its
		// four-row span covers the rows the current names use.
		composite_9 = new Composite(composite_mingcheng, SWT.NONE);
		composite_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_9 = new GridData(SWT.FILL, SWT.FILL, true, false,
				1, 4);
		composite_9.setLayoutData(gd_composite_9);
		GridLayout gridLayout_17 = new GridLayout();
		gridLayout_17.verticalSpacing = 0;
		gridLayout_17.marginWidth = 0;
		gridLayout_17.marginHeight = 0;
		gridLayout_17.horizontalSpacing = 0;
		gridLayout_17.numColumns = 3;
		composite_9.setLayout(gridLayout_17);
		// Spacer in the checkbox column, so the first proposed name has no checkbox and cannot be
		// removed on its own.
		new Label(composite_9, SWT.NONE);// 占位符
		Label label_51 = new Label(composite_9, SWT.NONE);
		label_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_51.setText("第一名称：");

		// Required and capped at 200 characters; on reload it takes the TO_INFO of the 第一名称的变更
		// record.
		text_57 = new Text(composite_9, SWT.BORDER);
		GridData gd_text_57 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_57.widthHint = 220;
		text_57.setLayoutData(gd_text_57);
		text_57.setTextLimit(200);
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第一名称的变更".equals(bgfr.getITEM_NAME())) {
					text_57.setText(bgfr.getTO_INFO());
				}
			}
		}

		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				// An extra input row is rebuilt only when the stored proposed name is non-empty.
				// saveData stores a record with an empty TO_INFO when only a current name exists,
				// and such a record comes back with no input row.
				if ("第二名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_6 = new Button(composite_9, SWT.CHECK);
					button_6.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_6.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_52 = new Label(composite_9, SWT.NONE);
					label_52.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_52.setText("第二名称：");

					text_58 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_58 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_58.widthHint = 220;
					text_58.setLayoutData(gd_text_58);
					text_58.setText(bgfr.getTO_INFO());
					text_58.setTextLimit(200);
				}
			}
		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第三名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_7 = new Button(composite_9, SWT.CHECK);
					button_7.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_7.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_53 = new Label(composite_9, SWT.NONE);
					label_53.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_53.setText("第三名称：");

					text_59 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_59 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_59.widthHint = 220;
					text_59.setLayoutData(gd_text_59);
					text_59.setText(bgfr.getTO_INFO());
					text_59.setTextLimit(200);
				}
			}
		if (!checkflag)
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第四名称的变更".equals(bgfr.getITEM_NAME())
						&& bgfr.getTO_INFO().length() > 0) {
					button_8 = new Button(composite_9, SWT.CHECK);
					button_8.setLayoutData(new GridData(20, SWT.DEFAULT));
					button_8.setBackground(Display.getCurrent()
							.getSystemColor(SWT.COLOR_WHITE));
					label_56 = new Label(composite_9, SWT.NONE);
					label_56.setBackground(Display.getCurrent().getSystemColor(
							SWT.COLOR_WHITE));
					label_56.setText("其他名称：");

					text_60 = new Text(composite_9, SWT.BORDER);
					GridData gd_text_60 = new GridData(SWT.FILL, SWT.CENTER,
							true, false);
					gd_text_60.widthHint = 220;
					text_60.setLayoutData(gd_text_60);
					text_60.setText(bgfr.getTO_INFO());
					text_60.setTextLimit(200);
				}
			}

		// 第二名称的变更
		if (checkflag) {
			// The second, third and other current names follow: from sydwinfo for a new item, or
			// from each record's non-empty FROM_INFO on reload. Each pair fills columns 3 and 4 of
			// the next row.
			if (sydwinfo.getSYDW_NAME_SECOND() != null
					&& sydwinfo.getSYDW_NAME_SECOND().length() > 0) {
				Label label_48_1 = new Label(composite_mingcheng, SWT.NONE);
				label_48_1.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_1.setText("第二名称：");

				text_54 = new Text(composite_mingcheng, SWT.BORDER);
				text_54.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_54.setEditable(false);
				GridData gd_text_54 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_54.widthHint = 290;
				text_54.setLayoutData(gd_text_54);
				text_54.setText(sydwinfo.getSYDW_NAME_SECOND());
			}
		}
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第二名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_1 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_1.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_1.setText("第二名称：");

						text_54 = new Text(composite_mingcheng, SWT.BORDER);
						text_54.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_54.setEditable(false);
						GridData gd_text_54 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_54.widthHint = 290;
						text_54.setLayoutData(gd_text_54);
						text_54.setText(bgfr.getFROM_INFO());
					}
				}
			}

		}
		// 第三名称的变更
		if (checkflag) {
			if (sydwinfo.getSYDW_NAME_THIRD() != null
					&& sydwinfo.getSYDW_NAME_THIRD().length() > 0) {
				Label label_48_2 = new Label(composite_mingcheng, SWT.NONE);
				label_48_2.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_2.setText("第三名称：");

				text_55 = new Text(composite_mingcheng, SWT.BORDER);
				text_55.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_55.setEditable(false);
				GridData gd_text_55 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_55.widthHint = 290;
				text_55.setLayoutData(gd_text_55);
				text_55.setText(sydwinfo.getSYDW_NAME_THIRD());
			}
		}
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第三名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_2 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_2.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_2.setText("第三名称：");

						text_55 = new Text(composite_mingcheng, SWT.BORDER);
						text_55.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_55.setEditable(false);
						GridData gd_text_55 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_55.widthHint = 290;
						text_55.setLayoutData(gd_text_55);
						text_55.setText(bgfr.getFROM_INFO());
					}
				}
			}
		}
		// 其他名称
		if (checkflag) {
			if (sydwinfo.getSYDW_NAME_OTHER() != null
					&& sydwinfo.getSYDW_NAME_OTHER().length() > 0) {
				Label label_48_3 = new Label(composite_mingcheng, SWT.NONE);
				label_48_3.setBackground(SWTResourceManager.getColor(255, 255,
						255));
				label_48_3.setText("其他名称：");

				text_56 = new Text(composite_mingcheng, SWT.BORDER);
				text_56.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
				text_56.setEditable(false);
				GridData gd_text_56 = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				gd_text_56.widthHint = 290;
				text_56.setLayoutData(gd_text_56);
				text_56.setText(sydwinfo.getSYDW_NAME_OTHER());
			}
		}
		if (!checkflag) {
			for (int i = 0; i < biangenglist.size(); i++) {
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ("第四名称的变更".equals(bgfr.getITEM_NAME())) {
					if (bgfr.getFROM_INFO() != null
							&& bgfr.getFROM_INFO().length() > 0) {
						Label label_48_3 = new Label(composite_mingcheng,
								SWT.NONE);
						label_48_3.setBackground(
SWTResourceManager.getColor(255, 255, 255));
						label_48_3.setText("其他名称：");

						text_56 = new Text(composite_mingcheng, SWT.BORDER);
						text_56.setBackground(Display.getCurrent()
								.getSystemColor(SWT.COLOR_WHITE));
						text_56.setEditable(false);
						GridData gd_text_56 = new GridData(SWT.FILL,
								SWT.CENTER, false, false);
						gd_text_56.widthHint = 290;
						text_56.setLayoutData(gd_text_56);
						text_56.setText(bgfr.getFROM_INFO());
					}
				}
			}
		}

		// Seven-column rule closing the name panel.
		Label label_57 = new Label(composite_mingcheng, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1));

		// Reason panel for the name item, placed in composite_31 alongside the other items'
		// reasons.
		composite_12 = new Composite(composite_31, SWT.NONE);
		composite_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_12 = new GridData(SWT.FILL, SWT.FILL, true, false,
				2, 1);
		composite_12.setLayoutData(gd_composite_12);
		composite_12.setLayout(new GridLayout());

		// Capped at 450 characters and opened with a prompt that saveData treats as unfilled.
		text_77 = new Text(composite_12, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_77.setTextLimit(450);
		text_77.setText("名称的变更理由是：");
		GridData gd_text_77 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_77.heightHint = 80;
		text_77.setLayoutData(gd_text_77);
		// A stored reason replaces the prompt; an empty one leaves the prompt in place.
		if (reason.length() > 0) {
			text_77.setText(reason);
		}

	}
	
	/**
	 * Builds the 住所 row in composite_7 and its reason panel in composite_31. flag true takes the
	 * before-value from sydwinfo for a newly picked item. flag false fills before, after and
	 * reason from bgfr, which must then be non-null.
	 */
	protected void createComposite_zhusuo(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_zhusuo = new Composite(composite_7, SWT.NONE);
		composite_zhusuo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_zhusuo.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_zhusuo = new GridLayout();
		// Six cells: checkbox, item label, separator, before, separator, after; the rule below
		// spans all six.
		gridLayout_zhusuo.numColumns = 6;
		gridLayout_zhusuo.verticalSpacing = 0;
		gridLayout_zhusuo.marginWidth = 0;
		gridLayout_zhusuo.marginHeight = 0;
		gridLayout_zhusuo.horizontalSpacing = 0;
		composite_zhusuo.setLayout(gridLayout_zhusuo);

		button_zhusuo = new Button(composite_zhusuo, SWT.CHECK);
		GridData gd_button_4_1_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_2.widthHint = 20;
		button_zhusuo.setLayoutData(gd_button_4_1_2);
		button_zhusuo.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_zhusuo = new Text(composite_zhusuo, SWT.BORDER);
		text_zhusuo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_zhusuo.setEditable(false);
		GridData gd_text_zhusuo = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_zhusuo.widthHint = 213;
		text_zhusuo.setLayoutData(gd_text_zhusuo);
		text_zhusuo.setText("住所");
		

		Label label_94_1 = new Label(composite_zhusuo, SWT.SEPARATOR);
		GridData gd_label_94_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1.heightHint = 30;
		label_94_1.setLayoutData(gd_label_94_1);
		label_94_1.setText("Label");

		text_62 = new Text(composite_zhusuo, SWT.BORDER);
		text_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_62.setEditable(false);
		GridData gd_text_8_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8_1.widthHint = 350;
		text_62.setLayoutData(gd_text_8_1);
	// With flag true and no current address, the before field stays empty.
	if(checkflag && sydwinfo.getADDRESS()!=null && sydwinfo.getADDRESS().length()>0)
		text_62.setText(sydwinfo.getADDRESS());
	if(!checkflag)
		text_62.setText(bgfr.getFROM_INFO());
		
		Label label_94_2 = new Label(composite_zhusuo, SWT.SEPARATOR);
		GridData gd_label_94_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_2.heightHint = 30;
		label_94_2.setLayoutData(gd_label_94_2);
		label_94_2.setText("Label");
		
		// Proposed address, capped at 100 characters; saveData requires it.
		text_63 = new Text(composite_zhusuo, SWT.BORDER);
		text_63.setTextLimit(100);
		GridData gd_text_12_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_12_1.widthHint = 300;
		text_63.setLayoutData(gd_text_12_1);
		if(!checkflag)
			text_63.setText(bgfr.getTO_INFO());
		Label label_58 = new Label(composite_zhusuo, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		// Reason panel, disposed together with the row by deleteItem.
		composite_13 = new Composite(composite_31, SWT.NONE);
		composite_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		composite_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_13.setLayout(new GridLayout());

		text_78 = new Text(composite_13, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_78.setTextLimit(450);
		text_78.setText("住所的变更理由是：");
		GridData gd_text_78 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_78.heightHint = 80;
		text_78.setLayoutData(gd_text_78);
		// On reload the stored reason replaces the prompt.
		if(!checkflag)
			text_78.setText(bgfr.getREASON());
	}
	/**
	 * Same pattern as createComposite_zhusuo, with 150-pixel-high wrapping before and after fields
	 * for the longer text.
	 */
	protected void createComposite_zzywfw(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_zzywfw = new Composite(composite_7, SWT.NONE);
		composite_zzywfw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_zzywfw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_zzywfw = new GridLayout();
		gridLayout_zzywfw.numColumns = 6;
		gridLayout_zzywfw.verticalSpacing = 0;
		gridLayout_zzywfw.marginWidth = 0;
		gridLayout_zzywfw.marginHeight = 0;
		gridLayout_zzywfw.horizontalSpacing = 0;
		composite_zzywfw.setLayout(gridLayout_zzywfw);

		button_zzywfw = new Button(composite_zzywfw, SWT.CHECK);
		GridData gd_button_4_1_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_3.widthHint = 20;
		button_zzywfw.setLayoutData(gd_button_4_1_3);
		button_zzywfw.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_zzywfw = new Text(composite_zzywfw, SWT.BORDER);
		text_zzywfw.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_zzywfw.setEditable(false);
		GridData gd_text_zzywfw = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_zzywfw.widthHint = 213;
		text_zzywfw.setLayoutData(gd_text_zzywfw);
		text_zzywfw.setText("宗旨和业务范围");
		

		Label label_94_1_1 = new Label(composite_zzywfw, SWT.SEPARATOR);
		GridData gd_label_94_1_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1_1.heightHint = 30;
		label_94_1_1.setLayoutData(gd_label_94_1_1);
		label_94_1_1.setText("Label");

		// Before-value, wrapping and scrollable, taken from TENET_OPERATION or the record's
		// FROM_INFO.
		text_61 = new Text(composite_zzywfw, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_61.setEditable(false);
		GridData gd_text_61 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_61.heightHint = 150;
		gd_text_61.widthHint = 333;
		text_61.setLayoutData(gd_text_61);
		if(checkflag && sydwinfo.getTENET_OPERATION()!= null &&sydwinfo.getTENET_OPERATION().length()>0)
			text_61.setText(sydwinfo.getTENET_OPERATION());
		if(!checkflag)
		    text_61.setText(bgfr.getFROM_INFO());
	
		
		Label label_94_1_2 = new Label(composite_zzywfw, SWT.SEPARATOR);
		GridData gd_label_94_1_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1_2.heightHint = 30;
		label_94_1_2.setLayoutData(gd_label_94_1_2);
		label_94_1_2.setText("Label");
		
		// Proposed text capped at 500 characters; saveData requires it.
		text_64 = new Text(composite_zzywfw, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		GridData gd_text_64 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_64.heightHint = 150;
		gd_text_64.widthHint = 283;
		text_64.setTextLimit(500);
		text_64.setLayoutData(gd_text_64);
		if(!checkflag)
		text_64.setText(bgfr.getTO_INFO());
		Label label_59 = new Label(composite_zzywfw, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		composite_14 = new Composite(composite_31, SWT.NONE);
		composite_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_14.setLayout(new GridLayout());

		text_79 = new Text(composite_14, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_79.setTextLimit(450);
		text_79.setText("宗旨和业务范围的变更理由是：");
		GridData gd_text_79 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_79.heightHint = 80;
		text_79.setLayoutData(gd_text_79);
		
		if(!checkflag)
			text_79.setText(bgfr.getREASON());
	}
	/**
	 * Same pattern as createComposite_zhusuo for the 法定代表人 item, with the before-value from
	 * sydwinfo's FDDBR_NAME.
	 */
	protected void createComposite_fddbr(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_fddbr = new Composite(composite_7, SWT.NONE);
		composite_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_fddbr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		GridLayout gridLayout_fddbr = new GridLayout();
		gridLayout_fddbr.numColumns = 6;
		gridLayout_fddbr.verticalSpacing = 0;
		gridLayout_fddbr.marginWidth = 0;
		gridLayout_fddbr.marginHeight = 0;
		gridLayout_fddbr.horizontalSpacing = 0;
		composite_fddbr.setLayout(gridLayout_fddbr);

		button_fddbr = new Button(composite_fddbr, SWT.CHECK);
		GridData gd_button_4_1_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_4.widthHint = 20;
		button_fddbr.setLayoutData(gd_button_4_1_4);
		button_fddbr.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_fddbr = new Text(composite_fddbr, SWT.BORDER);
		text_fddbr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_fddbr.setEditable(false);
		GridData gd_text_fddbr = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_fddbr.widthHint = 213;
		text_fddbr.setLayoutData(gd_text_fddbr);
		text_fddbr.setText("法定代表人");
		

		Label label_94_3 = new Label(composite_fddbr, SWT.SEPARATOR);
		GridData gd_label_94_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_3.heightHint = 30;
		label_94_3.setLayoutData(gd_label_94_3);
		label_94_3.setText("Label");

		text_66 = new Text(composite_fddbr, SWT.BORDER);
		text_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_66.setEditable(false);
		GridData gd_text_8_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_8_2.widthHint = 350;
		text_66.setLayoutData(gd_text_8_2);
		if(checkflag && sydwinfo.getFDDBR_NAME()!= null &&sydwinfo.getFDDBR_NAME().length()>0)
			text_66.setText(sydwinfo.getFDDBR_NAME());
		
		if(!checkflag)
		text_66.setText(bgfr.getFROM_INFO());
		
		Label label_94_4 = new Label(composite_fddbr, SWT.SEPARATOR);
		GridData gd_label_94_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_4.heightHint = 30;
		label_94_4.setLayoutData(gd_label_94_4);
		label_94_4.setText("Label");
		
		// Proposed name capped at 20 characters; saveData requires it.
		text_67 = new Text(composite_fddbr, SWT.BORDER);
		text_67.setTextLimit(20);
		GridData gd_text_12_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_12_2.widthHint = 300;
		text_67.setLayoutData(gd_text_12_2);
		if(!checkflag)
		text_67.setText(bgfr.getTO_INFO());
		Label label_60 = new Label(composite_fddbr, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 6, 1));

		composite_15 = new Composite(composite_31, SWT.NONE);
		composite_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_15.setLayout(new GridLayout());

		text_80 = new Text(composite_15, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_80.setTextLimit(450);
		text_80.setText("法定代表人的变更理由是：");
		GridData gd_text_80 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_80.heightHint = 80;
		text_80.setLayoutData(gd_text_80);
		if(!checkflag)
			text_80.setText(bgfr.getREASON());
	}
	/**
	 * Builds the 经费来源 row. The proposed value is a combo choice plus an optional sub-category
	 * text. saveData saves them as "choice（sub）", and this method splits that form again on
	 * reload.
	 */
	protected void createComposite_jfly(BianGengFRInfo bgfr,boolean flag) {
		boolean checkflag=flag;
		composite_jfly = new Composite(composite_7, SWT.NONE);
		composite_jfly.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_jfly.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		
		GridLayout gridLayout_jfly = new GridLayout();
		gridLayout_jfly.numColumns = 8;
		gridLayout_jfly.verticalSpacing = 0;
		gridLayout_jfly.marginWidth = 0;
		gridLayout_jfly.marginHeight = 0;
		gridLayout_jfly.horizontalSpacing = 0;
		composite_jfly.setLayout(gridLayout_jfly);

		button_jfly = new Button(composite_jfly, SWT.CHECK);
		GridData gd_button_4_1_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4_1_5.widthHint = 20;
		button_jfly.setLayoutData(gd_button_4_1_5);
		button_jfly.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_jfly = new Text(composite_jfly, SWT.BORDER);
		text_jfly.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_jfly.setEditable(false);
		GridData gd_text_jfly = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_jfly.widthHint = 213;
		text_jfly.setLayoutData(gd_text_jfly);
		text_jfly.setText("经费来源");
		

		Label label_94_5 = new Label(composite_jfly, SWT.SEPARATOR);
		GridData gd_label_94_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_5.heightHint = 30;
		label_94_5.setLayoutData(gd_label_94_5);
		label_94_5.setText("Label");

		text_65 = new Text(composite_jfly, SWT.BORDER);
		text_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_65.setEditable(false);
		GridData gd_text_65 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_65.widthHint = 350;
		text_65.setLayoutData(gd_text_65);
		// Stored value has the form "source（additional）"; shown as "source、additional"
		String jfly_str="";
		// With flag true the display is the source, then "、" and the additional source from
		// sydwinfo, each part only when non-empty.
		if(checkflag && sydwinfo.getASSETS_SOURCE()!= null &&sydwinfo.getASSETS_SOURCE().length()>0)
			jfly_str=jfly_str+sydwinfo.getASSETS_SOURCE();
		
		if(!checkflag){
			// Reload example: FROM_INFO "财政补助（X）" gives "财政补助" from the part before "（" and "X"
			// from the part between the first "（" and the last "）", so the field shows "财政补助、X".
			// Without "（" the whole value is shown.
			if(bgfr.getFROM_INFO().indexOf("（")<0)
			  jfly_str=jfly_str+bgfr.getFROM_INFO();
			else
			  jfly_str=jfly_str+bgfr.getFROM_INFO().substring(0,bgfr.getFROM_INFO().indexOf("（"));
		}
		if(checkflag && sydwinfo.getASSETS_SOURCE_ADD()!= null &&sydwinfo.getASSETS_SOURCE_ADD().length()>0)
		jfly_str=jfly_str+"、"+sydwinfo.getASSETS_SOURCE_ADD();
		
		if(!checkflag){
			if(bgfr.getFROM_INFO().indexOf("（")>-1)
			  jfly_str=jfly_str+"、"+bgfr.getFROM_INFO().substring(bgfr.getFROM_INFO().indexOf("（")+1,bgfr.getFROM_INFO().lastIndexOf("）"));
			
		}
		text_65.setText(jfly_str);
		
		Label label_94_6 = new Label(composite_jfly, SWT.SEPARATOR);
		GridData gd_label_94_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_6.heightHint = 30;
		label_94_6.setLayoutData(gd_label_94_6);
		label_94_6.setText("Label");
		// Read-only combo whose data keys map the two choices to themselves. The prompt maps to
		// null and fails saveData's check.
		combo_5 = new Combo(composite_jfly, SWT.READ_ONLY);
		GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_5.widthHint = 80;
		combo_5.setLayoutData(gd_combo_5);
		combo_5.add("==请选择==");
		combo_5.add("财政补助");
		combo_5.add("非财政补助");
		combo_5.setData("==请选择==", null);
		combo_5.setData("财政补助", "财政补助");
		combo_5.setData("非财政补助", "非财政补助");
	    combo_5.select(0);
	    
	    if(!checkflag){
	    		// The stored proposed value selects the combo by its prefix before "（": "财政补助"
	    		// picks index 1, "非财政补助" picks index 2, and anything else picks the prompt.
	    		if(bgfr.getTO_INFO().indexOf("（")<0){
	    			if("财政补助".equals(bgfr.getTO_INFO()))
	    				combo_5.select(1);
	    			else if("非财政补助".equals(bgfr.getTO_INFO()))
	    				combo_5.select(2);
	    			else
	    				combo_5.select(0);
	    		}
	    		else {
	    			if("财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
	    				combo_5.select(1);
	    			else if("非财政补助".equals(bgfr.getTO_INFO().substring(0, bgfr.getTO_INFO().indexOf("（"))))
	    				combo_5.select(2);
	    			else
	    				combo_5.select(0);
	    		}
	    }
	    // Sub-category text, capped at 500 characters, filled on reload from the part between "（"
	    // and the last "）".
	    text_69 = new Text(composite_jfly, SWT.BORDER);
		text_69.setTextLimit(500);
		GridData gd_text_69 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_69.widthHint = 220;
		text_69.setLayoutData(gd_text_69);
		if(!checkflag){
			 if(bgfr.getTO_INFO().indexOf("（")>-1)
				text_69.setText(bgfr.getTO_INFO().substring(bgfr.getTO_INFO().indexOf("（")+1,bgfr.getTO_INFO().lastIndexOf("）")));	
		}
		Label label_61 = new Label(composite_jfly, SWT.HORIZONTAL | SWT.SEPARATOR);
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 8, 1));

		composite_16 = new Composite(composite_31, SWT.NONE);
		composite_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1));
		composite_16.setLayout(new GridLayout());

		text_81 = new Text(composite_16, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_81.setTextLimit(450);
		text_81.setText("经费来源的变更理由是：");
		GridData gd_text_81 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_81.heightHint = 80;
		text_81.setLayoutData(gd_text_81);
		if(!checkflag)
			text_81.setText(bgfr.getREASON());
		
	}

	// 开办资金变更录入页面
	protected void createComposite_kbzj(BianGengFRInfo bgfr, final boolean flag) {
		// Same pattern as createComposite_zhusuo for the 开办资金 item, with the before-value from
		// ASSETS_SUM.
		final boolean checkflag = flag;
		composite_kbzj = new Composite(composite_7, SWT.NONE);
		composite_kbzj.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_kbzj.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		GridLayout gridLayout_kbzj = new GridLayout();
		gridLayout_kbzj.numColumns = 6;
		gridLayout_kbzj.verticalSpacing = 0;
		gridLayout_kbzj.marginWidth = 0;
		gridLayout_kbzj.marginHeight = 0;
		gridLayout_kbzj.horizontalSpacing = 0;
		composite_kbzj.setLayout(gridLayout_kbzj);

		button_kbzj = new Button(composite_kbzj, SWT.CHECK);
		GridData gd_button_4_1_6 = new GridData(SWT.CENTER,
				SWT.CENTER, false, false);
		gd_button_4_1_6.widthHint = 20;
		button_kbzj.setLayoutData(gd_button_4_1_6);
		button_kbzj.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_kbzj = new Text(composite_kbzj, SWT.BORDER);
		text_kbzj.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_kbzj.setEditable(false);
		GridData gd_text_kbzj = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		gd_text_kbzj.widthHint = 213;
		text_kbzj.setLayoutData(gd_text_kbzj);
		text_kbzj.setText("开办资金"); //$NON-NLS-1$

		Label label_94_7 = new Label(composite_kbzj, SWT.SEPARATOR);
		GridData gd_label_94_7 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7.heightHint = 30;
		label_94_7.setLayoutData(gd_label_94_7);
		label_94_7.setText("Label"); //$NON-NLS-1$

		// -----------------------------------------------------源信息输入框-------------------------------------------------------
		text_71 = new Text(composite_kbzj, SWT.BORDER);
		text_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_71.setEditable(false);
		GridData gd_text_8_3 = new GridData(SWT.FILL,
				SWT.CENTER, false, false);
		gd_text_8_3.widthHint = 350;
		text_71.setLayoutData(gd_text_8_3);
		// 去掉元为空值
		if (checkflag && !(sydwinfo.getASSETS_SUM() == null)
				&& sydwinfo.getASSETS_SUM().length() > 0) {
			// Only a non-empty current amount is shown for a new item.
			text_71.setText(sydwinfo.getASSETS_SUM());
		}
		// On reload the stored FROM_INFO fills the field instead.
		if (checkflag == false) {
			text_71.setText(bgfr.getFROM_INFO());
		}

		Label label_94_8 = new Label(composite_kbzj, SWT.SEPARATOR);
		GridData gd_label_94_8 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_8.heightHint = 30;
		label_94_8.setLayoutData(gd_label_94_8);
		label_94_8.setText("Label"); //$NON-NLS-1$

		// -------------------------------------------------变更后资金输入框-------------------------------------------
		text_72 = new Text(composite_kbzj, SWT.BORDER);
		// Capped at 13 characters; saveData also requires it to pass VerifyFunction.isMoneyNum.
		text_72.setTextLimit(13);
		GridData gd_text_12_3 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_12_3.widthHint = 300;
		text_72.setLayoutData(gd_text_12_3);
		if (checkflag == false) {
			text_72.setText(bgfr.getTO_INFO());
		}

		Label label_63 = new Label(composite_kbzj,
				SWT.SEPARATOR | SWT.HORIZONTAL);
		label_63.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false, 6, 1));
		// -------------------------------------------变更理由输入页面-------------------------------------------------
		composite_17 = new Composite(composite_31, SWT.NONE);
		// Reason panel of the 开办资金 item, disposed with the row by deleteItem.
		composite_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_17.setLayout(new GridLayout());

		text_82 = new Text(composite_17, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		text_82.setTextLimit(450);
		text_82.setText("开办资金的变更理由是："); //$NON-NLS-1$
		GridData gd_text_82 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_82.heightHint = 80;
		text_82.setLayoutData(gd_text_82);

		if (checkflag == false) {
			text_82.setText(bgfr.getREASON());
		}
	}

	// 举办单位变更录入页面
	protected void createComposite_jbdw(BianGengFRInfo bgfr, final boolean flag) {
		// Builds the 举办单位 row over two grid rows: the first unit is chosen from a tree dialog and
		// further units are typed in. saveData stores them as "first##others##", and this method
		// splits that form again.
		final boolean checkflag = flag;
		composite_jbdw = new Composite(composite_7, SWT.NONE);
		composite_jbdw.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_jbdw.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		GridLayout gridLayout_jbdw = new GridLayout();
		// Nine columns over two rows. Row one: checkbox and item label (both spanning two rows),
		// separator, before text spanning two by two, separator, 第一举办单位 caption, text_75 and the
		// 选择 button. Row two fills the remaining separators, the 其他举办单位 caption and text_76 across
		// two columns.
		gridLayout_jbdw.numColumns = 9;
		gridLayout_jbdw.verticalSpacing = 0;
		gridLayout_jbdw.marginWidth = 0;
		gridLayout_jbdw.marginHeight = 0;
		gridLayout_jbdw.horizontalSpacing = 0;
		composite_jbdw.setLayout(gridLayout_jbdw);

		button_jbdw = new Button(composite_jbdw, SWT.CHECK);
		GridData gd_button_4_1_7 = new GridData(SWT.CENTER,
				SWT.CENTER, false, false, 1, 2);
		gd_button_4_1_7.widthHint = 20;
		button_jbdw.setLayoutData(gd_button_4_1_7);
		button_jbdw.setBackground(SWTResourceManager.getColor(255, 255, 255));

		text_jbdw = new Text(composite_jbdw, SWT.BORDER);
		text_jbdw.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_jbdw.setEditable(false);
		GridData gd_text_jbdw = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 1, 2);
		gd_text_jbdw.widthHint = 213;
		text_jbdw.setLayoutData(gd_text_jbdw);
		text_jbdw.setText("举办单位"); //$NON-NLS-1$

		Label label_94_7_1 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_7_1 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7_1.heightHint = 25;
		label_94_7_1.setLayoutData(gd_label_94_7_1);
		label_94_7_1.setText("Label"); //$NON-NLS-1$

		// ----------------------------------------------------源信息输入框-----------------------------------------
		text_70 = new Text(composite_jbdw, SWT.BORDER);
		text_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_70.setEditable(false);
		GridData gd_text_70 = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 2, 2);
		gd_text_70.widthHint = 350;
		text_70.setLayoutData(gd_text_70);
		// The before display joins the first unit and the display name with "、"; for a new item
		// both come from sydwinfo.
		String jbdw_str = "";
		if (checkflag && !(sydwinfo.getJBDW_NAME() == null)
				&& sydwinfo.getJBDW_NAME().length() > 0) {
			jbdw_str += sydwinfo.getJBDW_NAME();
		}
		if (checkflag == false) {
			// Reload example: FROM_INFO "A##B##" gives "A" from the part before the first "##" and
			// "B" from the part between that "##" and the last "##", shown as "A、B". Without "##"
			// the whole value is shown.
			if (bgfr.getFROM_INFO().indexOf("##") < 0) {
				jbdw_str += bgfr.getFROM_INFO();
			} else {
				jbdw_str += bgfr.getFROM_INFO().substring(0,
						bgfr.getFROM_INFO().indexOf("##"));
			}
		}
		if (checkflag && !(sydwinfo.getJBDW_DISPLAY_NAME() == null)
				&& sydwinfo.getJBDW_DISPLAY_NAME().length() > 0) {
			jbdw_str += "、" + sydwinfo.getJBDW_DISPLAY_NAME();
		}
		if ((checkflag == false) && (bgfr.getFROM_INFO().indexOf("##") > -1))
			jbdw_str += "、"
					+ bgfr.getFROM_INFO().substring(
							bgfr.getFROM_INFO().indexOf("##") + 2,
							bgfr.getFROM_INFO().lastIndexOf("##"));

		text_70.setText(jbdw_str);

		Label label_94_7_3 = new Label(composite_jbdw, SWT.SEPARATOR);

		GridData gd_label_94_7_3 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_7_3.heightHint = 25;
		label_94_7_3.setLayoutData(gd_label_94_7_3);
		label_94_7_3.setText("Label"); //$NON-NLS-1$

		Label label_62_2 = new Label(composite_jbdw, SWT.NONE);
		label_62_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_62_2.setText("第一举办单位："); //$NON-NLS-1$

		text_75 = new Text(composite_jbdw, SWT.BORDER);
		text_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_70_2 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_70_2.widthHint = 216;
		// Not editable: the first unit comes from the 选择 button or the stored value.
		text_75.setEditable(false);

		text_75.setLayoutData(gd_text_70_2);
		if (checkflag == false) {
			// 如果数据库保存的内容不存在##字符，为第一变更单位
			if (bgfr.getTO_INFO().indexOf("##") < 0) {
				text_75.setText(bgfr.getTO_INFO());
			} else {
				// 否则，变更后内容中##以前的值为第一举办单位
				text_75.setText(bgfr.getTO_INFO().substring(0,
						bgfr.getTO_INFO().indexOf("##")));
				itemStr[0] = bgfr.getTO_INFO().substring(0,
						bgfr.getTO_INFO().indexOf("##"));
			}
		}
		// A fixed 19-pixel height keeps the button within the text row.
		Button button_36 = new Button(composite_jbdw, SWT.NONE);
		button_36.setLayoutData(new GridData(SWT.DEFAULT, 19));
		button_36.setText("选择");
		button_36.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Opens the unit tree and puts the chosen entry's name into text_75; the returned
				// object is cast to InfoEntity.
				SysJBDWTreeDialog tree = new SysJBDWTreeDialog(getShell());
				Object obj= tree.open();
				InfoEntity i = (InfoEntity) obj;
				text_75.setText(i.getName());
				text_75.update();
			}
		});

		// Two separators for the second row, in columns 2 and 5, continuing the borders beside the
		// before text.
		Label label_94_9 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_9 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_9.heightHint = 25;
		label_94_9.setLayoutData(gd_label_94_9);

		Label label_94_10 = new Label(composite_jbdw, SWT.SEPARATOR);
		GridData gd_label_94_10 = new GridData(SWT.FILL,
				SWT.FILL, false, false);
		gd_label_94_10.heightHint = 25;
		label_94_10.setLayoutData(gd_label_94_10);

		Label label_62_1_1 = new Label(composite_jbdw, SWT.NONE);
		label_62_1_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_62_1_1.setText("其他举办单位："); //$NON-NLS-1$

		// Other units, capped at 200 characters. saveData treats this field as optional and adds
		// the "##" wrapping only when it is non-empty.
		text_76 = new Text(composite_jbdw, SWT.BORDER);
		text_76.setTextLimit(200);
		GridData gd_text_70_3 = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 2, 1);
		gd_text_70_3.widthHint = 216;
		text_76.setLayoutData(gd_text_70_3);

		// Reload example: TO_INFO "A##B##" puts "A" in text_75 and "B" here; a TO_INFO of "A"
		// alone leaves this field empty.
		if ((checkflag == false) && (bgfr.getTO_INFO().indexOf("##") > -1))
			text_76.setText(bgfr.getTO_INFO().substring(
					bgfr.getTO_INFO().indexOf("##") + 2,
					bgfr.getTO_INFO().lastIndexOf("##")));

		Label label_64 = new Label(composite_jbdw, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Closing rule spanning all nine columns.
		GridData gd_label_64 = new GridData(SWT.FILL,
				SWT.CENTER, true, false, 9, 1);
		label_64.setLayoutData(gd_label_64);
		// -------------------------------------------变更理由输入页面-------------------------------------------------
		composite_18 = new Composite(composite_31, SWT.NONE);
		composite_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				false, 2, 1));
		composite_18.setLayout(new GridLayout());

		text_83 = new Text(composite_18, SWT.BORDER | SWT.WRAP
				| SWT.V_SCROLL);
		text_83.setTextLimit(450);
		text_83.setText("举办单位的变更理由是："); //$NON-NLS-1$
		GridData gd_text_83 = new GridData(SWT.FILL,
				SWT.CENTER, true, false);
		gd_text_83.heightHint = 80;
		text_83.setLayoutData(gd_text_83);

		if (checkflag == false) {
			text_83.setText(bgfr.getREASON());
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Only an OK button can appear. No Cancel button is created, and with OkButtonFlag false
		// the bar is empty.
		if (OkButtonFlag == true)
			createButton(parent, Dialog.OK, "确 定", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// super is not called, so OK does not close the dialog by itself; the shell is disposed by
		// save after a successful result.
		if (buttonId == Dialog.OK) {
			saveData();
		}
	}

	/**
	 * Checks the header fields in form order and stops at the first empty one, warning the user
	 * and focusing that field. saveData runs it after the item checks and the confirmation.
	 */
	protected boolean checkInput2() {
		if (text_14.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_14.setFocus();
			return false;
		} else if (text_8555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_8555.setFocus();
			return false;
		} else if (text_11.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_11.setFocus();
			return false;
		} else if (text_12555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_12555.setFocus();
			return false;
		} else if (text_10.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_10.setFocus();
			return false;
		} else if (text_17555.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_17555.setFocus();
			return false;
		} else if (text.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text.setFocus();
			return false;
		} else if (text_1.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_1.setFocus();
			return false;
		} else if (text_2.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_2.setFocus();
			return false;
		}
		return true;
	}
	/**
	 * 保存数据
	 */
	protected void saveData()
	{
		/* 变更内容后台实体 */
		ArrayList savebiangenglist = new ArrayList();
		/* 判断是否进行了变更 */
		boolean ifHaveBiangeng = false;
		/* 如果有名称的拟变更选项，那么遍历名称变更的事项 */
		if ( composite_mingcheng != null )
		{
			/* 有名称的拟变更选项，那么标志设置为真 */
			ifHaveBiangeng = true;
			// saveData validates the item panels in form order, name items first, and returns with
			// a warning at the first failure, before any confirmation. reason_flag notes that a
			// name input was accepted.
			boolean reason_flag = false;
			/* 第一名称 */
			if ( text_57 != null )
			{
				// The proposed first name must be non-empty.
				if ( text_57.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				// The first-name record carries the shared name reason text_77 and is added only
				// after the uniqueness check passes.
				BianGengFRInfo biangengItem = new BianGengFRInfo();
				biangengItem.setITEM_NAME("第一名称的变更");
				biangengItem.setREASON(text_77.getText());
				biangengItem.setTO_INFO(text_57.getText());
				/* 判断变更之后的第一名称是否可用 */
				String reply = dataManage.biangengNameIsNew(text_57.getText(), sydwinfo.getSYDW_ID(), "1");
				/* 如果返回为null，直接返回 */
				if ( reply == null )
					return;
				// "false", "false2" and "false3" each reject the name with their own message. A
				// null reply returns without a message, and any other reply accepts the name.
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第一名称正在设立中，请重新填写！");
					return;
				}
				/* 取变更前的存在具体库中的信息 */
				for ( int i = 0 ; i < biangenglist.size() ; i++ )
				{
					BianGengFRInfo bgfr = new BianGengFRInfo();
					bgfr = (BianGengFRInfo) biangenglist.get(i);
					if ( "第一名称的变更".equals(bgfr.getITEM_NAME()) )
						biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
				}
				/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
				if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
					biangengItem.setFROM_INFO(sydwinfo.getSYDW_NAME_FIRST()); // 如果没有变更信息，那么自动填写变更前单位第一名称
				// FROM_INFO prefers the stored record's value and falls back to the unit's current
				// first name when that is null or empty.
				savebiangenglist.add(biangengItem);
			}
			/* 第二名称 */
			BianGengFRInfo nameItem2 = new BianGengFRInfo();
			// nameItem2 is built even without a second-name row, so a current second name is still
			// carried over.
			if ( text_58 != null )
			{
				if ( text_58.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				nameItem2.setTO_INFO(text_58.getText());
				// The rank "2" tells biangengNameIsNew which name is checked; the replies are
				// handled as for the first name.
				String reply = dataManage.biangengNameIsNew(text_58.getText(), sydwinfo.getSYDW_ID(), "2");
				if ( reply == null )
					return;
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第二名称正在设立中，请重新填写！");
					return;
				}
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第二名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem2.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem2.getFROM_INFO() == null || nameItem2.getFROM_INFO().length() <= 0 )
				nameItem2.setFROM_INFO(sydwinfo.getSYDW_NAME_SECOND());

			// 有拟变更情况或变更前信息时才保存
			if ( (nameItem2.getTO_INFO() != null && nameItem2.getTO_INFO().length() > 0)
					|| (nameItem2.getFROM_INFO() != null && nameItem2.getFROM_INFO().length() > 0) )
			{
				// Saved when either side is non-empty. Example: with no second-name row and a
				// current second name "X", TO_INFO is "" and FROM_INFO is "X"; with neither, no
				// record is added.
				nameItem2.setITEM_NAME("第二名称的变更");
				nameItem2.setREASON(text_77.getText());
				// TO_INFO is set to "" rather than left null, because save calls equals on it.
				if ( nameItem2.getTO_INFO() == null )
					nameItem2.setTO_INFO("");
				savebiangenglist.add(nameItem2);
			}
			/* 第三名称 */
			BianGengFRInfo nameItem3 = new BianGengFRInfo();
			if ( text_59 != null )
			{
				if ( text_59.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				// Same checks as for the second name, with the rank "3" sent to biangengNameIsNew.
				nameItem3.setTO_INFO(text_59.getText());
				String reply = dataManage.biangengNameIsNew(text_59.getText(), sydwinfo.getSYDW_ID(), "3");
				if ( reply == null )
					return;
				if ( reply.equals("false") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称已存在，请重新填写！");
					return;
				}
				if ( reply.equals("false2") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称注销未满3年，请重新填写！");
					return;
				}
				if ( reply.equals("false3") )
				{
					SydjMessageDialog.openWarning(null, "", "拟变更的第三名称正在设立中，请重新填写！");
					return;
				}
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第三名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem3.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem3.getFROM_INFO() == null || nameItem3.getFROM_INFO().length() <= 0 )
				nameItem3.setFROM_INFO(sydwinfo.getSYDW_NAME_THIRD());
			// 有拟变更情况或变更前信息时才保存
			if ( (nameItem3.getTO_INFO() != null && nameItem3.getTO_INFO().length() > 0)
					|| (nameItem3.getFROM_INFO() != null && nameItem3.getFROM_INFO().length() > 0) )
			{
				nameItem3.setITEM_NAME("第三名称的变更");
				nameItem3.setREASON(text_77.getText());
				if ( nameItem3.getTO_INFO() == null )
					nameItem3.setTO_INFO("");
				savebiangenglist.add(nameItem3);
			}
			/* 第四名称 */
			/* 第四名称不进行重名检查 */
			BianGengFRInfo nameItem4 = new BianGengFRInfo();
			if ( text_60 != null )
			{
				if ( text_60.getText().length() <= 0 )
				{
					SydjMessageDialog.openWarning(null, "提示", "名称变更的“拟变更情况”不能为空！");
					return;
				}
				else
				{
					reason_flag = true;
				}
				// The other name gets only the non-empty check, no uniqueness check.
				nameItem4.setTO_INFO(text_60.getText());
			}
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "第四名称的变更".equals(bgfr.getITEM_NAME()) )
					nameItem4.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( nameItem4.getFROM_INFO() == null || nameItem4.getFROM_INFO().length() <= 0 )
				nameItem4.setFROM_INFO(sydwinfo.getSYDW_NAME_OTHER());
			/* 有拟变更情况或变更前信息时才保存 */
			if ( (nameItem4.getTO_INFO() != null && nameItem4.getTO_INFO().length() > 0)
					|| (nameItem4.getFROM_INFO() != null && nameItem4.getFROM_INFO().length() > 0) )
			{
				nameItem4.setITEM_NAME("第四名称的变更");
				nameItem4.setREASON(text_77.getText());
				if ( nameItem4.getTO_INFO() == null )
					nameItem4.setTO_INFO("");
				savebiangenglist.add(nameItem4);
			}
			// text_57 exists with every name panel and was accepted above, so this flag is set
			// whenever this point is reached and the name reason is always required.
			if ( reason_flag )
			{
				if ( (text_77.getText().length() == 0) || (("名称的变更理由是：").equals(text_77.getText())) )
				{
					SydjMessageDialog.openWarning(null, "提示", "请填写名称的变更理由！");
					return;
				}
			}
		}
		/* 如果住所的拟变更选项不空 */
		if ( composite_zhusuo != null )
		{
			/* 有住所的拟变更选项，那么标志设置为真 */
			ifHaveBiangeng = true;
			/* 如果变更情况为空，那么返回 */
			if ( text_63.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "住所变更的“拟变更情况”不能为空！");
				return;
			}
			/* 如果拟变更理由为空或者是默认值，那么返回 */
			if ( (text_78.getText().length() == 0)	|| (("住所的变更理由是：").equals(text_78.getText())) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写住所的变更理由！");
				return;
			}
			// Every single-item record follows the same steps: a required proposed value, a
			// required reason that is not the prompt, then FROM_INFO from the stored record or,
			// failing that, the unit's current value.
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("住所的变更");
			biangengItem.setREASON(text_78.getText());
			biangengItem.setTO_INFO(text_63.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "住所的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getADDRESS());
			savebiangenglist.add(biangengItem);
		}
		/* 如果宗旨和业务范围的拟变更选项不空 */
		if ( composite_zzywfw != null )
		{
			ifHaveBiangeng = true;
			if ( text_64.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "宗旨和业务范围变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_79.getText().length() == 0) 
					|| ("宗旨和业务范围的变更理由是：").equals(text_79.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写宗旨和业务范围的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("宗旨和业务范围的变更");
			biangengItem.setREASON(text_79.getText());
			biangengItem.setTO_INFO(text_64.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "宗旨和业务范围的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getTENET_OPERATION());
			savebiangenglist.add(biangengItem);
		}
		/* 如果法定代表人的拟变更选项不空 */
		if ( composite_fddbr != null )
		{
			ifHaveBiangeng = true;
			if ( text_67.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "法定代表人变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_80.getText().length() == 0) 
					|| ("法定代表人的变更理由是：").equals(text_80.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写法定代表人的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("法定代表人的变更");
			biangengItem.setREASON(text_80.getText());
			biangengItem.setTO_INFO(text_67.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "法定代表人的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getFDDBR_NAME());
			savebiangenglist.add(biangengItem);
		}
		/* 如果经费来源的拟变更选项不空 */
		if ( composite_jfly != null )
		{
			ifHaveBiangeng = true;
			// A null data value means the combo still shows the prompt.
			if ( combo_5.getData(combo_5.getText()) == null )
			{
				SydjMessageDialog.openWarning(null, "提示", "经费来源变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_81.getText().length() == 0) 
					|| ("经费来源的变更理由是：").equals(text_81.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写经费来源的变更理由！");
				return;
			}
			// TO_INFO example: combo "非财政补助" with sub-category "Y" gives "非财政补助（Y）"; an empty
			// sub-category gives "非财政补助".
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("经费来源的变更");
			biangengItem.setREASON(text_81.getText());
			/* 拟变更情况里面包括次级名称 */
			if ( text_69.getText() != null && text_69.getText().length() > 0 )
				biangengItem.setTO_INFO(combo_5.getText() + "（" + text_69.getText() + "）");
			else
				biangengItem.setTO_INFO(combo_5.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "经费来源的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
			{
				// The fallback FROM_INFO uses the same "source（additional）" form, adding the
				// brackets only when the additional source is non-empty.
				if ( sydwinfo.getASSETS_SOURCE_ADD() != null && sydwinfo.getASSETS_SOURCE_ADD().length() > 0 )
					biangengItem.setFROM_INFO(sydwinfo.getASSETS_SOURCE() + "（" + sydwinfo.getASSETS_SOURCE_ADD() + "）");
				else
					biangengItem.setFROM_INFO(sydwinfo.getASSETS_SOURCE());
			}
			savebiangenglist.add(biangengItem);
		}
		/* 如果开办资金的拟变更选项不空 */
		if ( composite_kbzj != null )
		{
			ifHaveBiangeng = true;
			if ( text_72.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "开办资金变更的“拟变更情况”不能为空！");
				return;
			}
			/* 判断录入的是否是金额 */
			if ( !VerifyFunction.isMoneyNum(text_72.getText()) )
			{
				// Empty input was already rejected; this catches a value that is not a money
				// amount and puts focus back in the field.
				SydjMessageDialog.openWarning(null, "", "拟开办资金有误！");
				text_72.setFocus();
				return;
			}

			if ( (text_82.getText().length() == 0) 
					|| ("开办资金的变更理由是：").equals(text_82.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写开办资金的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("开办资金的变更");
			biangengItem.setREASON(text_82.getText());
			biangengItem.setTO_INFO(text_72.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "开办资金的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
				biangengItem.setFROM_INFO(sydwinfo.getASSETS_SUM());
			savebiangenglist.add(biangengItem);
		}
		/* 如果举办单位的拟变更选项不空 */
		if ( composite_jbdw != null )
		{
			ifHaveBiangeng = true;
			// text_75 is read-only, so this check fails until a unit is chosen or a stored one is
			// loaded.
			if ( text_75.getText() == null || text_75.getText().length() <= 0 )
			{
				SydjMessageDialog.openWarning(null, "提示", "举办单位变更的“拟变更情况”不能为空！");
				return;
			}
			if ( (text_83.getText().length() == 0) 
					|| ("举办单位的变更理由是：").equals(text_83.getText()) )
			{
				SydjMessageDialog.openWarning(null, "提示", "请填写举办单位的变更理由！");
				return;
			}
			BianGengFRInfo biangengItem = new BianGengFRInfo();
			biangengItem.setITEM_NAME("举办单位的变更");
			biangengItem.setREASON(text_83.getText());
			/* 拟变更情况里面包括次级名称 */
			if ( text_76.getText() != null && text_76.getText().length() > 0 )
				biangengItem.setTO_INFO(text_75.getText() + "##" + text_76.getText() + "##");
			else
				biangengItem.setTO_INFO(text_75.getText());
			/* 取变更前的存在具体库中的信息 */
			for ( int i = 0 ; i < biangenglist.size() ; i++ )
			{
				BianGengFRInfo bgfr = new BianGengFRInfo();
				bgfr = (BianGengFRInfo) biangenglist.get(i);
				if ( "举办单位的变更".equals(bgfr.getITEM_NAME()) )
					biangengItem.setFROM_INFO(bgfr.getFROM_INFO());
			}
			/* 如果没有这个事项的详细信息，那么取单位当前的信息 */
			if ( biangengItem.getFROM_INFO() == null || biangengItem.getFROM_INFO().length() <= 0 )
			{
				// Fallback FROM_INFO uses the "name##display##" form when a display name exists,
				// and the bare name otherwise.
				if ( sydwinfo.getJBDW_DISPLAY_NAME() != null && sydwinfo.getJBDW_DISPLAY_NAME().length() > 0 )
					biangengItem.setFROM_INFO(sydwinfo.getJBDW_NAME() + "##" + sydwinfo.getJBDW_DISPLAY_NAME() + "##");
				else
					biangengItem.setFROM_INFO(sydwinfo.getJBDW_NAME());
			}
			savebiangenglist.add(biangengItem);
		}
		/* 提交前的提示框 */
		if ( !SydjMessageDialog.openConfirm(null, "", "确定要执行此操作吗？") )
			return;
		/* 如果没有填写变更，那么返回 */
		if ( !ifHaveBiangeng )
		{
			// The confirmation comes first, so a form with no items is reported only after the
			// user confirms.
			SydjMessageDialog.openWarning(null, "", "“变更事项”必须填写！");
			return;
		}
		/* 检查输入的合法性 */
		if ( !checkInput2() )
			return;
		/* 将画面中的法人变更信息封装一下 */
		/* 法人登记信息 */
		BianGengFRInfo saveFRinfo = new BianGengFRInfo();
		/* 备注信息 */
		saveFRinfo.setNOTES(text_3.getText());
		/* 联系人信息 */
		saveFRinfo.setLINK_MAN(text.getText());
		/* 联系电话信息 */
		saveFRinfo.setLINK_TEL(text_1.getText());
		/* 法定代表人信息 */
		saveFRinfo.setFDDBR_NAME(text_2.getText());
		/* 发证人信息 */
		saveFRinfo.setCERTI_SENDER(text_6.getText());
		/* 发证日期信息 */
		saveFRinfo.setCERTI_SEND_DATE(text_7.getText());
		/* 领证人信息 */
		saveFRinfo.setCERTI_RECIEVER(text_4.getText());
		/* 领证日期信息 */
		saveFRinfo.setCERTI_RECIEVE_DATE(text_5.getText());
		// APPLY_ID and ID come from the record being edited, the unit IDs from sydwinfo, and
		// GROUP_ID from the logged-in user.
		saveFRinfo.setAPPLY_ID(frinfo.getAPPLY_ID());
		saveFRinfo.setID(frinfo.getID());
		saveFRinfo.setSYDW_ID(sydwinfo.getSYDW_ID());
		saveFRinfo.setJBDW_ID(sydwinfo.getJBDW_ID());
		saveFRinfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		/* 受理信息 */
		saveFRinfo.setACCEPTOR(text_8555.getText());
		saveFRinfo.setACCEPT_DATE(text_16.getText());
		saveFRinfo.setACCEPTOR_OPINION(text_14.getText());
		/* 审核人信息 */
		saveFRinfo.setAUDITOR(text_12555.getText());
		saveFRinfo.setAUDITOR_DATE(text_13.getText());
		saveFRinfo.setAUDITOR_OPINOIN(text_11.getText());
		/* 核准人信息 */
		saveFRinfo.setAPPROVER(text_17555.getText());
		saveFRinfo.setAPPROVE_DATE(text_9.getText());
		saveFRinfo.setAPPROVE_OPINION(text_10.getText());
		save(saveFRinfo, savebiangenglist);
	}
	/**
	 * 保存封装好的法人变更信息：记下与原记录不同的各项，再经公用处理类保存
	 */
	protected void save(BianGengFRInfo saveFRinfo, ArrayList savebiangenglist)
	{
		// Collects one ItemChangeInfo for each header field whose text differs from frinfo, then
		// one for each changed change item; both lists go to mod.saveBianGengInfo.
		ArrayList itemchange = new ArrayList();
		// 先进行本级信息的比较
		if ( differs(frinfo.getNOTES(), text_3.getText()) )
			itemchange.add(genItemChange("备注", frinfo.getNOTES(), text_3.getText()));
		// differs treats a null original as empty: null against "" logs nothing, while null
		// against "a" logs an entry.
		if ( differs(frinfo.getLINK_MAN(), text.getText()) )
			itemchange.add(genItemChange("联系人", frinfo.getLINK_MAN(), text.getText()));
		if ( differs(frinfo.getLINK_TEL(), text_1.getText()) )
			itemchange.add(genItemChange("联系电话", frinfo.getLINK_TEL(), text_1.getText()));
		if ( differs(frinfo.getFDDBR_NAME(), text_2.getText()) )
			itemchange.add(genItemChange("邮政编码", frinfo.getFDDBR_NAME(), text_2.getText()));
		if ( differs(frinfo.getCERTI_SENDER(), text_6.getText()) )
			itemchange.add(genItemChange("发证人", frinfo.getCERTI_SENDER(), text_6.getText()));
		if ( differs(frinfo.getCERTI_SEND_DATE(), text_7.getText()) )
			itemchange.add(genItemChange("发证日期", frinfo.getCERTI_SEND_DATE(), text_7.getText()));
		if ( differs(frinfo.getCERTI_RECIEVER(), text_4.getText()) )
			itemchange.add(genItemChange("领证人", frinfo.getCERTI_RECIEVER(), text_4.getText()));
		if ( differs(frinfo.getCERTI_RECIEVE_DATE(), text_5.getText()) )
			itemchange.add(genItemChange("领证日期", frinfo.getCERTI_RECIEVE_DATE(), text_5.getText()));
		if ( differs(frinfo.getACCEPTOR(), text_8555.getText()) )
			itemchange.add(genItemChange("受理人", frinfo.getACCEPTOR(), text_8555.getText()));
		if ( differs(frinfo.getACCEPT_DATE(), text_16.getText()) )
			itemchange.add(genItemChange("受理日期", frinfo.getACCEPT_DATE(), text_16.getText()));
		if ( differs(frinfo.getACCEPTOR_OPINION(), text_14.getText()) )
			itemchange.add(genItemChange("受理意见", frinfo.getACCEPTOR_OPINION(), text_14.getText()));
		if ( differs(frinfo.getAUDITOR(), text_12555.getText()) )
			itemchange.add(genItemChange("审核人", frinfo.getAUDITOR(), text_12555.getText()));
		if ( differs(frinfo.getAUDITOR_DATE(), text_13.getText()) )
			itemchange.add(genItemChange("审核日期", frinfo.getAUDITOR_DATE(), text_13.getText()));
		if ( differs(frinfo.getAUDITOR_OPINOIN(), text_11.getText()) )
			itemchange.add(genItemChange("审核意见", frinfo.getAUDITOR_OPINOIN(), text_11.getText()));
		if ( differs(frinfo.getAPPROVER(), text_17555.getText()) )
			itemchange.add(genItemChange("核准人", frinfo.getAPPROVER(), text_17555.getText()));
		if ( differs(frinfo.getAPPROVE_DATE(), text_9.getText()) )
			itemchange.add(genItemChange("核准日期", frinfo.getAPPROVE_DATE(), text_9.getText()));
		if ( differs(frinfo.getAPPROVE_OPINION(), text_10.getText()) )
			itemchange.add(genItemChange("核准意见", frinfo.getAPPROVE_OPINION(), text_10.getText()));
		/* 先对新旧比较的条数进行对比，然后进行查询匹配比较 */
		int newSum = savebiangenglist.size();
		// The sizes only choose which side drives the matching; item names, not list positions,
		// pair the two lists.
		int oldSum = biangenglist.size();
		// When there are fewer new items, the old list is walked and then new items with no
		// same-named old item are logged as changes from "无". Example: old {住所的变更, 开办资金的变更}
		// and new {第一名称的变更} gives 1 < 2, so both old items are logged as changed to "无", and the
		// new name item is logged from "无". In the other branch, old items missing from the new list
		// get no entry.
		if ( newSum < oldSum )
		{
			for ( int oldIndex = 0 ; oldIndex < biangenglist.size() ; oldIndex++ )
			{
				// 遍历旧的数据列表
				BianGengFRInfo oldbi = new BianGengFRInfo();
				oldbi = (BianGengFRInfo) biangenglist.get(oldIndex);
				String oldname = oldbi.getITEM_NAME();
				// 标识位
				boolean flag = false;
				// For each old item, the new list is searched by item name.
				for ( int newIndex = 0 ; newIndex < savebiangenglist.size() ; newIndex++ )
				{
					// 遍历新的数据列表
					BianGengFRInfo newbi = new BianGengFRInfo();
					newbi = (BianGengFRInfo) savebiangenglist.get(newIndex);
					String newname = newbi.getITEM_NAME();
					if ( newname != null && newname.length() > 0 )
					{
						// 如果两条数据的名称相符
						if ( newname.equals(oldname) )
						{
							// 标识为真
							flag = true;
							// 如果事项情况不一致，将两者放入变更表
							if ( !newbi.getTO_INFO().equals(oldbi.getTO_INFO()) )
							{
								// The break happens only after a difference is logged. When the
								// values match, the loop continues with flag already true.
								itemchange.add(genItemChange(newname, oldbi.getTO_INFO(), newbi.getTO_INFO()));
								break;
							}
						}
					}
				}
				// 如果循环结束后标识位仍为假，那么将事项放入变更表
				if ( !flag )
					itemchange.add(genItemChange(oldname, oldbi.getTO_INFO(), "无"));
			}
			// Second pass for new items with no old namesake; without it, items added in this
			// session would go unlogged in this branch.
			for ( int newIndex = 0 ; newIndex < savebiangenglist.size() ; newIndex++ )
			{
				BianGengFRInfo newbi = (BianGengFRInfo) savebiangenglist.get(newIndex);
				boolean found = false;
				for ( int oldIndex = 0 ; oldIndex < biangenglist.size() ; oldIndex++ )
				{
					if ( newbi.getITEM_NAME().equals(((BianGengFRInfo) biangenglist.get(oldIndex)).getITEM_NAME()) )
						found = true;
				}
				if ( !found )
					itemchange.add(genItemChange(newbi.getITEM_NAME(), "无", newbi.getTO_INFO()));
			}
		}
		else
		{
			// Each new item is matched by name against the old list. A match with a different
			// TO_INFO is logged, and a missing match is logged from "无".
			for ( int newIndex = 0 ; newIndex < savebiangenglist.size() ; newIndex++ )
			{
				BianGengFRInfo newbi = new BianGengFRInfo();
				newbi = (BianGengFRInfo) savebiangenglist.get(newIndex);
				String newname = newbi.getITEM_NAME();
				boolean flag = false;
				for ( int oldIndex = 0 ; oldIndex < biangenglist.size() ; oldIndex++ )
				{
					BianGengFRInfo oldbi = new BianGengFRInfo();
					oldbi = (BianGengFRInfo) biangenglist.get(oldIndex);
					String oldname = oldbi.getITEM_NAME();
					if ( oldname != null && oldname.length() > 0 )
					{
						if ( newname.equals(oldname) )
						{
							flag = true;
							// If oldbi's TO_INFO is null, equals returns false and the change is
							// logged.
							if ( !newbi.getTO_INFO().equals(oldbi.getTO_INFO()) )
							{
								itemchange.add(genItemChange(newname, oldbi.getTO_INFO(), newbi.getTO_INFO()));
								break;
							}
						}
					}
				}
				if ( !flag )
					itemchange.add(genItemChange(newname, "无", newbi.getTO_INFO()));
			}
		}
		/* 调用公用处理类中的保存方法 */
		String result = mod.saveBianGengInfo(saveFRinfo, savebiangenglist, GljgUserInfo.getInstance().getUsername(),
				GljgUserInfo.getInstance().getUserid(), itemchange, applyType, GljgUserInfo.getInstance()
						.getDistrictcode(), applydate);
		/* 保存成功后更新本地数据 */
		if ( result != null && "true".equals(result) )
		{
			// Only the exact string "true" counts as success; anything else leaves the dialog open
			// with no message from this method.
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			// The request carries type 10, the user's group and district codes, and the unit ID
			// for ModifyLocalData.
			uldi.setRequestType(10);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());
			uldi.setSydwid(sydwinfo.getSYDW_ID());
			// 更新工具类
			ModifyLocalData mld = new ModifyLocalData();
			// 更新本地数据
			mld.modifyLocalData(uldi);
			// Shown only on success, before the shell is closed.
			SydjMessageDialog.openInformation(null, "", "修改成功！");
			// Disposing the shell ends the dialog's blocking open call.
			getShell().dispose();
		}
	}
	/**
	 * Packs one item name with its before and after values.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before, String after)
	{
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	/**
	 * Compares an original value, which may be null, with the current field text.
	 */
	private boolean differs(String before, String after)
	{
		// after comes from Text.getText, which never returns null. A null before counts as a
		// difference only when after is non-empty.
		return before == null ? after.length() > 0 : !before.equals(after);
	}
	@Override
	protected Point getInitialSize()
	{
		// Fixed starting size; the 1920-pixel-high form is reached by scrolling.
		return new Point(980, 700);
	}
	@Override
	protected void initializeBounds()
	{
		// Centering runs after super has set the size and location, so it is not overwritten.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
