/*
 * Builds a modal form for one legal representative's registration application. The form is a
 * 17-column grid inside a scrolled composite, filled from an InstaurationFddbrInfo record and its
 * list of résumé rows. createDialogArea creates every widget and loads saved résumé rows into the
 * old_ arrays. The + and — buttons add rows to the 30-slot branch arrays or dispose ticked rows,
 * and setTextData copies the record's fields into the widgets. saveData validates the form,
 * collects the form and résumé rows, screens the person with interceptPerson, saves through
 * WithinputDataManage, uploads the chosen photo and disposes the shell. The counters
 * add_branch_sum and delete_branch_sum are shared by the add, delete and save code and set the
 * scroll height.
 */
package cs.sydj.operation.withinput.instauration;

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

/**
 * 事业单位法定代表人登记申请表 snap录入功能
 * 
 */
public class WithinputInsFddbrDialog extends Dialog {

	/**
	 * Each text, combo and radio field below stands for one property of InstaurationFddbrInfo.
	 * setTextData copies the property in and saveData copies it out. For example, text holds
	 * FR_NAME, text_3 BIRTHDAY, text_5 ID_NUMBER, text_4 RACE, text_14 JBDW_RSB_OPINION, text_24
	 * NOTES and text_1tel FDDBR_TEL. The combos combo, combo_2 and combo_3 give TECHNICAL_POST,
	 * POLITICAL_STATUS and EDUCATION_LEVEL, and combo_1, combo_4 and combo_5 give ACCEPTOR,
	 * AUDITOR and APPROVER.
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
	 * The record being edited. The main constructor replaces this default, and createDialogArea
	 * and setTextData read it to preset every field. saveData never writes into it; it builds a
	 * fresh InstaurationFddbrInfo instead.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Saved résumé rows, each an InstaurationFddbrInfo that carries BEGIN_DATE, END_DATE,
	 * WORK_ENTERPRISE_RESUME and DUTY. Its size fixes the length of every old_ array. The delete
	 * handler, the save loop and the height formula all loop over it by index, so it must not
	 * change size while the dialog is open.
	 */
	private ArrayList fddbrResumelist = new ArrayList();
	/**
	 * Application state and keys. getAttachstate decides whether the save buttons appear. The
	 * apply, real, sydw and jbdw ids are copied into the saved record.
	 */
	private InsAttachmentInfo attachInfo = new InsAttachmentInfo();

	/**
	 * File path of an existing photo, drawn on the canvas when it is non-empty. A new photo picked
	 * with the browse button is not stored here; that path goes into text_13.
	 */
	private String photoUrl = null;

	/**
	 * dataManage checks the ID number against the name, saves the form and uploads the photo.
	 * dataManageIns screens the person before saving and is also called when the stored photo
	 * cannot be loaded.
	 */
	private final WithinputDataManage dataManage = new WithinputDataManage();
	private final ShouLiInstaurationDataManage dataManageIns = new ShouLiInstaurationDataManage();

	/**
	 * Dialog-area composite from the base class, kept so the calendar buttons can reach its shell
	 * and location when placing their popups.
	 */
	private Composite container = null;

	/**
	 * Widgets and layout data for résumé rows added in this session, one index per row in the
	 * order added, with room for 30. A deleted row's slots are set to null and never reused, so
	 * later loops must null-check each entry.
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
	 * add_branch_sum counts rows ever added, including ones later deleted. delete_branch_sum
	 * counts deletions from both the loaded and the added rows. The visible row count is
	 * add_branch_sum plus the loaded list size minus delete_branch_sum. That count, times 23 px,
	 * sizes the résumé area and the scrolled content.
	 */
	int add_branch_sum = 0;
	int delete_branch_sum = 0;

	/**
	 * Widgets for rows loaded from fddbrResumelist, indexed like that list. The main constructor
	 * allocates them, and createDialogArea fills them. The delete handler nulls entries whose
	 * check box is ticked, and saveData then skips them.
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
	 * Names offered in the three signature combos. The same array feeds the acceptor, auditor and
	 * approver lists; when it is null, each combo holds only its placeholder.
	 */
	String acceptors[] = null;
	/**
	 * When this equals "new", createDialogArea adds one blank résumé row before showing the form.
	 * The flag is also passed unchanged to saveSnapInsFddbrInfo.
	 */
	private String newFLag = "";

	/**
	 * Sex radio buttons. The first is written as SEX "0" and the second as SEX "1". If neither is
	 * selected, saveData leaves SEX unset.
	 */
	Button button = null;
	Button button_1 = null;
	/**
	 * Passed unchanged to saveSnapInsFddbrInfo with the form data.
	 */
	String apply_type = "";

	/**
	 * Kept as fields because addOperation and the delete handler run after createDialogArea
	 * returns and must resize the résumé area (composite_4) and the scrolled content (group).
	 */
	Group group = null;
	Composite composite_4 = null;
	GridData gd_composite_4 = null;

