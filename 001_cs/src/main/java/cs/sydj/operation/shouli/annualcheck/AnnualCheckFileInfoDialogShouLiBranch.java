/*
 * Shows a modal, read-only report of the annual work of each branch in the list passed to the
 * constructor. The list is read only while createDialogArea builds the dialog area, which happens
 * inside open(). That method lays everything out in one 17-column GridLayout inside a scrollable
 * group: a title row, then one numbered block per branch. Each block holds the branch's name,
 * code, nature, address, person in charge and running state, with separator labels drawn as table
 * lines. The one button created closes the dialog, and open() returns returnValue, which
 * buttonPressed sets before closing.
 */
package cs.sydj.operation.shouli.annualcheck;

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
 * 受理事业单位分支机构年度工作情况
 *
 */
public class AnnualCheckFileInfoDialogShouLiBranch extends Dialog {

	/**
	 * These fields are reassigned on every loop pass in createDialogArea, so after the dialog area
	 * is built each one refers to the widget of the last branch in the list.
	 */
	private Text text_jgmc;
	private Text text_tydm;
	private Text text_jgxz;
	private Text text_jgdz;
	private Text text_fzr;
	private Text text_yxqk;

	/**
	 * The list is stored as given and only read when the dialog area is built, so its contents at
	 * open() time are what gets shown; a null list fails at the size() call in the loop.
	 */
	private final ArrayList<AnnualCheckSydwBranch> acBranchList;
	private final boolean isWtAccept;
	
	/**
	 * 按钮
	 */
	private int returnValue = 1;

	/**
	 * JFace's Dialog constructor turns on block-on-open, so super.open() returns only after the
	 * shell closes, and returnValue then holds the last value buttonPressed set. It stays 1
	 * (IDialogConstants.CANCEL_ID) if the shell is closed without a button.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;// 返回值
	}
	
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}
	/**
	 * Builds no widgets here; the branch list is rendered later, when open() creates the dialog
	 * area.
	 */
	public AnnualCheckFileInfoDialogShouLiBranch(Shell parentShell,ArrayList<AnnualCheckSydwBranch> acBranchList,boolean isWtAccept) {
		super(parentShell);
		// setShellStyle replaces the default dialog style, so the shell is application-modal and
		// gets a maximize control.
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
		// The parent, the container, the scrolled composite, the group and every label are set to
		// white so the form shows no grey gaps between cells.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		container = (Composite) super.createDialogArea(parent);
		container.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		FillLayout fillLayout = new FillLayout();
		container.setLayout(fillLayout);

		// Only horizontal expansion is turned on, so the group's height comes from the explicit
		// setSize after the loop, and the vertical scroll bar handles lists taller than the
		// window.
		scrolledComposite = new ScrolledComposite(container, SWT.H_SCROLL
				| SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Every row below must add up to 17 columns, counting cells still occupied by row spans,
		// or the following cells shift into the wrong columns.
		gridLayout.numColumns = 17;
		group.setLayout(gridLayout);

		
		
		// The title spans 16 columns; the first empty label below fills the 17th column to end
		// that row.
		Label label_11 = new Label(group, SWT.NONE);
		label_11.setFont(SWTResourceManager.getFont("", 14, SWT.BOLD));
		label_11.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false,
				false, 16, 1);
		gd_label_1.heightHint = 45;
		label_11.setLayoutData(gd_label_1);
		label_11.setText("事业单位法人分支机构年度报告书");
		
		// After the one label that finishes the title row, the remaining 17 empty labels fill
		// exactly one full row, giving a blank spacer row before the first branch.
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

		// Each pass emits a complete block for one branch; an empty list produces only the title,
		// and the group height below becomes 0.
		for (int i = 0; i < acBranchList.size(); i++) {
			
			AnnualCheckSydwBranch acb = acBranchList.get(i);
			
			// The block starts with a full-width rule, then a 1 + 15 + 1 row holding the branch
			// number between two short vertical separators.
			Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_10.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 17, 1));

			Label label_123 = new Label(group, SWT.SEPARATOR);
			label_123.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_123 = new GridData(GridData.FILL, GridData.FILL,
					false, false);
			gd_label_123.heightHint = 13;
			label_123.setLayoutData(gd_label_123);

