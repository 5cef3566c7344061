/*
 * Shows a public institution legal representative's registration form, filled from a
 * caller-supplied info object, its resume list and a photo file, and lets a reviewer enter and
 * save the audit opinion. The constructor only stores the caller's objects. JFace then calls
 * createDialogArea, which builds a 17-column grid of labels, separator lines and mostly read-only
 * fields inside a scrolled group, then calls setTextData to copy non-null values into the fields.
 * createButtonsForButtonBar decides whether an OK button exists. buttonPressed, guarded by a
 * confirmation and checkInput2, writes the auditor name, opinion and date plus a submit date back
 * into the same info object and saves it through the audit data manager, so the caller's object
 * changes in place.
 */
package cs.sydj.operation.shenhe.biangeng;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.shenhe.instauration.ShenHeInstaurationDataManage;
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

/**
 * 事业单位法定代表人信息审核
 */
public class ShenHeBianGengFddbrDialog extends Dialog {
	/**
	 * Phone field, filled by setTextData from getFDDBR_TEL. It spans 11 columns but is held to a
	 * 147-pixel width hint and left-aligned.
	 */
	private Text text_1tel;
	/**
	 * text_14 through text_28 make up the authority section: opinions, signatures and dates for
	 * the organizer's personnel department, the acceptor, the auditor and the approver, plus
	 * issuer and receiver names and dates and the notes field. Only text_18, text_25 and text_27
	 * are read back by buttonPressed.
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
	/**
	 * text_7, text_8 and text_9 show the work unit, home address and household registration place.
	 * Each spans 7 columns of the main grid and is read-only.
	 */
	private Text text_9;
	private Text text_8;
	private Text text_7;
	/**
	 * The technical title, political status and education combos. Each is READ_ONLY, so only
	 * listed items can appear, and each is preselected in createDialogArea by exact string match
	 * against the info object.
	 */
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo;
	/**
	 * text to text_6 show name, used name, birth date, ethnicity (text_4), ID number (text_5) and
	 * current duty. On screen text_5 sits left of text_4 in the same row.
	 */
	private Text text_6;
	private Text text_5;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text;
	/**
	 * Always replaced by the constructor argument, so this initial empty object is never shown.
	 * createDialogArea, setTextData and buttonPressed dereference the field without a null check,
	 * so callers must pass a non-null object.
	 */
	private InstaurationFddbrInfo fddbrinfo = new InstaurationFddbrInfo();
	/**
	 * Raw list whose elements createDialogArea casts to InstaurationFddbrInfo, one per resume row.
	 * A null or empty list produces a single blank resume row instead.
	 */
	private ArrayList fddbrResumelist = new ArrayList();
	/**
	 * File path handed to ImageData. Null or an empty string skips photo loading entirely and
	 * leaves the canvas blank.
	 */
	private String photoUrl = null;
	/**
	 * Audit-side data manager. Its saveFddbrInsInfo persists the edited info object once OK is
	 * confirmed and the input checks pass.
	 */
	private ShenHeInstaurationDataManage dataManage = new ShenHeInstaurationDataManage();
	private ShouLiBianGengDataManage dataManage2 = new ShouLiBianGengDataManage();
	/**
	 * Acceptance-side manager. The shown code calls it only when the photo fails to load, to
	 * update that representative's photo record by REAL_ID.
	 */
	private ShouLiInstaurationDataManage manage = new ShouLiInstaurationDataManage();
	/**
	 * Compared with the literal "new" in createButtonsForButtonBar. Any other value, including
	 * null, hides the OK button.
	 */
	private String historyFlag = "";//新办申请史标志
	/**
	 * Second condition for the OK button. It has an effect only when historyFlag is "new".
	 */
	private boolean OkButtonFlag;//是否显示确认按钮
	/**
	 * Kept as a field so the calendar listener can reach the shell and its location when clicked,
	 * long after createDialogArea has returned.
	 */
	private Composite container = null;

	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public ShenHeBianGengFddbrDialog(Shell parentShell,
			InstaurationFddbrInfo fddbrinfo, ArrayList fddbrResumelist,
			String photoUrl, String historyFlag, boolean OkButtonFlag) {
		super(parentShell);
		// setShellStyle replaces the style Dialog would otherwise use, so only these two bits are
		// requested. It takes effect because the shell is created later, when open() runs.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		//初始化代表人实体：由外传入
		this.fddbrinfo = fddbrinfo;
		//初始化简历
		this.fddbrResumelist = fddbrResumelist;
		//证件照
		this.photoUrl = photoUrl;
		//新办申请史标志
		this.historyFlag = historyFlag;
		//是否显示确认按钮
		this.OkButtonFlag = OkButtonFlag;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Dialog's dialog-area composite comes with a GridLayout. Switching it to FillLayout lets
		// the single ScrolledComposite child take the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// Only horizontal expansion is on. The content keeps the height given by group.setSize
		// near the end of this method, and the vertical bar scrolls through it. The 15-pixel
		// increments set how far one arrow click moves.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		// Every form widget below is a child of this group, laid out in a 17-column grid with zero
		// spacing so that separator labels touch and read as table lines. Each row's spans must
		// add up to 17, counting cells still held by a row-spanning widget from a row above.
		// Otherwise every later cell shifts into the wrong column.
		final Group group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		//顶部行
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, true,
				false, 17, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		// Title text is given as Unicode escapes. It is centered in a row spanning all 17 columns
		// with a 45-pixel height hint.
		label_184.setText("\u4E8B\u4E1A\u5355\u4F4D\u6CD5\u5B9A\u4EE3\u8868\u4EBA\u767B\u8BB0\u7533\u8BF7\u8868");

		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_183.setLayoutData(gd_label_183);

		// Row pattern used throughout: a 30-pixel-high vertical separator at each end. Here they
		// frame a 9-column note and six filler labels, giving 1 + 9 + 6 + 1 = 17 columns.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Label label_180 = new Label(group, SWT.NONE);
		label_180.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_180.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 9, 1));
		label_180.setText("（注：带*的项目必须填）");

		// Empty labels are grid placeholders. Removing or adding one shifts every later widget by
		// one cell.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_122 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_122.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_122.setLayoutData(gd_label_122);

		// Name row: separator 1, label 3, separator 1, name text 1, separator 1, used-name label
		// 1, separator 1, used-name text 1, two blanks 2, separator 1, photo canvas 3, separator
		// 1, totaling 17.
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

		// Read-only, like most fields on this form; only setTextData fills it.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text.setEditable(false);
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
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setEditable(false);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_2.setLayoutData(gd_text_2);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_87 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_87.heightHint = 30;
		label_87.setLayoutData(gd_label_87);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Spans 3 columns and 11 rows, columns 13 to 15 from the name row down to the work-unit
		// row. Each of those rows fills only the other 14 columns.
		Canvas canvas = new Canvas(group, SWT.NONE);
		canvas.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_canvas = new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 11);
		gd_canvas.widthHint = 200;
		canvas.setLayoutData(gd_canvas);
		if (photoUrl != null && photoUrl.length() > 0) {
			// Any exception from creating the ImageData or the Image, such as a missing or
			// unreadable file, is caught below instead of aborting the dialog. The canvas then
			// gets no paint listener and stays blank, and the acceptance manager is asked to
			// update the photo record for this representative's REAL_ID.
			try {
				final Image image = new Image(Display.getCurrent(),
						new ImageData(photoUrl));
				canvas.addPaintListener(new PaintListener() {
					// Scales the whole image to the canvas width when it is landscape or square,
					// and to the canvas height when portrait, keeping the aspect ratio and drawing
					// from the top-left corner. For example, a 400 x 300 image on a 200 x 240
					// canvas gives h = round(300 * 200 / 400) = 150 with w staying 200. A 300 x
					// 400 image on the same canvas gives w = round(300 * 240 / 400) = 180 with h
					// staying 240.
					public void paintControl(PaintEvent event) {
						if (image != null) {
							int imageWidth = image.getBounds().width;
							int imageHeight = image.getBounds().height;
							int w = canvas.getBounds().width;
							int h = canvas.getBounds().height;
							if (imageWidth >= imageHeight) {
								// The product is multiplied by 1.0 before the division, so the
								// division is done in floating point and Math.round sees the
								// fraction. With int division the fraction would already be lost.
								h = (int) Math.round(imageHeight * w * 1.0 / imageWidth);
							} else {
								w = (int) Math.round(imageWidth * h * 1.0 / imageHeight);
							}
							event.gc.drawImage(image, 0, 0,
									image.getBounds().width, image.getBounds().height,
									0, 0, w, h);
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
				//照片无法加载时更新该法定代表人的照片信息
				manage.upadteFddbrInfoPhoto(fddbrinfo.getREAL_ID());
			}
		}

		Label label_129 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_129 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_129.heightHint = 30;
		label_129.setLayoutData(gd_label_129);
		label_129.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Line row under the name row. The 1 x 2 vertical separators here also cover the sex row
		// below. That row therefore fills only the 8 free columns: label 3, radio composite 1,
		// birth label 1, birth text 1 and two blanks.
		Label label_114 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_114.heightHint = 30;
		label_114.setLayoutData(gd_label_114);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_123 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1);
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
		label_138.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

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
		GridData gd_composite2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		composite2.setLayoutData(gd_composite2);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 2;
		composite2.setLayout(gridLayout_1);

		// Both radios share one 2-column composite, which counts as a single grid cell. As
		// siblings in one composite they exclude each other. A sex code of "0" selects this one;
		// every other value, including null, selects the second, so exactly one is always
		// selected.
		final Button button = new Button(composite2, SWT.RADIO);
		button.setLayoutData(new GridData(46, SWT.DEFAULT));
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("男");

		final Button button_1 = new Button(composite2, SWT.RADIO);
		button_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_1.setText("女");
		
		//置性别
		if ("0".equals(fddbrinfo.getSEX())) {
			button.setSelection(true);
		} else {
			button_1.setSelection(true);
		}
		
		Label label_113 = new Label(group, SWT.NONE);
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setText("出生年月（*）");

		text_3 = new Text(group, SWT.BORDER);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setEditable(false);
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
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_107.heightHint = 30;
		label_107.setLayoutData(gd_label_107);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_141 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_108 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_108 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_108.heightHint = 30;
		label_108.setLayoutData(gd_label_108);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_139 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_139.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_139.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_109 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_110 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// ID row: it follows the same column plan as the sex row, with the 1 x 2 separators from
		// the line above holding columns 0, 4, 6, 8, 12 and 16.
		Label label_103 = new Label(group, SWT.NONE);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_103.setText("身份证号（*）");

		text_5 = new Text(group, SWT.BORDER);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setEditable(false);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_5.setLayoutData(gd_text_5);

		Label label_104 = new Label(group, SWT.NONE);
		label_104.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setText("民 族（*）");

		text_4 = new Text(group, SWT.BORDER);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_4.setEditable(false);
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
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_142.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		Label label_99 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_99.heightHint = 30;
		label_99.setLayoutData(gd_label_99);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_143 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_143.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

		Label label_118 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_101 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_101 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_101.heightHint = 30;
		label_101.setLayoutData(gd_label_101);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_94.setText("现任职务（*）");

		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setEditable(false);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_6.setLayoutData(gd_text_6);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setText("技术职称");

		// Read-only combo, so only listed items can be chosen. Each setData(key, value) stores a
		// named property on the widget; the placeholder key is bound to null and every other key
		// to its own text.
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
		
		// Picks the index by exact string match against the stored technical title. Null or any
		// unlisted text falls to index 0, the placeholder. The order of the add() calls above must
		// match these indexes; for example, "高级职称" is added fourth and is index 3.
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
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 1, 2);
		gd_label_89.heightHint = 30;
		label_89.setLayoutData(gd_label_89);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_136 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_136.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
		label_145.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));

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
		
		// Same exact-match rule for political status: the four values map to indexes 1 to 4 in
		// add() order, and anything else, including null, shows the placeholder.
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
		label_88.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_88.setText("文化程度");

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
		
		// Same exact-match rule over eleven education levels, where the index equals the position
		// in the add() list. For example, "本科" is the sixth item after the placeholder, so index
		// 6. Unknown or null values show the placeholder.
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

		// Line row above the work-unit row: label_84 covers columns 1 to 3, and label_137,
		// label_146 and label_147 together cover columns 5 to 11 (1 + 2 + 4). The 1 x 2 separators
		// in columns 0, 4, 12 and 16 plus the canvas complete the 17.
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
		label_137.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		Label label_146 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_146.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1));

		Label label_147 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_147.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_147.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 4, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_130 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_130.heightHint = 30;
		label_130.setLayoutData(gd_label_130);
		label_130.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_83 = new Label(group, SWT.SEPARATOR);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_83.heightHint = 30;
		label_83.setLayoutData(gd_label_83);

		Label label_80 = new Label(group, SWT.NONE);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_80.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_80.setText("所在单位（*）");

		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_7.setEditable(false);
		// Spans 7 columns, 5 to 11, which is all the room left between the 1 x 2 separators and
		// the canvas on the last row the canvas covers.
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1);
		text_7.setLayoutData(gd_text_7);

		// Full-width line closing the photo block; from here on, rows use all 17 columns.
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
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_75.setText("家庭住址（*）");

		Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_77.heightHint = 30;
		label_77.setLayoutData(gd_label_77);

		text_8 = new Text(group, SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_8.setEditable(false);
		// Address row: 1 + 3 + 1 + 7 + 4 blanks + 1 = 17. The four blanks stand where the canvas
		// and its edge separator were in the rows above.
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 7, 1);
		text_8.setLayoutData(gd_text_8);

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
		label_71.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_71.setText("户籍所在地");

		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setEditable(false);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				7, 1);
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

		// Resume heading in red on a tinted background, spanning the 15 columns between two
		// 1-column separators.
		Label label_67 = new Label(group, SWT.CENTER);
		label_67.setForeground(SWTResourceManager.getColor(255, 0, 0));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
		label_67.setBackground(SWTResourceManager.getColor(235, 241, 243));
		label_67.setText("本人简历");

		Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_69.heightHint = 30;
		label_69.setLayoutData(gd_label_69);

		// resumeSum is the resume row count, 0 for a null or empty list. It drives both the
		// separator row spans in the resume table and the extra height given to the group near the
		// end.
		int resumeSum = 0;
		Label label_66 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1);
		label_66.setLayoutData(gd_label_66);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		// The null test must come first. Evaluating size() on a null list would throw.
		if (fddbrResumelist == null || fddbrResumelist.size() == 0) {
			resumeSum = 0;
		} else {
			resumeSum = fddbrResumelist.size();
		}

		//本人简历
		if (resumeSum > 0) {
			// With entries, the table lives in a nested 7-column composite spanning 15 columns of
			// the group. label_62 and label_65 frame it, so the group row sums to 1 + 15 + 1 = 17.
			Label label_62 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label_62.setLayoutData(gd_label_62);
			label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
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
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_10.setText("何时至何时");
			
			Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Vertical separators between the columns span the heading row, the line row and one
			// row per entry. With 2 entries they span 2 + 2 = 4 rows.
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+resumeSum);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);
			
			Label label_15 = new Label(composite, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_15.setText("在何单位");
			
			Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2+resumeSum);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);
			
			Label label_21 = new Label(composite, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_21.setText("任（兼）何职");
			
			// Line row: 3 + 1 + 1 columns here, plus the two spanning separators in columns 3 and
			// 5, fill all 7 columns of the composite.
			final Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
			label_22.setLayoutData(gd_label_22);
			
			final Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			final Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Four slots per entry: i*4 begin date, i*4+1 end date, i*4+2 unit, i*4+3 duty. For
			// example, entry i = 2 uses slots 8 to 11; the dash label goes into branchLabel[i*4].
			Text [] branchText = new Text[fddbrResumelist.size()*4];
			GridData [] branchData = new GridData[fddbrResumelist.size()*4];
			Label [] branchLabel = new Label[fddbrResumelist.size()*4];

			// Each pass fills one composite row: begin date, dash and end date in columns 0 to 2,
			// unit in column 4 and duty in column 6. Columns 3 and 5 are held by the spanning
			// separators.
			for (int i = 0; i < fddbrResumelist.size(); i++) {
				InstaurationFddbrInfo binfo = new InstaurationFddbrInfo();
				// Every list element must be an InstaurationFddbrInfo, or the cast throws.
				// Text.setText rejects null, so a null value of its four getters below is shown as
				// empty text.
				binfo = (InstaurationFddbrInfo)fddbrResumelist.get(i);
				
				branchText[i*4] = new Text(composite, SWT.BORDER);
				branchData[i*4] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				branchText[i*4].setLayoutData(branchData[i*4]);
				branchText[i*4].setText(binfo.getBEGIN_DATE() == null ? "" : binfo.getBEGIN_DATE());

				branchLabel[i*4] = new Label(composite, SWT.NONE);
				branchLabel[i*4].setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				branchLabel[i*4].setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
				branchLabel[i*4].setText("-----");

				branchText[i*4+1] = new Text(composite, SWT.BORDER);
				branchData[i*4+1] = new GridData(SWT.FILL, SWT.CENTER, false, false);
				branchText[i*4+1].setLayoutData(branchData[i*4+1]);
				branchText[i*4+1].setText(binfo.getEND_DATE() == null ? "" : binfo.getEND_DATE());

				branchText[i*4+2] = new Text(composite, SWT.BORDER);
				// Only the unit and duty fields grab excess width, so spare space goes to them
				// rather than to the date fields.
				branchData[i*4+2] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*4+2].setLayoutData(branchData[i*4+2]);
				branchText[i*4+2].setText(binfo.getWORK_ENTERPRISE_RESUME() == null ? "" : binfo.getWORK_ENTERPRISE_RESUME());
				
				branchText[i*4+3] = new Text(composite, SWT.BORDER);
				branchData[i*4+3] = new GridData(SWT.FILL, SWT.CENTER, true, false);
				branchText[i*4+3].setLayoutData(branchData[i*4+3]);
				branchText[i*4+3].setText(binfo.getDUTY() == null ? "" : binfo.getDUTY());
			}
			
			// Right-hand frame separator for the group row; both branches create it so the row
			// stays at 17 columns.
			Label label_65 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 30;
			label_65.setLayoutData(gd_label_65);
			label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
		} else {
			// Without entries, the same heading and line rows are built. The separators span 3
			// rows (heading, line, one blank row).
			Label label_62 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_62.heightHint = 30;
			label_62.setLayoutData(gd_label_62);
			label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 15, 1));
			final GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.verticalSpacing = 0;
			gridLayout_2.marginHeight = 0;
			gridLayout_2.marginWidth = 0;
			gridLayout_2.horizontalSpacing = 0;
			gridLayout_2.numColumns = 7;
			composite.setLayout(gridLayout_2);

			Label label_10 = new Label(composite, SWT.NONE);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
			label_10.setText("何时至何时");

			final Label label_14 = new Label(composite, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
			gd_label_14.heightHint = 30;
			label_14.setLayoutData(gd_label_14);

			Label label_15 = new Label(composite, SWT.NONE);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_15.setText("在何单位");

			final Label label_17 = new Label(composite, SWT.SEPARATOR);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_17 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
			gd_label_17.heightHint = 30;
			label_17.setLayoutData(gd_label_17);

			Label label_21 = new Label(composite, SWT.NONE);
			label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_21.setText("任（兼）何职");

			Label label_22 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 3, 1);
			label_22.setLayoutData(gd_label_22);

			Label label_23 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			Label label_24 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			// Four empty text fields plus a dash label make the single blank row, in the same
			// column order as the filled rows.
			final Text text_20111 = new Text(composite, SWT.BORDER);
			GridData gd_text_20111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			text_20111.setLayoutData(gd_text_20111);

			final Label label_13 = new Label(composite, SWT.NONE);
			label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_13.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
			label_13.setText("-----");

			final Text text_29111 = new Text(composite, SWT.BORDER);
			GridData gd_text_29111 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			text_29111.setLayoutData(gd_text_29111);

			final Text text_31111 = new Text(composite, SWT.BORDER);
			GridData gd_text_31111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_31111.setLayoutData(gd_text_31111);

			final Text text_32111 = new Text(composite, SWT.BORDER);
			GridData gd_text_32111 = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_32111.setLayoutData(gd_text_32111);

			Label label_65 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_65.heightHint = 30;
			label_65.setLayoutData(gd_label_65);
			label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		}

		// Full-width line under the resume table; from here the form returns to group-level rows.
		Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 17, 1);
		label_179.setLayoutData(gd_label_179);

		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Wrapping label with a 60-pixel width hint, so the long heading breaks onto several lines
		// inside its 3 x 2 cell.
		final Label label_58 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 2);
		gd_label_58.widthHint = 60;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("举办单位人事部门意见");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// Spans 11 columns and 2 rows with a 100-pixel height hint. With the 1 x 2 separators and
		// the 3 x 2 heading, each of its two grid rows totals 1 + 3 + 1 + 11 + 1 = 17.
		text_14 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_14.setEditable(false);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 2);
		gd_text_14.heightHint = 100;
		text_14.setLayoutData(gd_text_14);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_50 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1);
		label_50.setLayoutData(gd_label_50);

		Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_49.setLayoutData(gd_label_49);

		// Vertical heading in column 1 spanning 8 rows: the acceptor, auditor and approver blocks
		// with their line and date rows. Each of those rows leaves column 1 to it. For example,
		// the acceptor opinion row is separator, [heading], separator, label, separator, 11-column
		// text, separator, totaling 17.
		final Label label_32 = new Label(group, SWT.RIGHT | SWT.WRAP);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 8);
		gd_label_32.heightHint = 151;
		gd_label_32.widthHint = 22;
		label_32.setLayoutData(gd_label_32);
		label_32.setText("登记管理机关意见");

		Label label_54 = new Label(group, SWT.SEPARATOR);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_54 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_54.setLayoutData(gd_label_54);

		// Narrow wrapping labels (widthHint around 23 pixels) with taller height hints make these
		// short headings wrap into a vertical stack inside their 1 x 2 cells.
		Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_46.widthHint = 23;
		gd_label_46.heightHint = 49;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("受理人");

		Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_48.setLayoutData(gd_label_48);

		// Acceptor opinion, read-only; it only shows what setTextData copies from
		// getACCEPTOR_OPINION.
		text_15 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_15.setEditable(false);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_15.heightHint = 80;
		text_15.setLayoutData(gd_text_15);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_47.setLayoutData(gd_label_47);

		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		composite.setLayout(gridLayout_2);

		Label label_10 = new Label(composite, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("签名：");

		text_16 = new Text(composite, SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_16.setEditable(false);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_16.setLayoutData(gd_text_16);

		// Date row under the acceptor opinion: signature composite 3, three blanks, date label,
		// blank, date text, blank and calendar button make 11 columns, filling the space between
		// the separators in columns 4 and 16.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		final Label label_45 = new Label(group, SWT.NONE);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_45.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_45.setText("日期：");

		new Label(group, SWT.NONE);

		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setEditable(false);
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_17.widthHint = 86;
		text_17.setLayoutData(gd_text_17);

		new Label(group, SWT.NONE);
		// Created disabled and given no listener here. Only button_2, for the auditor date, gets a
		// listener, at the end of createDialogArea.
		final Button button_3 = new Button(group, SWT.NONE);
		button_3.setEnabled(false);

		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		// These separators span 4 and 3 rows, bridging the line row, the auditor opinion row, the
		// auditor date row and the following line row so the left edge stays continuous.
		Label label_40 = new Label(group, SWT.SEPARATOR);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4));

		Label label_53 = new Label(group, SWT.SEPARATOR);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 4);
		label_53.setLayoutData(gd_label_53);

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_52.widthHint = 50;
		label_52.setLayoutData(gd_label_52);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_43 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		label_43.setLayoutData(gd_label_43);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_39.widthHint = 23;
		gd_label_39.heightHint = 56;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("审核人");

		// The auditor opinion is the multi-line field left editable. buttonPressed saves its text
		// as AUDITOR_OPINION, and checkInput2 rejects it when blank.
		text_18 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_18.heightHint = 80;
		text_18.setLayoutData(gd_text_18);

		Composite composite_1 = new Composite(group, SWT.NONE);
		composite_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 3;
		composite_1.setLayout(gridLayout_3);

		// Fills the auditor opinion with a fixed approval sentence, replacing anything typed. It
		// is stored only if the reviewer then confirms with OK.
		Button button_aotu_reply = new Button(composite_1, SWT.NONE);
		button_aotu_reply.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				text_18.setText("符合事业单位法定代表人条件，建议核准。");
			}
		});
		button_aotu_reply.setText("标准回复");

		Label label_13 = new Label(composite_1, SWT.NONE);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setText("签名（*）：");

		// Read-only, so its content comes only from setTextData. checkInput2 requires it to be
		// non-blank, so OK succeeds only when the caller's object carries a non-blank AUDITOR.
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
		label_38.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_38.setText("日期：");

		new Label(group, SWT.NONE);

		// Auditor date: typing is blocked. The neighboring button_2 hands this field to
		// CalendarDialog, and buttonPressed saves its text as AUDITOR_DATE.
		text_27 = new Text(group, SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_27.setEditable(false);
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_27.widthHint = 85;
		text_27.setLayoutData(gd_text_27);

		new Label(group, SWT.NONE);
		// The only enabled calendar button. Its listener is attached near the end of
		// createDialogArea, where it closes over group and container.
		final Button button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(35, 20);
		button_2.setLayoutData(gd_button_2);
		button_2.setText("日历");

		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 50;
		label_51.setLayoutData(gd_label_51);

		Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_34.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		label_36.setLayoutData(gd_label_36);

		Label label_35 = new Label(group, SWT.SEPARATOR);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));

		Label label_33 = new Label(group, SWT.SEPARATOR);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_29 = new Label(group, SWT.WRAP);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 1, 2);
		gd_label_29.widthHint = 22;
		gd_label_29.heightHint = 63;
		label_29.setLayoutData(gd_label_29);
		label_29.setText("负责人");

		// Approver opinion, read-only; filled from getAPPROVE_OPINION and never read back.
		text_19 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_19.setEditable(false);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_19.heightHint = 80;
		text_19.setLayoutData(gd_text_19);

		Composite composite_2 = new Composite(group, SWT.NONE);
		composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 3, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		composite_2.setLayout(gridLayout_4);

		Label label_14 = new Label(composite_2, SWT.NONE);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setText("签名：");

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
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("日期：");
		new Label(group, SWT.NONE);

		text_28 = new Text(group, SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_28.setEditable(false);
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_text_28.widthHint = 83;
		text_28.setLayoutData(gd_text_28);

		new Label(group, SWT.NONE);
		final Button button_0 = new Button(group, SWT.NONE);
		button_0.setEnabled(false);
		GridData gd_button_0 = new GridData(35, 20);
		button_0.setLayoutData(gd_button_0);
		button_0.setText("日历");

		// 2 + 2 + 13 = 17 columns of horizontal line close the authority block. Every spanning
		// separator of that block ends on the row above, so this row has all 17 columns free.
		Label label_571 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 13, 1);
		label_28.setLayoutData(gd_label_28);

		// Issuer row: separator 1, label 3, separator 1, issuer text 1, separator 1, date label 1,
		// separator 1, date text 1, six blanks, separator 1, totaling 17.
		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_8.heightHint = 30;
		label_8.setLayoutData(gd_label_8);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_6.setText("发证人");

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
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
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_16.setText("发证日期");

		Label label_13_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_13_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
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
		GridData gd_label_18 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_18.heightHint = 30;
		label_18.setLayoutData(gd_label_18);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 17, 1));
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_5.heightHint = 30;
		label_5.setLayoutData(gd_label_5);

		// Receiver row, using the same 17-column plan as the issuer row above.
		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_2.setText("领证人");

		Label label_7 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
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
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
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
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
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
		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_11.setLayoutData(gd_label_11);

		// Notes row: 1 + 3 + 1 + 11-column multi-line notes field + 1 = 17.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		label_12.setLayoutData(gd_label_12);

		text_24 = new Text(group, SWT.BORDER | SWT.WRAP | SWT.V_SCROLL);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setEditable(false);
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				11, 1);
		gd_text_24.heightHint = 95;
		text_24.setLayoutData(gd_text_24);

		Label label_1 = new Label(group, SWT.SEPARATOR);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1);
		label_4.setLayoutData(gd_label_4);

		// Phone row: separator 1, label 3, separator 1, 11-column phone field, separator 1,
		// totaling 17.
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
		GridData gd_label_7_1tel = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_7_1tel.heightHint = 30;
		label_7_1tel.setLayoutData(gd_label_7_1tel);
		label_7_1tel.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_7_1tel.setText("Label");
		
		text_1tel = new Text(group, SWT.BORDER);
		GridData gd_text_1tel = new GridData(SWT.LEFT, SWT.CENTER, false, false, 11, 1);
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
		
		//加载数据
		setTextData();
		// setTextData runs just above, once every field it writes exists. The group then gets a
		// fixed size: 962 wide, and 1150 plus 28 pixels per resume entry high. For example, 3
		// entries give 1150 + 84 = 1234; an empty list uses 1150 even though one blank resume row
		// is shown.
		group.setSize(962, 1150 + 28*resumeSum);
		// From here the scrolled composite owns the group's position and moves it to scroll, which
		// makes group.getLocation() negative once scrolled. The calendar listener below depends on
		// that.
		scrolledComposite.setContent(group);

		// Spacer with a 94-pixel height hint, then a centered footer line, both spanning all 17
		// columns.
		final Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 17, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

		final Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 17, 1));
		label_57111.setText("国家事业单位登记管理局 版权所有");
		
		// Builds the calendar's screen position from the shell origin, plus the group's offset
		// (negative after scrolling), plus text_27's position inside the group. x also adds the
		// container's x and 3 pixels; y adds text_27's height plus 30 so the calendar lands below
		// the field. For example, shell at (100, 50), container x 5, group at (0, -200), text_27
		// at (640, 900) with height 21 give x = 5 + 0 + 100 + 3 + 640 = 748 and y = 50 - 200 + 900
		// + 21 + 30 = 801.
		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				CalendarDialog cal = new CalendarDialog(container.getShell(), ShenHeBianGengFddbrDialog.this.text_27, 
						new Point(ShenHeBianGengFddbrDialog.this.container.getLocation().x + group.getLocation().x + ShenHeBianGengFddbrDialog.this.container.getShell().getLocation().x + 3 + ShenHeBianGengFddbrDialog.this.text_27.getLocation().x,
								ShenHeBianGengFddbrDialog.this.container.getShell().getLocation().y  + group.getLocation().y + ShenHeBianGengFddbrDialog.this.text_27.getBounds().y + ShenHeBianGengFddbrDialog.this.text_27.getBounds().height + 30));
				cal.open();
			}
		});
		return container;
	}

	/**
	 * 加载页面信息,设置信息展示lavel
	 */
	protected void setTextData() {
		// Copies each non-null string of fddbrinfo into its field. Text.setText throws on null,
		// which is why every value is guarded; a null value just leaves the field empty. Combo and
		// radio selections are set during widget creation instead. The method must run after
		// createDialogArea has created every field it touches.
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
		if (fddbrinfo.getACCEPTOR() != null) {
			text_16.setText(fddbrinfo.getACCEPTOR());
		}
		if (fddbrinfo.getACCEPTOR_DATE() != null) {
			text_17.setText(fddbrinfo.getACCEPTOR_DATE());
		}
		// The auditor values loaded here into text_18, text_25 and text_27 are the starting point
		// buttonPressed compares against and writes back.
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

	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// OK appears only when historyFlag equals "new" and OkButtonFlag is true, and then it is
		// the default button. Otherwise the dialog is view-only. The close button always exists
		// and uses CANCEL_ID, so Dialog treats it as cancel.
		if ("new".equals(historyFlag)) {
			if (OkButtonFlag) {
				createButton(parent, IDialogConstants.OK_ID, "确  定", true);
			}
		}
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关  闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 950 x 700 starting size; the group is at least 1150 pixels high, so the vertical
		// scroll bar reaches the rest of the form.
		return new Point(950, 700);
	}

	/**
	 * 确定按钮时保存审核意见
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		// The confirmation comes before validation. Answering No skips the save and returns
		// early, keeping the dialog open, as does a failed checkInput2. After a save attempt,
		// whether it succeeds or fails, the dialog closes.
		if (buttonId == IDialogConstants.OK_ID) {
			// 保存数据
			boolean submit = SydjMessageDialog.openQuestion(PlatformUI.getWorkbench()
					.getActiveWorkbenchWindow().getShell(), "确定", "确定要继续所做的修改吗？");
			if (!submit) {
				return;
			}
			if (submit) {
				if (!checkInput2()) {
					return;
				}
				ArrayList infolist = new ArrayList();
				
				// Each auditor field is copied back only when it differs. String.equals returns
				// false against a null getter result, so a missing value is always replaced, even
				// by empty text. The three fields therefore end up equal to the on-screen text.
				if (!text_25.getText().equals(fddbrinfo.getAUDITOR())) {
					fddbrinfo.setAUDITOR(text_25.getText());
				}
				if (!text_18.getText().equals(fddbrinfo.getAUDITOR_OPINION())) {
					fddbrinfo.setAUDITOR_OPINION(text_18.getText());
				}
				if (!text_27.getText().equals(fddbrinfo.getAUDITOR_DATE())) {
					fddbrinfo.setAUDITOR_DATE(text_27.getText());
				}
				// The submit date is set on every save attempt before the result is known, so the
				// shared object keeps it even when saving fails.
				fddbrinfo.setSUBMIT_DATE(PublicUtil.getNowDate());
				// The save result is a string. Only exactly "true" counts as success; null or any
				// other value shows the failure message.
				String result = dataManage.saveFddbrInsInfo(fddbrinfo);
				if ("true".equals(result)) {
					SydjMessageDialog.openInformation(null, "提示", "数据处理成功！");
				} else {
					SydjMessageDialog.openInformation(null, "提示", "数据处理失败！");
				}
			}
		}
		// Cancel and any other button skip the block above and go straight to Dialog's handling.
		// OK reaches here only after a save attempt, and OK_ID leads to okPressed.
		super.buttonPressed(buttonId);
	}

	/**
	 * 填写信息校验
	 * 1.审核意见
	 * 2.审核人签名
	 * @return
	 */
	protected boolean checkInput2() {
		// Checks the trimmed length, so whitespace-only text counts as empty, though the untrimmed
		// text is what gets saved. The opinion is checked first; on failure the warning is shown,
		// focus moves to that field and the signature check is not run.
		if (text_18.getText().trim().length() == 0) { 
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_18.setFocus();
			return false;
		}
		// The signature field is read-only, so the user cannot fix this failure in the dialog. It
		// passes only if setTextData loaded a non-blank AUDITOR.
		if (text_25.getText().trim().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			text_25.setFocus();
			return false;
		}
		return true;
	}

	/**
	 * 对话框居中显示
	 */
	@Override
	protected void initializeBounds() {
		// super.initializeBounds sizes the shell from getInitialSize first. Centering comes second
		// so PublicUtil.setCenter sees the shell at its 950 x 700 size.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
