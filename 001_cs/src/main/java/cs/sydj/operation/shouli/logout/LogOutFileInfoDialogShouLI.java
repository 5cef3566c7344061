/*
 * Shows one deregistration application record as a scrolling 13-column form and, when acceptance
 * is allowed, lets the user edit the reason and advice fields and submit them. The constructor
 * keeps the first element of the list it is given. JFace then calls createDialogArea, which builds
 * every widget and ends by calling setData; setData copies the record's fields into the widgets,
 * attaches the date-picker listener and locks fields in view-only mode. Pressing OK runs
 * dealOperation, which checks the required entries, collects an ItemChangeModel for each edited
 * field and passes them to LogOutOperationShouLi.setAdviceInfo. open() reports 0 only after that
 * save succeeds, and 1 otherwise.
 */
package cs.sydj.operation.shouli.logout;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SetStandartLanguage;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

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

import server.sydj.operation.commons.ItemChangeModel;
import server.sydj.operation.commons.LogOutAdviseModel;

public class LogOutFileInfoDialogShouLI extends Dialog {
	/**
	 * setData fills each Text from one getter of logout. Only text_2 through text_7 are created
	 * without SWT.READ_ONLY. In view-only mode text_2 through text_6 are locked again, while
	 * text_7 stays typeable.
	 */
	private Text text_1;
	/**
	 * Created with SWT.NONE, so the user can type into it as well as pick an item. setData loads
	 * its items from logReason and selects the stored log type.
	 */
	private Combo combo_1;
	private Text text_2;
	private Text text_3;
	private Text text_23;
	private Text text_4;
	private Text text_24;
	private Text text_5;
	private Text text_25;
	private Text text_6;
	private Text text_8;
	private Text text_7;
	private Text text_10;
	private Text text_11;
	private Text text_9;
	private Text text_12;
	private Text text_14;
	private Text text_13;
	private Text text_15;
	private Text text_16;
	private Text text_18;
	private Text text_17;
	private Text text_20;
	private Text text_19;
	private Text text_22;
	private Text text_21;
	/**
	 * Opens a CalendarDialog aimed at text_8. It only does so in accept mode; in view-only mode it
	 * stays clickable but does nothing.
	 */
	private Button button;
	private Group group;
	private LogOutAdviseModel logout;// fileInfo 中的首条注销信息
	/**
	 * Index 0 is a prompt, not a reason. dealOperation rejects it by exact text, and setData
	 * matches the stored log type against these entries by exact text through indexOf, so any
	 * change to the wording breaks both matches.
	 */
	private String[] logReason = { "请选择注销原因", "举办单位决定解散", "因合并、分立解散",
			"依照法规和本单位章程，自行决定解散","行政机关依照法律、行政法规责令解散","事业单位依法撤销或事业单位证书依法被吊销",
			"法规规定的其他情况" };
	/**
	 * Only element 0 is ever read, in the constructor; the rest of the list is kept but not shown.
	 */
	private ArrayList fileInfo;
	/**
	 * The composite returned by super.createDialogArea. It is kept so the calendar listener can
	 * add its position into the popup's screen coordinates.
	 */
	private Composite container;
	/**
	 * Chooses between accept mode and view-only mode. It decides which bar buttons exist, whether
	 * the calendar opens and whether setData locks the editable fields.
	 */
	private boolean isWtAccept;
	private Shell shell;
	/**
	 * 1 means closed without a successful save; only dealOperation sets 0, right before it closes
	 * the dialog.
	 */
	private int returnValue = 1;

	@Override
	public int open() {
		// When the window blocks on open (JFace dialogs do by default), this returns only after
		// the dialog closes. The caller then gets this class's returnValue instead of the JFace
		// return code.
		super.open();
		return returnValue;
	}
	public int getReturnValue() {
		return returnValue;
	}
	/**
	 * A value set here is overwritten as soon as a bar button is pressed, because buttonPressed
	 * resets it to 1 for both OK and Cancel. It survives only if the window is closed some other
	 * way.
	 */
	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * 构造函数
	 * 
	 * @param parentShell 父窗口
	 * @param fileInfo 注销信息列表，取第一条显示
	 * @param isWtAccept 是否可受理（可编辑）
	 */
	public LogOutFileInfoDialogShouLI(Shell parentShell, ArrayList fileInfo,
			boolean isWtAccept) {
		super(parentShell);

		// setShellStyle replaces the whole style chosen by the JFace Dialog constructor rather
		// than adding to it, so only the bits listed here apply to the shell.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.fileInfo = fileInfo;

		// If the list is null or empty, logout stays null. setData reads it without any check, so
		// callers must pass a list whose first element is a LogOutAdviseModel; any other type
		// fails at this cast.
		if ((fileInfo != null) && (fileInfo.size() != 0))
			this.logout = (LogOutAdviseModel) (this.fileInfo.get(0));
		this.isWtAccept = isWtAccept;
		this.shell = parentShell;
	}

