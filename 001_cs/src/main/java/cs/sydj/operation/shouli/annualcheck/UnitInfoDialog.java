/*
 * Shows one unit's registration record as a scrollable form that cannot be edited, with the text
 * boxes created READ_ONLY and the combos filled from the record. The constructor stores the record
 * object. createDialogArea builds an 18-column GridLayout table of captions, text boxes, combos
 * and separator labels, then calls setTextData to copy the record's getters into those widgets.
 * Cells are placed left to right in creation order, so each widget's column and row span decides
 * where the next one lands, and one-column separator labels between cells draw the table borders.
 * The button bar holds one close button, and genItemChange builds a change record stamped with the
 * same record's IDs.
 */
package cs.sydj.operation.shouli.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.shouli.instauration.InstaurationFRInfo;
import server.sydj.operation.shouli.instauration.ItemChangeInfo;

/**
 * A JFace dialog whose content is built once in createDialogArea: setTextData and genItemChange
 * only read from frinfo, and nothing here writes a widget value back into it.
 */
public class UnitInfoDialog extends Dialog {
	/**
	 * Widget fields are assigned only inside createDialogArea and read by setTextData, and their
	 * numbers do not follow screen order. For example, text_1 shows the first name, text_19222 and
	 * text_20222 the second and third names, text_2 the other name, and text_30 to text_33 the
	 * CERTIFICATE_COPY, CERTI_SENDER, CERTI_RECIEVER and CERTI_RECIEVE_DATE values.
	 */
	private Text text_21;
	/**
	 * There are five Combo fields: combo (ASSETS_SOURCE), combo_1 (JBDW_TYPE), combo_2
	 * (ANNUAL_CHECK), combo_3 (SYDW_LEVEL) and combo_4 (IS_SECRETE). Each is READ_ONLY, so it can
	 * only show one of the fixed items that setTextData adds, and setTextData picks the index.
	 */
	private Combo combo_4;
	private Text text_20;
	private Text text_19;
	private Combo combo_2;
	private Text text_18;
	private Text text_17;
	private Text text_20222;
	private Text text_19222;
	private Text text_38;
	private Text text_37;
	private Text text_36;
	private Text text_35;
	private Text text_34;
	private Text text_33;
	private Text text_32;
	private Text text_31;
	private Text text_30;
	/**
	 * text is the multi-line box for TENET_OPERATION; text_34 is the other multi-line box, for
	 * NOTES.
	 */
	private Text text;
	private Text text_16;
	private Text text_15;
	private Combo combo_3;
	private Text text_14;
	private Text text_13;
	private Text text_11;
	private Text text_12;
	private Text text_10;
	private Text text_9;
	private Text text_8;
	private Text text_7;
	private Text text_6;
	private Text text_5;
	private Combo combo;
	private Combo combo_1;
	private Text text_4;
	private Text text_3;
	private Text text_2;
	private Text text_1;
	/**
	 * Starts as an empty instance, but the constructor overwrites it with the caller's argument,
	 * and that argument is what setTextData and genItemChange read. A null argument would make
	 * setTextData fail on its first getter call, so callers must pass a record.
	 */
	private InstaurationFRInfo frinfo = new InstaurationFRInfo();

