/*
 * Shows a modal SWT dialog for one attachment item of an application. In it the user can pick new
 * files to upload, view, replace or delete files already stored, or mark the item as received or
 * not submitted. createDialogArea builds sections chosen by applystate and by the attachment state
 * in attInfo. The add-button handler grows rows of new-file widgets in parallel 30-slot arrays,
 * and setData lays out one row per stored attachment. Uploads, replacements, deletions and state
 * changes go through the shared WithinputDataManage with attInfo, which handlers change in place,
 * and applydate. After a stored file is replaced or deleted the list is fetched again and rows are
 * rebuilt with removeData then setData, while buttonPressed uploads the chosen paths on OK.
 */
package cs.sydj.common.attachs;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.withinput.WithinputDataManage;
import cs.sydj.sys.CacheImage;

import java.io.FileNotFoundException;
import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

/**
 * Extends the JFace Dialog, so the framework calls createDialogArea, createButtonsForButtonBar,
 * getInitialSize and initializeBounds while opening, and buttonPressed for each bar button.
 */
public class WithInputAttachsDialog extends Dialog {

	/**
	 * Holds AttachModel items, since setData casts each one. It is replaced by a fresh list after
	 * a stored file is modified or deleted, and its size is subtracted in the height sums so only
	 * new rows count there.
	 */
	private ArrayList attachs;
	private Composite composite_1;//录入新的附件
	private Composite composite_2;// 附件数
	private GridData gd_composite_2;// 附件数
	private Composite composite_3;// 旧的附件
	private Group group;//附件列表
	private Button button_2;//添加附件
	private Button button_1;//已收到
	private Button button_3;//未提交
	private Button button;//直接上传
	/**
	 * Together with deleteAttachSum this gives the net count that the limit of 10 is checked
	 * against: existing items plus added rows minus deleted ones. Neither counter ever goes down.
	 */
	private int addAttachSum = 0;// 添加的附件总数
	private int deleteAttachSum = 0;// 删除的附件总数
	/**
	 * Parallel arrays indexed by slot. Slot i holds the label, path text, browse button, delete
	 * button and their layout data of one new-file row, all null while the slot is free. freeSlot
	 * tests only attachsText, so the delete handler must null every array at that index together.
	 */
	final Label[] attachsLabel_1 = new Label[30];
	Text[] attachsText = new Text[30];
	final GridData[] attachsData1 = new GridData[30];
	final Button[] attachsButton_view = new Button[30];
	final GridData[] attachsData2 = new GridData[30];
	final Button[] attachsButton_delete = new Button[30];
	final GridData[] attachsData3 = new GridData[30];
	/**
	 * Sized once in the constructor from the initial list. setData fills index i for the i-th
	 * stored attachment, and removeData disposes and nulls the entries.
	 */
	Button[] old_attachsButton = null;// 旧的附件
	Button[] old_attachsButton_view = null;//修改
	Button[] old_attachsButton_delete = null;//删除
	/**
	 * One service object shared by every upload, modify, delete and state-change call.
	 */
	WithinputDataManage dataManage = new WithinputDataManage();
	/**
	 * Replaced by the constructor argument. Handlers assign it to a local and set the extension,
	 * attachment id or group id on it, so those values stay on attInfo for every later call.
	 */
	private InsAttachmentInfo attInfo = new InsAttachmentInfo();
	//附件上传类型限制 
	String[] att_ext_name = {"GIF","gif","BMP","bmp","JPEG","jpeg","JPG","jpg",
			"DOC","doc","DOCX","docx","TXT","txt","XLS","xls","XLSX","xlsx","ZIP","zip","RAR","rar"};
	/**
	 * applystate selects which sections and bar buttons appear: "-1", "7" and "8" give the
	 * editable layout, and "3", "9" and "10" a status line. applydate is passed to every service
	 * call and list refresh.
	 */
	String applystate = "";
	String applydate = "";

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public WithInputAttachsDialog(Shell parentShell, ArrayList attachs,
			InsAttachmentInfo attInfo,String applystate,String applydate) {
		super(parentShell);
		// Application modal, so the parent window can't be used until this dialog closes; SWT.MAX
		// adds the maximize control.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
		this.attachs = attachs;
		this.attInfo = attInfo;
		this.applystate = applystate;
		this.applydate = applydate;
		if (attachs != null) {
			// addAttachSum starts at the number of existing attachments. The count checked against
			// 10 therefore includes them, and new rows take the first free array slot. With 3
			// existing attachments 7 new rows fit.
			addAttachSum += attachs.size();
		}
		old_attachsButton = new Button[attachs.size()];
		old_attachsButton_view = new Button[attachs.size()];
		old_attachsButton_delete = new Button[attachs.size()];
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		Composite container = (Composite) super.createDialogArea(parent);
		// INHERIT_FORCE makes children draw on the white background unless they set their own
		// colour, as the pale blue title strips do.
		container.setBackgroundMode(SWT.INHERIT_FORCE);
		container.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gl_container = new GridLayout();
		container.setLayout(gl_container);
		// 定义滚动面板
		ScrolledComposite scrolledComposite = new ScrolledComposite(container,
				SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
				true));
		scrolledComposite.getVerticalBar().setIncrement(15);//设置上下滚动条的移动步长
		scrolledComposite.getHorizontalBar().setIncrement(15);//设置左右滚动条的移动步长
		// Only horizontal expansion is set, so the content width follows the viewport while its
		// height comes from the explicit group.setSize calls; the vertical bar appears once that
		// height exceeds the view.
		scrolledComposite.setExpandHorizontal(true);
		//定义主域
		group = new Group(scrolledComposite, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		group.setLayout(gridLayout);
		// 直接上传和已收到
		if ("-1".equals(applystate) || "7".equals(applystate) || "8".equals(applystate)) {
			Composite composite_4 = new Composite(group, SWT.NONE);//标题
			composite_4.setBackground(SWTResourceManager.getColor(223, 243, 247));
			composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			GridLayout gridLayout_4 = new GridLayout();
			composite_4.setLayout(gridLayout_4);
			Label label = new Label(composite_4, SWT.NONE);
			GridData gd_label = new GridData(SWT.FILL, SWT.FILL, true, false);
			label.setLayoutData(gd_label);
			label.setText("附件上传");

			Label label_1 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			Composite composite = new Composite(group, SWT.NONE);//选择上传
			composite.setBackground(SWTResourceManager
					.getColor(223, 243, 247));
			GridData gd_composite = new GridData(SWT.FILL, SWT.FILL, true,
					false);
			composite.setLayoutData(gd_composite);
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 5;
			composite.setLayout(gridLayout_1);
			Label label_17_1 = new Label(composite, SWT.NONE);
			label_17_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			label_17_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_17_1.setBackground(SWTResourceManager.getColor(208, 81, 4));
			label_17_1.setText("■");
			Label label_2 = new Label(composite, SWT.NONE);
			label_2.setText("选择上传方式：");
			button = new Button(composite, SWT.RADIO);
			// Direct upload is preselected, so pressing OK without touching the radios takes the
			// upload branch in buttonPressed.
			button.setSelection(true);
			button.setText("直接上传");
			button.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// Showing or hiding keeps the GridData, so hidden panels still hold their
					// space in the layout; only visibility changes.
					composite_1.setVisible(true);
					composite_2.setVisible(true);
				}
			});
			button_1 = new Button(composite, SWT.RADIO);
			button_1.setText("已收到");
			button_1.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// 已收到 and 未提交 hide the new-file panels, and buttonPressed then sends a state
					// change instead of uploading.
					composite_1.setVisible(false);
					composite_2.setVisible(false);
				}
			});
			button_3 = new Button(composite, SWT.RADIO);
			button_3.setText("未提交");
			button_3.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					composite_1.setVisible(false);
					composite_2.setVisible(false);
				}
			});
			Label label_4 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			//录入新附件
			composite_1 = new Composite(group, SWT.NONE);
			composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.numColumns = 2;
			composite_1.setLayout(gridLayout_2);
			Label label_3 = new Label(composite_1, SWT.NONE);
			label_3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			label_3.setLayoutData(new GridData());
			// Attachment state "-1" gives the first-upload heading here and the 确 定 OK button. Any
			// other value gives the re-upload heading and 修 改.
			if ("-1".equals(attInfo.getAttachstate())) {
				label_3.setText("上传新的附件");
			} else {
				label_3.setText("重新上传");
			}
			// Empty filler label takes the second column, so the next label starts a new row of
			// the two-column grid.
			new Label(composite_1, SWT.NONE);
			Label label_5 = new Label(composite_1, SWT.NONE);
			label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_5.setText("附件标题：");
			Label label_6 = new Label(composite_1, SWT.NONE);
			label_6.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true,
					false));

			label_6.setText(attInfo.getFilename());
			button_2 = new Button(composite_1, SWT.NONE);
			button_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			button_2.setText("添加新附件");
			Label label_11 = new Label(composite_1, SWT.NONE);
			label_11.setText("（提示：添加附件总数不能超过10个）");
			//动态添加附件组
			composite_2 = new Composite(group, SWT.NONE);
			gd_composite_2 = new GridData(SWT.FILL, SWT.TOP, false, false);
			// Starts at zero height so the empty row area takes no room; each added row raises it
			// by 30 pixels.
			gd_composite_2.heightHint = 0;
			composite_2.setLayoutData(gd_composite_2);
			GridLayout gridLayout_3 = new GridLayout();
			gridLayout_3.verticalSpacing = 0;
			gridLayout_3.marginWidth = 0;
			gridLayout_3.marginHeight = 0;
			gridLayout_3.horizontalSpacing = 0;
			// Four columns match the four widgets created per new row: label, path text, browse
			// button and delete button.
			gridLayout_3.numColumns = 4;
			composite_2.setLayout(gridLayout_3);
		}
		// 旧附件
		if ("0".equals(attInfo.getAttachstate())) {
			Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(SWTResourceManager
					.getColor(223, 243, 247));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.numColumns = 2;
			composite.setLayout(gridLayout_2);
			Label label_17 = new Label(composite, SWT.NONE);
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			label_17.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_17.setBackground(SWTResourceManager.getColor(208, 81, 4));
			label_17.setText("■");
			Label label_8 = new Label(composite, SWT.NONE);
			label_8.setText("点击附件名称查看附件：");
			Label label_10 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			composite_3 = new Composite(group, SWT.NONE);
			composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			GridLayout gridLayout_1 = new GridLayout();
			// Three columns give name, modify and delete per row in the editable states. Otherwise
			// only name buttons are created, and they wrap three to a line.
			gridLayout_1.numColumns = 3;
			composite_3.setLayout(gridLayout_1);
			setData();
		}
		// 查看附件状态
		if ("7".equals(attInfo.getAttachstate())) {
			Label label_80 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_80.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(SWTResourceManager
					.getColor(223, 243, 247));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			Label label_17 = new Label(composite, SWT.NONE);
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			label_17.setForeground(SWTResourceManager
					.getColor(255, 0, 0));
			label_17.setBackground(SWTResourceManager.getColor(208, 81, 4));
			label_17.setText("■");
			Label label_20 = new Label(composite, SWT.NONE);
			label_20.setText("查看附件状态：");
			Label label_100 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			Label label_40 = new Label(group, SWT.WRAP);
			label_40.setAlignment(SWT.CENTER);
			label_40.setFont(SWTResourceManager.getFont("楷体_GB2312", 12, SWT.BOLD | SWT.BOLD));
			GridData gd_label_40 = new GridData(SWT.CENTER, SWT.CENTER, false, false);
			gd_label_40.widthHint = 600;
			label_40.setLayoutData(gd_label_40);
			label_40.setText(attInfo.getFilename());
		}
		// 其他附件///////////////////////////////////////////////////
		if ("事业单位章程草案".equals(attInfo.getFilename())
				|| "住所证明".equals(attInfo.getFilename())
				|| "登记管理机关要求提交的其他文件".equals(attInfo.getFilename())) {
			Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(SWTResourceManager
					.getColor(223, 243, 247));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			Label label_17 = new Label(composite, SWT.NONE);
			label_17.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false));
			label_17.setForeground(SWTResourceManager
					.getColor(255, 0, 0));
			label_17.setBackground(SWTResourceManager.getColor(208, 81, 4));
			label_17.setText("■");
			Label label_12 = new Label(composite, SWT.NONE);
			label_12.setText("文件说明：");
			// ///////////////章程草案///////////////////////////////////
			Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			Composite composite_4 = new Composite(group, SWT.NONE);
			composite_4.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false,
					false));
			composite_4.setLayout(new GridLayout());
			if ("事业单位章程草案".equals(attInfo.getFilename())) {
				Label label_14 = new Label(composite_4, SWT.NONE);
				label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_14.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj", "icons/ZhangChengCaoAn.GIF"));
			}
			// ///////////////////住所证明///////////////////////////////////////
			if ("住所证明".equals(attInfo.getFilename())) {
				Label label_15 = new Label(composite_4, SWT.NONE);
				label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_15.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj", "icons/ZhuSuoZhengMing.GIF"));
			}
			// ///////////////////登记管理机关要求提交的其他文件///////////////////////
			if ("登记管理机关要求提交的其他文件".equals(attInfo.getFilename())) {
				Label label_16 = new Label(composite_4, SWT.NONE);
				label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER,
						true, false));
				label_16.setImage(CacheImage.getINSTANCE().getImage(
						"cs.sydj", "icons/YaoQiuQiTaWenJian.GIF"));
			}
		}
		//添加附件事件
		if ("-1".equals(applystate) || "7".equals(applystate)
				|| "8".equals(applystate)) {
			button_2.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					// 添加询问
					if (!SydjMessageDialog.openConfirm(null, "", "请确认您上传的附件材料不包含涉密内容？")) {
						return;
					}
					// The net count, addAttachSum minus deleteAttachSum, covers existing and new
					// rows. Deleting a row frees room under the limit and frees its slot for
					// reuse.
					if (((addAttachSum - deleteAttachSum) + 1) > 10) {
						SydjMessageDialog.openInformation(getShell(), "提示",
								"上传附件数已到10个！");
					} else {
						// Each new row takes the first free slot of the 30-element arrays. Slots
						// of deleted rows are null, are skipped by isModified and the upload
						// loop, and are reused.
						int slot = freeSlot();
						attachsLabel_1[slot] = new Label(composite_2,
								SWT.NONE);
						attachsLabel_1[slot]
								.setLayoutData(new GridData(SWT.RIGHT,
										SWT.CENTER, false, false));
						attachsLabel_1[slot].setText("上传文件：");
						attachsText[slot] = new Text(composite_2,
								SWT.BORDER);
						attachsText[slot].setBackground(Display
								.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						attachsData1[slot] = new GridData(SWT.FILL,
								SWT.CENTER, true, false);
						attachsText[slot].setEditable(false);
						attachsData1[slot].widthHint = 200;
						attachsText[slot]
								.setLayoutData(attachsData1[slot]);
						attachsButton_view[slot] = new Button(
								composite_2, SWT.NONE);
						attachsData2[slot] = new GridData(
								SWT.DEFAULT, 20);
						attachsButton_view[slot]
								.setLayoutData(attachsData2[slot]);
						attachsButton_view[slot].setText("浏览...");
						// 添加事件
						addViewListener(attachsButton_view[slot],
								slot);
						attachsButton_delete[slot] = new Button(
								composite_2, SWT.NONE);
						attachsData3[slot] = new GridData(SWT.LEFT,
								SWT.CENTER, true, false);
						attachsData3[slot].heightHint = 20;
						attachsButton_delete[slot]
								.setLayoutData(attachsData3[slot]);
						attachsButton_delete[slot].setText("删除");
						// 添加事件
						addDeleteListener(attachsButton_delete[slot],
								slot);
						// Example with 3 stored items: after the first added row addAttachSum is
						// 4. The row area height becomes (4-0-3)*30 = 30, and the group is set to
						// 550+4*30-3*30 = 580 pixels high, so the scroll range grows.
						addAttachSum++;
						gd_composite_2.heightHint = (addAttachSum - deleteAttachSum - attachs
								.size()) * 30;
						composite_2.setLayoutData(gd_composite_2);
						composite_2.layout();
						group.setSize(600,
								550 + (addAttachSum - deleteAttachSum)
										* 30 - attachs.size() * 30);
						group.layout();
					}

				}

			});
		}
		// 附件状态
		if ("3".equals(applystate) || "9".equals(applystate)
				|| "10".equals(applystate)) {
			Composite composite = new Composite(group, SWT.NONE);
			composite.setBackground(SWTResourceManager
					.getColor(223, 243, 247));
			composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true,
					false));
			GridLayout gridLayout_2 = new GridLayout();
			gridLayout_2.numColumns = 2;
			composite.setLayout(gridLayout_2);
			Label label_12 = new Label(composite, SWT.NONE);
			label_12.setText(attInfo.getFilename()
					+ ": " + attInfo.getAttachStateName());
		}
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Starting size of the scrolled content. The add and delete handlers recompute it as 550
		// plus 30 per new row.
		group.setSize(600, 550);
		scrolledComposite.setContent(group);
		return container;
	}

	/**
	 * Opens a file chooser for the new row in slot index. If the extension is allowed and the size
	 * check passes, it puts the path into that row's read-only text field. A cancelled chooser
	 * returns null and nothing happens.
	 */
	private void addViewListener(Button bt, final int index) {
		bt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);
				String filePath = filedialog.open();
				String ext_name = "";
				if (filePath != null) {
					// The extension is everything after the last dot. With no dot, lastIndexOf
					// gives -1, so the whole path is compared and checkAttach rejects it unless it
					// equals a listed extension.
					ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
					if (!checkAttach(filePath,ext_name)) {
						SydjMessageDialog.openWarning(getShell(), "警告", "只能上传后缀为“*.GIF，*.gif，*.BMP，*.bmp" +
								"，*.JPEG，*.jpeg，*.JPG，*.jpg，*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt" +
								"，*.XLS，*.xls，*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar”的文件格式！");
						return;
					}
					try {
						// A false result keeps the previous path and shows the 100K warning; a
						// FileNotFoundException from the check shows the missing-file error.
						if (PublicUtil.checkAttachSize(filePath)) {
							attachsText[index].setText(filePath);
						} else {
							SydjMessageDialog.openWarning(getShell(), "警告",
									"附件大于100K，超过上限！请重新选择");
						}
					} catch (FileNotFoundException e1) {
						SydjMessageDialog.openError(getShell(), "错误", "文件不存在！");
					}
				}
			}
		});
	}

	/**
	 * Returns the lowest index whose path text field is null, or -1 when all 30 are in use.
	 * Example: with rows in slots 0 and 1, deleting slot 0 means the next row gets slot 0.
	 */
	private int freeSlot() {
		for (int i = 0; i < attachsText.length; i++) {
			if (attachsText[i] == null) {
				return i;
			}
		}
		return -1;
	}

	/**
	 * Disposes the four widgets of the row in slot index and nulls all seven array entries, so
	 * freeSlot, isModified and the upload loop treat the slot as free. Heights are then
	 * recomputed: with 3 stored items, addAttachSum at 5 and this first delete, the area is
	 * (5-1-3)*30 = 30 pixels and the group 550+30 = 580.
	 */
	private void addDeleteListener(Button bt, final int index) {
		bt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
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
				gd_composite_2.heightHint = (addAttachSum - deleteAttachSum - attachs
						.size()) * 30;
				composite_2.setLayoutData(gd_composite_2);
				composite_2.layout();
				group.setSize(600,
						550 + (addAttachSum - deleteAttachSum - attachs
								.size())
								* 30);
				group.layout();
			}

		});
	}

	/**
	 * Creates one numbered name button per item in attachs, in list order starting at 1, inside
	 * composite_3; modify and delete buttons are added only in the editable states. Entries
	 * already in the old_ arrays are overwritten without being disposed, so the caller must empty
	 * them first.
	 */
	private void setData() {
		for (int i = 0; i < attachs.size(); i++) {
			AttachModel model = (AttachModel) attachs.get(i);
			old_attachsButton[i] = new Button(composite_3, SWT.FLAT);
			//设置附件名称
			old_attachsButton[i].setText(String.valueOf(i + 1) + "、"
					+ model.getAttachName());
			addOldAttachButtonListener(old_attachsButton[i], model, i);
			if ("-1".equals(applystate) || "7".equals(applystate)
					|| "8".equals(applystate)) {
				old_attachsButton_view[i] = new Button(composite_3, SWT.FLAT);
				old_attachsButton_view[i].setText("修改");
				
				addModifyListener(old_attachsButton_view[i], model.getAttachId());
				old_attachsButton_delete[i] = new Button(composite_3, SWT.FLAT);
				old_attachsButton_delete[i].setText("删除");
				
				addOldDeleteListener(old_attachsButton_delete[i], model.getAttachId(), i);
			}
		}
	}

	/**
	 * On click, items whose isOpen is "true" open the image viewer over the whole list, starting
	 * at iOrder. Other items open the open-and-save dialog with name, type, extension type and id
	 * passed as strings. model and iOrder are captured when the row is built, which is why rows
	 * are rebuilt after the list changes.
	 */
	private void addOldAttachButtonListener(Button bt,
			final AttachModel model, final int iOrder) {
		bt.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				if ("true".equals(model.getIsOpen())) {
					// 可直接打开的附件用图片浏览对话框显示
					ViewAllImageDialog dialog = new ViewAllImageDialog(
							getShell(), attachs, iOrder, applydate);
					dialog.open();
				} else {
					OpenAndSaveFileDialog dialog = new OpenAndSaveFileDialog(
							getShell(), String.valueOf(model.getAttachName()),
							String.valueOf(model.getType()),String.valueOf(model.getExtType()),
							String.valueOf(model.getAttachId()));
					dialog.open();
				}
			}
		});
	}

	/**
	 * 清除附件区域布局
	 * */
	private void removeData() {
		// 旧附件（已删除的位置为null）
		for (int i = 0; i < old_attachsButton.length; i++) {
			if (old_attachsButton[i] != null) {
				old_attachsButton[i].dispose();
				old_attachsButton[i] = null;
			}
			if (old_attachsButton_view[i] != null) {
				old_attachsButton_view[i].dispose();
				old_attachsButton_view[i] = null;
			}
			if (old_attachsButton_delete[i] != null) {
				old_attachsButton_delete[i].dispose();
				old_attachsButton_delete[i] = null;
			}
		}
	}
	
	/**
	 * 修改附件
	 * */
	private void addModifyListener(Button bt, final String attachid){
		bt.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				FileDialog filedialog = new FileDialog(getShell(), SWT.OPEN);
				String filePath = filedialog.open();
				String ext_name = "";
				if (filePath != null && filePath.length() > 0) {
					ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
					if (!checkAttach(filePath,ext_name)) {
						SydjMessageDialog.openWarning(getShell(), "警告", "只能上传后缀为“*.GIF，*.gif，*.BMP，*.bmp" +
								"，*.JPEG，*.jpeg，*.JPG，*.jpg，*.DOC，*.doc，*.DOCX，*.docx，*.TXT，*.txt" +
								"，*.XLS，*.xls，*.XLSX，*.xlsx，*.ZIP，*.zip，*.RAR，*.rar”的文件格式！");
						return;
					}
					try {
						if (PublicUtil.checkAttachSize(filePath)) {
							boolean isModify = SydjMessageDialog.openConfirm(
											getShell(), "修改", "替换该附件？");
							if (isModify) {
								InsAttachmentInfo iai = new InsAttachmentInfo();
								// iai now refers to attInfo itself, so the extension and
								// attachment id set next remain on attInfo for later calls.
								iai = attInfo;
								iai.setEXT_NAME(ext_name);
								iai.setAttachid(attachid);
								String replyStr = dataManage.modifyAttachs(iai, filePath);
								if (replyStr == null || replyStr.length() == 0) {
									SydjMessageDialog.openError(getShell(), "错误", "修改失败！");
								} else {
									SydjMessageDialog.openInformation(getShell(), "", "修改成功！");
									AttachsOperations att = new AttachsOperations();
									ArrayList newattachs = att
											.getAttachs1(attInfo.getApplyid(),
													attInfo.getRealid(),
													attInfo.getATTACH_GROUP_ID(),applydate);
									attachs = newattachs;
									// removeData must run before setData so the old buttons leave
									// composite_3 before the new rows are created in it; otherwise
									// both sets would show.
									removeData();
									setData();
									// flush数据
									composite_3.layout();
									group.layout();
								}
							}
						
						} else {
							SydjMessageDialog.openWarning(getShell(), "警告",
									"附件大于100K，超过上限！请重新选择");
						}
					} catch (FileNotFoundException e1) {
						SydjMessageDialog.openError(getShell(), "错误", "文件不存在！");
					}
				}
			}
			});
	}

	/**
	 * 删除附件
	 * */
	private void addOldDeleteListener(Button bt, final String attachid,final int index){
		bt.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				boolean isDelete = SydjMessageDialog.openConfirm(getShell(), "修改", "删除该附件？");
				if (isDelete) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = attInfo;
					iai.setAttachid(attachid);
					String replyStr = dataManage.deleteAttachs(iai, applydate);
					if (replyStr == null || replyStr.length() == 0) {
						SydjMessageDialog.openError(getShell(), "错误", "删除失败！");
					} else {
						SydjMessageDialog.openInformation(getShell(), "", "删除成功！");
						AttachsOperations att = new AttachsOperations();
						ArrayList newattachs = att
								.getAttachs1(attInfo.getApplyid(),
										attInfo.getRealid(),
										attInfo.getATTACH_GROUP_ID(),applydate);
						attachs = newattachs;
						// This row is disposed, then all rows are rebuilt from the refreshed list
						// so numbering and captured indexes follow it.
						old_attachsButton[index].dispose();
						old_attachsButton[index] = null;
						old_attachsButton_view[index].dispose();
						old_attachsButton_view[index] = null;
						old_attachsButton_delete[index].dispose();
						old_attachsButton_delete[index] = null;
						deleteAttachSum = deleteAttachSum + 1;
						removeData();
						setData();
						composite_3.layout();
						group.layout();
					}
				}
			}
		});
	}
	
	/**
	 * 附件类型校验
	 * */
	private boolean checkAttach(String filePath, String ext_name){
		for (int i = 0; i < att_ext_name.length; i++) {
			if (att_ext_name[i].equals(ext_name)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		if ("-1".equals(applystate) || "7".equals(applystate)
				|| "8".equals(applystate)) {
			if ("-1".equals(attInfo.getAttachstate())) {
				createButton(parent, IDialogConstants.OK_ID, "确 定", false);
			} else {
				createButton(parent, IDialogConstants.OK_ID, "修 改", false);
			}
		}
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}

	@Override
	protected void buttonPressed(int buttonId) {
		if (buttonId == IDialogConstants.OK_ID) {
			if (button_1.getSelection()) {
				String replyStr = dataManage.changeAttachState(
						attInfo,applydate);
				if (replyStr == null || replyStr.length() == 0) {
					SydjMessageDialog.openError(getShell(), "错误", "修改失败！");
				}
			} else if (button_3.getSelection()) {
				String replyStr = dataManage.changeAttachNotArrived(
						attInfo,applydate);
				if (replyStr == null || replyStr.length() == 0) {
					SydjMessageDialog.openError(getShell(), "错误", "修改失败！");
				}
			} else {
				//添加询问
				if (!SydjMessageDialog.openConfirm(null, "", "请确认您上传的附件材料不包含涉密内容？")) {
					return;
				}
				// With no filled row nothing is uploaded and no message shows, but the dialog
				// still closes.
				boolean isModified = isModified();
				if (isModified) {
					InsAttachmentInfo iai = new InsAttachmentInfo();
					iai = attInfo;
					boolean uploadOk = true;
					// Rows are uploaded in slot order, which after deletions and slot reuse can
					// differ from the order they were added.
					for (int i = 0; i < attachsText.length; i++) {
						if (attachsText[i] != null
								&& attachsText[i].getText().trim().length() > 0) {
							String filePath = attachsText[i].getText().trim();
							String ext_name = filePath.substring(filePath.lastIndexOf(".") +1);
							try {
								// A file failing the size check is skipped and the loop goes on,
								// while a failed upload stops the loop.
								if (PublicUtil.checkAttachSize(filePath)) {
									iai.setEXT_NAME(ext_name);
									String replyStr = dataManage
											.uploadAttachs(iai, filePath);
									if (replyStr == null
											|| replyStr.length() == 0) {
										SydjMessageDialog.openError(getShell(),
												"错误", "上传失败！");
										uploadOk = false;
										break;
									} else {
										// The reply becomes the group id on attInfo. Each later
										// upload in this loop, and later list refreshes, then
										// carry the id returned by the previous upload.
										iai.setATTACH_GROUP_ID(replyStr);
									}
								} else {
									SydjMessageDialog.openWarning(getShell(),
											"警告", filePath + "大于100K，未上传！");
									uploadOk = false;
								}
							} catch (FileNotFoundException e) {
								SydjMessageDialog.openError(getShell(), "错误",
										filePath + "文件不存在！");
								uploadOk = false;
							}
						}
					}
					// The success message shows only when no file was skipped or failed.
					if (uploadOk) {
						SydjMessageDialog.openInformation(getShell(), "", "上传成功！");
					}
				}
			}
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * True as soon as any live row has a non-blank path; freed slots are null and skipped.
	 */
	protected boolean isModified() {
		for (int i = 0; i < attachsText.length; i++) {
			if (attachsText[i] != null
					&& attachsText[i].getText().trim().length() > 0) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 800 by 600 starting size; the group inside scrolls once it grows past the view.
		return new Point(800, 600);
	}

	/*
	 * 居中
	 * 
	 */
	@Override
	protected void initializeBounds() {
		// The base class sets size and location first; centring afterwards overrides only the
		// location.
		super.initializeBounds();
		PublicUtil.setCenter(getShell());
	}
}
