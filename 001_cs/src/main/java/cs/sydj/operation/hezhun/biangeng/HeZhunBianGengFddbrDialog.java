/*
 * Shows one legal-representative registration record as a paper-style form inside a modal JFace
 * dialog, and lets the approver enter the final opinion and save it. The constructor stores the
 * record, its resume list, a photo file path and two flags. createDialogArea builds a 17-column
 * grid of labels, separator lines and mostly read-only fields, loads the photo, adds one row per
 * resume entry and calls setTextData to copy record values into the fields.
 * createButtonsForButtonBar uses historyFlag and OkButtonFlag to decide whether an OK button
 * exists. Pressing OK asks for confirmation, runs checkInput2, writes the approver, opinion and
 * dates back into the same record object and saves it through HeZhunInstaurationDataManage; the
 * dialog closes only when that save returns "true".
 */
package cs.sydj.operation.hezhun.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.hezhun.instauration.HeZhunInstaurationDataManage;
import cs.sydj.operation.shouli.biangeng.ShouLiBianGengDataManage;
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

public class HeZhunBianGengFddbrDialog extends Dialog {
	/**
	 * Phone number field on the last form row. It is filled from FDDBR_TEL and, unlike most fields
	 * here, is never set read-only.
	 */
	private Text text_1tel;
	/**
	 * The numbered Text fields follow creation order on the form, not their numbers. For example,
	 * text_5 holds the ID number and text_4 the ethnicity; setTextData shows which record getter
	 * feeds each one.
	 */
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
	 * Read-only drop-downs: combo holds the technical title, combo_2 the political status and
	 * combo_3 the education level. Each starts on the placeholder item at index 0 unless the
	 * record's value matches an item.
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
	 * The constructor replaces this fresh instance with the caller's object. The form reads from
	 * that object, and buttonPressed calls its setters directly, so the caller sees the approval
	 * values that were written.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Raw list whose elements are cast to InstaurationFddbrInfo when the resume rows are built. A
	 * null or empty list gives a single blank resume row.
	 */
	private ArrayList fddbrResumelist = new ArrayList();
	/**
	 * File path handed to SWT ImageData. When it is null or empty, no image is loaded and the
	 * photo canvas stays blank.
	 */
	private String photoUrl = null;
	/**
	 * Performs the save in buttonPressed through saveFddbrInsInfo, whose String result decides
	 * whether the dialog may close.
	 */
	private HeZhunInstaurationDataManage dataManage = new HeZhunInstaurationDataManage();
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	/**
	 * Used only when the photo file cannot be loaded, to call upadteFddbrInfoPhoto with the
	 * record's REAL_ID.
	 */
	private ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();

	/**
	 * Only the exact value "new" allows an OK button. The comparison is written as
	 * "new".equals(historyFlag), so a null flag just means no OK button.
	 */
	private String historyFlag = "";

	/**
	 * Stores the arguments without copying them. The record and list references are the caller's
	 * own objects, and nothing is built until JFace calls createDialogArea.
	 */
	public HeZhunBianGengFddbrDialog(Shell parentShell,
			InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl, String historyFlag, boolean OkButtonFlag) {
		super(parentShell);
		// setShellStyle replaces the dialog's default style instead of adding to it, so the shell
		// gets exactly application-modal plus a maximize box.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.fddbrinfo = fddbrinfo;
		this.fddbrResumelist = fddbrResumelist;
		this.photoUrl = photoUrl;
		this.historyFlag = historyFlag;
		this.OkButtonFlag = OkButtonFlag;
	}

	/**
	 * Second condition for showing the OK button. It only matters when historyFlag is "new".
	 */
	private boolean OkButtonFlag;

