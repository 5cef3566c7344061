/*
 * Shows a modal SWT form for entering or editing a public institution legal representative's
 * registration application, and saves it through WithinputDataManage. The constructor takes the
 * record, its resume rows, the photo path, the signer names and the attachment info.
 * createDialogArea lays all controls out on a 17-column grid inside a scrolled composite, fills
 * them from those inputs and wires the listeners. The plus and minus buttons add and remove resume
 * rows in composite_4 and resize the scrollable group each time. The 确定 and 暂存 buttons, both in
 * the form and in the button bar, call saveData, which checks the input, gathers the form and the
 * remaining rows into new InstaurationFddbrInfo objects, saves them, uploads any chosen photo,
 * stores the reply in replyResultList and disposes the shell.
 */
package cs.sydj.operation.withinput.yijiao;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;
import cs.sydj.operation.withinput.WithinputDataManage;

import java.io.FileNotFoundException;
import java.util.ArrayList;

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
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

//事业单位法定代表人登记申请表
public class WithinputInsFddbrDialog extends Dialog {
	/**
	 * Read-only path of a newly chosen photo. Only the browse button writes it, after a size
	 * check, and saveData uploads that file when the text is non-empty. It is never filled from
	 * photoUrl, so opening an existing record leaves it blank.
	 */
	private Text text_13;
	/**
	 * Signer lists for the approval rows. combo_1 is saved as ACCEPTOR, combo_4 as AUDITOR and
	 * combo_5 as APPROVER. Each holds a placeholder at index 0 and then the acceptors array in
	 * order.
	 */
	private Combo combo_5;
	private Combo combo_4;
	private Combo combo_1;
	/**
	 * text_28, text_27 and text_17 are made non-editable in createDialogArea, so only setTextData
	 * and the three calendar buttons put dates into them.
	 */
	private Text text_28;//核准日期
	private Text text_27;//审核人日期
	private Text text_24;//备注
	private Text text_23;//领证日期
	private Text text_22;//发证日期
	private Text text_21;//领证人
	private Text text_20;//发证人
	private Text text_19;//核准意见
	private Text text_18;//审核意见
	private Text text_17;//受理人日期
	private Text text_15;//受理人意见
	private Text text_14;//主办单位人事部门意见
	private Text text_9;//户籍所在地
	private Text text_8;//家庭住址
	private Text text_7;//所在单位
	/**
	 * The three option combos map each item's text to itself with setData, and map their
	 * placeholder to null. saveData and checkInput2 read the value back with getData(getText()),
	 * so the placeholder reads as null.
	 */
	private Combo combo_3;//文化程度
	private Combo combo_2;//政治面貌
	private Combo combo;//技术职称
	private Text text_6;//现任职务
	private Text text_5;//身份证
	private Text text_4;//民族
	private Text text_3;//出生年月
	private Text text_2;//曾用名
	private Text text;//姓名
	
	/**
	 * The constructor replaces this default with the caller's record. Only the one-argument
	 * constructor keeps the empty object, which is then read when the form is filled.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Loaded resume rows, each cast to InstaurationFddbrInfo when the form is built. Its size
	 * fixes the length of every old_ array, and its index b matches old_*[b] throughout.
	 */
	private ArrayList fddbrResumelist = new ArrayList();
	/**
	 * attachstate decides whether the save buttons appear. The record ids copied into the saved
	 * record also come from here.
	 */
	private InsAttachmentInfo attachInfo = new InsAttachmentInfo();
	/**
	 * File path handed to ImageData when the canvas is built. A null or empty value leaves the
	 * canvas blank.
	 */
	private String photoUrl = null; //照片地址
	/**
	 * dataManage saves the record and uploads the photo. manage is called only when the photo
	 * fails to load.
	 */
	private WithinputDataManage dataManage = new WithinputDataManage();
	private ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();
	/**
	 * The dialog area returned by createDialogArea. The calendar handlers also read its location
	 * and shell to place their popups.
	 */
	private Composite container = null;
	/**
	 * The branch arrays are parallel 30-slot stores for rows added with the plus button. Slot b
	 * holds one row's checkbox, start date, dash label, end date, two separators, unit and duty
	 * controls, plus their GridData. Removed rows leave null in their slot. Nothing is moved down,
	 * so later slots keep their indexes.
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
	 * Next free branch slot and count of rows ever added. It only grows, so loops over branch
	 * slots run to it and skip the null slots.
	 */
	int add_branch_sum = 0; //新增
	/**
	 * Rows removed so far from both the loaded and the added sets. Every height update uses
	 * add_branch_sum + fddbrResumelist.size() - delete_branch_sum as the visible row count.
	 */
	int delete_branch_sum = 0; //删除
	/**
	 * The old_ arrays mirror the branch arrays for rows loaded from fddbrResumelist. The
	 * constructor sizes them, createDialogArea fills them, and the minus button nulls the entries
	 * of removed rows.
	 */
	Button[] old_branchButton = null;
	GridData[] old_branchData1 = null;
	Text[] old_branchText_startdate = null;
	GridData[] old_branchData2 = null;
	Label[] old_branchLabel_1 = null;
	Text[] old_branchText_enddate = null;
	GridData[] old_branchData3 = null;
	Label[] old_branchLabel_2 = null;
	GridData[] old_branchData4 = null;
	Text[] old_branchText_danwei = null;
	GridData[] old_branchData5 = null;
	Label[] old_branchLabel_3 = null;
	GridData[] old_branchData6 = null;
	Text[] old_branchText_job = null;
	GridData[] old_branchData7 = null;
	/**
	 * Names offered in all three signer combos, in array order after the placeholder. Null leaves
	 * only the placeholder.
	 */
	String[] acceptors = null; //受理人
	/**
	 * The value "new" makes createDialogArea start with one empty resume row. The value is also
	 * passed on to saveSnapInsFddbrInfo.
	 */
	private String newFLag = "";
	/**
	 * Sex radio buttons. The first is selected when the form is created, and saveData writes "0"
	 * for it and "1" for the second.
	 */
	Button button = null;
	Button button_1 = null;
	/**
	 * Passed unchanged to saveSnapInsFddbrInfo.
	 */
	String apply_type = ""; //申请类型
	/**
	 * Scrolled content. Its height is set by hand to 1250 plus 23 px per visible resume row, and
	 * the scrolled composite scrolls over that size.
	 */
	Group group = null;
	/**
	 * Eight-column holder for resume rows. gd_composite_4 is its layout data, and its heightHint
	 * is reset to 23 px per visible row whenever rows change.
	 */
	Composite composite_4 = null;
	GridData gd_composite_4 = null;
	/**
	 * Holds the list returned by a successful save. Until then it stays the empty list created
	 * here, so a caller reading it after the dialog closes sees an empty list when nothing was
	 * saved.
	 */
	ArrayList replyResultList = new ArrayList();
	
