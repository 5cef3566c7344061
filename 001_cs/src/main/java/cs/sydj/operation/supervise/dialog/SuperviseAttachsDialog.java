/*
 * Builds a modal dialog for one attachment record (attInfo) and, on OK, either uploads chosen
 * files or records a delivery state for that record. createDialogArea branches on the record's
 * attach state. For "0" it lists the stored AttachModel entries as numbered buttons through
 * setData; otherwise it shows upload-method radio buttons and a status line. The per-row widget
 * arrays are shared state: the browse listener writes a checked path into attachsText, isModified
 * and submitAttachs read it back, and the delete listener disposes a row and resizes the layout
 * from addAttachSum and deleteAttachSum. buttonPressed reads the radio buttons, which exist only
 * when the state is not "0".
 */
package cs.sydj.operation.supervise.dialog;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.data.modify.DataModifyOperation;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * Extends JFace Dialog, so createDialogArea, configureShell, getInitialSize and initializeBounds
 * below are called by the base class during open().
 */
public class SuperviseAttachsDialog extends Dialog {

	/**
	 * Raw list whose elements setData casts to AttachModel; its size also fixes the old_* array
	 * lengths and is the baseline subtracted in the delete-resize arithmetic.
	 */
	private ArrayList attachs;

	private Composite composite_2;

	/**
	 * Kept as a field so the delete listener can change its heightHint and apply it to composite_2
	 * again.
	 */
	private GridData gd_composite_2;
	private Composite composite_3;
	private Group group;
	private TableViewer table;
	/**
	 * Set to attachs.size() in the constructor, so it counts stored attachments plus any added
	 * rows; deleteAttachSum counts removed rows, and the difference drives the resize in
	 * addDeleteListener.
	 */
	private int addAttachSum = 0;
	private int deleteAttachSum = 0;

	/**
	 * Parallel per-row arrays with room for 30 rows; one index addresses the same row in every
	 * array. The delete listener nulls a slot after disposing its widget, which is why readers
	 * test for null first.
	 */
	final Label[] attachsLabel_1 = new Label[30];
	Text[] attachsText = new Text[30];
	final GridData[] attachsData1 = new GridData[30];
	final Button[] attachsButton_view = new Button[30];
	final GridData[] attachsData2 = new GridData[30];
	final Button[] attachsButton_delete = new Button[30];
	final GridData[] attachsData3 = new GridData[30];
	/**
	 * Sized to attachs.size() in the constructor; setData creates one old_attachsButton per stored
	 * attachment.
	 */
	Button[] old_attachsButton = null;
	Button[] old_attachsButton_view = null;
	Button[] old_attachsButton_delete = null;

	WithinputDataManage dataManage = new WithinputDataManage();

	// 标记附件材料是否从未上传，状态为为0表示从未上传，否则表示上传过
	private InsAttachmentInfo attInfo = new InsAttachmentInfo();

	/**
	 * Compared with exact, case-sensitive equals, so each extension is listed in upper and lower
	 * case; a mixed form such as "Jpg" is rejected.
	 */
	String[] att_ext_name = { "GIF", "gif", "BMP", "bmp", "JPEG", "jpeg",
			"JPG", "jpg", "DOC", "doc", "DOCX", "docx", "TXT", "txt", "XLS",
			"xls", "XLSX", "xlsx", "ZIP", "zip", "RAR", "rar" };
	/**
	 * These radio buttons are created only when the attach state is not "0"; buttonPressed reads
	 * them only in that case.
	 */
	private Button button;
	private Button button_1;
	private Button button_3;
	private Button button_2;
	private Label label_11;
	private String type;
	/**
	 * Sent as statechangedate on uploads and as subDate on state changes.
	 */
	private String year;

