/*
 * Shows one unit remark record in a modal, maximizable dialog and, unless state is "old", lets the
 * user edit its title and note and choose an attachment group. The constructor stores the record
 * and the state. createDialogArea builds a white, scrollable 20-column grid and fills it from the
 * record. Confirm runs checkData, then saveData, which writes the title, note and attachment id
 * back into the same record object, and sets returnValue to 0. Leaving an unsaved "new" record
 * asks for confirmation first and, if the user agrees, removes that record's attachment group
 * before closing.
 */
package cs.sydj.operation.remark.dialog;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.apache.commons.lang.StringUtils;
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
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.remark.RemarkOperation;
import server.sydj.operation.remark.SydwRemark;

public class SydwRemarkDetailDialog extends Dialog {
	private Text text_title;
	private Text text_note;
	/**
	 * Used only by the attachment button's listener, to look up the group id chosen in the list
	 * dialog.
	 */
	private RemarkOperation remarkManage = new RemarkOperation();
	private Text text_first;
	private String state;
	private Composite container = null;
	public static String industry_code = "";
	/**
	 * Attachment group id picked through the attachment list dialog. It starts empty and becomes
	 * "0" when the lookup reports "false". saveData writes it into the record.
	 */
	public String remarkCheckFj = "";
	private SydwRemark info = null;
	/**
	 * Value handed back by open(): 1 until a confirmed save sets it to 0. close() also reads it to
	 * decide whether to prompt.
	 */
	private int returnValue = 1;
	/**
	 * Used only by close(), to remove the attachments of a new record the user abandons.
	 */
	private RemarkOperation remarkOperation=new RemarkOperation();
	private Group group;
	private Label label_54;


	public String getRemarkCheckFj() {
		return remarkCheckFj;
	}

