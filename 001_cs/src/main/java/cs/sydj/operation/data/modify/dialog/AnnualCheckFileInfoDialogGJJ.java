/*
 * Shows one AnnualCheckModel record in a scrollable grid form, either read-only or editable
 * depending on the isModify flag passed to the constructor. createDialogArea builds a 17-column
 * GridLayout of captions, separator lines and input fields, then calls setData, which fills the
 * inputs from the model, wires the two date buttons and, in view mode, locks the inputs. When OK
 * is pressed, buttonPressed runs required-field and number checks in a fixed order and stops at
 * the first failure. When every check passes, it copies the field contents into afterModify and
 * sets returnValue to OK_ID before closing. Because open returns returnValue, a caller checks that
 * result first and only then reads getAfterModify.
 */
package cs.sydj.operation.data.modify.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.data.adjust.DataAdjustOperation;
import cs.sydj.operation.shouli.annualcheck.UnitInfoDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AnnualCheckModel;
import server.sydj.operation.shouli.instauration.InstaurationFRInfo;

/**
 * JFace dialog whose outcome comes from its own returnValue field instead of the Window return
 * code, because open is overridden to hand back that field once the blocking super.open returns.
 */
public class AnnualCheckFileInfoDialogGJJ extends Dialog {

	/**
	 * Date button beside text_22; setData attaches a listener that opens a CalendarDialog
	 * positioned under text_22. View mode disables it.
	 */
	private Button button_2;
	/**
	 * text_33 and text_34 sit in the contact rows near the bottom of the grid; OK copies them into
	 * afterModify without any check, so they may be empty.
	 */
	private Text text_33;
	private Text text_34;
	private Text text_25;
	private Text text_24;
	private Text text_23;
	private Text text_22;
	private Text text_21;
	private Text text_20;
	private Text text_17;
	private Text text_13;
	private Text text_12;
	private Text text_9;
	private Text text_6;
	private Text text_5;
	private Text text_4;
	/**
	 * Read-only combo with three entries added in setData: a placeholder at index 0 and two
	 * funding choices. OK rejects the placeholder and otherwise stores the combo text as typed in
	 * the item list.
	 */
	private Combo combo;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	/**
	 * text_1_1 through text_1_6 are loaded from annCheck in setData and loaded again from annCheck
	 * inside the OK handler before they are checked and saved.
	 */
	private Text text_1_1;
	private Text text_1_2;
	private Text text_1_3;
	private Text text_1_4;
	private Text text_1_5;
	private Text text_1_6;
	/**
	 * Large multi-line field, 266 pixels high and 11 columns wide; the OK handler checks it first,
	 * so an empty value here hides every later error message.
	 */
	private Text text;
	/**
	 * Date button beside text_25 in the acceptance row; it works the same way as button_2 but
	 * targets text_25.
	 */
	private Button button;
	/**
	 * Source record supplied by the caller. setData reads it to fill the form and the OK handler
	 * reads six of its getters again; nothing in this class writes to it, and it must be non-null
	 * before createDialogArea runs.
	 */
	private AnnualCheckModel annCheck;
	/**
	 * Target of a successful OK. It starts as a fresh model, and only the setters called in the OK
	 * handler change it, so any fields those setters skip keep whatever the object already held.
	 */
	private AnnualCheckModel afterModify=new AnnualCheckModel();
	/**
	 * Kept as a field so the calendar listeners can reach its shell when computing where to place
	 * the popup.
	 */
	private Composite container;
	/**
	 * Hosts group as its scrolled content; group's fixed height is larger than the dialog, which
	 * produces the vertical scrollbar.
	 */
	private ScrolledComposite scrolledComposite;
	/**
	 * Single Group that holds every caption, separator and input in one 17-column grid. The
	 * calendar listeners read its location to offset for scrolling.
	 */
	private Group group;
	/**
	 * Stays CANCEL_ID unless OK passes every check, which sets it to OK_ID. These match
	 * Window.CANCEL and Window.OK, so closing by the close box or Cancel reads as cancel.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;
	/**
	 * True for edit mode, which shows OK and Cancel and leaves inputs editable. False for view
	 * mode, which shows only a close button and makes setData lock the inputs.
	 */
	private boolean isModify;

	/**
	 * Holds the edited values only after open has returned OK_ID; after a cancel it still holds
	 * whatever it held before open.
	 */
	public AnnualCheckModel getAfterModify() {
		return afterModify;
	}

	/**
	 * Lets a caller supply the object that OK writes into, for example a model already holding
	 * fields this dialog does not set, such as the unit id.
	 */
	public void setAfterModify(AnnualCheckModel afterModify) {
		this.afterModify = afterModify;
	}

