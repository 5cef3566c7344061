/*
 * Shows a legal representative's registration record, titled 事业单位法定代表人登记申请表, as a bordered review
 * form in a modal JFace dialog whose fields are mostly set non-editable. The caller passes the
 * record, a list of résumé entries and a photo file path to the constructor. When the dialog
 * opens, createDialogArea builds a 17-column grid of captions, separator lines and widgets inside
 * a scroll area, draws the photo on a canvas, adds one row per résumé entry, and finally calls
 * setTextData to copy the record's non-null strings into the text fields. Radio buttons and combos
 * are preselected from the same record while the form is built. The button bar holds a single
 * close button, and the shell opens at 950 × 700, centered.
 */
package cs.sydj.operation.fuhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.PaintEvent;
import org.eclipse.swt.events.PaintListener;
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

import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

/**
 * 法定代表人变更复核窗口类
 *
 */
public class FuHeBianGengFddbrDialog extends Dialog {

	/**
	 * Each Text below is filled by setTextData. text takes FR_NAME, text_2 USED_NAME, text_3
	 * BIRTHDAY, text_5 ID_NUMBER, text_4 RACE, text_6 CURR_DUTY, text_7 WORK_ENTERPRISE, text_8
	 * HOME_ADDR and text_9 REGISTERED_DISTRICT. text_14 takes JBDW_RSB_OPINION. text_15, text_16
	 * and text_17 take the acceptor's opinion, name and date; text_18, text_25 and text_27 the
	 * auditor's; text_19, text_26 and text_28 the approver's. text_24 takes NOTES and text_1tel
	 * takes FDDBR_TEL.
	 */
	private Text text_1tel;
	private Text text_28;
	private Text text_27;
	private Text text_26;
	private Text text_25;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_19;
	private Text text_18;
	private Text text_17;
	private Text text_16;
	private Text text_15;
	private Text text_14;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	/**
	 * The three read-only combos show technical title, political status and education level. Each
	 * selection is set once from fddbrinfo while the form is built, and index 0, the placeholder
	 * item, is the fallback.
	 */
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
	 * Record shown by the form. The initializer is replaced by the constructor argument, which
	 * must not be null, because createDialogArea and setTextData call its getters directly.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();// 保存当前页面所需数据
	/**
	 * Raw list whose elements are cast to InstaurationFddbrInfo when the résumé rows are built. A
	 * null or empty list produces a single blank row instead.
	 */
	private ArrayList fddbrResumelist = new ArrayList<InstaurationFddbrInfo>();// 简历一览list
	/**
	 * File path handed to SWT's ImageData(String) to load the photo. A null or empty path skips
	 * loading and leaves the canvas blank.
	 */
	private String photoUrl = null;// 照片url
	/**
	 * Set by createDialogArea to the composite it returns. Its FillLayout lets the scroll area
	 * take the whole dialog area.
	 */
	private Composite container = null;// 主面板
	/**
	 * Used only when the photo fails to load, to pass the record's REAL_ID to
	 * upadteFddbrInfoPhoto.
	 */
	private ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();// 用于操作数据的manage

	/**
	 * Stores the three arguments by reference for later use. No widgets are built here, because
	 * JFace creates the dialog area only when the dialog is opened, and that is when the arguments
	 * are read.
	 */
	public FuHeBianGengFddbrDialog(Shell parentShell,
			InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl) {
		super(parentShell);
		// Replaces Dialog's default shell style. APPLICATION_MODAL blocks the application's other
		// windows while this dialog is open, and SWT.MAX adds a maximize control to the title bar.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
	}