			Label label = new Label(group, SWT.NONE);
			label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false,
					15, 1));
			// Numbers are 1-based, e.g. the second entry (i = 1) shows "2）"; the cyan background
			// set next overrides the white set just above.
			label.setText(String.valueOf(i + 1) + "）");
			label.setBackground(Display.getCurrent()
					.getSystemColor(SWT.COLOR_CYAN));

			Label label_1234 = new Label(group, SWT.SEPARATOR);
			label_1234.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_1234 = new GridData(GridData.FILL, GridData.FILL,
					false, false);
			gd_label_1234.heightHint = 13;
			label_1234.setLayoutData(gd_label_1234);

			
			Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_1.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 17, 1));

			// This 13-row vertical separator, the 11-row caption and the 13-row separators beside
			// the value column reserve columns 0–4, 6 and 16. That leaves column 5 and columns
			// 7–15 free for the rows that follow.
			Label label_14 = new Label(group, SWT.SEPARATOR);
			label_14.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_14.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 1, 13));

			// The 80-pixel width hint together with SWT.WRAP makes the long caption break over
			// several lines inside its 3 columns.
			Label label_5 = new Label(group, SWT.WRAP);
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_5 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 11);
			gd_label_5.widthHint = 80;
			label_5.setLayoutData(gd_label_5);
			label_5.setText("《统一社会信用代码证书》登载事项");

			Label label_15 = new Label(group, SWT.SEPARATOR);
			label_15.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_15.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 1, 13));

			Label label_6 = new Label(group, SWT.NONE);
			label_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_6.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_6.setText("机构名称（*）");

			Label label_20 = new Label(group, SWT.SEPARATOR);
			label_20.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_20 = new GridData(GridData.FILL, GridData.FILL,
					false, false, 1, 13);
			gd_label_20.widthHint = 2;
			label_20.setLayoutData(gd_label_20);

			// The 1-column caption plus this 9-column field fill the columns left free by the
			// row-spanning separators, so the block's later rows all follow this 1 + 9 pattern.
			text_jgmc = new Text(group, SWT.MULTI | SWT.READ_ONLY
					| SWT.BORDER);
			text_jgmc.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_jggc = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 9, 1);
			text_jgmc.setLayoutData(gd_text_jggc);
			// SWT's Text.setText throws IllegalArgumentException on null, so each getter used in
			// this block must return a non-null string.
			text_jgmc.setText(acb.getCurrName());

			Label label_25 = new Label(group, SWT.SEPARATOR);
			label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_25.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 1, 13));

			// Each 1 + 9 pair of horizontal separators forms the line between two field rows,
			// filling the same free columns as the caption-and-field pairs.
			Label label_17_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_17_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17_1.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false));

			Label label_22_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_22_1.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 9, 1));

			Label label_7 = new Label(group, SWT.NONE);
			label_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_7.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_7.setText("统一社会信用代码（*）");

			text_tydm = new Text(group, SWT.READ_ONLY | SWT.BORDER);
			text_tydm.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_tydm = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 9, 1);			
			text_tydm.setLayoutData(gd_text_tydm);
			text_tydm.setText(acb.getCurrUnifyCode());

			Label label_17 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_17.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false));

			Label label_22 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_22.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 9, 1));

			Label label_7_2 = new Label(group, SWT.NONE);
			label_7_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_7_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_7_2.setText("机构性质（*）");

			text_jgxz = new Text(group, SWT.READ_ONLY | SWT.BORDER);
			text_jgxz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_jgxz = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 9, 1);
			text_jgxz.setLayoutData(gd_text_jgxz);
			// The nature field is filled from getAnnualCheck().
			text_jgxz.setText(acb.getAnnualCheck());

			Label label_17_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_17_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_17_2.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false));

			Label label_22_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_22_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_22_2.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 9, 1));

			Label label_8 = new Label(group, SWT.NONE);
			label_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_8.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_8.setText("机构地址（*）");

			text_jgdz = new Text(group, SWT.READ_ONLY | SWT.BORDER);
			text_jgdz.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_jgdz = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 9, 1);
			text_jgdz.setLayoutData(gd_text_jgdz);
			text_jgdz.setText(acb.getCurrAddr());

			Label label_19 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_19.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_19.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false));

			Label label_24 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_24.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_24.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 9, 1));

			Label label_12 = new Label(group, SWT.NONE);
			label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_12.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false,
					false));
			label_12.setText("负责人（*）");

			text_fzr = new Text(group, SWT.READ_ONLY | SWT.BORDER);
			text_fzr.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_xm = new GridData(SWT.FILL, SWT.CENTER,
					true, false, 9, 1);
			text_fzr.setLayoutData(gd_text_xm);
			text_fzr.setText(acb.getCurrFddbr());

			// GridLayout places a 17-column cell only in a row where all 17 columns are free. This
			// rule therefore lands after the 13-row separators end, which closes the upper table
			// of the block.
			Label label_28 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_28.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_28.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 17, 1));
			//分支机构运行情况
			Label label_2_3 = new Label(group, SWT.SEPARATOR);
			// The running-state row is 1 + 3 + 1 + 11 + 1 = 17 columns: separator, wrapped
			// caption, separator, text, separator.
			label_2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_2_3 = new GridData(GridData.FILL, GridData.FILL,
					false, false);
			gd_label_2_3.heightHint = 11;
			gd_label_2_3.widthHint = 2;
			label_2_3.setLayoutData(gd_label_2_3);

			Label labels_3 = new Label(group, SWT.WRAP);
			labels_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_3 = new GridData(SWT.CENTER, SWT.CENTER, false,
					false, 3, 1);
			gd_label_3.widthHint = 25;
			labels_3.setLayoutData(gd_label_3);
			labels_3.setText("分支机构运行情况(*)");

			Label label_3_3 = new Label(group, SWT.SEPARATOR);
			label_3_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_3_3 = new GridData(GridData.FILL, GridData.FILL,
					false, false);
			gd_label_3_3.heightHint = 17;
			gd_label_3_3.widthHint = 2;
			label_3_3.setLayoutData(gd_label_3_3);

			// Unlike the other fields, this one is created without READ_ONLY but with wrapping and
			// a vertical scroll bar; setEditable(false) after setText makes it read-only, and the
			// 120-pixel height hint leaves room for long text.
			text_yxqk = new Text(group, SWT.MULTI | SWT.V_SCROLL |SWT.BORDER|SWT.WRAP);
			text_yxqk.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData text3Grid = new GridData(SWT.FILL, SWT.CENTER, true,
					false, 11, 1);
			text3Grid.heightHint = 120;
			text_yxqk.setLayoutData(text3Grid);
			text_yxqk.setText(acb.getSydwOpinion());
			text_yxqk.setEditable(false);
			Label label_4_3 = new Label(group, SWT.SEPARATOR);
			label_4_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_4_3 = new GridData(GridData.FILL, GridData.FILL,
					false, false);
			gd_label_4_3.heightHint = 18;
			gd_label_4_3.widthHint = 0;
			label_4_3.setLayoutData(gd_label_4_3);

			Label label_13_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_13_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_13_3.setLayoutData(new GridData(GridData.FILL, GridData.FILL,
					false, false, 17, 1));

		}

		// The group is given a fixed size because the scrolled composite does not size it
		// vertically; each branch gets 400 pixels, e.g. three branches give a group 1200 pixels
		// tall.
		int height = 400*acBranchList.size();
		group.setSize(772, height);
		// The content must be set only after all children exist and the size is fixed, because the
		// scrolled composite scrolls the group at the size it has.
		scrolledComposite.setContent(group);

		return container;
	}

	/**
	 * These are assigned in createDialogArea and only read there.
	 */
	private Composite container;
	private ScrolledComposite scrolledComposite;
	private Group group;

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {

		// 去除多余颜色
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// Creates only a close button, bound to CANCEL_ID, so pressing it runs the CANCEL branch
		// of buttonPressed.
		createButton(parent, IDialogConstants.CANCEL_ID,
				"关闭", false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// The window opens at a fixed 800 × 600; taller content is reached by scrolling.
		return new Point(800, 600);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title shown in the shell's title bar.
		newShell.setText("事业单位分支机构年度工作情况");
	}

	// 按钮点击事件
	@Override
	protected void buttonPressed(int buttonId) {

		// Sets returnValue before super.buttonPressed, because the inherited handler closes the
		// dialog and open() then returns this value.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = IDialogConstants.CANCEL_ID;
			super.buttonPressed(buttonId);
		}
		// The OK branch records OK_ID and calls dealOperation, without passing the id to the
		// inherited handler, so it does not close the dialog.
		if (buttonId == IDialogConstants.OK_ID) {
			returnValue = IDialogConstants.OK_ID;
			dealOperation(buttonId);
		}
	}


	/**
	 * 处理点击事件
	 */
	public void dealOperation(int buttonId) {
		
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super.initializeBounds has applied the 800 × 600 initial size and default
		// location, so PublicUtil.setCenter acts on the final shell bounds.
		PublicUtil.setCenter(getShell());
	}
}
