/*
 * Shows one certificate reissue application record as a read-only, table-like form in a modal
 * JFace dialog whose only button closes it. The constructor stores the record, and JFace then
 * drives the rest: configureShell sets the title, createDialogArea builds a 17-column grid of
 * captions, separators and Text cells inside a scrolling panel, createButtonsForButtonBar adds the
 * close button, and initializeBounds sizes and centers the shell. createDialogArea ends by calling
 * setData, which copies the record's getters into the Text fields. setData therefore depends on
 * every Text field already existing. open blocks until the window closes and returns the
 * separately stored returnValue field.
 */
package cs.sydj.operation.fuhe.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.CertFileInfoModel;

/**
 * 证照复核查看界面
 */
public class CertFileInfoDialogFuHe extends Dialog {
	/**
	 * Each Text field shows one property of cert; the numeric suffixes follow neither screen order
	 * nor meaning, so setData is the only map from field to getter. Each is assigned once in
	 * createDialogArea and read in setData.
	 */
	private Text text_28;
	private Text text_6;
	private Text text_26;
	private Text text_29;
	private Text text_2;
	private Text text_7;
	private Text text;
	private Text text_4;
	private Text text_9;
	private Text text_5;
	private Text text_12;
	private Text text_8;
	private Text text_10;
	private Text text_15;
	private Text text_11;
	private Text text_13;
	private Text text_18;
	private Text text_14;
	private Text text_16;
	private Text text_19;
	private Text text_21;
	private Text text_17;
	private Text text_23;
	private Text text_20;
	private Text text_24;
	private Text text_27;
	private Text text_22;
	private Text text_25;
	/**
	 * Record being displayed; the constructor stores it and setData reads it, so it must be
	 * non-null by the time the dialog area is created.
	 */
	private CertFileInfoModel cert;
	/**
	 * Composite returned from createDialogArea; after construction it holds the scroll panel
	 * filling the whole dialog area.
	 */
	private Composite container;
	private Group group;
	/**
	 * Viewport onto group: group gets a fixed pixel size, and this panel scrolls over it when the
	 * dialog is smaller.
	 */
	private ScrolledComposite scrolledComposite;
	/**
	 * Value handed back by open(). It starts at CANCEL_ID and only setReturnValue changes it.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * JFace's Dialog turns blocking on, so super.open() returns only after the window closes; its
	 * Window return code is discarded. Pressing the close button records CANCEL in that Window
	 * code, not in returnValue. The result here is therefore whatever setReturnValue last stored,
	 * or CANCEL_ID if it was never called.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * Reads the same field open returns, so a caller can query it again after the dialog has
	 * closed.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * To change what open returns, this must run before the blocking open call ends, for example
	 * from a listener during the event loop.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 * @param cert
	 */
	public CertFileInfoDialogFuHe(Shell parentShell, CertFileInfoModel cert) {
		super(parentShell);
		// setShellStyle replaces the style Dialog set up instead of adding to it, so the shell
		// gets exactly application modality (input to the application's other windows is blocked)
		// plus a maximize control.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// Only stored here; nothing reads it until createDialogArea runs setData.
		this.cert = cert;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Paints the dialog's own parent white before super builds the area, so no default
		// background shows around the form.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Dialog's standard area composite comes with a GridLayout and margins. Replacing the
		// layout with FillLayout lets the single scroll panel take the whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		// The border frames the scrolled form. Both scrollbars are requested, but the horizontal
		// expansion below makes the content track the viewport width.
		scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Horizontal expansion is on and vertical expansion is off. The content width therefore
		// follows the viewport, while its height stays at the value given to group.setSize, which
		// lets the form scroll vertically.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Every row of the form must add up to exactly 17 columns, counting cells still held by
		// vertical spans from rows above. Adding, removing or re-spanning one widget shifts every
		// widget after it into the wrong cell. Zero spacing lets the separator labels meet, so
		// they draw continuous table borders.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		// Pins the content to the top-left of the scroll panel's viewport.
		group.setLocation(0, 0);

		// The title row is one bold, 45-pixel-high label spanning all 17 columns.
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_95.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		GridData gd_label_95 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1);
		gd_label_95.heightHint = 45;
		label_95.setLayoutData(gd_label_95);
		label_95.setText("事业单位法人证书补领申请表");