	/**
	 * Builds the whole form as one Group inside a ScrolledComposite. The group uses a 17-column
	 * GridLayout with zero spacing, and the table look comes from SWT.SEPARATOR labels: vertical
	 * ones with heightHint 30 set row heights and draw cell borders, and horizontal ones spanning
	 * columns draw row dividers. Empty Labels stand in for unused cells, so adding or removing any
	 * cell shifts every later widget into other columns. After all widgets exist, setTextData
	 * fills them and the group is given an explicit size.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Reuses Dialog's own area composite as container. Its layout is replaced with FillLayout
		// so the single ScrolledComposite child takes all of the available space.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Bordered scroll area with both scroll bars. The group created next becomes its content
		// further down.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Each click on a scroll arrow moves the content 15 pixels, horizontally or vertically.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// With horizontal expansion on and no minimum width set, ScrolledComposite stretches the
		// content to the visible width on each layout. Only the height given to the group later
		// decides the vertical scroll range.
		scrolledComposite.setExpandHorizontal(true);

		// The group is positioned by the ScrolledComposite rather than by a parent layout.
		// setLocation(0, 0) and the explicit setSize near the end of this method fix its origin
		// and height.
		Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// In the top block the columns are used as follows: 1 left border, 2–4 a caption, 5 a
		// border, 6 a value, 7 a border, 8 a second caption, 9 a border, 10 a second value, 11–12
		// spare, 13 a border, 14–16 the photo and 17 the right border.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		// Title row spanning all 17 columns; heightHint 45 gives it extra height above the table.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		// Full-width horizontal separators such as this one draw the top and bottom edges of table
		// rows.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// Vertical separators with heightHint 30 act as cell borders and also force the height of
		// the row they sit in.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 9, 1));
		label_180.setText("（注：带*的项目必须填）");

		// The six empty labels pad the note row: border 1 + note 9 + six blanks + border 1 = 17
		// columns, so the next widget starts a new row.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_172 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_172.setLayoutData(gd_label_172);

		// Name row: border, caption over columns 2–4, border, name value, border, former-name
		// caption, border, former-name value, two blanks, border, then the photo canvas and the
		// closing border.
		Label label_181_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_1.heightHint = 30;
		label_181_1.setLayoutData(gd_label_181_1);
		label_181_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_171_2 = new Label(group, SWT.NONE);
		label_171_2.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_171_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_171_2.setText("姓 名（*）");

		Label label_181_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_2 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_2.heightHint = 30;
		label_181_2.setLayoutData(gd_label_181_2);
		label_181_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Value fields are shown but not editable. The explicit white background keeps them
		// matching the rest of the form.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);

		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text.setLayoutData(gd_text);

		Label label_181_111 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_111 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_111.heightHint = 30;
		label_181_111.setLayoutData(gd_label_181_111);
		label_181_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_21 = new Label(group, SWT.NONE);
		label_181_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_181_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_181_21.setText("曾用名");

		Label label_181_211 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_211 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_211.heightHint = 30;
		label_181_211.setLayoutData(gd_label_181_211);
		label_181_211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_2.setEditable(false);

		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_2.setLayoutData(gd_text_2);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_181_31 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_31 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_31.heightHint = 30;
		label_181_31.setLayoutData(gd_label_181_31);
		label_181_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// The photo canvas spans columns 14–16 and 11 rows: the name row, the four field rows
		// below it, the five divider rows between them and the work-unit row. widthHint 200 fixes
		// its width, and the rows it covers leave those three columns out.
		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);

		// 加载照片至canvas
		if (photoUrl != null && photoUrl.length() > 0) {
			// Loading happens once, while the form is built. ImageData(String) reads the file and
			// throws SWTException if the file is missing or is not a readable image. In that case
			// neither listener is registered, the canvas stays empty, and the catch passes
			// fddbrinfo's REAL_ID to manage.upadteFddbrInfoPhoto. On success, the Image is freed
			// in the canvas dispose listener, because SWT images hold native resources that
			// garbage collection does not release.
			try {
				final Image image = new Image(Display.getCurrent(),
						new ImageData(photoUrl));
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						image.dispose();
					}
				});
				// Recomputes the size on every paint, so the scaled photo follows the canvas's
				// current bounds when the dialog is resized or maximized.
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent e) {
						if (image != null) {
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							// Fits the image by its wider dimension and keeps the aspect ratio. A
							// 400×300 photo on a 200-pixel-wide canvas keeps w = 200 and gets h =
							// round(300 × 200 / 400) = 150. A 300×400 photo on a 260-pixel-high
							// canvas keeps h = 260 and gets w = round(300 × 260 / 400) = 195.
							// Square images take the first branch, and multiplying by 1.0 makes
							// the division floating-point before rounding.
							if (imageWidth >= imageHeight) {
								h = (int) Math.round(imageHeight * w * 1.0
										/ imageWidth);
							} else {
								w = (int) Math.round(imageWidth * h * 1.0
										/ imageHeight);
							}

							// Draws the whole source image into the rectangle (0, 0, w, h),
							// anchored at the canvas's top-left corner.
							e.gc.drawImage(image, 0, 0,
									image.getBounds().width,
									image.getBounds().height, 0, 0, w, h);
						}
					}
				});
			} catch (Exception e2) {
				// 加载照片失败时更新该法定代表人的照片信息
				manage.upadteFddbrInfoPhoto(this.fddbrinfo.getREAL_ID());
			}
		}

		Label label_181_11 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_11 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_181_11.heightHint = 30;
		label_181_11.setLayoutData(gd_label_181_11);
		label_181_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Divider rows follow a pattern. Vertical separators spanning two rows sit in border
		// columns 1, 5, 7, 9, 13 and 17, covering the divider row and the field row after it.
		// Horizontal separators fill the caption and value columns. Columns 14–16 are still held
		// by the photo, so they get no cells here.
		Label label_181_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_6 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_6.heightHint = 30;
		label_181_6.setLayoutData(gd_label_181_6);
		label_181_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_1 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_172_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_172_1.setLayoutData(gd_label_172_1);

		Label label_181_7 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_7 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_7.heightHint = 30;
		label_181_7.setLayoutData(gd_label_181_7);
		label_181_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_6 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_8 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_8 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_8.heightHint = 30;
		label_181_8.setLayoutData(gd_label_181_8);
		label_181_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_7 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_172_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_9 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_9.heightHint = 30;
		label_181_9.setLayoutData(gd_label_181_9);
		label_181_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_181_28 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_28 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_28.heightHint = 30;
		label_181_28.setLayoutData(gd_label_181_28);
		label_181_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_29 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_29 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_181_29.heightHint = 30;
		label_181_29.setLayoutData(gd_label_181_29);
		label_181_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_170.setText("性别");

		// Sex is shown as two radio buttons in a nested two-column composite placed in the single
		// value column 6.
		Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);

		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		Button button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");

		Button button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		button_1.setText("女");

		// Only the string "0" selects 男. Any other value, including null, selects 女, so exactly
		// one radio button is checked.
		if ("0".equals(this.fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else {
			button_1.setSelection(true);
		}

		Label label_169 = new Label(group, SWT.NONE);
		label_169.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_169.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_169.setText("出生年月（*）");

		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);

		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_3.setLayoutData(gd_text_3);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_172_3 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_3 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_3.heightHint = 30;
		label_172_3.setLayoutData(gd_label_172_3);
		label_172_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_172_11 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_172_11.setLayoutData(gd_label_172_11);
		label_172_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_2 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_2.heightHint = 30;
		label_172_2.setLayoutData(gd_label_172_2);
		label_172_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_20 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_20.heightHint = 30;
		label_181_20.setLayoutData(gd_label_181_20);
		label_181_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_010 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_010 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_010.heightHint = 30;
		label_181_010.setLayoutData(gd_label_181_010);
		label_181_010.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_12 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_12.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_181_30 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_30 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_30.heightHint = 30;
		label_181_30.setLayoutData(gd_label_181_30);
		label_181_30.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_32 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_32 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_32.heightHint = 30;
		label_181_32.setLayoutData(gd_label_181_32);
		label_181_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_168 = new Label(group, SWT.NONE);
		label_168.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_168.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_168.setText("身份证号（*）");

		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);

		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_5.setLayoutData(gd_text_5);
		// Caps what can be typed into this field at 18 characters.
		text_5.setTextLimit(18);

		Label label_167 = new Label(group, SWT.NONE);
		label_167.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_167.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_167.setText("民 族（*）");

		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);

		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_4.setLayoutData(gd_text_4);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_172_9 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_9 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_9.heightHint = 30;
		label_172_9.setLayoutData(gd_label_172_9);
		label_172_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172_10 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_172_10.setLayoutData(gd_label_172_10);

		Label label_172_13 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_13 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_13.heightHint = 30;
		label_172_13.setLayoutData(gd_label_172_13);
		label_172_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_15 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_41 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_41 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_41.heightHint = 30;
		label_181_41.setLayoutData(gd_label_181_41);
		label_181_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_011 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_011 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_011.heightHint = 30;
		label_181_011.setLayoutData(gd_label_181_011);
		label_181_011.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_181_40 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_40 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_40.heightHint = 30;
		label_181_40.setLayoutData(gd_label_181_40);
		label_181_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_410 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_410 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_410.heightHint = 30;
		label_181_410.setLayoutData(gd_label_181_410);
		label_181_410.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_166 = new Label(group, SWT.NONE);
		label_166.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_166.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_166.setText("现任职务（*）");

		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);

		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_6.setLayoutData(gd_text_6);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_165.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_165.setText("技术职称");

		// Read-only combos accept only their listed items. The order of the add calls must match
		// the indices used by the select calls below.
		combo = new Combo(group, SWT.READ_ONLY);

		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);

		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		// setData(key, value) pairs each item text with a value: the placeholder with null, and
		// every other item with its own text.
		combo.setData("======请选择======", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");

		// Selects the item whose text equals TECHNICAL_POST exactly; for example, 中级职称 selects
		// index 2. Null, an empty string or any unlisted value falls back to index 0, the
		// placeholder.
		if ("初级职称".equals(this.fddbrinfo.getTECHNICAL_POST())) {
			combo.select(1);
		} else if ("中级职称".equals(this.fddbrinfo.getTECHNICAL_POST())) {
			combo.select(2);
		} else if ("高级职称".equals(this.fddbrinfo.getTECHNICAL_POST())) {
			combo.select(3);
		} else if ("其他".equals(this.fddbrinfo.getTECHNICAL_POST())) {
			combo.select(4);
		} else {
			combo.select(0);
		}

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_172_31 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_31 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_31.heightHint = 30;
		label_172_31.setLayoutData(gd_label_172_31);
		label_172_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172_42 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_172_42.setLayoutData(gd_label_172_42);

		Label label_172_35 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_35 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_172_35.heightHint = 30;
		label_172_35.setLayoutData(gd_label_172_35);
		label_172_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_411 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_411 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_411.heightHint = 30;
		label_181_411.setLayoutData(gd_label_181_411);
		label_181_411.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_181_012 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_012 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_012.heightHint = 30;
		label_181_012.setLayoutData(gd_label_181_012);
		label_181_012.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_181_51 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_51 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_51.heightHint = 30;
		label_181_51.setLayoutData(gd_label_181_51);
		label_181_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_5 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_5 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_181_5.heightHint = 30;
		label_181_5.setLayoutData(gd_label_181_5);
		label_181_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_164 = new Label(group, SWT.NONE);
		label_164.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_164.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_164.setText("政治面貌");

		combo_2 = new Combo(group, SWT.READ_ONLY);

		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		// The width hint keeps the combo narrow. With SWT.LEFT alignment, the combo does not
		// stretch to fill its grid cell.
		gd_combo_2.widthHint = 59;
		combo_2.setLayoutData(gd_combo_2);
		combo_2.add("======请选择======");
		combo_2.add("中共党员");
		combo_2.add("民主党派");
		combo_2.add("无党派");
		combo_2.add("群众");
		combo_2.setData("======请选择======", null);
		combo_2.setData("中共党员", "中共党员");
		combo_2.setData("民主党派", "民主党派");
		combo_2.setData("无党派", "无党派");
		combo_2.setData("群众", "群众");

		// Same exact-match rule as the title combo: 群众 selects index 4, and null or unlisted text
		// selects the placeholder.
		if ("中共党员".equals(this.fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(1);
		} else if ("民主党派".equals(this.fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(2);
		} else if ("无党派".equals(this.fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(3);
		} else if ("群众".equals(this.fddbrinfo.getPOLITICAL_STATUS())) {
			combo_2.select(4);
		} else {
			combo_2.select(0);
		}

		Label label_163 = new Label(group, SWT.NONE);
		label_163.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_163.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_163.setText("文化程度");

		combo_3 = new Combo(group, SWT.READ_ONLY);

		GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_combo_3.widthHint = 65;
		combo_3.setLayoutData(gd_combo_3);
		combo_3.add("======请选择======");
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
		combo_3.setData("======请选择======", null);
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

		// Same exact-match rule over eleven education levels: 本科 selects index 6, and anything
		// unlisted or null selects the placeholder at 0. Adding an item means updating both the
		// add order above and this chain.
		if ("博士后".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(1);
		} else if ("博士".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(2);
		} else if ("硕士".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(3);
		} else if ("研究生".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(4);
		} else if ("双学位".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(5);
		} else if ("本科".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(6);
		} else if ("大专".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(7);
		} else if ("中专".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(8);
		} else if ("高中".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(9);
		} else if ("初中".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(10);
		} else if ("小学".equals(this.fddbrinfo.getEDUCATION_LEVEL())) {
			combo_3.select(11);
		} else {
			combo_3.select(0);
		}

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		Label label_172_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172_20 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_172_20.setLayoutData(gd_label_172_20);

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		Label label_172_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_21.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		// The work-unit row's divider is different. Its value spans columns 6–12, so horizontal
		// pieces spanning 2 and 4 columns replace the border cells at columns 7 and 9.
		Label label_172_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_46.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_46.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1));

		Label label_172_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_172_33.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_172_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 4, 1));

		Label label_172_66 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_66 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_172_66.heightHint = 30;
		label_172_66.setLayoutData(gd_label_172_66);
		label_172_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_172_23 = new Label(group, SWT.SEPARATOR);
		label_172_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_172_23.heightHint = 30;
		label_172_23.setLayoutData(gd_label_172_23);

		Label label_160 = new Label(group, SWT.NONE);
		label_160.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_160.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_160.setText("所在单位（*）");

		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		// The work-unit value spans seven columns (6–12), merging both value areas of the rows
		// above.
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);

		text_7.setLayoutData(gd_text_7);

		Label label_181_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_181_100.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// Full-width divider under the work-unit row. The photo's 11-row span ends here, so the
		// rows below use all 17 columns.
		GridData gd_label_181_100 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_181_100.setLayoutData(gd_label_181_100);

		Label label_275 = new Label(group, SWT.SEPARATOR);
		label_275.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_275 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_275.heightHint = 30;
		label_275.setLayoutData(gd_label_275);

		Label label_171_4 = new Label(group, SWT.NONE);
		label_171_4.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_171_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_171_4.setText("家庭住址（*）");

		Label label_277 = new Label(group, SWT.SEPARATOR);
		label_277.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_277 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_277.heightHint = 30;
		label_277.setLayoutData(gd_label_277);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);

		text_8.setLayoutData(gd_text_8);

		// Columns 13–16 are blank in the address row because the photo no longer occupies them.
		// The closing border sits in column 17.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_172_55 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_55 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_172_55.heightHint = 30;
		label_172_55.setLayoutData(gd_label_172_55);
		label_172_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_280 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_181_280.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181_280 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_181_280.setLayoutData(gd_label_181_280);

		Label label_181_69 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_181_69 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_181_69.heightHint = 30;
		label_181_69.setLayoutData(gd_label_181_69);
		label_181_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_171_11 = new Label(group, SWT.NONE);
		label_171_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_171_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_171_11.setText("户籍所在地");

		Label label_279 = new Label(group, SWT.SEPARATOR);
		label_279.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_279 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_279.heightHint = 30;
		label_279.setLayoutData(gd_label_279);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);

		text_9.setLayoutData(gd_text_9);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_172_57 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_172_57 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_172_57.heightHint = 30;
		label_172_57.setLayoutData(gd_label_172_57);
		label_172_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_181_281 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_181_281.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181_281 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_181_281.setLayoutData(gd_label_181_281);

		Label label_149 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);
		label_149.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Section header spanning columns 2–16 between two border cells, drawn in red on a light
		// background.
		Label label_148 = new Label(group, SWT.CENTER);
		label_148.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_148.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				15, 1));
		label_148.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_148.setText("本人简历");

		Label epice_140 = new Label(group, SWT.SEPARATOR);
		epice_140.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_140.heightHint = 30;
		epice_140.setLayoutData(gd_label_140);

		Label epice_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		epice_141.setLayoutData(gd_label_141);
		epice_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// resumeSum is 0 for a null or empty list and the list size otherwise. It sets how many
		// rows the résumé borders span and how much height the group receives at the end.
		int resumeSum = 0;
		if (fddbrResumelist == null || fddbrResumelist.size() == 0) {
			resumeSum = 0;
		} else {
			resumeSum = fddbrResumelist.size();
		}

		if (resumeSum > 0) {
			Label label_147 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_147 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_147.heightHint = 30;
			label_147.setLayoutData(gd_label_147);
			label_147.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// The résumé table is nested in a seven-column composite with no margins or spacing.
			// Columns 1–3 hold the start date, a dash and the end date, column 5 the work unit and
			// column 7 the duty; columns 4 and 6 are vertical borders.
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 15, 1));

			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);

			Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1));
			label_10.setText("何时至何时");

			Label label_141 = new Label(composite, SWT.SEPARATOR);
			label_141.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// The two inner vertical borders span the header row, the divider row and one row per
			// entry; with 3 entries they span 2 + 3 = 5 rows. Because columns 4 and 6 are already
			// taken, each entry row below needs only five cells.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 2 + resumeSum);
			gd_label_14.heightHint = 30;
			label_141.setLayoutData(gd_label_14);

			Label label_143 = new Label(composite, SWT.NONE);
			label_143.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_143.setText("在何单位");

			Label label_145 = new Label(composite, SWT.SEPARATOR);
			label_145.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 2 + resumeSum);
			gd_label_17.heightHint = 30;
			label_145.setLayoutData(gd_label_17);

			Label label_149_1 = new Label(composite, SWT.NONE);
			label_149_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_149_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
					false, false));
			label_149_1.setText("任（兼）何职");

			// Divider under the headers: a 3-column line under the dates, then single lines in
			// columns 5 and 7, since columns 4 and 6 are held by the spanning borders.
			Label label_1421 = new Label(composite,
					SWT.SEPARATOR | SWT.HORIZONTAL);
			label_1421.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_142 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 3, 1);
			label_1421.setLayoutData(gd_label_142);

			Label label_1441 = new Label(composite, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_1441.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_1441.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Label label_1461 = new Label(composite, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_1461.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_1461.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// Entry i uses slots i × 4 to i × 4 + 3 for start date, end date, work unit and duty;
			// entry 2 uses indices 8–11. Only slot i × 4 of branchLabel is filled, with the dash
			// label.
			Text[] branchText = new Text[fddbrResumelist.size() * 4];
			GridData[] branchData = new GridData[fddbrResumelist.size() * 4];
			Label[] branchLabel = new Label[fddbrResumelist.size() * 4];
			for (int i = 0; i < fddbrResumelist.size(); i++) {
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();// 简历一览列表中的一条简历记录
				// Each element is cast to InstaurationFddbrInfo; an element of another type throws
				// ClassCastException here.
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);

				branchText[i * 4] = new Text(composite, SWT.BORDER);
				branchData[i * 4] = new GridData(SWT.FILL, SWT.CENTER, false,
						false);
				branchText[i * 4].setLayoutData(branchData[i * 4]);
				// Null values become empty strings, because Text.setText throws
				// IllegalArgumentException for null.
				branchText[i * 4].setText(binfo.getBEGIN_DATE() == null ? ""
						: binfo.getBEGIN_DATE());

				branchLabel[i * 4] = new Label(composite, SWT.NONE);
				branchLabel[i * 4].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				branchLabel[i * 4].setLayoutData(new GridData(SWT.CENTER,
						SWT.CENTER, false, false));
				// Dash between the start and end dates, in column 2 of the entry row.
				branchLabel[i * 4].setText("-----");

				branchText[i * 4 + 1] = new Text(composite, SWT.BORDER);
				branchData[i * 4 + 1] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchText[i * 4 + 1].setLayoutData(branchData[i * 4 + 1]);
				branchText[i * 4 + 1].setText(binfo.getEND_DATE() == null ? ""
						: binfo.getEND_DATE());

				branchText[i * 4 + 2] = new Text(composite, SWT.BORDER);
				// The work-unit and duty cells grab the extra width; the two date cells keep their
				// natural size.
				branchData[i * 4 + 2] = new GridData(SWT.FILL, SWT.CENTER,
						true, false);
				branchText[i * 4 + 2].setLayoutData(branchData[i * 4 + 2]);
				branchText[i * 4 + 2].setText(binfo
						.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo
						.getWORK_ENTERPRISE_RESUME());

				branchText[i * 4 + 3] = new Text(composite, SWT.BORDER);
				branchData[i * 4 + 3] = new GridData(SWT.FILL, SWT.CENTER,
						true, false);
				branchText[i * 4 + 3].setLayoutData(branchData[i * 4 + 3]);
				branchText[i * 4 + 3].setText(binfo.getDUTY() == null ? ""
						: binfo.getDUTY());
			}

			// Closing border in column 17 of the outer grid, after the opening border in column 1
			// and the 15-column résumé composite.
			Label label_1411 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_1411 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_1411.heightHint = 30;
			label_1411.setLayoutData(gd_label_1411);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

		} else {
			// With no entries, the same header structure is built, but the borders span 3 rows
			// (header, divider and one blank row), and that row holds four empty text cells.
			Label label_147 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_147 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_147.heightHint = 30;
			label_147.setLayoutData(gd_label_147);
			label_147.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 15, 1));

			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);

			Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1));
			label_10.setText("何时至何时");

			Label label_141 = new Label(composite, SWT.SEPARATOR);
			label_141.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 3);
			gd_label_14.heightHint = 30;
			label_141.setLayoutData(gd_label_14);

			Label label_143 = new Label(composite, SWT.NONE);
			label_143.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_143.setText("在何单位");

			Label label_145 = new Label(composite, SWT.SEPARATOR);
			label_145.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 3);
			gd_label_17.heightHint = 30;
			label_145.setLayoutData(gd_label_17);

			Label label_149_1 = new Label(composite, SWT.NONE);
			label_149_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_149_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
					false, false));
			label_149_1.setText("任（兼）何职");

			Label label_1421 = new Label(composite,
					SWT.SEPARATOR | SWT.HORIZONTAL);
			label_1421.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_142 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 3, 1);
			label_1421.setLayoutData(gd_label_142);

			Label label_1441 = new Label(composite, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_1441.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_1441.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Label label_1461 = new Label(composite, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_1461.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_1461.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// The blank entry row is laid out like a generated entry, so the table keeps the same
			// shape when there is no data.
			Text text_20111 = new Text(composite, SWT.BORDER);
			GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);

			text_20111.setLayoutData(gd_text_20111);

			Label label_13 = new Label(composite, SWT.NONE);
			label_13.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_13.setText("-----");

			Text text_29111 = new Text(composite, SWT.BORDER);
			GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);

			text_29111.setLayoutData(gd_text_29111);

			Text text_31111 = new Text(composite, SWT.BORDER);
			GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER, true,
					false);

			text_31111.setLayoutData(gd_text_31111);

			Text text_32111 = new Text(composite, SWT.BORDER);
			GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER, true,
					false);

			text_32111.setLayoutData(gd_text_32111);

			Label label_1411 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_1411 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_1411.heightHint = 30;
			label_1411.setLayoutData(gd_label_1411);
			label_1411.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		}

		// Full-width divider closing the résumé section.
		Label epice_1011 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		epice_1011.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1011 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		epice_1011.setLayoutData(gd_label_1011);

		Label label_1421 = new Label(group, SWT.SEPARATOR);

		label_1421.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1421 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_1421.setLayoutData(gd_label_1421);
		// Sponsor unit personnel opinion: a wrapping caption 60 pixels wide, spanning columns 2–4
		// and two rows, beside a two-row, 11-column text area 100 pixels high.
		Label label_142 = new Label(group, SWT.CENTER | SWT.WRAP);

		label_142.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		gd_label_142.widthHint = 60;
		label_142.setLayoutData(gd_label_142);
		label_142.setText("举办单位人事部门意见");

		Label label_14211 = new Label(group, SWT.SEPARATOR);

		label_14211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_14211 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_14211.setLayoutData(gd_label_14211);

		text_14 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_14.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;

		text_14.setLayoutData(gd_text_14);

		Label label_1421111 = new Label(group, SWT.SEPARATOR);

		label_1421111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1421111 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_1421111.setLayoutData(gd_label_1421111);

		Label label_181_0 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_181_0.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181_0 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_181_0.setLayoutData(gd_label_181_0);

		Label label_1431 = new Label(group, SWT.SEPARATOR);
		label_1431.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1431 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_1431.setLayoutData(gd_label_1431);

		// A 22-pixel-wide wrapping label spanning 8 rows makes the registration authority's
		// caption stack vertically beside the acceptor, auditor and approver blocks.
		Label label_18 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_18.heightHint = 182;
		gd_label_18.widthHint = 22;
		label_18.setLayoutData(gd_label_18);
		label_18.setText("登记管理机关意见");

		Label label_14221 = new Label(group, SWT.SEPARATOR);

		label_14221.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_14221 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_14221.setLayoutData(gd_label_14221);

		// Role captions like this one use a width hint of about 23 pixels with SWT.WRAP so their
		// characters stack vertically within two rows.
		Label label_181_10 = new Label(group, SWT.WRAP);
		label_181_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181_10 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_181_10.widthHint = 23;
		gd_label_181_10.heightHint = 61;
		label_181_10.setLayoutData(gd_label_181_10);
		label_181_10.setText("受理人");

		Label label_144 = new Label(group, SWT.SEPARATOR);

		label_144.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_144.setLayoutData(gd_label_144);

		// Acceptor's opinion: wrapping, vertically scrolling text across 11 columns, 80 pixels
		// high.
		text_15 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_15.setEditable(false);
		text_15.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_1431111 = new Label(group, SWT.SEPARATOR);

		label_1431111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1431111 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_1431111.setLayoutData(gd_label_1431111);

		// Signature block: a nested two-column composite holding the 签名 caption and the signer's
		// name across three columns. The date caption, date field and calendar button follow in
		// the same row, separated by blank cells.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite.setLayout(gridLayout_2);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setText("签名：");

		text_16 = new Text(composite, SWT.BORDER);
		text_16.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_16.setLayoutData(gd_text_16);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_1471 = new Label(group, SWT.NONE);
		label_1471.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1471.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_1471.setText("日期：");

		new Label(group, SWT.NONE);

		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;

		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		// Calendar buttons are created disabled and get no selection listener, so they have no
		// effect in this dialog.
		Button button_3 = new Button(group, SWT.NONE);
		button_3.setEnabled(false);
		GridData gd_button_3 = new GridData(35, 20);

		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_140 = new Label(group, SWT.SEPARATOR);

		label_140.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1401 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 4);
		label_140.setLayoutData(gd_label_1401);

		Label label_1430 = new Label(group, SWT.SEPARATOR);

		label_1430.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1430 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 4);
		label_1430.setLayoutData(gd_label_1430);

		// Short horizontal lines like this one, with width hints of 50–60 pixels, draw partial row
		// edges inside the authority block where full-width lines would cross the spanning
		// caption.
		Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_139.widthHint = 50;
		label_139.setLayoutData(gd_label_139);

		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_104.setLayoutData(gd_label_104);

		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_19.setLayoutData(gd_label_19);

		Label label_137 = new Label(group, SWT.SEPARATOR);
		label_137.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_137.setLayoutData(gd_label_137);

		Label label_131 = new Label(group, SWT.WRAP);
		label_131.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_131 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_131.widthHint = 23;
		gd_label_131.heightHint = 64;
		label_131.setLayoutData(gd_label_131);
		label_131.setText("审核人");

		// Auditor's opinion, shaped like the acceptor's; the auditor's name and date go into
		// text_25 and text_27.
		text_18 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_18.setEditable(false);
		text_18.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));

		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);

		Label label_131_9 = new Label(composite_1, SWT.NONE);
		label_131_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_131_9.setText("签名：");

		text_25 = new Text(composite_1, SWT.BORDER);
		text_25.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_25.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_1480 = new Label(group, SWT.NONE);
		label_1480.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1480.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_1480.setText("日期：");

		new Label(group, SWT.NONE);

		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;

		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);

		Button button_2 = new Button(group, SWT.NONE);
		button_2.setEnabled(false);
		GridData gd_button_2 = new GridData(35, 20);

		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_138.widthHint = 50;
		label_138.setLayoutData(gd_label_138);

		Label label_135 = new Label(group, SWT.SEPARATOR);

		label_135.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_135.setLayoutData(gd_label_135);

		Label label_13_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_13_1 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_13_1.setLayoutData(gd_label_13_1);

		Label label_134 = new Label(group, SWT.SEPARATOR);

		label_134.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3);
		label_134.setLayoutData(gd_label_134);

		Label label_133 = new Label(group, SWT.SEPARATOR);
		label_133.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		Label label_132 = new Label(group, SWT.SEPARATOR);
		label_132.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		label_132.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_17 = new Label(group, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_17.widthHint = 22;
		gd_label_17.heightHint = 64;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("负责人");

		// Approver's opinion, the same shape again; the name and date go into text_26 and text_28.
		text_19 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_19.setEditable(false);
		text_19.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));

		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);

		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setText("签名：");

		text_26 = new Text(composite_2, SWT.BORDER);
		text_26.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_158 = new Label(group, SWT.NONE);

		label_158.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_158.setText("日期：");

		new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;

		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);

		Button button_0 = new Button(group, SWT.NONE);
		button_0.setEnabled(false);
		GridData gd_button_0 = new GridData(35, 20);

		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_22.widthHint = 60;
		label_22.setLayoutData(gd_label_22);

		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1);
		gd_label_24.widthHint = 50;
		label_24.setLayoutData(gd_label_24);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// A 13-column line finishes the bottom edge of the authority block next to the two short
		// lines before it.
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1);
		label_20.setLayoutData(gd_label_20);

		// Issuer row: border, caption over 3 columns, border, value, border, date caption, border,
		// date value, six blanks and a closing border, totalling 1 + 3 + 1 + 1 + 1 + 1 + 1 + 1 + 6
		// + 1 = 17 columns.
		Label label_161_50 = new Label(group, SWT.SEPARATOR);
		label_161_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_161_50 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_50.heightHint = 30;
		label_161_50.setLayoutData(gd_label_161_50);

		Label label_161_0 = new Label(group, SWT.NONE);
		label_161_0.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_161_0.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_161_0.setText("发证人");

		Label label_161_51 = new Label(group, SWT.SEPARATOR);
		label_161_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_161_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_51.heightHint = 30;
		label_161_51.setLayoutData(gd_label_161_51);

		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_20.setLayoutData(gd_text_20);

		Label label_161_511 = new Label(group, SWT.SEPARATOR);
		// Text set on a SWT.SEPARATOR label is not shown; only the line is drawn.
		label_161_511.setText("Label");
		label_161_511.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_511 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_511.heightHint = 30;
		label_161_511.setLayoutData(gd_label_161_511);

		Label label_161_52 = new Label(group, SWT.NONE);
		label_161_52.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_161_52.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_161_52.setText("发证日期");

		Label label_161_512 = new Label(group, SWT.SEPARATOR);
		label_161_512.setText("Label");
		label_161_512.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_512 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_512.heightHint = 30;
		label_161_512.setLayoutData(gd_label_161_512);

		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_22.setLayoutData(gd_text_22);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_binihanhh = new Label(group, SWT.SEPARATOR);

		label_binihanhh.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_binihanhh = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_binihanhh.heightHint = 30;
		label_binihanhh.setLayoutData(gd_label_binihanhh);

		Label label_biniot = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		GridData gd_label_biniot = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_biniot.setLayoutData(gd_label_biniot);
		label_biniot.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Receiver row, built with the same 17-column cell sequence as the issuer row above it.
		Label label_161_5 = new Label(group, SWT.SEPARATOR);
		label_161_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_161_5 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_5.heightHint = 30;
		label_161_5.setLayoutData(gd_label_161_5);

		Label label_161_rp = new Label(group, SWT.NONE);
		label_161_rp.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_161_rp.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_161_rp.setText("领证人");

		Label label_161_519 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_161_519 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_519.heightHint = 30;
		label_161_519.setLayoutData(gd_label_161_519);
		label_161_519.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_21.setLayoutData(gd_text_21);

		Label label_161_521 = new Label(group, SWT.SEPARATOR);
		label_161_521.setText("Label");
		label_161_521.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_521 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_521.heightHint = 30;
		label_161_521.setLayoutData(gd_label_161_521);

		Label label_161_53 = new Label(group, SWT.NONE);
		label_161_53.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_161_53.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_161_53.setText("领证日期");

		Label label_161_513 = new Label(group, SWT.SEPARATOR);
		label_161_513.setText("Label");
		label_161_513.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_513 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_513.heightHint = 30;
		label_161_513.setLayoutData(gd_label_161_513);

		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);

		text_23.setLayoutData(gd_text_23);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_15 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_15.heightHint = 30;
		label_15.setLayoutData(gd_label_15);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_13_1111 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_13_1111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_13_1111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_13_1111.setLayoutData(gd_label_13_1111);

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_9.setLayoutData(gd_label_9);

		Label label_11 = new Label(group, SWT.NONE);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_11.setText("备注");

		Label label_1001 = new Label(group, SWT.SEPARATOR);
		label_1001.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1001 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_1001.setLayoutData(gd_label_1001);

		// Notes: wrapping, scrollable text across 11 columns, 95 pixels high.
		text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_24.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_13_2 = new Label(group, SWT.SEPARATOR);
		label_13_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_13_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label epice_14211 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		epice_14211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_epice_14211 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		epice_14211.setLayoutData(gd_epice_14211);

		Label label_161_512111 = new Label(group, SWT.SEPARATOR);
		label_161_512111.setText("Label");
		label_161_512111.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_512111 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_512111.heightHint = 30;
		label_161_512111.setLayoutData(gd_label_161_512111);

		Label label_161_111 = new Label(group, SWT.NONE);
		label_161_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_161_111.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 3, 1));
		label_161_111.setText("法定代表人联系电话");

		Label label_161_511_1 = new Label(group, SWT.SEPARATOR);
		label_161_511_1.setText("Label");
		label_161_511_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_511_1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_511_1.heightHint = 30;
		label_161_511_1.setLayoutData(gd_label_161_511_1);

		text_1tel = new Text(group, SWT.BORDER);
		// The phone field is left-aligned and 147 pixels wide inside an 11-column cell, so it does
		// not stretch like the other value fields.
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 11, 1);
		gd_text_1tel.widthHint = 147;

		text_1tel.setLayoutData(gd_text_1tel);

		Label label_161_511_2 = new Label(group, SWT.SEPARATOR);
		label_161_511_2.setText("Label");
		label_161_511_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_label_161_511_2 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_161_511_2.heightHint = 30;
		label_161_511_2.setLayoutData(gd_label_161_511_2);

		Label ep2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		ep2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_ep2 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		ep2.setLayoutData(gd_ep2);

		// Filling must come after every text widget has been created; called any earlier, it would
		// dereference fields that are still null.
		setTextData();

		// 最外层面板调整，适应高度
		group.setSize(962, 1150 + 28 * resumeSum);

		// The group has just been sized to 962 × (1150 + 28 × resumeSum) pixels, for example 1234
		// high with three entries, adding about 28 pixels per entry row. Horizontal expansion
		// later replaces the width with the visible width. setContent makes the group the scrolled
		// content.
		scrolledComposite.setContent(group);

		// 版权区域上方空白
		Label label_epice111 = new Label(group, SWT.NONE);
		label_epice111.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		label_epice111.setText("          ");
		GridData gd_labelepice111 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 17, 1);
		gd_labelepice111.heightHint = 94;
		label_epice111.setLayoutData(gd_labelepice111);

		// 版权所有
		Label label_17111 = new Label(group, SWT.NONE);
		label_17111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1));
		label_17111.setText("国家事业单位登记管理局 版权所有");

		// Returns the composite created by Dialog, so JFace places the button bar beneath it.
		return container;
	}

	/*
	 * 填充数据
	 */
	protected void setTextData() {
		// Copies each non-null string from fddbrinfo into its text field. A null value leaves the
		// widget empty, which also keeps setText from receiving null. Combo and radio selections
		// and the résumé rows are set in createDialogArea, not here.
		if (this.fddbrinfo.getFR_NAME() != null) {
			text.setText(this.fddbrinfo.getFR_NAME());
		}
		if (this.fddbrinfo.getUSED_NAME() != null) {
			text_2.setText(this.fddbrinfo.getUSED_NAME());
		}
		if (this.fddbrinfo.getBIRTHDAY() != null) {
			text_3.setText(this.fddbrinfo.getBIRTHDAY());
		}
		if (this.fddbrinfo.getID_NUMBER() != null) {
			text_5.setText(this.fddbrinfo.getID_NUMBER());
		}
		if (this.fddbrinfo.getRACE() != null) {
			text_4.setText(this.fddbrinfo.getRACE());
		}
		if (this.fddbrinfo.getCURR_DUTY() != null) {
			text_6.setText(this.fddbrinfo.getCURR_DUTY());
		}
		if (this.fddbrinfo.getWORK_ENTERPRISE() != null) {
			text_7.setText(this.fddbrinfo.getWORK_ENTERPRISE());
		}
		if (this.fddbrinfo.getHOME_ADDR() != null) {
			text_8.setText(this.fddbrinfo.getHOME_ADDR());
		}
		if (this.fddbrinfo.getREGISTERED_DISTRICT() != null) {
			text_9.setText(this.fddbrinfo.getREGISTERED_DISTRICT());
		}
		if (this.fddbrinfo.getJBDW_RSB_OPINION() != null) {
			text_14.setText(this.fddbrinfo.getJBDW_RSB_OPINION());
		}
		if (this.fddbrinfo.getACCEPTOR_OPINION() != null) {
			text_15.setText(this.fddbrinfo.getACCEPTOR_OPINION());
		}
		if (this.fddbrinfo.getACCEPTOR() != null) {
			text_16.setText(this.fddbrinfo.getACCEPTOR());
		}
		if (this.fddbrinfo.getACCEPTOR_DATE() != null) {
			text_17.setText(this.fddbrinfo.getACCEPTOR_DATE());
		}
		if (this.fddbrinfo.getAUDITOR_OPINION() != null) {
			text_18.setText(this.fddbrinfo.getAUDITOR_OPINION());
		}
		if (this.fddbrinfo.getAUDITOR() != null) {
			text_25.setText(this.fddbrinfo.getAUDITOR());
		}
		if (this.fddbrinfo.getAUDITOR_DATE() != null) {
			text_27.setText(this.fddbrinfo.getAUDITOR_DATE());
		}
		if (this.fddbrinfo.getAPPROVE_OPINION() != null) {
			text_19.setText(this.fddbrinfo.getAPPROVE_OPINION());
		}
		if (this.fddbrinfo.getAPPROVER() != null) {
			text_26.setText(this.fddbrinfo.getAPPROVER());
		}
		if (this.fddbrinfo.getAPPROVE_DATE() != null) {
			text_28.setText(this.fddbrinfo.getAPPROVE_DATE());
		}
		if (this.fddbrinfo.getNOTES() != null) {
			text_24.setText(this.fddbrinfo.getNOTES());
		}

		if (this.fddbrinfo.getFDDBR_TEL() != null) {
			text_1tel.setText(this.fddbrinfo.getFDDBR_TEL());
		}

	}

	/**
	 * 关闭按钮
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		// The only button uses CANCEL_ID, so pressing it ends the dialog with the cancel return
		// code. It is not made the shell's default button.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// Delegates to Dialog, which maps CANCEL_ID to cancelPressed, which closes the dialog.
		super.buttonPressed(buttonId);
	}

	/**
	 * 设置Dialog窗口大小
	 */
	protected Point getInitialSize() {
		// Opening size is 950 × 700; the taller form content is reached by vertical scrolling.
		return new Point(950, 700);
	}

	/**
	 * 使Dialog居中显示
	 */
	@Override
	protected void initializeBounds() {
		// Runs after Dialog has set the initial bounds, so PublicUtil.setCenter receives a shell
		// that already has its final opening size.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
}
