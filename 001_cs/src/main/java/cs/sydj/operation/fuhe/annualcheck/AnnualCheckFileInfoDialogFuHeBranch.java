/*
 * Builds a modal, read-only dialog that lists the annual work details of each branch passed to the
 * constructor, one stacked block per branch. The blocks sit in a 17-column grid inside a scrolled
 * area. Every text is filled from an AnnualCheckSydwBranch getter while the widgets are being
 * built, so nothing is read back later. A single close button sets the cancel result, and open()
 * hands back whatever result is stored when the dialog returns.
 */
package cs.sydj.operation.fuhe.annualcheck;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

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

import server.tableinfo.common.AnnualCheckSydwBranch;

/**
 * 事业单位分支机构年度工作情况查看对话框
 * 
 */
public class AnnualCheckFileInfoDialogFuHeBranch extends Dialog {
	/**
	 * 机构名称
	 */
	private Text text_jgmc;
	/**
	 * 统一代码
	 */
	private Text text_tydm;
	/**
	 * 机构性质
	 */
	private Text text_jgxz;
	/**
	 * 机构地址
	 */
	private Text text_jgdz;
	/**
	 * 负责人
	 */
	private Text text_fzr;
	/**
	 * 运行情况
	 */
	private Text text_yxqk;
	/**
	 * 年度检查分支机构列表
	 */
	private final ArrayList<AnnualCheckSydwBranch> acBranchList;
	/**
	 * 是否是委托受理
	 */
	private final boolean isWtAccept;
	/**
	 * Starts at CANCEL_ID, so a dialog closed without any button
	 * press reports cancel.
	 */
	private int returnValue = IDialogConstants.CANCEL_ID;

	/**
	 * super.open() blocks until the dialog closes when the default blocking mode is on; the stored
	 * result is then returned in place of the value the base class reports.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	/**
	 * @return the returnValue
	 */
	public int getReturnValue() {
		return returnValue;
	}

	/**
	 * @param returnValue
	 *            the returnValue to set
	 */
	public void setReturnValue(int returnValue) {
		// Lets a caller or subclass change the value that open() reports after the dialog closes.
		this.returnValue = returnValue;
	}

