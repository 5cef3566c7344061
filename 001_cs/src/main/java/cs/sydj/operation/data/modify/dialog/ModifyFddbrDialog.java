/*
 * Shows a modal form for editing one legal-representative record and its resume rows, then submits
 * the edited values. The first constructor stores the record, the stored resume list, a photo path
 * and three pass-through strings, and sizes the old_* widget arrays to the resume count.
 * createDialogArea builds a 17-column grid inside a ScrolledComposite, fills it through
 * setTextData, and wires the add-row, delete-row, calendar and save handlers. Stored resume rows
 * live in the old_* arrays and rows added during the session in the branch* arrays; saveData walks
 * both after checkInput2 passes. It then builds a change list against the stored record, sends
 * everything through DataModifyOperation, and on the result "true" refreshes local data and
 * disposes the shell.
 */
package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.util.ArrayList;

import org.apache.commons.lang.StringUtils;
import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * 法定代表人信息修改
 */
public class ModifyFddbrDialog extends Dialog {
	/**
	 * Filled from getFDDBR_TEL in setTextData and saved with setFDDBR_TEL. It has no text limit
	 * and is not checked by checkInput2, so an empty value is accepted. It is compared through
	 * defaultString when the change list is built.
	 */
	private Text text_1tel;//法定代表人联系电话

	/**
	 * Signature text of the third opinion block. It is loaded from getAPPROVER, saved with
	 * setAPPROVER, must be non-empty in checkInput2, and is logged as a change against the stored
	 * approver.
	 */
	private Text text_11;

	/**
	 * Signature text of the second opinion block. It is loaded from getAUDITOR, saved with
	 * setAUDITOR, and must be non-empty in checkInput2.
	 */
	private Text text_10;

	/**
	 * Signature text of the first opinion block. It is loaded from getACCEPTOR, saved with
	 * setACCEPTOR, and must be non-empty in checkInput2.
	 */
	private Text text_1;

	/**
	 * Read-only text; only the calendar popup opened by button_0 can change it.
	 */
	private Text text_28;//核准日期

	/**
	 * Read-only text; only the calendar popup opened by button_2 can change it.
	 */
	private Text text_27;//审核日期

	/**
	 * Multi-line text limited to 500 characters. It is optional in checkInput2 but still compared
	 * when the change list is built.
	 */
	private Text text_24;//备注

	private Text text_19;//法定代表人核准意见

	private Text text_18;//审核意见

	/**
	 * Read-only text; only the calendar popup opened by button_3 can change it.
	 */
	private Text text_17;//受理日期

	private Text text_15;//机构受理意见

	private Text text_14;//举办单位人事部门意见

	/**
	 * Optional single-line text limited to 100 characters. The change check reads its stored value
	 * through defaultString, so a stored null matches an empty field.
	 */
	private Text text_9;//户籍所在地

	private Text text_8;//家庭住址

	private Text text_7;//所在单位

	/**
	 * Read-only combo whose item texts double as setData keys. The placeholder item maps to null,
	 * so getData(getText()) yields the value to save, or null when nothing real is chosen.
	 */
	private Combo combo_3;

	/**
	 * Same key-to-value scheme as combo_3, with five items; index 0 is the placeholder that
	 * checkInput2 rejects.
	 */
	private Combo combo_2;

	/**
	 * Same key-to-value scheme as combo_3, with five items; index 0 is the placeholder that
	 * checkInput2 rejects.
	 */
	private Combo combo;

	/**
	 * Current-duty text, limited to 100 characters, required by checkInput2.
	 */
	private Text text_6;

	/**
	 * ID-number text, limited to 18 characters. checkInput2 requires exactly 18 characters after
	 * trimming, passes it to isIDnum, and then checks it against the name.
	 */
	private Text text_5;

	/**
	 * Text limited to 20 characters, required by checkInput2.
	 */
	private Text text_4;

	/**
	 * Birth year-month text. The 7-character limit fits the example shape shown in the checkInput2
	 * message, and isDateStr must accept its content.
	 */
	private Text text_3;

	/**
	 * Optional former-name text. Its change check uses defaultString, so a stored null compares
	 * equal to an empty field.
	 */
	private Text text_2;

	/**
	 * Name text. It is set non-editable, so it keeps the value from setTextData, yet checkInput2
	 * still requires it and uses it for the ID/name check.
	 */
	private Text text;

	/**
	 * The record being edited. It supplies the initial widget values and the "before" side of
	 * every change item, and its APPLY_ID, REAL_ID, SYDW_ID and JBDW_ID are copied onto the saved
	 * record. The first constructor replaces this default instance.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Stored resume rows, each read as an InstaurationFddbrInfo carrying begin date, end date,
	 * unit and duty. Its size fixes the length of every old_* array and is part of the visible-row
	 * count.
	 */
	private ArrayList fddbrResumelist=new ArrayList();           //申请法定代表人个人简历

	/**
	 * Image file path. Null or empty means the canvas is left blank; otherwise it is read with
	 * ImageData when the dialog area is built.
	 */
	private String photoUrl=null;               //法定代表人相片地址

	/**
	 * Used only in saveData to submit the record, the resume rows and the change list.
	 */
	DataModifyOperation mod = new DataModifyOperation();
	/**
	 * Used only in checkInput2 for the ID-number and name check.
	 */
	private WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Used only when loading the photo fails; it is then called with the record's REAL_ID.
	 */
	private ShouLiInstaurationDataManage manage=new ShouLiInstaurationDataManage();

	/**
	 * Set at the start of createDialogArea. The calendar handlers read its shell and location to
	 * place the popup.
	 */
	private  Composite container=null;

	/**
	 * Widgets for resume rows added in this session. Slot add_branch_sum is filled on each "+"
	 * click, so at most 30 rows can ever be added. A deleted row's slot is nulled and never
	 * reused.
	 */
	final Button[] branchButton = new Button[30];   // 简历从起
	final GridData[] branchData1 = new GridData[30];

	/**
	 * The branch* arrays are parallel: index i across all of them forms one 8-cell row in
	 * composite_4 (checkbox, start date, dash label, end date, separator, unit, separator, duty).
	 * The GridData arrays hold each cell's layout data.
	 */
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
	Text[] branchText_job=new Text[30];
	final GridData[] branchData7 = new GridData[30];// 简历至止
	/**
	 * Number of slots ever used in the branch* arrays. It is never decreased on delete, so it
	 * bounds the loops over new rows and also counts toward the limit of 30.
	 */
	int add_branch_sum=0;                           // 新添加的简历个数
	/**
	 * Counts deleted rows of both kinds. The visible row count is fddbrResumelist.size() +
	 * add_branch_sum - delete_branch_sum, which drives the height of composite_4 and group.
	 */
	int delete_branch_sum=0;                        // 删掉的简历个数
	/**
	 * The old_* arrays mirror the branch* arrays for rows built from fddbrResumelist. The first
	 * constructor sizes them to the list length; the second leaves them null.
	 */
	Button[] old_branchButton=null;
	GridData[] old_branchData1=null;
	Text[] old_branchText_startdate=null;
	GridData[] old_branchData2=null;
	Label[] old_branchLabel_1=null;
	Text[] old_branchText_enddate=null;
	GridData[] old_branchData3=null;
	Label[] old_branchLabel_2=null;
	GridData[] old_branchData4=null;
	Text[] old_branchText_danwei=null;
	GridData[] old_branchData5=null;
	Label[] old_branchLabel_3=null;
	GridData[] old_branchData6=null;
	Text[] old_branchText_job=null;
	GridData[] old_branchData7=null;

