/*
 * Builds a modal dialog for writing a "not accepted" reply to an institution registration
 * application. Three checkboxes each stand for a stock refusal sentence. Toggling any of them
 * rebuilds the reply area from the three selection flags, and the first sentence also takes the
 * registration authority typed into, or picked for, the text field beside it. The authority picker
 * opens a tree of organizations loaded for the logged-in user. Pressing the reply button with
 * non-blank text stores the trimmed reply and makes open() return 0; every other way out leaves it
 * at 1.
 */
package cs.sydj.operation.shouli.instauration;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.TreeManagerOrgnization;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.shouli.logout.LogOutOperationShouLi;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

public class ShouliInsNotAcceptDialog extends Dialog {
	private Text text_2;
	private Text text;
	private Shell shell;
	/**
	 * These three flags mirror the three checkboxes so that each listener can rebuild the whole
	 * reply, not only its own line. The first flag is also reset when the authority field is
	 * emptied.
	 */
	private boolean isSelectedFirst;//选择登记机关
	private boolean isSelectedSecond;
	private boolean isSelectedThird;
	private int returnValue = 1; // 回复为0，否则为1
	private String reason;

	/**
	 * Stays null until okPressed accepts a non-blank reply.
	 */
	public String getReason() {
		return reason;
	}

	public void setReason(String reason) {
		this.reason = reason;
	}

	public ShouliInsNotAcceptDialog(Shell parentShell) {
		super(parentShell);
	}