	/**
	 * setShellStyle replaces the style Dialog would otherwise use with application-modal plus a
	 * maximize control. It has to run before open() creates the shell, which is why it sits in the
	 * constructor.
	 */
	public UnitInfoDialog(Shell parentShell, InstaurationFRInfo frinfo) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.frinfo = frinfo;
	}

	/**
	 * Runs when the shell is created, before the dialog area is built.
	 */
	@Override
	protected void configureShell(Shell newShell) {
		// Calling super first keeps JFace's own shell setup; the title set afterwards repeats the
		// heading drawn at the top of the form.
		super.configureShell(newShell);
		newShell.setText("事业单位法人登记（备案）信息表");
	}

	/* 设置打开信息展示大小 */
	@Override
	protected Point getInitialSize() {
		// 800 by 600 is only the starting window size; the form content is given a height of 1633
		// pixels in createDialogArea, so vertical scrolling is needed from the start.
		return new Point(800, 600);
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	/**
	 * Set by createDialogArea and returned from it as the dialog area.
	 */
	private Composite container = null;
	/**
	 * The white Group that holds every form cell and serves as the scrolled composite's content;
	 * its 18-column GridLayout is the table grid.
	 */
	private Group group;

	@Override
	protected Control createDialogArea(Composite parent) {
		// super.createDialogArea returns a composite carrying JFace's standard GridLayout;
		// replacing it with FillLayout lets the single ScrolledComposite child take the whole
		// area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		// Both scroll bars are requested, and the 15-pixel increments set below decide how far one
		// arrow click moves the view.
		ScrolledComposite  scrolledComposite = new ScrolledComposite (container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled. The scrolled composite therefore stretches the
		// group's width to the visible area, while the height stays the fixed value set later, and
		// the vertical bar scrolls over that height.
		scrolledComposite.setExpandHorizontal( true );
		
		// The group is created as the scrolled composite's child and placed at the origin;
		// setContent later makes it the scrolled content.
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation( 0,0 );
		
		// Zero spacing lets the separator labels touch, so vertical and horizontal lines join into
		// table borders. Each row's spans should total 18: a span that is one too large or small
		// shifts every following cell and can push a separator onto a new grid row.
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		gridLayout.numColumns = 18;
		group.setLayout(gridLayout);
		
		// Title row: four empty labels, the title spanning 10 columns and four more empty labels
		// give 4 + 10 + 4 = 18, which keeps the heading centred over the table.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		// The title uses a 14-point bold font from SWTResourceManager and a 45-pixel height hint,
		// which makes it the tallest single-line cell on the form.
		Label label_184 = new Label(group, SWT.NONE);
		label_184.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_184.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_184 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 10, 1);
		gd_label_184.heightHint = 45;
		label_184.setLayoutData(gd_label_184);
		label_184.setText("事业单位法人登记（备案）信息表");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// A full-width horizontal separator (span 18) forms the rule between table rows; the same
		// 18-column rule recurs between the field rows below.
		Label label_183 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_183.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_183 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_183.setLayoutData(gd_label_183);

		// A Label with only SWT.SEPARATOR draws a vertical line by default. The 30-pixel height
		// hint gives the row at least that height, so the note row is 30 pixels tall.
		Label label_181 = new Label(group, SWT.SEPARATOR);
		label_181.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_181 = new GridData(SWT.FILL, SWT.FILL,false,false);
		gd_label_181.heightHint = 30;
		label_181.setLayoutData(gd_label_181);

		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The composite spans the 16 columns between the two one-column separators: 1 + 16 + 1 =
		// 18.
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 16, 1));

		GridLayout gridLayout_4 = new GridLayout();
		// A default one-column GridLayout, so the note label sits alone inside the composite with
		// the layout's standard margins.
		composite_3.setLayout(gridLayout_4);

		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		// The closing vertical separator mirrors the opening one, drawing the right border of the
		// note row.
		Label label_182 = new Label(group, SWT.SEPARATOR);
		label_182.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_182 = new GridData(SWT.FILL, SWT.FILL,false,false);
		gd_label_182.heightHint = 30;
		label_182.setLayoutData(gd_label_182);

		Label label_179 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_179.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL,false, false, 18, 1);
		label_179.setLayoutData(gd_label_179);

		// First-name row: separator 1 + caption 2 + separator 1 + text 13 + separator 1 = 18. The
		// second, third and other-name rows and the 住所 row below repeat this shape.
		Label label_176 = new Label(group, SWT.SEPARATOR);
		label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_176.heightHint = 30;
		label_176.setLayoutData(gd_label_176);

		Label label_175 = new Label(group, SWT.NONE);
		label_175.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_175.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_175.setText("单位名称（第一名称）（*）");

		Label label_177 = new Label(group, SWT.SEPARATOR);
		label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_177.heightHint = 30;
		label_177.setLayoutData(gd_label_177);

		// text_1 is filled unconditionally by setTextData, unlike the three other name boxes
		// below, which stay empty when their getter returns null.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		text_1.setLayoutData(gd_text_1);

		
		Label label_178 = new Label(group, SWT.SEPARATOR);
		label_178.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_178.heightHint = 30;
		label_178.setLayoutData(gd_label_178);

		Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_174.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_174 = new GridData(SWT.FILL, SWT.FILL,false, false, 18, 1);
		label_174.setLayoutData(gd_label_174);

		
		Label label_180222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL,false,false);
		gd_label_180222.heightHint = 30;
		label_180222.setLayoutData(gd_label_180222);
		label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_100222 = new Label(group, SWT.NONE);
		label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_100222 = new GridData(SWT.CENTER,SWT.CENTER, false, false, 2, 1);
		label_100222.setLayoutData(gd_label_100222);
		label_100222.setText("单位名称（第二名称）");

		Label label_185222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_185222.heightHint = 30;
		label_185222.setLayoutData(gd_label_185222);
		label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// text_19222 shows SYDW_NAME_SECOND and, unlike text_1, gets no white background of its
		// own.
		text_19222 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_19222 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		text_19222.setLayoutData(gd_text_19222);

		Label label_186222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_186222.heightHint = 30;
		label_186222.setLayoutData(gd_label_186222);
		label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_27222 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
		label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_27222 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_27222.setLayoutData(gd_label_27222);

		Label label_187222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_187222 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_187222.heightHint = 30;
		label_187222.setLayoutData(gd_label_187222);
		label_187222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_26222 = new Label(group, SWT.CENTER);
		label_26222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_26222 = new GridData(SWT.CENTER,SWT.CENTER, false, false, 2, 1);
		label_26222.setLayoutData(gd_label_26222);
		label_26222.setText("单位名称（第三名称）");

		Label label_188222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_188222 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_188222.heightHint = 30;
		label_188222.setLayoutData(gd_label_188222);
		label_188222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// text_20222 shows SYDW_NAME_THIRD in the same 13-column slot.
		text_20222 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_20222 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		text_20222.setLayoutData(gd_text_20222);

		Label label_189222 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_189222 = new GridData(SWT.FILL, SWT.FILL,false, false);
		gd_label_189222.heightHint = 30;
		label_189222.setLayoutData(gd_label_189222);
		label_189222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_99222 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
		label_99222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_99222 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_99222.setLayoutData(gd_label_99222);

		
		Label label_171 = new Label(group, SWT.SEPARATOR);
		label_171.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_171 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_171.heightHint = 30;
		label_171.setLayoutData(gd_label_171);

		Label label_170 = new Label(group, SWT.NONE);
		label_170.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_170.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_170.setText("单位名称（其他名称）");

		Label label_172 = new Label(group, SWT.SEPARATOR);
		label_172.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_172 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_172.heightHint = 30;
		label_172.setLayoutData(gd_label_172);

		// text_2 shows SYDW_NAME_OTHER.
		text_2 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		text_2.setLayoutData(gd_text_2);

		Label label_173 = new Label(group, SWT.SEPARATOR);
		label_173.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_173 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_173.heightHint = 30;
		label_173.setLayoutData(gd_label_173);

		Label label_169 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_169.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_169 = new GridData(SWT.FILL, SWT.FILL,false, false, 18, 1);
		label_169.setLayoutData(gd_label_169);

		Label label_166 = new Label(group, SWT.SEPARATOR);
		label_166.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_166 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_166.heightHint = 30;
		label_166.setLayoutData(gd_label_166);

		Label label_165 = new Label(group, SWT.NONE);
		label_165.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_165.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_165.setText("住所（*）");

		Label label_167 = new Label(group, SWT.SEPARATOR);
		label_167.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_167 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_167.heightHint = 30;
		label_167.setLayoutData(gd_label_167);

		// text_3 shows ADDRESS, with no null check in setTextData.
		text_3 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		text_3.setLayoutData(gd_text_3);

		
		
		Label label_168 = new Label(group, SWT.SEPARATOR);
		label_168.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_168 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_168.heightHint = 30;
		label_168.setLayoutData(gd_label_168);

		Label label_164 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_164.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_164 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_164.setLayoutData(gd_label_164);

		
		
		// This row splits the 13 value columns between two fields: 1 + 2 + 1 + text_4 7 + 1 + type
		// caption 2 + combo_1 3 + 1 = 18. There is no separator between the type caption and
		// combo_1.
		Label label_160 = new Label(group, SWT.SEPARATOR);
		label_160.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_160 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_160.heightHint = 30;
		label_160.setLayoutData(gd_label_160);

		Label label_158 = new Label(group, SWT.NONE);
		label_158.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_158.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_158.setText("举办单位（*）");

		Label label_161 = new Label(group, SWT.SEPARATOR);
		label_161.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_161 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_161.heightHint = 30;
		label_161.setLayoutData(gd_label_161);

		// text_4 shows JBDW_NAME.
		text_4 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_4.setEditable(false);
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER,true, false, 7, 1);
		text_4.setLayoutData(gd_text_4);

		Label label_162 = new Label(group, SWT.SEPARATOR);
		label_162.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_162 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_162.heightHint = 30;
		label_162.setLayoutData(gd_label_162);

		// SWT.WRAP lets this caption break onto a second line when the grid gives it less width
		// than its text needs.
		Label label_159 = new Label(group, SWT.WRAP);
		label_159.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_159 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		label_159.setLayoutData(gd_label_159);
		label_159.setText("举办单位类型（*）");

		// Only placed here; its items, stored codes and selected index are set by setTextData from
		// JBDW_TYPE.
		combo_1 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER,true, false, 3, 1);
		combo_1.setLayoutData(gd_combo_1);

		Label label_163 = new Label(group, SWT.SEPARATOR);
		label_163.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_163 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_163.heightHint = 30;
		label_163.setLayoutData(gd_label_163);

		Label label_152 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_152.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_152 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_152.setLayoutData(gd_label_152);
		
		
		// Funding row: 1 + 2 + 1 + combo 2 + 1 + supplementary caption 4 + 1 + text_5 5 + 1 = 18.
		Label label_147 = new Label(group, SWT.SEPARATOR);
		label_147.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_147 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_147.heightHint = 30;
		label_147.setLayoutData(gd_label_147);

		
		Label label_146 = new Label(group, SWT.NONE);
		label_146.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_146.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_146.setText("经费来源（*）");

		Label label_148 = new Label(group, SWT.SEPARATOR);
		label_148.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_148 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_148.heightHint = 30;
		label_148.setLayoutData(gd_label_148);
		
		// combo is filled by setTextData with a placeholder and two funding choices, matched
		// against ASSETS_SOURCE.
		combo = new Combo(group,SWT.READ_ONLY);
		GridData gd_combo = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		combo.setLayoutData(gd_combo);
		

		Label label_149 = new Label(group, SWT.SEPARATOR);
		label_149.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_149.heightHint = 30;
		label_149.setLayoutData(gd_label_149);

		Label label_145 = new Label(group, SWT.NONE);
		label_145.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_145.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		label_145.setText("补充经费来源：");

		Label label_150 = new Label(group, SWT.SEPARATOR);
		label_150.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_150 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_150.heightHint = 30;
		label_150.setLayoutData(gd_label_150);

		// text_5 shows ASSETS_SOURCE_ADD.
		text_5 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER,true, false, 5, 1);
		text_5.setLayoutData(gd_text_5);

		
		Label label_151 = new Label(group, SWT.SEPARATOR);
		label_151.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_151.heightHint = 30;
		label_151.setLayoutData(gd_label_151);

		Label label_144 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_144.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_144 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_144.setLayoutData(gd_label_144);

		
		// The start-up funds block is three grid rows tall. The leading caption and the vertical
		// separators span 3 rows with a 50-pixel height hint, and the other cells share the
		// columns those spans leave free. Row one is 1 + 2 + 1 + 2 + 1 + 4 + 1 + 1 + 1 + 1 + 2 + 1
		// = 18.
		Label label_136 = new Label(group, SWT.SEPARATOR);
		label_136.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_136 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_136.heightHint = 50;
		label_136.setLayoutData(gd_label_136);

		Label label_143 = new Label(group, SWT.NONE);
		label_143.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_143.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3));
		label_143.setText("开办资金（万元）");

		Label label_137 = new Label(group, SWT.SEPARATOR);
		label_137.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_137 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_137.heightHint = 50;
		label_137.setLayoutData(gd_label_137);

		

		// The four sub-captions each carry a 14-pixel height hint, keeping the header row of the
		// block low beside the 50-pixel spanning cells.
		Label label_132 = new Label(group, SWT.NONE);
		label_132.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_132 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_132.heightHint = 14;
		label_132.setLayoutData(gd_label_132);
		label_132.setText("合计（*）");

		Label label_138 = new Label(group, SWT.SEPARATOR);
		label_138.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_138 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_138.heightHint = 50;
		label_138.setLayoutData(gd_label_138);

		Label label_133 = new Label(group, SWT.NONE);
		label_133.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_133 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 4, 1);
		gd_label_133.heightHint = 14;
		label_133.setLayoutData(gd_label_133);
		label_133.setText("固定资产");

		Label label_139 = new Label(group, SWT.SEPARATOR);
		label_139.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_139 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_139.heightHint = 50;
		label_139.setLayoutData(gd_label_139);
		
		// The empty label plus the one-column 流动资金 caption fill the 2-column slot (columns 12 and
		// 13) that text_8 takes two grid rows down, so the caption lines up with its box.
		new Label(group, SWT.NONE);
		Label label_134 = new Label(group, SWT.NONE);
		label_134.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_134 = new GridData(SWT.CENTER, SWT.CENTER,false, false);
		gd_label_134.heightHint = 14;
		label_134.setLayoutData(gd_label_134);
		label_134.setText("流动资金");

		Label label_140 = new Label(group, SWT.SEPARATOR);
		label_140.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_140 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_140.heightHint = 50;
		label_140.setLayoutData(gd_label_140);

		Label label_135 = new Label(group, SWT.NONE);
		label_135.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_135 = new GridData(SWT.CENTER, SWT.CENTER, false,false, 2, 1);
		gd_label_135.heightHint = 14;
		label_135.setLayoutData(gd_label_135);
		label_135.setText("其他资金");

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_141 = new GridData(SWT.FILL, SWT.CENTER, false,false, 1, 3);
		gd_label_141.heightHint = 50;
		label_141.setLayoutData(gd_label_141);

		// Row two: columns 0 to 3, 6, 11, 14 and 17 are still held by the 3-row cells. These four
		// short rules fill the free slots of 2, 4, 2 and 2 columns and underline the sub-captions.
		Label label_128 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_128.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_128.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Label label_129 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_129.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_129.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1));

		Label label_130 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_130.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_130.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));

		Label label_131 = new Label(group, SWT.SEPARATOR
				| SWT.HORIZONTAL);
		label_131.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_131.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		

		// Row three puts the amounts into the same slots: text_6 (ASSETS_SUM), text_7
		// (FIXED_ASSETS), text_8 (FLOATING_ASSETS) and text_9 (OTHER_ASSETS). Their spans 2, 4, 2
		// and 2 must match the rules above, or the boxes shift columns.
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_6.setTextLimit(10);
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_6.setLayoutData(gd_text_6);

		text_7 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER,true, false, 4, 1);
		text_7.setLayoutData(gd_text_7);

		text_8 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_8.setLayoutData(gd_text_8);

		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_9.setLayoutData(gd_text_9);

		
		Label label_142 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_142.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_142 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_142.setLayoutData(gd_label_142);

		
		
		// Bank row: 1 + 2 + 1 + text_10 7 + 1 + account caption 2 + 1 + text_11 2 + 1 = 18.
		// text_10 shows ACCOUNT_BANK and text_11 shows ACCOUNT_NUMBER.
		Label label_123 = new Label(group, SWT.SEPARATOR);
		label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_123 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_123.heightHint = 30;
		label_123.setLayoutData(gd_label_123);

		Label label_122 = new Label(group, SWT.NONE);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_122.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_122.setText("开户银行");

		Label label_124 = new Label(group, SWT.SEPARATOR);
		label_124.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_124 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_124.heightHint = 30;
		label_124.setLayoutData(gd_label_124);

		text_10 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER,true, false, 7, 1);
		// Sets a preferred width of 338 pixels for the 7-column bank box; the account box grabs
		// excess space too, so extra width is shared between them.
		gd_text_10.widthHint = 338;
		text_10.setLayoutData(gd_text_10);

		
		Label label_125 = new Label(group, SWT.SEPARATOR);
		label_125.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_125 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_125.heightHint = 30;
		label_125.setLayoutData(gd_label_125);

		Label label_121 = new Label(group, SWT.NONE);
		label_121.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_121.setText("银行账号");

		Label label_126 = new Label(group, SWT.SEPARATOR);
		label_126.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_126 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_126.heightHint = 30;
		label_126.setLayoutData(gd_label_126);

		text_11 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_11.setLayoutData(gd_text_11);

		Label label_127 = new Label(group, SWT.SEPARATOR);
		label_127.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_127 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_127.heightHint = 30;
		label_127.setLayoutData(gd_label_127);

	

				
		Label label_120 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_120.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_120 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_120.setLayoutData(gd_label_120);

		
		// Approval row with the same 18-column shape as the bank row: text_12 (AUTH_DEPT) in the
		// 7-column slot and text_13 (PAPER_ID) in the 2-column slot.
		Label label_115 = new Label(group, SWT.SEPARATOR);
		label_115.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_115.heightHint = 30;
		label_115.setLayoutData(gd_label_115);

		Label label_113 = new Label(group, SWT.NONE);
		label_113.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_113.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_113.setText("审批机关（*）");

		Label label_116 = new Label(group, SWT.SEPARATOR);
		label_116.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_116 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_116.heightHint = 30;
		label_116.setLayoutData(gd_label_116);

		// text_12's preferred width is 227 pixels, narrower than the bank box in the same columns;
		// the grid column widths come from the widest cells, so the two rows still align.
		text_12 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER,true, false, 7, 1);
		gd_text_12.widthHint = 227;
		text_12.setLayoutData(gd_text_12);

		

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_117.heightHint = 30;
		label_117.setLayoutData(gd_label_117);

		Label label_114 = new Label(group, SWT.NONE);
		label_114.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_114.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_114.setText("批准文号（*）");

		Label label_118 = new Label(group, SWT.SEPARATOR);
		label_118.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_118 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_118.heightHint = 30;
		label_118.setLayoutData(gd_label_118);

		text_13 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_13.setLayoutData(gd_text_13);

		Label label_119 = new Label(group, SWT.SEPARATOR);
		label_119.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_119 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_119.heightHint = 30;
		label_119.setLayoutData(gd_label_119);

		
		Label label_112 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_112.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_112 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_112.setLayoutData(gd_label_112);

		
		// Licence row: 1 + 2 + 1 + text_14 4 + nine empty cells + 1 = 18. text_14 shows
		// CERTIFIED_EXEQUATUR.
		Label label_109 = new Label(group, SWT.SEPARATOR);
		label_109.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_109 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_109.heightHint = 30;
		label_109.setLayoutData(gd_label_109);

		Label label_108 = new Label(group, SWT.NONE);
		label_108.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_108.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_108.setText("执业许可证书");

		Label label_110 = new Label(group, SWT.SEPARATOR);
		label_110.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_110 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_110.heightHint = 30;
		label_110.setLayoutData(gd_label_110);

		text_14 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER,true, false, 4, 1);
		text_14.setLayoutData(gd_text_14);

		
		// These nine padding cells carry the closing separator to the last column; removing one
		// moves that separator one column left.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_111.heightHint = 30;
		label_111.setLayoutData(gd_label_111);

		Label label_107 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_107.setLayoutData(gd_label_107);

		
		// Staffing row packs three fields: 1 + 2 + 1 + combo_3 2 + 1 + caption 1 + 1 + empty 1 +
		// text_15 1 + 1 + caption 2 + 1 + text_16 2 + 1 = 18.
		Label label_97 = new Label(group, SWT.SEPARATOR);
		label_97.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_97 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_97.heightHint = 30;
		label_97.setLayoutData(gd_label_97);

		Label label_95 = new Label(group, SWT.NONE);
		label_95.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_95.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_95.setText("机构规格（*）");

		Label label_98 = new Label(group, SWT.SEPARATOR);
		label_98.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_98 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_98.heightHint = 30;
		label_98.setLayoutData(gd_label_98);

		
		// combo_3 gets its twelve items and SYDW_LEVEL-based selection in setTextData.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		combo_3.setLayoutData(gd_combo_3);
		

		Label label_102 = new Label(group, SWT.SEPARATOR);
		label_102.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_102 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_102.heightHint = 30;
		label_102.setLayoutData(gd_label_102);

		Label label_94 = new Label(group, SWT.NONE);
		label_94.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_94.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_94.setText("人员编制（*）");

		Label label_104 = new Label(group, SWT.SEPARATOR);
		label_104.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_104 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_104.heightHint = 30;
		label_104.setLayoutData(gd_label_104);

		// This padding cell is counted in the row total; without it the row ends one column short,
		// and the closing separator no longer sits on the right border.
		new Label(group, SWT.NONE);

		// text_15 shows AUTH_STAFF as a plain string.
		text_15 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER,true, false, 1, 1);
		text_15.setLayoutData(gd_text_15);

		Label label_103 = new Label(group, SWT.SEPARATOR);
		label_103.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_103 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_103.heightHint = 30;
		label_103.setLayoutData(gd_label_103);

		
		Label label_96 = new Label(group, SWT.NONE);
		label_96.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_96.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));	
		label_96.setText("从业人数（*）");

		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_105.heightHint = 30;
		label_105.setLayoutData(gd_label_105);

		// text_16 shows PRACT_NUM as a plain string.
		text_16 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER,true, false, 2, 1);
		text_16.setLayoutData(gd_text_16);

		Label label_106 = new Label(group, SWT.SEPARATOR);
		label_106.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_106 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_106.heightHint = 30;
		label_106.setLayoutData(gd_label_106);

	
		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_77.setLayoutData(gd_label_77);

		

		// The purpose row is two grid rows tall. The separators and the text box span 2 rows, so
		// the second grid row has only columns 1 and 2 free, and label_73 fills them with the
		// required-field marker under the caption.
		Label label_75 = new Label(group, SWT.SEPARATOR);
		label_75.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_75 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		label_75.setLayoutData(gd_label_75);

		Label label_72 = new Label(group, SWT.WRAP);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		// A width hint of 18 pixels with SWT.WRAP squeezes the caption into a narrow column that
		// wraps over several short lines beside the tall text box.
		gd_label_72.widthHint = 18;
		label_72.setLayoutData(gd_label_72);
		label_72.setText("宗旨和业务范围");

		Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_74.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));

		// The only wrapped, vertically scrolling box apart from text_34. Its 112-pixel height hint
		// sets the height of both grid rows it spans.
		text = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 2);
		gd_text.heightHint = 112;
		text.setLayoutData(gd_text);

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_76.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2));
		
		Label label_73 = new Label(group, SWT.NONE);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData label_73LayoutData = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		label_73.setLayoutData(label_73LayoutData);
		label_73.setText("（*）");

		
		// The rule under the purpose row is built from three pieces, 2 + 1 + 15 = 18; only the
		// 15-column piece sets a white background.
		Label label_571 = new Label(group, SWT.SEPARATOR| SWT.HORIZONTAL);
		GridData gd_label_571 = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_label_571.widthHint = 60;
		label_571.setLayoutData(gd_label_571);

		Label label_561 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_56 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_56.widthHint = 50;
		label_561.setLayoutData(gd_label_56);
		
		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_28 = new GridData(SWT.FILL, SWT.CENTER,false, false, 15, 1);
		label_28.setLayoutData(gd_label_28);

		

		// The certificate block is three grid rows tall: label_22, the caption label_15 and the
		// closing label_24 each span 3 rows, leaving only columns 3 to 16 for the later rows. Row
		// one is 1 + 2 + 1 + 1 + 3 + 1 + 1 + 1 + 1 + 4 + 1 + 1 = 18.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_22.setLayoutData(gd_label_22);

		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 3);
		gd_label_15.widthHint = 31;
		gd_label_15.heightHint = 43;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("证书颁发情况");

		
		
		Label label_5711 = new Label(group, SWT.SEPARATOR);
		label_5711.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5711 = new GridData(SWT.FILL, SWT.CENTER,false, false);
		gd_label_5711.heightHint = 30;
		label_5711.setLayoutData(gd_label_5711);

		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_18.setText("副本份数");

		// text_30 shows CERTIFICATE_COPY across columns 5 to 7.
		text_30 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_30.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_30 = new GridData(SWT.FILL, SWT.CENTER,true, false, 3, 1);
		text_30.setLayoutData(gd_text_30);

		// The empty cells around the 发 证 人 caption place text_31 at columns 12 to 15, the same
		// columns text_33 takes in the next grid row.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		Label label_19 = new Label(group, SWT.NONE);
		label_19.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_19.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_19.setText("发 证 人");
		new Label(group, SWT.NONE);

		// text_31 shows CERTI_SENDER.
		text_31 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_31.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_31 = new GridData(SWT.FILL, SWT.CENTER,true, false, 4, 1);
		text_31.setLayoutData(gd_text_31);

		new Label(group, SWT.NONE);

		
		
		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_24.setLayoutData(gd_label_24);

		
		
		// Row two starts here. label_23 spans two grid rows, so it also draws the left edge of the
		// row after it. The cells total label_23 1 + caption 1 + text_32 3 + two empty + caption 2
		// + text_33 4 + one empty = 14, filling columns 3 to 16.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 2);
		gd_label_23.heightHint = 30;
		label_23.setLayoutData(gd_label_23);

		Label label_16 = new Label(group, SWT.NONE);
		label_16.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_16.setText("领 证 人");

		// text_32 shows CERTI_RECIEVER.
		text_32 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_32 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 3, 1);
		text_32.setLayoutData(gd_text_32);

		// The two empty cells put the 领证日期 caption at columns 10 and 11, level with the 发 证 人
		// caption above.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,false, false, 2, 1));
		label_17.setText("领证日期");

		// text_33 shows CERTI_RECIEVE_DATE as stored; nothing here parses or formats dates.
		text_33 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_33.setEditable(false);
		GridData gd_text_33 = new GridData(SWT.FILL, SWT.CENTER,true, false, 4, 1);
		text_33.setLayoutData(gd_text_33);	
		

		new Label(group, SWT.NONE);

		Label label_10 = new Label(group, SWT.NONE);
		label_10.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_10.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_10.setText("证书有效起始日期");	
   
		// text_17 shows CERTI_DATE_FROM.
		text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));	
		

		new Label(group, SWT.NONE);

		Label label_21 = new Label(group, SWT.NONE);
		label_21.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_21.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_21.setText("证书有效结束日期");	
		

		new Label(group, SWT.NONE);
 
		// text_18 shows CERTI_DATE_TO.
		text_18 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_18.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_18.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
  
		new Label(group, SWT.NONE);
				
		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_20.setLayoutData(gd_label_20);

		

		// Notes row: 1 + 2 + 1 + text_34 13 + 1 = 18. text_34 shows NOTES in a wrapped, scrolling
		// box 103 pixels high.
		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_7 = new Label(group, SWT.NONE);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_34 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.WRAP | SWT.READ_ONLY);
		text_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_34 = new GridData(SWT.FILL, SWT.CENTER,true, false, 13, 1);
		gd_text_34.heightHint = 103;
		text_34.setLayoutData(gd_text_34);

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData label_8LayoutData = new GridData(SWT.FILL, SWT.CENTER,false, false, 18, 1);
		label_8.setLayoutData(label_8LayoutData);

		

		// Industry row, shaped like the licence row: 1 + 2 + 1 + text_35 4 + nine empty cells + 1
		// = 18. text_35 shows INDUSTRY_NAME.
		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 30;
		label_9.setLayoutData(gd_label_9);

		Label label_6 = new Label(group, SWT.NONE);
		label_6.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_6.setText("选择行业类别（*）");

		Label label_2_4 = new Label(group, SWT.SEPARATOR);
		label_2_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_2_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_4.heightHint = 30;
		label_2_4.setLayoutData(gd_label_2_4);

		
		text_35 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_35.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_35.setEditable(false);
		GridData gd_text_35 = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 4, 1);
		text_35.setLayoutData(gd_text_35);
		
		

		// Padding that carries the closing separator to column 17.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_13.heightHint = 30;
		label_13.setLayoutData(gd_label_13);

		Label label_5 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.TOP,false, false, 18, 1);
		label_5.setLayoutData(gd_label_5);

		// The annual check row uses only single-column cells apart from the 2-column caption: 17
		// widgets whose spans add up to 18. Its separators use height hints from 11 to 26 pixels
		// instead of 30.
		Label label_35 = new Label(group, SWT.SEPARATOR);
		GridData label_35LayoutData = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_35LayoutData.heightHint = 16;
		label_35.setLayoutData(label_35LayoutData);

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_26.setText("年检情况");

		Label label_38 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_38.heightHint = 13;
		label_38.setLayoutData(gd_label_38);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		

		// Gives combo_2 a preferred width of 88 pixels in its single column; the items and the
		// ANNUAL_CHECK-based selection come from setTextData.
		combo_2 = new Combo(group,SWT.READ_ONLY);
		GridData gd_combo_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_combo_2.widthHint = 88;
		combo_2.setLayoutData(gd_combo_2);

		
		
		Label label_39 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_39 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_39.heightHint = 14;
		label_39.setLayoutData(gd_label_39);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		
		new Label(group, SWT.NONE);
		Label label_27 = new Label(group, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_27.setText("年检日期");

		

		Label label_40 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_40 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_40.heightHint = 12;
		label_40.setLayoutData(gd_label_40);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		
		
		new Label(group, SWT.NONE);

		// text_19 shows ANNUAL_CHECK_DATE.
		text_19 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_19.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		
		
		new Label(group, SWT.NONE);

		Label label_41 = new Label(group, SWT.SEPARATOR);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_41 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_41.heightHint = 16;
		gd_label_41.widthHint = 26;
		label_41.setLayoutData(gd_label_41);

		
		Label label_29 = new Label(group, SWT.NONE);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_29.setText("设立时间");
		
		
		new Label(group, SWT.NONE);

		Label label_46 = new Label(group, SWT.SEPARATOR);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.heightHint = 17;
		gd_label_46.widthHint = 31;
		label_46.setLayoutData(gd_label_46);

		
		
		// text_20 shows INST_DATE, with a preferred width of 77 pixels.
		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_text_20.widthHint = 77;
		text_20.setLayoutData(gd_text_20);

		

		Label label_45 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_45.heightHint = 26;
		label_45.setLayoutData(gd_label_45);

		
		
		Label label_32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_32.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 18, 1));

		
		
		// Secrecy and web row: 1 + 2 + 1 + combo_4 3 + 1 + label_36 2 + caption 1 + 1 + 1 +
		// text_21 4 + 1 = 18.
		Label label_34 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_34.heightHint = 11;
		label_34.setLayoutData(gd_label_34);

		
		
		Label label_30 = new Label(group, SWT.NONE);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_30.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_30.setText("是否保密");

		

		Label label_37 = new Label(group, SWT.SEPARATOR);
		label_37.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_37 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_37.heightHint = 16;
		label_37.setLayoutData(gd_label_37);

		
		combo_4 = new Combo(group,SWT.READ_ONLY);
		combo_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));

		
		
		new Label(group, SWT.NONE);

		Label label_36 = new Label(group, SWT.SEPARATOR);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// label_36 is a vertical separator spanning two columns, so it fills a 2-column slot in
		// the row total.
		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1);
		gd_label_36.heightHint = 17;
		label_36.setLayoutData(gd_label_36);

		
		
		Label label_31 = new Label(group, SWT.NONE);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_31.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_31.setText("事业单位网址");

		

		new Label(group, SWT.NONE);

		Label label_42 = new Label(group, SWT.SEPARATOR);
		label_42.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_42.heightHint = 17;
		label_42.setLayoutData(gd_label_42);

		// text_21 shows WEB_SITE, with no null check in setTextData.
		text_21 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_21.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));

		

		Label label_44 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_44.heightHint = 10;
		label_44.setLayoutData(gd_label_44);

		
		
		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 18, 1));
		
		

		// Contact row: 1 + caption 2 + 1 + text_36 1 + 1 + 1 + caption 1 + 1 + 1 + text_37 2 + 1 +
		// caption 1 + 1 + 1 + text_38 1 + label_2_3_1 1 = 18. The last separator, label_2_3_1,
		// spans two grid rows.
		Label label_2_1 = new Label(group, SWT.SEPARATOR);
		label_2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_2_1.widthHint = 2;
		gd_label_2_1.heightHint = 30;
		label_2_1.setLayoutData(gd_label_2_1);
		
		Label label_ = new Label(group, SWT.CENTER);
		label_.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData lal_GD = new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		lal_GD.widthHint = 46;
		label_.setLayoutData(lal_GD);
		label_.setText("联系人（*）");
		
		Label label_2 = new Label(group, SWT.SEPARATOR);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2.widthHint = 2;
		gd_label_2.heightHint = 30;
		label_2.setLayoutData(gd_label_2);
		
		// text_36 shows LINK_MAN when it is not null.
		text_36 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_36 = new GridData(SWT.FILL, SWT.CENTER,true, false);
		text_36.setLayoutData(gd_text_36);
		
		Label label_2_2 = new Label(group, SWT.SEPARATOR);
		label_2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_2 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_2.heightHint = 30;
		gd_label_2_2.widthHint = 30;
		label_2_2.setLayoutData(gd_label_2_2);
		
		new Label(group, SWT.NONE);
		
		Label label_1 = new Label(group, SWT.CENTER);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.FILL ,SWT.CENTER, false, false);
		gd_label_1.widthHint = 55;
		label_1.setLayoutData(gd_label_1);
		label_1.setText("联系电话（*）");
		
		
		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_43.heightHint = 9;
		label_43.setLayoutData(gd_label_43);
		
		new Label(group, SWT.NONE);
		
		// text_37 shows LINK_TEL when it is not null.
		text_37 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_37 = new GridData(SWT.FILL, SWT.CENTER, true, false,2,1);
		gd_text_37.widthHint = 105;
		text_37.setLayoutData(gd_text_37);
		
		Label label_2_3 = new Label(group, SWT.SEPARATOR);
		label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_2_3 = new GridData(SWT.LEFT, SWT.FILL, false, false);
		gd_label_2_3.heightHint = 30;
		gd_label_2_3.widthHint = 30;
		label_2_3.setLayoutData(gd_label_2_3);
		
		Label label_3 = new Label(group, SWT.CENTER);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_3 = new GridData(SWT.FILL ,SWT.CENTER, false, false);
		gd_label_3.widthHint = 78;
		label_3.setLayoutData(gd_label_3);
		label_3.setText("邮政编码（*）");
		new Label(group, SWT.NONE);
		
		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_47.heightHint = 18;
		label_47.setLayoutData(gd_label_47);
		
		// text_38 shows POST_CODE when it is not null.
		text_38 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_38.setTextLimit(6);
		text_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_38 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_38.setLayoutData(gd_text_38);
		
		Label label_2_3_1 = new Label(group, SWT.SEPARATOR);
		label_2_3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2_3_1.setAlignment(SWT.RIGHT);
		GridData gd_label_2_3_1 = new GridData(SWT.FILL, SWT.FILL, false, false,1,2);
		gd_label_2_3_1.widthHint = 1;
		gd_label_2_3_1.heightHint = 30;
		label_2_3_1.setLayoutData(gd_label_2_3_1);
		
		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL,false, false, 18, 1);
		label_4.setLayoutData(gd_label_4);
		
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		// setTextData writes into every widget field, so it must run after all of them exist;
		// calling it earlier in this method would reach fields that are still null.
		setTextData();
		
		// Fixes the scrolled content at 962 by 1633 pixels. The group is not resized to its
		// preferred height, so 1633 is the height the vertical bar scrolls over.
		group.setSize( 962, 1633 );
		
		// setContent makes the group the scrolled child; the labels added after this call still go
		// into the same 18-column grid, after the cells above.
		scrolledComposite.setContent(group);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setText("          ");
		// The 94-pixel height hint reserves blank space above the footer.
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);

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
		
		
		// The footer text spans 10 columns, with empty padding cells on both sides.
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 10, 1));
		label_57111.setText("示例信息中心 版权所有");

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);	
		
		// Returned as the dialog area; JFace places it above the button bar.
		return container;
	}

	/**
	 * Replaces Dialog's OK and Cancel pair with one close button carrying CANCEL_ID. Pressing it
	 * goes through Dialog's standard cancel handling, which sets the CANCEL return code and closes
	 * the dialog; false means it is not the default button.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.CANCEL_ID, "关 闭", false);
	}

	/**
	 * Builds one new ItemChangeInfo per call. APPLY_ID and REAL_ID are copied from frinfo's
	 * APPLY_ID and ID at call time, and the item name and the before and after strings are stored
	 * as given. For example, genItemChange("住所", a, b) yields a record whose ITEM_NAME is 住所, with
	 * a and b as INFO_BEFORE and INFO_AFTER.
	 */
	protected ItemChangeInfo genItemChange(String itemname, String before,
			String after) {
		ItemChangeInfo ici = new ItemChangeInfo();
		ici.setAPPLY_ID(frinfo.getAPPLY_ID());
		ici.setREAL_ID(frinfo.getID());
		ici.setITEM_NAME(itemname);
		ici.setINFO_BEFORE(before);
		ici.setINFO_AFTER(after);
		return ici;
	}

	/**
	 * Fills every field from frinfo. Only the second, third and other names, LINK_MAN, LINK_TEL and
	 * POST_CODE are null-checked. Every
	 * other getter goes straight to SWT Text.setText, which rejects null, so those values must be
	 * non-null (an empty string shows an empty box).
	 */
	protected void setTextData() {
		text_1.setText(frinfo.getSYDW_NAME_FIRST());
		if (frinfo.getSYDW_NAME_SECOND() != null){
			text_19222.setText(frinfo.getSYDW_NAME_SECOND());
		}
		if (frinfo.getSYDW_NAME_THIRD() != null){
			text_20222.setText(frinfo.getSYDW_NAME_THIRD());
		}
		if (frinfo.getSYDW_NAME_OTHER() != null){
			text_2.setText(frinfo.getSYDW_NAME_OTHER());
		}
		text_3.setText(frinfo.getADDRESS());
		text_4.setText(frinfo.getJBDW_NAME());

		// Items are added in a fixed order, and the if/else below selects by index, so item
		// position matters. JBDW_TYPE "1" selects index 1 and "2" selects index 2; anything else,
		// null included (the literal's equals runs), selects index 0, the placeholder.
		combo_1.add("请选择");
		combo_1.add("国家机关举办");
		combo_1.add("其他组织利用国有资产举办");
		// setData(key, value) stores a widget property keyed by the item label, so
		// getData(combo_1.getText()) returns the code of the shown item. The placeholder's null
		// value leaves no code stored for it.
		combo_1.setData("请选择", null);
		combo_1.setData("国家机关举办", "1");
		combo_1.setData("其他组织利用国有资产举办", "2");
		if ("1".equals(frinfo.getJBDW_TYPE())) {
			combo_1.select(1);
		} else if ("2".equals(frinfo.getJBDW_TYPE())) {
			combo_1.select(2);
		} else {
			combo_1.select(0);
		}

		// ASSETS_SOURCE is stored as the label text itself, so the property values equal their
		// keys and matching is by exact string. For example, "财政补助" selects index 1, and any other
		// text selects index 0.
		combo.add("请选择");
		combo.add("财政补助");
		combo.add("非财政补助");
		combo.setData("请选择", null);
		combo.setData("财政补助", "财政补助");
		combo.setData("非财政补助", "非财政补助");
		if ("财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo.select(1);
		} else if ("非财政补助".equals(frinfo.getASSETS_SOURCE())) {
			combo.select(2);
		} else {
			combo.select(0);
		}
		text_5.setText(frinfo.getASSETS_SOURCE_ADD());

		text_6.setText(frinfo.getASSETS_SUM());
		text_7.setText(frinfo.getFIXED_ASSETS());
		text_8.setText(frinfo.getFLOATING_ASSETS());
		text_9.setText(frinfo.getOTHER_ASSETS());

		text_10.setText(frinfo.getACCOUNT_BANK());
		text_11.setText(frinfo.getACCOUNT_NUMBER());
		text_12.setText(frinfo.getAUTH_DEPT());
		text_13.setText(frinfo.getPAPER_ID());
		text_14.setText(frinfo.getCERTIFIED_EXEQUATUR());

		// Eleven levels follow the placeholder, so code n in SYDW_LEVEL maps to index n + 1. For
		// example, "4" selects index 5 (正处级) and "10" selects index 11 (未定). Codes are compared as
		// whole strings, so "04" or a blank falls through to index 0.
		combo_3.add("请选择");
		combo_3.add("正部级");
		combo_3.add("副部级");
		combo_3.add("正局级");
		combo_3.add("副局级");
		combo_3.add("正处级");
		combo_3.add("副处级");
		combo_3.add("正科级");
		combo_3.add("副科级");
		combo_3.add("正股级");
		combo_3.add("副股级");
		combo_3.add("未定");
		// The stored codes mirror the selection mapping: each item's code is its index minus one,
		// matching the if/else chain below.
		combo_3.setData("请选择", null);
		combo_3.setData("正部级", "0");
		combo_3.setData("副部级", "1");
		combo_3.setData("正局级", "2");
		combo_3.setData("副局级", "3");
		combo_3.setData("正处级", "4");
		combo_3.setData("副处级", "5");
		combo_3.setData("正科级", "6");
		combo_3.setData("副科级", "7");
		combo_3.setData("正股级", "8");
		combo_3.setData("副股级", "9");
		combo_3.setData("未定", "10");
		if ("0".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(1);
		} else if ("1".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(2);
		} else if ("2".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(3);
		} else if ("3".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(4);
		} else if ("4".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(5);
		} else if ("5".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(6);
		} else if ("6".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(7);
		} else if ("7".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(8);
		} else if ("8".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(9);
		} else if ("9".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(10);
		} else if ("10".equals(frinfo.getSYDW_LEVEL())) {
			combo_3.select(11);
		} else {
			combo_3.select(0);
		}
		
		// Staff counts are shown exactly as strings; nothing checks that they are numeric.
		text_15.setText(frinfo.getAUTH_STAFF());
		text_16.setText(frinfo.getPRACT_NUM());
		
		// The purpose text goes into the wrapped, scrolling box; long text scrolls rather than
		// growing the cell past its height hint.
		text.setText(frinfo.getTENET_OPERATION());

		// Certificate values and dates are copied in the order text_30 to text_33, then text_17
		// and text_18. Each call writes its own box, so the order carries no dependency.
		text_30.setText(frinfo.getCERTIFICATE_COPY());
		text_31.setText(frinfo.getCERTI_SENDER());
		text_32.setText(frinfo.getCERTI_RECIEVER());
		text_33.setText(frinfo.getCERTI_RECIEVE_DATE());
		text_17.setText(frinfo.getCERTI_DATE_FROM());
		text_18.setText(frinfo.getCERTI_DATE_TO());

		// text_34 receives NOTES and text_35 receives INDUSTRY_NAME.
		text_34.setText(frinfo.getNOTES());
		text_35.setText(frinfo.getINDUSTRY_NAME());

		// Unlike combo_1, combo and combo_3, combo_2 gets no setData codes, so the selected index
		// is the only link between its items and ANNUAL_CHECK.
		combo_2.add("请选择");
		combo_2.add("年检合格");
		combo_2.add("书面警告并通报其举办单位");
		combo_2.add("责令限期改正并暂扣证书及印章");
		combo_2.add("撤销登记并收缴证书及印章");
		// The stored value is compared with short forms (书面警告, 限期改正, 撤销登记), while the items show
		// longer wording. The match is by fixed index 1-4, and anything else selects 0. The
		// literal is compared first, so a null ANNUAL_CHECK also selects 0.
		if ("年检合格".equals(frinfo.getANNUAL_CHECK())) {
			combo_2.select(1);
		} else if ("书面警告".equals(frinfo.getANNUAL_CHECK())) {
			combo_2.select(2);
		} else if ("限期改正".equals(frinfo.getANNUAL_CHECK())) {
			combo_2.select(3);
		} else if ("撤销登记".equals(frinfo.getANNUAL_CHECK())) {
			combo_2.select(4);
		} else {
			combo_2.select(0);
		}
		// The annual check date and INST_DATE are shown as stored, with no null check.
		text_19.setText(frinfo.getANNUAL_CHECK_DATE());
		text_20.setText(frinfo.getINST_DATE());

		// combo_4 also stores no codes; index 1 stands for 公开 and index 2 for 保密.
		combo_4.add("请选择");
		combo_4.add("公开");
		combo_4.add("保密");
		// As with the annual check, the literal is compared first, so a null IS_SECRETE is
		// accepted. Any value other than 公开 or 保密 selects index 0.
		if ("公开".equals(frinfo.getIS_SECRETE())) {
			combo_4.select(1);
		} else if ("保密".equals(frinfo.getIS_SECRETE())) {
			combo_4.select(2);
		} else {
			combo_4.select(0);
		}

		// Like most fields before the contact block, WEB_SITE goes to setText without a null
		// check.
		text_21.setText(frinfo.getWEB_SITE());
		
		// The three contact fields come last, and a null value leaves the box with the empty text
		// it was created with rather than failing.
		if (frinfo.getLINK_MAN() != null){
			text_36.setText(frinfo.getLINK_MAN());
		}
		if (frinfo.getLINK_TEL() != null){
			text_37.setText(frinfo.getLINK_TEL());
		}
		if (frinfo.getPOST_CODE() != null){
			text_38.setText(frinfo.getPOST_CODE());
		}
	}
}
