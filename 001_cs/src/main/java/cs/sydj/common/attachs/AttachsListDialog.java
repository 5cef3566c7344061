/*
 * Shows a modal, maximizable dialog that lists attachment models as numbered clickable links, one
 * per row, inside a titled group. Each link stores its model's id, name, type, extension, open
 * flag and list position as widget data. Clicking a link opens one of two dialogs. The image
 * viewer gets the whole list plus the clicked position. The open-and-save file dialog gets that
 * link's fields. Both dialogs also get the model's year.
 */
package cs.sydj.common.attachs;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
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
import org.eclipse.swt.widgets.ToolBar;

import server.sydj.operation.commons.AttachModel;

public class AttachsListDialog extends Dialog {

	private ToolBar toolBar;
	private ArrayList attachs;
	private Composite container;
	private Group group;
	/**
	 * The list is kept by reference and each item is cast to AttachModel. A null list makes
	 * building the dialog area throw at the size lookup.
	 */
	public AttachsListDialog(Shell parentShell, ArrayList attachs) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.attachs = attachs;		
	}

	protected Control createDialogArea(Composite parent) {
		
		// INHERIT_FORCE makes every child, including the links, draw on the white background set
		// here.
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		
		group = new Group(container, SWT.NONE);
		group.setText("注：请点击以下附件名称查看附件信息");
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 5;
		gridLayout.marginRight= 15;
		gridLayout.marginLeft = 15;
		gridLayout.verticalSpacing = 15;
		gridLayout.horizontalSpacing = 15;
		group.setLayout(gridLayout);
		// The links are added after the group's layout is set, so each one becomes a row in the
		// single-column grid.
		setData();
		
		return container;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {		
		//关闭 按钮
		createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
	}

	protected Point getInitialSize() {
		return new Point(800, 600);
	}

	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("查看附件");
	}

	private void setData(){
		for(int i=0;i<attachs.size();i++){
			final AttachModel model = (AttachModel)attachs.get(i);
			final Link eclipseorgLink = new Link(group, SWT.NO_FOCUS);
			eclipseorgLink.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			// The anchor tags make the whole text clickable. The click handler works only from the
			// widget data stored below. Example: the third attachment named plan shows as 3、plan.
			eclipseorgLink.setText("<a href=\"http://www.eclipse.org\">"+ String.valueOf(i + 1) +"、" + model.getAttachName() + "</a>");
			eclipseorgLink.setFont(SWTResourceManager.getFont("宋体", 12, SWT.BOLD));
			eclipseorgLink.setData("attachId", model.getAttachId());
			eclipseorgLink.setData("name", model.getAttachName());
			eclipseorgLink.setData("extType",  model.getExtType());
			eclipseorgLink.setData("isOpen",  model.getIsOpen());
			eclipseorgLink.setData("type",  model.getType());
			eclipseorgLink.setData("iOrder",  i);
			eclipseorgLink.addSelectionListener(new SelectionAdapter() {
			      public void widgetSelected(SelectionEvent e) {
			        try {
			        	 // Only an open flag equal to the string true opens the image viewer at
			        	 // this link's position. Any other value opens the file dialog. An
			        	 // exception from either path is printed to the console, not shown to the
			        	 // user.
			        	 if(eclipseorgLink.getData("isOpen").equals("true")){
			        		 int iOrder = Integer.parseInt(String.valueOf(eclipseorgLink.getData("iOrder")));
					     	 ViewAllImageDialog dialog = new ViewAllImageDialog(getShell(),attachs,
					     			 iOrder,model.getYear());
		 					 dialog.open();
				         }else{
					     	 OpenAndSaveFileDialog dialog = new OpenAndSaveFileDialog(getShell(),
					     			 		String.valueOf(eclipseorgLink.getData("name")),
					     			 		String.valueOf(eclipseorgLink.getData("type")),
					     			 		String.valueOf(eclipseorgLink.getData("extType")),
					     			 		String.valueOf(eclipseorgLink.getData("attachId")),
					     			 model.getYear());		
				        	 dialog.open();
				         }
			        } catch (Exception e1) {
			          e1.printStackTrace();
			        }
			      }
			    });
		}
	
	}
	/**
	 * Centers the shell after the base class has applied the 800 by 600 initial size.
	 */
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}	
}