	/**
	 * 方法的主要作用就是创建一个区域，并将控件添加进去
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// The area the superclass creates is reused, but its layout is swapped for a FillLayout so
		// that the single ScrolledComposite child fills the whole dialog area.
		container = (Composite) super.createDialogArea(parent);

		container.setLayout(new FillLayout());

		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// With horizontal expansion on and no minimum width set, the content is stretched to the
		// viewport width, so the horizontal bar should not be needed. Vertical expansion stays
		// off, so the fixed height given to group later drives vertical scrolling.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);

		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		// Every row's column spans must add up to 13, counting columns still held by row-spanning
		// cells from above; bare Labels pad the gaps. For example, the title row is one empty
		// label, the title spanning 11 and one more empty label, 1 + 11 + 1 = 13. A missing or
		// extra cell shifts every later control into the wrong column.
		gridLayout.numColumns = 13;
		gridLayout.marginRight = 10;
		gridLayout.marginLeft = 10;
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;

		group.setLayout(gridLayout);
		group.setLocation(0, 0);
		new Label(group, SWT.NONE);
		final Label label_83 = new Label(group, SWT.NONE);
		label_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_83.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		GridData gd_label_83 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 11, 1);
		gd_label_83.heightHint = 45;
		label_83.setLayoutData(gd_label_83);
		label_83.setText("事业单位法人注销登记申请表");
		new Label(group, SWT.NONE);
		// This empty label is the first cell of the second row. The note below spans 7 and the
		// five empty labels after it bring the row to 1 + 7 + 5 = 13.
		new Label(group, SWT.NONE);

		final Label label_82 = new Label(group, SWT.NONE);
		label_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_82.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,
				7, 1));
		label_82.setText("在线填表 （注：带*的项目必须填）");
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		// Each full-width separator spans all 13 columns, so it sits alone on its row and draws
		// the rule between form sections.
		final Label label_79 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_79.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_79.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_77 = new Label(group, SWT.SEPARATOR);
		label_77.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_77 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_77.heightHint = 8;
		label_77.setLayoutData(gd_label_77);

		final Label label_75 = new Label(group, SWT.WRAP);
		label_75.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_75 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_75.widthHint = 24;
		label_75.setLayoutData(gd_label_75);
		label_75.setText("单位名称");

		final Label label_76 = new Label(group, SWT.SEPARATOR);
		label_76.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_76 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_76.heightHint = 22;
		label_76.setLayoutData(gd_label_76);

		// Read-only: the unit name comes only from the record and cannot be typed in this dialog.
		text_1 = new Text(group, SWT.BORDER | SWT.READ_ONLY);
		text_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);

		text_1.setLayoutData(gd_text_1);

		final Label label_80 = new Label(group, SWT.SEPARATOR);
		label_80.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_80 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_80.heightHint = 13;
		label_80.setLayoutData(gd_label_80);

		final Label label_78 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_78.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_78.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_72 = new Label(group, SWT.SEPARATOR);
		label_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_72 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_72.widthHint = 2;
		gd_label_72.heightHint = 19;
		label_72.setLayoutData(gd_label_72);

		final Label label_70 = new Label(group, SWT.WRAP);
		label_70.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_70 = new GridData(SWT.CENTER, SWT.BOTTOM,
				false, false, 3, 1);
		gd_label_70.heightHint = 31;
		gd_label_70.widthHint = 27;
		label_70.setLayoutData(gd_label_70);
		label_70.setText("注销原因");

		final Label label_73 = new Label(group, SWT.SEPARATOR);
		label_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_73 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_73.widthHint = 2;
		gd_label_73.heightHint = 30;
		label_73.setLayoutData(gd_label_73);

		// Items are not set here; setData calls setItems before select, because select needs the
		// items to exist.
		combo_1 = new Combo(group, SWT.NONE);
		combo_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_combo_1 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 5, 1);
		gd_combo_1.heightHint = 86;
		combo_1.setLayoutData(gd_combo_1);

		// These two empty cells fill the row after the combo's 5-column span: 1 + 3 + 1 + 5 + 2 +
		// 1 = 13.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_74 = new Label(group, SWT.SEPARATOR);
		label_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_74 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_74.heightHint = 13;
		gd_label_74.widthHint = 1;
		label_74.setLayoutData(gd_label_74);

		final Label label_71 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_71.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_66 = new Label(group, SWT.SEPARATOR);
		label_66.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_66 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_66.widthHint = 1;
		label_66.setLayoutData(gd_label_66);

		final Label label_65 = new Label(group, SWT.WRAP);
		label_65.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_65 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_65.widthHint = 14;
		label_65.setLayoutData(gd_label_65);
		label_65.setText("注销理由");

		final Label label_67 = new Label(group, SWT.SEPARATOR);
		label_67.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_67 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_67.widthHint = 3;
		label_67.setLayoutData(gd_label_67);

		text_2 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_2 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_2.heightHint = 76;
		text_2.setLayoutData(gd_text_2);

		final Label label_69 = new Label(group, SWT.SEPARATOR);
		label_69.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_69 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_69.widthHint = 2;
		label_69.setLayoutData(gd_label_69);

		final Label label_68 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_68.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_68.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_61 = new Label(group, SWT.SEPARATOR);
		label_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Several cells in this section span two rows. This frees only 8 cells in the following
		// row, where the date is placed. The separator, side label, spacer, second label,
		// separator and right separator hold columns 0, 1, 2, 3, 4 and 12 for both rows, and the
		// advice box covers columns 5 to 11 in the first row only.
		GridData gd_label_61 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_61.widthHint = 0;
		label_61.setLayoutData(gd_label_61);

		final Label label_57 = new Label(group, SWT.WRAP);
		label_57.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_57 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_57.heightHint = 66;
		gd_label_57.widthHint = 14;
		label_57.setLayoutData(gd_label_57);
		label_57.setText("清算组织");

		new Label(group, SWT.NONE);

		final Label label_58 = new Label(group, SWT.WRAP);
		label_58.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_58 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_58.heightHint = 84;
		gd_label_58.widthHint = 13;
		label_58.setLayoutData(gd_label_58);
		label_58.setText("负责人意见");

		final Label label_62 = new Label(group, SWT.SEPARATOR);
		label_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_62 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_62.widthHint = 1;
		label_62.setLayoutData(gd_label_62);

		text_3 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_3 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_3.heightHint = 91;
		text_3.setLayoutData(gd_text_3);

		final Label label_64 = new Label(group, SWT.SEPARATOR);
		label_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_64 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_64.widthHint = 2;
		label_64.setLayoutData(gd_label_64);

		// These four empty labels, the date caption, an empty cell, text_23 and a final empty
		// label are the 8 cells left free in this row: column 2 plus columns 5 to 11.
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_59 = new Label(group, SWT.NONE);
		label_59.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_59.setText("日期：");
		new Label(group, SWT.NONE);

		// Read-only. It shows the record's sign date for this section; it is filled only when that
		// date is neither null nor empty.
		text_23 = new Text(group, SWT.BORDER|SWT.READ_ONLY|SWT.MULTI);
		text_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_23 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_23.setLayoutData(gd_text_23);

		new Label(group, SWT.NONE);

		final Label label_60 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_60.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_60.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_56 = new Label(group, SWT.SEPARATOR);
		label_56.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_56 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_56.widthHint = 2;
		label_56.setLayoutData(gd_label_56);

		final Label label_52 = new Label(group, SWT.WRAP);
		label_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_52 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_52.heightHint = 65;
		gd_label_52.widthHint = 11;
		label_52.setLayoutData(gd_label_52);
		label_52.setText("举办单位");

		new Label(group, SWT.NONE);

		final Label label_53 = new Label(group, SWT.WRAP);
		label_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_53 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_53.heightHint = 37;
		gd_label_53.widthHint = 13;
		label_53.setLayoutData(gd_label_53);
		label_53.setText("意见");

		final Label label_55 = new Label(group, SWT.SEPARATOR);
		label_55.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_55 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_55.widthHint = 1;
		label_55.setLayoutData(gd_label_55);

		text_4 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_4 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_4.heightHint = 88;
		text_4.setLayoutData(gd_text_4);

		final Label label_63 = new Label(group, SWT.SEPARATOR);
		label_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_63.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				1, 2));

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_54 = new Label(group, SWT.NONE);
		label_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_54.setText("日期：");
		new Label(group, SWT.NONE);

		text_24 = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		text_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_24 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_24.setLayoutData(gd_text_24);

		new Label(group, SWT.NONE);

		final Label label_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				13, 1));

		final Label label_48 = new Label(group, SWT.SEPARATOR);
		label_48.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_48 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_48.widthHint = 1;
		label_48.setLayoutData(gd_label_48);

		final Label label_45 = new Label(group, SWT.WRAP);
		label_45.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_45 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_45.heightHint = 65;
		gd_label_45.widthHint = 12;
		label_45.setLayoutData(gd_label_45);
		label_45.setText("审批机关");

		new Label(group, SWT.NONE);

		final Label label_46 = new Label(group, SWT.WRAP);
		label_46.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_46 = new GridData(SWT.LEFT, SWT.CENTER, false,
				false, 1, 2);
		gd_label_46.heightHint = 33;
		gd_label_46.widthHint = 12;
		label_46.setLayoutData(gd_label_46);
		label_46.setText("意见");

		final Label label_49 = new Label(group, SWT.SEPARATOR);
		label_49.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_49 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_49.widthHint = 2;
		label_49.setLayoutData(gd_label_49);

		text_5 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_5 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_5.heightHint = 112;
		text_5.setLayoutData(gd_text_5);

		final Label label_51 = new Label(group, SWT.SEPARATOR);
		label_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_51 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 2);
		gd_label_51.widthHint = 2;
		label_51.setLayoutData(gd_label_51);

		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);
		new Label(group, SWT.NONE);

		final Label label_50 = new Label(group, SWT.NONE);
		label_50.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_50.setText("日期：");
		new Label(group, SWT.NONE);

		text_25 = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		text_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_25 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_25.setLayoutData(gd_text_25);

		new Label(group, SWT.NONE);

		final Label label_47 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_47.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_47.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				13, 1));

		final Label label_3 = new Label(group, SWT.SEPARATOR);
		label_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// This separator spans 19 rows and forms the left edge of the whole registration-authority
		// block. Because of it and the 18-row separator on the right, later rows in the block span
		// 11 columns instead of 13.
		GridData gd_label_3 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 19);
		gd_label_3.heightHint = 21;
		gd_label_3.widthHint = 1;
		label_3.setLayoutData(gd_label_3);

		Composite comp = new Composite(group, SWT.SIMPLE | SWT.SHADOW_IN
				| SWT.NO_MERGE_PAINTS);
		comp.setLayout(new GridLayout());
		comp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData comps = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 7);
		comps.widthHint = 51;
		comp.setLayoutData(comps);

		final Label label_22 = new Label(comp, SWT.WRAP);
		label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_22 = new GridData(SWT.CENTER, SWT.CENTER, true,
				true);
		gd_label_22.widthHint = 14;
		label_22.setLayoutData(gd_label_22);
		label_22.setText("登记机关意见");

		final Label label_34 = new Label(group, SWT.SEPARATOR);
		label_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_34 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 8);
		gd_label_34.widthHint = 2;
		label_34.setLayoutData(gd_label_34);

		final Label label_43 = new Label(group, SWT.WRAP);
		label_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_43 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_43.widthHint = 16;
		label_43.setLayoutData(gd_label_43);
		label_43.setText("受理人");

		final Label label_31 = new Label(group, SWT.SEPARATOR);
		label_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_31 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 7);
		gd_label_31.widthHint = 1;
		label_31.setLayoutData(gd_label_31);

		// The acceptance advice, the one field dealOperation requires. It is sent trimmed to
		// setAdviceInfo rather than as an item change.
		text_6 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.MULTI);
		text_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_6 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_6.heightHint = 77;
		text_6.setLayoutData(gd_text_6);

		final Label label_7 = new Label(group, SWT.SEPARATOR);
		label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_7 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 1, 18);
		gd_label_7.widthHint = 2;
		label_7.setLayoutData(gd_label_7);
		
		// This runs before setData. If the record already holds acceptance advice, other than null
		// or the text "null", setData replaces whatever text_6 contains at that point.
		SetStandartLanguage.setStandRespone(isWtAccept, group,text_6, (new StringBuilder())
				.append("申请材料齐全有效，符合受理条件。").toString());
		
		// The acceptance signature. It is editable in both modes, and setData fills it with the
		// logged-in user's real name when the record has none.
		text_7 = new Text(group, SWT.BORDER);
		text_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_7 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_7.setLayoutData(gd_text_7);
		new Label(group, SWT.NONE);

		final Label label_41 = new Label(group, SWT.NONE);
		label_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_41.setText("日期：");
		new Label(group, SWT.NONE);

		// Read-only, so its value comes only from setData's default date or from the calendar
		// popup that the date button opens for it.
		text_8 = new Text(group, SWT.BORDER|SWT.READ_ONLY				);
		text_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_8 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_8.setLayoutData(gd_text_8);

		button = new Button(group, SWT.NONE);
		button.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button.setText("日期");

		final Label label_39 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_39.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		final Label label_38 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_38.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_38 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 7, 1);
		gd_label_38.heightHint = 1;
		label_38.setLayoutData(gd_label_38);

		final Label label_42 = new Label(group, SWT.WRAP);
		label_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_42 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_42.widthHint = 14;
		label_42.setLayoutData(gd_label_42);
		label_42.setText("审核人");

		// Reviewer advice. Like all the fields from here down, it is only displayed, and
		// dealOperation does not compare it or send it.
		text_10 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY
				| SWT.MULTI);
		text_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_10 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_10.heightHint = 80;
		text_10.setLayoutData(gd_text_10);

		final Label label_36 = new Label(group, SWT.NONE);
		label_36.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_36.setText("签名：");

		text_9 = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		text_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_9 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_9.setLayoutData(gd_text_9);

		new Label(group, SWT.NONE);

		final Label label_37 = new Label(group, SWT.NONE);
		label_37.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_37.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false));
		label_37.setText("日期：");

		new Label(group, SWT.NONE);

		text_11 = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		text_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_11 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_11.setLayoutData(gd_text_11);

		new Label(group, SWT.NONE);

		final Label label_81 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		final Label label_33 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_33 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 7, 1);
		gd_label_33.heightHint = 1;
		label_33.setLayoutData(gd_label_33);

		final Label label_21 = new Label(group, SWT.WRAP);
		label_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_21 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 1, 2);
		gd_label_21.widthHint = 15;
		label_21.setLayoutData(gd_label_21);
		label_21.setText("负责人");

		text_12 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY
				| SWT.MULTI);
		text_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_12 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_12.heightHint = 77;
		text_12.setLayoutData(gd_text_12);

		new Label(group, SWT.NONE);

		final Label label_32 = new Label(group, SWT.SEPARATOR);
		label_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_32 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_32.heightHint = 11;
		label_32.setLayoutData(gd_label_32);

		final Label label_19 = new Label(group, SWT.CENTER);
		label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// A 43-pixel width hint with default height keeps the signature caption at a fixed width
		// next to text_13.
		label_19.setLayoutData(new GridData(43, SWT.DEFAULT));
		label_19.setText("签名：");

		text_13 = new Text(group, SWT.BORDER|SWT.READ_ONLY);
		text_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_13 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_13.setLayoutData(gd_text_13);

		new Label(group, SWT.NONE);

		final Label label_20 = new Label(group, SWT.CENTER);
		label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_20.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));
		label_20.setText("日期：");

		new Label(group, SWT.NONE);

		text_14 = new Text(group, SWT.BORDER|SWT.READ_ONLY				);
		text_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_14 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_14.setLayoutData(gd_text_14);

		new Label(group, SWT.NONE);

		final Label label_35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_35.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		final Label label_17 = new Label(group, SWT.WRAP);
		label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_17 = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false, 2, 1);
		gd_label_17.widthHint = 15;
		label_17.setLayoutData(gd_label_17);
		label_17.setText("证章收缴");

		final Label label_18 = new Label(group, SWT.WRAP);
		label_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_18 = new GridData(SWT.DEFAULT, SWT.DEFAULT);
		gd_label_18.widthHint = 15;
		label_18.setLayoutData(gd_label_18);
		label_18.setText("情况");

		final Label label_30 = new Label(group, SWT.SEPARATOR);
		label_30.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		label_30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_15 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY
				| SWT.MULTI);
		text_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_15 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_15.heightHint = 74;
		text_15.setLayoutData(gd_text_15);

		final Label label_29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_29.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		final Label label_16 = new Label(group, SWT.WRAP);
		label_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_16 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1);
		gd_label_16.widthHint = 12;
		label_16.setLayoutData(gd_label_16);
		label_16.setText("备注");

		final Label label_28 = new Label(group, SWT.SEPARATOR);
		label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		text_16 = new Text(group, SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY
				| SWT.MULTI);
		text_16.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_16 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 7, 1);
		gd_text_16.heightHint = 74;
		text_16.setLayoutData(gd_text_16);

		final Label label_27 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_27.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_27.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		final Label label_14 = new Label(group, SWT.CENTER);
		label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false, 3, 1));
		label_14.setText("送件人");

		final Label label_23 = new Label(group, SWT.SEPARATOR);
		label_23.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_23.heightHint = 11;
		label_23.setLayoutData(gd_label_23);

		text_17 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_17 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_17.setLayoutData(gd_text_17);

		final Label label_25 = new Label(group, SWT.SEPARATOR);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_25.heightHint = 13;
		label_25.setLayoutData(gd_label_25);

		final Label label_15 = new Label(group, SWT.NONE);
		label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_15.setText("送件日期");

		final Label label_26 = new Label(group, SWT.SEPARATOR);
		label_26.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_26.heightHint = 13;
		label_26.setLayoutData(gd_label_26);

		text_18 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_18.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_18 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_18.setLayoutData(gd_text_18);

		new Label(group, SWT.NONE);

		final Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false,
				11, 1));

		final Label label_8 = new Label(group, SWT.NONE);
		label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 3, 1));
		label_8.setText("收件人");

		final Label label_11 = new Label(group, SWT.SEPARATOR);
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_11 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_11.heightHint = 12;
		label_11.setLayoutData(gd_label_11);

		text_19 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_19 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_19.setLayoutData(gd_text_19);

		final Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_12 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_12.heightHint = 11;
		label_12.setLayoutData(gd_label_12);

		final Label label_9 = new Label(group, SWT.NONE);
		label_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_9.setText("收件日期");

		final Label label_13 = new Label(group, SWT.SEPARATOR);
		label_13.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_13 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_13.heightHint = 13;
		label_13.setLayoutData(gd_label_13);

		text_20 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_20 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_20.setLayoutData(gd_text_20);

		new Label(group, SWT.NONE);

		final Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false,
				false, 11, 1);
		gd_label_10.heightHint = 4;
		label_10.setLayoutData(gd_label_10);

		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,
				3, 1));
		label.setText("联系人");

		final Label label_4 = new Label(group, SWT.SEPARATOR);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_4 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_4.heightHint = 11;
		gd_label_4.widthHint = 3;
		label_4.setLayoutData(gd_label_4);

		text_21 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_21.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_21 = new GridData(SWT.FILL, SWT.CENTER, true,
				false, 2, 1);
		text_21.setLayoutData(gd_text_21);

		final Label label_5 = new Label(group, SWT.SEPARATOR);
		label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_5 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_5.heightHint = 8;
		gd_label_5.widthHint = 24;
		label_5.setLayoutData(gd_label_5);

		final Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_1.setText("联系电话");

		final Label label_6 = new Label(group, SWT.SEPARATOR);
		label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false,
				false);
		gd_label_6.heightHint = 13;
		gd_label_6.widthHint = 29;
		label_6.setLayoutData(gd_label_6);

		text_22 = new Text(group, SWT.BORDER|SWT.READ_ONLY			);
		text_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_22 = new GridData(SWT.FILL, SWT.CENTER, true,
				false);
		text_22.setLayoutData(gd_text_22);

		new Label(group, SWT.NONE);

		final Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
				12, 1));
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
		// The group is given a fixed size instead of one computed from its children. Since
		// vertical expansion is off, the 1295-pixel height is the full scrollable height, and a
		// row added below it would be cut off unless this height is raised.
		group.setSize(787, 1295);

		// setData must run after every widget above exists, because it writes into them and
		// attaches the button listener. It runs once per dialog area.
		scrolledComposite.setContent(group); // 设置主面板
		setData();

		return container;
	}

	/**
	 * 设置数据
	 */
	private void setData() {
		// For these first five fields, the literal text "null" is treated like a missing value and
		// leaves the box empty. The fields after the combo skip only empty strings and null, so a
		// stored "null" there would be shown as is.
		if (!"null".equals(logout.getUnitName())
				&& logout.getUnitName() != null) {
			text_1.setText(logout.getUnitName());
		}
		combo_1.setItems(logReason);
		if (logout.getLogType() != null) {
			// If the stored type is not one of logReason's entries, indexOf returns -1 and SWT
			// ignores the out-of-range select. The combo then shows no reason, and dealOperation
			// asks for one before saving.
			combo_1.select(combo_1.indexOf(logout.getLogType()));
		}

		if (!"null".equals(logout.getLogReason())
				&& logout.getLogReason() != null) {
			text_2.setText(logout.getLogReason());
		}
		if (!"null".equals(logout.getChOrgAdvice())
				&& logout.getChOrgAdvice() != null) {
			text_3.setText(logout.getChOrgAdvice());
		}
		if (!"null".equals(logout.getHoldUnitAdvice())
				&& logout.getHoldUnitAdvice() != null) {
			text_4.setText(logout.getHoldUnitAdvice());
		}
		if (!"null".equals(logout.getMngOrgAdvice())
				&& logout.getMngOrgAdvice() != null) {
			text_5.setText(logout.getMngOrgAdvice());
		}
		if (!"null".equals(logout.getAcptAdvice())
				&& logout.getAcptAdvice() != null) {
			text_6.setText(logout.getAcptAdvice());
		}
		// When the record has no acceptance signature, the current user's real name from the
		// GljgUserInfo instance is filled in, so a save sends that name.
		if (!("".equals(logout.getAcptSign()))
				&& logout.getAcptSign() != null) {
			text_7.setText(logout.getAcptSign());
		}else{
			text_7.setText(GljgUserInfo.getInstance().getRealname());
		}

		// When the record has no acceptance date, today's date from PublicUtil.getNowDate is
		// shown. Because text_8 is read-only, this or a calendar pick is the value passed to
		// setAdviceInfo.
		if (!("".equals( logout.getAcptDate()))
				&& logout.getAcptDate() != null) {
				text_8.setText(logout.getAcptDate());
		}else{
			text_8.setText(PublicUtil.getNowDate());
		}
		if (!("".equals(logout.getChSign()))
				&& logout.getChSign() != null) {
				text_9.setText(logout.getChSign());
		}
		if (!("".equals(logout.getChAdvice()))
				&& logout.getChAdvice() != null) {
				text_10.setText(logout.getChAdvice());
		}
		if (!("".equals(logout.getChDate() ))
				&& logout.getChDate() != null) {
				text_11.setText(logout.getChDate());
		}
		if (!("".equals(logout.getChargeAdvice()))
				&& logout.getChargeAdvice() != null) {
				text_12.setText(logout.getChargeAdvice());
		}
		if (!("".equals(logout.getChargeSign()))
				&& logout.getChargeSign() != null) {
				text_13.setText(logout.getChargeSign());
		}
		if (!("".equals( logout.getChargeDate()))
				&& logout.getChargeDate() != null) {
				text_14.setText(logout.getChargeDate());
		}
		if (!("".equals( logout.getStampStat()))
				&& logout.getStampStat() != null) {
				text_15.setText(logout.getStampStat());
		}
		if (!("".equals(logout.getRemark()))
				&& logout.getRemark() != null) {
				text_16.setText(logout.getRemark());
		}
		if (!("".equals( logout.getSendMan()))
				&& logout.getSendMan() != null) {
				text_17.setText(logout.getSendMan());
		}
		if (!("".equals(logout.getSendDate()))
				&& logout.getSendDate() != null) {
				text_18.setText(logout.getSendDate());
		}
		if (!("".equals(logout.getAcceptMan()))
				&& logout.getAcceptMan() != null) {
				text_19.setText(logout.getAcceptMan());
		}
		if (!("".equals(logout.getAcceptDate()))
				&& logout.getAcceptDate() != null) {
				text_20.setText(logout.getAcceptDate());
		}
		if (!("".equals(logout.getLinkMan()))
				&& logout.getLinkMan() != null) {
				text_21.setText(logout.getLinkMan());
		}
		if (!("".equals(logout.getLinkPhone()))
				&& logout.getLinkPhone() != null) {
				text_22.setText(logout.getLinkPhone() );
		}
		if (!""
				.equals(logout.getChOrgSignDate())
				&& logout.getChOrgSignDate() != null) {
			text_23.setText(logout.getChOrgSignDate());
		}
		if (!""
				.equals(logout.getHoldUnitSignDate())
				&& logout.getHoldUnitSignDate() != null) {
			text_24.setText(logout.getHoldUnitSignDate());
		}
		if (!""
				.equals(logout.getMngOrgSignDate())
				&& logout.getMngOrgSignDate() != null) {
			text_25.setText(logout.getMngOrgSignDate());
		}
		
		// The listener is added on each call to setData. Calling setData a second time would
		// attach a second listener and open two calendars per click.
		button.addSelectionListener(new SelectionAdapter() {
					@Override
					public void widgetSelected(SelectionEvent e) {

						if (isWtAccept) {
							
							// The popup's x is the shell, container, group and text_8 x offsets
							// added together, plus 3. Its y is the shell and group y plus the
							// bottom edge of text_8, plus 30. Adding group's location keeps the
							// popup under the field after scrolling, since scrolling moves group
							// to a negative offset.
							CalendarDialog cal = new CalendarDialog(
									container.getShell(), text_8,
									new Point(container.getLocation().x
											+ group.getLocation().x
											+ container.getShell().getLocation().x + 3
											+ text_8.getLocation().x,
											container.getShell().getLocation().y
													+ group.getLocation().y
													+ text_8.getBounds().y
													+ text_8.getBounds().height + 30));
							cal.open();
						}

					}
				});
		
		
		// In view-only mode the reason box is disabled and the four advice boxes are made
		// non-editable, while text_7 stays typeable. With no OK button in this mode, nothing typed
		// is saved.
		if(!isWtAccept){
			combo_1.setEnabled(false);
			text_3.setEditable(false);
			text_4.setEditable(false);
			text_5.setEditable(false);
			text_6.setEditable(false);
			text_2.setEnabled(false);
		}
		
		
	}

	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// View-only mode gets only a close button bound to CANCEL_ID, so buttonPressed never
		// reaches dealOperation. Accept mode gets OK as the default button plus Cancel.
		if (!isWtAccept) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID,
					"确定", true);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取消", false);
		}

	}

	/**
	 * Return the initial size of the dialog
	 */
	protected Point getInitialSize() {
		// A fixed 800 by 600 window, shorter than the 1295-pixel form, so the form always scrolls
		// vertically at this size.
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title when JFace configures the shell, before the dialog area is
		// created.
		newShell.setText("事业单位法人注销登记申请表 ");
	}

	/**
	 * 按钮事件处理
	 * 
	 * @param buttonId
	 */
	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			// For CANCEL_ID the JFace base class calls cancelPressed, which closes the dialog, so
			// open() then returns 1.
			super.buttonPressed(buttonId);
		}

		// returnValue stays 1 while validation runs. The dialog closes only if dealOperation
		// reaches super.buttonPressed, so a failed check or save leaves it open with 1, and only
		// a successful save sets 0.
		if (buttonId == IDialogConstants.OK_ID) {
			returnValue = 1;
			dealOperation(buttonId);
		}

	}

	public void dealOperation(int buttonId) {
		// The change list is rebuilt on every OK press, so a retry after a failed save sends no
		// duplicate entries.
		ArrayList itemChange = new ArrayList();
		// Acceptance advice is the one required entry. The emptiness test runs on the trimmed
		// text, so advice made only of spaces fails it, and the value is trimmed when it is
		// sent.
		if ((text_6.getText() != null) && !(text_6.getText().trim().equals(""))) { // 判断受理意见是否为空
			// This rejects a blank reason and matches logReason[0] by exact text. The combo is
			// created with SWT.NONE and so is editable: a typed reason outside logReason passes
			// this check and is sent as typed.
			if(combo_1.getText().trim().equals("") || combo_1.getText().equals("请选择注销原因")){
				SydjMessageDialog.openInformation(super.getParentShell(),
						"提示", "请选择注销原因");
				return;
			}
			// 修改情况
			if (!combo_1.getText().trim().equals(logout.getLogType())) {
				ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
						logout.getId(), "注销原因", logout.getLogType(), combo_1
								.getText());
				itemChange.add(item);
			}
			// A record holding the text "null" shows an empty box. On save, "" does not equal
			// "null", so a change from "null" to "" is recorded even if the user touched nothing.
			if (!text_2.getText().trim().equals(logout.getLogReason())) {
				ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
						logout.getId(), "注销理由", logout.getLogReason(), text_2
								.getText());
				itemChange.add(item);
			}
			if (!text_3.getText().trim().equals(logout.getChOrgAdvice())) {
				ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
						logout.getId(), "清算组织负责人意见", logout.getChOrgAdvice(), text_3
								.getText());
				itemChange.add(item);
			}
			if (!text_4.getText().trim().equals(logout.getHoldUnitAdvice())) {
				ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
						logout.getId(), "举办单位意见", logout.getHoldUnitAdvice(),
						text_4.getText());
				itemChange.add(item);
			}
			if (!text_5.getText().trim().equals(logout.getMngOrgAdvice())) {
				ItemChangeModel item = new ItemChangeModel(logout.getApplyId(),
						logout.getId(), "审批机关意见", logout.getMngOrgAdvice(), text_5
								.getText());
				itemChange.add(item);
			}

			// The call sends the record and apply ids, the user's group id, the trimmed signature
			// and advice, the collected changes, the unit and holding-unit ids, and text_8's date
			// untrimmed. Its boolean result decides whether the dialog closes.
			if (new LogOutOperationShouLi().setAdviceInfo(logout.getApplyId(), logout.getId(),GljgUserInfo.getInstance().getGroupid(),
					text_7.getText().trim(),
					text_6.getText().trim(), itemChange,logout.getUnitId(),logout.getHoldUnitId(),text_8.getText())) {
				SydjMessageDialog.openInformation(super.getParentShell(), "提示",
						"数据处理成功！");
			} else {
				SydjMessageDialog.openInformation(super.getParentShell(), "提示",
						"数据处理失败！");
				// After a failed save the dialog stays open and returnValue stays 1, so the user
				// can correct the entries and press OK again.
				return;
			}

			// 操作结束
			returnValue = 0;
			// For OK_ID the base class calls okPressed, which closes the dialog with returnValue
			// already set to 0.
			super.buttonPressed(buttonId);
		} else {
			// Blank acceptance advice only shows a prompt. The dialog stays open and none of the
			// other checks run.
			SydjMessageDialog.openInformation(super.getParentShell(), "提示",
					"请填写受理意见");
		}
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after the superclass has applied the 800 by 600 initial size, so the
		// computed center uses the final window size.
		PublicUtil.setCenter(this.getShell());
	}
}
