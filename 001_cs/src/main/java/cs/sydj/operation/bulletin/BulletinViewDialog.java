/*
 * Shows a read-only preview of bulletin entries in a modal, scrollable dialog and reports which
 * button closed it. The caller passes a list of BulletinItemViewModel objects, a row count that is
 * used only to size the scroll area, and a unit count that picks the mode. A count of zero gives a
 * make/redo choice, and any other count gives a single close button. createDialogArea puts the
 * title and separators around setBulletinItem, which fills a three-column grid. buttonPressed
 * stores the choice in valueReturn, which open returns.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.sydj.operation.commons.BulletinItemViewModel;
import server.sydj.operation.commons.BulltinContentModel;

public class BulletinViewDialog extends Dialog {
	/**
	 * Raw list: setBulletinItem casts each element to BulletinItemViewModel, so any other element
	 * type throws ClassCastException while the dialog area is built.
	 */
	private ArrayList item;
	/**
	 * Supplied by the caller, not counted from item; together with count it alone sets the scroll
	 * height.
	 */
	private int rowCount;
	private int count;
	private Composite composite;
	private String title;
	private int valueReturn = 1; // 0 制作公告盘，1 重新制作或关闭
	
	/**
	 * JFace dialogs block in open by default, so super.open returns only after the dialog closes.
	 * The value returned is whatever the last button set, and closing through the window's close
	 * box leaves the initial 1.
	 */
	public int open() {
		super.open();
		return valueReturn;
	}

	public BulletinViewDialog(Shell parentShell,ArrayList item,int rowcount,int count,String title) {
		super(parentShell);
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX); 
		this.item = item;
		this.rowCount = rowcount;
		this.count = count;
		this.title = title;
	}
	
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE makes every child, labels included, draw on the white background set just
		// above.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());
		ScrolledComposite scrolledComposite = new ScrolledComposite(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
		// Only horizontal expansion is turned on, so the content height given to setSize below
		// decides how far the view scrolls vertically.
		scrolledComposite.setExpandHorizontal(true);
		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLocation(0, 0);
		GridLayout gl_composite = new GridLayout();
		gl_composite.marginTop = 25;
		gl_composite.marginRight = 25;
		gl_composite.marginLeft = 25;
		gl_composite.numColumns = 3;
		composite.setLayout(gl_composite);
		
		Label label_title = new Label(composite,SWT.NONE);
		GridData gd_label_title = new GridData(SWT.LEFT,SWT.CENTER,
				true,false,3,1);
		label_title.setLayoutData(gd_label_title);
		// Label.setText rejects null, so the title passed to the constructor must be non-null.
		label_title.setText(title);
		label_title.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label1 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_sep_top = new GridData(SWT.FILL,SWT.FILL,false,false,3,1);
		label1.setLayoutData(gd_sep_top);	
		
		setBulletinItem();
		
		Label label2 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_sep = new GridData(SWT.FILL,SWT.CENTER,false,false,3,1);
		label2.setLayoutData(gd_sep);
		
		// The height is 75 px plus 30 px per row, with one extra row when count is non-zero to
		// make room for the tip label. For rowCount 10 that gives 75 + 30 * 11 = 405 when count is
		// 0, and 435 otherwise. Vertical expansion is off, so rows beyond this height are cut off.
		composite.setSize(488, 75 + 30 * (count == 0 ? rowCount + 1 : rowCount + 2));  //设置滚动条高度
		scrolledComposite.setContent(composite);

		return container;
	}
	
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// With a zero count, CANCEL_ID becomes the redo button and OK_ID the default make button.
		// Otherwise only a close button, mapped to CANCEL_ID, is offered.
		if (this.count == 0) {
			createButton(parent, IDialogConstants.CANCEL_ID,"重新制作", false);
			createButton(parent, IDialogConstants.OK_ID, "制作公告盘",
				true);
		} else {
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭", false);
		}
			
	}

	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("公告预览 ");
	}
	
	/**
	 * Adds an optional tip row, then for each entry a bold heading across all three columns and
	 * one row per content item. Each content row holds a blank spacer, a 150 px right-aligned bold
	 * name and a wrapping value that takes the remaining width. An optional credit-code row ends
	 * each entry.
	 */
	private void setBulletinItem() {
		if (this.count != 0) {
			Label lblTip = new Label(composite, SWT.NONE);
			GridData grTip = new GridData(SWT.LEFT,
					SWT.CENTER, false, false, 3, 1);
			lblTip.setLayoutData(grTip);
			// This row appears only when count is non-zero, which is why the height formula adds a
			// row in that case.
			lblTip.setText(new StringBuilder("本期公告共有").append(count).append("个单位。").toString());
		}
			
		for(int i = 0; i < item.size(); i++) {
			BulletinItemViewModel model = (BulletinItemViewModel)item.get(i);
			
			Label lbTitle = new Label(composite,SWT.NONE);
			lbTitle.setFont(SWTResourceManager.getFont("",9,SWT.BOLD));
			
			GridData gd_lbTip = new GridData(SWT.LEFT,SWT.CENTER,
					false,false,3,1);
			lbTitle.setLayoutData(gd_lbTip);
			lbTitle.setText(new StringBuilder(String.valueOf(model.getId())).append("、“").append(model.getUnitName()).append("”公告事项：").toString());
			
			for(int register = 0; register < model.getItem().size(); register++) {
				BulltinContentModel content = (BulltinContentModel)model.getItem().get(register);
				
				// The empty label fills the first grid column, so the name and value land in
				// columns two and three.
				Label lblTab = new Label(composite,SWT.NONE);
				
				Label lbLeft = new Label(composite,SWT.NONE);
				lbLeft.setFont(SWTResourceManager.getFont("",9,SWT.BOLD));
				lbLeft.setAlignment(SWT.RIGHT);
			
				GridData gd_lbleft = new GridData(SWT.RIGHT,SWT.CENTER,false,false);
				gd_lbleft.widthHint = 150;
				lbLeft.setLayoutData(gd_lbleft);
				lbLeft.setText(content.getVariable());
				
				Label lbRight = new Label(composite,SWT.WRAP);
				GridData gd_lvRight = new GridData(SWT.LEFT,SWT.CENTER,true,false);
				lbRight.setLayoutData(gd_lvRight);
				// For these two names only the first ten characters of the content are shown.
				// substring needs at least ten characters and otherwise throws
				// StringIndexOutOfBoundsException.
				if(content.getVariable().equals("设立时间") || content.getVariable().equals("注销时间")) {
					lbRight.setText(content.getContent().substring(0, 10));
				} else {
					lbRight.setText(content.getContent());
				}
				
			}
			
			// Adds the line only when the cert id is neither null nor empty.
			if(!(model.getCertId()==null || "".equals(model.getCertId()))) {
				Label lb = new Label(composite,SWT.NONE);
				GridData gd = new GridData(SWT.LEFT,SWT.CENTER,false,false,3,1);
				lb.setLayoutData(gd);
				lb.setText(new StringBuilder("统一社会信用代码").append(model.getCertId()).toString());
			}
		}
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// The choice is recorded before super.buttonPressed, which closes the dialog through
		// okPressed or cancelPressed.
		if (buttonId == IDialogConstants.OK_ID) {
			valueReturn = 0;
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			valueReturn = 1;
		}
		super.buttonPressed(buttonId);
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(this.getShell());
	}

}
