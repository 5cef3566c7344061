/*
 * Lets the user pick an annual-check approval outcome for one unit and submit it. open builds the
 * shell, centres it and runs an event loop until the shell is disposed. On approve, the chosen
 * label is mapped through the combo's data table to a short type and sent with the attachment info
 * through WithinputDataManage. On a non-empty reply, the local copy of the unit's data is updated,
 * a message is shown, backParameter is set to 2, and both this shell and the parent shell are
 * disposed. The caller reads backParameter, which stays 0 when nothing was approved.
 */
package cs.sydj.operation.withinput;

import cs.outline.util.update.ModifyLocalData;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.outline.update.UpdateLocalDataInfo;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * 年检核准表
 * 
 */
public class HeZhunAnnualCheckDialog extends Dialog {

	private Combo combo;

	protected Object result;

	protected Shell shell;

	/**
	 * Only the two-argument constructor sets this; the approve handler disposes it after a
	 * successful approval.
	 */
	protected Shell parent;

	/**
	 * Replaced by the constructor argument; its group id and unit id also key the local data
	 * update.
	 */
	private InsAttachmentInfo iai = new InsAttachmentInfo();

	/**
	 * 0 until a successful approval sets it to 2; no other value is assigned in this class.
	 */
	int backParameter = 0;

	/**
	 * @return the backParameter
	 */
	public int getBackParameter() {
		return backParameter;
	}

	/**
	 * @param backParameter
	 *            the backParameter to set
	 */
	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 * @param style
	 */
	public HeZhunAnnualCheckDialog(Shell parent, int style) {
		super(parent, style);
	}

	/**
	 * Create the dialog
	 * 
	 * @param parent
	 * @param iai
	 */
	public HeZhunAnnualCheckDialog(Shell parent, InsAttachmentInfo iai) {
		this(parent, 0);
		this.parent = parent;
		this.iai = iai;
	}

	/**
	 * Open the dialog
	 * 
	 * @return the result
	 */
	public Object open() {
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.layout();
		Display display = getParent().getDisplay();
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog
	 */
	protected void createContents() {
		shell = new Shell(getParent(), SWT.CLOSE | SWT.TITLE | SWT.BORDER
				| SWT.APPLICATION_MODAL);
		shell.setLayout(new FillLayout());
		shell.setSize(300, 160);

		final Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		group.setLayout(new FormLayout());

		final Button button_2 = new Button(group, SWT.NONE);
		final FormData fd_button_2 = new FormData();
		// FormAttachment(0, n) means 0% of the group plus n pixels, so every control here sits at
		// a fixed pixel position, e.g. the button spans x 123 to 165 and y 65 to 85.
		fd_button_2.left = new FormAttachment(0, 123);
		fd_button_2.right = new FormAttachment(0, 165);
		fd_button_2.bottom = new FormAttachment(0, 85);
		fd_button_2.top = new FormAttachment(0, 65);
		button_2.setLayoutData(fd_button_2);
		button_2.setText("核  准");

		final Label label = new Label(group, SWT.NONE);
		label.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		final FormData fd_label = new FormData();
		fd_label.left = new FormAttachment(0, 10);
		fd_label.right = new FormAttachment(0, 70);
		fd_label.top = new FormAttachment(0, 10);
		label.setLayoutData(fd_label);
		label.setText("年检结果：");

		combo = new Combo(group, SWT.READ_ONLY);
		final FormData fd_combo = new FormData();
		fd_combo.right = new FormAttachment(0, 265);
		fd_combo.bottom = new FormAttachment(0, 26);
		fd_combo.top = new FormAttachment(0, 5);
		// The combo's left edge follows the label's right edge plus 5 pixels, while its right edge
		// is fixed at 265.
		fd_combo.left = new FormAttachment(label, 5, SWT.RIGHT);
		combo.setLayoutData(fd_combo);
		combo.add("请选择核准类型");
		combo.add("年检合格");
		combo.add("书面警告并通报其举办单位");
		combo.add("责令限期改正并暂扣证书及印章");
		combo.add("撤销登记并收缴证书及印章");
		// Each item's visible text is its data key. The prompt maps to null, which the approve
		// handler treats as no choice; choosing 书面警告并通报其举办单位, for example, sends 书面警告.
		combo.setData("请选择核准类型", null);
		combo.setData("年检合格", "年检合格");
		combo.setData("书面警告并通报其举办单位", "书面警告");
		combo.setData("责令限期改正并暂扣证书及印章", "限期改正");
		combo.setData("撤销登记并收缴证书及印章", "撤销登记");
		combo.select(0);

		button_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(final SelectionEvent e) {
				// The lookup goes by visible text, so item labels and setData keys must stay
				// identical. With the prompt selected, nothing happens and no message is shown.
				if (combo.getData(combo.getText()) != null) {
					String hezhunType = (String) combo.getData(combo.getText());
					WithinputDataManage dataManage = new WithinputDataManage();
					String replyStr = dataManage.annualCheckHeZhunOK(
							hezhunType, iai);
					// A null or empty reply counts as failure and, like the prompt case, leaves
					// the dialog open without any message.
					if (replyStr != null && replyStr.length() > 0) {// 年检核准成功
						// 修改PC端数据
						UpdateLocalDataInfo uldi = new UpdateLocalDataInfo();
						// Request type 3 is handed to ModifyLocalData together with the unit's
						// group id and unit id.
						uldi.setRequestType(3);
						uldi.setGroupid(iai.getGroupid());
						uldi.setSydwid(iai.getSydwid());
						ModifyLocalData mld = new ModifyLocalData();
						mld.modifyLocalData(uldi);

						SydjMessageDialog.openInformation(null, "提示",
								"年度报告公示申请录入成功！");
						
						backParameter = 2;
						// This shell is disposed first so the loop in open ends; disposing the
						// parent then also closes the window this dialog was opened from.
						shell.dispose();
						parent.dispose();

					}
				}
			}
		});

	}

}