	/**
	 * Result list from a successful save, read by the caller after the dialog closes. It stays an
	 * empty list if no save succeeded.
	 */
	ArrayList replyResultList = new ArrayList();
	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	/**
	 * Stores the record, résumé rows, photo path, signer names, new-row flag, attachment info and
	 * apply type for createDialogArea to use. It then allocates one old_ slot per résumé row, so
	 * fddbrResumelist must not be null here.
	 */
	public WithinputInsFddbrDialog(Shell parentShell,
			InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl, String[] acceptors, String newFLag,
			InsAttachmentInfo attachInfo, String apply_type) {

		super(parentShell);
		// 设置对话框不能移动的方法
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachInfo = attachInfo;
		this.apply_type = apply_type;

		// Each old_ array has the same length as fddbrResumelist, so index i in every one of them
		// refers to résumé row i.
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
	 * Leaves every other field at its default: an empty résumé list, a new InsAttachmentInfo, a
	 * null acceptors array and null old_ arrays.
	 */
	public WithinputInsFddbrDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * Builds the whole form, then calls setTextData so every widget exists before record values
	 * are copied in. It sets the scrolled content size from the row count and attaches handlers
	 * for the row, calendar, save and photo buttons. Only the container is returned; the scrolled
	 * composite and group are reached through fields.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {

		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the scrolled composite take the whole dialog area, so the scroll bars
		// track the dialog's size.
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// 垂直滚动条设置
		scrolledComposite.getVerticalBar().setIncrement(15);
		// 水平先滚动条设置
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is turned on. The group's height therefore comes from the
		// explicit setSize calls, which is why every row change recomputes it.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row of the form is laid across these 17 columns. Widgets with a horizontal span of
		// 17 fill a whole row, and narrow separator labels mark the cell borders.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		// The title spans all 17 columns, so it sits alone on the first row.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		// Separator labels draw the table lines. Horizontal ones span the row, and vertical ones
		// with a 30 px height hint form the cell edges.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// Holds the note about required fields and the in-form confirm and draft buttons. It spans
		// 15 columns, leaving one vertical separator on each side.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1));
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
		
		// 根据申请状态判断是否显示确定、暂存按钮
		if(!"-1".equals(attachInfo.getAttachstate()) && !"7".equals(attachInfo.getAttachstate()) && !"8".equals(attachInfo.getAttachstate())){
			// The buttons are hidden for every state other than "-1", "7" and "8", including a
			// null state, since equals on a literal returns false for null. The same three states
			// decide the button-bar buttons.
			button_6.setVisible(false);
			button_7.setVisible(false);
		}else{
			button_6.setVisible(true);
			button_7.setVisible(true);
		}

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_120.setText("姓 名（*）");

		Label label_125 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Name field, limited to 20 characters. Both validation methods read it untrimmed.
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
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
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

		// Empty labels fill otherwise unused grid cells, so the photo column that follows lands in
		// the right place.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// 照片部分
		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The photo canvas spans 3 columns and 11 rows, beside the rows from name through
		// workplace. Its width hint is 200 px.
		final Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3,
				11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);

		// A photo is drawn only for a non-empty path. With a null or empty path the canvas stays
		// blank and no image is created.
		if (photoUrl != null && photoUrl.length() > 0) {

			try {
				// ImageData reads the image from the file path at once, so a missing or unreadable
				// file throws here, before any listener is attached.
				final Image image = new Image(Display.getCurrent(),
						new ImageData(photoUrl));
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent event) {

						if (image != null) {
							// Scales the image to fit while keeping its shape. A 400x300 image on
							// a 200 px wide canvas is landscape, so w stays 200 and h =
							// round(300*200/400) = 150. A 150x300 image on a 300 px tall canvas is
							// portrait, so h stays 300 and w = round(150*300/300) = 150.
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;

							// 图片显示的宽高
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;

							// 等比例缩放图片
							if (imageWidth >= imageHeight) {

								h = (int) Math.round((imageHeight * w * 1.0)
										/ imageWidth);

							} else {
								w = (int) Math.round((imageWidth * h * 1.0)
										/ imageHeight);

							}
							// Draws the whole source image into the w by h area at the canvas's
							// top-left corner.
							event.gc.drawImage(image, 0, 0,
									image.getBounds().width,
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
				// If the image cannot be loaded, the canvas stays blank and
				// dataManageIns.upadteFddbrInfoPhoto is called with the record's REAL_ID.
				dataManageIns.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}

		Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// These vertical separators span two grid rows each, so they also cover the horizontal
		// rule row that follows. The horizontal separators between them draw the line under the
		// previous field row.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_123.setLayoutData(gd_label_123);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_133 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_116 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_140 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_117 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_138 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_138.setLayoutData(gd_label_138);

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

		// A two-column composite keeps both radio buttons in one grid cell. Their shared parent
		// makes them one exclusive group.
		Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");

		button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");

		// The record's SEX code picks the radio: "0" selects the first and "1" the second. Any
		// other value, including null, leaves both clear, so checkInput2 will require a choice.
		if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else if ("1".equals(fddbrinfo.getSEX())) {
			button_1.setSelection(true);
		}

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		// Birth month, limited to 7 characters to fit the yyyy-mm form shown in the error message
		// (for example 2010-01). It can be typed or filled from the ID number on focus loss.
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
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_111.setLayoutData(gd_label_111);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_106 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_134 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_141 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_139 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_139.setLayoutData(gd_label_139);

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

		text_5 = new Text(group, SWT.BORDER);
		text_5.setTextLimit(18);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);

		// Runs when the ID field loses focus and copies the birth year and month from a valid
		// 18-character ID into text_3.
		text_5.addListener(SWT.FocusOut, new Listener() {
			public void handleEvent(Event event) {
				// The checks run in order: empty, then length 18, then isIDnum. An empty field is
				// left as it is, and each other failure warns and takes focus back. Only an ID
				// that passes all three overwrites the birth-month field.
				if (text_5.getText().trim().length() == 0) {
					return;
				}
				// 如果身份证号码长度不等18位，弹出提示框：请输入18位身份证号码！
				if (text_5.getText().trim().length() != 18) {

					// The warning has no parent shell. Calling setFocus then returns the cursor to
					// the ID field, so the user must correct it before leaving.
					SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
					text_5.setFocus();
					return;
				}

				// 验证身份证号码是否合法
				if (!(VerifyFunction.isIDnum(text_5.getText()))) {
					SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
					text_5.setFocus();
					return;
				}

				// substring(6) drops the first six characters. The next four give the year and the
				// two after them give the month. If characters 7–12 of the ID are 199003, text_3
				// becomes 1990-03.
				String tmp_dt = text_5.getText().trim().substring(6);
				String yearstr = tmp_dt.substring(0, 4);
				String monthstr = tmp_dt.substring(4, 6);
				text_3.setText(yearstr + "-" + monthstr);
			}
		});

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		// Ethnicity field, limited to 20 characters. checkInput2 requires it non-empty, without
		// trimming.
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

		Label label_135 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_98 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_142 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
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
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_94.setText("现任职务（*）");

		// Current-post field, limited to 100 characters. checkInput2 requires it.
		text_6 = new Text(group, SWT.BORDER);
		text_6.setTextLimit(100);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称（*）");

		// Read-only technical-title combo. Each item's data is stored under its own text, so
		// saveData gets the value back with getData(getText()).
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("===请选择===");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");

		// The placeholder's key maps to null, so a getData lookup on it returns null. checkInput2
		// treats that null as "nothing chosen", and saveData stores it as a null TECHNICAL_POST.
		combo.setData("===请选择===", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");

		// Selects the item whose text equals the saved value. Indexes follow add order, with the
		// placeholder at 0; an unknown or null value falls back to 0.
		if ("初级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(1);
		} else if ("中级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(2);
		} else if ("高级职称".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(3);
		} else if ("其他".equals(fddbrinfo.getTECHNICAL_POST())) {
			combo.select(4);
		} else {
			combo.select(0);
		}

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
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_136 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_90 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_144 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_91 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_145 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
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
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_85.setText("政治面貌（*）");

		// Political-status combo, built the same way: the placeholder has null data and each item
		// maps to its own text.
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

		if ("中共党员".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(1);
		} else if ("民主党派".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(2);
		} else if ("无党派".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(3);
		} else if ("群众".equals(fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(4);
		} else {
			combo_2.select(0);
		}

		Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度（*）");

		// Education-level combo with the placeholder and eleven levels at indexes 1 to 11. Its
		// item data are stored under their own text, like the other combos.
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

		// Maps the saved level to its add-order index. The sixth level added is at index 6, so a
		// saved value equal to that text selects item 6; anything unmatched selects the
		// placeholder.
		if ("博士后".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(1);
		} else if ("博士".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(2);
		} else if ("硕士".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(3);
		} else if ("研究生".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(4);
		} else if ("双学位".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(5);
		} else if ("本科".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(6);
		} else if ("大专".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(7);
		} else if ("中专".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(8);
		} else if ("高中".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(9);
		} else if ("初中".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(10);
		} else if ("小学".equals(fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(11);
		} else {
			combo_3.select(0);
		}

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

		Label label_137 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_146 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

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
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_80.setText("所在单位（*）");

		// Workplace field spanning 7 columns, limited to 100 characters and required by
		// checkInput2.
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
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);

		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_75.setText("家庭住址（*）");

		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setTextLimit(100);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_8.setLayoutData(gd_text_8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_132 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_74.setLayoutData(gd_label_74);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_71.setText("户籍所在地");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_70.setLayoutData(gd_label_70);

		Label label_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_30 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_30.heightHint = 30;
		label_30.setLayoutData(gd_label_30);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_26.setText("法定代表人照片");

		Label label_37 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 30;
		label_37.setLayoutData(gd_label_37);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Read-only field that shows the photo path chosen with the browse button. A non-empty
		// value here makes saveData upload that file after a successful save.
		text_13 = new Text(group, SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_13.setEditable(false);
		text_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1));
		new Label(group, SWT.NONE);

		// Opens the file chooser for a new photo. Its handler is attached near the end of
		// createDialogArea.
		final Button button_8 = new Button(group, SWT.NONE);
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
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		Label label_68 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Red bold header for the résumé section, spanning the 15 inner columns.
		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				15, 1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历(从工作之日起填写) *");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_62 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		label_62.setLayoutData(gd_label_62);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Header row of the résumé table, on a 7-column grid with no spacing so its columns line
		// up with the rows in composite_4. It holds the + and — buttons, the period label, two
		// separators, the unit label and the post label.
		Composite composite111 = new Composite(group, SWT.NONE);

		composite111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_composite111 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 15, 1);
		composite111.setLayoutData(gd_composite111);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		gridLayout_2.numColumns = 7;
		composite111.setLayout(gridLayout_2);

		// Adds one empty résumé row through addOperation.
		Button button_4 = new Button(composite111, SWT.NONE);
		GridData gd_button_4 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_button_4.widthHint = 20;
		button_4.setLayoutData(gd_button_4);
		button_4.setText("+");

		// Disposes every résumé row whose check box is ticked, in both the loaded and the added
		// sets.
		Button button_5 = new Button(composite111, SWT.NONE);
		GridData gd_button_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_button_5.widthHint = 20;
		button_5.setLayoutData(gd_button_5);
		button_5.setText("—");

		Label label111 = new Label(composite111, SWT.CENTER);
		GridData gd_label111 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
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
		GridData gd_label_1111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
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

		Label label_51111 = new Label(composite111, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_51111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 7, 1);
		label_51111.setLayoutData(gd_label_51111);

		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_65.setLayoutData(gd_label_65);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Holds all résumé rows. Each row adds 8 widgets: check box, start date, dash label, end
		// date, separator, unit, separator and post. That fills the 8 columns, so one row lands on
		// each grid row.
		composite_4 = new Composite(group, SWT.NONE);
		composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		gd_composite_4 = new GridData(SWT.FILL, SWT.FILL, true, false, 15, 1);
		// The 20 px starting height is kept only when no rows are loaded and none are added.
		// Otherwise it is replaced by the row count times 23.
		gd_composite_4.heightHint = 20;
		composite_4.setLayoutData(gd_composite_4);

		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 8;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.horizontalSpacing = 0;
		composite_4.setLayout(gridLayout_6);

		// A null or empty résumé list skips loading, and the old_ arrays stay empty.
		if (fddbrResumelist != null && fddbrResumelist.size() != 0) {

			// 初始化界面数据
			for (int i = 0; i < fddbrResumelist.size(); i++) {

				// The new object is discarded at once; binfo is the list's own element.
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);

				old_branchButton[i] = new Button(composite_4, SWT.CHECK);

				old_branchData1[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData1[i].widthHint = 26;
				old_branchButton[i].setLayoutData(old_branchData1[i]);
				old_branchButton[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				// 起始日期
				old_branchText_startdate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData2[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData2[i].widthHint = 80;
				old_branchText_startdate[i]
						.setLayoutData(old_branchData2[i]);
				// A null BEGIN_DATE becomes an empty field, so setText never gets null. The end
				// date, unit and post below are handled the same way.
				old_branchText_startdate[i].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());
				old_branchText_startdate[i].setTextLimit(7);

				old_branchLabel_1[i] = new Label(composite_4, SWT.NONE);
				old_branchLabel_1[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				old_branchLabel_1[i].setText("-------");
				// 结束日期
				old_branchText_enddate[i] = new Text(composite_4, SWT.BORDER);
				old_branchData3[i] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				old_branchData3[i].widthHint = 80;
				old_branchText_enddate[i].setLayoutData(old_branchData3[i]);
				old_branchText_enddate[i].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());
				old_branchText_enddate[i].setTextLimit(7);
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
				old_branchText_danwei[i].setText(binfo
						.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());
				old_branchText_danwei[i].setTextLimit(100);

				old_branchLabel_3[i] = new Label(composite_4, SWT.SEPARATOR);
				old_branchData6[i] = new GridData(SWT.FILL, SWT.FILL, false,
						false);
				old_branchData6[i].heightHint = 20;
				old_branchLabel_3[i].setLayoutData(old_branchData6[i]);
				old_branchLabel_3[i].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));

				// 职务
				old_branchText_job[i] = new Text(composite_4, SWT.BORDER);
				old_branchData7[i] = new GridData(SWT.FILL, SWT.CENTER, true,
						false);
				old_branchText_job[i].setLayoutData(old_branchData7[i]);
				old_branchText_job[i].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
				old_branchText_job[i].setTextLimit(100);

			}

			// At creation each loaded row is given 23 px, the same as later adds and deletes use.
			gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist
					.size() - delete_branch_sum) * 23;
			composite_4.setLayoutData(gd_composite_4);
			composite_4.layout();
			group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
					* 23);
			group.layout();
		}
		// For a new application, one blank row is added before the form is shown. That sets
		// add_branch_sum to 1 and enlarges the résumé area.
		if ("new".equals(newFLag)) {
			addOperation();
		}

		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_58 = new Label(group, SWT.WRAP | SWT.CENTER);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见（*）");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Opinion of the sponsoring unit's personnel department: a wrapped, scrollable field
		// spanning 11 columns and two rows, limited to 500 characters.
		text_14 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_14.setTextLimit(500);

		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_49.setLayoutData(gd_label_49);

		// Narrow wrapped label, 22 px wide, spanning 8 rows. The text wraps nearly one character
		// per line, so it reads as a vertical heading for the three signing rows.
		Label label_32 = new Label(group, SWT.WRAP | SWT.RIGHT);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_32.heightHint = 175;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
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
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_48.setLayoutData(gd_label_48);

		text_15 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_15.setTextLimit(500);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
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

		// Acceptor signature combo. Item 0 is the placeholder and each name from acceptors follows
		// it.
		combo_1 = new Combo(composite, SWT.READ_ONLY);
		combo_1.setVisibleItemCount(8);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_combo_1.widthHint = 130;
		combo_1.setLayoutData(gd_combo_1);

		combo_1.add("======请选择======");

		combo_1.setData("======请选择======", null);

		combo_1.select(0);
		// Item i of acceptors becomes combo item i+1 because the placeholder takes index 0. If a
		// name appears twice, the later match is the one left selected.
		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				if (fddbrinfo.getACCEPTOR() != null
						&& acceptors[i].equals(fddbrinfo.getACCEPTOR())) {
					combo_1.select(i + 1);
				}
			}
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		new Label(group, SWT.NONE);