	public void setRemarkCheckFj(String remarkCheckFj) {
		this.remarkCheckFj = remarkCheckFj;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * @wbp.parser.constructor
	 */
	public SydwRemarkDetailDialog(Shell parentShell, SydwRemark info,
			String state) {
		
		super(parentShell);
		
		/*
		* 设置窗体的样式：模态窗体，可最大化。
		*/
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		// The record is filled in place by saveData, so the caller sees the edits through its own
		// reference. state must be non-null, because createButtonsForButtonBar and close() call
		// equals on it.
		this.info = info;
		this.state = state;
	}

	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child of this area take the white background unless it sets
		// its own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		// Horizontal expansion stretches the content to the viewport width. Vertical expansion is
		// off, so the content keeps the height given by group.setSize and the vertical bar scrolls
		// it in 15-pixel steps.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL );
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLocation(0, 0);
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.horizontalSpacing = 0;
		// Each form row adds up to 20 columns: edge separator (1) + caption (2) + separator (1) +
		// field (15) + edge separator (1). Horizontal separators spanning 20 columns draw the
		// lines between rows.
		gridLayout.numColumns = 20;
		group.setLayout(gridLayout);
		Label label_128 = new Label(group, SWT.NONE);
		Label label_53 = new Label(group, SWT.NONE);
		label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 1, 2));
		label_53.setText("单位备注信息：");
		// Spans 18 columns and two rows beside the caption, which also spans two rows; its text
		// stays empty here.
		label_54 = new Label(group, SWT.NONE);
		label_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 18, 2));
		label_54.setText("");
		Label label_13 = new Label(group, SWT.NONE);
		Label label_h3_8 = new Label(group,SWT.SEPARATOR | SWT.HORIZONTAL);
		label_h3_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_8_1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1);
		label_h3_8.setLayoutData(gd_label_8_1);

		Label label_h3_2 = new Label(group, SWT.SEPARATOR);
		label_h3_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h3_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h3_2.heightHint = 30;
		label_h3_2.setLayoutData(gd_label_h3_2);
		Composite composite_3 = new Composite(group, SWT.NONE);
		composite_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 18, 1));
		GridLayout gridLayout_4 = new GridLayout();
		composite_3.setLayout(gridLayout_4);
		Label label_25 = new Label(composite_3, SWT.NONE);
		label_25.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_25.setText("（注：带*的项目必须填）");

		Label label_h3_1 = new Label(group,SWT.SEPARATOR);
		label_h3_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h3_1 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h3_1.heightHint = 30;
		label_h3_1.setLayoutData(gd_label_h3_1);

		Label label_h1_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_h1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_h1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_h2_1 = new Label(group,SWT.SEPARATOR);
		label_h2_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h2_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_h2_1.heightHint = 30;
		label_h2_1.setLayoutData(gd_label_h2_1);

		Label label_title = new Label(group, SWT.NONE);
		label_title.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_title.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_title.setText("单位名称");

		Label label_h2_2 = new Label(group, SWT.SEPARATOR);
		label_h2_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h2_2 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h2_2.heightHint = 30;
		label_h2_2.setLayoutData(gd_label_h2_2);

		// Shows the unit name from the record. It is read-only, and saveData never copies it back.
		text_first = new Text(group, SWT.BORDER);
		text_first.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		text_first.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		text_first.setEditable(false);

		Label label_h2_3 = new Label(group, SWT.SEPARATOR);
		label_h2_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h2_3 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_h2_3.heightHint = 30;
		label_h2_3.setLayoutData(gd_label_h2_3);

		Label label_h1_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_h1_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_h1_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));

		Label label_h3_4 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_h3_4 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h3_4.heightHint = 30;
		label_h3_4.setLayoutData(gd_label_h3_4);
		label_h3_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_leixing = new Label(group, SWT.CENTER);
		label_leixing.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_leixing.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_leixing.setText("标题（*）");

		Label label_h3_5 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_h3_5 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h3_5.heightHint = 30;
		label_h3_5.setLayoutData(gd_label_h3_5);
		label_h3_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		text_title = new Text(group, SWT.BORDER);
		text_title.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1));
		// Caps typing at 100 characters; checkData still rejects a blank or whitespace-only title.
		text_title.setTextLimit(100);

		Label label_h3_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_h3_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h3_6.heightHint = 30;
		label_h3_6.setLayoutData(gd_label_h3_6);
		label_h3_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_h1_3 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_h1_3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_h2_331 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_h2_331 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_h2_331.widthHint = 2;
		gd_label_h2_331.heightHint = 30;
		label_h2_331.setLayoutData(gd_label_h2_331);
		label_h2_331.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_title2 = new Label(group, SWT.NONE);
		label_title2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_title2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));
		label_title2.setText("附件操作");

		Label label_h2_4 = new Label(group, SWT.SEPARATOR);
		label_h2_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h2_4 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_h2_4.heightHint = 30;
		label_h2_4.setLayoutData(gd_label_h2_4);

		Button btnNewButton = new Button(group, SWT.BORDER);
		btnNewButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1));
		btnNewButton.setText("  附  件  ");
		// Opens the attachment list dialog for the same record and state. Only a result of 1
		// replaces remarkCheckFj with that dialog's group id.
		btnNewButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				SydwRemarkTjListDialog tjDialog = new SydwRemarkTjListDialog(getShell(),
						info, state);
				if (tjDialog.open() == 1) {
					
					remarkCheckFj = tjDialog.getRemarkFjGroupId();
				}
				// The lookup runs after every visit, even when the list dialog did not return 1,
				// so an id it reports as "false" falls back to "0". remarkCheckFj may still be
				// empty on the first call.
				if (remarkManage.getRemarkAttachById(remarkCheckFj).equals("false")) {
					remarkCheckFj = "0";
				}
			}
		});
		Label label_h2_8 = new Label(group, SWT.SEPARATOR);
		label_h2_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_h2_8 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label_h2_8.heightHint = 30;
		label_h2_8.setLayoutData(gd_label_h2_8);

		Label label_h1_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_h1_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_h1_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 20, 1));

		Label label_1 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_1 = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 3);
		label_1.setLayoutData(gd_label_1);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		Label label_bb = new Label(group, SWT.CENTER | SWT.WRAP);
		label_bb.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_bb = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
		gd_label_bb.widthHint = 81;
		gd_label_bb.heightHint = 50;
		label_bb.setLayoutData(gd_label_bb);
		label_bb.setText("备注");
		
		Label label_12 = new Label(group, SWT.SEPARATOR);
		label_12.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_12.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		text_note = new Text(group, SWT.BORDER | SWT.WRAP| SWT.V_SCROLL);
		text_note.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_text_situation = new GridData(SWT.FILL, SWT.CENTER, true, false, 15, 1);
		gd_text_situation.heightHint = 103;
		text_note.setLayoutData(gd_text_situation);
		// Caps the note at 300 characters; unlike the title, the note is not checked before
		// saving.
		text_note.setTextLimit(300);
		
		Label label_141 = new Label(group, SWT.SEPARATOR);
		label_141.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_141.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));

		Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
		// Runs once all three text fields exist. Any exception inside is caught there and leaves
		// the remaining fields empty.
		setTextData();
		// The content keeps this fixed 800x400 size inside the scrolled viewport rather than a
		// size computed from its children.
		group.setSize(800,400);
		scrolledComposite.setContent(group);
		Label label_56111 = new Label(group, SWT.NONE);
		label_56111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_56111.setText("          ");
		GridData gd_label_56_1 = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
		gd_label_56_1.heightHint = 94;
		label_56111.setLayoutData(gd_label_56_1);
		Label label_57111 = new Label(group, SWT.NONE);
		label_57111.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_57111.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 11, 1));
		label_57111.setText("示例机构 版权所有");
		setAction();

		return container;
	}

	/**
	 * State "old" gives a read-only view with only a close button mapped to CANCEL_ID. Every other
	 * state also gets a confirm button (OK_ID), which runs validation and the save in
	 * buttonPressed.
	 */
	protected void createButtonsForButtonBar(Composite parent) {
		if (state.equals("old")) {
			createButton(parent, IDialogConstants.CANCEL_ID,
					"关 闭", false);
		} else {
			createButton(parent, IDialogConstants.OK_ID,
					"确 定", false);
			createButton(parent, IDialogConstants.CANCEL_ID,
					"取 消", false);
		}
	}

	/**
	 * Fixed initial size, independent of the content's computed size.
	 */
	protected Point getInitialSize() {
		return new Point(800, 490);
	}

	/**
	 * Copies the record's unit name, title and note into the fields, turning null into "" because
	 * an SWT Text rejects a null text. A null record or any other exception is printed, and the
	 * fields not yet set stay empty.
	 */
	protected void setTextData() {
		try {
			//显示界面录入信息
			text_first.setText(info.getSydwNameFirst() == null ? "" : info.getSydwNameFirst());
			text_title.setText(info.getTitle() == null ? "" : info.getTitle());
			text_note.setText(info.getNote() == null ? "" : info.getNote());
		
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after the base sizing, so the shell handed to PublicUtil.setCenter already has its
		// initial 800x490 size.
		PublicUtil.setCenter(getShell());
	}

	private void setAction() {
	}

	/**
	 * Ignores the JFace return code and returns returnValue instead: 0 after a confirmed save, 1
	 * after cancel. The base dialog blocks here until it closes.
	 */
	public int open() {
		super.open();
		return returnValue;
	}

	/** 保存数据 **/
	protected void saveData() {
		// Only the "edit" and "new" states write back; for "old" or any other state the record is
		// left untouched.
		if ("edit".equals(state)
				|| "new".equals(state)) {

			// 标题
			info.setTitle(text_title.getText());

			// 备注
			info.setNote(text_note.getText());

			// If PublicUtil.isNull holds for both the newly chosen id and the record's current id,
			// the record gets "0". Otherwise a chosen id replaces the record's, and without one
			// the record keeps its own id.
			if (PublicUtil.isNull(remarkCheckFj)
					&& PublicUtil.isNull(info.getRemarkFj())) {
				info.setRemarkFj("0");
			} else {
				if (!PublicUtil.isNull(remarkCheckFj))
					info.setRemarkFj(remarkCheckFj);

				if (!PublicUtil.isNull(info.getRemarkFj()))
					info.setRemarkFj(info.getRemarkFj());
			}

		}

	}

	/** 检验数据是否合法 **/
	private boolean checkData() {
		boolean flag = true;
		// isBlank rejects null, empty and whitespace-only titles such as "   ". Focus moves to the
		// title field, and the dialog stays open for correction.
		if(StringUtils.isBlank(text_title.getText())) {
			SydjMessageDialog.openInformation(null, "提示",  "请输入备注标题!");
			text_title.setFocus();
			flag = false;
			return flag;
		}
		
		
		return	flag;
		

	}	

	/** 按钮事件 **/
	protected void buttonPressed(int buttonId) {
		// CANCEL_ID is 1. The base call ends in close(), which sees returnValue 1 and, for a new
		// record, asks before discarding.
		if (buttonId == IDialogConstants.CANCEL_ID) {
			returnValue = 1;
			super.buttonPressed(buttonId);
		}
		boolean flag = true;
		if (buttonId == IDialogConstants.OK_ID) {
			flag = checkData();
			if (flag) {
				saveData();
				// returnValue must become 0 before the base call. The base OK handling closes
				// through close(), which would otherwise show the discard prompt for a new record.
				// When validation fails, nothing here runs and the dialog stays open.
				returnValue = 0;
				super.buttonPressed(buttonId);
			}
		}
	}

	@Override
	public boolean close() {
		boolean result = true;
		// Also reached when the window's close box is used, so an unsaved new record gets the
		// prompt however the user leaves.
		if(state.equals("new")&&returnValue!=0){
			boolean flags = SydjMessageDialog.openConfirm(null,"提示", "备注信息尚未保存，已添加数据将会丢失！\n\r确认放弃添加本条备注吗？");
			if(flags){
				// Uses the record's own attachment group id, not remarkCheckFj. A null or "0" id
				// means there is no group, so nothing is deleted.
				if(info.getRemarkFj()!=null&&!info.getRemarkFj().equals("0")){
					remarkOperation.delRemarkAttachpByGroupId(info.getRemarkFj());
				}
				result = super.close();
			}else{
				// Returning false keeps the dialog open after the user declines.
				result = false;
			}
		}else{
			result = super.close();
		}	
		
		return result;
	}
}
