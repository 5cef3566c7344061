/*
 * Shows a legal representative's registration record as a bordered, mostly read-only form for
 * audit, and can save the auditor's opinion through ShenHeInstaurationDataManage. createDialogArea
 * puts a white Group on a 17-column GridLayout inside a ScrolledComposite. It draws the table
 * borders with separator labels and adds a scaled photo canvas, three combos and one row per
 * resume entry. It then calls setTextData to copy the record's non-null fields into the boxes, and
 * sizes the group by the resume count. The OK button exists only when historyFlag is "new" and
 * OkButtonFlag is true; buttonPressed then confirms, runs checkInput2, writes the audit fields and
 * a submit date onto the caller's record and saves it.
 */
package cs.sydj.operation.shenhe.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shouli.instauration.ShouLiInstaurationDataManage;

import java.util.ArrayList;
import java.util.List;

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
import org.eclipse.ui.PlatformUI;

import server.sydj.operation.shouli.instauration.InstaurationFddbrInfo;

public class ShenHeFddbrDialog extends Dialog {
	/**
	 * Record being shown and, on OK, edited. The instance created here is replaced by the
	 * constructor's argument, so the caller's object is the one whose audit fields and submit date
	 * change.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Elements are read as InstaurationFddbrInfo, one resume row each. A null list and an empty
	 * list both lead to a single blank row in createDialogArea.
	 */
	private ArrayList fddbrResumelist = new ArrayList();// 法定代表人简历
	/**
	 * File path handed to ImageData. The photo canvas is painted only when this is non-null and
	 * non-empty and the file loads.
	 */
	private String photoUrl = null;
	/**
	 * Saves the record in buttonPressed; its result string decides whether the success or the
	 * failure message is shown.
	 */
	private ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
	/**
	 * Used only when the photo fails to load, to pass the record's REAL_ID to
	 * upadteFddbrInfoPhoto.
	 */
	private ShouLiInstaurationDataManage dataManage2 = new ShouLiInstaurationDataManage();
	/**
	 * Compared with "new" in createButtonsForButtonBar. A null value cannot throw there because
	 * equals is called on the literal.
	 */
	private String historyFlag = "";
	/**
	 * Second condition for showing OK; false leaves only the close button, whatever historyFlag
	 * holds.
	 */
	private boolean OkButtonFlag;

	/**
	 * 参数：法定代表人信息； 法定代表人简历信息（列表）； 法定代表人照片；
	 */
	public ShenHeFddbrDialog(Shell parentShell, InstaurationFddbrInfo fddbrinfo,
			ArrayList fddbrResumelist, String photoUrl, String historyFlag,
			boolean OkButtonFlag) {
		// The parent shell becomes the owner of this dialog's shell when the shell is created.
		super(parentShell);
		// setShellStyle replaces the style inherited from Dialog rather than adding to it, so the
		// shell is built from exactly these flags: maximizable, and blocking input to the rest of
		// the application while open.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		// References are stored, not copied. buttonPressed later calls setters on this same
		// record, so the caller sees the audit fields written here even after the dialog closes.
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
	}

	/**
	 * Set in createDialogArea; the calendar listener reads its shell and location to place the
	 * calendar popup on screen.
	 */
	private Composite container = null;
	/**
	 * The Text fields are filled by setTextData, and three of them (text_18, text_25 and text_27)
	 * are read back by checkInput2 and buttonPressed. Each must exist before setTextData runs,
	 * which is why createDialogArea calls it only after the whole form is built.
	 */
	private Text text;
	private Text text_2;
	private Text text_3;
	private Text text_5;
	private Text text_4;
	private Text text_6;
	private Text text_7;
	private Text text_8;
	private Text text_9;
	private Text text_14;
	private Text text_15;
	private Text text_16;
	private Text text_17;
	private Text text_18;
	private Text text_25;
	private Text text_27;
	private Text text_19;
	private Text text_26;
	private Text text_28;
	private Text text_20;
	private Text text_21;
	private Text text_22;
	private Text text_23;
	private Text text_24;
	/**
	 * Read-only combos for technical title, political status and education. Each combo's selected
	 * index is chosen once, by matching the record's string against its item list.
	 */
	private Combo combo;
	private Combo combo_2;
	private Combo combo_3;
	private Text text_1tel;

