/*
 * Shows a modal dialog about one attachment record, described by an InsAttachmentInfo, for a given
 * year. When the record's attach state is "0", it lists the existing attachments as numbered
 * buttons that open an image viewer or a file dialog. For any other state, it shows the state as
 * text from PublicUtil.getAnnexStat. Three known file names add an explanatory image. On OK, state
 * "0" uploads any paths filled into the attachsText fields through DataModifyOperation. Other
 * states either upload or send a new state of "1" or "2", depending on which of two buttons is
 * selected.
 */
package cs.sydj.common.attachs;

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
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.AttachModel;
import server.sydj.operation.commons.FileModel;
import server.sydj.operation.shouli.instauration.InsAttachmentInfo;

public class DataQueryAttachsDialog extends Dialog {

	private ArrayList attachs;
	private Composite composite_3;
	private Group group;	
	/**
	 * Number of existing attachments, or 0 when the list is null. It sizes the three old_ arrays,
	 * so setData creates exactly one button per attachment.
	 */
	private int addAttachSum = 0;
	
	/**
	 * These arrays hold up to 30 rows of upload controls. submitAttachs and isModified skip any
	 * slot that is still null.
	 */
	final Label[] attachsLabel_1 = new Label[30];
	Text[] attachsText = new Text[30];
	final GridData[] attachsData1 = new GridData[30];
	final Button[] attachsButton_view = new Button[30];
	final GridData[] attachsData2 = new GridData[30];
	final Button[] attachsButton_delete = new Button[30];
	final GridData[] attachsData3 = new GridData[30];
	Button[] old_attachsButton = null;
	Button[] old_attachsButton_view = null;
	Button[] old_attachsButton_delete = null;
	
