/*
 * Shows a modal dialog with a maximize button that lists a caller-supplied list of AttachModel
 * entries as numbered clickable links inside a titled group, one link per entry. Each link stores
 * the entry's id, name, extension, open flag, storage type and position as widget data. Clicking a
 * link either opens ViewAllImageDialog over the whole list, starting at that position, or opens
 * OpenAndSaveFileDialog for that single file. The list must be passed in before the dialog opens,
 * because createDialogArea builds the links from it, and the only button closes the dialog.
 */
package cs.ffr.operation.shouli;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.attachs.OpenAndSaveFileDialog;
import cs.sydj.common.attachs.ViewAllImageDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.AttachModel;

public class FfrAttachsListDialog extends Dialog {
	
	private Composite container;
	private Group group;
	/**
	 * Elements are cast to AttachModel when the links are built, and the whole list is handed to
	 * the image viewer so it can page across all entries.
	 */
	private ArrayList attachs = null;

	public FfrAttachsListDialog(Shell parentShell,ArrayList attachs) {
		super(parentShell);
		// APPLICATION_MODAL blocks the application's other windows while this dialog is open.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); //可以最大化
		this.attachs = attachs;
	}
	
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE)); //整个窗口的背景颜色为白色
		parent.setBackgroundMode(SWT.INHERIT_FORCE);  //强制控件背景色和父控件一致
		// The base area is swapped to a FillLayout so that its single child, the group, fills the
		// whole area.
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		group = new Group(container,SWT.NONE);
		group.setText("注：请点击以下附件名称查看附件信息");
		GridLayout gridLayout=new GridLayout();
		gridLayout.marginTop=5;
		gridLayout.marginRight=15;
		gridLayout.marginLeft=15;
		gridLayout.verticalSpacing=15;
		gridLayout.horizontalSpacing=15;
		group.setLayout(gridLayout);
		
		// Links are added after the group's grid layout is set, because they are laid out as
		// children of that grid.
		setData();
		return container;
	}
	protected void createButtonsForButtonBar(Composite parent) {
		// Only a Cancel-id button exists, so the dialog closes through Dialog's default Cancel
		// handling and never reports OK.
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}
	 protected Point getInitialSize() {
	    return new Point(800, 600);
	  }
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
	    newShell.setText("查看附件");
	}
	//初始化数据
	private void setData(){
		// attachs must be non-null; an empty list leaves the group with only its heading text.
		for (int i = 0; i < attachs.size(); i++) {
			final AttachModel model =(AttachModel) attachs.get(i);
			final Link eclipseorgLink = new Link(group, SWT.NO_FOCUS);
			eclipseorgLink.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// The label is a 1-based number, a separator and the name, all wrapped in anchor
			// markup so the whole label is clickable; for example, the entry with i = 2 is shown
			// as 3 followed by its name.
			eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+String.valueOf(i+1)+"、"+model.getAttachName()+"</a>");
			eclipseorgLink.setFont(SWTResourceManager.getFont("宋体", 12, SWT.BOLD));
			eclipseorgLink.setData("attachId", model.getAttachId()); //文件唯一标识
			eclipseorgLink.setData("name", model.getAttachName()); //文件名称
			eclipseorgLink.setData("extType", model.getExtType()); //文件扩展名
			eclipseorgLink.setData("isOpen", model.getIsOpen());//表示是进行查看还是进行下载 true表示查看 false表示下载
			eclipseorgLink.setData("type", model.getType()); //文件存放的位置
			// The 0-based index lets the viewer open at this entry within the same list.
			eclipseorgLink.setData("iOrder", i);
			eclipseorgLink.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					try{
						// The flag is read back from the link's data rather than from model. Only
						// the exact string "true" selects the image viewer, and every other value
						// goes to the open-or-save dialog.
						if(eclipseorgLink.getData("isOpen").equals("true")){
							// iOrder was stored as an Integer and is turned back into an int
							// through its string form.
							int iOrder = Integer.parseInt(String.valueOf(eclipseorgLink.getData("iOrder")));
							ViewAllImageDialog dialog = new ViewAllImageDialog(FfrAttachsListDialog.this.getShell(),attachs,iOrder,model.getYear());
							dialog.open();
						}else{
							OpenAndSaveFileDialog dialog = new OpenAndSaveFileDialog(FfrAttachsListDialog.this.getShell(),String.valueOf(eclipseorgLink.getData("name")),String.valueOf(eclipseorgLink.getData("type")),
									String.valueOf(eclipseorgLink.getData("extType")),String.valueOf(eclipseorgLink.getData("attachId")),model.getYear());
							dialog.open();
						}
					}catch(Exception e1){
						e1.printStackTrace();
						MessageDialog.openError(FfrAttachsListDialog.this.getShell(), "提示", "打开附件失败");
					}
				}
			});
		}
	}
	protected void initializeBounds() {
		super.initializeBounds();
		// Centering runs after the default bounds are set, so it centers the 800x600 size from
		// getInitialSize.
		PublicUtil.setCenter(super.getShell());
	}
}
