/*
 * Shows a modal, scrollable JFace dialog laid out like a paper certificate reissue application
 * form, fills it from a CertFileInfoModel and saves the edited form through WithinputDataManage.
 * createDialogArea builds every widget on a 16-column grid, fills the three signer combos from the
 * acceptors array, calls setData to copy the model into the widgets, and wires the in-form buttons
 * and calendar buttons. saveData asks for a confirmation, then validates with checkInput1 for a
 * draft ("zancun") or checkInput2 for a final submit ("queding"). It then copies the widgets into
 * a fresh model and asks isNew whether the record may be saved before calling saveSnapCertInfo.
 * The constructor's attachstate decides which save buttons appear and newFLag decides which save
 * path runs; a successful save leaves the reply in replyResultList and disposes the shell.
 */
package cs.sydj.operation.withinput.cert;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.VerifyFunction;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.util.messageutil.MessageXML;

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
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.CertFileInfoModel;
import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.commons.WithinputIsNew;

/**
 * Widgets that setData, the validators or saveData must reach later are kept in fields, because
 * those methods run after createDialogArea has returned. Widgets that nothing else touches stay
 * local to createDialogArea.
 */
public class WithinputCertFRDialog extends Dialog {

	/**
	 * The widget-to-model mapping is fixed by setData and saveData. text_29 holds CertCount and
	 * text_26 CertDupCount; text_2 holds Reason and text_4 LawyerAdvice; text holds LawyerName and
	 * text_7 LawyerAdviceDate. text_5 and text_9 hold the holding-unit advice and date, and
	 * text_10/text_12, text_13/text_15 and text_16/text_18 hold the three advice and date pairs.
	 * text_24 holds Notes, text_25 LinkMan, text_22 LinkTel, text_27 PoatCode, text_28 UnitName,
	 * text_6 UnifyCode and text_19 NewCertCode.
	 */
	private Text text_19;
	private Combo combo_3;
	private Combo combo_2;
	private Combo combo_1;
	private Text text_23;
	private Text text_21;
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
	private Text text_10;
	private Text text_15;
	private Text text_13;
	private Text text_18;
	private Text text_16;
	private Text text_17;
	private Text text_20;
	private Text text_24;
	private Text text_27;
	private Text text_22;
	private Text text_25;

	/**
	 * Model supplied by the caller. setData reads it to prefill the widgets, the combo loops read
	 * it to preselect signers, and saveData reads its cert code, apply id and current id. Nothing
	 * here writes to it; saveData builds a separate model instead.
	 */
	private final CertFileInfoModel cert;
	/**
	 * container, group and scrolledComposite are fields because the calendar listeners add up
	 * their screen locations each time a button is pressed.
	 */
	private Composite container;
	private Group group;
	private ScrolledComposite scrolledComposite;
	/**
	 * The same names are offered in all three signer combos. When the array is null, each combo
	 * holds only its placeholder, so checkInput2 can never pass the signer checks.
	 */
	String[] acceptors = null;
	/**
	 * Performs the isNew check, the save and the delete calls made by saveData; one instance
	 * serves the whole dialog.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * saveData saves only when this is "new" or "old". Any other value turns a permitted save into
	 * a silent no-op.
	 */
	private String newFLag = ""; // 是否添加新的数据
	/**
	 * createDialogArea and createButtonsForButtonBar compare this against "-1", "7" and "8" to
	 * decide which save buttons exist or are visible.
	 */
	String attachstate = ""; // 附件状态

	/**
	 * The constructor replaces this default. It supplies the fallback certificate code, the unit
	 * and holding-unit ids, and the SYDW_NAME_FIRST value sent to isNew.
	 */
	SydwInfo sydwinfo = new SydwInfo();
	/**
	 * Stays empty until saveSnapCertInfo returns a non-null list, which then replaces it.
	 */
	ArrayList replyResultList = new ArrayList();

	/**
	 * Returns the list object itself, so the caller sees the reply of the last successful save.
	 */
	public ArrayList getReplyResultList() {
		return replyResultList;
	}

	public void setReplyResultList(ArrayList replyResultList) {
		this.replyResultList = replyResultList;
	}

	String apply_date = "";

	public String getApply_date() {
		return apply_date;
	}

	public void setApply_date(String apply_date) {
		this.apply_date = apply_date;
	}

	/**
	 * Only stores the arguments and the shell style. Widgets are built when JFace calls
	 * createDialogArea during open, so fields such as text_29 are still null before that.
	 */
	public WithinputCertFRDialog(Shell parentShell, CertFileInfoModel cert,
			String[] acceptors, String newFLag, SydwInfo sydwinfo,
			String attachstate) {
		super(parentShell);

		// setShellStyle replaces the style the dialog would otherwise use, so the window blocks
		// the rest of the application and offers a maximize control.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.cert = cert;
		this.acceptors = acceptors;
		this.newFLag = newFLag;
		this.attachstate = attachstate;
		this.sydwinfo = sydwinfo;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		// super.createDialogArea returns a Composite with a GridLayout and margins. Switching it
		// to FillLayout lets the single ScrolledComposite take the whole dialog area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Each arrow click moves the view 15 pixels, which suits a form 1224 pixels high.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is enabled. The content therefore takes the viewport width
		// while its height stays at the fixed value given by group.setSize, and that fixed height
		// is what the vertical bar scrolls through.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();

		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row must fill 16 cells, and creation order alone decides placement. For example,
		// the unit-name row is 1 (separator) + 4 (caption) + 1 (separator) + 9 (field) + 1
		// (separator) = 16. Adding or removing any widget shifts every widget created after it, so
		// spans and filler labels must be rebalanced together.
		gridLayout.numColumns = 16;

		group.setLayout(gridLayout);
		// This start point matters later: ScrolledComposite scrolls by moving its content, so
		// group's y location turns negative as the user scrolls down. The calendar popups rely on
		// that to track the visible position of a field.
		group.setLocation(0, 0);

		Label label_35 = new Label(group, SWT.NONE);
		label_35.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A span of 17 is one more than the 16 columns; SWT's GridLayout clamps a span to the
		// column count, so the title simply fills the whole row.
		GridData gd_label_35 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 17, 1);
		gd_label_35.heightHint = 45;
		label_35.setLayoutData(gd_label_35);
		label_35.setText("事业单位法人证书补领申请表");