	/**
	 * @wbp.parser.constructor
	 */
	public AnnualCheckFileInfoDialogFuHeBranch(Shell parentShell,
			ArrayList<AnnualCheckSydwBranch> acBranchList, boolean isWtAccept) {
		super(parentShell);
		// Replaces the whole default shell style with only modality plus a maximize control, so
		// any other default style bits are dropped.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.acBranchList = acBranchList;
		this.isWtAccept = isWtAccept;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// The container and the composites below are kept in fields declared at the end of the
		// class.
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// FillLayout makes the scrolled composite take up the whole dialog area.
		container.setLayout(new FillLayout());
		scrolledComposite = new ScrolledComposite(container, SWT.BORDER
				| SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Only horizontal expansion is on, so the group keeps the height set at the end of this
		// method, and the vertical scroll bar moves through that fixed height.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gl_group = new GridLayout();
		gl_group.verticalSpacing = 0;
		gl_group.horizontalSpacing = 0;
		// Every row in the loop below is built to total exactly 17 column spans, so one control
		// that is added or removed shifts every later cell into the wrong column.
		gl_group.numColumns = 17;
		group.setLayout(gl_group);
		Label lblCaption = new Label(group, SWT.NONE);
		lblCaption.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		lblCaption.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// The caption spans 16 of the 17 columns, which leaves one cell free on its row.
		GridData gd_lblJgx = new GridData(SWT.CENTER, SWT.CENTER, false, false,
				16, 1);
		gd_lblJgx.heightHint = 45;
		lblCaption.setLayoutData(gd_lblJgx);
		lblCaption.setText("事业单位分支机构年度工作情况");
		// 占位标签
		Label label17 = new Label(group, SWT.NONE);
		// With label17 just above, 18 blank labels are created here: the first fills the 17th cell
		// beside the caption, and the other 17 form a row of single-column cells, one in each
		// column.
		Label label16 = new Label(group, SWT.NONE);
		Label label15 = new Label(group, SWT.NONE);
		Label label14 = new Label(group, SWT.NONE);
		Label label13 = new Label(group, SWT.NONE);
		Label label12 = new Label(group, SWT.NONE);
		Label label11 = new Label(group, SWT.NONE);
		Label label10 = new Label(group, SWT.NONE);
		Label label9 = new Label(group, SWT.NONE);
		Label label8 = new Label(group, SWT.NONE);
		Label label7 = new Label(group, SWT.NONE);
		Label label6 = new Label(group, SWT.NONE);
		Label label5 = new Label(group, SWT.NONE);
		Label label4 = new Label(group, SWT.NONE);
		Label label3 = new Label(group, SWT.NONE);
		Label label2 = new Label(group, SWT.NONE);
		Label label1 = new Label(group, SWT.NONE);
		Label label = new Label(group, SWT.NONE);
		// Each branch adds one block of rows in list order, and its 1-based position is shown as
		// the block number.
		for (int i = 0; i < acBranchList.size(); i++) {
			AnnualCheckSydwBranch acb = acBranchList.get(i);

			// Full-width separator, then a row of 1 + 15 + 1 cells with the number label between
			// two short vertical separators, then another full-width separator.
			Label label24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label24.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label24.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 17, 1));

			Label label23 = new Label(group, SWT.SEPARATOR);
			label23.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label23 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label23.heightHint = 13;
			label23.setLayoutData(gd_label23);

			Label label22 = new Label(group, SWT.NONE);
			label22.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label22.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 15, 1));
			// For i = 0 this shows "1）".
			label22.setText(String.valueOf(i + 1) + "）");
			// This second background call overrides the white set just above, so the number strip
			// is shown in cyan.
			label22.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_CYAN));
			Label label21 = new Label(group, SWT.SEPARATOR);
			label21.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label21 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label21.heightHint = 13;
			label21.setLayoutData(gd_label21);

			Label label20 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label20.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label20.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 17, 1));
			// Tall cells start here: vertical separators spanning 13 rows and a memo label of 3
			// columns by 11 rows. The first row totals 1+3+1+1+1+9+1 = 17.
			Label label19 = new Label(group, SWT.SEPARATOR);
			label19.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label19.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 13));
			Label lblMemo = new Label(group, SWT.WRAP);
			lblMemo.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_lblMemo = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 11);
			gd_lblMemo.widthHint = 80;
			lblMemo.setLayoutData(gd_lblMemo);
			lblMemo.setText("《统一社会信用代码证书》登载事项");

			Label label18 = new Label(group, SWT.SEPARATOR);
			label18.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label18.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 13));

			// 依次加入控件
			// 机构名称
			Label lblJgmc = new Label(group, SWT.NONE);
			lblJgmc.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			lblJgmc.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			lblJgmc.setText("机构名称（*）");
			// This 13-row separator sits in column 6, between the field captions in column 5 and
			// the 9-column values in columns 7 to 15.
			Label label25 = new Label(group, SWT.SEPARATOR);
			label25.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label25 = new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 13);
			gd_label25.widthHint = 2;
			label25.setLayoutData(gd_label25);
			// The field is reassigned on every pass, so after the loop it points only at the last
			// branch's widget, and earlier ones are reachable only through the group's children.
			text_jgmc = new Text(group, SWT.BORDER | SWT.READ_ONLY | SWT.MULTI);
			text_jgmc.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			text_jgmc.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 9, 1));
			// SWT's Text.setText rejects null, so each getter used in this block must return a
			// non-null string or building the dialog fails.
			text_jgmc.setText(acb.getCurrName());

			Label label26 = new Label(group, SWT.SEPARATOR);
			label26.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label26.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 1, 13));
			// On the rows under the tall cells, only column 5 and columns 7 to 15 are free. So
			// each caption or value pair and each thin separator pair below takes 1 + 9 cells.
			Label label31 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label31.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label31.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			Label label30 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label30.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label30.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 9, 1));

			// 统一社会代码
			Label lblJydddd = new Label(group, SWT.NONE);
			lblJydddd.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			lblJydddd.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			lblJydddd.setText("统一社会信用代码（*）");
			text_tydm = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_tydm.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			text_tydm.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 9, 1));
			text_tydm.setText(acb.getCurrUnifyCode());
			Label label29 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label29.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label29.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			Label label28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label28.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label28.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 9, 1));

			// 机构性质
			Label lblZzlbkc = new Label(group, SWT.NONE);
			lblZzlbkc.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			lblZzlbkc.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			lblZzlbkc.setText("机构性质（*）");
			text_jgxz = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_jgxz.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			text_jgxz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 9, 1));
			// The nature field is filled from getAnnualCheck.
			text_jgxz.setText(acb.getAnnualCheck());
			Label label32 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label32.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label32.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));

			Label label35 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label35.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label35.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 9, 1));

			// 机构地址
			Label lblJgdz = new Label(group, SWT.NONE);
			lblJgdz.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			lblJgdz.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			lblJgdz.setText("机构地址（*）");
			text_jgdz = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_jgdz.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			text_jgdz.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 9, 1));
			text_jgdz.setText(acb.getCurrAddr());
			Label label37 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label37.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label37.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			Label label36 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label36.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label36.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 9, 1));

			Label lblCjrq = new Label(group, SWT.NONE);
			lblCjrq.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			lblCjrq.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			lblCjrq.setText("负责人（*）");
			text_fzr = new Text(group, SWT.BORDER | SWT.READ_ONLY);
			text_fzr.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			text_fzr.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false, 9, 1));
			// The person-in-charge field is filled from getCurrFddbr.
			text_fzr.setText(acb.getCurrFddbr());
			Label label39 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label39.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// A full-width separator that needs all 17 cells on one row, so it goes below the
			// block of tall cells.
			label39.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 17, 1));

			// The operating-status row totals 1 + 3 + 1 + 11 + 1 = 17 cells.
			Label label41 = new Label(group, SWT.SEPARATOR);
			label41.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label41 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label41.heightHint = 11;
			gd_label41.widthHint = 2;
			label41.setLayoutData(gd_label41);

			// 运行情况
			Label lblBz = new Label(group, SWT.WRAP);
			lblBz.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_lblBz = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1);
			gd_lblBz.widthHint = 25;
			lblBz.setLayoutData(gd_lblBz);
			lblBz.setText("分支机构运行情况(*)");
			// 设置第3列分隔符
			Label label46 = new Label(group, SWT.SEPARATOR);
			label46.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label46 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label46.heightHint = 17;
			gd_label46.widthHint = 2;
			label46.setLayoutData(gd_label46);

			// Unlike the other fields, this one is not created READ_ONLY; it wraps and scrolls
			// vertically and is fixed at 120 pixels tall.
			text_yxqk = new Text(group, SWT.BORDER | SWT.MULTI | SWT.WRAP
					| SWT.V_SCROLL);
			text_yxqk.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_text_yxqk = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 11, 1);
			gd_text_yxqk.heightHint = 120;
			text_yxqk.setLayoutData(gd_text_yxqk);
			text_yxqk.setText(acb.getSydwOpinion());
			// Turning off editing keeps this field view-only like the rest.
			text_yxqk.setEditable(false);

			Label label48 = new Label(group, SWT.SEPARATOR);
			label48.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			GridData gd_label48 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label48.heightHint = 18;
			gd_label48.widthHint = 0;
			label48.setLayoutData(gd_label48);

			Label label49 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label49.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			label49.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false, 17, 1));
		}
		// A fixed 400 pixels is given per branch, so 3 branches give a 772 x 1200 group. An empty
		// list gives a height of 0.
		int height = 400 * (acBranchList.size());
		group.setSize(772, height);

		// Sets the group as the content only after its size is fixed, so the scroll range matches
		// the blocks built above.
		scrolledComposite.setContent(group);

		return container;
	}

	/**
	 * Create contents of the button bar. 创建按钮
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// Only a close button is created, carrying CANCEL_ID, so pressing it goes through the
		// cancel branch of buttonPressed.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	/**
	 * Return the initial size of the dialog. 窗口初始大小
	 */
	@Override
	protected Point getInitialSize() {
		// The dialog opens at 800 x 600, and the 772-pixel group fits its width.
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("事业单位分支机构年度工作情况");
	}

	@Override
	protected void buttonPressed(int buttonId) {
		// On cancel, the result is recorded before the base class handles the press and closes the
		// dialog.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			// 如果点击了关闭按钮
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		// On OK, the result is recorded and dealOperation runs, but super.buttonPressed is not
		// called, so this branch leaves the dialog open.
		if (buttonId == IDialogConstants.OK_ID) {
			// 如果点击确认按钮
			// 如果不进行特别处理则return IDialogConstants.OK_ID
			returnValue = IDialogConstants.OK_ID;
			dealOperation(buttonId);
		}
	}

	/**
	 * Empty here; the OK branch of buttonPressed calls it after recording OK_ID.
	 */
	public void dealOperation(int buttonId) {
		// 需要什么特殊操作的话,通过重载本方法来达到目的
	}

	/**
	 * Assigned in createDialogArea and used only while the dialog area is built.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;

	/**
	 * 配置window位置
	 */
	@Override
	protected void initializeBounds() {
		// The PublicUtil call runs after the base class sets the initial size and location, so any
		// change it makes to the shell is not undone by them.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}

}