	/**
	 * Kept as a field so the calendar button's listener can still read the dialog shell and this
	 * composite's position after createDialogArea has returned.
	 */
	private Composite container = null;

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// The superclass returns a composite with a GridLayout. Switching it to FillLayout lets
		// its single child, the ScrolledComposite, take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL
				| SWT.V_SCROLL);
		// Each click on a scroll-bar arrow moves the form 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Width expansion is on and no minimum width is set, so the ScrolledComposite sizes the
		// group's width to its visible area. Vertical expansion stays off, so the height set near
		// the end of this method is what the vertical bar scrolls through.
		scrolledComposite.setExpandHorizontal(true);

		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		// The form is drawn as a table whose lines are separator labels, with zero spacing so the
		// lines touch. GridLayout fills cells strictly in creation order. In every row, the spans
		// of new controls plus the cells still held by vertical spans from rows above must add up
		// to 17; otherwise every later control shifts over.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		final Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The title spans all 17 columns, so it fills the first row by itself. Its 45-pixel height
		// hint sets the height of the header band.
		final GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true, false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法定代表人登记申请表");

		final Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// A one-column vertical separator with a 30-pixel height hint. It draws the left border of
		// the row and fixes the row's height; the same pattern recurs at both ends of most rows.
		final Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		final Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 9, 1));
		label_180.setText("（注：带*的项目必须填）");

		// Six empty filler labels complete the note row: 1 separator + 9-column note + 6 fillers +
		// 1 separator = 17 columns.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		final Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_122.setLayoutData(gd_label_122);

		final Label label_124 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_120 = new Label(group, SWT.NONE);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_120.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_120.setText("姓 名（*）");

		final Label label_125 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_125 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);
		label_125.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The name field is read-only, like most fields in this form. The only editable inputs are
		// the approval opinion text_19, the phone field, the resume cells, the drop-downs, the sex
		// radio buttons and the approval-date calendar button.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);

		final GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);

		final Label label_126 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_126 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);
		label_126.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_121 = new Label(group, SWT.NONE);
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setText("曾用名");

		final Label label_127 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_127 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);
		label_127.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_2 = new Text(group, SWT.BORDER);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);

		final GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);

		// Two fillers occupy columns 10 and 11. This puts the separator in column 12 and the photo
		// canvas in columns 13 to 15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_87 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// The canvas is 3 columns wide and 11 rows tall. It runs from the name row down to the
		// work-unit row, so each of those rows creates controls only for columns 0 to 12 and 16;
		// the 200-pixel width hint sets the photo column's width.
		final GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);//正面照片
		// The photo is loaded only when a non-empty path was given; otherwise the canvas gets no
		// paint listener and stays white.
		if (photoUrl != null && photoUrl.length() > 0) {
			try {
				// ImageData reads and decodes the file at photoUrl. If the file is missing or
				// unreadable it throws, and the catch below skips both listeners.
				final Image image = new Image(Display.getCurrent(),
						new ImageData(photoUrl));
				canvas.addPaintListener(new PaintListener() {
					public void paintControl(PaintEvent event) {
						if (image != null) {
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							// Scales the image to fit while keeping its aspect ratio. A landscape
							// or square image takes the canvas width: 640x480 on a 200-wide canvas
							// gives h = round(480*200/640) = 150. A portrait image takes the
							// canvas height: 300x600 on a 330-high canvas gives w =
							// round(300*330/600) = 165.
							if (imageWidth >= imageHeight) {
								h = (int) Math.round(imageHeight * w * 1.0
										/ imageWidth);
							} else {
								w = (int) Math.round(imageWidth * h * 1.0
										/ imageHeight);
							}
							// Draws the whole source image into a w-by-h box at the canvas's
							// top-left corner, so any space left over appears at the right or
							// bottom.
							event.gc.drawImage(image, 0, 0,
									image.getBounds().width,
									image.getBounds().height, 0, 0, w, h);
						}
					}

				});
				// SWT images hold operating-system resources that garbage collection does not
				// release, so the image is disposed together with the canvas that paints it.
				canvas.addDisposeListener(new DisposeListener() {
					public void widgetDisposed(DisposeEvent event) {
						image.dispose();
					}
				});

			} catch (Exception x) {
				// Reached when the photo cannot be loaded. The canvas stays blank, and the
				// record's REAL_ID is passed to upadteFddbrInfoPhoto.
				manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}

		final Label label_129 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// This row draws horizontal rules under each cell of the name row. It also starts vertical
		// separators that span 2 rows, so the following sex row adds controls only for the gaps:
		// columns 1-3, 5, 7, 9 and 10-11, with the canvas still holding 13-15.
		final Label label_114 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_123.setLayoutData(gd_label_123);

		final Label label_115 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_133 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_133.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_133.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_116 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_140 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_140.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_140.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_117 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_138 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_138.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

		final Label label_100 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_100.heightHint = 30;
		label_100.setLayoutData(gd_label_100);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_119 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_119 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);
		label_119.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_112 = new Label(group, SWT.NONE);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_112.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_112.setText("性别");
		// The sex radio buttons sit in their own two-column composite, which fits them into the
		// single grid cell at column 5.
		final Composite composite2 = new Composite(group, SWT.NONE);
		composite2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);

		final GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		// SWT makes radio buttons with the same parent mutually exclusive, so the two choices in
		// composite2 behave as one group.
		final Button button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");

		final Button button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
		// Only the value "0" selects 男. Any other value, including null or an empty string,
		// selects 女, so one of the two is selected in every case.
		if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else {
			button_1.setSelection(true);
		}

		final Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);

		final GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_3.setLayoutData(gd_text_3);

		// Fillers for columns 10 and 11, which sit under the 3-column rule drawn above columns 9
		// to 11.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_105 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);
		label_105.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		final GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_111.setLayoutData(gd_label_111);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_106 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);
		label_106.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_134 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_134.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_107 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_108 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

		final Label label_109 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_110 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_103.setText("身份证号（*）");

		// text_5 shows the ID number; setTextData fills it from ID_NUMBER.
		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);

		final GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);

		final Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		// text_4 shows the ethnicity; setTextData fills it from RACE.
		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);

		final GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_4.setLayoutData(gd_text_4);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_96 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_96 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_96.heightHint = 30;
		label_96.setLayoutData(gd_label_96);
		label_96.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_102 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_102.setLayoutData(gd_label_102);

		final Label label_97 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_135 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_135.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_135.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_98 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_99 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

		final Label label_118 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_101 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_101.heightHint = 30;
		label_101.setLayoutData(gd_label_101);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_94.setText("现任职务（*）");

		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);

		final GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		final Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称");

		// READ_ONLY lets the user pick only from the listed items and blocks typing. The list
		// order has to match the select indexes used below.
		combo = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		combo.setLayoutData(gd_combo);
		combo.add("======请选择======");
		combo.add("初级职称");
		combo.add("中级职称");
		combo.add("高级职称");
		combo.add("其他");
		// Widget.setData with a String key stores a named property on the widget. Here each item
		// text maps to itself and the placeholder text maps to null.
		combo.setData("======请选择======", null);
		combo.setData("初级职称", "初级职称");
		combo.setData("中级职称", "中级职称");
		combo.setData("高级职称", "高级职称");
		combo.setData("其他", "其他");

		// Matches the stored title by exact string. For example, "中级职称" selects index 2, while
		// null or any unlisted value falls back to the placeholder at 0, so a title outside the
		// list is not shown.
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

		final Label label_86 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_86 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_86.heightHint = 30;
		label_86.setLayoutData(gd_label_86);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_93 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_93 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_93.setLayoutData(gd_label_93);

		final Label label_89 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_136.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_90 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_90.heightHint = 30;
		label_90.setLayoutData(gd_label_90);
		label_90.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_144.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_91 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_145 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_145.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));

		final Label label_128 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_128 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_128.heightHint = 30;
		label_128.setLayoutData(gd_label_128);
		label_128.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_92 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_85.setText("政治面貌");

		combo_2 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
		// Fixed width hint for the political-status drop-down. The text of its first item decides
		// how much of it is visible.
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

		final Label label_88 = new Label(group, SWT.NONE);
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度");

		combo_3 = new Combo(group, SWT.READ_ONLY);
		final GridData gd_combo_3 = new GridData(SWT.LEFT, SWT.CENTER, true, false);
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

		// Same exact-match lookup as the other drop-downs. For example, "本科" selects index 6, and
		// an empty or unknown education level shows the placeholder.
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

		// Rule row above the work-unit row. Its cells are 1 + 3 + 1 + 1 + 2 + 4 + 1, plus the
		// canvas's 3 and a final 1, which gives 17. The 2- and 4-column rules sit over columns 6
		// to 11, where the next row's 7-column field runs.
		final Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_81 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_81.heightHint = 30;
		label_81.setLayoutData(gd_label_81);

		final Label label_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_84 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		label_84.setLayoutData(gd_label_84);

		final Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_82 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 2);
		gd_label_82.heightHint = 30;
		label_82.setLayoutData(gd_label_82);

		final Label label_137 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_137.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		final Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		final Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

		final Label label_130 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_130.heightHint = 30;
		label_130.setLayoutData(gd_label_130);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);

		final Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_80.setText("所在单位（*）");

		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		// Spans 7 columns, 5 to 11. In this last row beside the photo, column 4 and columns 12 and
		// 16 are held by separators spanning from above, and the canvas holds 13 to 15.
		final GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_7.setLayoutData(gd_text_7);

		final Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// A full-width rule ends the photo block. From here on, rows again supply all 17 cells
		// themselves.
		final GridData gd_label_79 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_79.setLayoutData(gd_label_79);

		final Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_76 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);

		final Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_75.setText("家庭住址（*）");

		final Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		// The home address spans 7 columns. The four fillers after it take columns 12 to 15, which
		// the photo occupied in earlier rows: 1 + 3 + 1 + 7 + 4 + 1 = 17.
		final GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_8.setLayoutData(gd_text_8);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_132 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_132 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_132.heightHint = 30;
		label_132.setLayoutData(gd_label_132);
		label_132.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_74 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_74.setLayoutData(gd_label_74);

		final Label label_72 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_72 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_72.heightHint = 30;
		label_72.setLayoutData(gd_label_72);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_71.setText("户籍所在地");

		final Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		final GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_9.setLayoutData(gd_text_9);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_73 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_73 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_70 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_70.setLayoutData(gd_label_70);

		final Label label_68 = new Label(group, SWT.SEPARATOR);

		final GridData gd_label_68 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_67 = new Label(group,SWT.CENTER);
		label_67.setForeground(SWTResourceManager.getColor(255,0,0));
		// Section title for the resume, in red on a tinted background, spanning the 15 columns
		// between the two border separators.
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		label_67.setBackground(SWTResourceManager.getColor(235,241,243));
		label_67.setText("本人简历");

		final Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		final Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);

		final GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Number of resume rows to draw. A null or empty list gives 0, and that value also drives
		// the separator spans and the group height set later.
		int resumeSum = 0;

		if (fddbrResumelist != null && fddbrResumelist.size() != 0)
			resumeSum = fddbrResumelist.size();
		else
			resumeSum = 0;
		if (resumeSum > 0) {
			final Label label_62 = new Label(group, SWT.SEPARATOR);

			final GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label_62.setLayoutData(gd_label_62);
			label_62.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			// A nested 15-column composite holds the resume table. It has its own 7-column grid,
			// so the resume rows do not disturb the main 17-column grid.
			final Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					false, false, 15, 1));

			final GridLayout gridLayout_2 = new GridLayout();// 人员简历
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			// First row of the inner grid: the 3-column date header, a spanning separator, the
			// work-unit header, another spanning separator and the duty header, which add up to 7.
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);

			final Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			label_10.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false, 3, 1));
			label_10.setText("何时至何时");

			final Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Inside the 7-column resume grid, these two vertical separators span the header row,
			// the horizontal rule row and one row per entry. For example, 2 entries
			// give a span of 4. The number of entry rows here has to match how many times the loop
			// below runs.
			final GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL,false, false, 1, 2 + resumeSum);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);

			final Label label_15 = new Label(composite, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
			label_15.setText("在何单位");

			final Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL,false, false, 1, 2 + resumeSum);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			final Label label_21 = new Label(composite, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
			label_21.setText("任（兼）何职");

			// Rule row under the headers. It has 3 + 1 + 1 cells, while columns 3 and 5 are still
			// taken by the two spanning separators.
			final Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL,false, false, 3, 1);
			label_22.setLayoutData(gd_label_22);

			final Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Each entry uses four consecutive slots: start date, end date, work unit and duty.
			// Entry i=2 uses branchText[8] to [11]. Only slot i*4 of branchLabel gets the dash
			// label, so the other three slots stay null.
			final Text branchText[] = new Text[fddbrResumelist.size() * 4];
			final GridData branchData[] = new GridData[fddbrResumelist
					.size() * 4];
			final Label branchLabel[] = new Label[fddbrResumelist.size() * 4];

			// Each entry adds five controls: start, the dash label, end, unit and duty. Together
			// with the two spanning separators this fills the 7 inner columns, so every entry
			// starts a new row.
			for (int i = 0; i < fddbrResumelist.size(); i++) {

				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				// Each list element must be an InstaurationFddbrInfo, or this cast throws and the
				// dialog area is not built.
				binfo = (InstaurationFddbrInfo) fddbrResumelist.get(i);
				branchText[i * 4] = new Text(composite, SWT.BORDER);
				branchData[i * 4] = new GridData(SWT.FILL, SWT.CENTER, false,false);
				branchText[i * 4].setLayoutData(branchData[i * 4]);
				// Null values are skipped because SWT's Text.setText rejects a null string. A
				// missing date or name leaves that cell empty.
				if (binfo.getBEGIN_DATE() != null)
					branchText[i * 4].setText(binfo.getBEGIN_DATE());
				branchLabel[i * 4] = new Label(composite, SWT.NONE);
				branchLabel[i * 4].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

				branchLabel[i * 4].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
						false));
				branchLabel[i * 4].setText("-----");
				branchText[i * 4 + 1] = new Text(composite, SWT.BORDER);
				branchData[i * 4 + 1] = new GridData(SWT.FILL, SWT.CENTER,
						false, false);
				branchText[i * 4 + 1].setLayoutData(branchData[i * 4 + 1]);
				if (binfo.getEND_DATE() != null)
					branchText[i * 4 + 1].setText(binfo.getEND_DATE());
				branchText[i * 4 + 2] = new Text(composite, SWT.BORDER);
				branchData[i * 4 + 2] = new GridData(SWT.FILL, SWT.CENTER,
						true, false);
				branchText[i * 4 + 2].setLayoutData(branchData[i * 4 + 2]);
				if (binfo.getWORK_ENTERPRISE_RESUME() != null)
					branchText[i * 4 + 2].setText(binfo.getWORK_ENTERPRISE_RESUME());
				branchText[i * 4 + 3] = new Text(composite, SWT.BORDER);
				branchData[i * 4 + 3] = new GridData(SWT.FILL, SWT.CENTER,
						true, false);
				branchText[i * 4 + 3].setLayoutData(branchData[i * 4 + 3]);
				if (binfo.getDUTY() != null)
					branchText[i * 4 + 3].setText(binfo.getDUTY());

			}
			// The right border separator completes the outer row: 1 + 15 + 1 = 17.
			final Label label_65 = new Label(group, SWT.SEPARATOR);

			final GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL,false, false);
			gd_label_65.heightHint = 30;
			label_65.setLayoutData(gd_label_65);
			label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		} else {
			// When there are no resume entries, the same table is drawn with one blank entry row.
			// The separators therefore span 3 rows: header, rule and that blank row.
			final Label label_62 = new Label(group, SWT.SEPARATOR);

			final GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label_62.setLayoutData(gd_label_62);
			label_62.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));

			final Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
					false, false, 15, 1));

			final GridLayout gridLayout_2 = new GridLayout();// 人员简历
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);

			final Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			label_10.setLayoutData(new GridData(SWT.CENTER,SWT.CENTER, false, false, 3, 1));
			label_10.setText("何时至何时");

			final Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL,false, false, 1, 3);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);

			final Label label_15 = new Label(composite, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
			label_15.setText("在何单位");

			final Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL,false, false, 1, 3);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			final Label label_21 = new Label(composite, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
			label_21.setText("任（兼）何职");

			final Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL,false, false, 3, 1);
			label_22.setLayoutData(gd_label_22);

			final Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			final Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,false));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Blank, editable cells shown in place of real entries. They are local variables, so
			// nothing else in the class refers to them.
			final Text text_20111 = new Text(composite, SWT.BORDER);
			final GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER,
					false, false);
			text_20111.setLayoutData(gd_text_20111);

			final Label label_13 = new Label(composite, SWT.NONE);
			label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,false));
			label_13.setText("-----");
			final Text text_29111 = new Text(composite, SWT.BORDER);
			final GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER,false, false);
			text_29111.setLayoutData(gd_text_29111);

			final Text text_31111 = new Text(composite, SWT.BORDER);
			final GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER,true, false);
			text_31111.setLayoutData(gd_text_31111);

			final Text text_32111 = new Text(composite, SWT.BORDER);
			final GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER,true, false);
			text_32111.setLayoutData(gd_text_32111);

			final Label label_65 = new Label(group, SWT.SEPARATOR);

			final GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL,false, false);
			gd_label_65.heightHint = 30;
			label_65.setLayoutData(gd_label_65);
			label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}
		final Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL,false, false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		final Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Every cell in this row spans 2 rows, so the second row adds no controls of its own. The
		// narrow width hint makes the department label wrap onto several lines beside the
		// 100-pixel-high opinion box.
		final Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER,false, false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见");

		final Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		text_14 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);

		final GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		final Label label_50 = new Label(group,SWT.SEPARATOR | SWT.HORIZONTAL );
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER,
				false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		final Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Spans the 8 grid rows of the three opinion blocks: acceptor, auditor and approver, with
		// two rows each plus the two rule rows between them. The 22-pixel width with wrapping
		// stacks the text into a narrow vertical column.
		final GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 8);
		gd_label_32.heightHint = 152;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		final Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_54.setLayoutData(gd_label_54);

		final Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 49;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		// Acceptor's opinion, read-only, spanning columns 5 to 15. The columns to its left are
		// held by the 8-row label and by separators spanning 2 rows.
		text_15 = new Text(group, SWT.BORDER |SWT.V_SCROLL|SWT.WRAP);
		text_15.setEditable(false);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		final Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		// A signature cell three columns wide, with its own two-column grid for the caption and
		// the read-only signer name text_16.
		final Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));

		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite.setLayout(gridLayout_2);

		final Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("签名：");

		text_16 = new Text(composite, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);

		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);

		// These three fillers, the date caption, two more fillers, the date field and the calendar
		// button fill the 11 cells from column 5 to 15 after the 3-column signature composite.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_45.setText("日期：");

		new Label(group, SWT.NONE);

		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);

		final GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);

		final Button button_3 = new Button(group, SWT.NONE);
		// This calendar button is disabled and gets no listener, so the acceptor date can only
		// show what setTextData put there.
		button_3.setEnabled(false);
		final GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		final Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Spans 4 rows, the acceptor's second row through the auditor block, keeping the left
		// border continuous. Beside it, the 8-row label holds column 1.
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 4));

		final Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 4);
		label_53.setLayoutData(gd_label_53);

		final Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		final Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		label_43.setLayoutData(gd_label_43);

		final Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 59;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// Auditor's opinion, read-only, filled from AUDITOR_OPINION.
		text_18 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP);
		text_18.setEditable(false);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		final Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 3, 1));

		final GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		composite_1.setLayout(gridLayout_3);

		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setText("签名：");

		text_25 = new Text(composite_1, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setEditable(false);

		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_25.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_38 = new Label(group, SWT.NONE);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_38.setText("日期：");

		new Label(group, SWT.NONE);

		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);

		final GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);

		final Button button_2 = new Button(group, SWT.NONE);
		// Disabled like the acceptor's calendar button, so the auditor date also stays as loaded.
		button_2.setEnabled(false);
		final GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		final Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		final Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		label_36.setLayoutData(gd_label_36);

		final Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		// Start of the approver block, the only part of the form the user is meant to fill in. Its
		// separators span its two rows.
		final Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));

		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 67;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// Approval opinion. It is the only opinion box left editable, checkInput2 requires it to
		// be non-blank, and buttonPressed stores it as APPROVE_OPINION.
		text_19 = new Text(group, SWT.BORDER|SWT.V_SCROLL|SWT.WRAP );
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		final Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				false, false, 3, 1));

		final GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 3;
		composite_2.setLayout(gridLayout_4);

		// The standard reply button replaces whatever is in the approval opinion with the fixed
		// text "同意。", which is enough to pass the blank check in checkInput2.
		Button button_aotu_reply = new Button(composite_2,SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				text_19.setText("同意。");
			}
		});
		button_aotu_reply.setText("标准回复");
		final Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setText("签名（*）：");

		// Approver signature, read-only and filled from APPROVER by setTextData. checkInput2
		// rejects saving while it is blank, and buttonPressed writes its text back as APPROVER.
		text_26 = new Text(composite_2, SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_26.setEditable(false);

		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_31.setText("日期：");

		new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);

		final GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);

		// This is the one enabled calendar button. Its listener is attached near the end of
		// createDialogArea, once every control it uses exists.
		final Button button_0 = new Button(group, SWT.NONE);
		final GridData gd_button_0 = new GridData(35, 20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		// Closing rules under the approval block: 2 + 2 + 13 = 17 columns.
		final Label label_571 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		final Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		// Row of the certificate issuer and issue date: 1 + 3 + 1 + 1 + 1 + 1 + 1 + 1 + 6 fillers
		// + 1 = 17 columns.
		final Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		final Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_6.setText("发证人");

		final Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setEditable(false);
		final GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_20.setLayoutData(gd_text_20);

		Label label_13_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_1 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_13_1.heightHint = 30;
		label_13_1.setLayoutData(gd_label_13_1);
		label_13_1.setBackground(SWTResourceManager.getColor(255,255,255));
		label_13_1.setText("Label");

		final Label label_16 = new Label(group, SWT.NONE);
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_16.setBackground(SWTResourceManager.getColor(255,255,255));
		label_16.setText("发证日期");

		Label label_13_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_4 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_13_4.heightHint = 30;
		label_13_4.setLayoutData(gd_label_13_4);
		label_13_4.setBackground(SWTResourceManager.getColor(255,255,255));
		label_13_4.setText("Label");

		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setEditable(false);
		final GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_22.setLayoutData(gd_text_22);

		// Six fillers take columns 10 to 15 so the closing separator lands in column 16.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_18 = new Label(group, SWT.SEPARATOR);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		final Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		final Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label_2.setText("领证人");

		final Label label_7 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_7.heightHint = 30;
		label_7.setLayoutData(gd_label_7);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_21 = new Text(group, SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_21.setEditable(false);
		final GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_21.setLayoutData(gd_text_21);

		Label label_13_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_2 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_13_2.heightHint = 30;
		label_13_2.setLayoutData(gd_label_13_2);
		label_13_2.setBackground(SWTResourceManager.getColor(255,255,255));
		label_13_2.setText("Label");

		final Label label_3 = new Label(group, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setBackground(SWTResourceManager.getColor(255,255,255));
		label_3.setText("领证日期");

		Label label_13_3 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_3 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_13_3.heightHint = 30;
		label_13_3.setLayoutData(gd_label_13_3);
		label_13_3.setBackground(SWTResourceManager.getColor(255,255,255));
		label_13_3.setText("Label");

		text_23 = new Text(group, SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_23.setEditable(false);
		final GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_23.setLayoutData(gd_text_23);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_19 = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		final Label label_5611 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5611.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final GridData gd_label_5611 = new GridData(SWT.FILL,
				SWT.CENTER, false, false, 17, 1);
		label_5611.setLayoutData(gd_label_5611);

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL,false, false);
		label_11.setLayoutData(gd_label_11);

		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("备注");

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL,false, false);
		label_12.setLayoutData(gd_label_12);

		// Notes box spanning the 11 inner columns, read-only and filled from NOTES.
		text_24 = new Text(group, SWT.BORDER |SWT.V_SCROLL|SWT.WRAP);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		final GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		final Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		final Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_4.setLayoutData(gd_label_4);

		final Label label_5_1tel = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_5_1tel = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_5_1tel.heightHint = 30;
		label_5_1tel.setLayoutData(gd_label_5_1tel);
		label_5_1tel.setBackground(SWTResourceManager.getColor(255,255,255));
		label_5_1tel.setText("Label");

		final Label label_15tel = new Label(group, SWT.NONE);
		label_15tel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				3, 1));
		label_15tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_15tel.setText("法定代表人联系电话");

		final Label label_7_1tel = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255,255,255));
		label_7_1tel.setText("Label");
		text_1tel = new Text(group, SWT.BORDER);

		// Left-aligned with a 147-pixel width hint, so the phone field does not stretch across its
		// 11 columns.
		final GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER,false, false, 11, 1);
		gd_text_1tel.widthHint = 147;
		text_1tel.setLayoutData(gd_text_1tel);

		final Label label_19_1tel = new Label(group, SWT.SEPARATOR);
		final GridData gd_label_19_1tel = new GridData(SWT.FILL, SWT.CENTER,
				false, false);
		gd_label_19_1tel.heightHint = 30;
		label_19_1tel.setLayoutData(gd_label_19_1tel);
		label_19_1tel.setBackground(SWTResourceManager.getColor(255,255,255));
		label_19_1tel.setText("Label");

		final Label label_15555tel = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15555tel.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final GridData gd_label_15555tel = new GridData(SWT.FILL, SWT.FILL,
				false, false, 17, 1);
		label_15555tel.setLayoutData(gd_label_15555tel);

		// Must run after every field it fills has been created; text_1tel is the last of them.
		setTextData();
		// Fixes the scrollable height from the resume count: three entries give 1150 + 28*3 = 1234
		// pixels. The labels added below do not change this size, so any new rows have to fit
		// inside it.
		group.setSize(962, 1150 + 28 * resumeSum);

		// Makes the group the scrolled content. From now on the ScrolledComposite moves the
		// group's location when the user scrolls.
		scrolledComposite.setContent(group);

		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		final GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP,
				false, false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		// Opens a CalendarDialog for the approval date field, placed relative to that field's
		// current position on screen.
		button_0.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The popup's screen point is built by adding the shell's screen position to the
				// offsets of the container, the group and the field. For a shell at (100,80),
				// container x 5, group scrolled to (0,-300), and text_28 at (620,1000) with height
				// 21, x = 5+0+100+3+620 = 728 and y = 80-300+1000+21+30 = 831. Because the group's
				// negative offset is included, the point follows scrolling.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_28, new Point(container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x
								+ 3
								+ text_28.getLocation().x, container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_28.getBounds().y
								+ text_28.getBounds().height + 30));
				cal.open();
			}
		});
		return container;
	}

	/**
	 * 设置某些控件显示的数据
	 */
	protected void setTextData() {
		// Each value is copied only when it is not null, because Text.setText rejects null. A null
		// field therefore leaves its box empty.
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
		if (fddbrinfo.getACCEPTOR() != null)
			text_16.setText(fddbrinfo.getACCEPTOR());
		if (fddbrinfo.getACCEPTOR_DATE() != null)
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		if (fddbrinfo.getAUDITOR_OPINION() != null)
			text_18.setText(fddbrinfo.getAUDITOR_OPINION());
		if (fddbrinfo.getAUDITOR() != null)
			text_25.setText(fddbrinfo.getAUDITOR());
		if (fddbrinfo.getAUDITOR_DATE() != null)
			text_27.setText(fddbrinfo.getAUDITOR_DATE());
		if (fddbrinfo.getAPPROVE_OPINION() != null)
			text_19.setText(fddbrinfo.getAPPROVE_OPINION());
		if (fddbrinfo.getAPPROVER() != null)
			text_26.setText(fddbrinfo.getAPPROVER());
		if (fddbrinfo.getAPPROVE_DATE() != null)
			text_28.setText(fddbrinfo.getAPPROVE_DATE());
		if (fddbrinfo.getNOTES() != null)
			text_24.setText(fddbrinfo.getNOTES());
		if (fddbrinfo.getFDDBR_TEL() != null)
			text_1tel.setText(fddbrinfo.getFDDBR_TEL());
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(final Composite parent) {
		// An OK button exists only when historyFlag is "new" and OkButtonFlag is true. Without it,
		// buttonPressed never sees OK_ID, and the dialog can only be closed.
		if ("new".equals(historyFlag)) {
			if (OkButtonFlag) {
				createButton(parent, IDialogConstants.OK_ID, "确  定", true);
			}
		}
		// Always present. Its CANCEL_ID reaches super.buttonPressed unchanged, which closes the
		// dialog without saving.
		createButton(parent, IDialogConstants.CANCEL_ID, "关  闭", false);
	}
	//检测输入
	protected boolean checkInput2() {
		// Checks the fields in order and stops at the first blank one. Trimming means text made
		// only of spaces counts as blank, and the failing field gets the focus so the user can see
		// which one it is.
		if (text_19.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");
			text_19.setFocus();
			return false;
		}
		if (text_26.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			text_26.setFocus();
			return false;
		}
		return true;
	}
	/**
	 * 单击确定按钮后的响应信息
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// The confirmation comes before validation. If the user answers no, if validation fails
		// or if the save fails, the method returns before super.buttonPressed, so the dialog
		// stays open. Only a successful save closes it.
		if (buttonId == IDialogConstants.OK_ID) {
			// The question is parented to the active workbench window's shell, not to this dialog.
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell(), "确定",
					"确定要继续所做的修改吗？");
			if (submit) {
				if (!checkInput2())
					return;
				ArrayList infolist = new ArrayList();

				// equals returns false when the stored value is null, so a null APPROVER is always
				// replaced by the field text, even when that text is empty.
				if (!text_26.getText().equals(fddbrinfo.getAPPROVER())) {
					fddbrinfo.setAPPROVER(text_26.getText());
				}
				if (!text_19.getText().equals(fddbrinfo.getAPPROVE_OPINION())) {
					fddbrinfo.setAPPROVE_OPINION(text_19.getText());
				}
				if (!text_28.getText().equals(fddbrinfo.getAPPROVE_DATE())) {
					fddbrinfo.setAPPROVE_DATE(text_28.getText());
				}
				// The submit date is set to the current date on every save. It also stays on the
				// record when the save then fails.
				fddbrinfo.setSUBMIT_DATE(PublicUtil.getNowDate());

				// Only the exact string "true" counts as success. Any other result, including
				// null, shows the failure message and keeps the dialog open.
				String result = dataManage.saveFddbrInsInfo(fddbrinfo);
				if ("true".equals(result)) {
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
					return;
				}
			} else {
				return;
			}
		}
		// Reached for the close button or after a successful save; the base class then closes the
		// dialog.
		super.buttonPressed(buttonId);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The dialog opens at 950 by 700 pixels. That is shorter than the form, so the form is
		// scrolled vertically.
		return new Point(950, 700);
	}

	@Override
	protected void initializeBounds() {
		// Passes the shell to PublicUtil.setCenter after the default bounds have been applied, so
		// its changes are the last ones before the dialog is shown.
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}
}