	/**
	 * First sex radio; saved as "0".
	 */
	Button button=null;
	/**
	 * Second sex radio; saved as "1".
	 */
	Button button_1=null;

	/**
	 * When false, both the in-form save button and the button-bar OK button are hidden, and the
	 * form cannot be submitted.
	 */
	private boolean OkButtonFlag=false;
	/**
	 * applyType, flag and ifLogout are not read by this class except to pass them unchanged to
	 * saveInsFddbrInfo.
	 */
	String applyType="";
	String flag="";
	String ifLogout="";

	/**
	 * Requires a non-null fddbrResumelist, because its size is read at once to size the old_*
	 * arrays. The caller's list and record are kept by reference.
	 */
	public ModifyFddbrDialog(Shell parentShell,InstaurationFddbrInfo fddbrinfo,ArrayList fddbrResumelist,String photoUrl,boolean OkButtonFlag,String applyType,String flag,String ifLogout) {
		super(parentShell);
		// Makes the dialog block input to the whole application while open and adds a maximize
		// box.
		super.setShellStyle(SWT.APPLICATION_MODAL|SWT.MAX);
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl=photoUrl;
		this.OkButtonFlag=OkButtonFlag;

		this.applyType=applyType;
		this.flag=flag;
		this.ifLogout=ifLogout;

		// Each array gets one slot per stored resume row. createDialogArea fills them and the
		// delete handler nulls them, so these lengths must match the list for the indexed loops in
		// the handlers and in saveData.
		old_branchButton = new Button[fddbrResumelist.size()];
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
		old_branchData7= new GridData[fddbrResumelist.size()];

	}

	/**
	 * Keeps the empty default list and default record and leaves all old_* arrays null. Because
	 * the list is empty, no loop over old rows runs, so the null arrays are never indexed.
	 */
	public ModifyFddbrDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Builds the whole form, preloads it from fddbrinfo and fddbrResumelist, and attaches every
	 * handler. The resume handlers close over composite_4, gd_composite_4 and group, which is why
	 * those are locals reachable by the anonymous classes.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// FillLayout makes the scrolled composite take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
        // The form is larger than the 950x700 initial dialog, so group is placed inside this
        // ScrolledComposite; the 15-pixel increments set how far one arrow click scrolls.
        ScrolledComposite          scrolledComposite = new ScrolledComposite( container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER );
    	scrolledComposite.getVerticalBar().setIncrement( 15 ); 
    	scrolledComposite.getHorizontalBar().setIncrement( 15 ); 
        scrolledComposite.setExpandHorizontal( true );

        // Every row of the form lives in this 17-column grid. Rows are built from cells whose
        // spans add up to 17, and the zero spacing lets the separator labels draw continuous table
        // lines.
        Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns=17;
		group.setLayout(gridLayout);

		// The title label spans all 17 columns.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// Vertical separator labels with a 30-pixel height hint draw the table's inner borders;
		// the same pattern repeats throughout the grid.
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
		composite_3.setLayout(gridLayout_5);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25.setText("（注：带*的项目必须填）");

		// This button and the button-bar OK button both call saveData.
		Button button_6 = new Button(composite_3, SWT.NONE);
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6.setText("\u786E \u5B9A");
		if(OkButtonFlag){
			button_6.setVisible(true);
		}else{
			button_6.setVisible(false);
		}

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_122.setLayoutData(gd_label_122);

		Label label_124 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_120 = new Label(group, SWT.NONE);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_120.setText("姓 名（*）");