		Label label_34 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_34 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_34.setLayoutData(gd_label_34);

		// Left border cell of the button row; 1 + the 14-column composite + label_88_2 again makes
		// 16.
		Label label_88_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88_1.heightHint = 30;
		label_88_1.setLayoutData(gd_label_88_1);
		label_88_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_88_1.setText("Label");

		// Holds the note, the two in-form save buttons and the hidden text_19 on a nested 4-column
		// grid, so these four children sit in one line regardless of the outer grid.
		Composite composite = new Composite(group, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				14, 1));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);

		Label label_25_1 = new Label(composite, SWT.NONE);
		label_25_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_25_1.setText("（注：带*的项目必须填）");
		
		Button button_6_1 = new Button(composite, SWT.NONE);
		button_6_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_6_1.setText("确 定");
		
		Button button_7_1 = new Button(composite, SWT.NONE);
		button_7_1.setLayoutData(new GridData(SWT.DEFAULT, 20));
		button_7_1.setText("暂 存");
		
		// The rule follows attachstate. With "-1" both in-form buttons keep their default
		// visibility, "7" and "8" show them, and any other state hides them. Hidden buttons still
		// occupy their cells, since no GridData.exclude is set. createButtonsForButtonBar adds its
		// own pair for "-1", "7" and "8", so in those states both pairs trigger the same saves.
		if(!"-1".equals(attachstate))
		{
			if("7".equals(attachstate) || "8".equals(attachstate))
			{
				button_6_1.setVisible(true);
				button_7_1.setVisible(true);
			}else
			{
				button_6_1.setVisible(false);
				button_7_1.setVisible(false);
			}
		}
		
		// Invisible and read-only, so the user cannot edit it. It only carries NewCertCode from
		// setData to saveData, where a blank or rejected value is replaced by the unit code.
		text_19 = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		text_19.setVisible(false);
		
		Label label_88_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88_2.heightHint = 30;
		label_88_2.setLayoutData(gd_label_88_2);
		label_88_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_88_2.setText("Label");

		Label label_87 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_87.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_87 = new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1);
		label_87.setLayoutData(gd_label_87);

		Label label_91 = new Label(group, SWT.SEPARATOR);
		label_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_91 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_91.heightHint = 30;
		label_91.setLayoutData(gd_label_91);

		// Caption cells span 4 columns throughout the form, which keeps the input columns aligned
		// from row to row.
		Label label_85 = new Label(group, SWT.NONE);
		label_85.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_85.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_85.setText("单位名称");

		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_92.heightHint = 12;
		label_92.setLayoutData(gd_label_92);

		// Read-only unit name filled by setData; saveData copies it back unchanged as UnitName.
		text_28 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_28 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		text_28.setLayoutData(gd_text_28);

		Label label_88_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88_4.heightHint = 30;
		label_88_4.setLayoutData(gd_label_88_4);
		label_88_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_88_4.setText("Label");

		Label label_86 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_86.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_86.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		Label label_88 = new Label(group, SWT.SEPARATOR);
		label_88.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_88 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88.heightHint = 30;
		label_88.setLayoutData(gd_label_88);

		Label label_84 = new Label(group, SWT.NONE);
		label_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_84.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_84.setText("统一社会信用代码");

		Label label_89 = new Label(group, SWT.SEPARATOR);
		label_89.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_89 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_89.heightHint = 11;
		label_89.setLayoutData(gd_label_89);

		// Read-only display of the unified code. The LEFT alignment with a 180-pixel width hint
		// keeps it narrower than the 9 columns it spans, and saveData does not read it back.
		text_6 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.LEFT, SWT.CENTER, false, false,
				9, 1);
		gd_text_6.widthHint = 180;
		text_6.setLayoutData(gd_text_6);
		Label label_88_3 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_88_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_88_3.heightHint = 30;
		label_88_3.setLayoutData(gd_label_88_3);
		label_88_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_88_3.setText("Label");

		Label label_83 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				17, 1));

		// Originals and duplicates counts share this row; the two empty labels created after
		// text_26 fill the cells that would otherwise pull the next widget into this row.
		Label label_78 = new Label(group, SWT.SEPARATOR);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_78 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_78.heightHint = 30;
		label_78.setLayoutData(gd_label_78);

		Label label_74 = new Label(group, SWT.WRAP);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_74 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_74.widthHint = 42;
		label_74.setLayoutData(gd_label_74);
		label_74.setText("现存证书情况");

		Label label_79 = new Label(group, SWT.SEPARATOR);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_79 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_79.heightHint = 11;
		label_79.setLayoutData(gd_label_79);

		Label label_75 = new Label(group, SWT.NONE);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_75.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_75.setText("正本（*）");

		Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);

		// Capped at 5 characters. checkInput1 accepts blank but rejects non-numeric text, while
		// checkInput2 requires a numeric value.
		text_29 = new Text(group, SWT.BORDER);
		text_29.setTextLimit(5);
		text_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_29 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_29.setLayoutData(gd_text_29);

		Label label_94_1_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94_1_1 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_94_1_1.heightHint = 30;
		label_94_1_1.setLayoutData(gd_label_94_1_1);
		label_94_1_1.setText("Label");

		Label label_50_4 = new Label(group, SWT.NONE);
		label_50_4.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_50_4.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_50_4.setText("副本（*）");

		Label label_94_1_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94_1_2 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_94_1_2.heightHint = 30;
		label_94_1_2.setLayoutData(gd_label_94_1_2);
		label_94_1_2.setText("Label");

		// Duplicates count, limited like text_29 and validated by the same two rules.
		text_26 = new Text(group, SWT.BORDER);
		text_26.setTextLimit(5);
		text_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_26 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_26.setLayoutData(gd_text_26);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_82 = new Label(group, SWT.SEPARATOR);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_82 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_82.heightHint = 9;
		label_82.setLayoutData(gd_label_82);

		Label label_77 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_77.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				16, 1));

		Label label_70 = new Label(group, SWT.SEPARATOR);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_70.setLayoutData(gd_label_70);

		Label label_69 = new Label(group, SWT.WRAP);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_69 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_69.widthHint = 18;
		label_69.setLayoutData(gd_label_69);
		label_69.setText("申请补领原因(*)");

		Label label_71 = new Label(group, SWT.SEPARATOR);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		// Reissue reason, up to 2000 characters. It is optional for a draft and must be non-empty
		// for a final submit.
		text_2 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_2.setTextLimit(2000);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_2.heightHint = 87;
		text_2.setLayoutData(gd_text_2);

		Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_72.widthHint = 2;
		label_72.setLayoutData(gd_label_72);

		Label label_73 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_73.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				16, 1));

		// label_66, label_67 and label_68 each span 2 rows, so the signature row below has only 13
		// free cells. Those cells are 4 fillers, the signature caption, a filler, text, a filler,
		// the date caption, a filler, text_7, a filler and button_3, which makes 13.
		Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_66.setLayoutData(gd_label_66);

		Label label_62 = new Label(group, SWT.WRAP);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_62.widthHint = 18;
		label_62.setLayoutData(gd_label_62);
		label_62.setText("法定代表人意见(*)");

		Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_67.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));
		text_4 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_4.setTextLimit(1000);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9,
				1);
		gd_text_4.heightHint = 89;
		text_4.setLayoutData(gd_text_4);

		Label label_68 = new Label(group, SWT.SEPARATOR);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2));

		// These fillers push the signature and date line under the right part of the opinion box
		// above.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_63 = new Label(group, SWT.NONE);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_63.setText("签名（*）：");
		new Label(group, SWT.NONE);

		// Legal representative's signature name, saved as LawyerName; checkInput2 refuses an empty
		// value.
		text = new Text(group, SWT.BORDER);
		text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text.setLayoutData(gd_text);

		new Label(group, SWT.NONE);

		Label label_50_3 = new Label(group, SWT.NONE);
		label_50_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_50_3.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_50_3.setText("日期：");
		new Label(group, SWT.NONE);

		// Read-only, so a date can only enter through setData or the calendar popup opened by
		// button_3.
		text_7 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_7.setLayoutData(gd_text_7);

		new Label(group, SWT.NONE);
		// GridData(35, 20) supplies width and height hints, giving every calendar button the same
		// small fixed size.
		Button button_3 = new Button(group, SWT.NONE);
		GridData gd_button_3 = new GridData(35, 20);
		button_3.setLayoutData(gd_button_3);
		button_3.setText("日历");

		Label label_65 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_65.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				16, 1));

		// Same two-row pattern as the legal representative block. The 13 free cells of the second
		// row are 8 fillers, the date caption, a filler, text_9, a filler and button_3_1.
		Label label_59 = new Label(group, SWT.SEPARATOR);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_59 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_59.setLayoutData(gd_label_59);
		Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1);
		gd_label_57.widthHint = 19;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("举办单位意见(*)");

		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_60 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		label_60.setLayoutData(gd_label_60);
		text_5 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_5.setTextLimit(1000);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true, false, 9,
				1);
		gd_text_5.heightHint = 80;
		text_5.setLayoutData(gd_text_5);

		Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				2);
		gd_label_61.widthHint = 2;
		label_61.setLayoutData(gd_label_61);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_50_2 = new Label(group, SWT.NONE);
		label_50_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_50_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_50_2.setText("日期：");

		new Label(group, SWT.NONE);
		text_9 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_9.setLayoutData(gd_text_9);
		new Label(group, SWT.NONE);

		Button button_3_1 = new Button(group, SWT.NONE);
		GridData gd_button_3_1 = new GridData(35, 20);
		button_3_1.setLayoutData(gd_button_3_1);
		button_3_1.setText("日历");

		Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				16, 1));

		// This block runs for 9 rows. label_45 (1 column), label_38 (2 columns) and
		// label_43/label_47 span 8 rows, and label_44 spans 9. Its first row is 1 + 2 + 1 +
		// label_51 + 1 + text_10 (9) + 1 = 16, and each later row has 10 free cells. Those free
		// cells hold the acceptance, review and approval sub-blocks in turn: caption plus advice
		// box, signer line, separators.
		Label label_45 = new Label(group, SWT.SEPARATOR);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		label_45.setLayoutData(gd_label_45);

		Label label_38 = new Label(group, SWT.WRAP);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_38 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 8);
		gd_label_38.widthHint = 14;
		label_38.setLayoutData(gd_label_38);
		label_38.setText("登记管理机关意见");

		Label label_44 = new Label(group, SWT.SEPARATOR);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_44 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				9);
		gd_label_44.widthHint = 2;
		label_44.setLayoutData(gd_label_44);

		// Fixed narrow width with SWT.WRAP makes the caption break into a vertical column of
		// characters.
		Label label_51 = new Label(group, SWT.WRAP);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_51 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_51.widthHint = 16;
		label_51.setLayoutData(gd_label_51);
		label_51.setText("受理人");

		Label label_43 = new Label(group, SWT.SEPARATOR);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		label_43.setLayoutData(gd_label_43);
		text_10 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_10.setTextLimit(500);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);

		Label label_47 = new Label(group, SWT.SEPARATOR);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_47 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				8);
		gd_label_47.widthHint = 2;
		label_47.setLayoutData(gd_label_47);
		new Label(group, SWT.NONE);

		Label label_53 = new Label(group, SWT.NONE);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_53.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_53.setText("签名：");
		new Label(group, SWT.NONE);

		// READ_ONLY means the combo text always equals one of the added items. That is what lets
		// checkInput2 and saveData look up the stored data by getText().
		combo_1 = new Combo(group, SWT.READ_ONLY);
		combo_1.setVisibleItemCount(8);
		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		combo_1.setLayoutData(gd_combo_1);
		new Label(group, SWT.NONE);

		// The placeholder is stored with null data. getData on it returns null, which checkInput2
		// reads as no signer chosen and saveData stores as a null AcptSign.
		combo_1.add("======请选择======");
		combo_1.setData("======请选择======", null);
		combo_1.select(0);
		// Index i + 1 accounts for the placeholder at 0. For acceptors {"A", "B"} and AcptSign
		// "B", item 2 is selected. If the same name appears twice, the later match wins, and with
		// no match the placeholder stays selected.
		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_1.add(acceptors[i]);
				combo_1.setData(acceptors[i], acceptors[i]);
				if (cert.getAcptSign() != null
						&& acceptors[i].equals(cert.getAcptSign())) {
					combo_1.select(i + 1);
				}
			}
		}

		Label label_50_1 = new Label(group, SWT.NONE);
		label_50_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_50_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_50_1.setText("日期：");

		new Label(group, SWT.NONE);
		// Unlike the other date fields this one is editable, so its date can be typed as well as
		// picked.
		text_12 = new Text(group, SWT.BORDER);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_12.setLayoutData(gd_text_12);
		new Label(group, SWT.NONE);

		Button button_3_2 = new Button(group, SWT.NONE);
		GridData gd_button_3_2 = new GridData(35, 20);
		button_3_2.setLayoutData(gd_button_3_2);
		button_3_2.setText("日历");

		Label label_52 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_52.widthHint = 60;
		label_52.setLayoutData(gd_label_52);

		Label label_55 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_55.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_48 = new Label(group, SWT.WRAP);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_48 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_48.widthHint = 14;
		label_48.setLayoutData(gd_label_48);
		label_48.setText("审核人");

		text_13 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_13.setTextLimit(500);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_13.heightHint = 80;
		text_13.setLayoutData(gd_text_13);

		new Label(group, SWT.NONE);

		Label label_49 = new Label(group, SWT.NONE);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_49.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_49.setText("签名：");
		new Label(group, SWT.NONE);

		// Review signer combo, built the same way as combo_1 but preselected from ChkSign.
		combo_2 = new Combo(group, SWT.READ_ONLY);
		combo_2.setVisibleItemCount(8);
		GridData gd_combo_2 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		combo_2.setLayoutData(gd_combo_2);
		new Label(group, SWT.NONE);

		combo_2.add("======请选择======");
		combo_2.setData("======请选择======", null);
		combo_2.select(0);
		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_2.add(acceptors[i]);
				combo_2.setData(acceptors[i], acceptors[i]);
				if (cert.getChkSign() != null
						&& acceptors[i].equals(cert.getChkSign())) {
					combo_2.select(i + 1);
				}
			}
		}

		Label label_50 = new Label(group, SWT.NONE);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_50.setText("日期：");

		new Label(group, SWT.NONE);
		text_15 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_15.setLayoutData(gd_text_15);
		new Label(group, SWT.NONE);

		Button button_3_3 = new Button(group, SWT.NONE);
		GridData gd_button_3_3 = new GridData(35, 20);
		button_3_3.setLayoutData(gd_button_3_3);
		button_3_3.setText("日历");

		Label label_46 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_46.widthHint = 60;
		label_46.setLayoutData(gd_label_46);
		Label label_37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				9, 1));

		Label label_39 = new Label(group, SWT.WRAP);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_39 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false);
		gd_label_39.widthHint = 15;
		label_39.setLayoutData(gd_label_39);
		label_39.setText("负责人");

		text_16 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_16.setTextLimit(500);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_16.heightHint = 80;
		text_16.setLayoutData(gd_text_16);

		new Label(group, SWT.NONE);

		Label label_40 = new Label(group, SWT.NONE);
		label_40.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_40.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_40.setText("签名：");
		new Label(group, SWT.NONE);

		// Approval signer combo, built the same way but preselected from ChargeSign.
		combo_3 = new Combo(group, SWT.READ_ONLY);
		combo_3.setVisibleItemCount(8);
		GridData gd_combo_3 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		combo_3.setLayoutData(gd_combo_3);
		new Label(group, SWT.NONE);

		combo_3.add("======请选择======");
		combo_3.setData("======请选择======", null);
		combo_3.select(0);
		if (acceptors != null) {
			for (int i = 0; i < acceptors.length; i++) {
				combo_3.add(acceptors[i]);
				combo_3.setData(acceptors[i], acceptors[i]);
				if (cert.getChargeSign() != null
						&& acceptors[i].equals(cert.getChargeSign())) {
					combo_3.select(i + 1);
				}
			}
		}

		Label label_50_5 = new Label(group, SWT.NONE);
		label_50_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_50_5.setBackground(SWTResourceManager.getColor(255, 255, 255));
		label_50_5.setText("日期：");
		new Label(group, SWT.NONE);
		text_18 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_18.setLayoutData(gd_text_18);
		new Label(group, SWT.NONE);
		Button button_3_4 = new Button(group, SWT.NONE);
		GridData gd_button_3_4 = new GridData(35, 20);
		button_3_4.setLayoutData(gd_button_3_4);
		button_3_4.setText("日历");

		// The registration block's last row holds only these two separators: 3 + 12 cells plus
		// label_44's ninth spanned row make 16.
		Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false, false,
				3, 1);
		gd_label_33.widthHint = 60;
		label_33.setLayoutData(gd_label_33);

		Label label_41 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				12, 1));

		// The issue block spans 3 rows. Its first row adds up to 16 with two fillers. In the
		// second row label_23, label_16, label_24, label_21, label_36 and label_25 still occupy 9
		// cells, leaving 7 for label_28, label_29 (2), label_8 and label_31 (3). The third row's 7
		// cells hold the recipient and date line plus two fillers.
		Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_23.widthHint = 2;
		gd_label_23.heightHint = 15;
		label_23.setLayoutData(gd_label_23);

		Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 3);
		gd_label_16.heightHint = 55;
		gd_label_16.widthHint = 26;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("证书发放情况");

		Label label_24 = new Label(group, SWT.SEPARATOR);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_24 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_24.heightHint = 9;
		label_24.setLayoutData(gd_label_24);

		Label label_26 = new Label(group, SWT.NONE);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_26.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_26.setText("副本份数");

		Label label_19 = new Label(group, SWT.SEPARATOR);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_19 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_19.heightHint = 30;
		label_19.setLayoutData(gd_label_19);
		text_17 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_17.setLayoutData(gd_text_17);

		Label label_21 = new Label(group, SWT.SEPARATOR);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_21.heightHint = 4;
		label_21.setLayoutData(gd_label_21);

		Label label_27 = new Label(group, SWT.NONE);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_27.setText("发证人");

		Label label_36 = new Label(group, SWT.SEPARATOR);

		GridData gd_label_36 = new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 3);
		label_36.setLayoutData(gd_label_36);

		text_21 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_21.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_21.setLayoutData(gd_text_21);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false, 1,
				3);
		gd_label_25.widthHint = 1;
		gd_label_25.heightHint = 6;
		label_25.setLayoutData(gd_label_25);

		Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_29 = new GridData(SWT.FILL, SWT.FILL, false, false, 2,
				1);
		label_29.setLayoutData(gd_label_29);

		Label label_8 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_8 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_8.setLayoutData(gd_label_8);
		Label label_31 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false, false, 3,
				1);
		label_31.setLayoutData(gd_label_31);

		Label label_17 = new Label(group, SWT.NONE);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_17.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_17.setText("领 证 人");

		Label label_94 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94.heightHint = 30;
		label_94.setLayoutData(gd_label_94);

		text_20 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_20.setLayoutData(gd_text_20);

		Label label_18 = new Label(group, SWT.NONE);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_18.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_18.setText("领证日期");

		text_23 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_23.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_23.setLayoutData(gd_text_23);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false,
				16, 1);
		label_20.setLayoutData(gd_label_20);

		Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_13.setLayoutData(gd_label_13);

		Label label_12 = new Label(group, SWT.NONE);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 4, 1));
		label_12.setText("备注");

		Label label_14 = new Label(group, SWT.SEPARATOR);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false);
		label_14.setLayoutData(gd_label_14);

		// Notes field, up to 500 characters; neither validator requires it.
		text_24 = new Text(group, SWT.MULTI | SWT.BORDER | SWT.V_SCROLL);
		text_24.setTextLimit(500);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true, false,
				9, 1);
		gd_text_24.heightHint = 71;
		text_24.setLayoutData(gd_text_24);

		Label label_15 = new Label(group, SWT.SEPARATOR);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_15.widthHint = 1;
		label_15.setLayoutData(gd_label_15);

		Label label_11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				16, 1));

		Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_4.heightHint = 30;
		label_4.setLayoutData(gd_label_4);

		Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				4, 1));
		label.setText("联系人（*）");

		Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_5.heightHint = 16;
		gd_label_5.widthHint = 2;
		label_5.setLayoutData(gd_label_5);

		// Contact person, up to 20 characters, required by checkInput2.
		text_25 = new Text(group, SWT.BORDER);
		text_25.setTextLimit(20);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_25.setLayoutData(gd_text_25);

		Label label_94_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1.heightHint = 30;
		label_94_1.setLayoutData(gd_label_94_1);
		label_94_1.setText("Label");

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_1.setText("联系电话（*）");

		Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_7.heightHint = 16;
		gd_label_7.widthHint = 0;
		label_7.setLayoutData(gd_label_7);

		// Contact phone, up to 40 characters; checkInput2 only requires it to be non-empty.
		text_22 = new Text(group, SWT.BORDER);
		text_22.setTextLimit(40);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_22.setLayoutData(gd_text_22);

		Label label_94_2 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_2.heightHint = 30;
		label_94_2.setLayoutData(gd_label_94_2);
		label_94_2.setText("Label");

		Label label_2 = new Label(group, SWT.NONE);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2.setText("邮政编码（*）");

		Label label_94_1_3 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_94_1_3 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_94_1_3.heightHint = 30;
		label_94_1_3.setLayoutData(gd_label_94_1_3);
		label_94_1_3.setText("Label");

		// The 6-character limit matches the postcode warning in checkInput2.
		text_27 = new Text(group, SWT.BORDER);
		text_27.setTextLimit(6);
		text_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_27 = new GridData(SWT.FILL, SWT.CENTER, true, false);
		text_27.setLayoutData(gd_text_27);

		Label label_9 = new Label(group, SWT.SEPARATOR);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_9 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_9.heightHint = 17;
		gd_label_9.widthHint = 2;
		label_9.setLayoutData(gd_label_9);

		Label label_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				16, 1));
		// The content size is fixed rather than computed, so adding rows or taller widgets needs a
		// larger height here or the bottom of the form is cut off.
		group.setSize(888, 1224);
		scrolledComposite.setContent(group);
		// Must run after every widget above exists, since setData writes straight into the fields;
		// called earlier it would meet null widgets.
		setData();
		
		//确定按钮事件
		button_6_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Final submit: saveData applies the full checks of checkInput2.
				saveData("queding");
			}
		});

		//暂存按钮事件
		button_7_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Draft save: saveData applies only the numeric checks of checkInput1.
				saveData("zancun");
			}
		});

		//日历按钮添加事件
		button_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The popup point is the screen position just below text_7, built from shell,
				// container, group and field offsets. For example, with the shell at (200, 100),
				// the container at (0, 0), group scrolled to (0, -300) and text_7 at (400, 500)
				// with height 21, the point is x = 0 + 0 + 200 + 3 + 400 = 603 and y = 100 - 300 +
				// 500 + 21 + 30 = 351.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_7, new Point((container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3 + text_7
								.getLocation().x), (container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_7.getBounds().y
								+ text_7.getBounds().height + 30)));
				cal.open();
			}
		});
		//日历按钮添加事件
		button_3_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position formula as the first calendar button, applied to text_9.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_9, new Point((container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3 + text_9
								.getLocation().x), (container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_9.getBounds().y
								+ text_9.getBounds().height + 30)));
				cal.open();
			}
		});
		//日历按钮添加事件
		button_3_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position formula, applied to text_12.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_12, new Point((container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3 + text_12
								.getLocation().x), (container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_12.getBounds().y
								+ text_12.getBounds().height + 30)));
				cal.open();
			}
		});
		//日历按钮添加事件
		button_3_3.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position formula, applied to text_15.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_15, new Point((container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3 + text_15
								.getLocation().x), (container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_15.getBounds().y
								+ text_15.getBounds().height + 30)));
				cal.open();
			}
		});
		//日历按钮添加事件
		button_3_4.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// Same position formula, applied to text_18.
				CalendarDialog cal = new CalendarDialog(container.getShell(),
						text_18, new Point((container.getLocation().x
								+ group.getLocation().x
								+ container.getShell().getLocation().x + 3 + text_18
								.getLocation().x), (container.getShell()
								.getLocation().y
								+ group.getLocation().y + text_18.getBounds().y
								+ text_18.getBounds().height + 30)));
				cal.open();
			}
		});

		// JFace lays out the returned composite as the dialog area, above the button bar.
		return container;
	}

	/**
	 * 显示之前的信息
	 */
	private void setData() {
		// A field is copied only when non-null and non-empty, so a blank model leaves the widget's
		// initial empty text. Signer combos are not set here; their preselection happens in
		// createDialogArea.
		if (cert.getCertDupCount() != null
				&& cert.getCertDupCount().length() > 0) {
			text_26.setText(cert.getCertDupCount());
		}
		if (cert.getLinkTel() != null && cert.getLinkTel().length() > 0) {
			text_22.setText(cert.getLinkTel());
		}
		if (cert.getLawyerName() != null && cert.getLawyerName().length() > 0) {
			text.setText(cert.getLawyerName());
		}
		if (cert.getLinkMan() != null && cert.getLinkMan().length() > 0) {
			text_25.setText(cert.getLinkMan());
		}
		if (cert.getCertCount() != null && cert.getCertCount().length() > 0) {
			text_29.setText(cert.getCertCount());
		}
		if (cert.getUnitName() != null && cert.getUnitName().length() > 0) {
			text_28.setText(cert.getUnitName());
		}
		if (cert.getUnifyCode() != null && cert.getUnifyCode().length() > 0) {
			text_6.setText(cert.getUnifyCode());
		}
		if (cert.getPoatCode() != null && cert.getPoatCode().length() > 0) {
			text_27.setText(cert.getPoatCode());
		}
		if (cert.getNotes() != null && cert.getNotes().length() > 0) {
			text_24.setText(cert.getNotes());
		}
		if (cert.getChargeSignDate() != null
				&& cert.getChargeSignDate().length() > 0) {
			text_18.setText(cert.getChargeSignDate());
		}
		if (cert.getChargeAdvice() != null
				&& cert.getChargeAdvice().length() > 0) {
			text_16.setText(cert.getChargeAdvice());
		}
		if (cert.getChkSignDate() != null && cert.getChkSignDate().length() > 0) {
			text_15.setText(cert.getChkSignDate());
		}
		if (cert.getChkAdvice() != null && cert.getChkAdvice().length() > 0) {
			text_13.setText(cert.getChkAdvice());
		}
		if (cert.getAcptSignDate() != null
				&& cert.getAcptSignDate().length() > 0) {
			text_12.setText(cert.getAcptSignDate());
		}
		if (cert.getAcptAdvice() != null && cert.getAcptAdvice().length() > 0) {
			text_10.setText(cert.getAcptAdvice());
		}
		if (cert.getHoddUnitDate() != null
				&& cert.getHoddUnitDate().length() > 0) {
			text_9.setText(cert.getHoddUnitDate());
		}
		if (cert.getLawyerAdviceDate() != null
				&& cert.getLawyerAdviceDate().length() > 0) {
			text_7.setText(cert.getLawyerAdviceDate());
		}
		if (cert.getHoldUnitAdvice() != null
				&& cert.getHoldUnitAdvice().length() > 0) {
			text_5.setText(cert.getHoldUnitAdvice());
		}
		if (cert.getLawyerAdvice() != null
				&& cert.getLawyerAdvice().length() > 0) {
			text_4.setText(cert.getLawyerAdvice());
		}
		if (cert.getReason() != null && cert.getReason().length() > 0) {
			text_2.setText(cert.getReason());
		}
		// Fills the hidden text_19 so saveData can send the existing new cert code back.
		if (cert.getNewCertCode() != null && cert.getNewCertCode().length() > 0) {
			text_19.setText(cert.getNewCertCode());
		}
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// The button-bar pair is added only for "-1", "7" and "8"; in any other state the bar
		// stays empty and the form is view-only.
		if ("-1".equals(attachstate) || "7".equals(attachstate)
				|| "8".equals(attachstate)) {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			// The CANCEL_ID slot is labelled as draft save, and buttonPressed routes it to
			// saveData("zancun") instead of cancelling.
			createButton(parent, IDialogConstants.CANCEL_ID, "暂 存", false);
		}
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// super.buttonPressed is not called, so neither button closes the dialog. The shell only
		// goes away when saveData disposes it after a successful save, and a failed check leaves
		// the form open for correction.
		if (buttonId == IDialogConstants.OK_ID) {
			saveData("queding");
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			saveData("zancun");
		}
	}

	protected boolean checkInput1() {
		// Draft rule: a blank count passes, and only non-blank text that VerifyFunction.isNumeric
		// rejects stops the save. The first failing field gets the warning and the focus.
		if (text_29.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_29.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "正本情况输入的不是整数！");

			text_29.setFocus();

			return false;
		}
		// Same rule for the duplicates count, checked only after the originals count passes.
		if (text_26.getText().trim().length() > 0
				&& !VerifyFunction.isNumeric(text_26.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "副本情况输入的不是整数！");
			text_26.setFocus();

			return false;
		}

		return true;
	}

	protected boolean checkInput2() {
		// Checks run in form order and stop at the first failure, which gets a warning and the
		// focus. For instance, with every field filled but combo_2 on its placeholder, the check
		// stops at the reviewer warning and returns false.
		if (text_29.getText().trim().length() == 0
				|| !VerifyFunction.isNumeric(text_29.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "正本情况为空或输入的不是整数！");
			text_29.setFocus();
			return false;
		}

		if (text_26.getText().trim().length() == 0
				|| !VerifyFunction.isNumeric(text_26.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "副本为空或输入的不是整数！");
			text_26.setFocus();
			return false;
		}
		// Multi-line fields are required only to be non-empty; no format check applies.
		if (text_2.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写补领申请原因！");
			text_2.setFocus();
			return false;
		}

		if (text_4.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人意见！");

			text_4.setFocus();
			return false;
		}

		if (this.text.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写法定代表人姓名！");
			text.setFocus();
			return false;
		}
		if (text_5.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写举办单位意见！");
			text_5.setFocus();
			return false;
		}
		if (text_10.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写受理意见！");
			text_10.setFocus();
			return false;
		}
		// Null data means the placeholder is selected, because every real name was stored as its
		// own data.
		if (this.combo_1.getData(combo_1.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写受理人姓名！");
			combo_1.setFocus();
			return false;
		}
		if (this.text_13.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写审核意见！");
			text_13.setFocus();
			return false;
		}
		if (this.combo_2.getData(combo_2.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写审核人姓名！");
			combo_2.setFocus();
			return false;
		}

		if (this.text_16.getText().length() == 0) {
			SydjMessageDialog.openWarning(null, "", "请填写核准意见！");

			text_16.setFocus();
			return false;
		}
		if (this.combo_3.getData(combo_3.getText()) == null) {
			SydjMessageDialog.openWarning(null, "", "请填写负责人姓名！");
			combo_3.setFocus();
			return false;
		}
		
		if (text_25.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系人！");
			text_25.setFocus();
			return false;
		}
		if (text_22.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写联系电话！");
			text_22.setFocus();
			return false;
		}
		if (text_27.getText().length()==0) {
			SydjMessageDialog.openWarning(null, "", "请填写邮政编码！");
			text_27.setFocus();
			return false;
		}
		// Runs only after the emptiness check, so this warning appears only for a non-empty
		// postcode that VerifyFunction.isPostcode rejects.
		if (!VerifyFunction.isPostcode(text_27.getText().trim())) {
			SydjMessageDialog.openWarning(null, "", "邮政编码应为6位数字，请重新输入");
			text_27.setFocus();
			return false;
		}
		return true;
	}

	@SuppressWarnings("unchecked")
	protected void saveData(String type) {
		// The confirmation comes before any validation, for drafts as well. Declining returns at
		// once and leaves the form untouched.
		if (!SydjMessageDialog.openConfirm(null, "",
				"请确认您填报的信息不包含涉密内容？")) {
			return;
		}
		
		// 验证输入数据
		if ("queding".equals(type)) {
			if (!checkInput2()) {
				return;
			}
		} else {
			if ("zancun".equals(type)) {
				if (!checkInput1()) {
					return;
				}
			}
		}

		// A fresh model is built from the widgets rather than by updating cert, so any cert
		// property not set below is left unset here.
		CertFileInfoModel saveCert = new CertFileInfoModel();

		saveCert.setCertDupCount(text_26.getText());
		saveCert.setLinkTel(text_22.getText());
		saveCert.setLawyerName(text.getText());
		saveCert.setLinkMan(text_25.getText());
		saveCert.setCertCount(text_29.getText());
		saveCert.setUnitName(text_28.getText());
		// The cert code comes from the passed model when present, otherwise from sydwinfo. If both
		// are null, it is left unset.
		if(cert.getCertCode()!=null)
		{
			saveCert.setCertCode(cert.getCertCode());
		}else
		{
			if(sydwinfo.getSYDW_CODE()!=null)
			{
				saveCert.setCertCode(sydwinfo.getSYDW_CODE());
			}
		}
		saveCert.setPoatCode(text_27.getText());
		saveCert.setNotes(text_24.getText());
		saveCert.setChargeSignDate(text_18.getText());
		saveCert.setChargeAdvice(text_16.getText());
		saveCert.setChkSignDate(text_15.getText());
		saveCert.setChkAdvice(text_13.getText());
		saveCert.setAcptSignDate(text_12.getText());
		saveCert.setAcptAdvice(text_10.getText());
		saveCert.setHoddUnitDate(text_9.getText());
		saveCert.setLawyerAdviceDate(text_7.getText());
		saveCert.setHoldUnitAdvice(text_5.getText());
		saveCert.setLawyerAdvice(text_4.getText());
		saveCert.setReason(text_2.getText());
		// A blank hidden code, or one VerifyFunction.isCertcodeNum rejects, is replaced by the
		// unit's SYDW_CODE.
		if (text_19.getText().trim().length() == 0
				|| !VerifyFunction.isCertcodeNum(text_19.getText().trim())) {
			saveCert.setNewCertCode(sydwinfo.getSYDW_CODE());
		} else {
			saveCert.setNewCertCode(text_19.getText());
		}

		// Placeholder selections become null signers here; drafts allow this because checkInput1
		// ignores the combos.
		saveCert.setAcptSign((String) combo_1.getData(combo_1.getText()));
		saveCert.setChkSign((String) combo_2.getData(combo_2.getText()));
		saveCert.setChargeSign((String) combo_3.getData(combo_3.getText()));

		// A non-empty apply id marks an existing application, and its current id travels with it.
		// Otherwise both are sent as empty strings.
		if (cert.getApplyId() != null && cert.getApplyId().length() > 0) {
			saveCert.setApplyId(cert.getApplyId());
			saveCert.setCurrentId(cert.getCurrentId());
		} else {
			saveCert.setApplyId("");
			saveCert.setCurrentId("");
		}

		// Unit and holding-unit ids come from sydwinfo, and the group id from the GljgUserInfo
		// singleton, not from any widget.
		saveCert.setUnitId(sydwinfo.getSYDW_ID());
		saveCert.setHoldUnitId(sydwinfo.getJBDW_ID());
		saveCert.setGroupId(GljgUserInfo.getInstance().getGroupid());
		// The literals "0" and "4", the unit's first-name value, the user's district and group,
		// and the apply and current ids go to isNew. It returns an XML string describing whether
		// the save may proceed.
		String isnew = dataManage.isNew("0", "4", sydwinfo.getSYDW_NAME_FIRST(),
				"", GljgUserInfo.getInstance().getDistrictcode(),
				GljgUserInfo.getInstance().getGroupname(), saveCert.getApplyId(),
				saveCert.getCurrentId(), "");
		// A null or empty reply ends saveData without a message, and the dialog stays open.
		if (isnew != null && isnew.length() > 0) {
			WithinputIsNew win = new WithinputIsNew();
			// XMLToObject's result is cast to WithinputIsNew; a reply of any other type would
			// throw ClassCastException.
			win = (WithinputIsNew) MessageXML.XMLToObject(isnew);

			// isnew selects the outcome: "true" allows the save, "false_1" only warns, and
			// "false_2" offers to delete a blocking application. Any other value does nothing.
			if ("true".equals(win.getIsnew())) {
				// Both the "new" and "old" branches call saveSnapCertInfo with the type string, so
				// the data layer knows whether this was a draft or a final submit.
				if ("new".equals(this.newFLag)) {
					ArrayList result = new ArrayList();
					result = dataManage.saveSnapCertInfo(saveCert,
							GljgUserInfo.getInstance().getDistrictcode(),
							GljgUserInfo.getInstance().getUserid(), type,
							this.newFLag);
					// A null result leaves replyResultList unchanged and keeps the dialog open
					// with no message.
					if (result != null) {
						replyResultList = result;

						// Sets a static field on WithinputCertDetailDialog, so any later use of
						// that class sees "old" after the first successful save from the "new"
						// path.
						WithinputCertDetailDialog.newFLag = "old";
						SydjMessageDialog.openInformation(null, "提示",
								"《事业单位法人证书补领申请报告书》提交成功！");
						// The shell is disposed directly because buttonPressed never lets JFace
						// close the dialog; the isDisposed check avoids disposing twice.
						if (!this.getShell().isDisposed())
							this.getShell().dispose();
					}

				} else {
					// Same save as the "new" branch, but it leaves WithinputCertDetailDialog's
					// static flag alone.
					if ("old".equals(this.newFLag)) {
						ArrayList result = new ArrayList();
						result = dataManage.saveSnapCertInfo(saveCert, GljgUserInfo
								.getInstance().getDistrictcode(), GljgUserInfo
								.getInstance().getUserid(), type, this.newFLag);
						if (result != null) {
							replyResultList = result;
							SydjMessageDialog.openInformation(null, "提示",
									"《事业单位法人证书补领申请报告书》提交成功！");

							if (!this.getShell().isDisposed())
								this.getShell().dispose();
						}
					}

				}
			} else if ("false_1".equals(win.getIsnew())) {
				// The server-side message is shown as is, and nothing is saved.
				SydjMessageDialog.openWarning(null, "", win.getMessage());
			} else if ("false_2".equals(win.getIsnew())) {
				// Declining the confirmation ends saveData with nothing deleted or saved.
				if (SydjMessageDialog.openConfirm(null, "", win.getMessage())) {
					// Integer.parseInt throws NumberFormatException if applystate is null or not
					// an integer.
					int applystate = Integer.parseInt(win.getApplystate());
					// Only states 4, 7 and 8 allow the delete; for example, state 5 falls to the
					// "state changed" message.
					if (applystate == 7 || applystate == 8 || applystate == 4) {
						String deleteresult = dataManage.deleteApplyInfo("4",
								win.getApplyid(), win.getApplydate());
						// After a successful delete the save is not retried, so the user has to
						// press a save button again.
						if ("true".equals(deleteresult)) {
							SydjMessageDialog.openInformation(null, "", "删除成功！");

						} else {
							SydjMessageDialog.openInformation(null, "", "删除失败！");

						}
					} else {
						SydjMessageDialog.openInformation(null, "", "数据状态已改变，删除失败！");

					}

				}
			}
		}
	}

	@Override
	protected Point getInitialSize() {
		// The starting window is smaller than the 888 x 1224 content, so the vertical scrollbar
		// appears from the start.
		return new Point(950, 700);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title shown in the shell's title bar.
		newShell.setText("证书补领");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centers only after super.initializeBounds has applied the initial size, so the centering
		// uses the final 950 x 700 bounds.
		PublicUtil.setCenter(getShell());
	}

}