	public SuperviseAttachsDialog(Shell parentShell, ArrayList attachs,
			InsAttachmentInfo attInfo, TableViewer table, String type,
			String year) {
		super(parentShell);
		// APPLICATION_MODAL blocks the application's other windows while this dialog is open; MAX
		// adds a maximize control.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);

		this.attachs = attachs;

		this.attInfo = attInfo;

		this.type = type;

		this.year = year;

		this.table = table;
		if (attachs != null) {
			addAttachSum = addAttachSum + attachs.size();
		}
		// attachs.size() is called here without a null check, so attachs must be non-null when the
		// dialog is built.
		old_attachsButton = new Button[attachs.size()];
		old_attachsButton_view = new Button[attachs.size()];
		old_attachsButton_delete = new Button[attachs.size()];
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent()
				.getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child of parent draw with its white background unless the
		// child sets its own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		final Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL,
				true, true));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		// Only horizontal expansion is set, so the content height comes from the explicit
		// group.setSize at the end of this method; that height is what the vertical bar scrolls
		// over.
		scrolledComposite.setExpandHorizontal(true);

		group = new Group(scrolledComposite, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		group.setLayout(gridLayout);

		/*------------------------------上传状态------------------------*/
		if (!attInfo.getAttachstate().equals("0")) {
			final Label label_1 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));

			final Composite composite = new Composite(group, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			final GridLayout gridLayout_4 = new GridLayout();
			gridLayout_4.marginWidth = 0;

			gridLayout_4.numColumns = 5;
			composite.setLayout(gridLayout_4);
			final Label label_3 = new Label(composite, SWT.NONE);
			label_3.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_3.setText("■");
			label_3.setBackground(SWTResourceManager.getColor(208, 81, 4));
			final Label label_4 = new Label(composite, SWT.NONE);
			label_4.setText("选择上传方式：");
			// button, button_1 and button_3 are the choices that buttonPressed reads for OK.
			button = new Button(composite, SWT.RADIO);
			// Direct upload is preselected, so OK without touching the radios takes the
			// submitAttachs path.
			button.setSelection(true);
			button.setText("直接上传");
			button_1 = new Button(composite, SWT.RADIO);
			button_1.setText("邮寄方式");
			button_3 = new Button(composite, SWT.RADIO);
			button_3.setText("传真方式");

		}
		composite_2 = new Composite(group, SWT.NONE);
		gd_composite_2 = new GridData(SWT.FILL, SWT.TOP, false, false);
		// A height hint of 0 keeps this four-column row area collapsed until addDeleteListener
		// recomputes the hint from the row counts.
		gd_composite_2.heightHint = 0;
		composite_2.setLayoutData(gd_composite_2);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.verticalSpacing = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.horizontalSpacing = 0;
		gridLayout_3.numColumns = 4;
		composite_2.setLayout(gridLayout_3);

		Composite composite_6 = new Composite(group, SWT.NONE);
		composite_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 0;
		composite_6.setLayout(gridLayout_4);

		/*--------------------已上传的附件-------------*/
		if ("0".equals(attInfo.getAttachstate())) {
			final Label label_9 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));

			final Label label_8 = new Label(group, SWT.NONE);
			label_8
					.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
							false));
			label_8.setText("  点击附件名称查看附件：");

			final Label label_10 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL | SWT.WRAP);
			label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));

			// 历史上传过的表格显示
			composite_3 = new Composite(group, SWT.NONE);
			composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 3;
			composite_3.setLayout(gridLayout_1);

			// Must run after composite_3 is created, because setData makes it the parent of its
			// buttons.
			setData();

		}

		if (!"0".equals(attInfo.getAttachstate())) {
			final Label label_80 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_80.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));

			final Composite composite = new Composite(group, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			final GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
			final Label label_2 = new Label(composite, SWT.NONE);
			label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_2.setText("■");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
			final Label label_20 = new Label(composite, SWT.NONE);
			label_20.setText("查看附件状态：");
			final Label label_100 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL | SWT.WRAP);
			label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));

			final Label label_40 = new Label(group, SWT.WRAP);
			label_40.setFont(SWTResourceManager.getFont("楷体_GB2312", 12,
					SWT.BOLD));
			final GridData gd_label_40 = new GridData(SWT.CENTER, SWT.CENTER,
					true, false);
			gd_label_40.heightHint = 60;
			label_40.setLayoutData(gd_label_40);
			// Integer.valueOf throws NumberFormatException unless the state is a decimal integer.
			// For example, state "2" passes 2 to PublicUtil.getAnnexStat, and the returned text
			// follows the quoted file name.
			label_40.setText("附件“" + attInfo.getFilename() + "”"
					+ PublicUtil.getAnnexStat(Integer.valueOf(attInfo.getAttachstate()).intValue()));
		}
		/**
		 * 附件名为“事业单位章程草案”、“住所证明”或“登记管理机关要求提交的其他文件”时，
		 * 显示对应的说明图片
		 */
		if ("事业单位章程草案".equals(attInfo.getFilename())
				|| "住所证明".equals(attInfo.getFilename())
				|| "登记管理机关要求提交的其他文件".equals(attInfo.getFilename())) {
			// 单位章程草案 显示
			final Label label_7 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));

			final Composite composite = new Composite(group, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			final GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
			final Label label_2 = new Label(composite, SWT.NONE);
			label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_2.setText("■");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
			final Label label_12 = new Label(composite, SWT.NONE);
			label_12.setText("文件说明：");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));

			final Label label_13 = new Label(group, SWT.SEPARATOR
					| SWT.HORIZONTAL);
			label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));

			final Composite composite_4 = new Composite(group, SWT.NONE);
			composite_4.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite_4
					.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			composite_4.setLayout(new GridLayout());

			// At most one of these three checks can match, since the file name equals at most one
			// title; each image is loaded through CacheImage under the "cs.sydj" id.
			if ("事业单位章程草案".equals(attInfo.getFilename())) {
				final Label label_14 = new Label(composite_4, SWT.NONE);
				label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_14.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
						"icons/ZhangChengCaoAn.GIF"));
			}
			if ("住所证明".equals(attInfo.getFilename())) {
				final Label label_15 = new Label(composite_4, SWT.NONE);
				label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_15.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
						"icons/ZhuSuoZhengMing.GIF"));
			}
			if ("登记管理机关要求提交的其他文件".equals(attInfo.getFilename())) {
				final Label label_16 = new Label(composite_4, SWT.NONE);
				label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_16.setImage(CacheImage.getINSTANCE().getImage("cs.sydj",
						"icons/YaoQiuQiTaWenJian.GIF"));
			}
		}

		setActions();

		// computeSize gives the natural size of every row built above; the ScrolledComposite shows
		// scrollbars whenever that exceeds its visible area.
		group.setSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));

		/*------------滚动条---------------*/
		scrolledComposite.setContent(group);

		return container;
	}

	/**
	 * 设置“浏览”按钮的监听器
	 * 
	 * @param bt
	 * @param index
	 */
	private void addViewListener(Button bt, final int index) {

		// Each press opens a file chooser. A cancelled chooser returns null, and then nothing
		// changes.
		bt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);
				String filePath = filedialog.open();
				String ext_name = "";
				if (filePath != null) {
					// The extension is the text after the last dot, so "D:\docs\plan.docx" gives
					// "docx". With no dot, lastIndexOf is -1 and the whole path is compared
					// against the list.
					ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);

					if (!checkAttach(filePath, ext_name))
						SydjMessageDialog.openWarning(getShell(), "警告",
								"只能上传后缀为“"
										+ "*.GIF，*.gif，*.BMP，*.bmp，*.JPEG，*.jpeg，*.JPG，*.jpg，"
										+ "*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt，*.XLS，*.xls，"
										+ "*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar"
										+ "”的文件格式！");
					else {
						try {
							// A path is written into the row only after it passes both the
							// extension and the size check; submitAttachs repeats the size check
							// when it uploads.
							if (PublicUtil.checkAttachSize(filePath))
								attachsText[index].setText(filePath);
							else {
								SydjMessageDialog.openWarning(getShell(), "警告",
										"附件大于100K，超过上限！请重新选择");
							}
						} catch (FileNotFoundException e1) {
							// The FileNotFoundException here comes from the size check and is
							// reported as a missing file.
							SydjMessageDialog.openError(getShell(), "错误", "文件不存在！");
						}
					}
				}
			}
		});
	}

	/**
	 * 设置删除工作
	 * 
	 * @param bt
	 * @param index
	 */
	private void addDeleteListener(Button bt, final int index) {

		bt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {

				// Each widget is disposed and its slot then nulled; isModified and submitAttachs
				// skip those null slots.
				attachsLabel_1[index].dispose();
				attachsLabel_1[index] = null;

				attachsText[index].dispose();
				attachsText[index] = null;
				attachsData1[index] = null;

				attachsButton_view[index].dispose();
				attachsButton_view[index] = null;
				attachsData2[index] = null;

				attachsButton_delete[index].dispose();
				attachsButton_delete[index] = null;
				attachsData3[index] = null;

				deleteAttachSum = deleteAttachSum + 1;

				/*--------------运行并执行代码刷新布局--------------*/
				gd_composite_2.heightHint = (addAttachSum - deleteAttachSum - attachs
						.size())
						* 30;
				// The height is 30 pixels per row beyond the stored attachments. For example, with
				// 2 stored, addAttachSum 5 and one deletion, (5 - 1 - 2) * 30 = 60.
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				// The group gets the same offset on a 550-pixel base, 550 + 60 = 610 in that
				// example, so the scroll range shrinks with the rows.
				group.setSize(600, 550 + (addAttachSum - deleteAttachSum - attachs.size()) * 30);

				group.layout();
			}
		});
	}

	/*------------------从未上传过附件时采用-----------------------*/
	private void setData() {

		// Row i is labelled with i + 1, so the first stored attachment shows as "1、" followed by
		// its name.
		for (int i = 0; i < attachs.size(); i++) {
			AttachModel model = (AttachModel) attachs.get(i);

			this.old_attachsButton[i] = new Button(composite_3, SWT.FLAT);
			old_attachsButton[i].setText(String.valueOf(i + 1) + "、"
					+ model.getAttachName());

		}
	}

	/**
	 * 检查文件后缀是否合法
	 * 
	 * @param filePath
	 * @return
	 */
	private boolean checkAttach(String filePath, String ext_name) {

		// Only ext_name decides the result; filePath is not consulted.
		for (int i = 0; i < att_ext_name.length; i++) {

			if (att_ext_name[i].equals(ext_name))
				return true;
		}
		return false;
	}

	// overriding this methods allows you to set the
	// buttons in the button bar
	protected void createButtonsForButtonBar(Composite parent) {

	}

	// the button listener
	@Override
	protected void buttonPressed(int buttonId) {
		// Any id other than the JFace OK button id goes straight to the default handling below.
		if (buttonId == IDialogConstants.OK_ID) {
			// State "0" always uploads. Otherwise the radios decide: direct upload uploads, mail
			// sets state "1", and any other choice, fax, sets state "2".
			if (attInfo.getAttachstate().equals("0"))
				submitAttachs();
			else {
				if (button.getSelection()) {
					submitAttachs();
				} else
					// 修改单个材料的上传状态；
					if (button_1.getSelection()) {
						if (modAttaState("1")) {
							SydjMessageDialog.openInformation(getShell(),
									"提示", "修改成功！");
						} else {
							SydjMessageDialog.openInformation(getShell(),
									"提示", "修改失败！");
						}
					} else {
						if (modAttaState("2")) {
							SydjMessageDialog.openInformation(getShell(),
									"提示", "修改成功！");
						} else {
							SydjMessageDialog.openInformation(getShell(),
									"提示", "修改失败！");
						}
					}
			}
		}
		// Runs after the handling above for every id; for OK the JFace base calls okPressed, which
		// closes the dialog even after a failed upload or state change.
		super.buttonPressed(buttonId);
	}

	/**
	 * 当附件材料为未上传时候，执行一下语句
	 */
	private void submitAttachs() {
		// When no row holds a path, the method ends with no upload and no message.
		boolean isModified = isModified();

		if (isModified) {
			DataModifyOperation modify = new DataModifyOperation();

			InsAttachmentInfo iai = new InsAttachmentInfo();

			// iai takes the attInfo reference, so the setters below change attInfo itself, and the
			// object created just above is discarded.
			iai = attInfo;
			boolean allUploaded = true;

			for (int i = 0; i < attachsText.length; i++) {

				// Rows that were deleted (null) or left blank are skipped.
				if (attachsText[i] == null
						|| attachsText[i].getText().trim().length() <= 0)
					continue;

				String filePath = attachsText[i].getText().trim();

				String ext_name = filePath.substring(filePath
						.lastIndexOf(".") + 1);

				try {
					// The size is checked again at upload time, so a file over the limit is
					// reported and skipped rather than sent.
					if (PublicUtil.checkAttachSize(filePath)) {
						iai.setEXT_NAME(ext_name);
						iai.setStatechangedate(year);
						iai.setJbdwid(attInfo.getJbdwid());
						// The reply is used as a group id; a null or empty reply counts as a
						// failed upload.
						String replyStr = modify.uploadAttachs1(iai, filePath);
						if (replyStr == null || replyStr.length() == 0) {

							SydjMessageDialog.openError(getShell(), "错误", "上传失败！");
							allUploaded = false;

						} else {
							// The id is stored on the shared record, so the next row's upload is
							// sent with the id returned by the previous successful upload.
							iai.setATTACH_GROUP_ID(replyStr);
						}

					} else {
						SydjMessageDialog.openWarning(getShell(), "警告", filePath
								+ "大于100K，未上传！");
						allUploaded = false;
					}
				} catch (FileNotFoundException e) {
					SydjMessageDialog.openError(getShell(), "错误", filePath
							+ "文件不存在！");
					allUploaded = false;
				}
			}
			// The loop continues past failures, each with its own message; the success message
			// appears only if no attempted row failed.
			if (allUploaded)
				SydjMessageDialog.openInformation(getShell(), "", "上传成功！");

		}
	}

	/**
	 * 修改单个材料上传状态，state为附件上传的表示
	 * 
	 * @param state
	 * @return
	 */
	private boolean modAttaState(String state) {
		boolean flag = true;

		DataModifyOperation modify = new DataModifyOperation();

		FileModel mod = new FileModel();

		// Fields are copied from attInfo; the group id comes from the logged-in user singleton,
		// and year is used as the submission date.
		mod.setApplyId(attInfo.getApplyid());
		mod.setGroupId(GljgUserInfo.getInstance().getGroupid());
		mod.setId(attInfo.getRealid());
		mod.setAnnexId(attInfo.getAttachid());
		mod.setFileName(attInfo.getFilename());
		mod.setUnitId(attInfo.getSydwid());
		mod.setHoldUnitId(attInfo.getJbdwid());
		mod.setAnnexStat(state);
		mod.setSubDate(year);
		String flags = modify.dealSingleAnnex(mod);

		// Only the exact string "true" counts as success; null, "TRUE" or any other reply gives
		// false.
		if (flags == null) {
			flag = false;
		} else if ("true".equals(flags)) {
			flag = true;
		} else {
			flag = false;
		}
		return flag;

	}

	/*-------判断是否只需要保存-----------*/
	protected boolean isModified() {
		// Returns true at the first row that is non-null and holds non-blank text.
		for (int i = 0; i < attachsText.length; i++) {
			if (attachsText[i] != null
					&& attachsText[i].getText().trim().length() > 0)
				return true;
		}

		return false;
	}

	private void setActions() {

	}

	// return the initial size
	// of the widnow
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void initializeBounds() {
		// The base call applies the initial size first, so centering afterwards uses the final 800
		// by 600 size.
		super.initializeBounds();
		// center the window
		PublicUtil.setCenter(this.getShell());
	}

	// here we set the title
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		// Sets the window title; the base call must run first to keep the default shell setup.
		newShell.setText("附件状态");
	}

}
