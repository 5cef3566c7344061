/*
 * Shows one unit spot-check record in a modal dialog, either for viewing or for editing.
 * createDialogArea lays out a bordered form inside a scrolling area and then calls setTextData,
 * which fills the three coded combos and copies the fields of info into the widgets. The state
 * string passed to the constructor decides the window title and the buttons, and in setTextData
 * whether info is loaded. Pressing OK runs checkData and then saveData, which writes the widgets
 * back into the same info object, and sets returnValue to 0. open() returns returnValue instead of
 * the usual JFace code, so callers get 0 after a saved OK and 1 otherwise.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.credit.common.CreditOperation;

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

import server.sydj.operation.commons.SydwInfo;
import server.sydj.operation.credit.check.CreditCheckSydw;
import server.sydj.operation.credit.person.CreditPersonInfo;

/**
 * Callers must pass a non-null state, because createButtonsForButtonBar and configureShell call
 * state.equals on it directly.
 */
public class CreditInputSydwDetailDialog extends Dialog {

	private Text text_recepit;
	private Text text_pulic_content;
	private Text text_check_resovle;
	private Text text_note;
	private Text text_question_resovle;
	
	/**
	 * Used only by the attachment button, to check the attachment group id that the list dialog
	 * returns.
	 */
	private CreditOperation co = new CreditOperation();

	private Text text_result;
	private Text text_first;
	private Combo combo_publish;
	private Combo combo_check_style;
	private Combo combo_person;
	private Combo combo_check_content;
	/**
	 * "old" gives a view with only a close button, and "edit" gives an editable form with OK and
	 * cancel. Any other value also gets OK and cancel but no title and no loaded data, and
	 * saveData then takes its non-edit branch.
	 */
	private String state;
	/**
	 * Read only when the title label is built. The shown code never assigns it, so it keeps the
	 * int default 0 unless that changes.
	 */
	private int type;
	/**
	 * A fresh instance whose four fields saveData copies into cpInfo when state is not "edit".
	 */
	private SydwInfo sydwinfo = new SydwInfo();
	private Composite container = null;
	/**
	 * Static, so every instance of this dialog shares the same value.
	 */
	public static String industry_code = ""; // 行业类别
	
	/**
	 * Attachment group id. It can be preset through the setter, it is replaced by the attachment
	 * button, and saveData reads it into the record's CheckSdhcFj field.
	 */
	public String credit_check_tj = "";
	
	public String getCredit_check_tj() {
		return credit_check_tj;
	}

	public void setCredit_check_tj(String credit_check_tj) {
		this.credit_check_tj = credit_check_tj;
	}

	/**
	 * Starts at 1 and becomes 0 only after OK passes checkData and saveData. It is never reset, so
	 * a reused instance keeps its last value.
	 */
	private int returnValue = 1;
	
	public int getReturnValue() {
		return returnValue;
	}
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Filled only by the non-edit branch of saveData and handed out by getCreditPersonInfo.
	 */
	private CreditPersonInfo cpInfo = new CreditPersonInfo();

	/**
	 * The record shown in the form. In edit state saveData writes into this same object, so the
	 * caller's reference sees the changes after OK.
	 */
	private CreditCheckSydw info = new CreditCheckSydw();
	
	public CreditPersonInfo getCreditPersonInfo() {
		return cpInfo;
	}

	public void setCreditPersonInfo(CreditPersonInfo cpInfo) {
		this.cpInfo = cpInfo;
	}
	
	public CreditInputSydwDetailDialog(Shell parentShell, CreditCheckSydw info, String state) {
		super(parentShell);
		// Replaces the default dialog shell style with a maximizable, application-modal one.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.info = info;
		this.state = state;
	}