		// Second row: this 10-column note, then five empty cells, the hidden text_19 cell and one
		// more empty cell, giving 10 + 5 + 1 + 1 = 17.
		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				10, 1));
		label_94.setText("在线填表（注：带*的项目必须填）");

		// Empty labels exist only to use up grid cells so the following widgets land in the
		// intended columns.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// text_19 holds getNewCertCode but is hidden. GridData.exclude is not set, so it still
		// takes up its grid cell and must stay counted in the row.
		text_19 = new Text(group, SWT.READ_ONLY);
		text_19.setVisible(false);

		new Label(group, SWT.NONE);

		// A full-width horizontal rule closes each table row. These 17-column separators repeat
		// between every section below.
		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_87.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Vertical separators like this one draw the cell borders. Their small heightHint is only
		// a minimum, because SWT.FILL stretches them to the row's height.
		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 12;
		label_91.setLayoutData(gd_label_91);

		// Captions span 4 columns. Row total: left border 1 + caption 4 + divider 1 + value 10 +
		// right border 1 = 17.
		Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_85.setText("单位名称");

		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 12;
		label_92.setLayoutData(gd_label_92);

		// Grabs extra horizontal space, so widening the dialog widens this unit-name value.
		text_28 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		text_28.setLayoutData(gd_text_28);

		Label label_93 = new Label(group, SWT.SEPARATOR);
		label_93.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_93 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_93.widthHint = 2;
		gd_label_93.heightHint = 9;
		label_93.setLayoutData(gd_label_93);

		Label label_86 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Unified-code row: border 1 + caption 4 + divider 1 + text_6 over 5 + five empty cells +
		// right border 1 = 17.
		Label label_88 = new Label(group, SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 10;
		label_88.setLayoutData(gd_label_88);

		Label label_84 = new Label(group, SWT.NONE);
		label_84.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_84.setText("统一社会信用代码");

		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 11;
		label_89.setLayoutData(gd_label_89);

		// Stays empty when the record's unified code is null, because setData only fills it when
		// the code is non-null.
		text_6 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true, false, 5,
				1);
		text_6.setLayoutData(gd_text_6);

		// These five empties keep the right half of the row blank, because the code field spans
		// only 5 of the 10 value columns.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_90 = new Label(group, SWT.SEPARATOR);
		label_90.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_90 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_90.heightHint = 14;
		label_90.setLayoutData(gd_label_90);

		Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Existing-certificate row: 1 + 4 + 1, then 正本 label, divider, empty, text_29, empty, 副本
		// label, divider, text_26, two empties and a right border, for 6 + 11 = 17.
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.widthHint = 3;
		gd_label_78.heightHint = 10;
		label_78.setLayoutData(gd_label_78);

		Label label_74 = new Label(group, SWT.NONE);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_74.setText("现存证书情况");

		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.widthHint = 3;
		gd_label_79.heightHint = 11;
		label_79.setLayoutData(gd_label_79);

		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_75.setText("正本");

		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);

		new Label(group, SWT.NONE);

		// Shows getCertCount next to the 正本 caption.
		text_29 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_29.setLayoutData(gd_text_29);

		new Label(group, SWT.NONE);

		Label label_76 = new Label(group, SWT.NONE);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_76.setText("副本");

		Label label_81 = new Label(group, SWT.SEPARATOR);
		label_81.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_81 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_81.heightHint = 15;
		label_81.setLayoutData(gd_label_81);

		// Shows getCertDupCount next to the 副本 caption.
		text_26 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.widthHint = 2;
		gd_label_82.heightHint = 9;
		label_82.setLayoutData(gd_label_82);

		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Reason row keeps the same 1 + 4 + 1 + 10 + 1 layout as the unit-name row, with a taller
		// multi-line value.
		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_70.widthHint = 2;
		label_70.setLayoutData(gd_label_70);

		// SWT.WRAP with a tiny widthHint makes the caption break into a narrow column. Without it,
		// the text would widen the 4-column cell.
		Label label_69 = new Label(group, SWT.WRAP);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_69.widthHint = 14;
		label_69.setLayoutData(gd_label_69);
		label_69.setText("申请补领原因");

		Label label_71 = new Label(group, SWT.SEPARATOR);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// This is the one text in this block created without SWT.READ_ONLY. setData later sets it
		// non-editable, so the displayed reason cannot be changed.
		text_2 = new Text(group, SWT.BORDER | SWT.MULTI | SWT.V_SCROLL);
		text_2.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_2.heightHint = 87;
		text_2.setLayoutData(gd_text_2);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		label_72.setLayoutData(gd_label_72);

		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Signed section over two rows. The left border, the divider after the caption, and the
		// right border each span 2 rows, leaving 14 free cells in the second row. That row gets 4
		// empties, 签名：, 2 empties, text, 1 empty, 日期：, 1 empty, text_7, 2 empties = 14.
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_66.widthHint = 2;
		label_66.setLayoutData(gd_label_66);

		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_62.widthHint = 14;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("法定代表人意见");

		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Shows getLawyerAdvice; read-only and scrollable because the advice can run over several
		// lines.
		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL
				| SWT.MULTI);
		text_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_4.heightHint = 89;
		text_4.setLayoutData(gd_text_4);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// These four empties sit under the caption, which spans 4 columns but only one row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_63.setText("签名：");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Shows getLawyerName beside the 签名： caption.
		text = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);

		new Label(group, SWT.NONE);

		Label label_64 = new Label(group, SWT.NONE);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_64.setText("日期：");

		new Label(group, SWT.NONE);

		// Shows getLawyerAdviceDate beside the 日期： caption.
		text_7 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_7.setLayoutData(gd_text_7);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_65 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Same two-row structure as the section above. The second row has no signature field, so
		// its 14 free cells hold 9 empties, 日期：, 1 empty, text_9 and 2 empties.
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_57.widthHint = 13;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("举办单位意见");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// Shows getHoldUnitAdvice, read-only and multi-line.
		text_5 = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.V_SCROLL
				| SWT.MULTI);
		text_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_5.heightHint = 80;
		text_5.setLayoutData(gd_text_5);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_61.widthHint = 2;
		label_61.setLayoutData(gd_label_61);

		// Nine empties in total: four under the caption and five in the space where the section
		// above has its signature.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_58 = new Label(group, SWT.NONE);
		label_58.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_58.setText("日期：");

		new Label(group, SWT.NONE);

		// Shows getHoddUnitDate.
		text_9 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Eight-row block. Columns 0, 1, 3, 5 and 16 are held for all eight rows by this border,
		// the vertical caption, two dividers and the right border. That leaves 12 free cells per
		// row: column 2, column 4 and columns 6 to 15. Each of the three sub-blocks (受理人, 审核人,
		// 负责人) uses three rows: advice, signature/date, and a separator rule.
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_45.widthHint = 2;
		label_45.setLayoutData(gd_label_45);

		// This caption spans one column and eight rows, unlike the 4-column captions elsewhere, so
		// its text wraps into a tall narrow column.
		Label label_38 = new Label(group, SWT.WRAP);
		label_38.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 8);
		gd_label_38.widthHint = 14;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("登记管理机关意见");

		// Column 2 is not held by a span, so an empty label must fill it in the first row, and
		// again in each later row of the block.
		new Label(group, SWT.NONE);

		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);

		// Sub-caption in column 4; it spans one row, so each later row needs its own widget in
		// that column.
		Label label_51 = new Label(group, SWT.WRAP);
		label_51.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 16;
		label_51.setLayoutData(gd_label_51);
		label_51.setText("受理人");

		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_43.widthHint = 2;
		label_43.setLayoutData(gd_label_43);

		// Shows getAcptAdvice across columns 6 to 15.
		text_10 = new Text(group, SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI
				| SWT.BORDER);
		text_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_10.heightHint = 72;
		text_10.setLayoutData(gd_text_10);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_47.widthHint = 2;
		label_47.setLayoutData(gd_label_47);

		// Second row of the block: these two empties take columns 2 and 4, so the signature
		// caption starts at column 6.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_53.setText("签名（*）：");

		new Label(group, SWT.NONE);

		// Shows the accepter signature; setData falls back to the current user's name when the
		// record's value is empty. Spans columns 8 and 9.
		text_8 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_8.setLayoutData(gd_text_8);

		new Label(group, SWT.NONE);

		Label label_54 = new Label(group, SWT.NONE);
		label_54.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_54.setText("日期：");

		new Label(group, SWT.NONE);

		// Shows getAcptSignDate in column 13.
		text_12 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_12.setLayoutData(gd_text_12);

		// The first two empties finish columns 14 and 15. The third opens the next row at column
		// 2, so the separator that follows lands in column 4.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Row three of the sub-block: this rule under the 受理人 caption and the 10-column rule under
		// the advice separate it from the 审核人 rows.
		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_52.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_52.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				10, 1));

		new Label(group, SWT.NONE);

		Label label_48 = new Label(group, SWT.WRAP);
		label_48.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_48.widthHint = 14;
		label_48.setLayoutData(gd_label_48);
		label_48.setText("审核人");

		// Shows getChkAdvice.
		text_13 = new Text(group, SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI
				| SWT.BORDER);
		text_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_13.heightHint = 83;
		text_13.setLayoutData(gd_text_13);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_49 = new Label(group, SWT.NONE);
		label_49.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_49.setText("签名：");

		// Shows getChkSign; spans 3 columns (7 to 9), unlike the 2-column accepter signature
		// above, and the single empty after it keeps 日期： in column 11.
		text_11 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_11.setLayoutData(gd_text_11);

		new Label(group, SWT.NONE);

		Label label_50 = new Label(group, SWT.NONE);
		label_50.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_50.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_50.setText("日期：");

		new Label(group, SWT.NONE);

		// Shows getChkSignDate.
		text_15 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_15.setLayoutData(gd_text_15);

		// Same pattern as before: two empties close the row and the third fills column 2 of the
		// next row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_46.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				10, 1));

		new Label(group, SWT.NONE);

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_39.widthHint = 15;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("负责人");

		// Shows getChargeAdvice.
		text_16 = new Text(group, SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI
				| SWT.BORDER);
		text_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_16.heightHint = 84;
		text_16.setLayoutData(gd_text_16);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_40.setText("签名：");

		// Shows getChargeSign in columns 7 to 9.
		text_14 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3,
				1);
		text_14.setLayoutData(gd_text_14);

		new Label(group, SWT.NONE);

		Label label_42 = new Label(group, SWT.NONE);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_42.setText("日期：");

		new Label(group, SWT.NONE);

		// Shows getChargeSignDate.
		text_18 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_18.setLayoutData(gd_text_18);

		// These fill columns 14 and 15 of the eighth row. That is exactly where the eight-row
		// spans end, so the next rule starts a fresh row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_32.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Three-row block. The spans hold columns 0 to 5, 7, 10, 14 and 16, leaving 7 free cells
		// in rows two and three: column 6, columns 8 to 9, columns 11 to 13 and column 15. First
		// row: 1 + 4 + 1 + 1 + 1 + 2 + 1 + 3 + 1 + 1 + 1 = 17.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_23.widthHint = 2;
		gd_label_23.heightHint = 15;
		label_23.setLayoutData(gd_label_23);

		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 3);
		gd_label_16.heightHint = 60;
		gd_label_16.widthHint = 26;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("证书发放情况");

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_24.widthHint = 2;
		gd_label_24.heightHint = 9;
		label_24.setLayoutData(gd_label_24);

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_26.setText("副本份数");

		Label label_19 = new Label(group, SWT.SEPARATOR);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_19.widthHint = 3;
		gd_label_19.heightHint = 15;
		label_19.setLayoutData(gd_label_19);

		// Shows getGrantCopyCertCount next to 副本份数.
		text_17 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_17.setLayoutData(gd_text_17);

		Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_21.heightHint = 4;
		gd_label_21.widthHint = 1;
		label_21.setLayoutData(gd_label_21);

		Label label_27 = new Label(group, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_27.setText("发证人");

		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_22.widthHint = 1;
		gd_label_22.heightHint = 8;
		label_22.setLayoutData(gd_label_22);

		// Shows getCertSender next to 发证人.
		text_21 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_25.widthHint = 1;
		gd_label_25.heightHint = 6;
		label_25.setLayoutData(gd_label_25);

		// Second row of the block: these four horizontal rules fill exactly the 1 + 2 + 3 + 1 free
		// cells, which draws the line between the two sub-rows.
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));

		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2,
				1));

		Label label_30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_30.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3,
				1));

		Label label_31 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Third row: caption, text_20, caption, text_23, matching the same four free slots.
		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_17.setText("领 证 人");

		// Shows getCertAccepter.
		text_20 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_20.setLayoutData(gd_text_20);

		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_18.setText("领证日期");

		// Shows getCertAcceptDate.
		text_23 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Notes row, again 1 + 4 + 1 + 10 + 1.
		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_12.setText("备注");

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_14.widthHint = 2;
		label_14.setLayoutData(gd_label_14);

		// Shows getNotes, read-only and scrollable.
		text_24 = new Text(group, SWT.V_SCROLL | SWT.READ_ONLY | SWT.MULTI
				| SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				10, 1);
		gd_text_24.heightHint = 71;
		text_24.setLayoutData(gd_text_24);

		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.widthHint = 1;
		label_15.setLayoutData(gd_label_15);

		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));

		// Contact row: 1 + 4 + 1 + text_25 over 2 + 1, then three single-cell groups (caption,
		// divider, value, divider) of 4 each minus the shared dividers, totalling 17.
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 21;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				4, 1));
		label.setText("联系人");

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 16;
		gd_label_5.widthHint = 2;
		label_5.setLayoutData(gd_label_5);

		// Shows getLinkMan.
		text_25 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false, 2,
				1);
		text_25.setLayoutData(gd_text_25);

		Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 10;
		gd_label_6.widthHint = 2;
		label_6.setLayoutData(gd_label_6);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1.setText("联系电话");

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_7.heightHint = 16;
		gd_label_7.widthHint = 0;
		label_7.setLayoutData(gd_label_7);

		// Shows getLinkTel.
		text_22 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);

		Label label_8 = new Label(group, SWT.SEPARATOR);
		label_8.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_8.heightHint = 11;
		gd_label_8.widthHint = 2;
		label_8.setLayoutData(gd_label_8);

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("邮政编码");

		Label label_10 = new Label(group, SWT.SEPARATOR);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 15;
		gd_label_10.widthHint = 3;
		label_10.setLayoutData(gd_label_10);

		// Shows getPoatCode next to 邮政编码.
		text_27 = new Text(group, SWT.READ_ONLY | SWT.BORDER);
		text_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_27.setLayoutData(gd_text_27);

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 17;
		gd_label_9.widthHint = 2;
		label_9.setLayoutData(gd_label_9);

		// Bottom rule closing the table.
		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				17, 1));
		// 固定内容区尺寸，供滚动面板显示
		group.setSize(788, 1124);
		// setContent comes after the size is set, so the scroll extent starts at 788 by 1124. With
		// the 600-pixel-high initial shell, roughly half the form needs vertical scrolling.
		scrolledComposite.setContent(group);

		// Must run after every Text above exists; calling it earlier would dereference unassigned
		// fields.
		setData();
		// Returning the container hands the whole scrolled form to Dialog, which places it above
		// the button bar.
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// Matches the white background used across the dialog area.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// CANCEL_ID routes the press through Dialog's cancel handling, which closes the window.
		// There is no OK button, so no OK path exists, and the button is not the default button.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * 根据需要调整属性文字
	 */
	private void setData() {
		// Every getter's result goes straight into Text.setText, which rejects null in SWT. So
		// every getter here except getUnifyCode must return non-null. For the accepter signature,
		// getAcptSign must also be non-null because equals is called on it. Only the exact empty
		// string triggers the current-user fallback; a value of spaces is shown as is.
		text_26.setText(cert.getCertDupCount());
		text_22.setText(cert.getLinkTel());
		text_20.setText(cert.getCertAccepter());
		text_17.setText(cert.getGrantCopyCertCount());
		text_14.setText(cert.getChargeSign());
		text_11.setText(cert.getChkSign());
		// 受理人签名为空时默认为当前用户
		text_8.setText(cert.getAcptSign().equals("") ? GljgUserInfo
				.getInstance().getUsername() : cert.getAcptSign());
		text.setText(cert.getLawyerName());
		text_25.setText(cert.getLinkMan());
		text_29.setText(cert.getCertCount());
		text_28.setText(cert.getUnitName());
		// The guard means a null unified code leaves text_6 at its initial empty text instead of
		// failing.
		if (cert.getUnifyCode() != null)
			text_6.setText(cert.getUnifyCode());

		text_27.setText(cert.getPoatCode());
		text_24.setText(cert.getNotes());
		text_23.setText(cert.getCertAcceptDate());
		text_21.setText(cert.getCertSender());

		// Filled even though text_19 is hidden, so the value exists on the widget without being
		// shown.
		text_19.setText(cert.getNewCertCode());
		text_18.setText(cert.getChargeSignDate());
		text_16.setText(cert.getChargeAdvice());
		text_15.setText(cert.getChkSignDate());
		text_13.setText(cert.getChkAdvice());
		text_12.setText(cert.getAcptSignDate());
		text_10.setText(cert.getAcptAdvice());
		text_9.setText(cert.getHoddUnitDate());
		text_7.setText(cert.getLawyerAdviceDate());
		text_5.setText(cert.getHoldUnitAdvice());
		text_4.setText(cert.getLawyerAdvice());
		text_2.setText(cert.getReason());

		// text_2 is the one field in this group created without SWT.READ_ONLY, so this call is
		// what locks it. text_10 and text_12 were already created read-only.
		text_2.setEditable(false);
		text_10.setEditable(false);
		text_12.setEditable(false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// 800 by 600: a little wider than the 788-pixel form, and much shorter than its 1124-pixel
		// height, so the form scrolls vertically.
		return new Point(800, 600);
	}

	/**
	 * Calls super first so JFace's standard shell setup is done before the title is set.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("证书补领");
	}

	/**
	 * super.initializeBounds sets the shell's size and location first; PublicUtil.setCenter runs
	 * afterwards so its placement is not overwritten.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