	WithinputDataManage dataManage = new WithinputDataManage();
	private InsAttachmentInfo attInfo = new InsAttachmentInfo();
	/**
	 * Each accepted extension appears in both upper-case and lower-case form.
	 */
	String [] att_ext_name = new String[]{"GIF","gif","BMP","bmp","JPEG","jpeg","JPG","jpg",
			"DOC","doc","DOCX","docx","TXT","txt","XLS","xls","XLSX","xlsx", 
			"ZIP","zip","RAR","rar"};
	private Button button;
	private Button button_1;
	private String year;
	public DataQueryAttachsDialog(Shell parentShell, 
			ArrayList attachs, InsAttachmentInfo attInfo,TableViewer table,String type,String year,String flg) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.attachs = attachs;
		this.attInfo = attInfo;
		this.year=year;
		// This guard leaves addAttachSum at 0 for a null list, so the arrays are simply empty
		// instead of throwing NullPointerException.
		if(attachs!=null)
			addAttachSum += attachs.size();
		old_attachsButton = new Button[addAttachSum];
		old_attachsButton_view = new Button[addAttachSum];
		old_attachsButton_delete = new Button[addAttachSum];
		
	}

	protected Control createDialogArea(Composite parent) {
		
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new GridLayout());
		
		// Only horizontal expansion is enabled, so the group keeps the height computed at the end
		// of this method and the vertical bar scrolls through it.
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.V_SCROLL | SWT.H_SCROLL);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		scrolledComposite.getVerticalBar().setIncrement(15);
		scrolledComposite.getHorizontalBar().setIncrement(15);
		scrolledComposite.setExpandHorizontal(true);
		
		group = new Group(scrolledComposite, SWT.NONE);
		group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 0;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		group.setLayout(gridLayout);
		
		// The two state blocks are exclusive, so exactly one runs. A null state fails the "0" test
		// and takes the second block.
		if("0".equals(attInfo.getAttachstate())){
			
			Label label_9 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			
			Label label_8 = new Label(group, SWT.NONE);
			label_8.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			label_8.setText("  点击附件名称查看附件：");
			
			Label label_10 = new Label(group, SWT.WRAP | SWT.SEPARATOR | SWT.HORIZONTAL);
			label_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			
			// Three columns place the attachment buttons side by side and start a new row after
			// every third one. For example, five attachments fill one row and two cells of the
			// next.
			composite_3 = new Composite(group, SWT.NONE);
			composite_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 3;
			composite_3.setLayout(gridLayout_1);
			
			setData();
		}
		
		if(!"0".equals(attInfo.getAttachstate())){
			Label label_80 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_80.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
			
			Composite composite = new Composite(group, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
			Label label_2 = new Label(composite, SWT.NONE);
			label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_2.setText("■");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
			Label label_20 = new Label(composite, SWT.NONE);
			label_20.setText("查看附件状态：");
			
			Label label_100 = new Label(group, SWT.WRAP | SWT.SEPARATOR | SWT.HORIZONTAL);
			label_100.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

			Label label_40 = new Label(group, SWT.WRAP);
			label_40.setFont(SWTResourceManager.getFont("楷体_GB2312", 12, SWT.BOLD));
			GridData gd_label_40 = new GridData(SWT.CENTER, SWT.CENTER, true, false);
			gd_label_40.heightHint = 60;
			label_40.setLayoutData(gd_label_40);
			// The state string must be numeric: "2" becomes 2 for getAnnexStat. A non-numeric
			// value throws NumberFormatException while the dialog is being built.
			label_40.setText("附件“" + attInfo.getFilename() + "”" + PublicUtil.getAnnexStat(Integer.valueOf(attInfo.getAttachstate()).intValue()));
		}		
		
		// Only these three exact file names get the explanation panel, each with its own cached
		// image from the cs.sydj bundle.
		if("事业单位章程草案".equals(attInfo.getFilename())
				|| "住所证明".equals(attInfo.getFilename())
				|| "登记管理机关要求提交的其他文件".equals(attInfo.getFilename())){

			Label label_7 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			
			Composite composite = new Composite(group, SWT.NONE);
			composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			GridLayout gridLayout_1 = new GridLayout();
			gridLayout_1.numColumns = 2;
			composite.setLayout(gridLayout_1);
			composite.setBackground(SWTResourceManager.getColor(223, 243, 247));
			Label label_2 = new Label(composite, SWT.NONE);
			label_2.setForeground(SWTResourceManager.getColor(255, 0, 0));
			label_2.setText("■");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
			Label label_12 = new Label(composite, SWT.NONE);
			label_12.setText("文件说明：");
			label_2.setBackground(SWTResourceManager.getColor(208, 81, 4));
			
			Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));			
			Composite composite_4 = new Composite(group, SWT.NONE);
			composite_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			composite_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			composite_4.setLayout(new GridLayout());
			if("事业单位章程草案".equals(attInfo.getFilename())){
				Label label_14 = new Label(composite_4, SWT.NONE);
				label_14.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
				label_14.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/ZhangChengCaoAn.GIF"));
			}
			if("住所证明".equals(attInfo.getFilename())){
				Label label_15 = new Label(composite_4, SWT.NONE);
				label_15.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
				label_15.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/ZhuSuoZhengMing.GIF"));
			}
			if("登记管理机关要求提交的其他文件".equals(attInfo.getFilename())){
				Label label_16 = new Label(composite_4, SWT.NONE);
				label_16.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
				label_16.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/YaoQiuQiTaWenJian.GIF"));
			}			
		}	
		
		Label label_2 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// The group must get its preferred size before setContent, because the scrolled composite
		// does not size its content vertically. With zero height, nothing would be visible.
		group.setSize(group.computeSize(SWT.DEFAULT, SWT.DEFAULT));
		scrolledComposite.setContent(group);

		return container;
	}
	/**
	 * Loops over old_attachsButton.length, which equals the list size fixed in the constructor.
	 * This runs only for state "0".
	 */
	private void setData(){
		for(int i=0;i<old_attachsButton.length;i++){
			final AttachModel model = (AttachModel)attachs.get(i);
			old_attachsButton[i] = new Button(composite_3, SWT.FLAT);
			old_attachsButton[i].setText(""+ String.valueOf(i + 1) +"、" + model.getAttachName() + "");
			addOldAttachButtonListener(old_attachsButton[i], model,i);				
		}	
	}
	/**
	 * iOrder is captured for each button, so the image viewer opens at the clicked attachment's
	 * position in the full list.
	 */
	private void addOldAttachButtonListener(final Button bt, final AttachModel model,final int iOrder) {
		bt.addSelectionListener(new SelectionAdapter() {
		      public void widgetSelected(SelectionEvent e) {

		         // Only an isOpen value equal to "true" goes to the image viewer. Anything else,
		         // including null, opens the file dialog. There, each field passes through
		         // String.valueOf, so a null field arrives as the text null.
		         if("true".equals(model.getIsOpen())){
			     	 ViewAllImageDialog dialog = new ViewAllImageDialog(getShell(),attachs,iOrder,year);
 					 dialog.open();
		         }else{
			     	 OpenAndSaveFileDialog dialog = new OpenAndSaveFileDialog(getShell(),
			     			 		String.valueOf(model.getAttachName()),
			     			 		String.valueOf(model.getType()),
			     			 		String.valueOf(model.getExtType()),
			     			 		String.valueOf(model.getAttachId()),
			     			year);		
		        	 dialog.open();
		         }
		      }
		    });
	}
	protected void createButtonsForButtonBar(Composite parent) {
		//只有一个取消的按钮
		createButton(parent, IDialogConstants.CANCEL_ID, "取 消", false);
	}
	/**
	 * Branch order decides the action. State "0" goes to submitAttachs. Otherwise a selected
	 * button uploads, a selected button_1 sets state 1, and if neither is selected the state is
	 * set to 2. super.buttonPressed then runs for every id, so the dialog still closes or cancels
	 * as usual.
	 */
	protected void buttonPressed(int buttonId) {		
		//提交 附件
		if(buttonId == IDialogConstants.OK_ID) {
			if (attInfo.getAttachstate().equals("0")){
				submitAttachs();
			}else if(button.getSelection()){
				submitAttachs();}
			else if(button_1.getSelection()){
				if(modAttaState("1")){
					SydjMessageDialog.openInformation(this.getShell(), "提示", "修改成功！");	
				}else{
						SydjMessageDialog.openInformation(this.getShell(), "提示", "修改失败！");	
				}
			}else if(modAttaState("2")){
				 SydjMessageDialog.openInformation(this.getShell(), "提示", "修改成功！");	
			}else{
				 SydjMessageDialog.openInformation(this.getShell(), "提示", "修改失败！");	
			}
		}
		super.buttonPressed(buttonId);
	}	
	/**
	 * Does nothing unless isModified finds a filled path. Each filled slot is handled on its own,
	 * so one failure shows its own message and later files are still tried.
	 */
	private void submitAttachs(){
		//是否有信息修改过
		boolean isModified = this.isModified();
		//如果修改过 开始提交
		if (isModified){
			//调用后台方法 开始提交数据
			DataModifyOperation modify=new DataModifyOperation();
			InsAttachmentInfo iai = new InsAttachmentInfo();
			// iai refers to attInfo itself, so the extension, date and group id set below also
			// change the dialog's record. Each successful upload's group id is then sent with the
			// next file.
			iai=attInfo;
			boolean uploadOk = true;
			//遍历所有的文件上传控件
			for (int i = 0; i < attachsText.length; i++) {
				//如果文件路径不为空
				if (attachsText[i] != null && attachsText[i].getText().trim().length() > 0) {
					//获取文件路径
					String filePath = attachsText[i].getText().trim();
					//文件后缀
					String ext_name = filePath.substring(filePath.lastIndexOf(".") + 1);
					try {
						//判断文件大小
						if (PublicUtil.checkAttachSize(filePath)) {
							
							// ext_name is the text after the last dot of the path, so scan.JPG
							// gives JPG. A path with no dot gives the whole path.
							iai.setEXT_NAME(ext_name);
							iai.setStatechangedate(year);
							iai.setJbdwid(attInfo.getJbdwid());
							// A non-empty reply is the attachment group id. A null or empty reply
							// counts as a failed upload.
							String replyStr = modify.uploadAttachs1(iai,filePath);
							if (replyStr != null && replyStr.length() != 0) {
								iai.setATTACH_GROUP_ID(replyStr);
							} else {								
								uploadOk = false;
								SydjMessageDialog.openError(this.getShell(), "错误", "上传失败！");
							}
						} else {
							uploadOk = false;
							// When checkAttachSize returns false, the file is reported as over
							// 100K and is not uploaded.
							SydjMessageDialog.openWarning(this.getShell(), "警告", filePath + "大于100K，未上传！");
						}
					} catch (FileNotFoundException e1) {
						uploadOk = false;
						SydjMessageDialog.openError(this.getShell(), "错误", filePath + "文件不存在！");
					}	
				}
			}		
			// The success message appears only when no file failed; each failure has already shown
			// its own dialog.
			if (uploadOk) {
				SydjMessageDialog.openInformation(this.getShell(), "", "上传成功！");
			}
			
		}
	}
	/**
	 * Sends the record's ids, the current user's group id, the new state and the year as one
	 * FileModel. Returns true only when the reply is exactly the string true; a null or any other
	 * reply gives false.
	 */
	private boolean modAttaState(String state){
		boolean flag = true;
		DataModifyOperation modify = new DataModifyOperation();
		FileModel mod = new FileModel();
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
		if(flags == null)
			flag = false;
		else{
			if ("true".equals(flags))
				flag =true;
			else
				flag = false;
		}
		return flag;
	}
	//判断附件是否有修改过的
	protected boolean isModified() {
	
		// Returns true as soon as any created upload field holds non-blank text after trimming.
		// Empty or whitespace-only paths do not count.
		for (int i = 0; i < attachsText.length; i++)
			if (attachsText[i] != null && attachsText[i].getText().trim().length() > 0)
				return true;
		return false;
	}	
	/**
	 * The dialog starts at 800 by 600 pixels, and initializeBounds then centers the shell using
	 * that size.
	 */
	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("附件状态");
	}
}