		Label label_125 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The name field shows the stored value only; setEditable(false) keeps the user from
		// changing it.
		text = new Text(group, SWT.BORDER);
		text.setTextLimit(20);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);
		text.setEditable(false);

		Label label_126 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_121 = new Label(group, SWT.NONE);
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setText("曾用名");

		Label label_127 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_2 = new Text(group, SWT.BORDER);
		text_2.setTextLimit(20);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);
		// Empty labels fill unused grid cells so the next widget starts in the intended column;
		// removing one shifts every later cell.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The photo canvas spans 3 columns and 11 rows on the right side of the personal-data
		// rows, with a preferred width of 200 pixels.
		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false,3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);
		// The image is created only when a path is given. It is final so both listeners below can
		// use it.
		if(photoUrl!=null && photoUrl.length()>0){
			try{
				final Image image = new Image(Display.getCurrent(),new ImageData(photoUrl));
				// Scales the picture to the canvas by keeping its aspect ratio against one side.
				// For a 400x300 image on a 200-pixel-wide canvas, the width wins and h = round(300
				// * 200 / 400) = 150; for a portrait image, the height is kept and the width is
				// scaled instead.
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent arg0) {
						if(image != null){
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;

							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							if(imageWidth>=imageHeight){
								h = (int) Math.round(imageHeight * w * 1.0 / imageWidth);
							}else{
								w = (int) Math.round(imageWidth * h * 1.0 / imageHeight);
							}
							arg0.gc.drawImage(image,0,0,image.getBounds().width,image.getBounds().height,
									0, 0, w, h);
						}
					}
				});
				// The image is an OS resource, so it is disposed together with the canvas.
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						image.dispose();
					}
				});
			}catch(Exception x){
				// Any failure while reading or creating the image lands here; the canvas stays
				// empty and the dialog keeps building.
				manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}

		Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// These separators span two rows, so one vertical line covers a field row and the
		// horizontal-rule row below it.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1);
		label_123.setLayoutData(gd_label_123);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_116 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_117 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_100 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_100.heightHint = 30;
		label_100.setLayoutData(gd_label_100);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_119 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_112 = new Label(group, SWT.NONE);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_112.setText("性别");

		Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		// Both radios share composite2, so SWT makes them mutually exclusive.
		button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("\u7537");

		button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("\u5973");
		// Stored "0" selects the first radio and "1" the second. Any other value, including null,
		// also selects the first radio, which saveData then stores as "0".
		if("0".equals(fddbrinfo.getSEX()))
			button.setSelection(true);
		else if("1".equals(fddbrinfo.getSEX()))
			button_1.setSelection(true);
		else
			button.setSelection(true);

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		// The 7-character limit matches a year-month value such as the one in the checkInput2
		// message.
		text_3 = new Text(group, SWT.BORDER);
		text_3.setTextLimit(7);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_105 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_111.setLayoutData(gd_label_111);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_106 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_103.setText("身份证号（*）");

		// An ID number of 18 characters fits exactly; checkInput2 later rejects any other trimmed
		// length.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setTextLimit(18);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);
		text_5.setTextLimit(18);

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		text_4 = new Text(group, SWT.BORDER);
		text_4.setTextLimit(20);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_96 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_96.heightHint = 30;
		label_96.setLayoutData(gd_label_96);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_102.setLayoutData(gd_label_102);

		Label label_97 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_118 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_101 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_101.heightHint = 30;
		label_101.setLayoutData(gd_label_101);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_94.setText("现任职务（*）");

		text_6 = new Text(group, SWT.BORDER);
		text_6.setTextLimit(100);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称（*）");

		// Items are added in the same order as the select indexes used below; changing one list
		// without the other would preselect the wrong entry.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("===请选择===");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		// Setting the placeholder key to null leaves it without data, so getData returns null for
		// it and checkInput2 treats it as "not chosen".
		combo.setData("===请选择===",null);
		combo.setData("初级职称","初级职称");
		combo.setData("中级职称","中级职称");
		combo.setData("高级职称","高级职称");
		combo.setData("其他","其他");
		// The stored string is matched against each item text; an unknown or null value falls back
		// to the placeholder at index 0, which the user must replace before saving.
		if("初级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(1);
		else if("中级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(2);
		else if("高级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(3);
		else if("其他".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(4);
		else
			combo.select(0);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_86.heightHint = 30;
		label_86.setLayoutData(gd_label_86);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_93.setLayoutData(gd_label_93);

		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_128 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_128.heightHint = 30;
		label_128.setLayoutData(gd_label_128);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_92 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_85.setText("政治面貌（*）");

		// Built the same way as combo: item order, setData keys and select indexes must stay in
		// step.
		combo_2 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo_2.setLayoutData(gd_combo_2);
		combo_2.add("===请选择===");
		combo_2.add("中共党员");
		combo_2.add("民主党派");
		combo_2.add("无党派");
		combo_2.add("群众");
		combo_2.setData("===请选择===",null);
		combo_2.setData("中共党员","中共党员");
		combo_2.setData("民主党派","民主党派");
		combo_2.setData("无党派","无党派");
		combo_2.setData("群众","群众");
		// An unmatched stored value selects the placeholder, which blocks saving until a real item
		// is chosen.
		if("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(1);
		else if("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(2);
		else if("无党派".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(3);
		else if("群众".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(4);
		else
			combo_2.select(0);

		Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度（*）");

		// Twelve entries including the placeholder; the select indexes below are 1 to 11 in item
		// order.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("===请选择===");
		combo_3.add("博士后");
		combo_3.add("博士");
		combo_3.add("硕士");
		combo_3.add("研究生");
		combo_3.add("双学位");
		combo_3.add("本科");
		combo_3.add("大专");
		combo_3.add("中专");
		combo_3.add("高中");
		combo_3.add("初中");
		combo_3.add("小学");
		combo_3.setData("===请选择===",null);
		combo_3.setData("博士后","博士后");
		combo_3.setData("博士","博士");
		combo_3.setData("硕士","硕士");
		combo_3.setData("研究生","研究生");
		combo_3.setData("双学位","双学位");
		combo_3.setData("本科","本科");
		combo_3.setData("大专","大专");
		combo_3.setData("中专","中专");
		combo_3.setData("高中","高中");
		combo_3.setData("初中","初中");
		combo_3.setData("小学","小学");

		// An unmatched stored value selects index 0, which maps to null and fails checkInput2.
		if("博士后".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(1);
		else if("博士".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(2);
		else if("硕士".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(3);
		else if("研究生".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(4);
		else if("双学位".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(5);
		else if("本科".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(6);
		else if("大专".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(7);
		else if("中专".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(8);
		else if("高中".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(9);
		else if("初中".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(10);
		else if("小学".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(11);
		else
			combo_3.select(0);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);

		Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_84.setLayoutData(gd_label_84);

		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_82.heightHint = 30;
		label_82.setLayoutData(gd_label_82);

		Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_130.heightHint = 30;
		label_130.setLayoutData(gd_label_130);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);

		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_80.setText("所在单位（*）");

		// Wide single-line fields span 7 columns so they reach the photo column.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setTextLimit(100);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_7.setLayoutData(gd_text_7);

		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_79.setLayoutData(gd_label_79);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);

		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_75.setText("家庭住址（*）");

		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setTextLimit(100);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_8.setLayoutData(gd_text_8);
		// Four filler labels complete the 17 columns of this row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_132 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_74.setLayoutData(gd_label_74);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_71.setText("户籍所在地");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setTextLimit(100);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_9.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_70.setLayoutData(gd_label_70);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The resume header spans 15 columns between the left and right border separators.
		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				15, 1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历(从工作之日起填写) *");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_62.setLayoutData(gd_label_62);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Header row for the resume table: "+" and "-" buttons, then column captions separated by
		// vertical lines, and a horizontal rule spanning all 7 columns.
		Composite composite111 = new Composite(group, SWT.NONE);
		composite111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite111 = new GridData(SWT.FILL, SWT.FILL, false, false,
				15, 1);
		composite111.setLayoutData(gd_composite111);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns=7;
		composite111.setLayout(gridLayout_2);

		// Adds one empty resume row; its handler is attached after setContent.
		Button button_4 = new Button(composite111, SWT.NONE);
		GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		// Removes every checked resume row; its handler is attached after setContent.
		Button button_5 = new Button(composite111, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		Label label111 = new Label(composite111, SWT.CENTER);
		GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label111.widthHint = 200;
		label111.setLayoutData(gd_label111);
		label111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label111.setText("何时至何时");
		
		Label label_3111 = new Label(composite111, SWT.SEPARATOR);
		label_3111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3111 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_3111.heightHint = 30;
		label_3111.setLayoutData(gd_label_3111);

		Label label_1111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1111.widthHint = 467;
		label_1111.setLayoutData(gd_label_1111);
		label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1111.setText("在何单位");
		
		Label label_4111 = new Label(composite111, SWT.SEPARATOR);
		label_4111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4111 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_4111.heightHint = 30;
		label_4111.setLayoutData(gd_label_4111);

		Label label_2111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_2111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2111.setLayoutData(gd_label_2111);
		label_2111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2111.setText("任（兼）何职");
		
		Label label_51111 = new Label(composite111, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_51111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 7, 1);
		label_51111.setLayoutData(gd_label_51111);

		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_65.setLayoutData(gd_label_65);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		//简历
		Composite composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false,
				15, 1);
		gd_composite_4.heightHint = 20;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 8;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.horizontalSpacing=0;
		composite_4.setLayout(gridLayout_6);
		// With rows present, one row of widgets is built per stored entry at index i of the old_*
		// arrays, so widget row i always corresponds to list entry i.
		if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
			for(int i=0;i<fddbrResumelist.size();i++){
    			InstaurationFddbrInfo binfo= new InstaurationFddbrInfo();
    			binfo=(InstaurationFddbrInfo)fddbrResumelist.get(i);
    		
    			// The checkbox only marks the row for the "-" handler; it is not saved.
    			old_branchButton[i] = new Button(composite_4, SWT.CHECK );
    			old_branchData1[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
    			old_branchData1[i].widthHint = 26;
    			old_branchButton[i].setLayoutData(old_branchData1[i]);
    			old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    			
    			old_branchText_startdate[i] = new Text(composite_4, SWT.BORDER);
    			old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER,false, false);
    			old_branchData2[i].widthHint = 80;
    			old_branchText_startdate[i].setLayoutData(old_branchData2[i]);
    			// The stored values are shown as-is; saveData reads them back from these widgets,
    			// so user edits to old rows are what get saved.
    			old_branchText_startdate[i].setText(binfo.getBEGIN_DATE());
    			old_branchText_startdate[i].setTextLimit(7);
    			
    			old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
    			old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    			old_branchLabel_1[i].setText("-------");
    			
    			old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
    			old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER,false, false);
    			old_branchData3[i].widthHint = 80;
    			old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
    			old_branchText_enddate[i].setText(binfo.getEND_DATE());
    			old_branchText_enddate[i].setTextLimit(7);
    		
    			old_branchLabel_2[i] = new Label(composite_4,SWT.SEPARATOR );
    			old_branchData4[i] = new GridData(SWT.FILL, SWT.FILL,false, false);
    			old_branchData4[i].heightHint = 20;
    			old_branchLabel_2[i].setLayoutData(old_branchData4[i]);
    			old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    			
    			old_branchText_danwei[i] = new Text(composite_4, SWT.BORDER);
    			old_branchData5[i] = new GridData(SWT.FILL, SWT.CENTER,false, false);
    			old_branchData5[i].widthHint = 461;
    			old_branchText_danwei[i].setLayoutData(old_branchData5[i]);
    			old_branchText_danwei[i].setText(binfo.getWORK_ENTERPRISE_RESUME());
    			old_branchText_danwei[i].setTextLimit(100);
    			
    			old_branchLabel_3[i] = new Label(composite_4,SWT.SEPARATOR );
    			old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL,false, false);
    			old_branchData6[i].heightHint = 20;
    			old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
    			old_branchLabel_3[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
    			
    			old_branchText_job[i] = new Text(composite_4, SWT.BORDER);
    			old_branchData7[i] = new GridData(SWT.FILL, SWT.CENTER,true, false);
    			old_branchText_job[i].setLayoutData(old_branchData7[i]);
    			old_branchText_job[i].setText(binfo.getDUTY());
    			old_branchText_job[i].setTextLimit(100);
    		}
			// Each visible row is given 23 pixels. For example, 3 stored rows, 2 added and 1
			// deleted give (2 + 3 - 1) * 23 = 92 pixels, and the group becomes 962 by 1150 + 92 =
			// 1242.
			gd_composite_4.heightHint=(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962,1150+(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23);
			group.layout();
		}

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		Label label_58 = new Label(group, SWT.CENTER
		| SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见（*）");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		// The first opinion block is a 500-character wrapping text spanning 11 columns and 2 rows.
		text_14 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		text_14.setTextLimit(500);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_49.setLayoutData(gd_label_49);

		// A narrow, tall label spanning 8 rows; with a 22-pixel width hint, wrapping shows its
		// text vertically beside the three opinion blocks.
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_32.heightHint = 170;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_54.setLayoutData(gd_label_54);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 57;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_48.setLayoutData(gd_label_48);

		// Acceptance opinion, required by checkInput2 and compared through defaultString.
		text_15 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		text_15.setTextLimit(500);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_47.setLayoutData(gd_label_47);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1));
		GridLayout gridLayout_21 = new GridLayout();
		gridLayout_21.numColumns = 2;
		composite.setLayout(gridLayout_21);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("签名：");

		// Signature field without a text limit; checkInput2 requires it to be non-empty.
		text_1 = new Text(composite, SWT.BORDER);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		new Label(group, SWT.NONE);

		// The date is read-only and is filled through the CalendarDialog opened by button_3, or
		// preloaded by setTextData.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		// Opens the calendar for text_17; the handler is attached near the end of this method.
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_button_3.widthHint = 35;
		gd_button_3.heightHint = 20;
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 57;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// Audit opinion, required by checkInput2.
		text_18 = new Text(group, SWT.BORDER | SWT.V_SCROLL
				| SWT.WRAP);
		text_18.setTextLimit(500);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);

		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setText("签名：");

		text_10 = new Text(composite_1, SWT.BORDER);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_10.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		new Label(group, SWT.NONE);

		// Read-only; filled through the calendar opened by button_2.
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);

		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_button_2.widthHint = 35;
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 65;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// Approval opinion, required by checkInput2.
		text_19 = new Text(group, SWT.BORDER | SWT.V_SCROLL
				| SWT.WRAP);
		text_19.setTextLimit(500);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);

		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setText("签名：");

		text_11 = new Text(composite_2, SWT.BORDER);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_11.setLayoutData(new GridData(160, SWT.DEFAULT));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");

		new Label(group, SWT.NONE);

		// Read-only; filled through the calendar opened by button_0.
		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);

		Button button_0 = new Button(group, SWT.NONE);
		GridData gd_button_0 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_button_0.widthHint = 35;
		gd_button_0.heightHint = 20;
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		// The notes field spans 11 columns with a 95-pixel height and is not checked by
		// checkInput2.
		text_24 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_4.setLayoutData(gd_label_4);

		Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_5_1tel.setText("Label");

		Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_15tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15tel.setText("法定代表人联系电话");

		Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_7_1tel.setText("Label");

		// Left-aligned with a fixed 147-pixel width hint while still spanning 11 cells.
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 11, 1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);

		Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_19_1tel.setText("Label");

		Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_15555tel.setLayoutData(gd_label_15555tel);

		// All widgets that setTextData writes to must exist before this call, so it comes after
		// the last field is built and before the handlers are attached.
		setTextData();
		// Overrides the size set in the resume block: this one uses 20 pixels per stored row,
		// while the add and delete handlers use 23 pixels per visible row when they recompute the
		// size.
		group.setSize(962,1150+20*fddbrResumelist.size());
		// From here on the ScrolledComposite shows group at the size just set; it scrolls by
		// moving group, which is why the calendar handlers add group's location.
		scrolledComposite.setContent(group);
		
		// These footer labels are added to group after setContent. They take part in group's
		// layout but not in the fixed size set above.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
         //新添加简历
		button_4.addSelectionListener(new SelectionAdapter(){
			// Adds one resume row into the next free branch* slot, prefilled by
			// PublicUtil.getMonth in both date fields, then resizes the table. The widgets are
			// appended to composite_4, so they appear after every existing row.
			public void widgetSelected(SelectionEvent e){
				// The limit counts slots ever used, not visible rows. After 30 additions, even if
				// some were deleted, this message appears and no row is added.
				if(add_branch_sum+1>30){
					SydjMessageDialog.openInformation(null,"","添加简历过多！");
					return;
				}
				branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK );
				branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				branchData1[add_branch_sum].widthHint = 26;
				branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
				branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,false, false);
				branchData2[add_branch_sum].widthHint = 80;
				branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
				// Both new date fields start from PublicUtil.getMonth, so an untouched new row
				// already has content and will be saved if its unit and duty are filled.
				branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
				branchText_startdate[add_branch_sum].setTextLimit(7);
				
				branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
				branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchLabel_1[add_branch_sum].setText("-------");
				
				branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,false, false);
				branchData3[add_branch_sum].widthHint = 80;
				branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
				branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
				branchText_enddate[add_branch_sum].setTextLimit(7);
			
				branchLabel_2[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR );
				branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL,false, false);
				branchData4[add_branch_sum].heightHint = 20;
				branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
				branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,false, false);
				branchData5[add_branch_sum].widthHint = 461;
				branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
				branchText_danwei[add_branch_sum].setTextLimit(100);
				
				branchLabel_3[add_branch_sum] = new Label(composite_4,SWT.SEPARATOR );
				branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL,false, false);
				branchData6[add_branch_sum].heightHint = 20;
				branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
				branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
				branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER,true, false);
				branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
				branchText_job[add_branch_sum].setTextLimit(100);
				
				// The counter advances only after the slot at the old value is fully built; the
				// height below then includes the new row.
				add_branch_sum++;
				// Recomputes the table and group height from the visible row count, as in the
				// resume block above, and relayouts so the new row gets space.
				gd_composite_4.heightHint=(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				group.setSize(962,1150+(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23);
				group.layout();
			}
		});
		

		//删除简历
		button_5.addSelectionListener(new SelectionAdapter(){
			// Deletes all checked rows of both kinds in one click. A first pass only looks for any
			// checked box, so nothing is removed and a message appears when none is checked.
			public void widgetSelected(SelectionEvent e){
				// This local flag hides the dialog's flag field inside the handler.
				boolean flag=false;
				for(int b=0;b<add_branch_sum;b++){
					if(branchButton[b]!=null && branchButton[b].getSelection()){
						flag=true;
						break;
					}
				}

				if(flag==false){
					for(int b=0;b<fddbrResumelist.size();b++){
						if(old_branchButton[b]!=null && old_branchButton[b].getSelection()){
							flag=true;
							break;
						}
					}
				}

				if(flag==false){
					SydjMessageDialog.openInformation(null,"","请先选择需要删除的简历！");
					return;
				}

				// For each checked new row, all seven widgets are disposed and every array slot
				// for that row is nulled. The null checkbox slot is what later loops use to skip
				// deleted rows.
				for(int b=0;b<add_branch_sum;b++){
					if(branchButton[b]!=null && branchButton[b].getSelection()){
						branchButton[b].dispose();
						branchButton[b]=null;
						branchData1[b] = null;

						branchText_startdate[b].dispose();
						branchText_startdate[b]=null;
						branchData2[b]=null;

						branchLabel_1[b].dispose();
						branchLabel_1[b] = null;

						branchText_enddate[b].dispose();
						branchText_enddate[b] = null;
						branchData3[b] = null;

						branchLabel_2[b].dispose();
						branchLabel_2[b] = null;
						branchData4[b] = null;

						branchText_danwei[b].dispose();
						branchText_danwei[b] = null;
						branchData5[b] = null;

						branchLabel_3[b].dispose();
						branchLabel_3[b] = null;
					    branchData6[b] = null;

					    branchText_job[b].dispose();
					    branchText_job[b] = null;
					    branchData7[b] = null;

					    // Incremented once per removed row, so the height formula drops 23 pixels
					    // for each.
					    delete_branch_sum++;
					}
				}

				// Same removal for stored rows. Entries in fddbrResumelist are untouched; saveData
				// builds its resume list only from the surviving widgets, so a removed stored row
				// is not sent.
				for(int b=0;b<fddbrResumelist.size();b++){
					if(old_branchButton[b]!=null && old_branchButton[b].getSelection()){
						old_branchButton[b].dispose();
						old_branchButton[b]=null;
						old_branchData1[b] = null;

						old_branchText_startdate[b].dispose();
						old_branchText_startdate[b]=null;
						old_branchData2[b]=null;

						old_branchLabel_1[b].dispose();
						old_branchLabel_1[b] = null;

						old_branchText_enddate[b].dispose();
						old_branchText_enddate[b] = null;
						old_branchData3[b] = null;

						old_branchLabel_2[b].dispose();
						old_branchLabel_2[b] = null;
						old_branchData4[b] = null;

						old_branchText_danwei[b].dispose();
						old_branchText_danwei[b] = null;
						old_branchData5[b] = null;

						old_branchLabel_3[b].dispose();
						old_branchLabel_3[b] = null;
					    old_branchData6[b] = null;

					    old_branchText_job[b].dispose();
					    old_branchText_job[b] = null;
					    old_branchData7[b] = null;

					    delete_branch_sum++;
					}
				}

				// Example: 2 stored rows, 3 added, 2 checked and removed gives (3 + 2 - 2) * 23 =
				// 69 pixels for composite_4 and 1150 + 69 for group.
				gd_composite_4.heightHint=(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				group.setSize(962,1150+(add_branch_sum+fddbrResumelist.size()-delete_branch_sum)*23);
				group.layout();
			}
		});

		button_3.addSelectionListener(new SelectionAdapter(){
			// Opens a CalendarDialog bound to text_17 near that field. The point adds the shell,
			// container and group locations to the field's own position, plus small offsets of 3
			// and of the field height + 30. Because group's location turns negative when scrolled,
			// the popup follows the field's scrolled position.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_17,new Point(
						container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_17.getLocation().x,
						container.getShell().getLocation().y+group.getLocation().y+text_17.getBounds().y+
						text_17.getBounds().height+30));
				cal.open();
			}
		});

		button_2.addSelectionListener(new SelectionAdapter(){
			// Same placement rule as button_3, bound to text_27.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_27,new Point(
						container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_27.getLocation().x,
						container.getShell().getLocation().y+group.getLocation().y+text_27.getBounds().y+
						text_27.getBounds().height+30));
				cal.open();
			}
		});

		button_0.addSelectionListener(new SelectionAdapter(){
			// Same placement rule as button_3, bound to text_28.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(),text_28,new Point(
						container.getLocation().x+group.getLocation().x+container.getShell().getLocation().x+3+text_28.getLocation().x,
						container.getShell().getLocation().y+group.getLocation().y+text_28.getBounds().y+
						text_28.getBounds().height+30));
				cal.open();
			}
		});

		button_6.addSelectionListener(new SelectionAdapter(){
			// Same entry point as the button-bar OK button; both run the full confirm, validate
			// and save sequence.
			public void widgetSelected(SelectionEvent e) {
				saveData();
			}
		});

		return container;
	}

	/**
	 * Copies each non-null stored value into its text field; a null leaves the field empty. The
	 * combos and sex radios are preset in createDialogArea instead, and resume rows are filled
	 * when they are built.
	 */
	protected void setTextData(){
		if(fddbrinfo.getFR_NAME()!=null)
			text.setText(fddbrinfo.getFR_NAME());


		if(fddbrinfo.getUSED_NAME()!=null)
			text_2.setText(fddbrinfo.getUSED_NAME());

		if(fddbrinfo.getBIRTHDAY()!=null)
			text_3.setText(fddbrinfo.getBIRTHDAY());

		if(fddbrinfo.getID_NUMBER()!=null)
			text_5.setText(fddbrinfo.getID_NUMBER());

		if(fddbrinfo.getRACE()!=null)
			text_4.setText(fddbrinfo.getRACE());

		if(fddbrinfo.getCURR_DUTY()!=null)
			text_6.setText(fddbrinfo.getCURR_DUTY());

		if(fddbrinfo.getWORK_ENTERPRISE()!=null)
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());

		if(fddbrinfo.getHOME_ADDR()!=null)
			text_8.setText(fddbrinfo.getHOME_ADDR());

		if(fddbrinfo.getREGISTERED_DISTRICT()!=null)
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());

		if(fddbrinfo.getJBDW_RSB_OPINION()!=null)
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());

		if(fddbrinfo.getACCEPTOR_OPINION()!=null)
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());

		if(fddbrinfo.getACCEPTOR_DATE()!=null)
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());

		if(fddbrinfo.getAUDITOR_OPINION()!=null)
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());

		if(fddbrinfo.getAUDITOR_DATE()!=null)
			text_27.setText(fddbrinfo.getAUDITOR_DATE());

		if(fddbrinfo.getAPPROVE_OPINION()!=null)
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());

		if(fddbrinfo.getAPPROVE_DATE()!=null)
			text_28.setText(fddbrinfo.getAPPROVE_DATE());

		if(fddbrinfo.getNOTES()!=null)
			text_24.setText(fddbrinfo.getNOTES());


		if(fddbrinfo.getACCEPTOR()!=null)
			text_1.setText(fddbrinfo.getACCEPTOR());

		if(fddbrinfo.getAUDITOR()!=null)
			text_10.setText(fddbrinfo.getAUDITOR());

		if(fddbrinfo.getAPPROVER()!=null)
			text_11.setText(fddbrinfo.getAPPROVER());

		if(fddbrinfo.getFDDBR_TEL()!=null)//法定代表人电话
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
	}
	
	/**
	 * Builds one change entry from a field caption, the stored value and the value entered;
	 * saveData collects these to send with the record.
	 */
	protected ItemChangeInfo genItemChange(String itemname,String before,String after){
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}
	
	/**
	 * Checks the form fields in screen order and stops at the first failure: it shows a warning,
	 * focuses the field and returns false. Resume rows are not checked here; saveData checks them
	 * after building the change list.
	 */
	protected boolean checkInput2(){
		// Plain length checks here do not trim, so a field with only spaces passes; the ID-number
		// checks below trim.
		if(text.getText().length()==0){//姓名
			SydjMessageDialog.openWarning(null, "", "请填写名称！");
			text.setFocus();
			return false;
		}
		
		if(text_3.getText().length()==0){//出生年月
			SydjMessageDialog.openWarning(null, "", "出生年月不能为空！");
			text_3.setFocus();
			return false;
		}

		// The example in the message shows the expected shape; any text isDateStr rejects stops
		// the save.
		if(!VerifyFunction.isDateStr(text_3.getText())){
			SydjMessageDialog.openWarning(null, "", "出生年月格式不正确！（例如：2010-01）");
			text_3.setFocus();
			return false;
		}
		
		// The length checks are done in order: empty first, then exactly 18 after trimming, then
		// isIDnum on the untrimmed text.
		if(text_5.getText().trim().length()==0){//身份证号
			SydjMessageDialog.openWarning(null, "", "身份证不能为空！");
			text_5.setFocus();
			return false;
		}
		if(text_5.getText().trim().length()!= 18){
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_5.setFocus();
			return false;
		}
	    if(!VerifyFunction.isIDnum(text_5.getText())){
	    	SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_5.setFocus();
			return false;
		}
	    
	    String code=text_5.getText().trim();//身份证号
	    String name=text.getText();//姓名

		//验证身份证号与姓名是否能对应
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			// Runs only when both the trimmed ID number and the name are not blank, which the
			// earlier checks already require.
			String result = dataManage.validIdnumber(code, name);
			// Only a non-null result that is not the match string and does not start with "-"
			// blocks the save. So a null result, the match string, or a result such as "-1" all
			// let validation continue.
			if (!"一致".equals(result) && result != null && !result.startsWith("-")) {
				SydjMessageDialog.openWarning(null, "", "法定代表人身份证号或姓名有误，请重新填写！");
				text_5.setFocus();
				return false;
			}
		}
		
		if(text_4.getText().length()==0){//民族
			SydjMessageDialog.openWarning(null, "", "请填写民族！");
			text_4.setFocus();
			return false;
		}
		
		if(text_6.getText().length()==0){//现任职务
			SydjMessageDialog.openWarning(null, "", "请填写现任职务！");
			text_6.setFocus();
			return false;
		}
		
		// The placeholder item has no data, so getData returns null and the user must pick a real
		// entry.
		if(combo.getData(combo.getText())==null){//技术职称
			SydjMessageDialog.openWarning(null, "", "请选择技术职称！");
			combo.setFocus();
			return false;
		}
		
		if(combo_2.getData(combo_2.getText())==null){//政治面貌
			SydjMessageDialog.openWarning(null, "", "请选择政治面貌！");
			combo_2.setFocus();
			return false;
		}
		
		if(combo_3.getData(combo_3.getText())==null){//文化程度
			SydjMessageDialog.openWarning(null, "", "请选择文化程度！");
			combo_3.setFocus();
			return false;
		}
		
		if(text_7.getText().length()==0){//所在单位
			SydjMessageDialog.openWarning(null, "", "请填写所在单位！");
			text_7.setFocus();
			return false;
		}
		
		if(text_8.getText().length()==0){//家庭住址
			SydjMessageDialog.openWarning(null, "", "请填写家庭住址！");
			text_8.setFocus();
			return false;
		}
		
		// The three opinion texts and three signature fields below are required; the dates and the
		// notes are not checked.
		if(text_14.getText().length()==0){//举办单位人事部门意见
			SydjMessageDialog.openWarning(null, "", "请填写“举办单位人事部门意见”！");
			text_14.setFocus();
			return false;
		}
		
		if(text_15.getText().length()==0){//受理意见
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_15.setFocus();
			return false;
		}
		
		if(text_1.getText().length()==0){//受理人
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			text_1.setFocus();
			return false;
		}
		
		if(text_18.getText().length()==0){//审核意见
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_18.setFocus();
			return false;
		}
		
		if(text_10.getText().length()==0){//审核人
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_10.setFocus();
			return false;
		}
		
		if(text_19.getText().length()==0){//核准意见
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_19.setFocus();
			return false;
		}
		
		if(text_11.getText().length()==0){//负责人
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_11.setFocus();
			return false;
		}
		
		return true;
	}
	
	/**
	 * Runs the whole submit sequence. It asks for confirmation first, then validates, builds the
	 * new record and change list, collects and checks the resume rows, and sends it all. Any
	 * failed check returns before the submit call, so nothing is sent.
	 */
	protected void saveData(){
		
		// The confirmation comes before validation, so the user confirms even when a field then
		// fails a check.
		if(!SydjMessageDialog.openConfirm(null,"","确定要执行此操作吗？")){
			return;
		}

		if(!checkInput2()){
			return;
		}
		
		//给定修改法定代表人信息
		InstaurationFddbrInfo saveFddbrInfo = new InstaurationFddbrInfo();
		// A fresh record is filled only from the widgets; the IDs are copied from the stored
		// record further down.
		saveFddbrInfo.setFR_NAME(text.getText());
		saveFddbrInfo.setUSED_NAME(text_2.getText());
		saveFddbrInfo.setBIRTHDAY(text_3.getText());
		saveFddbrInfo.setID_NUMBER(text_5.getText());
		saveFddbrInfo.setRACE(text_4.getText());			
		saveFddbrInfo.setCURR_DUTY(text_6.getText());
		saveFddbrInfo.setWORK_ENTERPRISE(text_7.getText());
		saveFddbrInfo.setHOME_ADDR(text_8.getText());
		saveFddbrInfo.setREGISTERED_DISTRICT(text_9.getText());
		saveFddbrInfo.setJBDW_RSB_OPINION(text_14.getText());
		saveFddbrInfo.setACCEPTOR_OPINION(text_15.getText());
		saveFddbrInfo.setACCEPTOR_DATE(text_17.getText());
		saveFddbrInfo.setAUDITOR_OPINION(text_18.getText());
		saveFddbrInfo.setAUDITOR_DATE(text_27.getText());
		saveFddbrInfo.setAPPROVE_OPINION(text_19.getText());
		saveFddbrInfo.setAPPROVE_DATE(text_28.getText());
		saveFddbrInfo.setNOTES(text_24.getText());
		// Combo values come from setData, so checkInput2 has already made sure none of these is
		// null.
		saveFddbrInfo.setTECHNICAL_POST((String)combo.getData(combo.getText()));
		saveFddbrInfo.setPOLITICAL_STATUS((String)combo_2.getData(combo_2.getText()));
		saveFddbrInfo.setEDUCATION_LEVEL((String)combo_3.getData(combo_3.getText()));
		// Sex is always set here, since one of the two radios is preselected in createDialogArea.
		if(button.getSelection()==true)
        {
			saveFddbrInfo.setSEX("0");
        }
        else if(button_1.getSelection()==true)
        {
        	saveFddbrInfo.setSEX("1");
        }
		
		saveFddbrInfo.setACCEPTOR(text_1.getText());
		saveFddbrInfo.setAUDITOR(text_10.getText());
		saveFddbrInfo.setAPPROVER(text_11.getText());

		//法定代表人电话
		saveFddbrInfo.setFDDBR_TEL(text_1tel.getText());
		
		//比较
		ArrayList itemchange = new ArrayList();
		//只保存修改后的信息
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getFR_NAME().equals(text.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("姓名",fddbrinfo.getFR_NAME(),text.getText()));
		}
		// When FR_ID is null, this and the name check above add every field as a change with its
		// stored value as "before". When FR_ID is set, each compared stored value must be
		// non-null, because equals is called on it, unless it is read through defaultString,
		// which treats null as empty.
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getUSED_NAME()).equals(text_2.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("曾用名",fddbrinfo.getUSED_NAME(),text_2.getText()));
		}
		// A sex change is logged only when the selection moved between the stored "0" and "1". The
		// FR_ID null rule is not applied here, and a stored value other than "0" or "1" logs
		// nothing even though the record saves the selected value.
		if((button.getSelection() && "1".equals(fddbrinfo.getSEX()) )|| (button_1.getSelection() && "0".equals(fddbrinfo.getSEX()))){
			//保存黄注册单位法定代表人（负责人）改动信息 
			if(button.getSelection())
				itemchange.add(genItemChange("性别",fddbrinfo.getSEX(),"0"));
			else if(button_1.getSelection())
				itemchange.add(genItemChange("性别",fddbrinfo.getSEX(),"1"));
		}
		// The stored birthday is the receiver of equals here, with no defaultString.
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getBIRTHDAY().equals(text_3.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("出生年月",fddbrinfo.getBIRTHDAY(),text_3.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getID_NUMBER().equals(text_5.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("身份证号",fddbrinfo.getID_NUMBER(),text_5.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getRACE().equals(text_4.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("民族",fddbrinfo.getRACE(),text_4.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getCURR_DUTY().equals(text_6.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("现任职务",fddbrinfo.getCURR_DUTY(),text_6.getText()));
		}
		// The combo side may be a String from getData. Since checkInput2 ensured it is non-null,
		// the change entry always carries a concrete "after" value.
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getTECHNICAL_POST().equals(combo.getData(combo.getText()))){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("技术职称",fddbrinfo.getTECHNICAL_POST(),(String)combo.getData(combo.getText())));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getPOLITICAL_STATUS().equals(combo_2.getData(combo_2.getText()))){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("政治面貌",fddbrinfo.getPOLITICAL_STATUS(),(String)combo_2.getData(combo_2.getText())));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getEDUCATION_LEVEL().equals(combo_3.getData(combo_3.getText()))){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("文化程度",fddbrinfo.getEDUCATION_LEVEL(),(String)combo_3.getData(combo_3.getText())));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getWORK_ENTERPRISE().equals(text_7.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("所在单位",fddbrinfo.getWORK_ENTERPRISE(),text_7.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !fddbrinfo.getHOME_ADDR().equals(text_8.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("家庭住址",fddbrinfo.getHOME_ADDR(),text_8.getText()));
		}
		// From here on, every stored value is read through defaultString, so null and empty count
		// as equal. For example, a stored null with an empty field logs nothing, but a stored null
		// with the text "x" logs a change from null to "x".
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getREGISTERED_DISTRICT()).equals(text_9.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("户籍所在地",fddbrinfo.getREGISTERED_DISTRICT(),text_9.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getJBDW_RSB_OPINION()).equals(text_14.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("举办单位人事部门意见",fddbrinfo.getJBDW_RSB_OPINION(),text_14.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getNOTES()).equals(text_24.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("备注",fddbrinfo.getNOTES(),text_24.getText()));
		}
		
		// Signature and date fields are logged separately from their opinions, so changing only a
		// date gives one entry.
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getACCEPTOR()).equals(text_1.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("受理人",fddbrinfo.getACCEPTOR(),text_1.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getACCEPTOR_DATE()).equals(text_17.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("受理日期",fddbrinfo.getACCEPTOR_DATE(),text_17.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getACCEPTOR_OPINION()).equals(text_15.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("受理意见",fddbrinfo.getACCEPTOR_OPINION(),text_15.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAUDITOR()).equals(text_10.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("审核人",fddbrinfo.getAUDITOR(),text_10.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAUDITOR_DATE()).equals(text_27.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("审核日期",fddbrinfo.getAUDITOR_DATE(),text_27.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAUDITOR_OPINION()).equals(text_18.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("审核意见",fddbrinfo.getAUDITOR_OPINION(),text_18.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAPPROVER()).equals(text_11.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("核准人",fddbrinfo.getAPPROVER(),text_11.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAPPROVE_DATE()).equals(text_28.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("核准日期",fddbrinfo.getAPPROVE_DATE(),text_28.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getAPPROVE_OPINION()).equals(text_19.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("核准意见",fddbrinfo.getAPPROVE_OPINION(),text_19.getText()));
		}
		if(fddbrinfo.getFR_ID()==null || !StringUtils.defaultString(fddbrinfo.getFDDBR_TEL()).equals(text_1tel.getText())){
			//保存黄注册单位法定代表人（负责人）改动信息 
			itemchange.add(genItemChange("法定代表人联系电话",fddbrinfo.getFDDBR_TEL(),text_1tel.getText()));
		}
		
		//得到原有的简历
		ArrayList saveResumelist=new ArrayList();
		// Walks the stored rows by index. Deleted rows have null widgets, so the inclusion test
		// below skips them.
		for(int b=0;b<fddbrResumelist.size();b++){
			// A row is kept if any of its four fields has non-blank text. A row left fully blank
			// is silently ignored rather than rejected.
			if((old_branchText_startdate[b]!=null && old_branchText_startdate[b].getText().trim().length()>0) ||
					(old_branchText_enddate[b]!=null && old_branchText_enddate[b].getText().trim().length()>0)||
					(old_branchText_danwei[b]!=null && old_branchText_danwei[b].getText().trim().length()>0)||
					(old_branchText_job[b]!=null && old_branchText_job[b].getText().trim().length()>0)){
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();

				// The widgets of a row are disposed together, so an included row has all four
				// fields; any failed check focuses the field and aborts the save.
				if(old_branchText_startdate[b]==null ||old_branchText_startdate[b].getText().trim().length()<=0 ){
					SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
					old_branchText_startdate[b].setFocus();
					return;
				}
				if(!VerifyFunction.isDateStr(old_branchText_startdate[b].getText().trim())){
					SydjMessageDialog.openWarning(null, "", "简历起始日期格式不正确！（例如：2010-01）");
					old_branchText_startdate[b].setFocus();
					return;
				}
				saveResumeinfo.setBEGIN_DATE(old_branchText_startdate[b].getText().trim());

				// The end date is optional. An empty end or the literal "至今" is stored as "",
				// while a value isDateStr accepts is stored trimmed. For example, "2015-03" is
				// kept, and any other text stops the save with a format warning.
				if(old_branchText_enddate[b]!=null && old_branchText_enddate[b].getText().trim().length()>0){
					if(!VerifyFunction.isDateStr(old_branchText_enddate[b].getText().trim())){
						if(!"至今".equals(old_branchText_enddate[b].getText().trim())){
							SydjMessageDialog.openWarning(null, "", "简历截止日期格式不正确！（例如：2010-01）");
							old_branchText_enddate[b].setFocus();
							return;
						}
						else{
							saveResumeinfo.setEND_DATE("");
						}
					}
					else{
						saveResumeinfo.setEND_DATE(old_branchText_enddate[b].getText().trim());
					}
				}
				else{
					saveResumeinfo.setEND_DATE("");
				}

				// Unit and duty use untrimmed length, so a value of only spaces passes here and is
				// saved as entered.
				if(old_branchText_danwei[b]==null ||old_branchText_danwei[b].getText().length()<=0){
					SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
					old_branchText_danwei[b].setFocus();
					return;
				}
				saveResumeinfo.setWORK_ENTERPRISE_RESUME(old_branchText_danwei[b].getText());

				if(old_branchText_job[b]==null ||old_branchText_job[b].getText().length()<=0){
					SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
					old_branchText_job[b].setFocus();
					return;
				}
				saveResumeinfo.setDUTY(old_branchText_job[b].getText());

				// Rows are added in screen order: all surviving stored rows first, then new rows.
				saveResumelist.add(saveResumeinfo);
			}
		}
		//新添加的数据
		for(int b=0;b<add_branch_sum;b++){
			// Same inclusion and checks as for the stored rows, applied to rows added in this
			// session; deleted slots are null and skipped.
			if((branchText_startdate[b]!=null && branchText_startdate[b].getText().trim().length()>0) ||
					(branchText_enddate[b]!=null && branchText_enddate[b].getText().trim().length()>0)||
					(branchText_danwei[b]!=null && branchText_danwei[b].getText().trim().length()>0)||
					(branchText_job[b]!=null && branchText_job[b].getText().trim().length()>0)){
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();

				if(branchText_startdate[b]==null ||branchText_startdate[b].getText().trim().length()<=0 ){
					SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
					branchText_startdate[b].setFocus();
					return;
				}
				if(!VerifyFunction.isDateStr(branchText_startdate[b].getText().trim())){
					SydjMessageDialog.openWarning(null, "", "简历起始日期格式不正确！（例如：2010-01）");
					branchText_startdate[b].setFocus();
					return;
				}
				// Begin dates are saved trimmed, while unit and duty below keep their spaces.
				saveResumeinfo.setBEGIN_DATE(branchText_startdate[b].getText().trim());

				if(branchText_enddate[b]!=null && branchText_enddate[b].getText().trim().length()>0){
					if(!VerifyFunction.isDateStr(branchText_enddate[b].getText().trim())){
						if(!"至今".equals(branchText_enddate[b].getText().trim())){
							SydjMessageDialog.openWarning(null, "", "简历截止日期格式不正确！（例如：2010-01）");
							branchText_enddate[b].setFocus();
							return;
						}
						else{
							saveResumeinfo.setEND_DATE("");
						}
					}
					else{
						saveResumeinfo.setEND_DATE(branchText_enddate[b].getText().trim());
					}
				}
				else{
					saveResumeinfo.setEND_DATE("");
				}
				if(branchText_danwei[b]==null ||branchText_danwei[b].getText().length()<=0){
					SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
					branchText_danwei[b].setFocus();
					return;
				}
				saveResumeinfo.setWORK_ENTERPRISE_RESUME(branchText_danwei[b].getText());

				if(branchText_job[b]==null ||branchText_job[b].getText().length()<=0){
					SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
					branchText_job[b].setFocus();
					return;
				}
				saveResumeinfo.setDUTY(branchText_job[b].getText());

				saveResumelist.add(saveResumeinfo);
			}
		}
		// At least one resume row must survive; if all rows were deleted or left blank, the save
		// stops here.
		if(saveResumelist.size()==0){
			SydjMessageDialog.openWarning(null, "", "本人简历不能为空！");
			return;
		}
		
		// The IDs come from the record passed in, linking the saved record to the same entries.
		saveFddbrInfo.setAPPLY_ID(this.fddbrinfo.getAPPLY_ID());
		saveFddbrInfo.setREAL_ID(this.fddbrinfo.getREAL_ID());
		saveFddbrInfo.setSYDW_ID(this.fddbrinfo.getSYDW_ID());
		saveFddbrInfo.setJBDW_ID(this.fddbrinfo.getJBDW_ID());
		// The group ID, user name and user ID come from the logged-in user's GljgUserInfo
		// instance.
		saveFddbrInfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		
		// The three pass-through strings from the constructor go to the submit call unchanged,
		// along with the change list built above.
		String result = mod.saveInsFddbrInfo(saveFddbrInfo, saveResumelist,GljgUserInfo.getInstance().getUsername(),GljgUserInfo.getInstance().getUserid(),itemchange,this.applyType,this.flag,this.ifLogout);
		// Only the exact string "true" counts as success. Any other result, including null, leaves
		// the dialog open with no message.
		if(result!=null && "true".equals(result)){
			//同步修改本地数据
			UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
			// Request type 11, the user's group and district, and the record's SYDW_ID form the
			// local-refresh request.
			uldi.setRequestType(11);
			uldi.setGroupid(GljgUserInfo.getInstance().getGroupid());
			uldi.setSydwid(this.fddbrinfo.getSYDW_ID());
			uldi.setDistrictcode(GljgUserInfo.getInstance().getDistrictcode());

			ModifyLocalData mld = new ModifyLocalData();
			mld.modifyLocalData(uldi);
			SydjMessageDialog.openInformation(null,"","修改成功！");
			// Disposing the shell closes the dialog directly, instead of going through the button
			// handling.
			this.getShell().dispose();
		}
	}
	
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent)  {
		// With the flag off, the button bar stays empty, so there is no OK button there either.
		if(OkButtonFlag){
			createButton(parent, IDialogConstants.OK_ID, "\u786E \u5B9A",
					false);
		}
	}

	/**
	 * Only the OK id is handled and the superclass is not called, so the button does not close the
	 * dialog itself; saveData disposes the shell after a successful save.
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			saveData();
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Smaller than the 962-pixel form width and its height, so the ScrolledComposite shows
		// scroll bars.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		// The superclass sets the size first, so centring with PublicUtil.setCenter uses the final
		// bounds.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
}
