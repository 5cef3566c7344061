/*
 * Shows a template's background image with its text fields in a scrollable editor and lets the
 * user save or test-print the layout. createDialogArea builds the widgets and registers the move
 * listener and the print button through addEvent. It then has PrintJob draw the image and the
 * fields onto comp and composite_1. The location of composite_1 is the state both actions share:
 * okPressed writes it, together with list, to the template named temName, and the toolbar button
 * prints list once at that location.
 */
package cs.ffr.operation.withinput.print;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.ReadTemplate;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.cert.print.MoveEvent;
import cs.sydj.operation.cert.print.PrintJob;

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
 *  模板设置
 **/
public class FfrSetPrintDialog extends Dialog {
	private Composite composite_1;
	private Composite comp;
	
	//模板形状参数
	private ArrayList list;
	//内部是图片的面板模板
	private String imagePath;
	//模板方向
	private int direction;
	//模板页型
	private int pageType;
	
	private ToolItem newItemToolItem_2;
	
	private String temName;
	
	private String chnName;

	/**
	 * Create the dialog.
	 * 
	 * @param parentShell
	 */
	public FfrSetPrintDialog(Shell parentShell,ArrayList list,String imagePath,int direction,int pageType,String temName,String chnName) {
		super(parentShell);
		// 应用程序模态对话框，带最大化、最小化按钮
		int styles = SWT.APPLICATION_MODAL | SWT.MAX | SWT.MIN;
		super.setShellStyle(styles);
		
		this.list = list;
		this.imagePath = imagePath;
		this.direction = direction;
		this.pageType = pageType;
		this.temName = temName;
		this.chnName = chnName;
	}

	/**
	 * Create contents of the dialog.
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_DEFAULT lets child controls that don't set their own background show this white.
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
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, true, false);
		label.setLayoutData(gd_label);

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

		ScrolledComposite scrolledComposite = new ScrolledComposite(composite,
				SWT.H_SCROLL | SWT.V_SCROLL | SWT.BORDER);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_GRAY));
		// INHERIT_FORCE makes the controls inside the scrolled area draw with its gray background.
		scrolledComposite.setBackgroundMode(SWT.INHERIT_FORCE);

		comp = new Composite(scrolledComposite, SWT.NONE);

		composite_1 = new Composite(comp, SWT.NONE);

		// composite_1 is disabled so it takes no input of its own. Mouse down, move and up events
		// on comp go to the MoveEvent listener, which is given composite_1.
		composite_1.setEnabled(false);

		// Must come after comp, composite_1 and the print tool item are created, because addEvent
		// uses all three.
		this.addEvent();

		// The image canvas is set up before the text fields are added to composite_1.
		PrintJob.setImageCanves(comp, composite_1, imagePath, list);
			
		PrintJob.addText(composite_1, list);
		
		scrolledComposite.setContent(comp);
		return container;
	}

	/**
	 * Create contents of the button bar.
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		createButton(parent, IDialogConstants.OK_ID, "保存设置", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消",
				false);
	}

	/**
	 * Return the initial size of the dialog.
	 */
	@Override
	protected Point getInitialSize() {
		// Fixed 800 by 600 starting size; SWT.MAX still lets the user maximise the shell.
		return new Point(800, 600);
	}
	
	@Override
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("打印设置");
    }

	/**
	 * 按下确定按钮的处理事件--保存设置 
	 */
	@Override
	protected void okPressed() {
		try {
			ReadTemplate rt = new ReadTemplate();
			// Saves the field list under temName, with composite_1's current location as the
			// layout offset.
			rt.BuildXMLDoc(list,temName,composite_1.getLocation());
			SydjMessageDialog.openInformation(null, "提示", "保存成功,所有"+chnName+"都将使用此次保存设置进行打印");
			super.okPressed();
		} catch (Exception e) {
			e.printStackTrace();
			SydjMessageDialog.openInformation(null, "提示", "保存失败");
			// super.okPressed runs in both branches, so the dialog closes whether or not the save
			// worked.
			super.okPressed();
		}
	}

	private void addEvent() {
		MoveEvent me = new MoveEvent(comp,composite_1);

		comp.addListener(SWT.MouseDown, me);
		comp.addListener(SWT.MouseUp, me);
		comp.addListener(SWT.MouseMove, me);

		newItemToolItem_2.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// The single layout is wrapped as a one-page list and printed with direction 0 at
				// composite_1's current location, without saving first.
				ArrayList tmList = new ArrayList();
				tmList.add(list);

				PrintJob.multPrint(0,pageType,tmList,composite_1.getLocation(),temName);
			}
		});
	}
	

	private static void addDropDown(final ToolItem item, final Menu menu) {
		item.addListener(SWT.Selection, new Listener() {
			public void handleEvent(Event event) {
				// Only a click on the drop-down arrow opens the menu; a click on the item itself
				// does nothing here.
				if (event.detail == SWT.ARROW) {
					Rectangle rect = item.getBounds();
					// 获取工具项下方的坐标
					Point pt = new Point(rect.x, rect.y + rect.height);
					// 将该坐标转换成Display的坐标
					pt = item.getParent().toDisplay(pt);
					menu.setLocation(pt.x, pt.y);
					menu.setVisible(true);
				}
			}
		});
	}
	
}