	/**
	 * Dialog blocks in open by default, so super.open returns only after the shell closes. Its own
	 * return code is discarded, and the field set by buttonPressed is returned instead.
	 */
	@Override
	public int open(){
		super.open();
		return returnValue;
	}
	/**
	 * Same value that open returns; CANCEL_ID unless OK passed every check.
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * A value set here stays in place unless OK later passes every check, which overwrites it with
	 * OK_ID.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Create the dialog.
	 * @param parentShell
	 */
	public AnnualCheckFileInfoDialogGJJ(Shell parentShell,
			AnnualCheckModel annCheck, boolean isModify) {
		// Only stores the arguments; no widgets exist until open calls createDialogArea.
		super(parentShell);
		// setShellStyle replaces the default dialog style rather than adding to it, so only
		// application modality and the maximize bit are requested. It takes effect only because it
		// runs before open creates the shell.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// Stored by reference; setData and buttonPressed read this same object later, so changes
		// the caller makes to it before OK are what the dialog sees.
		this.annCheck = annCheck;
		this.isModify = isModify;
	}

	/**
	 * Create contents of the dialog.
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		// Every widget below gets a white background so the separators draw the only visible grid
		// lines, like a paper form.
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// super.createDialogArea returns a composite already placed in the dialog's layout;
		// switching it to FillLayout lets the single ScrolledComposite fill it completely.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		container.setLayout(new FillLayout());
		// Horizontal expansion is on and vertical expansion is off. The content stretches to the
		// dialog width but keeps the fixed 1880-pixel height set on group below, so only the
		// vertical scrollbar normally appears.
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// ScrolledComposite scrolls by moving its content, so this starting point of (0,0) becomes
		// negative as the user scrolls down. The calendar listeners rely on that.
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Each grid row must fill exactly 17 cells, counting cells already taken by taller widgets
		// from rows above. If a row is one cell short or over, every later widget shifts into the
		// wrong cell. Example: the first two rows are the title spanning 16 cells plus one blank
		// label, then 17 blank labels.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);
		// The font comes from SWTResourceManager's cache, so this method does not dispose it.
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 16, 1);
		gd_label_1.heightHint = 45;
		label_11.setLayoutData(gd_label_1);
		label_11.setText("\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u5e74\u5ea6\u62a5\u544a\u4e66");
		// These empty labels only take up grid cells. Adding or removing one moves every widget
		// after it by one cell, so blank labels must change together with the spans around them.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// Row layout: this caption spans 7 cells, then 6 blank labels, the 3-cell link and one
		// blank label, which gives 7+6+3+1 = 17.
		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, false, false, 7, 1);
		label.setLayoutData(gd_label);
		label.setText("\u5728\u7ebf\u586b\u8868\uff08\u6ce8\uff1a\u5e26*\u7684\u9879\u76ee\u5fc5\u987b\u586b\uff09");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Clicking the link looks up the unit by annCheck.getUintId() and opens the first result
		// in a UnitInfoDialog. The handler ignores which anchor was clicked and never follows the
		// href in the link text.
		Link eclipseorgLink = new Link(group, SWT.NONE);
		eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				DataAdjustOperation oper = new DataAdjustOperation();
				ArrayList insinfolist = new ArrayList();
				// The list created on the line above is replaced by the query result. The "false"
				// argument is passed through unchanged to QueryInstaurationInfo.
				insinfolist = oper.QueryInstaurationInfo(annCheck.getUintId(), "false");
				InstaurationFRInfo frinfo = new InstaurationFRInfo();
				// A null result does nothing at all. An empty list shows a notice parented to no
				// shell, and a non-empty list uses only its first entry.
				if(insinfolist != null){
					if(insinfolist.size() > 0){
						frinfo = (InstaurationFRInfo) insinfolist.get(0);
						UnitInfoDialog dialog = new UnitInfoDialog(getShell(), frinfo);
						dialog.open();
					}else{
						SydjMessageDialog.openInformation(null, "提示", "此单位信息不存在！");
					}
				}
			}
		});
		eclipseorgLink.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		eclipseorgLink.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">查看事业单位相关信息</a>");
		new Label(group, SWT.NONE);
		// Full-width separators (span 17) close one section of the form and start the next.
		Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Vertical separator spanning 13 rows. Together with label_5 (3 columns × 11 rows),
		// label_15, label_20 and label_25, it takes columns 0–4, 6 and 16 for the rows below, so
		// each later row in this block has only column 5 and columns 7–15 free. That is why each
		// caption and field pair below is one cell plus nine.
		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		Label label_5 = new Label(group, SWT.WRAP);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 11);
		gd_label_5.widthHint = 25;
		label_5.setLayoutData(gd_label_5);
		label_5.setText("\u300a\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bc1\u4e66\u300b\u767b\u8f7d\u4e8b\u9879");
		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_6.setText("\u5355\u4f4d\u540d\u79f0\uff08*\uff09");
		Label label_20 = new Label(group, SWT.SEPARATOR);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13);
		gd_label_20.widthHint = 2;
		label_20.setLayoutData(gd_label_20);
		// Read-only in both modes because of SWT.READ_ONLY. The OK handler neither checks it nor
		// copies it into afterModify.
		text_1 = new Text(group, SWT.BORDER | SWT.MULTI | SWT.READ_ONLY);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 13));
		// A one-cell separator under the caption in column 5 plus a nine-cell separator under the
		// field in columns 7–15 make up one underline row of this block.
		Label label_16 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_21 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_7_1 = new Label(group, SWT.NONE);
		label_7_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_1.setText("\u5b97\u65e8\u548c\u4e1a\u52a1\u8303\u56f4\uff08*\uff09");
		// Read-only from creation; in view mode setData also disables it, which greys it and
		// blocks focus.
		text_1_1 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI | SWT.READ_ONLY);
		text_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1);
		gd_text_1.heightHint = 130;
		text_1_1.setLayoutData(gd_text_1);
		Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7.setText("\u4f4f\u3000\u3000\u6240\uff08*\uff09");
		// text_2, text_3 and text_5 are created read-only, yet OK requires them to be non-empty.
		// They can only fail those checks when annCheck supplied an empty or invalid value.
		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_7_2 = new Label(group, SWT.NONE);
		label_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_7_2.setText("\u6cd5\u5b9a\u4ee3\u8868\u4eba\uff08*\uff09");
		text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_22_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_8.setText("\u5f00\u529e\u8d44\u91d1\uff08\u4e07\u5143\uff09\uff08*\uff09");
		text_5 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 9, 1));
		Label label_18 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_23 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_23.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_9.setText("\u7ecf\u8d39\u6765\u6e90\uff08*\uff09");
		// The funding row uses all nine free cells: combo(1) + separator(1) + blank(1) +
		// label_10(1) + separator(1) + text_4(3) + label_1s(1) = 9, in columns 7 through 15.
		combo = new Combo(group, SWT.READ_ONLY);
		combo.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo.widthHint = 110;
		combo.setLayoutData(gd_combo);
		Label label_50 = new Label(group, SWT.SEPARATOR);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_50 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_50.heightHint = 14;
		gd_label_50.widthHint = 2;
		label_50.setLayoutData(gd_label_50);
		new Label(group, SWT.NONE);
		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_10.setText("\u8865\u5145\u7ecf\u8d39\u6765\u6e90\uff1a");
		Label label_51 = new Label(group, SWT.SEPARATOR | SWT.SHADOW_OUT);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_51.heightHint = 9;
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);
		// Read-only; OK copies it into afterModify without validation.
		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		gd_text_4.widthHint = 67;
		text_4.setLayoutData(gd_text_4);
		Label label_1s = new Label(group, SWT.WRAP);
		label_1s.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// GridData built with a width hint of 152 and the default height, so this wrapping note
		// breaks into several lines inside its one cell.
		label_1s.setLayoutData(new GridData(152, SWT.DEFAULT));
		label_1s.setText("\uff08\u8bf7\u6309\u7167\u4e8b\u4e1a\u5355\u4f4d\u6cd5\u4eba\u8bc1\u4e66\u4e0a\u7684\u7ecf\u8d39\u6765\u6e90\u586b\u5199\uff09");
		// label_5 spans only 11 of the 13 rows, so in the 12th row columns 1–3 are free again.
		// These three blanks fill them, followed by label_19 in column 5 and label_24 across
		// columns 7–15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 9, 1));
		// The 13th and last row of the block: three blanks under the ended label_5, label_12 in
		// column 5, text_1_2 across four columns (7–10) and five blanks for columns 11–15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_12.setText("\u4e3e\u529e\u5355\u4f4d\uff08*\uff09");
		text_1_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// A new 5-row block: label_36, label_26, label_38 and label_15_6 take columns 0–4 and 16
		// for five rows, leaving 11 cells per row. That is why each widget row below adds up to
		// 11, such as 6+1+4.
		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5);
		gd_label_36.heightHint = 80;
		label_36.setLayoutData(gd_label_36);
		Label label_26 = new Label(group, SWT.WRAP);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 5);
		gd_label_26.widthHint = 25;
		label_26.setLayoutData(gd_label_26);
		label_26.setText("\u8d44\u4ea7\u635f\u76ca\u60c5\u51b5");
		Label label_38 = new Label(group, SWT.SEPARATOR);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_38.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_6 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1);
		gd_label_32_6.heightHint = 23;
		label_29.setLayoutData(gd_label_32_6);
		label_29.setText("\u51c0\u8d44\u4ea7\u5408\u8ba1\uff08\u6240\u6709\u8005\u6743\u76ca\u5408\u8ba1\uff09");
		Label label_15_6 = new Label(group, SWT.SEPARATOR);
		label_15_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 5));
		Label label_42 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_42.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		// The height hint is set after setLayoutData, which still works because the layout reads
		// this same GridData object when it lays the group out later.
		Label label_32 = new Label(group, SWT.NONE);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 6, 1);
		label_32.setLayoutData(gd_label_32);
		gd_label_32.heightHint = 23;
		label_32.setText("\u5e74\u521d\u6570\uff08\u4e07\u5143\uff09\uff08*\uff09 ");
		Label label_15_5 = new Label(group, SWT.SEPARATOR);
		label_15_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_7 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_32_7.heightHint = 23;
		label_15_5.setLayoutData(gd_label_32_7);
		Label label_33 = new Label(group, SWT.NONE);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_33.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_33.setText("\u5e74\u672b\u6570\uff08\u4e07\u5143\uff09");
		Label label_43_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL | SWT.VIRTUAL);
		label_43_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_43_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 11, 1));
		// Placed directly under label_32, the six-cell column; text_9 sits under the four-cell
		// label_33. OK requires both to pass VerifyFunction.isMoneyNum after trimming.
		text_6 = new Text(group, SWT.BORDER);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 6, 1));
		Label label_15_7 = new Label(group, SWT.SEPARATOR);
		label_15_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_32_8 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_32_8.heightHint = 23;
		label_15_7.setLayoutData(gd_label_32_8);
		text_9 = new Text(group, SWT.BORDER);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));
		Label label_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Row of 1+3+1+4+1+1+1+1+1+2+1 = 17 cells: a separator, the caption, a separator, text_20
		// across four cells, then a blank, an empty label, a separator, label_67, text_17, two
		// blanks and a closing separator.
		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_98.heightHint = 10;
		label_98.setLayoutData(gd_label_98);
		Label label_70 = new Label(group, SWT.NONE);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_70.setText("\u7f51\u4e0a\u540d\u79f0");
		Label label_99 = new Label(group, SWT.SEPARATOR);
		label_99.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_99.heightHint = 9;
		label_99.setLayoutData(gd_label_99);
		text_20 = new Text(group, SWT.BORDER);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		new Label(group, SWT.NONE);
		Label label_71 = new Label(group, SWT.NONE);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Empty text; this label only fills a cell, like the blank labels.
		label_71.setText("");
		Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_73.heightHint = 10;
		label_73.setLayoutData(gd_label_73);
		Label label_67 = new Label(group, SWT.NONE);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_67.setText("\u4ece\u4e1a\u4eba\u6570");
		// OK requires this trimmed value to pass VerifyFunction.isNumeric; the error message calls
		// it an integer.
		text_17 = new Text(group, SWT.BORDER);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_100 = new Label(group, SWT.SEPARATOR);
		label_100.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_100.heightHint = 13;
		label_100.setLayoutData(gd_label_100);
		Label label_97_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// Each free-text section from here on is one row of separator(1) + caption(3) +
		// separator(1) + field(11) + separator(1) = 17. The caption width hints of about 25 pixels
		// force the captions to wrap into narrow columns.
		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 11;
		gd_label_2_3.widthHint = 2;
		label_2_3.setLayoutData(gd_label_2_3);
		Label labels_3 = new Label(group, SWT.WRAP);
		labels_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_3 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_labels_3.widthHint = 25;
		labels_3.setLayoutData(gd_labels_3);
		labels_3.setText("\u5bf9\u6761\u4f8b\u548c\u5b9e\u65bd\u7ec6\u5219\u6709\u5173\u53d8\u66f4\u767b\u8bb0\u89c4\u5b9a\u7684\u6267\u884c\u60c5\u51b5(*)");
		Label label_3_3 = new Label(group, SWT.SEPARATOR);
		label_3_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_3.heightHint = 17;
		gd_label_3_3.widthHint = 2;
		label_3_3.setLayoutData(gd_label_3_3);
		// Editable in both modes, because the view-mode block in setData does not lock it. Its
		// final value still comes from annCheck, because the OK handler reloads it before saving.
		text_1_3 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_1_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_3.heightHint = 180;
		text_1_3.setLayoutData(gd_text_3);
		Label label_4_3 = new Label(group, SWT.SEPARATOR);
		label_4_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_3.heightHint = 18;
		gd_label_4_3.widthHint = 0;
		label_4_3.setLayoutData(gd_label_4_3);
		Label label_13_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2.heightHint = 11;
		gd_label_2.widthHint = 2;
		label_2.setLayoutData(gd_label_2);
		Label labels = new Label(group, SWT.WRAP);
		labels.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_labels.widthHint = 22;
		labels.setLayoutData(gd_labels);
		labels.setText("\u5f00\u5c55\u4e1a\u52a1\u6d3b\u52a8\u60c5\u51b5(*)");
		Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3.heightHint = 17;
		gd_label_3.widthHint = 2;
		label_3.setLayoutData(gd_label_3);
		text = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text.heightHint = 266;
		text.setLayoutData(gd_text);
		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 18;
		gd_label_4.widthHint = 0;
		label_4.setLayoutData(gd_label_4);
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 11;
		gd_label_2_4.widthHint = 2;
		label_2_4.setLayoutData(gd_label_2_4);
		Label labels_4 = new Label(group, SWT.WRAP);
		labels_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_labels_4 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_labels_4.widthHint = 45;
		labels_4.setLayoutData(gd_labels_4);
		labels_4.setText("\u76f8\u5173\u8d44\u8d28\u8ba4\u53ef\u6216\u6267\u4e1a\u8bb8\u53ef\u8bc1\u660e\u6587\u4ef6\u53ca\u6709\u6548\u671f(*)");
		Label label_3_4 = new Label(group, SWT.SEPARATOR);
		label_3_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_3_4.heightHint = 17;
		gd_label_3_4.widthHint = 2;
		label_3_4.setLayoutData(gd_label_3_4);
		text_1_4 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_1_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_4_4.heightHint = 130;
		text_1_4.setLayoutData(gd_text_4_4);
		Label label_4_4 = new Label(group, SWT.SEPARATOR);
		label_4_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4_4.heightHint = 18;
		gd_label_4_4.widthHint = 0;
		label_4_4.setLayoutData(gd_label_4_4);
		Label label_13_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_13_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_52.widthHint = 31;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("\u53d7\u5956\u60e9\u548c\u6709\u5173\u8bc4\u4f30\u60c5\u51b5\uff08*\uff09");
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		text_12 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_12.heightHint = 119;
		text_12.setLayoutData(gd_text_12);
		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_58.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_label_53.widthHint = 33;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("\u63a5\u53d7\u6350\u8d60\u8d44\u52a9\u53ca\u5176\u4f7f\u7528\u60c5\u51b5\uff08*\uff09");
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		text_13 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_13.heightHint = 136;
		text_13.setLayoutData(gd_text_13);
		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		Label label_72 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		// A 3-row block: the side separators and caption take columns 0–4 and 16 for three rows,
		// and text_1_5 covers columns 5–15 for two rows. The second row therefore needs no
		// widgets, and the third holds the date line below.
		Label label_102_1 = new Label(group, SWT.SEPARATOR);
		label_102_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		Label label_91_1 = new Label(group, SWT.WRAP);
		label_91_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91_1.widthHint = 30;
		label_91_1.setLayoutData(gd_label_91_1);
		label_91_1.setText("\u4e8b\u4e1a\u5355\u4f4d\u59d4\u6258\u610f\u89c1(*)");
		Label label_103_1 = new Label(group, SWT.SEPARATOR);
		label_103_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		text_1_5 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_1_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21_1 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21_1.heightHint = 110;
		text_1_5.setLayoutData(gd_text_21_1);
		Label label_104_1 = new Label(group, SWT.SEPARATOR);
		label_104_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Five blanks in columns 5–9 push the date caption to column 10 and text_1_6 to columns
		// 11–13, and two blanks fill columns 14–15.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_92_1 = new Label(group, SWT.NONE);
		label_92_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92_1.setText("\u65e5\u671f\uff1a");
		text_1_6 = new Text(group, SWT.BORDER);
		text_1_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_1_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_101_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		// A second full-width rule directly after the first, giving a double line between the two
		// opinion sections.
		Label label_97 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_97.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_102.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		Label label_91 = new Label(group, SWT.WRAP);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 3);
		gd_label_91.widthHint = 28;
		label_91.setLayoutData(gd_label_91);
		label_91.setText("\u4e3e\u529e\u5355\u4f4d\u610f\u89c1\uff08\u542b\u4fdd\u5bc6\u5ba1\u67e5\u610f\u89c1\uff09(*)");
		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_103.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		text_21 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 2);
		gd_text_21.heightHint = 110;
		text_21.setLayoutData(gd_text_21);
		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_104.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		// Same date row as above, except button_2 takes column 14 where the earlier row has a
		// blank.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_92 = new Label(group, SWT.NONE);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_92.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_92.setText("\u65e5\u671f\uff1a");
		text_22 = new Text(group, SWT.BORDER);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// Its listener is attached in setData, which is why it is a field rather than a local
		// variable.
		button_2 = new Button(group, SWT.NONE);
		button_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_2.setText("\u65e5\u671f");
		new Label(group, SWT.NONE);
		Label label_101 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_101.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 17, 1));
		// label_121, label_111 and label_120 span two rows and label_108 spans three. text_23
		// takes one row, and the next row places text_24, the date caption, text_25 and the date
		// button in columns 5–15.
		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		Label label_111 = new Label(group, SWT.NONE);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 2));
		label_111.setText("\u5907\u6ce8");
		Label label_120 = new Label(group, SWT.SEPARATOR);
		label_120.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_120.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		text_23 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.MULTI);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false, 11, 1);
		gd_text_23.heightHint = 103;
		text_23.setLayoutData(gd_text_23);
		Label label_108 = new Label(group, SWT.SEPARATOR);
		label_108.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3));
		new Label(group, SWT.NONE);
		// text_24 and text_25 are both required by OK; text_25 is trimmed before its empty check
		// and text_24 is not.
		text_24 = new Text(group, SWT.BORDER);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_24.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		new Label(group, SWT.NONE);
		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("\u65e5\u671f\uff1a");
		text_25 = new Text(group, SWT.BORDER);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_25.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("\u65e5\u671f");
		Label label_114 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_114.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_117.heightHint = 11;
		label_117.setLayoutData(gd_label_117);
		Label label_110 = new Label(group, SWT.NONE);
		label_110.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_110.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_110.setText("\u8054\u7cfb\u4eba");
		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_118.heightHint = 10;
		label_118.setLayoutData(gd_label_118);
		// Contact row: separator(1) + caption(3) + separator(1) + text_33(3) + eight blanks +
		// separator(1) = 17. The phone row below uses the same pattern.
		text_33 = new Text(group, SWT.BORDER);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_33.setLayoutData(gd_text_33);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_123.heightHint = 13;
		label_123.setLayoutData(gd_label_123);
		Label label_113 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_113.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_115.heightHint = 10;
		label_115.setLayoutData(gd_label_115);
		Label label_109 = new Label(group, SWT.NONE);
		label_109.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_109.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1));
		label_109.setText("\u8054\u7cfb\u7535\u8bdd");
		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_116.heightHint = 13;
		label_116.setLayoutData(gd_label_116);
		text_34 = new Text(group, SWT.BORDER);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1);
		text_34.setLayoutData(gd_text_34);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_124.heightHint = 12;
		label_124.setLayoutData(gd_label_124);
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_112.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 17, 1));

		// The content size is fixed at 772×1880. Because the scrolled composite expands only
		// horizontally, the height stays 1880 and anything laid out below that height is cut off,
		// so this number must grow if rows are added.
		group.setSize(772, 1880);
		scrolledComposite.setContent(group);
		// Runs last because it sets text on every input and attaches listeners to the two date
		// buttons, which all have to exist by now.
		setData();
		return container;
	}

	/**
	 * SWT's Text.setText rejects null with an IllegalArgumentException, so every getter read here
	 * must return a non-null string, or building the dialog fails partway.
	 */
	private void setData() {
		text_1_1.setText(annCheck.getCurrTenetOperation());
		text_1_2.setText(annCheck.getCurrJbdwName());
		text_1_3.setText(annCheck.getImplementations());
		text_1_4.setText(annCheck.getLicenseValidity());
		text_1_5.setText(annCheck.getSydwOpinion());
		text_1_6.setText(annCheck.getSydwOpinDate());
		text_34.setText(annCheck.getLinkTel());
		text_33.setText(annCheck.getLinkMan());
		text_25.setText(annCheck.getAcptSignDate());
		text_24.setText(annCheck.getAcptSign());
		text_23.setText(annCheck.getAcptAdvice());
		text_22.setText(annCheck.getHoldUnitSignDate());
		text_21.setText(annCheck.getHoldUnitOpnion());
		text_20.setText(annCheck.getWebName());
		text_17.setText(annCheck.getThisPractNum());
		text_13.setText(annCheck.getEndowUsed());
		text_12.setText(annCheck.getRewardAndPunish());
		text_9.setText(annCheck.getRemBalance());
		text_6.setText(annCheck.getLastBalance());
		text_5.setText(annCheck.getCurrOpenMoney());
		text_4.setText(annCheck.getRenewBalance());
		
		// The combo starts with no items, so these three additions define the indexes: 0 is the
		// placeholder, 1 and 2 are the two funding choices.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");
		// Only an exact match on "财政补助" selects index 1; anything else, including an empty string
		// or null, selects index 2. The placeholder is therefore never preselected, and the OK
		// check at "请选择" fires only if the user chooses it.
		if("财政补助".equals(annCheck.getCurrFinSource())){
			combo.select(1);
		}else{
			combo.select(2);
		}
		text_3.setText(annCheck.getCurrLawyerName());
		text_2.setText(annCheck.getCurrAddress());
		text_1.setText(annCheck.getCurrName());
		text.setText(annCheck.getReport());
		
		// The date listeners are added in both modes; in view mode the buttons are disabled below,
		// so the listeners never fire.
		button.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// The popup point adds the shell origin, the group offset, the field's position
				// inside the group and a fixed 30 on the y axis, then drops below the field by its
				// height. Example: shell at (100,50), group at (0,-1200) after scrolling, text_25
				// at x 300, y 1500, height 21 gives (405, 401).
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_25,new Point(
								container.getShell().getLocation().x
								+ group.getLocation().x
								+ text_25.getBounds().x
								+ 5,
								container.getShell().getLocation().y
								+30
								+ group.getLocation().y
								+ text_25.getBounds().y + text_25.getBounds().height));
				cal.open();
			}
		});
		
		button_2.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Same placement formula as the other date button, applied to text_22; the group's
				// negative y after scrolling keeps the popup next to the visible field.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_22,new Point(
								container.getShell().getLocation().x
								+ group.getLocation().x
								+ text_22.getBounds().x
								+ 5,
								container.getShell().getLocation().y
								+30
								+ group.getLocation().y
								+ text_22.getBounds().y + text_22.getBounds().height));
				cal.open();
			}
		});
		// In view mode the text fields listed are made read-only, while the combo, both date
		// buttons, text_1_1 and text_1_2 are disabled instead, which greys them and blocks all
		// input and focus.
		if(!isModify){
			text_33.setEditable(false);
			text_34.setEditable(false);
			text_25.setEditable(false);
			text_24.setEditable(false);
			text_23.setEditable(false);
			text_22.setEditable(false);
			text_21.setEditable(false);
			text_20.setEditable(false);
			text_17.setEditable(false);
			text_13.setEditable(false);
			text_12.setEditable(false);
			text_9.setEditable(false);
			text_6.setEditable(false);
			text_5.setEditable(false);
			text_4.setEditable(false);
			combo.setEnabled(false);
			text.setEditable(false);
			button.setEnabled(false);
			button_2.setEnabled(false);
			text_1_1.setEnabled(false);
			text_1_2.setEnabled(false);
			text_3.setEditable(false);
			text_2.setEditable(false);
			text_1.setEditable(false);
		}
	}
	/**
	 * Create contents of the button bar.
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// In view mode only CANCEL_ID is created, so the OK branch in buttonPressed cannot run.
		// Every button is created with default set to false, so pressing Enter does not trigger
		// OK.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		if(isModify){
			createButton(parent, IDialogConstants.OK_ID, "确定", false);
			createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
		}else{
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed starting size of 800×600. The 1880-pixel-high content always needs the vertical
		// scrollbar at this size.
		return new Point(800, 600);
	}

	/**
	 * Configure the shell.
	 * @param newShell
	 */
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位法人年度报告书");
	}
	@Override
	protected void initializeBounds() {
		// 使窗口居中
		super.initializeBounds();
		// Runs after super.initializeBounds, which has already applied the initial size, so the
		// shell being centred has its final starting dimensions.
		PublicUtil.setCenter(this.getShell());
	}
	@Override
	protected void buttonPressed(int buttonId) {
		// Cancel and close go through Dialog's cancel handling, which closes the shell and leaves
		// returnValue at CANCEL_ID and afterModify untouched. The OK test below is then false for
		// this id.
		if(buttonId==IDialogConstants.CANCEL_ID){
			super.buttonPressed(buttonId);
		}
		// The checks run top to bottom and stop at the first failure, which shows a message,
		// focuses the field and returns with the dialog still open. Example: with both text and
		// text_2 empty, only the first message appears and focus goes to text.
		if (buttonId == IDialogConstants.OK_ID) {
			boolean flag = true;
			// These plain empty checks do not trim, so a value of only spaces passes here but is
			// saved as an empty string after trim() below. The money and count checks, by
			// contrast, trim before testing.
			if(text.getText().equals("")){
				flag = false;
				text.setFocus();
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写业务开展情况！");
				return;
			}
			if (text_2.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写住所！");
				text_2.setFocus();
				return;
			}
			if(text_3.getText().equals("")){
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写法定代表人！");
				text_3.setFocus();
				return;
			}
			// Compares the combo's visible text, so it fails only while the placeholder entry is
			// the current selection.
			if (combo.getText().equals("请选择")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请选择经费来源！");
				combo.setFocus();
				return;
			}
			
			// A trimmed empty value fails before isMoneyNum is called; what else counts as a valid
			// amount is decided inside VerifyFunction. These warnings pass null as the parent
			// instead of the dialog shell.
			if (text_5.getText().trim().length() == 0|| !VerifyFunction.isMoneyNum(text_5.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "开办资金输入有误！");
				text_5.setFocus();
				return;
			}
			if (text_6.getText().trim().length() == 0|| !VerifyFunction.isMoneyNum(text_6.getText().trim())) {
				SydjMessageDialog.openWarning(null, "提示", "上年度结余输入有误！");
				text_6.setFocus();
				return;
			}
			if (text_9.getText().trim().length() == 0|| !VerifyFunction.isMoneyNum(text_9.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "本年度结余输入有误！");
				text_9.setFocus();
				return;
			}
			
			// Required free-text sections are checked in the order they appear in the form.
			if (text_12.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受奖惩和有关评估情况！");
				text_12.setFocus();
				return;
			}
			if (text_13.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写接受捐赠资助及其使用情况！");
				text_13.setFocus();
				return;
			}
			// An empty value or one that isNumeric rejects blocks saving; the value is trimmed
			// first, so " 12 " passes and is saved as "12".
			if (text_17.getText().trim().length() == 0|| !VerifyFunction.isNumeric(text_17.getText().trim())) {
				SydjMessageDialog.openWarning(null, "", "从业人员本年度人数为空或不是整数！");
				text_17.setFocus();
				return;
			}
			// The holding-unit opinion must be non-empty; its date field text_22 has no check
			// here.
			if (text_21.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写举办单位意见！");
				text_21.setFocus();
				return;
			}
			if (text_21.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写举办单位意见！");
				text_21.setFocus();
				return;
			}
			
			// The acceptance block needs the advice, signature and date together; text_25 alone is
			// trimmed before its empty check.
			if (text_23.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理人意见！");
				text_23.setFocus();
				return;
			}
			if (text_24.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请填写受理人签名！");
				text_24.setFocus();
				return;
			}
			if (text_25.getText().trim().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示", "请选择受理日期！");
				text_25.setFocus();
				return;
			}
			
			// These six fields are reset from annCheck at this point. The checks that follow
			// therefore test the values loaded from annCheck, and those reloaded values are what
			// gets saved for these fields, not text typed into them in the dialog.
			text_1_1.setText(annCheck.getCurrTenetOperation());
			text_1_2.setText(annCheck.getCurrJbdwName());
			text_1_3.setText(annCheck.getImplementations());
			text_1_4.setText(annCheck.getLicenseValidity());
			text_1_5.setText(annCheck.getSydwOpinion());
			text_1_6.setText(annCheck.getSydwOpinDate());
			
			// Each of these six checks fails only when the matching annCheck getter returned an
			// empty string, because the fields were just reloaded from it.
			if (text_1_1.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在宗旨和业务范围栏中填写你所做的修改！");
				text_1_1.setFocus();
				return;
			}
			
			if (text_1_2.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在举办单位栏中填写你所做的修改！");
				text_1_2.setFocus();
				return;
			}
			
			if (text_1_3.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在备执行情况栏中填写你所做的修改！");
				text_1_3.setFocus();
				return;
			}
			
			if (text_1_4.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在证明文件栏中填写你所做的修改！");
				text_1_4.setFocus();
				return;
			}
			
			if (text_1_5.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在事业单位意见栏中填写你所做的修改！");
				text_1_5.setFocus();
				return;
			}
			
			if (text_1_6.getText().equals("")) {
				flag = false;
				SydjMessageDialog.openInformation(getShell(), "提示",
						"请在事业单位意见日期栏中填写你所做的修改！");
				text_1_6.setFocus();
				return;
			}
			
			// Every value is copied trimmed. Any field not listed here, for example text_1, keeps
			// whatever the afterModify object already held.
			if (flag) {
				afterModify.setReport(text.getText().trim());
				afterModify.setCurrAddress(text_2.getText().trim());
				afterModify.setCurrLawyerName(text_3.getText().trim());
				// Stores the visible combo entry, which by this point is one of the two funding
				// strings, since the placeholder was rejected.
				afterModify.setCurrFinSource(combo.getText().trim());
				afterModify.setRenewBalance(text_4.getText().trim());
				afterModify.setLinkMan(text_33.getText().trim());
				afterModify.setLinkTel(text_34.getText().trim());
				afterModify.setHoldUnitSignDate(text_22.getText().trim());
				afterModify.setHoldUnitOpnion(text_21.getText().trim());
				afterModify.setAcptAdvice(text_23.getText().trim());
				afterModify.setAcptSign(text_24.getText().trim());
				afterModify.setAcptSignDate(text_25.getText().trim());
				afterModify.setWebName(text_20.getText().trim());
				afterModify.setThisPractNum(text_17.getText().trim());
				afterModify.setEndowUsed(text_13.getText().trim());
				afterModify.setRewardAndPunish(text_12.getText().trim());
				afterModify.setRemBalance(text_9.getText().trim());
				afterModify.setLastBalance(text_6.getText().trim());
				afterModify.setCurrOpenMoney(text_5.getText().trim());
				
				// The six annCheck-sourced sections are copied last, after the fields edited in
				// the dialog.
				afterModify.setCurrTenetOperation(text_1_1.getText().trim());
				afterModify.setCurrJbdwName(text_1_2.getText().trim());
				afterModify.setImplementations(text_1_3.getText().trim());
				afterModify.setLicenseValidity(text_1_4.getText().trim());
				afterModify.setSydwOpinion(text_1_5.getText().trim());
				afterModify.setSydwOpinDate(text_1_6.getText().trim());
				// returnValue is set before super.buttonPressed closes the shell through Dialog's
				// OK handling, so the overridden open returns OK_ID once the blocking call ends.
				returnValue = IDialogConstants.OK_ID;
				super.buttonPressed(buttonId);
			}
		}
	}
}