	public ArrayList getReplyResultList(){
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * The resume list must not be null, because its size is read here to build the old_ arrays.
	 * The other arguments are stored as given and read later in createDialogArea and saveData.
	 */
	public WithinputInsFddbrDialog(Shell parentShell, InstaurationFddbrInfo fddbrinfo, 
			ArrayList fddbrResumelist, String photoUrl, String[] acceptors, 
			String newFLag, InsAttachmentInfo attachInfo, String apply_type) {
		super(parentShell);
		// Replaces the default dialog shell style with an application-modal shell that has a
		// maximize control.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachInfo = attachInfo;
		this.apply_type = apply_type;
		// One slot per loaded resume row. With an empty list the arrays have length 0 and every
		// loop over them is skipped.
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
		old_branchData7 = new GridData[fddbrResumelist.size()];
	}
	/**
	 * Keeps the field defaults: an empty record, an empty resume list, and null photo, acceptors
	 * and old_ arrays. Because the list is empty, no code indexes the null old_ arrays.
	 */
	public WithinputInsFddbrDialog(Shell parentShell){
		super(parentShell);
	}

	/**
	 * Builds the whole form top to bottom, fills it from the inputs, sizes the scrolled group and
	 * attaches all listeners. The Dialog framework calls it while creating the shell, before
	 * initializeBounds.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		container = (Composite) super.createDialogArea(parent);
		// FillLayout makes the single scrolled composite take the whole dialog area.
		container.setLayout(new FillLayout());
		
		// Only horizontal expansion is turned on. The vertical extent therefore comes from the
		// explicit group.setSize calls, which is why every row change recomputes the height.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		// Each click on an arrow of either scroll bar moves the view 15 px.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);

		// Every visible cell of the table-like form is a child of this group. Grid borders come
		// from SEPARATOR labels and not from the layout, so spacing is set to 0 to let the lines
		// meet.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		
		Label label_184 = new Label(group,SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans all 17 columns, so the title fills a row by itself.
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER,true,false,17,1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");
		
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label_183.setLayoutData(gd_label_183);
		{
			Label label_181 = new Label(group, SWT.SEPARATOR);
			label_181.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_181.heightHint = 30;
			label_181.setLayoutData(gd_label_181);
		}
		// Spans 15 columns between two one-column separators, making 17. Its three columns hold
		// the note about starred fields and the two save buttons.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false,15,1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);
		{
			Label label_25 = new Label(composite_3, SWT.NONE);
			label_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
			label_25.setText("（注：带*的项目必须填）");
		}

		Button button_6 = new Button(composite_3, SWT.NONE);
		button_6.setLayoutData(new GridData(SWT.DEFAULT,20));
		button_6.setText("确 定");

		Button button_7 = new Button(composite_3, SWT.NONE);
		button_7.setLayoutData(new GridData(SWT.DEFAULT,20));
		button_7.setText("暂 存");
		// The in-form 确定 and 暂存 buttons are shown only when attachstate is "-1", "7" or "8".
		// createButtonsForButtonBar uses the same test. When attachstate is null, none of the
		// three equals calls match, so the buttons are hidden.
		if(!"-1".equals(attachInfo.getAttachstate()) && !"7".equals(attachInfo.getAttachstate())
				&& !"8".equals(attachInfo.getAttachstate())){
			button_6.setVisible(false); //确定
			button_7.setVisible(false); //暂存
		}else{
			button_6.setVisible(true);
			button_7.setVisible(true);
		}

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_122 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false,false,17,1);
		label_122.setLayoutData(gd_label_122);

		// Each field row has to fill exactly 17 cells, or later controls shift into the wrong
		// columns. In this row: separator 1 + name label 3 + separator 1 + name 1 + separator 1 +
		// former-name label 1 + separator 1 + former name 1 + two blank fillers 2 + separator 1 +
		// photo canvas 3 + separator 1 = 17.
		Label label_124 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		label_124
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_120 = new Label(group, SWT.NONE);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false,3,1));
		label_120.setText("姓 名（*）");
		
		Label label_125 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		label_125
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text = new Text(group, SWT.BORDER);
		text.setTextLimit(20);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);
		
		Label label_126 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_121 = new Label(group, SWT.NONE);
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setText("曾用名");
		
		Label label_127 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_2 = new Text(group, SWT.BORDER);
		text_2.setTextLimit(20);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);
		
		Label label_131 = new Label(group, SWT.NONE);
		
		Label label_130 = new Label(group, SWT.NONE);
		
		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The photo canvas covers grid columns 13 to 15 across 11 rows. Every row below it, down
		// to the work-unit row, therefore creates only 14 cells of its own. widthHint 200 fixes
		// the canvas width that the paint code scales against.
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false,3,11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);
		// Only a non-empty path is loaded. Otherwise the canvas keeps its white background and has
		// no paint listener.
		if(photoUrl != null && photoUrl.length() > 0){
			try {
				// ImageData reads the file at photoUrl directly. A missing or unreadable file
				// throws and lands in the catch below.
				final Image image = new Image(Display.getCurrent(), new ImageData(photoUrl));
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent event) {
						if (image != null) {
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							// The image keeps its aspect ratio. A wide image fills the canvas
							// width and its height is scaled, while a tall one fills the canvas
							// height and its width is scaled. For example, a 640x480 image on a
							// 200 px wide canvas gives h = round(480*200/640) = 150. A 300x400
							// image on a 240 px high canvas gives w = round(300*240/400) = 180.
							if (imageWidth >= imageHeight) {
								h = (int) Math.round((imageHeight * w * 1.0 / imageWidth));
							} else {
								w = (int) Math.round((imageWidth * h * 1.0 / imageHeight));
							}
							// The whole source image is drawn into a w by h box at the canvas's
							// top-left corner, so no centring is applied.
							event.gc.drawImage( 
									image,
									0,
									0,
									image.getBounds().width,
									image.getBounds().height,
									0,
									0,
									w,
									h);
						}
					}
				});
				// The photo goes with the canvas, since the shell may be disposed without close().
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						image.dispose();
					}
				});
			} catch (Exception x) {
				// When the photo cannot be loaded, the canvas stays blank and
				// manage.upadteFddbrInfoPhoto is called with the record's REAL_ID. The form is
				// then built as usual.
				manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}
		Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// A separator row starts here. Vertical separators span two rows, so the same labels draw
		// the column borders of both this row and the field row below. The field row below
		// therefore adds only the cells these spans and the canvas leave free: 1+3+1+1+1+1+1+3+1+1
		// here, plus the 3 canvas columns, makes 17.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1);
		label_123.setLayoutData(gd_label_123);
		
		Label label_115 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_133 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_116 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_140 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_117 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_138 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1));

		Label label_100 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_100.heightHint = 30;
		label_100.setLayoutData(gd_label_100);
		label_100
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_119 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		label_119
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_112 = new Label(group, SWT.NONE);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false,3,1));
		label_112.setText("性别");

		Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		// Male is preselected, so a new record saves SEX "0" unless the user picks the other
		// button.
		button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");
		button.setSelection(true);
		
		button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
		
		// SEX "0" keeps the first button and "1" selects the second. Any other value, null
		// included, leaves the male default in place.
		if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		}else if ("1".equals(fddbrinfo.getSEX())) {
			button_1.setSelection(true);
		}

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");
		
		text_3 = new Text(group, SWT.BORDER);
		// Seven characters fit the year-month form checked by VerifyFunction.isDateStr, as the
		// warning example "2010-01" shows.
		text_3.setTextLimit(7);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);
		
		Label label_10113 = new Label(group, SWT.NONE);
		
		Label label_10112 = new Label(group, SWT.NONE);

		Label label_105 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false,false,1,2);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		label_105
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_111 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1);
		label_111.setLayoutData(gd_label_111);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_106 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false,false,1,2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_134 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_141 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_139 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false,
				false,1,2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false,
				false,1,2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false,3,1));
		label_103.setText("身份证号（*）");
		
		text_5 = new Text(group, SWT.BORDER);
		// The ID number field is limited to 18 characters. checkInput1 and checkInput2 test its
		// content with VerifyFunction.isIDnum.
		text_5.setTextLimit(18);
		text_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);
		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		text_4 = new Text(group, SWT.BORDER);
		text_4.setTextLimit(20);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);
		
		Label label_9113 = new Label(group, SWT.NONE);
		
		Label label_9112 = new Label(group, SWT.NONE);

		Label label_96 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false,false,1,2);
		gd_label_96.heightHint = 30;
		label_96.setLayoutData(gd_label_96);
		label_96
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_102 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false,
				false,3,1);
		label_102.setLayoutData(gd_label_102);

		Label label_97 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false,false,1,2);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		label_97
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_135 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_142 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_143.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_118 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		label_118
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_101 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		gd_label_101.heightHint = 30;
		label_101.setLayoutData(gd_label_101);
		label_101
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_94.setText("现任职务（*）");
		
		text_6 = new Text(group, SWT.BORDER);
		text_6.setTextLimit(100);
		text_6.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_95.setText("技术职称（*）");
		
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("===请选择===");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		// The placeholder maps to null and every real option maps to its own text. checkInput2
		// therefore reads "nothing chosen" as a null getData, and saveData stores null for this
		// field.
		combo.setData("===请选择===", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");
		// The stored text picks the matching index. Any value not in the list, null included,
		// falls back to the placeholder at index 0, so a confirmed save then asks the user to
		// choose.
		if("初级职称".equals(fddbrinfo.getTECHNICAL_POST())){
			combo.select(1);
		}else if("中级职称".equals(fddbrinfo.getTECHNICAL_POST())){
			combo.select(2);
		}else if("高级职称".equals(fddbrinfo.getTECHNICAL_POST())){
			combo.select(3);
		}else if("其他".equals(fddbrinfo.getTECHNICAL_POST())){
			combo.select(4);
		}else{
			combo.select(0);
		}

		Label label_9111 = new Label(group, SWT.NONE);
		
		Label label_9110 = new Label(group, SWT.NONE);

		Label label_86 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_86.heightHint = 30;
		label_86.setLayoutData(gd_label_86);
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_93.setLayoutData(gd_label_93);

		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_136 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_144 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_145 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_128 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_128.heightHint = 30;
		label_128.setLayoutData(gd_label_128);
		label_128
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_92 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_85.setText("政治面貌（*）");
		
		combo_2 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo_2.setLayoutData(gd_combo_2);
		combo_2.add("===请选择===");
		combo_2.add("中共党员");
		combo_2.add("民主党派");
		combo_2.add("无党派");
		combo_2.add("群众");
		combo_2.setData("===请选择===", null);
		combo_2.setData("中共党员", "中共党员");
		combo_2.setData("民主党派", "民主党派");
		combo_2.setData("无党派", "无党派");
		combo_2.setData("群众", "群众");
		if("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS())){
			combo_2.select(1);
		}else if("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS())){
			combo_2.select(2);
		}else if("无党派".equals(fddbrinfo.getPOLITICAL_STATUS())){
			combo_2.select(3);
		}else if("群众".equals(fddbrinfo.getPOLITICAL_STATUS())){
			combo_2.select(4);
		}else{
			combo_2.select(0);
		}

		Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_88.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_88.setText("文化程度（*）");
		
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
		combo_3.setData("===请选择===", null);
		combo_3.setData("博士后", "博士后");
		combo_3.setData("博士", "博士");
		combo_3.setData("硕士", "硕士");
		combo_3.setData("研究生", "研究生");
		combo_3.setData("双学位", "双学位");
		combo_3.setData("本科", "本科");
		combo_3.setData("大专", "大专");
		combo_3.setData("中专", "中专");
		combo_3.setData("高中", "高中");
		combo_3.setData("初中", "初中");
		combo_3.setData("小学", "小学");
		// Indexes 1 to 11 follow the add order above. A stored value outside these eleven shows
		// the placeholder.
		if("博士后".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(1);
		}else if("博士".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(2);
		}else if("硕士".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(3);
		}else if("研究生".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(4);
		}else if("双学位".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(5);
		}else if("本科".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(6);
		}else if("大专".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(7);
		}else if("中专".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(8);
		}else if("高中".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(9);
		}else if("初中".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(10);
		}else if("小学".equals(fddbrinfo.getEDUCATION_LEVEL())){
			combo_3.select(11);
		}else{
			combo_3.select(0);
		}

		Label label_9011 = new Label(group, SWT.NONE);
		
		Label label_9010 = new Label(group, SWT.NONE);

		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);

		Label label_84 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_84.setLayoutData(gd_label_84);

		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_82.heightHint = 30;
		label_82.setLayoutData(gd_label_82);

		Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_146 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 4, 1));
		
		Label label_129b = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129b = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_129b.heightHint = 30;
		label_129b.setLayoutData(gd_label_129b);
		label_129b.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));	
		
		Label Label_83 = new Label(group, SWT.SEPARATOR);
		Label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_Label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_Label_83.heightHint = 30;
		Label_83.setLayoutData(gd_Label_83);
		
		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_80.setText("所在单位（*）");
		
		text_7 = new Text(group, SWT.BORDER);
		text_7.setTextLimit(100);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 7 columns, and the row's separators and label add up to 17 without filler cells.
		// The address and registered-residence rows below use the same span with four blank
		// fillers.
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false,7,1);
		text_7.setLayoutData(gd_text_7);

		Label label_79 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_79.setLayoutData(gd_label_79);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);
		
		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_75.setText("家庭住址（*）");
		
		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);
		

		text_8 = new Text(group, SWT.BORDER);
		text_8.setTextLimit(100);
		text_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false,7,1);
		text_8.setLayoutData(gd_text_8);
		
		Label label_9510 = new Label(group, SWT.NONE);
		
		Label label_9210 = new Label(group, SWT.NONE);
		
		Label label_822 = new Label(group, SWT.NONE);
		
		Label label_802 = new Label(group, SWT.NONE);

		Label label_132a = new Label(group, SWT.SEPARATOR);
		GridData gd_label_132a = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_132a.heightHint = 30;
		label_132a.setLayoutData(gd_label_132a);
		label_132a.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_74 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false,false,17,1);
		label_74.setLayoutData(gd_label_74);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);
		label_72
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_71.setText("户籍所在地");
		
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setTextLimit(100);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false,7,1);
		text_9.setLayoutData(gd_text_9);
		
		Label label_9510l = new Label(group, SWT.NONE);
		
		Label label_9210l = new Label(group, SWT.NONE);
		
		Label label_822l = new Label(group, SWT.NONE);
		
		Label label_802l = new Label(group, SWT.NONE);

		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_70 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false,false,17,1);
		label_70.setLayoutData(gd_label_70);

		Label label_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false,false);
		gd_label_30.heightHint = 30;
		label_30.setLayoutData(gd_label_30);
		label_30
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 3, 1));
		label_26.setText("法定代表人照片");
		
		Label label_37 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_37.heightHint = 30;
		label_37.setLayoutData(gd_label_37);
		label_37.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));

		// Non-editable, so only the browse button can set this path. Its size check runs before
		// the path is shown.
		text_13 = new Text(group, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 3, 1));
		
		Label label_37a = new Label(group, SWT.NONE);
		
		Button button_8 = new Button(group, SWT.NONE);
		button_8.setLayoutData(new GridData(SWT.DEFAULT,20));
		button_8.setText("浏览...");
		
		Label label_37b = new Label(group, SWT.NONE);
		
		Label label_9510b = new Label(group, SWT.NONE);
		
		Label label_9210b = new Label(group, SWT.NONE);
		
		Label label_822b = new Label(group, SWT.NONE);
		
		Label label_802b = new Label(group, SWT.NONE);
		
		Label label_802c = new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_44.heightHint = 30;
		label_44.setLayoutData(gd_label_44);
		label_44
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false,17,1));

		Label label_68 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false,15,1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历(从工作之日起填写) *");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		Label label_66 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false,17,1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label_62.setLayoutData(gd_label_62);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Composite composite111 = new Composite(group, SWT.NONE);
		composite111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 15 columns, between the two-row separators on either side, and holds the resume
		// header. Its plus and minus buttons sit above the checkbox column of the rows in
		// composite_4.
		GridData gd_composite111 = new GridData(SWT.FILL, SWT.FILL, false,false,15,1);
		composite111.setLayoutData(gd_composite111);
		
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 7;
		composite111.setLayout(gridLayout_2);
		  
		// Adds one empty resume row through addOperation.
		Button button_4 = new Button(composite111, SWT.NONE);
		GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false,false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");
		
		// Removes every resume row whose checkbox is ticked.
		Button button_5 = new Button(composite111, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false,false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");
		
		Label label111 = new Label(composite111, SWT.CENTER);
		GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false,false);
		gd_label111.widthHint = 200;
		label111.setLayoutData(gd_label111);
		label111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label111.setText("何时至何时");
		
		Label label_3111 = new Label(composite111, SWT.SEPARATOR);
		label_3111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3111.heightHint = 30;
		label_3111.setLayoutData(gd_label_3111);
		
		Label label_1111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_1111.widthHint = 467;
		label_1111.setLayoutData(gd_label_1111);
		label_1111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1111.setText("在何单位");
		
		Label label_4111 = new Label(composite111, SWT.SEPARATOR);
		label_4111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4111.heightHint = 30;
		label_4111.setLayoutData(gd_label_4111);
		
		Label label_2111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_2111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2111.setLayoutData(gd_label_2111);
		label_2111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2111.setText("任（兼）何职");
		
		Label label_51111 = new Label(composite111, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_51111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51111 = new GridData(SWT.FILL, SWT.CENTER, false,false,7,1);
		label_51111.setLayoutData(gd_label_51111);

		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false,false,1,2);
		label_65.setLayoutData(gd_label_65);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Starts 20 px high, so an empty resume area still shows. The loaded-rows block and each
		// add or remove replace this hint with 23 px per visible row.
		gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false,15,1);
		gd_composite_4.heightHint = 20;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 8;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_6);
		// Builds one row of eight controls per loaded resume entry, in the same column order as
		// addOperation: checkbox, start date, dash, end date, separator, unit, separator, duty.
		if(fddbrResumelist != null && fddbrResumelist.size() != 0){
			for(int i = 0; i < fddbrResumelist.size(); i++){
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				binfo = (InstaurationFddbrInfo)fddbrResumelist.get(i);
				// The checkbox only marks the row for the minus button. saveData does not look at
				// it.
				old_branchButton[i] = new Button(composite_4, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				old_branchData1[i].widthHint = 26;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				old_branchText_startdate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				old_branchData2[i].widthHint = 80;
				old_branchText_startdate[i].setLayoutData(old_branchData2[i]);
				// Text.setText rejects null, so a null BEGIN_DATE, END_DATE, WORK_ENTERPRISE_RESUME
				// or DUTY is shown as empty text.
				old_branchText_startdate[i].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());
				// Seven characters match the year-month format checked when the row is saved. A
				// longer stored value still shows in full, because setText is called before the
				// limit is applied.
				old_branchText_startdate[i].setTextLimit(7);
				
				old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
				old_branchLabel_1[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				// Plain label between the start and end dates. It only takes up a grid column and
				// is never read back.
				old_branchLabel_1[i].setText("-------");
				
				old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				old_branchData3[i].widthHint = 80;
				old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
				old_branchText_enddate[i].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());
				old_branchText_enddate[i].setTextLimit(7);
				
				old_branchLabel_2[i] = new Label(composite_4, SWT.SEPARATOR);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData4[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData4[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				old_branchText_danwei[i] = new Text(composite_4, SWT.BORDER);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				old_branchData5[i].widthHint = 461;
				old_branchText_danwei[i].setLayoutData(old_branchData5[i]);
				old_branchText_danwei[i].setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());
				old_branchText_danwei[i].setTextLimit(100);
				
				old_branchLabel_3[i] = new Label(composite_4, SWT.SEPARATOR);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL, false, false);
				old_branchData6[i].heightHint = 20;
				old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
				old_branchLabel_3[i].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				old_branchText_job[i] = new Text(composite_4, SWT.BORDER);
				old_branchData7[i] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				old_branchText_job[i].setLayoutData(old_branchData7[i]);
				old_branchText_job[i].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
				old_branchText_job[i].setTextLimit(100);
				
			}
			// Nothing has been added or removed yet, so this is 23 px per loaded row. For example,
			// 3 rows give 69 and a group height of 1250 + 69 = 1319.
			gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			
			group.setSize(962,1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23);
			group.layout();
		}
		// A new application starts with one editable row. addOperation also resizes composite_4
		// and the group.
		if("new".equals(newFLag)){ //新增时执行
			addOperation();
		}
		
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,false,17,1);
		label_179.setLayoutData(gd_label_179);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,false,3,2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见（*）");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));

		// Multi-line, wrapping, up to 500 characters. It spans 11 columns and two rows beside the
		// two-row label on its left.
		text_14 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_14.setTextLimit(500);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false,false,17,1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label_49.setLayoutData(gd_label_49);

		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// One column wide and 8 rows high. The 22 px width hint makes the label wrap roughly one
		// character per line, so its title reads down the left edge of the three approval blocks.
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 175;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label_54.setLayoutData(gd_label_54);
		
		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 57;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label_48.setLayoutData(gd_label_48);

		text_15 = new Text(group, SWT.V_SCROLL | SWT.BORDER	 | SWT.WRAP);
		text_15.setTextLimit(500);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		label_47.setLayoutData(gd_label_47);
		
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_21 = new GridLayout();
		gridLayout_21.numColumns = 2;
		composite.setLayout(gridLayout_21);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("签名：");
		
		combo_1 = new Combo(composite, SWT.READ_ONLY);
		combo_1.setVisibleItemCount(8);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_1.widthHint = 130;
		combo_1.setLayoutData(gd_combo_1);
		combo_1.add("======请选择======");
		combo_1.setData("======请选择======", null);
		combo_1.select(0);
		// The signer list keeps the placeholder at index 0 and adds each acceptor after it, so
		// acceptors[i] sits at index i + 1. A stored ACCEPTOR that is not in the array leaves the
		// placeholder selected.
		if(acceptors != null){
			for(int i = 0; i < acceptors.length; i++){
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				// The loop goes on after a match, so if a name appears twice the later entry ends
				// up selected. setData keys on the text, so both entries map to the same value.
				if(fddbrinfo.getACCEPTOR() != null && acceptors[i].equals(fddbrinfo.getACCEPTOR()))
					combo_1.select(i + 1);
			}
		}
		
		Label label_9a = new Label(group, SWT.NONE);
		
		Label label_9b = new Label(group,SWT.NONE);
		
		Label label_9ab = new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		
		Label label_45a = new Label(group, SWT.NONE);
		
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Read-only. The neighbouring 日历 button opens CalendarDialog, which writes the chosen date
		// into this text.
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);
		
		Label label_45b = new Label(group, SWT.NONE);
		
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35,20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false,1,4));
		
		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false,1,4);
		label_53.setLayoutData(gd_label_53);
		
		Label label_52 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
		
		Label label_43 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));
		
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		text_18 = new Text(group, SWT.V_SCROLL | SWT.BORDER	 | SWT.WRAP);
		text_18.setTextLimit(500);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);
		
		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);

		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setText("签名：");
		
		combo_4 = new Combo(composite_1, SWT.READ_ONLY);
		combo_4.setVisibleItemCount(8);
		GridData gd_combo_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_4.widthHint = 130;
		combo_4.setLayoutData(gd_combo_4);
		combo_4.add("======请选择======");
		combo_4.setData("======请选择======", null);
		combo_4.select(0);
		if(acceptors != null){
			for(int i = 0; i < acceptors.length; i++){
				combo_4.add(acceptors[i]);
				combo_4.setData(acceptors[i], acceptors[i]);
				if(fddbrinfo.getAUDITOR() != null && acceptors[i].equals(fddbrinfo.getAUDITOR()))
					combo_4.select(i + 1);
			}
		}
		
		Label label_9c = new Label(group, SWT.NONE);
		
		Label label_9d = new Label(group, SWT.NONE);

		Label label_9e = new Label(group, SWT.NONE);		
		
		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		
		Label label_38a = new Label(group, SWT.NONE);
		
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);
		
		Label label_38c = new Label(group, SWT.NONE);
		
		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35,20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");		

		Label label_51 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);
		
		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false,1,3));

		Label label_36 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		
		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,1,2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 59;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		text_19 = new Text(group, SWT.V_SCROLL | SWT.BORDER	 | SWT.WRAP);
		text_19.setTextLimit(500);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,3,1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);
		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setText("签名：");
		
		combo_5 = new Combo(composite_2, SWT.READ_ONLY);
		combo_5.setVisibleItemCount(8);
		GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_5.widthHint = 130;
		combo_5.setLayoutData(gd_combo_5);
		combo_5.add("======请选择======");
		combo_5.setData("======请选择======", null);
		combo_5.select(0);
		if(acceptors != null){
			for(int i = 0; i < acceptors.length; i++){
				combo_5.add(acceptors[i]);
				combo_5.setData(acceptors[i], acceptors[i]);
				if(fddbrinfo.getAPPROVER() != null && acceptors[i].equals(fddbrinfo.getAPPROVER()))
					combo_5.select(i + 1);
			}
		}
		
		Label label_9g = new Label(group, SWT.NONE);
		
		Label label_9h = new Label(group, SWT.NONE);
		
		Label label_9i = new Label(group, SWT.NONE);		

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		
		Label label_31a = new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);
		
		Label label_31b = new Label(group, SWT.NONE);
		
		Button button_0 = new Button(group, SWT.NONE);
		GridData gd_button_0 = new GridData(35,20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");
		
		Label label_571 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);
		
		Label label_561 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);
		
		Label label_28 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,false,13,1);
		label_28.setLayoutData(gd_label_28);

		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_6.setText("发证人");
		
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);
		
		Label label_13a = new Label(group, SWT.SEPARATOR);
		label_13a.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13a = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_13a.heightHint = 30;
		label_13a.setLayoutData(gd_label_13a);
		label_13a.setText("Label");
		
		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_16.setText("发证日期");
		
		Label label_13b = new Label(group, SWT.SEPARATOR);
		label_13b.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13b = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13b.heightHint = 30;
		label_13b.setLayoutData(gd_label_13b);
		label_13b.setText("Label");
		
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);
		
		Label label_9cl = new Label(group, SWT.NONE);
		
		Label label_9dl = new Label(group, SWT.NONE);
		
		Label label_9el = new Label(group, SWT.NONE);		
		
		Label label_9gl = new Label(group, SWT.NONE);
		
		Label label_9hl = new Label(group, SWT.NONE);
		
		Label label_9il = new Label(group, SWT.NONE);
		
		Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);
		
		Label label_20 = new Label(group, SWT.SEPARATOR	 | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,17,1));
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label_2.setText("领证人");
		
		Label label_7 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);
		
		Label label_13c = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13c = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_13c.heightHint = 30;
		label_13c.setLayoutData(gd_label_13c);
		label_13c.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13c.setText("Label");
		
		Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3.setText("领证日期");
		
		Label label_13d = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13d = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_13d.heightHint = 30;
		label_13d.setLayoutData(gd_label_13d);
		label_13d.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13d.setText("Label");
		
		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);
		
		Label label_9cm = new Label(group, SWT.NONE);
		
		Label label_9dm = new Label(group, SWT.NONE);
		
		Label label_9em = new Label(group, SWT.NONE);		
		
		Label label_9gm = new Label(group, SWT.NONE);
		
		Label label_9hm = new Label(group, SWT.NONE);
		
		Label label_9im = new Label(group, SWT.NONE);
		
		Label label_19 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false,false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));
		
		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_5611.setLayoutData(gd_label_5611);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_11.setLayoutData(gd_label_11);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		text_24 = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_4.setLayoutData(gd_label_4);
		
		// setTextData must run after every control it fills exists. The group height set next
		// counts every visible row, 1250 + 23 per row as the plus and minus handlers do, so a row
		// added for "new" is counted too. setContent comes after setSize because the
		// scrolled composite takes the content's current size as its scroll range.
		setTextData();
		//UI自适应
		group.setSize(962,1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23);
		//重新指定它的可滚动布局区域
		scrolledComposite.setContent(group);
		
		// A 94 px high blank row and then a full-width footer line close the form. Both are added
		// after the group's size is set above.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,false,17,1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,false,false,17,1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		//加号事件
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addOperation();
			}
		});
		//减号事件
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Added rows are scanned first, then loaded rows. The null test skips slots
				// already removed, so clicking again never disposes the same control twice.
				for(int b = 0; b < add_branch_sum; b++){
					if(branchButton[b] != null && branchButton[b].getSelection()){
						branchButton[b].dispose();
						// Disposing removes the control from composite_4, and nulling the slot is
						// what later loops rely on. saveData skips a row when all four of its text
						// slots are null.
						branchButton[b] = null;
						branchData1[b] = null;
						
						branchText_startdate[b].dispose();
						branchText_startdate[b] = null;
						branchData2[b] = null;
						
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
						
						// One per removed row. Together with add_branch_sum it keeps the visible
						// count right even though nulled slots remain in the arrays.
						delete_branch_sum = delete_branch_sum + 1;
					}
				}
				
				for(int b = 0; b < fddbrResumelist.size(); b++){
					if(old_branchButton[b] != null && old_branchButton[b].getSelection()){
						old_branchButton[b].dispose();
						old_branchButton[b] = null;
						old_branchData1[b] = null;
						
						old_branchText_startdate[b].dispose();
						old_branchText_startdate[b] = null;
						old_branchData2[b] = null;
						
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
						
						delete_branch_sum = delete_branch_sum + 1;
					}
				}
				// For example, with 3 loaded rows, 2 added and 1 removed, 4 rows stay visible.
				// That gives a 92 px row area and a group height of 1342.
				gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				
				group.setSize(962,1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23);
				group.layout();
			}
		});
		//受理时间日历事件
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup is placed in screen coordinates, just under the date field. x =
				// container x + group x + shell x + 3 + field x, and y = shell y + group y + field
				// bottom + 30. Scrolling moves the group to a negative location, so the offset
				// follows the scroll. For example, shell y 100, scrolled 300 px and field bottom
				// 921 give 100 - 300 + 921 + 30 = 751.
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_17, new Point(container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3 + text_17.getLocation().x, 
								container.getShell().getLocation().y + group.getLocation().y + text_17.getBounds().y + text_17.getBounds().height + 30));
				cal.open();
			}
		});
		//审核时间日历事件
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_27, new Point(container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3 + text_27.getLocation().x, 
								container.getShell().getLocation().y + group.getLocation().y + text_27.getBounds().y + text_27.getBounds().height + 30));
				cal.open();
			}
		});
		//批准时间日历事件
		button_0.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), 
						text_28, new Point(container.getLocation().x + group.getLocation().x + container.getShell().getLocation().x + 3 + text_28.getLocation().x, 
								container.getShell().getLocation().y + group.getLocation().y + text_28.getBounds().y + text_28.getBounds().height + 30));
				cal.open();
			}
		});
		//确定
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Confirm path. saveData asks the user first, then runs the full required-field
				// check.
				saveData("queding");
			 }
		});
		//暂存
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Draft path. saveData checks only the formats of the birth date and ID number.
				saveData("zancun");
			 }
		});
		//浏览
		button_8.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Offers only gif, jpg and jpeg files.
				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);

				filedialog.setFilterExtensions(new String[] { "*.gif", "*.jpg",
						"*.jpeg" });
				String filePath = filedialog.open();
				try {
					// checkAttachSize decides whether the file may be attached. When it refuses,
					// the warning names a 100K limit and text_13 keeps its earlier value. When the
					// file is missing, an error is shown instead.
					if (PublicUtil.checkAttachSize(filePath)) { 
						text_13.setText(filePath);
					} else { 
						SydjMessageDialog.openWarning(getShell(),"警告","照片大于100K，超过上限！请重新选择" );
					}
				} catch (FileNotFoundException e1) {
					SydjMessageDialog.openError(
							getShell(), "错误", "文件不存在！");
				}
			}
		});
	
		return container;
	}
	//新增
	public void addOperation() {
		// The cap counts every row ever added, removed ones included, because add_branch_sum never
		// goes down. After 30 plus clicks a further click is refused even if rows were deleted.
		// Loaded rows do not count toward the cap.
		if((add_branch_sum + 1) > 30){
			SydjMessageDialog.openInformation(null, "", "添加简历过多！");
			return;
		}
		branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
		branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
		branchData1[add_branch_sum].widthHint = 26;
		branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
		branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
		branchData2[add_branch_sum].widthHint = 80;
		branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
		// Both dates of a new row are prefilled with PublicUtil.getMonth(). A row left untouched
		// is therefore not blank, and saveData will validate it and require its unit and duty.
		branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
		branchText_startdate[add_branch_sum].setTextLimit(7);
		
		branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
		branchLabel_1[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		branchLabel_2[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
		branchData5[add_branch_sum].widthHint = 461;
		branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
		branchText_danwei[add_branch_sum].setTextLimit(100);
		
		branchLabel_3[add_branch_sum] = new Label(composite_4, SWT.SEPARATOR);
		branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false, false);
		branchData6[add_branch_sum].heightHint = 20;
		branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
		branchLabel_3[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true, false);
		branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
		branchText_job[add_branch_sum].setTextLimit(100);
		
		// The counter goes up only after the slot is filled, so the array index used above is the
		// old value.
		add_branch_sum = add_branch_sum + 1;
		
		// With 2 loaded rows and this add making add_branch_sum 1, 3 rows show: heightHint 69 and
		// group height 1250 + 69 = 1319.
		gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23;
		composite_4.setLayoutData(gd_composite_4);
		composite_4.layout();
		
		group.setSize(962,1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23);
		group.layout();
	}
	
	/**
	 * Copies the record's text fields into the form. Null fields leave the control empty instead
	 * of being passed to setText. Combos, the sex buttons and the signer lists are set in
	 * createDialogArea, and the photo canvas is drawn from photoUrl, so none of them are handled
	 * here.
	 */
	protected void setTextData() {
		if(fddbrinfo.getFR_NAME() != null){
			text.setText(fddbrinfo.getFR_NAME());
		}
		if(fddbrinfo.getUSED_NAME() != null){
			text_2.setText(fddbrinfo.getUSED_NAME());
		}
		if(fddbrinfo.getBIRTHDAY() != null){
			text_3.setText(fddbrinfo.getBIRTHDAY());
		}
		if(fddbrinfo.getID_NUMBER() != null){
			text_5.setText(fddbrinfo.getID_NUMBER());
		}
		if(fddbrinfo.getRACE() != null){
			text_4.setText(fddbrinfo.getRACE());
		}
		if(fddbrinfo.getCURR_DUTY() != null){
			text_6.setText(fddbrinfo.getCURR_DUTY());
		}
		if(fddbrinfo.getWORK_ENTERPRISE() != null){
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());
		}
		if(fddbrinfo.getHOME_ADDR() != null){
			text_8.setText(fddbrinfo.getHOME_ADDR());
		}
		if(fddbrinfo.getREGISTERED_DISTRICT() != null){
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());
		}
		if(fddbrinfo.getJBDW_RSB_OPINION() != null){
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
		}
		if(fddbrinfo.getACCEPTOR_OPINION() != null){
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
		}
		if(fddbrinfo.getACCEPTOR_DATE() != null){
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		}
		if(fddbrinfo.getAUDITOR_OPINION() != null){
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		}
		if(fddbrinfo.getAUDITOR_DATE() != null){
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		}
		if(fddbrinfo.getAPPROVE_OPINION() != null){
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		}
		if(fddbrinfo.getAPPROVE_DATE() != null){
			text_28.setText(fddbrinfo.getAPPROVE_DATE());
		}
		if(fddbrinfo.getNOTES() != null){
			text_24.setText(fddbrinfo.getNOTES());
		}
	}
	
	//暂存时验证数据输入
		protected boolean checkInput1(){
			if(text_3.getText().trim().length() > 0){
				if(!VerifyFunction.isDateStr(text_3.getText())){
					SydjMessageDialog.openWarning(null,"","生日格式不正确！（例如：2010-01）" );
					text_3.setFocus();
					return false;
				}
			}
			if(text_5.getText().trim().length() > 0){
				if(!VerifyFunction.isIDnum(text_5.getText())){
					SydjMessageDialog.openWarning(null,"","非法的身份证号码，请重新输入！" );
					text_5.setFocus();
					return false;
				}
			}
			return true;
		}
		
	//保存时验证数据输入
	protected boolean checkInput2(){
			if(text.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写名称！" );
				text.setFocus();
				return false;
			}
			if(text_3.getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null,"","出生年月不能为空！" );
				text_3.setFocus();
				return false;
			}else{
				if(!VerifyFunction.isDateStr(text_3.getText())){
					SydjMessageDialog.openWarning(null,"","出生年月格式不正确！（例如：2010-01）" );
					text_3.setFocus();
					return false;
				}
			}
			if(text_5.getText().trim().length() == 0){
				SydjMessageDialog.openWarning(null,"","身份证不能为空！" );
				text_5.setFocus();
				return false;
			}else{
				if(!VerifyFunction.isIDnum(text_5.getText())){
					SydjMessageDialog.openWarning(null,"","非法的身份证号码，请重新输入！" );
					text_5.setFocus();
					return false;
				}
			}
			if(text_4.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写民族！" );
				text_4.setFocus();
				return false;
			}
			if(text_6.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写现任职务！" );
				text_6.setFocus();
				return false;
			}
			// A null value means the placeholder is still selected, because the placeholder text
			// maps to null.
			if(combo.getData(combo.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请选择技术职称！" );
				combo.setFocus();
				return false;
			}
			if(combo_2.getData(combo_2.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请选择政治面貌！" );
				combo_2.setFocus();
				return false;
			}
			if(combo_3.getData(combo_3.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请选择文化程度！" );
				combo_3.setFocus();
				return false;
			}
			if(text_7.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写所在单位！" );
				text_7.setFocus();
				return false;
			}
			if(text_8.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写家庭住址！" );
				text_8.setFocus();
				return false;
			}
			if(text_14.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写“举办单位人事部门意见”！" );
				text_14.setFocus();
				return false;
			}
			if(text_15.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写受理意见！" );
				text_15.setFocus();
				return false;
			}
			if(combo_1.getData(combo_1.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请填写受理人姓名！" );
				combo_1.setFocus();
				return false;
			}
			if(text_18.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写审核意见！" );
				text_18.setFocus();
				return false;
			}
			if(combo_4.getData(combo_4.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请填写审核人姓名！" );
				combo_4.setFocus();
				return false;
			}
			if(text_19.getText().length() == 0){
				SydjMessageDialog.openWarning(null,"","请填写核准意见！" );
				text_19.setFocus();
				return false;
			}
			if(combo_5.getData(combo_5.getText()) == null){
				SydjMessageDialog.openWarning(null,"","请填写负责人姓名！" );
				combo_5.setFocus();
				return false;
			}
			return true;
		}
	
	//保存数据
	@SuppressWarnings("unchecked")
	protected void saveData(String type){
		if("queding".equals(type)){
			if(!SydjMessageDialog.openConfirm(null,"","确定要执行此操作吗？")){
				  return;
			  }
			if(!checkInput2()){
				return;
			}
		}else if("zancun".equals(type)){
			if(!checkInput1()){
				return;
			}
		}
		
		// A fresh object receives the current form values. The caller's fddbrinfo keeps its
		// original values.
		InstaurationFddbrInfo saveFddbrInfo = new InstaurationFddbrInfo(); //事业单位法定代表人信息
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
		// These are null while the placeholder is selected, which can only reach this point on a
		// draft save.
		saveFddbrInfo.setTECHNICAL_POST((String)combo.getData(combo.getText())); //职称
		saveFddbrInfo.setPOLITICAL_STATUS((String)combo_2.getData(combo_2.getText())); //政治面貌
		saveFddbrInfo.setEDUCATION_LEVEL((String)combo_3.getData(combo_3.getText())); //文化程度
		saveFddbrInfo.setACCEPTOR((String)combo_1.getData(combo_1.getText())); //受理人
		saveFddbrInfo.setAUDITOR((String)combo_4.getData(combo_4.getText()));
		saveFddbrInfo.setAPPROVER((String)combo_5.getData(combo_5.getText()));
		// The first button is tested first, so its selection decides. If neither is selected, SEX
		// is left unset.
		if(button.getSelection()) //性别
			saveFddbrInfo.setSEX("0");
		else if(button_1.getSelection())
			saveFddbrInfo.setSEX("1");
		
		// Rows are gathered in screen order: loaded rows first, then added slots 0 up to
		// add_branch_sum.
		ArrayList saveResumelist = new ArrayList(); //简历信息
		for(int b = 0; b < fddbrResumelist.size(); b++){
			// A row whose four fields are all blank after trimming is skipped. So is a removed
			// row, because all its slots are null. Any other row must be complete.
			if((old_branchText_startdate[b] != null && old_branchText_startdate[b].getText().trim().length() > 0) 
					|| (old_branchText_enddate[b] != null && old_branchText_enddate[b].getText().trim().length() > 0)
					|| (old_branchText_danwei[b] != null && old_branchText_danwei[b].getText().trim().length() > 0)
					|| (old_branchText_job[b] != null && old_branchText_job[b].getText().trim().length() > 0)){
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				// The start date is required and must pass isDateStr once trimmed. It is stored
				// trimmed.
				if(old_branchText_startdate[b] == null || old_branchText_startdate[b].getText().trim().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历起始日期不能为空！" );
					old_branchText_startdate[b].setFocus();
					return;
				}else{
					if(!VerifyFunction.isDateStr(old_branchText_startdate[b].getText().trim())){
						SydjMessageDialog.openWarning(null,"","简历起始日期格式不正确！（例如：2010-01）" );
						old_branchText_startdate[b].setFocus();
						return;
					}
				}
				saveResumeinfo.setBEGIN_DATE(old_branchText_startdate[b].getText().trim());
				
				// The end date is optional. A blank value, or the literal 至今 (until now), is
				// stored as an empty string, and any other value must pass isDateStr. For example,
				// "2010-01" is stored as it is and "至今" becomes "".
				if(old_branchText_enddate[b] != null && old_branchText_enddate[b].getText().trim().length() > 0){
					if(!VerifyFunction.isDateStr(old_branchText_enddate[b].getText().trim())){
						if(!"至今".equals(old_branchText_enddate[b].getText().trim())){
							SydjMessageDialog.openWarning(null,"","简历截止日期格式不正确！（例如：2010-01）" );
							old_branchText_enddate[b].setFocus();
							return;
						}else{
							saveResumeinfo.setEND_DATE("");
						}
					}else{
						saveResumeinfo.setEND_DATE(old_branchText_enddate[b].getText().trim());
					}
				}else{
					saveResumeinfo.setEND_DATE(""); //end_date
				}
				
				// The unit and duty must be non-empty but are not trimmed here, so they are stored
				// exactly as typed.
				if(old_branchText_danwei[b] == null || old_branchText_danwei[b].getText().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历“在何单位”不能为空！" );
					old_branchText_danwei[b].setFocus();
					return;
				}else{
					saveResumeinfo.setWORK_ENTERPRISE_RESUME(old_branchText_danwei[b].getText());
				}
				
				if(old_branchText_job[b] == null || old_branchText_job[b].getText().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历“任（兼）何职”不能为空！" );
					old_branchText_job[b].setFocus();
					return;
				}else{
					saveResumeinfo.setDUTY(old_branchText_job[b].getText());
				}
				saveResumelist.add(saveResumeinfo); //简历信息
			}
		}
		// Added rows follow the same rules as loaded rows. Their start and end dates come
		// prefilled from addOperation, so an untouched added row still counts as filled in.
		for(int b = 0; b < add_branch_sum; b++){
			if((branchText_startdate[b] != null && branchText_startdate[b].getText().trim().length() > 0) 
					|| (branchText_enddate[b] != null && branchText_enddate[b].getText().trim().length() > 0)
					|| (branchText_danwei[b] != null && branchText_danwei[b].getText().trim().length() > 0)
					|| (branchText_job[b] != null && branchText_job[b].getText().trim().length() > 0)){
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				if(branchText_startdate[b] == null || branchText_startdate[b].getText().trim().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历起始日期不能为空！" );
					branchText_startdate[b].setFocus();
					return;
				}else{
					if(!VerifyFunction.isDateStr(branchText_startdate[b].getText().trim())){
						SydjMessageDialog.openWarning(null,"","简历起始日期格式不正确！（例如：2010-01）" );
						branchText_startdate[b].setFocus();
						return;
					}
				}
				saveResumeinfo.setBEGIN_DATE(branchText_startdate[b].getText().trim());
				
				if(branchText_enddate[b] != null && branchText_enddate[b].getText().trim().length() > 0){
					if(!VerifyFunction.isDateStr(branchText_enddate[b].getText().trim())){
						if(!"至今".equals(branchText_enddate[b].getText().trim())){
							SydjMessageDialog.openWarning(null,"","简历截止日期格式不正确！（例如：2010-01）" );
							branchText_enddate[b].setFocus();
							return;
						}else{
							saveResumeinfo.setEND_DATE("");
						}
					}else{
						saveResumeinfo.setEND_DATE(branchText_enddate[b].getText().trim());
					}
				}else{
					saveResumeinfo.setEND_DATE(""); //end_date
				}
				
				if(branchText_danwei[b] == null || branchText_danwei[b].getText().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历“在何单位”不能为空！" );
					branchText_danwei[b].setFocus();
					return;
				}else{
					saveResumeinfo.setWORK_ENTERPRISE_RESUME(branchText_danwei[b].getText());
				}
				
				if(branchText_job[b] == null || branchText_job[b].getText().length() <= 0){
					SydjMessageDialog.openWarning(null,"","简历“任（兼）何职”不能为空！" );
					branchText_job[b].setFocus();
					return;
				}else{
					saveResumeinfo.setDUTY(branchText_job[b].getText());
				}
				saveResumelist.add(saveResumeinfo); //简历信息
			}
		}
		
		// Only a confirmed save needs at least one resume row. A draft may be saved without any.
		if("queding".equals(type) && saveResumelist.size() == 0){
			SydjMessageDialog.openWarning(null,"","本人简历不能为空！" );
			return;
		}
		// Links the record to its application, organisation and unit ids from attachInfo, and to
		// the group id of the user taken from GljgUserInfo.
		saveFddbrInfo.setAPPLY_ID(attachInfo.getApplyid()); //APPLY_ID
		saveFddbrInfo.setREAL_ID(attachInfo.getRealid()); //REAL_ID
		saveFddbrInfo.setSYDW_ID(attachInfo.getSydwid()); //SYDW_ID
		saveFddbrInfo.setJBDW_ID(attachInfo.getJbdwid()); //JBDW_ID
		saveFddbrInfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		ArrayList result = new ArrayList();
		// The resume list, type, newFLag and apply_type are passed along unchanged. A null result
		// leaves the dialog open and shows nothing here.
		result = dataManage.saveSnapInsFddbrInfo(saveFddbrInfo, saveResumelist, type, newFLag, apply_type);
		
		if(result != null){
			String replyStr = "";
			if(text_13.getText() != null && text_13.getText().length() > 0){ //照片
				// Only runs when a new photo path was chosen. The first element of the result is
				// cast to InsAttachmentInfo and passed to the upload, so a non-null result is
				// expected to hold at least one element.
				replyStr = dataManage.uploadFddbrPhoto((InsAttachmentInfo)result.get(0), text_13.getText());
			}
			// The result is kept for getReplyResultList before the shell is disposed. Callers read
			// it after the dialog has closed.
			replyResultList = result;
			SydjMessageDialog.openInformation(null, "提示", "《事业单位法定代表人登记申请表》提交成功！");
			if(!getShell().isDisposed()){
				getShell().dispose();
			}
		}
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		  if(!"-1".equals(attachInfo.getAttachstate()) && !"7".equals(attachInfo.getAttachstate())
					&& !"8".equals(attachInfo.getAttachstate())){ 
		  }else{
			  createButton(parent, IDialogConstants.OK_ID, "确 定", false); //确定
			  createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false); //暂存
		  }
	  }
	  
	@Override
	protected void buttonPressed(int buttonId) { 
		if (buttonId == IDialogConstants.OK_ID) 
			saveData("queding");
		if (buttonId == IDialogConstants.CANCEL_ID) 
			saveData("zancun");
	}
	
	@Override
	protected Point getInitialSize() {
		// The dialog opens at 950x700, and the scrolled composite shows the rest of the taller
		// group.
		return new Point(950, 700);
	}
	
	@Override
	protected void initializeBounds() {
		// The default bounds are applied first, then PublicUtil.setCenter repositions the shell.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
