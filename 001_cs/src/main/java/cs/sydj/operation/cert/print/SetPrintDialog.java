/*
 * Shows a preview of a certificate template where the placement of the printed content can be
 * adjusted, then test-printed or saved. The preview is comp inside a scrolled area, holding
 * composite_1. Mouse events on comp go to a MoveEvent built from both. composite_1's location is
 * the offset used by the print button and by saving. PrintJob builds the preview from imagePath
 * and list. OK writes the list, template name and that location through ReadTemplate.BuildXMLDoc.
 */
package cs.sydj.operation.cert.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.ReadTemplate;
import cs.sydj.common.SydjMessageDialog;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;

/**
 * 设置对话框
 * 
 */

public class SetPrintDialog extends Dialog {
	/**
	 * Its location on comp is the offset passed both to printing and to the saved template.
	 */
	private Composite composite_1;
	private Composite comp;
	private ArrayList list;
	private String imagePath;
	private int direction;
	private int pageType;
	private ToolItem newItemToolItem_2;
	private String temName;
	private String chnName;
	public SetPrintDialog(Shell parentShell,ArrayList list,String imagePath,int direction,int pageType,String temName,String chnName) {
		super(parentShell);
		// Replaces the default shell style with application-modal plus minimize and maximize
		// buttons.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN);
		this.list = list;
		this.imagePath = imagePath;
		this.direction = direction;
		this.pageType = pageType;
		this.temName = temName;
		this.chnName = chnName;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Children inherit the white background unless they set their own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		container.setLayout(gridLayout);
		
		Label label_1 = new Label(container, SWT.NONE);
		label_1.setText("证书打印>>模板设置");
		label_1.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		
		Composite group = new Composite(container, SWT.NONE);
		group.setLayout(new FillLayout());
		GridData gd_group = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		group.setLayoutData(gd_group);
		
		ToolBar toolBar = new ToolBar(group, SWT.NONE);
		newItemToolItem_2 = new ToolItem(toolBar, SWT.PUSH);
		newItemToolItem_2.setText("打印");
		
		Composite composite = new Composite(container, SWT.NONE);
		composite.setLayout(new FillLayout());
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		ScrolledComposite  scrolledComposite = new ScrolledComposite (composite, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL); 
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_GRAY));
		// Forces the gray background onto everything inside the preview.
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);
		comp = new Composite(scrolledComposite,SWT.NONE);
		composite_1 = new Composite(comp,SWT.NONE);
		// Disabled so its children take no input; dragging is handled through listeners on comp
		// instead.
		composite_1.setEnabled(false);
		
		// Must run after the toolbar item is created, since addEvent attaches a listener to
		// newItemToolItem_2.
		addEvent();
		
		PrintJob.setImageCanves(comp,composite_1,imagePath,list);
		PrintJob.addText(composite_1, list);

		// Set after the preview is filled so the scrolled area shows the built content.
		scrolledComposite.setContent(comp);

		return container;
	}
	
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "保存设置", true);
		createButton(parent, IDialogConstants.CANCEL_ID,
				"取消", false);
	}
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("打印设置");
	}
	@Override
	protected void okPressed() {
		try {
			ReadTemplate rt = new ReadTemplate();
			// The location is read at the moment OK is pressed, so the current position is what
			// gets saved.
			rt.BuildXMLDoc(this.list,temName,composite_1.getLocation());
			SydjMessageDialog.openInformation(null, "提示", "保存成功,所有" + chnName + "都将使用此次保存设置进行打印");
			super.okPressed();
		}catch(Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "保存失败");
			// Failure also closes with the OK return code; only the message tells the user the
			// save did not happen.
			super.okPressed();
		}
	}

	private void addEvent(){
		MoveEvent event =  new MoveEvent(comp,composite_1);
		comp.addListener(SWT.MouseDown, event);
		comp.addListener(SWT.MouseUp  , event);
		comp.addListener(SWT.MouseMove, event);
		
		newItemToolItem_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Wraps this single field list as the only element of an outer list before handing
				// it to multPrint.
				ArrayList tmList = new ArrayList();
				tmList.add(SetPrintDialog.this.list);
				PrintJob myPrint = new PrintJob();

				// Uses composite_1's current location, so a test print reflects the position set
				// in the preview before it is saved.
				myPrint.multPrint(0,pageType,tmList,composite_1.getLocation(),temName);

			}
		});
	}

	private static void addDropDown(final ToolItem item, final Menu menu) {
		item.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				if (event.detail == SWT.ARROW) {
					Rectangle rect = item.getBounds();
					Point pt = new Point(rect.x, rect.y + rect.height);
					pt = item.getParent().toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
				}
			}
		});
	}

}