		// Acceptance date, read-only. Its value comes from the record or from the calendar popup
		// opened next to it.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		final Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 60;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		text_18 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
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

		// Auditor signature combo, filled from the same acceptors array and preset from the
		// record's AUDITOR.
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
				if (fddbrinfo.getAUDITOR() != null
						&& acceptors[i].equals(fddbrinfo.getAUDITOR())) {
					combo_4.select(i + 1);
				}
			}
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		new Label(group, SWT.NONE);

		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);

		final Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55
				.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
						2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 59;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		text_19 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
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

		// Approver signature combo, preset from the record's APPROVER.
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
				if (fddbrinfo.getAPPROVER() != null
						&& acceptors[i].equals(fddbrinfo.getAPPROVER())) {
					combo_5.select(i + 1);
				}
			}
		}

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");

		new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);

		final Button button_0 = new Button(group, SWT.NONE);
		GridData gd_button_0 = new GridData(35, 20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1);
		label_28.setLayoutData(gd_label_28);

		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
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

		Label label_13_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_13_1.heightHint = 30;
		label_13_1.setLayoutData(gd_label_13_1);
		label_13_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_1.setText("Label");

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_16.setText("发证日期");

		Label label_13_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_4 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_13_4.heightHint = 30;
		label_13_4.setLayoutData(gd_label_13_4);
		label_13_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_4.setText("Label");

		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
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

		Label label_13_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_2 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_13_2.heightHint = 30;
		label_13_2.setLayoutData(gd_label_13_2);
		label_13_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_2.setText("Label");

		Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_3.setText("领证日期");

		Label label_13_3 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_3 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_13_3.heightHint = 30;
		label_13_3.setLayoutData(gd_label_13_3);
		label_13_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_3.setText("Label");

		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_5611 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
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
		label
				.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
						false, 3, 1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_12.setLayoutData(gd_label_12);

		text_24 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_1.setLayoutData(gd_label_1);

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_4.setLayoutData(gd_label_4);
		
		
		//增加联系电话
		Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_5_1tel.setText("Label");

		Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 3, 1));
		label_15tel.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_15tel.setText("法定代表人联系电话");

		
		Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_7_1tel.setText("Label");
		
		// Contact phone, limited to 11 characters. It is optional: checkInput2 checks its format
		// only when it is non-blank.
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
		gd_text_1tel.widthHint = 147;		
		text_1tel.setLayoutData(gd_text_1tel);
		text_1tel.setTextLimit(11);
		
		
		Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_19_1tel.setText("Label");
		

		Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		
		label_15555tel.setLayoutData(gd_label_15555tel);

		// A blank 94 px row spanning all columns adds space above the closing line.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");

		// Must run after every field exists; calling it earlier would hit null widget fields.
		setTextData();

		// This size replaces the one set while the loaded rows were built. It counts every
		// visible row, at 23 px each as the add and delete handlers do, on top of the 1250 px
		// base. It must run before setContent so the scrolled composite starts with this size.
		group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
				* 23);
		// The group's size is set just before this call, so the scrolled composite starts with
		// room for every row.
		scrolledComposite.setContent(group);
		// 添加新条目add部分
		button_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				addOperation();
			}

		});
		// delete部分
		button_5.addSelectionListener(new SelectionAdapter() {
			// Disposes each ticked row's widgets and nulls its slots, adds one to
			// delete_branch_sum per row, then shrinks the area. If 2 rows were added and 3 loaded,
			// ticking one of each gives (2+3-2)*23 = 69 px for the résumé area and 1250+69 = 1319
			// px for the group.
			public void widgetSelected(SelectionEvent e) {

				for (int b = 0; b < add_branch_sum; b++) {
					if (branchButton[b] != null && branchButton[b].getSelection()) {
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

				// Loaded rows are removed the same way. Their nulled slots make saveData skip
				// them, so those rows are left out of the next save.
				for (int b = 0; b < fddbrResumelist.size(); b++) {
					if (old_branchButton[b] != null && old_branchButton[b].getSelection()) {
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
				// Layout is redone on composite_4 and then on group, so the rows close up before
				// the surrounding form moves.
				gd_composite_4.heightHint = (add_branch_sum
						+ fddbrResumelist.size() - delete_branch_sum) * 23;
				composite_4.setLayoutData(gd_composite_4);
				composite_4.layout();
				group.setSize(962, 1250 + (add_branch_sum + fddbrResumelist.size() - delete_branch_sum)
						* 23);
				group.layout();
			}

		});

		// 受理日期日历按钮
		button_3.addSelectionListener(new SelectionAdapter() {

			// The popup's x is the sum of the container, group, shell and field x offsets plus 3.
			// Its y is the shell and group y plus the field's bottom edge plus 30. The group's
			// location shifts when the content is scrolled, so the popup follows the scrolled
			// field.
			public void widgetSelected(SelectionEvent e) {

				CalendarDialog cal = new CalendarDialog(container.getShell(), text_17, 
						new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x
								+ WithinputInsFddbrDialog.this.text_17.getLocation().x
								+ 3,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ WithinputInsFddbrDialog.this.text_17.getBounds().y
										+ WithinputInsFddbrDialog.this.text_17.getBounds().height
										+ 30));
				cal.open();
			}

		});

		// 审核日期日历按钮
		button_2.addSelectionListener(new SelectionAdapter() {

			// Same placement as the acceptance-date calendar, measured from text_27, the audit
			// date field.
			public void widgetSelected(SelectionEvent e) {

				
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_27, 
						new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x
								+ WithinputInsFddbrDialog.this.text_27.getLocation().x
								+ 3,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ WithinputInsFddbrDialog.this.text_27.getBounds().y
										+ WithinputInsFddbrDialog.this.text_27.getBounds().height
										+ 30));
				cal.open();
			}

		});

		// 核准日期日历按钮
		button_0.addSelectionListener(new SelectionAdapter() {

			// Same placement again, measured from text_28, the approval date field.
			public void widgetSelected(SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), text_28, 
						new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x
								+ WithinputInsFddbrDialog.this.text_28
										.getLocation().x + 3,
								container.getShell().getLocation().y
										+ group.getLocation().y
										+ WithinputInsFddbrDialog.this.text_28
												.getBounds().y
										+ WithinputInsFddbrDialog.this.text_28
												.getBounds().height + 30));
				cal.open();

			}

		});
		// 给组装上按钮绑上事件
		button_6.addSelectionListener(new SelectionAdapter() {

			// The in-form confirm button follows the same path as the button-bar OK button: a full
			// check with checkInput2 before saving.
			public void widgetSelected(SelectionEvent e) {
				saveData("queding");

			}

		});
		// 给组装上按钮绑上事件
		button_7.addSelectionListener(new SelectionAdapter() {

			// The draft button runs the lighter checkInput1 before saving, matching the button-bar
			// draft button.
			public void widgetSelected(SelectionEvent e) {
				saveData("zancun");

			}

		});
		// 选择照片的逻辑
		button_8.addSelectionListener(new SelectionAdapter() {

			// Lets the user pick a gif, jpg or jpeg file, filtered by extension. The path is only
			// shown in text_13 here and uploaded after a successful save. The canvas is not
			// redrawn with the new image.
			public void widgetSelected(SelectionEvent e) {

				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);
				String[] nameFilterString = { "*.gif", "*.jpg", "*.jpeg" };
				filedialog.setFilterExtensions(nameFilterString);
				String filePath = filedialog.open();

				// 判断照片文件大小是否超上上线 图片要小于100K
				try {
					// The path is kept only when PublicUtil.checkAttachSize accepts it; the
					// message names a 100K limit. A missing file raises FileNotFoundException,
					// which shows an error instead.
					if (PublicUtil.checkAttachSize(filePath)) {
						text_13.setText(filePath);
					} else {
						SydjMessageDialog.openWarning(getShell(), 
								"警告", "照片大于100K，超过上限！请重新选择");
					}
				} catch (FileNotFoundException e1) {

					SydjMessageDialog.openError(getShell(), "错误", "文件不存在！");
				}

			}
		});

		return container;
	}

	/**
	 * Adds one empty résumé row in the next free branch slot and grows the résumé area by 23 px.
	 * It needs composite_4, gd_composite_4 and group to exist, so it can only run once
	 * createDialogArea has built them.
	 */
	public void addOperation() {
		// add_branch_sum never goes down, so the limit of 30 counts every row added in this
		// session, deleted ones included. A 31st add only shows the message.
		if (add_branch_sum + 1 > 30) {
			SydjMessageDialog.openInformation(null, "", "添加简历过多！");
			return;
		}
		branchButton[add_branch_sum] = new Button(composite_4, SWT.CHECK);

		branchData1[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		branchData1[add_branch_sum].widthHint = 26;
		branchButton[add_branch_sum].setLayoutData(branchData1[add_branch_sum]);
		branchButton[add_branch_sum].setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// 起始日期
		branchText_startdate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData2[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		branchData2[add_branch_sum].widthHint = 80;
		branchText_startdate[add_branch_sum].setLayoutData(branchData2[add_branch_sum]);
		// Both dates default to whatever PublicUtil.getMonth returns. The unit and post fields
		// start empty.
		branchText_startdate[add_branch_sum].setText(PublicUtil.getMonth());
		branchText_startdate[add_branch_sum].setTextLimit(7);

		branchLabel_1[add_branch_sum] = new Label(composite_4, SWT.NONE);
		branchLabel_1[add_branch_sum].setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		branchLabel_1[add_branch_sum].setText("-------");
		// 结束日期
		branchText_enddate[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData3[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		branchData3[add_branch_sum].widthHint = 80;
		branchText_enddate[add_branch_sum].setLayoutData(branchData3[add_branch_sum]);
		branchText_enddate[add_branch_sum].setText(PublicUtil.getMonth());
		branchText_enddate[add_branch_sum].setTextLimit(7);
		branchLabel_2[add_branch_sum] = new Label(composite_4,
				SWT.SEPARATOR);
		branchData4[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		branchData4[add_branch_sum].heightHint = 20;
		branchLabel_2[add_branch_sum].setLayoutData(branchData4[add_branch_sum]);
		branchLabel_2[add_branch_sum].setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// 单位
		branchText_danwei[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData5[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		branchData5[add_branch_sum].widthHint = 461;
		branchText_danwei[add_branch_sum].setLayoutData(branchData5[add_branch_sum]);
		branchText_danwei[add_branch_sum].setTextLimit(100);

		branchLabel_3[add_branch_sum] = new Label(composite_4,
				SWT.SEPARATOR);
		branchData6[add_branch_sum] = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		branchData6[add_branch_sum].heightHint = 20;
		branchLabel_3[add_branch_sum].setLayoutData(branchData6[add_branch_sum]);
		branchLabel_3[add_branch_sum].setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));

		// 职务
		branchText_job[add_branch_sum] = new Text(composite_4, SWT.BORDER);
		branchData7[add_branch_sum] = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		branchText_job[add_branch_sum].setLayoutData(branchData7[add_branch_sum]);
		branchText_job[add_branch_sum].setTextLimit(100);

		// The counter moves after the widgets are stored, so it is both the index of the next free
		// slot and the number of slots used. From 0 added, 2 loaded and 0 deleted, this add gives
		// 3 rows, 69 px for the area and a 1319 px tall group.
		add_branch_sum++;
		gd_composite_4.heightHint = (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23;
		composite_4.setLayoutData(gd_composite_4);
		composite_4.layout();
		group.setSize(962, 1250	+ (add_branch_sum + fddbrResumelist.size() - delete_branch_sum) * 23);
		group.layout();
	}

	/**
	 * Copies each non-null text property of fddbrinfo into its field; null properties leave the
	 * field empty. Combos, radio buttons and résumé rows are set while they are built.
	 */
	protected void setTextData() {

		if (fddbrinfo.getFR_NAME() != null) {

			text.setText(fddbrinfo.getFR_NAME());
		}

		if (fddbrinfo.getUSED_NAME() != null) {
			text_2.setText(fddbrinfo.getUSED_NAME());
		}

		if (fddbrinfo.getBIRTHDAY() != null) {
			text_3.setText(fddbrinfo.getBIRTHDAY());
		}
		if (fddbrinfo.getID_NUMBER() != null) {
			text_5.setText(fddbrinfo.getID_NUMBER());
		}
		if (fddbrinfo.getRACE() != null) {
			text_4.setText(fddbrinfo.getRACE());
		}

		if (fddbrinfo.getCURR_DUTY() != null) {
			text_6.setText(fddbrinfo.getCURR_DUTY());
		}
		if (fddbrinfo.getWORK_ENTERPRISE() != null) {
			text_7.setText(fddbrinfo.getWORK_ENTERPRISE());
		}
		if (fddbrinfo.getHOME_ADDR() != null) {
			text_8.setText(fddbrinfo.getHOME_ADDR());
		}
		if (fddbrinfo.getREGISTERED_DISTRICT() != null) {
			text_9.setText(fddbrinfo.getREGISTERED_DISTRICT());
		}

		if (fddbrinfo.getJBDW_RSB_OPINION() != null) {
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
		}
		if (fddbrinfo.getACCEPTOR_OPINION() != null) {
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
		}
		if (fddbrinfo.getACCEPTOR_DATE() != null) {
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		}
		if (fddbrinfo.getAUDITOR_OPINION() != null) {
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		}

		if (fddbrinfo.getAUDITOR_DATE() != null) {
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		}
		if (fddbrinfo.getAPPROVE_OPINION() != null) {
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		}

		if (fddbrinfo.getAPPROVE_DATE() != null) {
			text_28.setText(fddbrinfo.getAPPROVE_DATE());
		}

		if (fddbrinfo.getNOTES() != null) {
			text_24.setText(fddbrinfo.getNOTES());
		}
		
		if (fddbrinfo.getFDDBR_TEL() != null) {
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
		}
		

	}

	/**
	 * Draft check: only fields that hold text are checked for format, so a mostly empty form can
	 * still be saved. It checks birth month, then ID length and validity, then asks the server
	 * whether the ID matches the name.
	 */
	protected boolean checkInput1() {

		// 出生年月
		if (text_3.getText().trim().length() > 0
				&& !VerifyFunction.isDateStr(text_3.getText())) {

			SydjMessageDialog.openWarning(null, "", "出生年月格式不正确！（例如：2010-01）");
			text_3.setFocus();
			return false;
		}

		// 身份证
		if (text_5.getText().trim().length() > 0
				&& text_5.getText().trim().length() != 18) {
			SydjMessageDialog.openWarning(null, "", "请输入18位身份证号码！");
			text_5.setFocus();
			return false;
		}
		if (text_5.getText().trim().length() > 0
				&& !(VerifyFunction.isIDnum(text_5.getText()))) {

			SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_5.setFocus();
			return false;
		}
		
		// 此处对身份证号码，和姓名做新验证
		
		String code = text_5.getText().trim();
		// The name is not trimmed here, but isNotBlank below skips the server check when the name
		// holds only spaces.
		String name = text.getText();
		
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			// "一致" means the ID and name match. A null result, or one starting with "-", is also
			// let through. Any other text blocks the save with a warning and moves focus to the ID
			// field.
			String result = dataManage.validIdnumber(code, name);
			if(!"一致".equals(result)){
				if(result == null || result.startsWith("-")){
					
				}else{
					SydjMessageDialog.openWarning(null, "", "法定代表人身份证号或姓名有误，请重新填写！");
					text_5.setFocus();
					return false;
				}
			}
		}
		

		return true;

	}

	/**
	 * Full check for a confirmed submit. It stops at the first failure, warns, focuses that field
	 * and returns false. Required text fields are checked without trimming, so a value of only
	 * spaces passes them.
	 */
	protected boolean checkInput2() {

		// Checks run in a fixed order: name, birth month present, sex, birth-month format, ID, the
		// server ID/name check, then the other required fields, the three signatures and the phone
		// number.
		if (text.getText().length() == 0) {

			SydjMessageDialog.openWarning(null, "", "请填写名称！");
			text.setFocus();
			return false;
		}
		// 出生年月
		if (text_3.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "出生年月不能为空！");
			text_3.setFocus();
			return false;
		}
		// 性别
		if (!button.getSelection() && !button_1.getSelection()) {
			SydjMessageDialog.openWarning(null, "", "请选择性别!");
			button.setFocus();
			return false;
		}
		// 出生年月
		if (!VerifyFunction.isDateStr(text_3.getText())) {

			SydjMessageDialog.openWarning(null, "", "出生年月格式不正确！（例如：2010-01）");
			text_3.setFocus();
			return false;
		}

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

		if (!(VerifyFunction.isIDnum(text_5.getText()))) {

			SydjMessageDialog.openWarning(null, "", "非法的身份证号码，请重新输入！");
			text_5.setFocus();
			return false;
		}
		
	
		// 此处对身份证号码，和姓名做新验证
		
		String code = text_5.getText().trim();
		String name = text.getText();
		
		if (StringUtils.isNotBlank(code) && StringUtils.isNotBlank(name)) {
			String result = dataManage.validIdnumber(code, name);
			if(!"一致".equals(result)){
				if(result == null || result.startsWith("-")){
					
				}else{
					SydjMessageDialog.openWarning(null, "", "法定代表人身份证号或姓名有误，请重新填写！");
					text_5.setFocus();
					return false;
				}
			}
		}
		
		

		if (text_4.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写民族！");
			text_4.setFocus();
			return false;
		}

		if (text_6.getText().length() == 0) {

			SydjMessageDialog.openWarning(null, "", "请填写现任职务！");
			text_6.setFocus();
			return false;
		}

		// A null lookup means the placeholder is selected. The same test is used below for the
		// other two choice combos and the three signature combos.
		if (combo.getData(combo.getText()) == null) {

			SydjMessageDialog.openWarning(null, "", "请选择技术职称！");
			combo.setFocus();
			return false;
		}
		//政治面貌
		if ( combo_2.getData(combo_2.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择政治面貌！");
			combo_2.setFocus();
			return false;
		}
		if ( combo_3.getData(combo_3.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请选择文化程度！");
			combo_3.setFocus();
			return false;
		}
		if (text_7.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写所在单位！");
			text_7.setFocus();
			return false;
		}

		if (text_8.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写家庭住址！");
			text_8.setFocus();
			return false;
		}
		// 举办单位部门意见
		if (text_14.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写“举办单位人事部门意见”！");
			text_14.setFocus();
			return false;
		}

		if (text_15.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_15.setFocus();
			return false;
		}
		// 受理人签名
		if (combo_1.getData(combo_1.getText()) == null) {

			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_1.setFocus();
			return false;
		}
		// 审核意见
		if (text_18.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_18.setFocus();
			return false;
		}
		// 审核人署名
		if (combo_4.getData(combo_4.getText()) == null) {

			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_4.setFocus();
			return false;
		}
		// 核准意见
		if (text_19.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_19.setFocus();
			return false;
		}
		// 负责人署名
		if (combo_5.getData(combo_5.getText()) == null) {

			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_5.setFocus();
			return false;
		}
		
		

		//法定代表人联系电话
		if (!text_1tel.getText().trim().equals("")) {
			// A blank phone number is accepted. Any other value must pass
			// VerifyFunction.isPhoneNum.
			if (!VerifyFunction.isPhoneNum(text_1tel.getText())) {

				SydjMessageDialog.openWarning(null, "", "法定代表人联系电话为手机号码或者手机号码格式不正确！ ");
				text_1tel.setFocus();
				return false;
			}

		}
		
		return true;
	}

	/**
	 * type "queding" is a confirmed submit and "zancun" is a draft; both first ask the user to
	 * confirm nothing classified was entered. Any other type skips both the prompt and validation.
	 * Every failure returns early with the dialog left open. Only a non-null result from
	 * saveSnapInsFddbrInfo shows success and disposes the shell.
	 */
	protected void saveData(String type) {

		if("queding".equals(type)){
			
			if(!SydjMessageDialog.openConfirm(null, "","请确认您填报的信息不包含涉密内容？")){
				return ;
			}
			
			if (!this.checkInput2()) {
				return;
			}
			
		}
		else if("zancun".equals(type)){
			
			if(!SydjMessageDialog.openConfirm(null, "","请确认您填报的信息不包含涉密内容？")){
				return ;
			}
			
			if(!this.checkInput1()){
				return;
			}
		}

		// A new record is built from the widgets, so fddbrinfo itself is not changed by saving.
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

		// The combo lookups return the item text, or null when the placeholder is selected. That
		// null can only reach the record in a draft, since checkInput2 rejects it.
		saveFddbrInfo.setTECHNICAL_POST((String) combo.getData(combo
				.getText()));
		saveFddbrInfo
				.setPOLITICAL_STATUS((String) combo_2.getData(combo_2
						.getText()));
		saveFddbrInfo
				.setEDUCATION_LEVEL((String) combo_3.getData(combo_3
						.getText()));

		saveFddbrInfo.setACCEPTOR((String) combo_1.getData(combo_1.getText()));
		saveFddbrInfo.setAUDITOR((String) combo_4.getData(combo_4.getText()));
		saveFddbrInfo.setAPPROVER((String) combo_5.getData(combo_5.getText()));
		// The same "0"/"1" codes that createDialogArea reads are written back.
		if (button.getSelection()) {
			saveFddbrInfo.setSEX("0");
		} else if (button_1.getSelection()) {
			saveFddbrInfo.setSEX("1");
		}
		
		//法定代表人联系电话	
		saveFddbrInfo.setFDDBR_TEL(text_1tel.getText());

		
		// Collects the résumé rows to save: loaded rows first, in list order, then added rows in
		// add order.
		ArrayList saveResumelist = new ArrayList();
		// A row counts only if at least one of its four fields holds non-blank text. Fully blank
		// rows and deleted rows are skipped, since all four of a deleted row's slots are null.
		for (int b = 0; b < fddbrResumelist.size(); b++) {
			
			// 已删除的简历行为null，跳过
			if ((old_branchText_startdate[b] != null && old_branchText_startdate[b].getText().trim().length() >0)
					|| (old_branchText_enddate[b] != null && old_branchText_enddate[b].getText().trim().length() >0)
					|| (old_branchText_danwei[b] != null && old_branchText_danwei[b].getText().trim().length() >0)
					|| (old_branchText_job[b] != null && old_branchText_job[b].getText().trim().length() >0)
					) {
				
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				// 起始日期
				if (old_branchText_startdate[b] == null || old_branchText_startdate[b].getText().trim().length() <= 0) {
					// A counted row must have a start date in isDateStr form. The first bad row
					// stops the save with focus on its field.
					SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
					old_branchText_startdate[b].setFocus();
					return;
				} else {
					// 起始日期格式
					if (!VerifyFunction.isDateStr(old_branchText_startdate[b].getText().trim())) {
						SydjMessageDialog.openWarning(null, "", "简历起始日期格式不正确！（例如：2010-01）");
						old_branchText_startdate[b].setFocus();
						return;
					}
					saveResumeinfo.setBEGIN_DATE(old_branchText_startdate[b].getText().trim());
				}

				// 截止日期
				if (old_branchText_enddate[b] == null || old_branchText_enddate[b].getText().trim().length() <= 0) {

					// A blank end date is stored as an empty string.
					saveResumeinfo.setEND_DATE("");

				} else {

					if (!VerifyFunction.isDateStr(old_branchText_enddate[b].getText().trim())) {
						// An end date that fails isDateStr is still accepted when it is exactly
						// "至今", and is then stored as empty. So, like a blank end date, it is
						// saved with no end date.
						if (!"至今".equals(old_branchText_enddate[b].getText().trim())) {
							SydjMessageDialog.openWarning(null, "", "简历截止日期格式不正确！（例如：2010-01）");
							old_branchText_enddate[b].setFocus();
							return;
						}
						else{
							saveResumeinfo.setEND_DATE("");
						}
					} else {
						saveResumeinfo.setEND_DATE(old_branchText_enddate[b].getText().trim());
					}

				}

				// Unit and post are required and are checked by length without trimming, so a
				// value of only spaces passes. The untrimmed text is stored.
				if (old_branchText_danwei[b] == null || old_branchText_danwei[b].getText().length() <= 0) {
					SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
					old_branchText_danwei[b].setFocus();
					return;
				}

				saveResumeinfo.setWORK_ENTERPRISE_RESUME(old_branchText_danwei[b].getText());

				if (old_branchText_job[b] == null || old_branchText_job[b].getText().length() <= 0) {
					SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
					old_branchText_job[b].setFocus();
					return;
				}

				saveResumeinfo.setDUTY(old_branchText_job[b].getText());
				saveResumelist.add(saveResumeinfo);
			}
		}

		// Added rows get the same checks as loaded rows. Nulled slots from deleted rows are
		// skipped by the same any-field-filled test.
		for (int b = 0; b < add_branch_sum; b++) {
			
			// 已删除的简历行为null，跳过
			if ((branchText_startdate[b] != null && branchText_startdate[b].getText().trim().length() >0)
					|| (branchText_enddate[b] != null && branchText_enddate[b].getText().trim().length() >0)
					|| (branchText_danwei[b] != null && branchText_danwei[b].getText().trim().length() >0)
					|| (branchText_job[b] != null && branchText_job[b].getText().trim().length() >0)
					) {
				
				InstaurationFddbrInfo saveResumeinfo = new InstaurationFddbrInfo();
				// 起始日期
				if (branchText_startdate[b] == null || branchText_startdate[b].getText().trim().length() <= 0) {
					SydjMessageDialog.openWarning(null, "", "简历起始日期不能为空！");
					branchText_startdate[b].setFocus();
					return;
				} else {
					// 起始日期格式
					if (!VerifyFunction.isDateStr(branchText_startdate[b].getText().trim())) {
						SydjMessageDialog.openWarning(null, "", "简历起始日期格式不正确！（例如：2010-01）");
						branchText_startdate[b].setFocus();
						return;
					}
					saveResumeinfo.setBEGIN_DATE(branchText_startdate[b].getText().trim());
				}

				// 截止日期
				if (branchText_enddate[b] == null || branchText_enddate[b].getText().trim().length() <= 0) {

					saveResumeinfo.setEND_DATE("");

				} else {
					if (!VerifyFunction.isDateStr(branchText_enddate[b].getText().trim())) {
						if (!"至今".equals(branchText_enddate[b].getText().trim())) {
							SydjMessageDialog.openWarning(null, "", "简历截止日期格式不正确！（例如：2010-01）");
							branchText_enddate[b].setFocus();
							return;
						}
						else{
							saveResumeinfo.setEND_DATE("");
						}
					} else {
						saveResumeinfo.setEND_DATE(branchText_enddate[b].getText().trim());
					}
				}

				if (branchText_danwei[b] == null || branchText_danwei[b].getText().length() <= 0) {
					SydjMessageDialog.openWarning(null, "", "简历“在何单位”不能为空！");
					branchText_danwei[b].setFocus();
					return;
				}

				saveResumeinfo.setWORK_ENTERPRISE_RESUME(branchText_danwei[b].getText());

				if (branchText_job[b] == null || branchText_job[b].getText().length() <= 0) {
					SydjMessageDialog.openWarning(null, "", "简历“任（兼）何职”不能为空！");
					branchText_job[b].setFocus();
					return;
				}

				saveResumeinfo.setDUTY(branchText_job[b].getText());
				saveResumelist.add(saveResumeinfo);
			}
		}
		
		//如果是确定，则本人简历必须不能为空		
		if("queding".equals(type)){

			// A confirmed submit needs at least one résumé row; a draft may have none.
			if(saveResumelist.size()==0){
				SydjMessageDialog.openWarning(null, "", "本人简历不能为空！");
				return ;
			}
			
		}
			
		// The keys come from attachInfo and the group id from the logged-in user, so they are set
		// whichever type is saved.
		saveFddbrInfo.setAPPLY_ID(attachInfo.getApplyid());
		saveFddbrInfo.setREAL_ID(attachInfo.getRealid());
		saveFddbrInfo.setSYDW_ID(attachInfo.getSydwid());
		saveFddbrInfo.setJBDW_ID(attachInfo.getJbdwid());
		saveFddbrInfo.setGROUP_ID(GljgUserInfo.getInstance().getGroupid());
		// Screens the person before saving, passing the current user's real name. The exact string
		// "false" blocks the save with a warning that the person is a dishonest judgment debtor.
		// Any other answer, null included, goes on to save.
		String checkResult = dataManageIns.interceptPerson(saveFddbrInfo,GljgUserInfo.getInstance().getRealname());
		if("false".equals(checkResult)){
			SydjMessageDialog.openWarning(null, "", "法定代表人是失信被执行人，请确认处理！");
			text_5.setFocus();
			return ;
		}else{
			ArrayList result = new ArrayList();
			// Saves the record, the résumé rows, the save type, the new flag and the apply type. A
			// null result leaves the dialog open with no message.
			result = dataManage.saveSnapInsFddbrInfo(saveFddbrInfo, saveResumelist, type,newFLag,apply_type);

			if (result != null) {
				// 照片
				String replyStr = "";
				if (text_13.getText() != null && text_13.getText().length() > 0) {
					 // The photo is uploaded only after the record is saved, using the first
					 // element of the result as the attachment info.
					 replyStr = dataManage.uploadFddbrPhoto((InsAttachmentInfo) result.get(0),text_13.getText());
				}
				// 照片部分结束
				replyResultList = result;
				SydjMessageDialog.openInformation(null, "提示", "《事业单位法定代表人登记申请表》提交成功！");
							
				  // Disposing the shell ends the dialog right after the success message. The
				  // isDisposed check guards against a shell already gone.
				  if(!getShell().isDisposed()){
					  
					  getShell().dispose(); 
				  }				 
			}
			
		   
		}
		

	}

	/**
	 * Adds the button-bar buttons only in states "-1", "7" and "8", matching the in-form buttons.
	 * The CANCEL slot is labelled as a draft save, and buttonPressed maps it to the draft save.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		//根据申请状态还判断确定
		if("-1".equals(attachInfo.getAttachstate()) || "7".equals(attachInfo.getAttachstate()) ||"8".equals(attachInfo.getAttachstate())){
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
		
	}

	/**
	 * The base handler is not called, so neither button closes the dialog by itself. Each starts a
	 * save, and the dialog closes only when saveData disposes the shell after a successful save.
	 */
	@Override
	protected void buttonPressed(int buttonId) {

		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}

		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}

	}

	/**
	 * The dialog opens at 950x700, smaller than the 962 px wide group, so the scroll bars let the
	 * user reach the rest of the form.
	 */
	protected Point getInitialSize() {
		return new Point(950, 700);
	}
	
	/**
	 * Centering runs after the base class sets the initial bounds, so the size from getInitialSize
	 * is kept.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// 设置界面居中显示
		PublicUtil.setCenter(this.getShell());
	}

}
