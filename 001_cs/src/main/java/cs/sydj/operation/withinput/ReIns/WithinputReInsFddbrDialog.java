/*
 * Presents a modal JFace form for a legal representative's registration. createDialogArea lays
 * every widget out as a 17-column table inside a scrolled area, and setTextData fills the fields
 * from the InstaurationFddbrInfo given to the constructor. Resume rows come in two parallel array
 * sets: old_ rows built from the passed list, and branch rows added by the + button.
 * add_branch_sum and delete_branch_sum size the row area and the form. Every save button calls
 * saveData with "queding" or "zancun"; saveData confirms, validates, collects rows, saves through
 * WithinputDataManage, uploads any chosen photo and disposes the shell, leaving the reply in
 * replyResultList.
 */
package cs.sydj.operation.withinput.ReIns;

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
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InsAttachmentInfo;
import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class WithinputReInsFddbrDialog extends Dialog {
	/**
	 * Each input widget has a fixed partner in the model, as setTextData and saveData show: text
	 * name, text_2 used name, text_3 birthday, text_5 ID number, text_4 race, text_6 current duty,
	 * text_7 work enterprise, text_8 home address, text_9 registered district, text_14 JBDW_RSB
	 * opinion, text_15, combo_1 and text_17 acceptor opinion, name and date, text_18, combo_4 and
	 * text_27 the auditor's, text_19, combo_5 and text_28 the approver's, text_24 notes and
	 * text_1tel phone. combo, combo_2 and combo_3 hold technical post, political status and
	 * education level. text_13 holds only a newly chosen photo path.
	 */
	private Text text_1tel;
	private Text text_13;
	private Combo combo_5;
	private Combo combo_4;
	private Combo combo_1;
	private Text text_28;
	private Text text_27;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;

	private Text text_15;
	private Text text_14;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text;

	/**
	 * 法定代表人完善数据传入模型
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Each element is cast to InstaurationFddbrInfo and becomes one old_ row, in list order, whose
	 * index matches its slot in every old_ array. The full constructor calls size() to allocate
	 * those arrays, so a null list fails there at once. The one-argument constructor keeps this
	 * empty list, which leaves the old_ arrays null and every loop over the list empty.
	 */
	private ArrayList fddbrResumelist = new ArrayList();
	/**
	 * Supplies the attach state that decides whether any save button exists (the values "-1", "7"
	 * or "8"). It also supplies the apply, real, SYDW and JBDW ids that are copied into the saved
	 * record. The one-argument constructor leaves a fresh InsAttachmentInfo here.
	 */
	private InsAttachmentInfo attachInfo = new InsAttachmentInfo();
	/**
	 * File path handed to SWT's ImageData(String) to draw the existing photo; null or empty leaves
	 * the canvas blank. A photo picked with the browse button does not go here but into text_13,
	 * and it is not drawn.
	 */
	private String photoUrl = null;
	/**
	 * dataManage checks whether ID and name agree, saves the form and uploads the photo.
	 * shouliDataManage runs the interceptPerson check inside both validators. manage is called
	 * only when the stored photo cannot be loaded. The last two are separate instances of the same
	 * class.
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	ShouLiInstaurationDataManage shouliDataManage = new ShouLiInstaurationDataManage();
	private final ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();

	private Composite container = null;
	/**
	 * Slots for rows added with the + button; 30 is the ceiling that addOperation enforces. Slot b
	 * of each of these arrays belongs to the same row. A deleted row keeps its slot as nulls,
	 * because add_branch_sum never goes down, so slots are never compacted or reused.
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
	 * add_branch_sum counts rows ever added and is also the next free branch slot.
	 * delete_branch_sum counts rows removed from either set. The visible row count is
	 * add_branch_sum + fddbrResumelist.size() - delete_branch_sum, the factor used in every height
	 * calculation of the row area and the form.
	 */
	int add_branch_sum = 0;
	int delete_branch_sum = 0;
	/**
	 * Row slots for the resume entries passed in, allocated by the full constructor to the list's
	 * size. They stay null when the one-argument constructor is used, which is harmless only
	 * because every loop over them is bounded by the empty list's size.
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
	 * Names offered in all three signature combos: acceptor, auditor and approver. A null array
	 * leaves each combo with only its placeholder, so checkInput2 would then refuse any full save.
	 */
	String[] acceptors = null;
	/**
	 * Only the value "new" changes the build: one empty resume row is added at once. The flag is
	 * also passed unchanged to saveSnapInsFddbrInfo.
	 */
	private String newFLag = "";
	Button button = null;
	Button button_1 = null;// 性别单选

	/**
	 * Not read by the form itself; it is passed through to saveSnapInsFddbrInfo on every save.
	 */
	String apply_type = "";

	/**
	 * Kept as fields rather than locals because addOperation and the delete handler must change
	 * the row area's height hint and the form's size after createDialogArea has returned.
	 */
	Group group = null;
	Composite composite_4 = null;
	GridData gd_composite_4 = null;

	/**
	 * Starts as an empty list and is replaced by the server's reply list only when saveData
	 * succeeds; on any failed or abandoned save it keeps its previous value.
	 */
	@SuppressWarnings("unchecked")
	ArrayList replyResultList = new ArrayList();// 申请回执信息列表

	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	/**
	 * A list set here is overwritten by saveData when a save succeeds, so it survives only if no
	 * save completes.
	 */
	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * Create the dialog.
	 */
	@SuppressWarnings("unchecked")
	public WithinputReInsFddbrDialog(Shell parentShell,
			InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl, String[] acceptors, String newFLag,
			InsAttachmentInfo attachInfo, String apply_type) {
		// setShellStyle replaces the inherited dialog style, so the shell is built with exactly
		// these two flags: application-modal and maximizable.
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// The model, list and attach info are kept by reference, not copied, so the validators'
		// later setFR_NAME and setID_NUMBER calls change the very fddbrinfo object the caller
		// passed in.
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachInfo = attachInfo;
		this.apply_type = apply_type;

		// 为工作经历复选框、开始时间、至、结束时间、单位、任职的字段分配空间大小
		old_branchButton = new Button[fddbrResumelist.size()];
		// Every old_ array gets one slot per passed entry, so fddbrResumelist must be non-null
		// here; index i in each array refers to list entry i and is filled in createDialogArea.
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
	 * Leaves the field initialisers' defaults in place: an empty resume list, no acceptors, an
	 * empty newFLag and apply_type, a fresh model and InsAttachmentInfo, and all old_ arrays null.
	 */
	public WithinputReInsFddbrDialog(Shell parentShell) {
		super(parentShell);

	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// FillLayout lets the single ScrolledComposite take the whole dialog area and follow its
		// size.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Only horizontal expansion is enabled, so the vertical scroll range comes from the height
		// group receives through setSize. That is why every row change recomputes that size by
		// hand. Each arrow click scrolls 15 pixels.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0,0);
		
		// The whole form is one 17-column grid. Thin separator labels act as the table's cell
		// borders and empty Label widgets fill unused cells, so each widget lands in the column
		// its creation order dictates. Inserting or removing any control in group shifts all later
		// ones and breaks the table.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		// Horizontal separators spanning all 17 columns draw the full-width rules between form
		// rows. Vertical separators with heightHint 30 draw the column rules and set each row's
		// height.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// Holds the required-field note and the two in-form save buttons in a 15-column span
		// between two border cells.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 3;
		composite_3.setLayout(gridLayout_5);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25.setText("（注：带*的项目必须填）");

		Button button_6 = new Button(composite_3, SWT.NONE);
		button_6.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6.setText("确 定");

		Button button_7 = new Button(composite_3, SWT.NONE);
		button_7.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7.setText("暂 存");

		// The in-form buttons appear only when the attach state is "-1", "7" or "8".
		// createButtonsForButtonBar uses the same test, so in any other state neither place offers
		// a way to save.
		if (("-1".equals(attachInfo.getAttachstate()))
				|| ("7".equals(attachInfo.getAttachstate()))
				|| ("8".equals(attachInfo.getAttachstate()))) {
			button_6.setVisible(true);
			button_7.setVisible(true);
		} else {
			button_6.setVisible(false);
			button_7.setVisible(false);
		}

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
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
		// Two filler cells, columns 11 and 12, keep label_87 and the 3-column photo canvas at the
		// right end of this 17-column row; the canvas takes columns 14 to 16 and label_129 the
		// last.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The canvas spans 3 columns and 11 rows, so the photo occupies the right side of the
		// whole personal-details block. widthHint 200 fixes its width, while its height follows
		// those rows.
		final Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);
		// Only a non-empty photoUrl is loaded. If building the ImageData or the Image throws, for
		// example on a missing file or an unreadable format, the catch calls upadteFddbrInfoPhoto
		// with the record's REAL_ID, and no paint listener is added, so the canvas stays white.
		if (photoUrl != null && photoUrl.length() > 0) {
			try {
				final Image image = new Image(Display.getCurrent(), new ImageData(photoUrl));
				canvas.addListener(SWT.Dispose, new Listener() {
					public void handleEvent(Event event) {
						image.dispose();
					}
				});
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent event) {
						if (image != null) {
							// 按比例缩放照片以适应画布
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							// Scales while keeping the aspect ratio: a landscape or square image
							// fills the canvas width, a portrait one fills its height. A 400x300
							// image on a canvas 200 wide gets h = round(300*200*1.0/400) = 150 and
							// is drawn at 200x150. A 300x400 image on a canvas 220 high gets w =
							// round(300*220/400) = 165.
							if (imageWidth >= imageHeight) {
								h = (int) Math.round(imageHeight * w * 1.0 / imageWidth);
							} else {
								w = (int) Math.round(imageWidth * h * 1.0 / imageHeight);
							}
							// Copies the full source rectangle into the scaled w by h box at the
							// canvas origin, so any unused area keeps the white background.
							event.gc.drawImage(image, 0, 0, image.getBounds().width,
									image.getBounds().height, 0, 0, w, h);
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
				// 照片无法读取时更新法定代表人照片信息
				manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}

		Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Vertical separators spanning two rows carry the column rules through the thin rule line
		// and the next field row, while the horizontal pieces between them underline each cell.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_123.setLayoutData(gd_label_123);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_116 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_117 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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

		// Putting both radios in their own composite makes them one radio group, apart from any
		// other radio in the form.
		Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		// Male is preselected, so a record whose SEX is neither "0" nor "1" shows male and is
		// saved as "0" unless the user changes it.
		button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");
		button.setSelection(true);

		button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");

		if ("0".equals(fddbrinfo.getSEX()))
			button.setSelection(true);
		else if ("1".equals(fddbrinfo.getSEX())) {
			// 代码设置单选按钮时不会自动取消同组其他按钮
			button.setSelection(false);
			button_1.setSelection(true);
		}

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		// Birth month field. The 7-character limit fits the year-month form shown in the
		// validation message, such as 2010-01, and the value the ID-number listener writes.
		text_3 = new Text(group, SWT.BORDER);
		text_3.setTextLimit(7);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);
		text_3.setEnabled(true);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_105 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_111.setLayoutData(gd_label_111);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_106 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_139
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_103.setText("身份证号（*）");

		// The 18-character limit matches the exact length that the focus listener and both
		// validators require.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setTextLimit(18);
		text_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);
		text_5.setTextLimit(18);
		// On focus loss a blank ID is left as it is; any other ID must be exactly 18 characters
		// after trimming and accepted by VerifyFunction.isIDnum. Each failure warns and puts focus
		// back in the field before any birth date is derived.
		text_5.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				if (text_5.getText().trim().length() == 0) {
					return;
				}
				if (text_5.getText().trim().length() != 18) {
					SydjMessageDialog.openWarning(null, "",
							"请输入18位身份证号码！");
					text_5.setFocus();
					return;
				}
				if (!VerifyFunction.isIDnum(text_5.getText())) {
					SydjMessageDialog.openWarning(null, "",
							"非法的身份证号码，请重新输入！");
					text_5.setFocus();
					return;
				}
				// 获取身份证号码中的出生日期部分
				String valid = text_5.getText().trim().substring(6); // 出生日期
				// After validation, the trimmed ID's characters from index 6 carry the birth date:
				// indexes 6 to 9 give the year and 10 to 11 the month. An ID whose 7th to 14th
				// characters are 19850312 sets text_3 to 1985-03, overwriting whatever the birth
				// field held.
				String year = valid.substring(0, 4); // 年
				String month = valid.substring(4, 6); // 月
				text_3.setText(year + "-" + month);// 设置出生年月
			}
		});

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_104.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		text_4 = new Text(group, SWT.BORDER);
		text_4.setTextLimit(20);
		text_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_96 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_96.heightHint = 30;
		label_96.setLayoutData(gd_label_96);
		label_96.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_102.setLayoutData(gd_label_102);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_97 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		label_97.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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

		// Read-only combo whose item labels double as data keys: the placeholder maps to null and
		// every other label to itself. checkInput2 treats a null lookup as nothing chosen, and
		// saveData stores the lookup result, so a showing placeholder is saved as null.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("===请选择===");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		combo.setData("===请选择===", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");
		// Selects the item equal to the stored TECHNICAL_POST. A null or unlisted value falls back
		// to the placeholder at index 0, and is then saved as null unless the user picks again.
		if ("初级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(1);
		else if ("中级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(2);
		else if ("高级职称".equals(fddbrinfo.getTECHNICAL_POST()))
			combo.select(3);
		else if ("其他".equals(fddbrinfo.getTECHNICAL_POST()))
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
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_93.setLayoutData(gd_label_93);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_89 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_145
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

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
		label_85.setText("政治面貌（*）");

		// Uses the same label-to-data scheme as combo, for political status. The chain below maps
		// the four stored values to indexes 1 to 4 and anything else to the placeholder.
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

		if ("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(1);
		else if ("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(2);
		else if ("无党派".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(3);
		else if ("群众".equals(fddbrinfo.getPOLITICAL_STATUS()))
			combo_2.select(4);
		else
			combo_2.select(0);

		Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度（*）");

		// Education level uses the same scheme with eleven options. The if-chain below maps each
		// stored label to index 1 to 11 in the order the items are added, so adding or reordering
		// items means changing that chain too.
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

		if ("博士后".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(1);
		else if ("博士".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(2);
		else if ("硕士".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(3);
		else if ("研究生".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(4);
		else if ("双学位".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(5);
		else if ("本科".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(6);
		else if ("大专".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(7);
		else if ("中专".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(8);
		else if ("高中".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(9);
		else if ("初中".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(10);
		else if ("小学".equals(fddbrinfo.getEDUCATION_LEVEL()))
			combo_3.select(11);
		else
			combo_3.select(0);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);

		Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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
		label_137.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_147
				.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_130.heightHint = 30;
		label_130.setLayoutData(gd_label_130);
		label_130.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);

		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_80.setText("所在单位（*）");

		text_7 = new Text(group, SWT.BORDER);
		text_7.setTextLimit(100);
		text_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_7.setLayoutData(gd_text_7);

		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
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
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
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
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_8.setLayoutData(gd_text_8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_132 = new Label(group, SWT.SEPARATOR);
		label_132.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_74.setLayoutData(gd_label_74);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_71.setText("户籍所在地");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setTextLimit(100);
		text_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_9.setLayoutData(gd_text_9);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_70.setLayoutData(gd_label_70);

		Label label_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_30.heightHint = 30;
		label_30.setLayoutData(gd_label_30);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_26.setText("法定代表人照片");

		Label label_37 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 30;
		label_37.setLayoutData(gd_label_37);
		label_37
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Read-only: only the browse button fills it, after the size check. saveData uploads from
		// this path only after the record itself has been saved.
		text_13 = new Text(group, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		new Label(group, SWT.NONE);

		Button button_8 = new Button(group, SWT.NONE);
		button_8.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_8.setText("浏览...");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_44.heightHint = 30;
		label_44.setLayoutData(gd_label_44);
		label_44
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);

		// Header of the resume section. saveData demands at least one filled row only for the
		// "queding" save.
		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,15,1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历(从工作之日起填写) *");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_62.setLayoutData(gd_label_62);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// The + and − buttons sit in this header row ahead of the three column titles. The header
		// is a separate 7-column grid, so its widths come from hints, not from the 8-column grid
		// of the rows below.
		Composite composite111 = new Composite(group, SWT.NONE);
		composite111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite111 = new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1);
		composite111.setLayoutData(gd_composite111);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 7;
		composite111.setLayout(gridLayout_2);

		// Each press adds one empty row through addOperation, up to the 30-slot ceiling.
		Button button_4 = new Button(composite111, SWT.NONE);
		GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		// Removes every row whose check box is ticked, old or added; its listener is attached near
		// the end of createDialogArea.
		Button button_5 = new Button(composite111, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		Label label111 = new Label(composite111, SWT.CENTER);
		GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label111.widthHint = 200;
		label111.setLayoutData(gd_label111);
		label111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label111.setText("何时至何时");

		Label label_3111 = new Label(composite111, SWT.SEPARATOR);
		label_3111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_3111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3111.heightHint = 30;
		label_3111.setLayoutData(gd_label_3111);

		Label label_1111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_1111.widthHint = 467;
		label_1111.setLayoutData(gd_label_1111);
		label_1111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1111.setText("在何单位");

		Label label_4111 = new Label(composite111, SWT.SEPARATOR);
		label_4111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4111 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4111.heightHint = 30;
		label_4111.setLayoutData(gd_label_4111);

		Label label_2111 = new Label(composite111, SWT.CENTER);
		GridData gd_label_2111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label_2111.setLayoutData(gd_label_2111);
		label_2111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2111.setText("任（兼）何职");

		Label label_51111 = new Label(composite111, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_51111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_51111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 7, 1);
		label_51111.setLayoutData(gd_label_51111);

		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_65.setLayoutData(gd_label_65);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Row area with 8 columns, exactly the eight controls each row creates: check box, start,
		// dash label, end, separator, unit, separator and duty. Each row therefore fills one grid
		// line. Its heightHint starts at 20 and is set to 23 pixels per visible row whenever rows
		// change.
		composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1);
		gd_composite_4.heightHint = 20;
		composite_4.setLayoutData(gd_composite_4);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 8;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_6);

		// Builds one old_ row per passed entry, filling the texts from BEGIN_DATE, END_DATE,
		// WORK_ENTERPRISE_RESUME and DUTY, with null shown as empty. The 7-character date limits
		// match the year-month form, and the unit and duty limits of 100 match the added rows.
		if (fddbrResumelist != null && fddbrResumelist.size() != 0) {
			for (int i = 0; i < fddbrResumelist.size(); i++) {
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);
				// 工作经历复选框
				old_branchButton[i] = new Button(composite_4, SWT.CHECK);
				old_branchData1[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData1[i].widthHint = 26;
				old_branchButton[i].setLayoutData(old_branchData1[i]); // 复选框的格式
				old_branchButton[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				// 工作经历开始时间
				old_branchText_startdate[i] = new Text(composite_4,
						SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData2[i].widthHint = 80;
				old_branchText_startdate[i].setLayoutData(old_branchData2[i]);
				old_branchText_startdate[i].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());// 开始时间
				old_branchText_startdate[i].setTextLimit(7);
				// 至
				old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
				old_branchLabel_1[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				old_branchLabel_1[i].setText("-------");
				// 工作经历截止时间
				old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData3[i].widthHint = 80;
				old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
				old_branchText_enddate[i].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());// 结束时间
				old_branchText_enddate[i].setTextLimit(7);
				// 单位边线
				old_branchLabel_2[i] = new Label(composite_4, SWT.SEPARATOR);
				old_branchData4[i] = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				old_branchData4[i].heightHint = 20;
				old_branchLabel_2[i].setLayoutData(old_branchData4[i]);
				old_branchLabel_2[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				// 单位
				old_branchText_danwei[i] = new Text(composite_4, SWT.BORDER);
				old_branchData5[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData5[i].widthHint = 461;
				old_branchText_danwei[i].setLayoutData(old_branchData5[i]);
				old_branchText_danwei[i]
						.setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());// 工作单位
				old_branchText_danwei[i].setTextLimit(100);
				// 任职边线
				old_branchLabel_3[i] = new Label(composite_4, SWT.SEPARATOR);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				old_branchData6[i].heightHint = 20;
				old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
				old_branchLabel_3[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				// 任职
				old_branchText_job[i] = new Text(composite_4, SWT.BORDER);
				old_branchData7[i] = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				old_branchText_job[i].setLayoutData(old_branchData7[i]);
				old_branchText_job[i].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY()); // 任职
				old_branchText_job[i].setTextLimit(100);
			}
			// With 4 passed entries and nothing added or deleted yet, the row area gets 4 * 23 =
			// 92 pixels and the form becomes 962 x (1250 + 92) = 962 x 1342.
			gd_composite_4.heightHint = (add_branch_sum
					+ fddbrResumelist.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
					* 23);
			group.layout();
		}

		// In "new" mode one empty row is appended now. It goes into composite_4, not group, so
		// calling it before the rest of the form is built leaves group's cell order intact.
		if ("new".equals(newFLag))
			addOperation();

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见（*）");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Multi-line opinion fields here and below share a 500-character limit. checkInput2
		// requires this one and the acceptor, auditor and approver opinions, but not the notes in
		// text_24.
		text_14 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_14.setTextLimit(500);
		text_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11,
				2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		// A 22-pixel-wide wrapping label spanning 8 rows, so its text runs down the left edge of
		// the three approval blocks.
		Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_32.heightHint = 175;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_54.setLayoutData(gd_label_54);

		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 57;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		text_15 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_15.setTextLimit(500);
		text_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		// Each approval block puts its signature label and combo in a small 2-column composite
		// spanning 3 grid columns. A read-only date field and its 日历 button follow it.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_21 = new GridLayout();
		gridLayout_21.numColumns = 2;
		composite.setLayout(gridLayout_21);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("签名：");

		// Signature combo for the acceptor. It is filled from acceptors after a null-mapped
		// placeholder, so checkInput2 can tell "nothing chosen" by a null lookup.
		combo_1 = new Combo(composite, SWT.READ_ONLY);
		combo_1.setVisibleItemCount(8);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_1.widthHint = 130;
		combo_1.setLayoutData(gd_combo_1);

		combo_1.add("======请选择======");
		combo_1.setData("======请选择======", null);
		combo_1.select(0);

		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);

				// Item 0 is the placeholder, so acceptor i sits at index i + 1. With acceptors
				// {"A", "B"} and a stored ACCEPTOR of "B", select(2) runs. With duplicates, the
				// last matching index wins. A stored name not in the array leaves the placeholder
				// selected.
				if (fddbrinfo.getACCEPTOR() != null
						&& acceptors[i].equals(fddbrinfo.getACCEPTOR()))
					combo_1.select(i + 1);
			}
		}
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		new Label(group, SWT.NONE);

		// The user cannot type here. The 日历 button beside it hands this widget to CalendarDialog,
		// and setTextData fills it from ACCEPTOR_DATE.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);
		new Label(group, SWT.NONE);

		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		text_18 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_18.setTextLimit(500);
		text_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);

		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_13.setText("签名：");

		combo_4 = new Combo(composite_1, SWT.READ_ONLY);
		combo_4.setVisibleItemCount(8);
		GridData gd_combo_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_4.widthHint = 130;
		combo_4.setLayoutData(gd_combo_4);

		combo_4.add("======请选择======");
		combo_4.setData("======请选择======", null);
		combo_4.select(0);

		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_4.add(acceptors[i]);
				combo_4.setData(acceptors[i], acceptors[i]);
				// Same placement rule as the acceptor combo, matched against the stored AUDITOR.
				if (fddbrinfo.getAUDITOR() != null
						&& acceptors[i].equals(fddbrinfo.getAUDITOR()))
					combo_4.select(i + 1);
			}
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		new Label(group, SWT.NONE);

		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);
		new Label(group, SWT.NONE);

		Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 59;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		text_19 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_19.setTextLimit(500);
		text_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);

		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setText("签名：");

		combo_5 = new Combo(composite_2, SWT.READ_ONLY);
		combo_5.setVisibleItemCount(8);
		GridData gd_combo_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_5.widthHint = 130;
		combo_5.setLayoutData(gd_combo_5);

		combo_5.add("======请选择======");
		combo_5.setData("======请选择======", null);
		combo_5.select(0);

		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_5.add(acceptors[i]);
				combo_5.setData(acceptors[i], acceptors[i]);
				// Same placement rule again, matched against the stored APPROVER.
				if (fddbrinfo.getAPPROVER() != null
						&& acceptors[i].equals(fddbrinfo.getAPPROVER()))
					combo_5.select(i + 1);
			}
		}
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);
		new Label(group, SWT.NONE);

		Button button_0 = new Button(group, SWT.NONE);
		GridData gd_button_0 = new GridData(35, 20);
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
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_6.setText("发证人");

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_20.setEditable(false);
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);

		Label label_13_1 = new Label(group, SWT.SEPARATOR);
		label_13_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_1.heightHint = 30;
		label_13_1.setLayoutData(gd_label_13_1);
		label_13_1.setText("Label");

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_16.setText("发证日期");

		Label label_13_4 = new Label(group, SWT.SEPARATOR);
		label_13_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_4.heightHint = 30;
		label_13_4.setLayoutData(gd_label_13_4);
		label_13_4.setText("Label");

		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_2.setText("领证人");

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);

		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_21.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);

		Label label_13_2 = new Label(group, SWT.SEPARATOR);
		label_13_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_2.heightHint = 30;
		label_13_2.setLayoutData(gd_label_13_2);
		label_13_2.setText("Label");

		Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3.setText("领证日期");

		Label label_13_3 = new Label(group, SWT.SEPARATOR);
		label_13_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_13_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_3.heightHint = 30;
		label_13_3.setLayoutData(gd_label_13_3);
		label_13_3.setText("Label");

		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_19 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_5611.setLayoutData(gd_label_5611);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_11.setLayoutData(gd_label_11);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_12.setLayoutData(gd_label_12);

		text_24 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_1.setLayoutData(gd_label_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_4.setLayoutData(gd_label_4);

		Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		label_5_1tel.setText("Label");

		Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1));
		label_15tel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_15tel.setText("法定代表人联系电话");

		Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setText("Label");

		// Phone field with no text limit and no check in either validator; saveData copies it to
		// FDDBR_TEL as typed.
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);

		Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setText("Label");

		Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_15555tel.setLayoutData(gd_label_15555tel);

		// Blank spacer, 94 pixels high, that pushes the footer line toward the bottom of the form.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// Must run after every text widget above exists, since it writes into fields created
		// throughout this method, including text_1tel near the end. setText does not raise
		// FocusOut, so the ID listener does not rewrite the stored birthday here.
		setTextData();
		// This sets the group size once all widgets exist: 1250 plus 23 per visible resume row, so
		// 3 rows give 1319. The add and delete handlers later resize using the same formula.
		group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
				* 23);
		// Setting the content last hands the fully built and sized group to the scrolled area.
		scrolledComposite.setContent(group);
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addOperation();
			}
		});
		button_5.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each ticked added row is disposed control by control and its slots are set to
				// null, not compacted, so add_branch_sum stays the loop bound and later loops must
				// test for null. Each removed row adds one to delete_branch_sum.
				for (int b = 0; b < add_branch_sum; b++) {
					if (branchButton[b] != null
							&& branchButton[b].getSelection()) {
						branchButton[b].dispose();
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
						delete_branch_sum++;
					}
				}

				// The same removal for passed-in rows. Their null slots make saveData skip them as
				// empty, so a removed entry is simply left out of the saved list.
				for (int b = 0; b < fddbrResumelist.size(); b++) {
					if (old_branchButton[b] != null
							&& old_branchButton[b].getSelection()) {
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
						delete_branch_sum++;
					}
				}

				// Recomputes both sizes from the counters. Two passed rows with one added and one
				// deleted leave 2 visible rows: the row area becomes 46 pixels and the form 1250 +
				// 46 = 1296 high.
				gd_composite_4.heightHint = (add_branch_sum
						+ fddbrResumelist.size() - delete_branch_sum) * 23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				group.setSize(962,1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
								* 23);
				group.layout();
			}
		});
		button_3.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("static-access")
			public void widgetSelected(SelectionEvent e) {
				// Places the popup just under text_17 in screen terms: shell position, plus
				// container and group offsets, plus the field's own position. group's y turns
				// negative when scrolled, which moves the popup with the field. With the shell at
				// (100, 50), container x 5, group at (0, -200) and the field at x 600, y 900 and
				// height 21, the point is (708, 801).
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),
						text_17,
						new Point(container.getLocation().x + group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_17.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_17.getBounds().y
										+ text_17.getBounds().height + 30));
				cal.open();
			}
		});
		button_2.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("static-access")
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula as the acceptor date, applied to the auditor date field
				// text_27.
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),
						text_27,
						new Point(container.getLocation().x + group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_27.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_27.getBounds().y
										+ text_27.getBounds().height + 30));
				cal.open();
			}
		});
		button_0.addSelectionListener(new SelectionAdapter() {
			@SuppressWarnings("static-access")
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula again, applied to the approval date field text_28.
				CalendarDialog cal = new CalendarDialog(
						container.getShell(),
						text_28,
						new Point(container.getLocation().x + group.getLocation().x
								+ container.getShell().getLocation().x + 3
								+ text_28.getLocation().x,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ text_28.getBounds().y
										+ text_28.getBounds().height + 30));
				cal.open();
			}
		});

		// Both in-form buttons go through saveData, as the button-bar buttons do in buttonPressed,
		// so the two routes run the same confirmation, checks and save.
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveData("queding");
			}
		});
		button_7.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveData("zancun");
			}
		});
		button_8.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Offers gif, jpg and jpeg filters. PublicUtil.checkAttachSize checks the chosen
				// path: within the limit the path lands in text_13, otherwise a warning quoting a
				// 100K cap appears and text_13 keeps its old value. A FileNotFoundException ends
				// in the error dialog. The canvas is not redrawn with the new file.
				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);
				filedialog
						.setFilterExtensions(new String[] { "*.gif", "*.jpg", "*.jpeg" });
				String filePath = filedialog.open();
				try {
					boolean ifPass = PublicUtil.checkAttachSize(filePath);
					
					if (ifPass)
						text_13.setText(filePath);
					else
						SydjMessageDialog
								.openWarning(WithinputReInsFddbrDialog.this.getShell(), "警告",
										"照片大于100K，超过上限！请重新选择");
				} catch (FileNotFoundException e1) {
					SydjMessageDialog.openError(getShell(), "错误", "文件不存在！");
				}

			}
		});
		return container;
	}

	/**
	 * Appends one empty row in slot add_branch_sum and then grows the row area and the form by 23
	 * pixels. Both dates start with PublicUtil.getMonth(). Whenever that returns text, an
	 * untouched row counts as non-blank in saveData and stops a save at the unit check.
	 */
	public void addOperation() {
		// The branch arrays hold 30 slots and deleted slots are never reused, so the 31st addition
		// in one dialog's life is refused even if earlier added rows were deleted.
		if (add_branch_sum + 1 > 30) {
			SydjMessageDialog.openInformation(null, "", "添加简历过多！");
			return;
		}

		branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);
		branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
		branchData1[add_branch_sum].widthHint = 26;
		branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]); // 复选框的格式
		branchButton[add_branch_sum].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false, false);
		branchData2[add_branch_sum].widthHint = 80;
		branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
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

		// The slot is filled before the counter moves on, so add_branch_sum ends up as both the
		// number of rows ever created and the next free index.
		add_branch_sum++;
		// With 5 passed entries and this being the first addition, the row area becomes 6 * 23 =
		// 138 pixels and the form 1250 + 138 = 1388 high.
		gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23;
		composite_4.setLayoutData(gd_composite_4);
		composite_4.layout();

		group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
						* 23);
		group.layout();
	}

	/**
	 * 界面赋值
	 */
	protected void setTextData() {
		// Copies each non-null model field into its widget; a null leaves that widget empty. The
		// combos and the sex radios are set in createDialogArea, not here.
		if (fddbrinfo.getFR_NAME() != null)
			text.setText(fddbrinfo.getFR_NAME());

		if (fddbrinfo.getUSED_NAME() != null)
			text_2.setText(fddbrinfo.getUSED_NAME());

		if (fddbrinfo.getBIRTHDAY() != null)
			text_3.setText(fddbrinfo.getBIRTHDAY());

		if (fddbrinfo.getID_NUMBER() != null)
			text_5.setText(fddbrinfo.getID_NUMBER());

		if (fddbrinfo.getRACE() != null)
			text_4.setText(fddbrinfo.getRACE());

		if (fddbrinfo.getCURR_DUTY() != null)
			text_6.setText(fddbrinfo.getCURR_DUTY());

		if (fddbrinfo.getWORK_ENTERPRISE() != null)
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());

		if (fddbrinfo.getHOME_ADDR() != null)
			text_8.setText(fddbrinfo.getHOME_ADDR());

		if (fddbrinfo.getREGISTERED_DISTRICT() != null)
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());

		if (fddbrinfo.getJBDW_RSB_OPINION() != null)
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());

		if (fddbrinfo.getACCEPTOR_OPINION() != null)
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());

		if (fddbrinfo.getACCEPTOR_DATE() != null)
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());

		if (fddbrinfo.getAUDITOR_OPINION() != null)
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());

		if (fddbrinfo.getAUDITOR_DATE() != null)
			text_27.setText(fddbrinfo.getAUDITOR_DATE());

		if (fddbrinfo.getAPPROVE_OPINION() != null)
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());

		if (fddbrinfo.getAPPROVE_DATE() != null)
			text_28.setText(fddbrinfo.getAPPROVE_DATE());

		if (fddbrinfo.getNOTES() != null)
			text_24.setText(fddbrinfo.getNOTES());

		// 赋值法定代表人联系电话
		if (fddbrinfo.getFDDBR_TEL() != null) {
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
		}
	}

	/**
	 * 校验暂存按钮时的数据
	 * 
	 * @return
	 */
	protected boolean checkInput1() {
		// 检查出生日期
		if (text_3.getText().trim().length() > 0) {
			// The temporary save checks only what was typed. A non-empty birth month must pass
			// isDateStr, and a non-empty ID must be 18 characters and pass isIDnum, while empty
			// fields pass. Focus goes to the failing field, and false stops saveData.
			if (!VerifyFunction.isDateStr(text_3.getText())) {
				SydjMessageDialog.openWarning(null, "",
						"出生年月格式不正确！（例如：2010-01）");
				text_3.setFocus();
				return false;
			}
		}

		// 检查法人身份证号码
		if (text_5.getText().trim().length() > 0) {
			if (text_5.getText().trim().length() != 18) {
				SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
				text_5.setFocus();
				return false;
			}
		}
		if (text_5.getText().trim().length() > 0) {
			if (!VerifyFunction.isIDnum(text_5.getText())) {
				SydjMessageDialog.openWarning(null, "",
						"非法的身份证号码，请重新输入！");
				text_5.setFocus();
				return false;
			}
		}

		// 校验法人失信，如果返回false法定代表人失信，不允许继续操作
		String code = text_5.getText().trim();// 身份证号
		String name = text.getText();// 姓名
		// The two remote checks run only when both the trimmed ID and the name are non-blank, so a
		// temporary save missing either one skips them.
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			// 检查当前姓名和身份证号码是否一致
			String result = dataManage.validIdnumber(code, name);
			// A result blocks only when it is non-null, differs from "一致" and does not start with
			// "-". A null result, or one beginning with "-", lets the save continue.
			if (!"一致".equals(result) && result != null && !result.startsWith("-")) {
				SydjMessageDialog.openWarning(null, "", "法定代表人身份证号或姓名有误，请重新填写！");
				text_5.setFocus();
				return false;
			}

			// 设置法定代表人信息并进行校验
			fddbrinfo.setFR_NAME(name);
			fddbrinfo.setID_NUMBER(code);
			// interceptPerson receives the record and the logged-in user's real name from
			// GljgUserInfo. Only the exact string "false" blocks; any other value, null included,
			// passes.
			result = shouliDataManage.interceptPerson(fddbrinfo, GljgUserInfo
					.getInstance().getRealname());
			if ("false".equals(result)) {
				SydjMessageDialog.openWarning(null, "", "法定代表人是失信被执行人，请确认处理！");
				text_5.setFocus();
				return false;
			}
		}
		return true;
	}

	/**
	 * 校验确认按钮时的数据
	 * 
	 * @return
	 */
	protected boolean checkInput2() {
		// 检查法人姓名
		if (text.getText().length() == 0) {
			// The full check stops at the first failing field in this order: name, birth month,
			// ID, the two remote checks, race, duty, the three combos, unit and address. Then come
			// the 举办单位 opinion and each of the acceptor, auditor and approver opinion-and-name
			// pairs. Former name, household district, phone, photo and the three dates are not
			// required.
			SydjMessageDialog.openWarning(null, "", "请填写名称！");
			text.setFocus();
			return false;
		}
		// 检查法人出生日期
		if (text_3.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "出生年月不能为空！");
			text_3.setFocus();
			return false;
		}
		if (!VerifyFunction.isDateStr(text_3.getText())) {
			SydjMessageDialog.openWarning(null, "",
					"出生年月格式不正确！（例如：2010-01）");
			text_3.setFocus();
			return false;
		}

		// 检查法人身份证号码
		if (text_5.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "身份证不能为空！");
			text_5.setFocus();
			return false;
		}
		if (text_5.getText().trim().length() != 18) {
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_5.setFocus();
			return false;
		}
		if (!VerifyFunction.isIDnum(text_5.getText())) {
			SydjMessageDialog.openWarning(null, "",
					"非法的身份证号码，请重新输入！");
			text_5.setFocus();
			return false;
		}

		// 校验法人失信，如果返回false法定代表人失信，不允许继续操作
		// 检查当前姓名和身份证号码是否一致
		String code = text_5.getText().trim();// 身份证号
		String name = text.getText();// 姓名
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			String result = dataManage.validIdnumber(code, name);// 检查身份证号和姓名是否一致
			if (!"一致".equals(result) && result != null && !result.startsWith("-")) {
				SydjMessageDialog.openWarning(null, "", "法定代表人身份证号或姓名有误，请重新填写！");
				text_5.setFocus();
				return false;
			}

			// 设置法定代表人信息并进行校验
			fddbrinfo.setFR_NAME(name);
			fddbrinfo.setID_NUMBER(code);
			result = shouliDataManage.interceptPerson(fddbrinfo, GljgUserInfo
					.getInstance().getRealname());
			if ("false".equals(result)) {
				SydjMessageDialog.openWarning(null, "", "法定代表人是失信被执行人，请确认处理！");
				text_5.setFocus();
				return false;
			}
		}

		// 检查法人民族
		if (text_4.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写民族！");
			text_4.setFocus();
			return false;
		}
		// 检查法人现任职务
		if (text_6.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写现任职务！");
			text_6.setFocus();
			return false;
		}
		// 检查法人技术职称
		if (combo.getData(combo.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择技术职称！");
			combo.setFocus();
			return false;
		}
		// 检查法人政治面貌
		if (combo_2.getData(combo_2.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择政治面貌！");
			combo_2.setFocus();
			return false;
		}
		// 检查法人文化程度
		if (combo_3.getData(combo_3.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择文化程度！");
			combo_3.setFocus();
			return false;
		}
		// 检查法人所在单位
		if (text_7.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写所在单位！");
			text_7.setFocus();
			return false;
		}
		// 检查法人家庭地址
		if (text_8.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写家庭住址！");
			text_8.setFocus();
			return false;
		}
		// 检查法人举办单位人事部门意见
		if (text_14.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写“举办单位人事部门意见”！");
			text_14.setFocus();
			return false;
		}
		// 检查法人受理意见
		if (text_15.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_15.setFocus();
			return false;
		}
		// 检查法人受理人姓名
		if (combo_1.getData(combo_1.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_1.setFocus();
			return false;
		}
		// 检查法人审核人意见
		if (text_18.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_18.setFocus();
			return false;
		}
		// 检查法人审核人姓名
		if (combo_4.getData(combo_4.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_4.setFocus();
			return false;
		}
		// 检查法人负责人意见
		if (text_19.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_19.setFocus();
			return false;
		}
		// 检查法人负责人姓名
		if (combo_5.getData(combo_5.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_5.setFocus();
			return false;
		}
		return true;
	}

	/**
	 * 保存数据按钮点击事件
	 */
	@SuppressWarnings("unchecked")
	protected void saveData(String type) {

		// Every save first asks whether the entered content is free of classified material;
		// answering no ends the save before any check runs.
		boolean fag = SydjMessageDialog.openConfirm(null, "",
				"请确认您填报的信息不包含涉密内容？");
		if (!fag) {
			return;
		}

		// Picks the validator by type: "queding" runs the full checkInput2, and "zancun" runs the
		// lenient checkInput1. These are the only two strings passed in this class.
		if ("queding".equals(type)) {
			if (!checkInput2()) {
				return;
			}
		} else if ("zancun".equals(type)) {
			if (!checkInput1()) {
				return;
			}
		}

		// A fresh record is built from the widgets instead of editing fddbrinfo, so the fields set
		// below are all it carries; the ids come from attachInfo and the user session further
		// down.
		InstaurationFddbrInfo saveFddbrInfo = new InstaurationFddbrInfo();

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
		// Combo values come from the label-to-data mapping, so a showing placeholder becomes null.
		// Sex is then "0" for the male radio and "1" for the female one.
		saveFddbrInfo.setTECHNICAL_POST((String) combo.getData(combo.getText()));
		saveFddbrInfo
				.setPOLITICAL_STATUS((String) combo_2.getData(combo_2.getText()));
		saveFddbrInfo.setEDUCATION_LEVEL((String) combo_3.getData(combo_3
				.getText()));
		saveFddbrInfo.setACCEPTOR((String) combo_1.getData(combo_1.getText()));
		saveFddbrInfo.setAUDITOR((String) combo_4.getData(combo_4.getText()));
		saveFddbrInfo.setAPPROVER((String) combo_5.getData(combo_5.getText()));

		// 设置性别
		if (button.getSelection())
			saveFddbrInfo.setSEX("0");
		else if (button_1.getSelection())
			saveFddbrInfo.setSEX("1");
		// 保存法定代表人联系电话
		saveFddbrInfo.setFDDBR_TEL(text_1tel.getText());

		// Collects the old rows first, in list order, then the added rows in slot order; that is
		// the order handed to saveSnapInsFddbrInfo.
		ArrayList saveResumelist = new ArrayList();

		// 保存已有的本人简历
		for (int b = 0; b < fddbrResumelist.size(); b++) {
			// A row is skipped without error if all four fields are empty after trimming, or if
			// the − button disposed its widgets and left nulls. Blank or removed rows therefore
			// never block a save.
			boolean bParam = true;
			if ((old_branchText_startdate[b] == null || old_branchText_startdate[b]
					.getText().trim().length() <= 0)
					&& (old_branchText_enddate[b] == null || old_branchText_enddate[b]
							.getText().trim().length() <= 0)
					&& (old_branchText_danwei[b] == null || old_branchText_danwei[b]
							.getText().trim().length() <= 0)
					&& (old_branchText_job[b] == null || old_branchText_job[b]
							.getText().trim().length() <= 0))
				bParam = false;

			if (!bParam)
				continue;

			// Any other row needs a start date that passes isDateStr. Its end date may be empty,
			// "至今" or a date that isDateStr accepts. Unit and duty must be non-empty, checked
			// without trimming. The first failure warns, focuses the field and returns, so nothing
			// is saved.
			InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();

			// 工作经历开始
			if (old_branchText_startdate[b] != null
					&& old_branchText_startdate[b].getText().trim().length() > 0) {
				if (!VerifyFunction.isDateStr(old_branchText_startdate[b]
						.getText().trim())) {
					SydjMessageDialog.openWarning(null, "",
							"简历起始日期格式不正确！（例如：2010-01）");
					old_branchText_startdate[b].setFocus();
					return;
				}
				saveResumeinfo.setBEGIN_DATE(old_branchText_startdate[b].getText()
						.trim());
			} else {
				SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
				old_branchText_startdate[b].setFocus();
				return;
			}
			// 工作经历结束
			if (old_branchText_enddate[b] != null
					&& old_branchText_enddate[b].getText().trim().length() > 0) {
				// An ongoing position and a missing end date are saved identically, so a reloaded
				// row shows an empty end field rather than 至今.
				if (!VerifyFunction.isDateStr(old_branchText_enddate[b].getText()
						.trim())) {
					if (!"至今".equals(old_branchText_enddate[b].getText().trim())) {
						SydjMessageDialog.openWarning(null, "",
								"简历截止日期格式不正确！（例如：2010-01）");
						old_branchText_enddate[b].setFocus();
						return;
					} else {
						saveResumeinfo.setEND_DATE("");// 如果是至今，则日期保存空
					}
				} else {
					saveResumeinfo.setEND_DATE(old_branchText_enddate[b].getText()
							.trim());
				}
			} else
				saveResumeinfo.setEND_DATE("");// 没填写结束日期时保存空

			// 工作单位
			if (old_branchText_danwei[b] == null
					|| old_branchText_danwei[b].getText().length() <= 0) {
				SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
				old_branchText_danwei[b].setFocus();
				return;
			} else
				saveResumeinfo.setWORK_ENTERPRISE_RESUME(old_branchText_danwei[b]
						.getText());
			// 任职
			if (old_branchText_job[b] == null
					|| old_branchText_job[b].getText().length() <= 0) {
				SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
				old_branchText_job[b].setFocus();
				return;
			} else
				saveResumeinfo.setDUTY(old_branchText_job[b].getText());

			// Each accepted row becomes a fresh InstaurationFddbrInfo carrying only the four
			// resume fields.
			saveResumelist.add(saveResumeinfo);
		}

		// 保存新加的本人简历
		for (int b = 0; b < add_branch_sum; b++) {
			// Added rows go through the same skip rule and checks as old rows; their null slots
			// left by deletion are skipped as empty.
			boolean bParam = true;
			if ((branchText_startdate[b] == null || branchText_startdate[b]
					.getText().trim().length() <= 0)
					&& (branchText_enddate[b] == null || branchText_enddate[b]
							.getText().trim().length() <= 0)
					&& (branchText_danwei[b] == null || branchText_danwei[b]
							.getText().trim().length() <= 0)
					&& (branchText_job[b] == null || branchText_job[b].getText()
							.trim().length() <= 0))
				bParam = false;

			if (!bParam)
				continue;

			InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();

			// 工作经历开始
			if (branchText_startdate[b] != null
					&& branchText_startdate[b].getText().trim().length() > 0) {
				if (!VerifyFunction.isDateStr(branchText_startdate[b].getText()
						.trim())) {
					SydjMessageDialog.openWarning(null, "",
							"简历起始日期格式不正确！（例如：2010-01）");
					branchText_startdate[b].setFocus();
					return;
				}
				saveResumeinfo.setBEGIN_DATE(branchText_startdate[b].getText()
						.trim());
			} else {
				SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
				branchText_startdate[b].setFocus();
				return;
			}
			// 工作经历结束
			if (branchText_enddate[b] != null
					&& branchText_enddate[b].getText().trim().length() > 0) {
				if (!VerifyFunction.isDateStr(branchText_enddate[b].getText()
						.trim())) {
					if (!"至今".equals(branchText_enddate[b].getText().trim())) {
						SydjMessageDialog.openWarning(null, "",
								"简历截止日期格式不正确！（例如：2010-01）");
						branchText_enddate[b].setFocus();
						return;
					} else {
						saveResumeinfo.setEND_DATE("");// 如果是至今，则日期保存空
					}
				} else {
					saveResumeinfo.setEND_DATE(branchText_enddate[b].getText()
							.trim());
				}
			} else
				saveResumeinfo.setEND_DATE("");// 没填写结束日期时保存空

			// 工作单位
			if (branchText_danwei[b] == null
					|| branchText_danwei[b].getText().length() <= 0) {
				SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
				branchText_danwei[b].setFocus();
				return;
			} else
				saveResumeinfo.setWORK_ENTERPRISE_RESUME(branchText_danwei[b]
						.getText());
			// 任职
			if (branchText_job[b] == null
					|| branchText_job[b].getText().length() <= 0) {
				SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
				branchText_job[b].setFocus();
				return;
			} else
				saveResumeinfo.setDUTY(branchText_job[b].getText());

			saveResumelist.add(saveResumeinfo);
		}

		// 工作经历不能为空
		if ("queding".equals(type) && saveResumelist.size() == 0) {
			// Only the "queding" save demands at least one resume row; a temporary save may send
			// an empty list.
			SydjMessageDialog.openWarning(null, "", "本人简历不能为空！");
			return;
		}

		// 设置本次保存的id
		saveFddbrInfo.setAPPLY_ID(attachInfo.getApplyid());
		// The apply, real, SYDW and JBDW ids come from attachInfo, and the group id from the
		// GljgUserInfo singleton; none of them is shown or edited in the form.
		saveFddbrInfo.setREAL_ID(attachInfo.getRealid());
		saveFddbrInfo.setSYDW_ID(attachInfo.getSydwid());
		saveFddbrInfo.setJBDW_ID(attachInfo.getJbdwid());
		saveFddbrInfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());// 设置机构id

		// A null return is taken as failure: the dialog stays open with the user's input and no
		// message is shown here. On success, the photo upload reads index 0 of the list as an
		// InsAttachmentInfo.
		ArrayList result = new ArrayList();
		result = dataManage.saveSnapInsFddbrInfo(saveFddbrInfo, saveResumelist, type,
				newFLag, apply_type);

		if (result != null) {

			// The photo is uploaded only after the record is saved, against the attachment
			// returned at index 0, and only when the browse button filled text_13.
			if (text_13.getText() != null && text_13.getText().length() > 0) {
				dataManage.uploadFddbrPhoto((InsAttachmentInfo) result.get(0), text_13
						.getText());
			}

			// Stored before the shell goes away, so getReplyResultList can return the reply after
			// the dialog has closed.
			replyResultList = result;
			SydjMessageDialog.openInformation(null, "提示",
					"《事业单位法定代表人登记申请表》提交成功！");
			// The shell is disposed directly instead of through close(); the isDisposed test
			// avoids disposing it a second time.
			if (!getShell().isDisposed())
				getShell().dispose();
		}
	}

	/**
	 * 创建按钮
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The button bar gets its OK and CANCEL slots only in attach states "-1", "7" and "8", and
		// the CANCEL slot carries the temporary-save label.
		if (("-1".equals(attachInfo.getAttachstate()))
				|| ("7".equals(attachInfo.getAttachstate()))
				|| ("8".equals(attachInfo.getAttachstate()))) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	/**
	 * 按钮点击事件
	 * 
	 * @param buttonId
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// Overrides the default handling without calling super, so neither bar button runs
		// okPressed or cancelPressed. OK does a full save and CANCEL a temporary save, and the
		// dialog closes only when saveData succeeds and disposes the shell.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}

		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}

	@Override
	protected Point getInitialSize() {
		// Opening size in pixels. The form is at least 1250 pixels tall, so the scrolled area
		// starts with a vertical scroll bar.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		// super.initializeBounds must run first to size and place the shell, so that
		// PublicUtil.setCenter works on the final size.
		super.initializeBounds();
		// 让窗体在屏幕中央显示
		PublicUtil.setCenter(getShell());
	}

}