	/**
	 * JFace Dialog blocks inside super.open() until the shell is gone, so returnValue already
	 * holds what okPressed set by the time it is returned.
	 */
	@Override
	public int open() {
		super.open();
		return returnValue;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		Composite container = (Composite) super.createDialogArea(parent);
		// INHERIT_FORCE makes every child control draw on the white background set here.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;

		container.setLayout(gridLayout);
		Label label_4 = new Label(container, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(37, 26, 181));
		label_4.setText("回复意见");
		Label label_5 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_5.setText("Label");
		Composite group = new Composite(container, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		group.setLayout(new FormLayout());
		final Button button = new Button(group, SWT.CHECK);
		// Starts disabled because the first sentence is incomplete without an authority name in
		// the text field.
		button.setEnabled(false);
		FormData fd_button = new FormData();
		// FormAttachment(0, n) pins an edge n pixels from the group's top or left, so these
		// controls sit at fixed pixel positions and do not move when the dialog is resized.
		fd_button.bottom = new FormAttachment(0, 32);
		fd_button.top = new FormAttachment(0, 16);
		fd_button.right = new FormAttachment(0, 18);
		fd_button.left = new FormAttachment(0, 5);
		button.setLayoutData(fd_button);
		final Label label = new Label(group, SWT.WRAP);
		FormData fd_label = new FormData();
		fd_label.bottom = new FormAttachment(0, 38);
		fd_label.top = new FormAttachment(0, 1);
		fd_label.right = new FormAttachment(0, 370);
		fd_label.left = new FormAttachment(0, 23);
		label.setLayoutData(fd_label);
		label.setText("经审查，你单位不属于本登记管理机关的登记管理范围，因此所提交的事业单位设立登记申请不能受理。建议将申请材料提交给");
		text = new Text(group, SWT.BORDER);
		text.addModifyListener(new ModifyListener() {

			public void modifyText(ModifyEvent e) {
				// A non-empty field enables the first checkbox. Emptying it unticks the box by
				// hand and clears the flag, because setSelection sends no selection event and the
				// listener below would not run.
				if(!text.getText().equals("")){
					button.setEnabled(true);
				}else{
					button.setSelection(false);
					isSelectedFirst = false;
					button.setEnabled(false);
				}
			}
		});
		FormData fd_text = new FormData();
		fd_text.bottom = new FormAttachment(0, 33);
		fd_text.top = new FormAttachment(0, 13);
		fd_text.right = new FormAttachment(0, 645);
		fd_text.left = new FormAttachment(0, 370);
		text.setLayoutData(fd_text);
		final Button button_1 = new Button(group, SWT.CHECK);
		FormData fd_button_1 = new FormData();
		fd_button_1.top = new FormAttachment(0, 49);
		fd_button_1.bottom = new FormAttachment(0, 65);
		// Offsets are taken from the first label's left edge, so the second checkbox sits 5 to 18
		// pixels to the left of the sentence column.
		fd_button_1.left = new FormAttachment(label, -18, SWT.LEFT);
		fd_button_1.right = new FormAttachment(label, -5, SWT.LEFT);
		button_1.setLayoutData(fd_button_1);
		final Label label_1 = new Label(group, SWT.NONE);
		FormData fd_label_1 = new FormData();
		fd_label_1.bottom = new FormAttachment(0, 63);
		fd_label_1.top = new FormAttachment(0, 45);
		fd_label_1.right = new FormAttachment(label, 447, SWT.LEFT);
		fd_label_1.left = new FormAttachment(label, 0, SWT.LEFT);
		label_1.setLayoutData(fd_label_1);
		label_1.setText("经审查，你单位不具备事业单位法人条件，因此所提交的申请材料不能受理。");
		final Button button_1_1 = new Button(group, SWT.CHECK);
		FormData fd_button_1_1 = new FormData();
		fd_button_1_1.top = new FormAttachment(0, 79);
		fd_button_1_1.bottom = new FormAttachment(0, 95);
		fd_button_1_1.right = new FormAttachment(button_1, 13, SWT.LEFT);
		fd_button_1_1.left = new FormAttachment(button_1, 0, SWT.LEFT);
		button_1_1.setLayoutData(fd_button_1_1);
		button_1_1.setText("button");
		final Label label_1_1 = new Label(group, SWT.NONE);
		FormData fd_label_1_1 = new FormData();
		fd_label_1_1.right = new FormAttachment(0, 470);
		fd_label_1_1.left = new FormAttachment(label, 0, SWT.LEFT);
		fd_label_1_1.bottom = new FormAttachment(0, 93);
		fd_label_1_1.top = new FormAttachment(0, 75);
		label_1_1.setLayoutData(fd_label_1_1);
		label_1_1.setText("经审查，你单位不属于事业单位范围，因此所提交的申请材料不能受理。");
		Button button_2 = new Button(group, SWT.CHECK);
		FormData fd_button_2 = new FormData();
		fd_button_2.left = new FormAttachment(button_1, -13, SWT.RIGHT);
		fd_button_2.right = new FormAttachment(button_1, 0, SWT.RIGHT);
		fd_button_2.bottom = new FormAttachment(0, 126);
		fd_button_2.top = new FormAttachment(0, 110);
		button_2.setLayoutData(fd_button_2);
		Label label_3 = new Label(group, SWT.WRAP);
		FormData fd_label_3 = new FormData();
		fd_label_3.right = new FormAttachment(0, 390);
		fd_label_3.left = new FormAttachment(label, 0, SWT.LEFT);
		fd_label_3.bottom = new FormAttachment(0, 123);
		fd_label_3.top = new FormAttachment(0, 105);
		label_3.setLayoutData(fd_label_3);
		label_3.setText("手动输入（用于因不具备事业单位法人条件等不予受理情况的回复）");
		text_2 = new Text(group, SWT.WRAP | SWT.V_SCROLL | SWT.BORDER);
		FormData fd_text_2 = new FormData();
		fd_text_2.top = new FormAttachment(0, 145);
		// The 100 percent attachment with -5 keeps the reply area 5 pixels from the group's right
		// and bottom edges. It is the only control that grows with the dialog.
		fd_text_2.bottom = new FormAttachment(100, -5);
		fd_text_2.right = new FormAttachment(100, -5);
		fd_text_2.left = new FormAttachment(0, 5);
		text_2.setLayoutData(fd_text_2);

		Button button_3 = new Button(group, SWT.NONE);
		button_3.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent e) {
				LogOutOperationShouLi operation = new LogOutOperationShouLi();
				// Loads organizations using the current user's group id, the fixed "0" and the
				// district code. A null list opens nothing.
				ArrayList list = operation.getManagerOrgnization(
						GljgUserInfo.getInstance().getGroupid(), "0",
						GljgUserInfo.getInstance().getDistrictcode());
				if (list == null) {
					return;
				} else {

					// The tree dialog receives the authority field, so any text it writes there
					// runs the modify listener above and enables the first checkbox.
					TreeManagerOrgnization tree = new TreeManagerOrgnization(getShell(), text,list);
					tree.open();
				}
			}

		});
		FormData fd_button_3 = new FormData();
		fd_button_3.bottom = new FormAttachment(0, 34);
		fd_button_3.top = new FormAttachment(0, 11);
		fd_button_3.right = new FormAttachment(0, 734);
		fd_button_3.left = new FormAttachment(0, 655);
		button_3.setLayoutData(fd_button_3);
		button_3.setText("选择登记机关");
		// 每次勾选变化时，按已选项重新生成回复内容
		button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				text_2.setText("");
				if (button.getSelection()) {
					// The line is the first sentence, then the authority name, then a full stop
					// and a newline.
					text_2.append(label.getText()+text.getText()+"。\n");
					isSelectedFirst = true;
					
				}else{
					isSelectedFirst = false;
				}
				if(isSelectedSecond){
					text_2.append(label_1.getText()+"\n");
					
				}
				if(isSelectedThird){
					text_2.append(label_1_1.getText()+"\n");
					
				}
			}
		});
		button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Same rebuild as the first listener, but here the second checkbox's live
				// selection sets isSelectedSecond.
				text_2.setText("");
				if (isSelectedFirst) {
					text_2.append(label.getText()+text.getText()+"。\n");
					
				}
				if (button_1.getSelection()) {
					text_2.append(label_1.getText()+"\n");
					isSelectedSecond = true;
				}else{
					isSelectedSecond = false;
				}	
				if(isSelectedThird){
					text_2.append(label_1_1.getText()+"\n");
					
				}
			}
		});
		button_1_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent arg0) {
				// Same rebuild again, with the third checkbox's live selection deciding the last
				// line and isSelectedThird.
				text_2.setText("");
				if (isSelectedFirst) {
					text_2.append(label.getText()+text.getText()+"。\n");
					
				}
				if(isSelectedSecond){
					text_2.append(label_1.getText()+"\n");
					
				}
				if (button_1_1.getSelection()) {
					text_2.append(label_1_1.getText()+"\n");
					isSelectedThird = true;
				}else{
					isSelectedThird = false;
				}
			}
		});
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// The reply button is the default button, so Enter triggers okPressed. The cancel slot is
		// relabelled as "refill".
		createButton(parent, IDialogConstants.OK_ID,"回复", true);
		createButton(parent, IDialogConstants.CANCEL_ID,"重填", false);
	}

	/**
	 * Without a call to super, the dialog stays open. Clearing the authority field runs its modify
	 * listener, which unticks the first checkbox. The other two checkboxes and their flags keep
	 * their state.
	 */
	protected void cancelPressed() {
		text_2.setText("");
		text.setText("");
	}

	protected void okPressed() {
		// Blank or whitespace-only text shows a prompt and leaves the dialog open for editing.
		if (text_2.getText().trim().equals("") || text_2.getText() == null) {
			// 警告窗口
			SydjMessageDialog.openInformation(null, "提示", "请填写回复意见");
		} else {
			try {
				// Set before the shell is disposed so that the blocked open() call returns 0.
				// Disposing the shell directly ends the dialog without going through
				// super.okPressed.
				returnValue = 0;
				// The trimmed text is stored. The emptiness check above also tests the trimmed text.
				reason = text_2.getText().trim();
				if (!this.getShell().isDisposed())
					this.getShell().dispose();
			} catch (Exception e) {
				e.printStackTrace();
			}

		}

	}

	@Override
	protected Point getInitialSize() {
		// The fixed 800 by 480 size leaves room for the authority button, whose right edge is
		// pinned at 734 pixels.
		return new Point(800, 480);
	}

	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Window title meaning "not accepted".
		newShell.setText("不予受理");
	}

	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Runs after super so the shell already has its initial size when PublicUtil.setCenter
		// positions it.
		PublicUtil.setCenter(getShell());
	}

}