	/**
	 * Create contents of the dialog.
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child draw on the parent's white background unless the child
		// sets its own colour.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		// FillLayout lets the single scrolled composite take the whole dialog area.
		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Each click on a scroll arrow moves the content 15 pixels.
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only the width follows the visible area. The height comes from the fixed size set near
		// the end of this method, so vertical scrolling reaches the rest of the form.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every table row has to add up to 20 cells. Blank labels fill unused cells and one-cell
		// SEPARATOR labels act as the vertical borders, so adding or removing a widget shifts
		// every later cell.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);

		
		// Four blank cells plus the title's span of 16 complete the first row of 20.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		Label label_52 = new Label(group, SWT.NONE);
		label_52.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_52.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 16, 1);
		gd_label_52.heightHint = 45;
		label_52.setLayoutData(gd_label_52);
		// Title depends on whether a person or a unit is shown
		if (type == 1) {
			// Only the values 1 and 2 set a title; any other type, including the default 0, leaves
			// this label without text.
			label_52.setText("失信人员信息表");
		} else if (type == 2) {
			label_52.setText("失信单位信息表");
		}

		new Label(group, SWT.NONE);

		// The caption spans two rows and label_54 spans 18 columns by two rows. With the blank
		// label before them the first of those rows is 1+1+18 = 20, and label_55 fills the one
		// free cell of the second row.
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2));
		label_53.setText("抽取单位信息：");

		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 18, 2));
		label_54.setText("");

		Label label_55 = new Label(group, SWT.NONE);

		// Full-width horizontal separators (span 20) draw the horizontal line between table rows.
		Label label_56 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_56.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// SWT.SEPARATOR without HORIZONTAL gives a vertical line. These lines
		// draw the cell borders of the table.
		Label label_57 = new Label(group, SWT.SEPARATOR);
		label_57.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_57.heightHint = 30;
		label_57.setLayoutData(gd_label_57);

		// The note cell spans 18 columns between two vertical separators, so the row is 1+18+1 =
		// 20.
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);

		Label label_69 = new Label(composite_3, SWT.NONE);
		label_69.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_69.setText("（注：带*的项目必须填）");

		Label label_58 = new Label(group, SWT.SEPARATOR);
		label_58.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_58.heightHint = 30;
		label_58.setLayoutData(gd_label_58);

		Label label_59 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_59.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_59.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		// The unit-name row shows the usual pattern: border 1, caption 2, border 1, value 15,
		// border 1, which adds up to 20.
		Label label_60 = new Label(group, SWT.SEPARATOR);
		label_60.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_60 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_60.heightHint = 30;
		label_60.setLayoutData(gd_label_60);

		Label label_61 = new Label(group, SWT.NONE);
		label_61.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_61.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 1));
		label_61.setText("单位名称（第一名称）（*）");

		Label label_62 = new Label(group, SWT.SEPARATOR);
		label_62.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_62.heightHint = 30;
		label_62.setLayoutData(gd_label_62);

		// The field is read-only and is filled from info.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1));
		text_first.setEditable(false);
		Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_63 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_63.heightHint = 30;
		label_63.setLayoutData(gd_label_63);

		Label label_64 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_64.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_64.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		Label label_65 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_65 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_65.heightHint = 30;
		label_65.setLayoutData(gd_label_65);
		label_65.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_66 = new Label(group, SWT.NONE);
		label_66.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_66.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 1));
		label_66.setText("抽查人员");

		Label label_67 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_67.heightHint = 30;
		label_67.setLayoutData(gd_label_67);
		label_67.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Created without READ_ONLY, so the user can type a name that is not in the list; saveData
		// stores whatever text is shown.
		combo_person = new Combo(group, SWT.BORDER);
		combo_person.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false));

		// Twelve blank cells pad the rest of the short person row.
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

		Label label_68 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_68 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_68.heightHint = 30;
		label_68.setLayoutData(gd_label_68);
		label_68.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_70 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_70.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_70.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				false, false, 20, 1));

		Label label_71 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_71 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_71.heightHint = 30;
		label_71.setLayoutData(gd_label_71);
		label_71.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_72 = new Label(group, SWT.CENTER);
		label_72.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_72.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 1));
		label_72.setText("回执情况");

		Label label_73 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);
		label_73.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// Single-line field limited to 100 characters, copied back unchanged in saveData.
		text_recepit = new Text(group, SWT.BORDER);
		text_recepit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1));
		text_recepit.setTextLimit(100);

		Label label_74 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_74.heightHint = 30;
		label_74.setLayoutData(gd_label_74);
		label_74.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		Label label_75 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_75.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_76.widthHint = 2;
		gd_label_76.heightHint = 30;
		label_76.setLayoutData(gd_label_76);

		Label label_83 = new Label(group, SWT.CENTER);
		label_83.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_83 = new GridData(SWT.FILL, SWT.CENTER, false,
				false, 2, 1);
		gd_label_83.widthHint = 46;
		label_83.setLayoutData(gd_label_83);
		label_83.setText("抽查方式");

		Label label_92 = new Label(group, SWT.SEPARATOR);
		label_92.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_92 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_92.widthHint = 2;
		gd_label_92.heightHint = 30;
		label_92.setLayoutData(gd_label_92);

		// READ_ONLY keeps the shown text equal to one of the three entries added in setTextData,
		// so the getData(getText()) lookup in saveData always finds a key.
		combo_check_style = new Combo(group, SWT.READ_ONLY);
		combo_check_style.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false));

		Label label_105 = new Label(group, SWT.SEPARATOR);
		label_105.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_105 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_105.heightHint = 30;
		gd_label_105.widthHint = 30;
		label_105.setLayoutData(gd_label_105);

		new Label(group, SWT.NONE);

		Label label_107 = new Label(group, SWT.CENTER);
		label_107.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_107 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_107.widthHint = 55;
		label_107.setLayoutData(gd_label_107);
		label_107.setText("抽查内容");

		Label label_114 = new Label(group, SWT.SEPARATOR);
		label_114.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_114 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_114.heightHint = 9;
		label_114.setLayoutData(gd_label_114);

		new Label(group, SWT.NONE);

		combo_check_content = new Combo(group, SWT.READ_ONLY);
		combo_check_content.setLayoutData(new GridData(SWT.FILL,
				SWT.CENTER, true, false));

		Label label_111 = new Label(group, SWT.SEPARATOR);
		label_111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_111 = new GridData(SWT.LEFT, SWT.FILL, false,
				false);
		gd_label_111.heightHint = 30;
		gd_label_111.widthHint = 30;
		label_111.setLayoutData(gd_label_111);

		Label label_115 = new Label(group, SWT.CENTER);
		label_115.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_115 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_115.widthHint = 78;
		label_115.setLayoutData(gd_label_115);
		label_115.setText("是否公示");

		new Label(group, SWT.NONE);

		Label label_117 = new Label(group, SWT.SEPARATOR);
		label_117.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_117 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_117.heightHint = 18;
		label_117.setLayoutData(gd_label_117);

		// Spans two cells, unlike the other two coded combos.
		combo_publish = new Combo(group, SWT.READ_ONLY);
		combo_publish.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1));

		Label label_122 = new Label(group, SWT.SEPARATOR);
		label_122.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_122.setAlignment(SWT.RIGHT);
		GridData gd_label_122 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_122.widthHint = 1;
		gd_label_122.heightHint = 30;
		label_122.setLayoutData(gd_label_122);

		Label label_107x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_107x11 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		// The left border spans three rows so it runs alongside the tall text box of this row.
		Label label_22 = new Label(group, SWT.SEPARATOR);
		label_22.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_22.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		Label label_15 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_15.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		gd_label_15.widthHint = 81;
		gd_label_15.heightHint = 50;
		label_15.setLayoutData(gd_label_15);
		label_15.setText("抽查过程");

		Label label_121 = new Label(group, SWT.SEPARATOR);
		label_121.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_121.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		// Multi-line, wrapping and vertically scrolling, with a 300-character limit and a
		// 103-pixel height hint; the other long text fields below use the same settings.
		text_question_resovle = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_question_resovle.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_imple = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_imple.heightHint = 103;
		text_question_resovle.setLayoutData(gd_text_imple);
		text_question_resovle.setTextLimit(300);

		Label label_1411 = new Label(group, SWT.SEPARATOR);
		label_1411.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1411.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_201 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_201.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_201.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_992221 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_992221.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_992221.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_1711s = new Label(group, SWT.SEPARATOR);
		label_1711s.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1711s = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1711s.heightHint = 30;
		label_1711s.setLayoutData(gd_label_1711s);

		Label label_1701 = new Label(group, SWT.NONE);
		label_1701.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1701.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 1));
		label_1701.setText("抽查结果");

		Label label_1721 = new Label(group, SWT.SEPARATOR);
		label_1721.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1721 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1721.heightHint = 30;
		label_1721.setLayoutData(gd_label_1721);

		// Single-line result field with a 100-character limit.
		text_result = new Text(group, SWT.BORDER);
		text_result.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1));
		text_result.setTextLimit(100);

		Label label_1731 = new Label(group, SWT.SEPARATOR);
		label_1731.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1731 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1731.heightHint = 30;
		label_1731.setLayoutData(gd_label_1731);

		Label label_9922211 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_9922211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_9922211.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_1711s1 = new Label(group, SWT.SEPARATOR);
		label_1711s1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1711s1 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_1711s1.heightHint = 30;
		label_1711s1.setLayoutData(gd_label_1711s1);

		Label label_17011 = new Label(group, SWT.NONE);
		label_17011.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_17011.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 2, 1));
		label_17011.setText("附件操作");

		Label label_17211 = new Label(group, SWT.SEPARATOR);
		label_17211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_17211 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_17211.heightHint = 30;
		label_17211.setLayoutData(gd_label_17211);

		// The attachment row is border 1, caption 2, border 1, button 2, then 13 blank cells and a
		// closing border 1, which adds up to 20.
		Button btnNewButton = new Button(group, SWT.BORDER);
		btnNewButton.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false, 2, 1));
		btnNewButton.setText("附件");
		btnNewButton.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Only the district code and group id of the record are passed on to the list
				// dialog.
				SydwInfo si = new SydwInfo();
				si.setDISTRICT_CODE(info.getDistrictCode());
				si.setGROUP_ID(info.getGroupId());
				CreditCheckTjListDialog xv = new CreditCheckTjListDialog(getShell(), info, si, state);			
				// Only a return value of 1 from the list dialog takes over its attachment group
				// id. Any other value keeps the current credit_check_tj, which may be the preset
				// value, an earlier choice or "".
				if(xv.open() == 1){
					credit_check_tj = xv.getCreditCheckAttachGroupId();
				}
				// Runs after every close of the list dialog, whatever it returned. If
				// CreditOperation answers "false" for the current id, the id becomes "0"; for
				// example, an id the lookup rejects is saved as "0" in CheckSdhcFj.
				if(co.getCreditCheckAttachById(credit_check_tj).equals("false")){
					credit_check_tj = "0";
				}
				
			}
		});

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

		Label label_17311 = new Label(group, SWT.SEPARATOR);
		label_17311.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_17311 = new GridData(SWT.FILL, SWT.CENTER, false,
				false);
		gd_label_17311.heightHint = 30;
		label_17311.setLayoutData(gd_label_17311);

		Label label_107x1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x1.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_221 = new Label(group, SWT.SEPARATOR);
		label_221.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_221.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		Label label_151 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_151.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_151 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		gd_label_151.widthHint = 81;
		gd_label_151.heightHint = 50;
		label_151.setLayoutData(gd_label_151);
		label_151.setText("公示内容");

		Label label_1211 = new Label(group, SWT.SEPARATOR);
		label_1211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_1211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		// Public-content box, with the same 300-character multi-line settings as the process box.
		text_pulic_content = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_pulic_content.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_imple1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_imple1.heightHint = 103;
		text_pulic_content.setLayoutData(gd_text_imple1);
		text_pulic_content.setTextLimit(300);

		Label label_14111 = new Label(group, SWT.SEPARATOR);
		label_14111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_14111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_107x111 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_107x111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_107x111.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_2211 = new Label(group, SWT.SEPARATOR);
		label_2211.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2211.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 3));

		Label label_1511 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_1511.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_1511 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 3);
		gd_label_1511.widthHint = 81;
		gd_label_1511.heightHint = 50;
		label_1511.setLayoutData(gd_label_1511);
		label_1511.setText("发现问题及处理建议");

		Label label_12111 = new Label(group, SWT.SEPARATOR);
		label_12111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		// Box for the problems found and suggested handling, written back through setCheckResovle.
		text_check_resovle = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_check_resovle.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_imple11 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 15, 1);
		gd_text_imple11.heightHint = 103;
		text_check_resovle.setLayoutData(gd_text_imple11);
		text_check_resovle.setTextLimit(300);

		Label label_141111 = new Label(group, SWT.SEPARATOR);
		label_141111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_141111.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_2011 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2011.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_2011.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 20, 1));

		Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_7 = new Label(group, SWT.CENTER | SWT.WRAP);
		label_7.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_label_15111 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 2, 1);
		gd_label_15111.widthHint = 81;
		gd_label_15111.heightHint = 50;
		label_7.setLayoutData(gd_label_15111);
		label_7.setText("备注");

		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		// Remarks box, also limited to 300 characters.
		text_note = new Text(group, SWT.V_SCROLL | SWT.BORDER | SWT.WRAP);
		text_note.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridData gd_text_situation = new GridData(SWT.FILL, SWT.CENTER,
				true, false, 15, 1);
		gd_text_situation.heightHint = 103;
		text_note.setLayoutData(gd_text_situation);
		text_note.setTextLimit(300);

		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
				false, 20, 1));

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		// Must run after the last input widget exists, because it fills combos and text fields
		// that are still null before this point.
		setTextData();

		// The fixed 962x903 size is larger than the 800x640 initial dialog size, so the scrollbars
		// are needed to see the whole form; setContent makes the group the scrolled child.
		group.setSize(962, 903);
		scrolledComposite.setContent(group);

		// Footer rows added after setSize still belong to the group and are laid out within its
		// fixed size.
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		Label label_55111 = new Label(group, SWT.NONE);
		label_55111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_55111.setText("          ");
		GridData gd_label_55 = new GridData(SWT.CENTER, SWT.TOP, false,
				false, 3, 1);
		gd_label_55.heightHint = 94;
		label_55111.setLayoutData(gd_label_55);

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

		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		label_56111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
				false, false, 11, 1));
		// The footer line spans 11 columns and is centred.
		label_56111.setText("国家事业单位登记管理局 版权所有");
		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		new Label(group, SWT.NONE);

		setAction();

		// JFace expects the dialog-area composite here, not the inner group.
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// In view mode only a close button mapped to CANCEL_ID exists, so OK, checkData and
		// saveData cannot run even though some widgets accept typing.
		if (state.equals("old")) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取 消", false);
		}
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Deliberately smaller than the 962x903 form; the scrolled composite covers the
		// difference.
		return new Point(800, 640);
	}

	/**
	 * Each coded combo gets a placeholder plus two options, and the display text is mapped to its
	 * code. Then "old" and "edit" copy info into the widgets; any other state keeps the
	 * placeholders and empty fields.
	 */
	protected void setTextData() {

		try {

			combo_publish.add("请选择");
			combo_publish.add("不公示");
			combo_publish.add("公示");
		    // setData stores the code under the display text, and saveData reads it back with
		    // getData(getText()). For example, "公示" gives "1", while "请选择" gives null, so an
		    // unselected combo saves null.
		    combo_publish.setData("请选择", null);
		    combo_publish.setData("不公示", "0");
		    combo_publish.setData("公示", "1");
			// This first selection also stays in place when info later holds a code other than
			// null, "0" or "1", because none of the loading branches then selects anything.
			combo_publish.select(0);
			
			
			combo_check_style.add("请选择");
			combo_check_style.add("书面审查");
			combo_check_style.add("实地核查");
			combo_check_style.setData("请选择", null);
			combo_check_style.setData("书面审查", "0");
			combo_check_style.setData("实地核查", "1");
			combo_check_style.select(0);
			
			combo_check_content.add("请选择");
			combo_check_content.add("登记事项");
			combo_check_content.add("年度报告");
			combo_check_content.setData("请选择", null);
			combo_check_content.setData("登记事项", "0");
			combo_check_content.setData("年度报告", "1");
			combo_check_content.select(0);
			
			if ("old".equals(state)) 
			{
				// Unlike the fields below, this has no null guard. SWT's Text.setText rejects
				// null, so a null first name throws, and the catch at the end stops every later
				// field from being filled.
				text_first.setText(info.getSydwNameFirst());
				text_recepit.setText(info.getReceipt()==null?"":info.getReceipt());
				text_result.setText(info.getCheckResult()==null?"":info.getCheckResult());
				
				// Stored codes map to list positions: null to 0, "0" to 1 and "1" to 2. For
				// example, "1" selects "实地核查".
				if(info.getCheckStyle()==null){
					combo_check_style.select(0);
				}else if("0".equals(info.getCheckStyle())){
					combo_check_style.select(1);
				}else if("1".equals(info.getCheckStyle())){
					combo_check_style.select(2);
				}
				
				if(info.getCheckPerson()!=null){
					
					// The split uses the full-width comma "，". For example, "A，B" adds the two
					// items "A" and "B", and each item's data is its own name.
					String[] checkPersons = info.getCheckPerson().split("，");
				   
					int j = 0;
					for (int i = 0; i < checkPersons.length; i++) {
						combo_person.add(checkPersons[i]);
						combo_person.setData(checkPersons[i], checkPersons[i]);
						// The whole stored string equals one piece only when it contains no "，",
						// and then that single piece is at index 0. So j always ends at 0 and the
						// first name is selected; "A，B" shows "A".
						if(info.getCheckPerson()!=null&&info.getCheckPerson().equals(checkPersons[i])){
							j = i;
						}
					}
					combo_person.select(j);
				}
				
				if(info.getCheckContent()==null){
					combo_check_content.select(0);
				}else if("0".equals(info.getCheckContent())){
					combo_check_content.select(1);
				}else if("1".equals(info.getCheckContent())){
					combo_check_content.select(2);
				}
				
				// Same mapping as above: null gives the placeholder, "0" gives not public and "1"
				// gives public.
				if(info.getIsPublic()==null){
					combo_publish.select(0);
				}else if("0".equals(info.getIsPublic())){
					combo_publish.select(1);
				}else if("1".equals(info.getIsPublic())){
					combo_publish.select(2);
				}
				text_question_resovle.setText(info.getCheckQuestionResolve()==null?"":info.getCheckQuestionResolve());
				text_pulic_content.setText(info.getPublicContent()==null?"":info.getPublicContent());
				text_note.setText(info.getNote()==null?"":info.getNote());
				text_check_resovle.setText(info.getCheckResovle()==null?"":info.getCheckResovle());
				
	             
			}
		
			else if ("edit".equals(state)) 
			{
				// Loads the same values as the view branch, in a different order; the difference
				// is that OK is available afterwards to save them.
				if(info.getCheckPerson()!=null){
					
					String[] checkPersons = info.getCheckPerson().split("，");
				   
					int j = 0;
					for (int i = 0; i < checkPersons.length; i++) {
						combo_person.add(checkPersons[i]);
						combo_person.setData(checkPersons[i], checkPersons[i]);
						if(info.getCheckPerson()!=null&&info.getCheckPerson().equals(checkPersons[i])){
							j = i;
						}
					}
					combo_person.select(j);
				}
				text_first.setText(info.getSydwNameFirst());
				text_recepit.setText(info.getReceipt()==null?"":info.getReceipt());
				text_result.setText(info.getCheckResult()==null?"":info.getCheckResult());
				text_check_resovle.setText(info.getCheckResovle()==null?"":info.getCheckResovle());
				if(info.getCheckStyle()==null){
					combo_check_style.select(0);
				}else if("0".equals(info.getCheckStyle())){
					combo_check_style.select(1);
				}else if("1".equals(info.getCheckStyle())){
					combo_check_style.select(2);
				}
				if(info.getCheckContent()==null){
					combo_check_content.select(0);
				}else if("0".equals(info.getCheckContent())){
					combo_check_content.select(1);
				}else if("1".equals(info.getCheckContent())){
					combo_check_content.select(2);
				}
				if(info.getIsPublic()==null){
					combo_publish.select(0);
				}else if("0".equals(info.getIsPublic())){
					combo_publish.select(1);
				}else if("1".equals(info.getIsPublic())){
					combo_publish.select(2);
				}
				text_question_resovle.setText(info.getCheckQuestionResolve()==null?"":info.getCheckQuestionResolve());
				text_pulic_content.setText(info.getPublicContent()==null?"":info.getPublicContent());
				text_note.setText(info.getNote()==null?"":info.getNote());
	         
			    
			}
			
		} catch (Exception e) {
			// Any exception is only printed. The widgets not yet filled keep their defaults and
			// the dialog still opens.
			e.printStackTrace();
		}
	}