	@Override
	protected Control createDialogArea(Composite parent) {
		// The superclass builds the dialog area composite; FillLayout lets its single
		// ScrolledComposite child take the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		/*
		 * 滚动条面板
		 */
		ScrolledComposite sc = new ScrolledComposite(container, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);
		// Arrow clicks on either scrollbar move the view by 15 pixels.
		sc.getVerticalBar().setIncrement(15);// 垂直滚动条
		sc.getHorizontalBar().setIncrement(15);// 水平滚动条
		// With horizontal expansion on and minWidth left at zero, the ScrolledComposite stretches
		// the group's width to the viewport. Vertical expansion stays off, so the height given by
		// group.setSize near the end decides how far the view can scroll.
		sc.setExpandHorizontal(true);

		// Holds the whole form. The ScrolledComposite moves it as one piece when scrolling, so it
		// starts at the origin and gets its size only after all rows exist.
		final Group group = new Group(sc, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);

		// Zero spacing lets neighbouring separator labels touch, so the vertical and horizontal
		// separators join into table borders. Every grid row must add up to 17 columns, counting
		// cells still held by earlier vertical spans; one missing or extra cell shifts every later
		// widget into the wrong column.
		GridLayout gl_composite = new GridLayout();
		gl_composite.verticalSpacing = 0;
		gl_composite.horizontalSpacing = 0;
		gl_composite.numColumns = 17;
		group.setLayout(gl_composite);

		// Title cell spans all 17 columns in a row 45 pixels high.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		// A horizontal separator spanning all 17 columns draws a full-width table line; the same
		// pattern appears between the full-width rows further down.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// Left border of the note row: a one-column vertical separator whose 30-pixel height hint
		// sets the row height.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		// The note spans columns 1 to 9 and is left-aligned in that cell.
		Label label_180 = new Label(group, SWT.NONE);
		label_180
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 9, 1));
		label_180.setText("（注：带*的项目必须填）");

		// Six empty labels take columns 10 to 15: left border 1, note 9, fillers 6 and the right
		// border created next make 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		// Full-width rule closing the header and opening the personal-details table.
		Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_122.setLayoutData(gd_label_122);

		// Name row, columns from 0: border 0, name label 1 to 3, separator 4, name box 5,
		// separator 6, former-name label 7, separator 8, former-name box 9, fillers 10 and 11,
		// separator 12, photo canvas 13 to 15 and border 16. Each separator gets heightHint 30
		// through getLayoutData, which keeps the row 30 pixels tall.
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_124.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_124.getLayoutData()).heightHint = 30;
		Label label_120 = new Label(group, SWT.NONE);
		label_120
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_120.setText("姓 名（*）");

		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_125.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_125.getLayoutData()).heightHint = 30;
		// Read-only; setTextData fills it from FR_NAME.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);

		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_126.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_126.getLayoutData()).heightHint = 30;
		Label label_121 = new Label(group, SWT.NONE);
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_121
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setText("曾用名");

		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_127.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_127.getLayoutData()).heightHint = 30;
		// Read-only; filled from USED_NAME, and left empty when the record has none.
		text_2 = new Text(group, SWT.BORDER);
		text_2
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_87 = new Label(group, SWT.SEPARATOR);
		label_87.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_87.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_87.getLayoutData()).heightHint = 30;
		// The photo canvas spans 3 columns and 11 rows, from the name row down to the unit row, so
		// each of those rows leaves columns 13 to 15 to it. widthHint asks for 200 pixels across
		// those columns.
		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 11);
		gd_canvas.widthHint = 200;

		canvas.setLayoutData(gd_canvas);

		// Only a non-empty path is tried. ImageData reads the file at once, so a missing or
		// unreadable file throws before any listener is added. The catch then passes the record's
		// REAL_ID to dataManage2.upadteFddbrInfoPhoto, and the canvas stays blank white.
		if (photoUrl != null && photoUrl.length() > 0) {
			try {
				// Created at the file's own pixel size; scaling happens only at paint time, so
				// resizing the canvas needs no new Image.
				final Image image = new Image(Display.getCurrent(),
						new ImageData(photoUrl));
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(final PaintEvent event) {
						if (image == null) {
							return;
						}
						// Scales the photo into the canvas while keeping its aspect ratio. A
						// landscape or square photo takes the full canvas width and a matching
						// height; a portrait one takes the full canvas height and a matching
						// width. For a 200 by 330 canvas, a 400 by 300 photo gives h = round(300 *
						// 200 / 400) = 150 and is drawn 200 by 150. A 150 by 400 photo gives w =
						// round(150 * 330 / 400) = round(123.75) = 124 and is drawn 124 by 330.
						int imageWidth = image.getBounds().width;
						int imageHeight = image.getBounds().height;
						int w = canvas.getBounds().width;
						int h = canvas.getBounds().height;
						if (imageWidth >= imageHeight) {
							// Multiplying by 1.0 turns the product into a double before the
							// division, so Math.round sees the fraction instead of an integer
							// quotient cut toward zero.
							h = (int) Math.round((imageHeight * w * 1.0)
									/ imageWidth);
						} else {
							w = (int) Math.round((imageWidth * h * 1.0)
									/ imageHeight);
						}
						// Draws the whole source image into the w by h rectangle at the top-left
						// corner; the rest of the canvas keeps its white background.
						event.gc.drawImage(image, 0, 0, image.getBounds().width,
								image.getBounds().height, 0, 0, w, h);
					}
				});
				// The photo goes with the canvas, since the shell may be disposed without close().
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent e) {
						image.dispose();
					}
				});
			} catch (Exception x) {
				// 更新信息库中照片信息为空
				dataManage2.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());

			}
		}
		// Right border of the name row at column 16, closing its 17 columns.
		Label label_129 = new Label(group, SWT.SEPARATOR);
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		label_129.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_129.getLayoutData()).heightHint = 30;

		// Rule row below the name row. Each vertical separator here spans 2 rows, this rule row
		// and the content row under it, so the content row needs cells only for its gaps.
		// Horizontal pieces fill the gaps between the separators at columns 0, 4, 6, 8, 12 and 16,
		// while the canvas still holds 13 to 15.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_114.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_114.getLayoutData()).heightHint = 30;
		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_123.setLayoutData(gd_label_123);

		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_115.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_115.getLayoutData()).heightHint = 30;
		Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_116.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_116.getLayoutData()).heightHint = 30;
		Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_117.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_117.getLayoutData()).heightHint = 30;
		Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Three columns wide, so the line covers the former-name box and both filler cells,
		// columns 9 to 11.
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_100.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_100.getLayoutData()).heightHint = 30;
		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_119.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_119.getLayoutData()).heightHint = 30;
		// Sex row. Columns 0, 4, 6, 8, 12 and 16 are held by the separators above and 13 to 15 by
		// the canvas, so it needs 3 + 1 + 1 + 1 + 2 = 8 cells: the label, the radio composite, the
		// birth label, the birth box and two fillers.
		Label label_112 = new Label(group, SWT.NONE);
		label_112
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_112.setText("性别");

		// The two radio buttons sit in a nested 2-column composite so that together they fill the
		// single cell at column 5.
		Composite composite_sex = new Composite(group, SWT.NONE);
		composite_sex.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_composite_sex = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		composite_sex.setLayoutData(gd_composite_sex);

		GridLayout gl_composite_sex = new GridLayout();
		gl_composite_sex.numColumns = 2;
		composite_sex.setLayout(gl_composite_sex);

		Button button = new Button(composite_sex, SWT.RADIO);
		// GridData(46, SWT.DEFAULT) asks for a male button 46 pixels wide, leaving the rest of the
		// composite to the female button.
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");

		Button button_1 = new Button(composite_sex, SWT.RADIO);
		button_1
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
		// Only the string "0" selects the first button. Any other value, null included, selects
		// the second, so a record with no sex set shows the second option.
		if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else {
			button_1.setSelection(true);
		}

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_113
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		// Read-only; filled from BIRTHDAY in setTextData.
		text_3 = new Text(group, SWT.BORDER);
		text_3
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Rule row under the sex row, built with the same 2-row separators; with the next content
		// row and the canvas it again fills 17 columns.
		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_105.getLayoutData()).heightHint = 30;
		Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_106.getLayoutData()).heightHint = 30;
		Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_107 = new Label(group, SWT.SEPARATOR);
		label_107.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_107.getLayoutData()).heightHint = 30;
		Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_141
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_108.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_108.getLayoutData()).heightHint = 30;
		Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));
		label_139
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_109.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_109.getLayoutData()).heightHint = 30;
		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_110.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_110.getLayoutData()).heightHint = 30;
		// ID row: label at columns 1 to 3, ID box at 5, ethnic-group label at 7, its box at 9 and
		// fillers at 10 and 11; every other column is held by a span.
		Label label_103 = new Label(group, SWT.NONE);
		label_103
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_103.setText("身份证号（*）");

		// Filled from ID_NUMBER in setTextData; the box named text_4, next in this row, holds
		// RACE.
		text_5 = new Text(group, SWT.BORDER);
		text_5
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_104
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		// Read-only; filled from RACE.
		text_4 = new Text(group, SWT.BORDER);
		text_4
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_96 = new Label(group, SWT.SEPARATOR);
		label_96.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_96.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_96.getLayoutData()).heightHint = 30;
		Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
		label_102.setLayoutData(gd_label_102);

		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_97.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_97.getLayoutData()).heightHint = 30;
		Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_135
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_98.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_98.getLayoutData()).heightHint = 30;
		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_142
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_99.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_99.getLayoutData()).heightHint = 30;
		Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_143
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_118.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_118.getLayoutData()).heightHint = 30;
		Label label_101 = new Label(group, SWT.SEPARATOR);
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_101.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_101.getLayoutData()).heightHint = 30;
		// Current-duty row, built like the ID row, with the technical-title combo at column 9.
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_94.setText("现任职务（*）");

		// Read-only; filled from CURR_DUTY.
		text_6 = new Text(group, SWT.BORDER);
		text_6
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称");

		// The item order fixes the indices used by select below: placeholder 0, then 1 to 4.
		// setData keys each item's text to its value. Passing null for the placeholder stores
		// nothing under that key, so a lookup by the placeholder text yields null.
		combo = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		combo.setData("======请选择======", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");
		// Exact, case-sensitive match of TECHNICAL_POST against the item texts; null or any other
		// value falls back to the placeholder. For example, a value equal to 中级职称, the third item,
		// selects index 2.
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
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_86.getLayoutData()).heightHint = 30;
		Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1);
		label_93.setLayoutData(gd_label_93);

		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2));
		label_89.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_89.getLayoutData()).heightHint = 30;
		Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_136
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_90.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_90.getLayoutData()).heightHint = 30;
		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_144
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_91.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_91.getLayoutData()).heightHint = 30;
		Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1));

		Label label_128 = new Label(group, SWT.SEPARATOR);
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_128.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_128.getLayoutData()).heightHint = 30;
		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_92.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_92.getLayoutData()).heightHint = 30;
		// Political-status row: combo_2 at column 5 and the education combo_3 at column 9. Both
		// are left-aligned with preferred widths of 59 and 65 pixels.
		Label label_85 = new Label(group, SWT.NONE);
		label_85
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_85.setText("政治面貌");

		combo_2 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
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
		// Same matching rule as the title combo: an exact match selects indices 1 to 4, and
		// anything else, null included, selects the placeholder at 0.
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
		label_88.setText("文化程度");

		combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		gd_combo_3.widthHint = 65;
		combo_3.setLayoutData(gd_combo_3);
		// Twelve items: the placeholder at 0 and eleven education levels at 1 to 11. The select
		// chain below must keep the same order.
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

		// Each equals check compares EDUCATION_LEVEL with one item text and selects that item's
		// index; for instance 本科, the sixth level, selects 6. Unmatched or null values select 0.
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

		// Rule row above the unit row. Its pieces take 1 + 3 + 1 + 1 + 2 + 4 + 1 + 1 = 14 columns,
		// and the canvas's last three columns make 17.
		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);

		Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				3, 1);
		label_84.setLayoutData(gd_label_84);

		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				1, 2);
		gd_label_82.heightHint = 30;
		label_82.setLayoutData(gd_label_82);

		Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_137
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Two and four columns wide, so the line runs unbroken over columns 6 to 11, where the
		// unit box below spans one wide cell instead of the separate cells of earlier rows.
		Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				2, 1));
		label_146
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				4, 1));
		label_147
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_130 = new Label(group, SWT.SEPARATOR);
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));
		label_130.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_130.getLayoutData()).heightHint = 30;
		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);
		// Unit row, the last of the canvas's 11 rows: only the label at columns 1 to 3 and a
		// 7-column box at 5 to 11 are added.
		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_80.setText("所在单位（*）");

		// Filled from WORK_ENTERPRISE. Spanning 7 columns takes it up to the separator at column
		// 12, with the canvas to its right.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7,
				1);
		text_7.setLayoutData(gd_text_7);

		// Below the canvas every row is full width again, so this rule spans all 17 columns.
		Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_79.setLayoutData(gd_label_79);

		// Home-address row: border, 3-column label, separator, 7-column box, four fillers in
		// columns 12 to 15 where the photo was, and a right border: 1 + 3 + 1 + 7 + 4 + 1 = 17.
		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);

		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_75.setText("家庭住址（*）");

		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);

		// Read-only; filled from HOME_ADDR.
		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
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
		GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);

		Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_74.setLayoutData(gd_label_74);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);

		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_71.setText("户籍所在地");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		// Filled from REGISTERED_DISTRICT; the row is laid out the same as the home-address row.
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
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
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_70.setLayoutData(gd_label_70);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);

		// Resume heading across columns 1 to 15, in red on a pale blue-grey background between the
		// two one-column borders.
		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				15, 1));
		label_67
				.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// 添加行简历
		int resumeSum = 0;// 简历的长度
		// resumeSum drives two things: how many rows the resume table's dividers span, and the
		// group height at the end. A null or empty list counts as 0.
		if (fddbrResumelist == null || fddbrResumelist.size() == 0) {
			resumeSum = 0;
		} else {
			resumeSum = fddbrResumelist.size();// 表格长度
		}
		// With entries, the nested table gets a header row, a rule row and one row per entry.
		// Without them, the else branch builds the same header and a single blank row.
		if (resumeSum > 0) {// 有简历信息

			Label label_62 = new Label(group, SWT.SEPARATOR);
			label_62.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_62.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			((GridData) label_62.getLayoutData()).heightHint = 30;
			// A nested 7-column grid spanning columns 1 to 15 of the outer row holds the whole
			// resume table. Its own rows can grow without disturbing the outer grid, which sees
			// one tall cell.
			Composite composite_jiianli = new Composite(group, SWT.NONE);
			composite_jiianli.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite_jiianli.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					false, false, 15, 1));
			GridLayout gl_composite_jiianli = new GridLayout();
			gl_composite_jiianli.verticalSpacing = 0;
			gl_composite_jiianli.marginHeight = 0;
			gl_composite_jiianli.marginWidth = 0;
			gl_composite_jiianli.horizontalSpacing = 0;
			gl_composite_jiianli.numColumns = 7;
			composite_jiianli.setLayout(gl_composite_jiianli);

			Label label_10 = new Label(composite_jiianli, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1));
			label_10.setText("何时至何时");

			Label label_14 = new Label(composite_jiianli, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// Spanning 2 + resumeSum rows (header, rule and every entry row), this divider keeps
			// column 3 of the nested grid for the whole table; with 3 entries it spans 5 rows. A
			// wrong span would push entry cells into the divider's column.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 2 + resumeSum);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);

			Label label_15 = new Label(composite_jiianli, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_15.setText("在何单位");

			Label label_17 = new Label(composite_jiianli, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// Second divider, at column 5, with the same 2 + resumeSum span as the first.
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 2 + resumeSum);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			Label label_21 = new Label(composite_jiianli, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_21.setText("任（兼）何职");

			// Rule row of the nested table: 3 + 1 + 1 cells plus the two held divider columns make
			// 7.
			Label label_22 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 3, 1);
			label_22.setLayoutData(gd_label_22);

			Label label_23 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_23.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Label label_24 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_24.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// Entry i uses slots 4i to 4i + 3 of branchText for the begin date, end date, unit and
			// duty; for i = 2 those are slots 8 to 11. In branchLabel only slot 4i is filled, with
			// the dash label.
			Text branchText[] = new Text[fddbrResumelist.size() * 4]; // 创建Text数组
			GridData branchData[] = new GridData[fddbrResumelist.size() * 4]; // 创建GridData数组
			Label branchLabel[] = new Label[fddbrResumelist.size() * 4];// 创建Label数组

			// Each entry fills one 7-column row of composite_jiianli: begin, dash, end, then unit
			// and duty, with the divider columns already held by the row-spanning separators.
			// Elements must be InstaurationFddbrInfo or the cast throws. Text.setText rejects null,
			// so a missing value among the four fields is shown as empty text.
			for (int i = 0; i < fddbrResumelist.size(); i++) {
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);

				branchText[i * 4] = new Text(composite_jiianli, SWT.BORDER); // 实例化Text对象
				branchData[i * 4] = new GridData(SWT.FILL, SWT.CENTER, false,
						false); // 实例化GridData对象
				branchText[i * 4].setLayoutData(branchData[i * 4]); // 指定布局方式
				branchText[i * 4].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());

				branchLabel[i * 4] = new Label(composite_jiianli, SWT.NONE);
				branchLabel[i * 4].setBackground(Display.getCurrent()
						.getSystemColor(SWT.COLOR_WHITE));
				branchLabel[i * 4].setLayoutData(new GridData(SWT.CENTER,
						SWT.CENTER, false, false));
				branchLabel[i * 4].setText("-----");

				branchText[i * 4 + 1] = new Text(composite_jiianli, SWT.BORDER); // 实例化Text对象
				branchData[i * 4 + 1] = new GridData(SWT.FILL, SWT.CENTER,
						false, false); // 实例化GridData对象
				branchText[i * 4 + 1].setLayoutData(branchData[i * 4 + 1]); // 指定布局方式
				branchText[i * 4 + 1].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());

				branchText[i * 4 + 2] = new Text(composite_jiianli, SWT.BORDER); // 实例化Text对象
				// Unlike the two date boxes, the unit and duty boxes take the nested grid's extra
				// horizontal space.
				branchData[i * 4 + 2] = new GridData(SWT.FILL, SWT.CENTER, true,
						false); // 实例化GridData对象
				branchText[i * 4 + 2].setLayoutData(branchData[i * 4 + 2]); // 指定布局方式
				branchText[i * 4 + 2].setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());

				branchText[i * 4 + 3] = new Text(composite_jiianli, SWT.BORDER); // 实例化Text对象
				branchData[i * 4 + 3] = new GridData(SWT.FILL, SWT.CENTER, true,
						false); // 实例化GridData对象
				branchText[i * 4 + 3].setLayoutData(branchData[i * 4 + 3]); // 指定布局方式
				branchText[i * 4 + 3].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
			}
			// Right border of the resume row: 1 + 15 + 1 = 17 columns.
			Label label_65 = new Label(group, SWT.SEPARATOR);
			label_65.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_65.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			((GridData) label_65.getLayoutData()).heightHint = 30;
		} else {// 无简历信息 添加一行空白

			// Same header as the filled table. The dividers span 3 rows, which is 2 + resumeSum
			// with one blank row counted.
			Label label_62 = new Label(group, SWT.SEPARATOR);
			label_62.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_62.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			((GridData) label_62.getLayoutData()).heightHint = 30;
			Composite composite_jiianli = new Composite(group, SWT.NONE);
			composite_jiianli.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite_jiianli.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					false, false, 15, 1));
			GridLayout gl_composite_jiianli = new GridLayout();
			gl_composite_jiianli.verticalSpacing = 0;
			gl_composite_jiianli.marginHeight = 0;
			gl_composite_jiianli.marginWidth = 0;
			gl_composite_jiianli.horizontalSpacing = 0;
			gl_composite_jiianli.numColumns = 7;
			composite_jiianli.setLayout(gl_composite_jiianli);

			Label label_10 = new Label(composite_jiianli, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1));
			label_10.setText("何时至何时");

			Label label_14 = new Label(composite_jiianli, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 3);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);

			Label label_15 = new Label(composite_jiianli, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_15.setText("在何单位");

			Label label_17 = new Label(composite_jiianli, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 3);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			Label label_21 = new Label(composite_jiianli, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_21.setText("任（兼）何职");

			Label label_22 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 3, 1);
			label_22.setLayoutData(gd_label_22);

			Label label_23 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_23.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			Label label_24 = new Label(composite_jiianli, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			label_24.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// Four empty boxes and a dash label make the single blank entry row, laid out the same
			// way as a filled row.
			Text text_20111 = new Text(composite_jiianli, SWT.BORDER);
			GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			text_20111.setLayoutData(gd_text_20111);

			Label label_13 = new Label(composite_jiianli, SWT.NONE);
			label_13.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_13.setText("-----");

			Text text_29111 = new Text(composite_jiianli, SWT.BORDER);
			GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER, false,
					false);
			text_29111.setLayoutData(gd_text_29111);

			Text text_31111 = new Text(composite_jiianli, SWT.BORDER);
			GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER, true,
					false);
			text_31111.setLayoutData(gd_text_31111);

			Text text_32111 = new Text(composite_jiianli, SWT.BORDER);
			GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER, true,
					false);
			text_32111.setLayoutData(gd_text_32111);

			Label label_65 = new Label(group, SWT.SEPARATOR);
			label_65.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_65.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			((GridData) label_65.getLayoutData()).heightHint = 30;

		}
		// Full-width rule closing the resume section.
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_179.setLayoutData(gd_label_179);

		// Sponsor personnel opinion row. The border, 3-column label, separator, 11-column box and
		// border all span 2 rows, so they fill both rows completely and the next widget starts on
		// the third row.
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_59.setLayoutData(gd_label_59);

		Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		// A width hint of 60 with SWT.WRAP makes the label break across lines inside its 3-column
		// cell.
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Read-only multi-line box with a vertical scrollbar, filled from JBDW_RSB_OPINION.
		// heightHint 100 gives the two-row cell its height.
		text_14 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_49.setLayoutData(gd_label_49);

		// Registration authority heading, 1 column wide and 8 rows tall, from the acceptor's
		// opinion row down to the approver's signature row. A 22-pixel width with SWT.WRAP wraps
		// the text into a narrow vertical column.
		Label label_32 = new Label(group, SWT.WRAP | SWT.RIGHT);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_32.heightHint = 157;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Acceptor label, 2 rows tall in column 3, also wrapped narrow by its width of 23.
		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 57;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_48.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Acceptor opinion row. Columns 0, 2, 3, 4 and 16 are taken by 2-row cells and column 1 by
		// the heading, which leaves 5 to 15 for this 11-column box.
		text_15 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_15.setEditable(false);
		text_15
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Signature row: the 11 free columns 5 to 15 hold the signature composite (3), three
		// fillers, the date label, a filler, the date box, a filler and the calendar button, so 3
		// + 3 + 1 + 1 + 1 + 1 + 1 = 11.
		Composite composite_shouliren = new Composite(group, SWT.NONE);
		composite_shouliren.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_shouliren.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 3, 1));
		GridLayout gl_composite_shouliren = new GridLayout();
		gl_composite_shouliren.numColumns = 2;
		composite_shouliren.setLayout(gl_composite_shouliren);

		Label label_10shouliren = new Label(composite_shouliren, SWT.NONE);
		label_10shouliren.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10shouliren.setText("签名：");

		// Acceptor signature, read-only, filled from ACCEPTOR.
		text_16 = new Text(composite_shouliren, SWT.BORDER);
		text_16
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45
				.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");
		new Label(group, SWT.NONE);

		// Acceptor date from ACCEPTOR_DATE, with a preferred width of 86 pixels.
		text_17 = new Text(group, SWT.BORDER);
		text_17
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);
		new Label(group, SWT.NONE);

		final Button button_3 = new Button(group, SWT.NONE);
		// Disabled, so the acceptor date can only be shown here, not picked.
		button_3.setEnabled(false);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		// Rule row under the acceptor block. The separators at columns 0 and 2 span 4 rows, down
		// through the auditor block, and column 4's spans 3 rows. label_52 is the only one-row
		// piece, at column 3 under the acceptor label.
		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		// Auditor label at column 3, 2 rows tall, beside the opinion box and its signature row.
		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 58;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// The audit opinion box is the only multi-line box here not made read-only. checkInput2
		// requires it to be non-blank, and buttonPressed copies its text to AUDITOR_OPINION.
		text_18 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_18
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		Composite composite_shenhe = new Composite(group, SWT.NONE);
		composite_shenhe.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_shenhe.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		GridLayout gl_composite_shenhe = new GridLayout();
		gl_composite_shenhe.numColumns = 3;
		composite_shenhe.setLayout(gl_composite_shenhe);

		// Fills the audit opinion with a fixed standard approval sentence, replacing whatever the
		// box held.
		final Button button_aotu_reply = new Button(composite_shenhe, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {

			public void widgetSelected(SelectionEvent e) {
				text_18.setText("符合事业单位法定代表人条件，建议核准。");
			}
		});
		button_aotu_reply.setText("标准回复");

		Label label_13 = new Label(composite_shenhe, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_13.setText("签名（*）：");

		// Read-only and filled from AUDITOR. Since checkInput2 requires it to be non-blank, OK
		// passes validation only when the record already carries an auditor name.
		text_25 = new Text(composite_shenhe, SWT.BORDER);
		text_25
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_25.setLayoutData(gd_text_25);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38
				.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");
		new Label(group, SWT.NONE);

		// Audit date box, read-only for typing and filled from AUDITOR_DATE. The calendar button's
		// listener is handed this box, and buttonPressed copies its text back.
		text_27 = new Text(group, SWT.BORDER);
		text_27
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);
		new Label(group, SWT.NONE);

		// The only enabled calendar button. Its listener, attached at the end of createDialogArea,
		// opens CalendarDialog on text_27.
		final Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		// Rule row under the auditor block. label_51 fills column 3, which is free again now that
		// the auditor label's 2 rows have ended.
		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3));

		// Approver block: the separators at columns 0 and 2 start again, 2 rows each, beside the
		// approver label at column 3. Column 1 is still held by the heading's last two rows.
		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		label_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 59;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// Read-only approval opinion, filled from APPROVE_OPINION.
		text_19 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_19.setEditable(false);
		text_19
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_fzxr = new Composite(group, SWT.NONE);
		composite_fzxr.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_fzxr.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		GridLayout gl_composite_fzxr = new GridLayout();
		gl_composite_fzxr.numColumns = 2;
		composite_fzxr.setLayout(gl_composite_fzxr);

		Label label_14 = new Label(composite_fzxr, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setText("签名：");

		// Approver signature, read-only, filled from APPROVER.
		text_26 = new Text(composite_fzxr, SWT.BORDER);
		text_26
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31
				.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		new Label(group, SWT.NONE);

		// Approval date from APPROVE_DATE, with a preferred width of 83 pixels.
		text_28 = new Text(group, SWT.BORDER);
		text_28
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);
		new Label(group, SWT.NONE);

		// Disabled like the acceptor calendar, so the approval date is shown but not picked.
		final Button button_0 = new Button(group, SWT.NONE);
		button_0.setEnabled(false);
		GridData gd_button_0 = new GridData(35, 20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		// Closing rule of the authority block: 2 + 2 + 13 = 17 columns, starting at column 0 now
		// that every span has ended.
		Label label_57 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_57.widthHint = 60;
		label_57.setLayoutData(gd_label_57);

		Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_56.widthHint = 50;
		label_56.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1);
		label_28.setLayoutData(gd_label_28);

		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		// Issuer row: border, 3-column label, separator, name box, separator, date label,
		// separator, date box, six fillers and border, so 1 + 3 + 1 + 1 + 1 + 1 + 1 + 1 + 6 + 1 =
		// 17.
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_6.setText("发证人");

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		text_20 = new Text(group, SWT.BORDER);
		text_20
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);

		Label label_13_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		GridData gd_label_13_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_4.heightHint = 30;
		label_13_4.setLayoutData(gd_label_13_4);
		label_13_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_4.setText("Label");

		text_22 = new Text(group, SWT.BORDER);
		text_22
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		label_20
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		// Recipient row, with the same 17-column layout as the issuer row.
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_2.setText("领证人");

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		((GridData) label_7.getLayoutData()).heightHint = 30;

		text_21 = new Text(group, SWT.BORDER);
		text_21
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);

		Label label_13_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_2 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		GridData gd_label_13_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_13_3.heightHint = 30;
		label_13_3.setLayoutData(gd_label_13_3);
		label_13_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_13_3.setText("Label");

		text_23 = new Text(group, SWT.BORDER);
		text_23
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		((GridData) label_19.getLayoutData()).heightHint = 30;
		Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5611 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_5611.setLayoutData(gd_label_5611);

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Notes row, 1 + 3 + 1 + 11 + 1 = 17, with a read-only multi-line box 95 pixels high
		// filled from NOTES.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_24 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP);
		text_24
				.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_4.setLayoutData(gd_label_4);

		// Phone row, 1 + 3 + 1 + 11 + 1 = 17. The phone box is left-aligned at a preferred 147
		// pixels inside its 11-column cell and is filled from FDDBR_TEL.
		Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		
		label_5_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_5_1tel.setText("Label");

		Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 3, 1));
		label_15tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15tel.setText("法定代表人联系电话");

		Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_7_1tel.setText("Label");

		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);

		Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_19_1tel.setText("Label");

		Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1);
		label_15555tel.setLayoutData(gd_label_15555tel);
		
		// 业务数据传值
		setTextData();
		// setTextData, called just before this, needs every Text field to exist. The group height
		// grows by 28 pixels per resume entry from a base of 1170: three entries give 1170 + 3 *
		// 28 = 1254, and an empty list, which shows one blank row, gives 1170.
		group.setSize(962, 1170 + 28 * resumeSum);
		// From here on the ScrolledComposite positions the group when scrolling, so
		// group.getLocation reflects the scroll offset that the calendar listener adds in.
		sc.setContent(group);

		// These two footer rows are added after the group's height was fixed, so they have to fit
		// inside that height rather than enlarge it.
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("          ");
		// A 17-column spacer with a height hint of 94 pixels leaves a gap above the footer line.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有"); 

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// Places the calendar near the audit date box in screen coordinates by adding the
				// shell position, the container's x and the group offset to text_27's position
				// inside the group. After scrolling, the group's negative y lifts the popup by the
				// same amount. Example: shell at (100, 50), container x 10, group at (0, -200) and
				// text_27 at (600, 900), 21 high, give x = 10 + 0 + 100 + 3 + 600 = 713 and y = 50
				// - 200 + 900 + 21 + 30 = 801.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_27, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x 
								+ 3
								+ text_27.getLocation().x, container.getShell()
								.getLocation().y
								+ group.getLocation().y
								+ text_27.getBounds().y
								+ text_27.getBounds().height + 30));
				cal.open();
			}
		});
		// Returns the area composite, as JFace expects. The shell's size comes from
		// getInitialSize, not from the form's computed size.
		return container;
	}

	// 业务数据传值
	protected void setTextData() {
		// Each field is copied only when non-null, because Text.setText throws on null; a null
		// field leaves its box at the empty text it was created with. No copy depends on another,
		// so the order is free.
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
		// Opinion, signature and date fields of the three review stages. Of these,
		// AUDITOR_OPINION, AUDITOR and AUDITOR_DATE feed the boxes that buttonPressed compares and
		// writes back.
		if (fddbrinfo.getJBDW_RSB_OPINION() != null) {
			text_14.setText(fddbrinfo.getJBDW_RSB_OPINION());
		}
		if (fddbrinfo.getACCEPTOR_OPINION() != null) {
			text_15.setText(fddbrinfo.getACCEPTOR_OPINION());
		}
		if (fddbrinfo.getACCEPTOR() != null) {
			text_16.setText(fddbrinfo.getACCEPTOR());
		}
		if (fddbrinfo.getACCEPTOR_DATE() != null) {
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		}
		// Whatever is set here becomes text_18's starting text, so an existing audit opinion is
		// shown for editing rather than retyped.
		if (fddbrinfo.getAUDITOR_OPINION() != null) {
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		}
		if (fddbrinfo.getAUDITOR() != null) {
			text_25.setText(fddbrinfo.getAUDITOR());
		}
		if (fddbrinfo.getAUDITOR_DATE() != null) {
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		}
		if (fddbrinfo.getAPPROVE_OPINION() != null) {
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		}
		if (fddbrinfo.getAPPROVER() != null) {
			text_26.setText(fddbrinfo.getAPPROVER());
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

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Calling equals on the literal keeps a null historyFlag from throwing. OK needs both
		// conditions and is made the default button.
		if ("new".equals(historyFlag) && OkButtonFlag) {
			createButton(parent, IDialogConstants.OK_ID, "确  定", true);
		}
		// The close button is always created with CANCEL_ID, which buttonPressed passes straight
		// to the superclass.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}

	/**
	 * 输入框校验
	 */
	protected boolean checkInput2() {
		// The opinion is checked before the signer, so with both blank only the opinion warning
		// shows and focus moves to the opinion box. trim makes a box holding only spaces count as
		// blank.
		if (text_18.getText().trim().length() == 0) {
			// A null parent and an empty title are passed to SydjMessageDialog. The dialog stays
			// open because buttonPressed returns when this method gives false.
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_18.setFocus();
			return false;
		}
		if (text_25.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_25.setFocus();
			return false;
		}
		// Reached only when both required audit fields are non-blank.
		return true;
	}

	/**
	 * Only OK does any work here. Declining the confirmation or a failed checkInput2 returns
	 * early and keeps the dialog open. After a save attempt, even a failed one, super.buttonPressed
	 * closes the dialog with the OK return code.
	 */
	protected void buttonPressed(int buttonId) {

		// Any other id, including the close button's CANCEL_ID, goes straight to
		// super.buttonPressed.
		if (buttonId == IDialogConstants.OK_ID) {
			// 确认是否执行
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell(),
					"确定", "确定要继续所做的修改吗？");
			// The question uses the active workbench window's shell as its parent. Answering no
			// returns without closing, and all typed input stays.
			if (!submit) {
				return;
			}
			if (submit) {
				// 进行输入框校验
				/* 审核意见--输入框校验 */
				if (!checkInput2()) {
					// The warning has been shown and focus moved; returning here keeps the dialog
					// open with its input intact.
					return;
				}
				
				List lstFddbrinfoResume = new ArrayList();

				// Each setter runs only when the box differs from the stored value. A null stored
				// value never equals the text, so it is always replaced; for example, a null
				// AUDITOR_DATE with an empty date box becomes an empty string. Text is stored
				// untrimmed.
				if (!text_25.getText().equals(fddbrinfo.getAUDITOR())) {
					fddbrinfo.setAUDITOR(text_25.getText());
				}
				if (!text_18.getText().equals(fddbrinfo.getAUDITOR_OPINION())) {
					fddbrinfo.setAUDITOR_OPINION(text_18.getText());
				}
				if (!text_27.getText().equals(fddbrinfo.getAUDITOR_DATE())) {
					fddbrinfo.setAUDITOR_DATE(text_27.getText());
				}
				// 提交日期
				fddbrinfo.setSUBMIT_DATE(PublicUtil.getNowDate());

				// SUBMIT_DATE has just been set to PublicUtil.getNowDate() on every OK, even when
				// no audit field changed. Only the exact string "true" counts as success; any
				// other result, null included, shows the failure message.
				String result = dataManage.saveFddbrInsInfo(fddbrinfo);
				if ("true".equals(result)) {
					cs.sydj.common.SydjMessageDialog.openInformation(null,
							"提示", "数据处理成功！");
				} else {
					cs.sydj.common.SydjMessageDialog.openInformation(null,
							"提示", "数据处理失败！");
				}
			}
		}
		// For CANCEL_ID the superclass runs cancelPressed, which closes the dialog with the CANCEL
		// return code.
		super.buttonPressed(buttonId);
	}

	@Override
	protected Point getInitialSize() {
		// Fixed at 950 by 700 pixels whatever the form holds; the taller form scrolls inside it.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		// PublicUtil.setCenter runs after the superclass has applied the initial size and
		// location, so it works on the final size and nothing afterwards overrides what it sets.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