	@Override
	protected void initializeBounds() {
		// Lets JFace size the shell from getInitialSize first, then PublicUtil.setCenter
		// repositions it.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

	private void setAction() {

	}

	private Group group;

	private Label label_54;

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Only "old" and "edit" set a title; other states leave the window title empty.
		if (state.equals("old")) {
			newShell.setText("事业单位抽查信息查看");
		} else if (state.equals("edit")) {
			newShell.setText("事业单位抽查信息修改");
		}
	}
	
	@Override
	public int open() {
		// JFace dialogs block in open by default, so this returns after the dialog closes. It
		// returns returnValue: 0 after a saved OK, and 1 after cancel or when the window is closed
		// from its frame before any save.
		super.open();
		return returnValue;
	}
	
	/**
	 * Edit state writes into info in place. Any other state only copies sydwinfo into cpInfo and
	 * leaves info unchanged.
	 */
	protected void saveData() {
		
		if("edit".equals(state)){
		
            info.setSydwNameFirst(text_first.getText());
			
			// This editable combo stores its shown text, so a typed name is kept as well as a
			// listed one. Only the one selected name is stored, for example "A" from a stored
			// "A，B".
			info.setCheckPerson(combo_person.getText());

			info.setReceipt(text_recepit.getText());
			info.setCheckResult(text_result.getText());
			// Because the combos are READ_ONLY, the text is always a key set in setTextData, so
			// this yields "0", "1" or null for the placeholder.
			info.setCheckStyle((String)combo_check_style.getData(combo_check_style.getText()));
			info.setCheckContent((String)combo_check_content.getData(combo_check_content.getText()));
			info.setIsPublic((String)combo_publish.getData(combo_publish.getText()));
			info.setCheckQuestionResolve(text_question_resovle.getText());
			info.setPublicContent(text_pulic_content.getText());
			info.setNote(text_note.getText());
			info.setCheckResovle(text_check_resovle.getText());
			// When PublicUtil.isNull holds for both the new id and the stored one, the record gets
			// "0". Otherwise a non-null credit_check_tj from the attachment button replaces the
			// stored value.
			if(PublicUtil.isNull(credit_check_tj)&&PublicUtil.isNull(info.getCheckSdhcFj())){
				info.setCheckSdhcFj("0");
			}else {
				if(!PublicUtil.isNull(credit_check_tj)){
					 info.setCheckSdhcFj(credit_check_tj);
				}
				if(!PublicUtil.isNull(info.getCheckSdhcFj())){
					 info.setCheckSdhcFj(info.getCheckSdhcFj());
				}
			}
			
		} else {
						
			// Copies the four identifying fields from sydwinfo into cpInfo, which callers read
			// through getCreditPersonInfo.
			cpInfo.setGroupId(sydwinfo.getGROUP_ID());
			cpInfo.setSydwId(sydwinfo.getSYDW_ID());
			cpInfo.setDistrictCode(sydwinfo.getDISTRICT_CODE());
			cpInfo.setSydwNameFirst(sydwinfo.getSYDW_NAME_FIRST());
		}	
	}
	
		
	
	/**
	 * The only rule is a non-empty unit name. Because text_first is read-only and filled from
	 * info, an empty name blocks OK; the user gets a message box with no parent shell and the
	 * focus moves to the field.
	 */
	private boolean checkData(){
		boolean flag = true;
		if(text_first.getText().equals("")){
			SydjMessageDialog.openInformation(null,"提示","请输入单位名称!");
			text_first.setFocus();
			flag = false;
			return flag;
		}
			return flag;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {

		// Cancel sets 1 first, then the superclass closes the dialog. The OK test below does not
		// match a cancel id, so nothing else runs for it.
		if (buttonId == IDialogConstants.CANCEL_ID) 
		{
			setReturnValue(1);
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		// The order matters: validate, write the widgets into the record, set 0, then close. If
		// checkData fails, the superclass is not called, so the dialog stays open with the input
		// intact.
		if (buttonId == IDialogConstants.OK_ID) 
		{
			flag = checkData();
			if (flag) {
				saveData();
				setReturnValue(0);
				super.buttonPressed(buttonId);
				
			}
			
		} 
		
	}

	
}
