/*
 * Shows a modal, scrollable preview of a bulletin announcing that the listed units' legal-person
 * certificates are abolished, and reports which button closed it. The constructor only stores the
 * inputs. JFace later calls createDialogArea, which builds a white three-column grid through
 * setBulletinItem, and createButtonsForButtonBar, whose buttons depend on count. buttonPressed
 * records the choice in valueReturn, and open returns it once the blocking super.open finishes.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;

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

public class StateCertAbolishBulletinViewDialog extends Dialog {
	/**
	 * Bulletin rows. setBulletinItem casts each element to BulletinItemViewModel, so an element of
	 * any other type fails with ClassCastException.
	 */
	private ArrayList item;
	private int rowCount;
	/**
	 * Selects the mode. Zero shows a placeholder number and the remake and make-disk buttons; any
	 * other value shows bulNum and a single close button.
	 */
	private int count;
	private Composite composite; 
	private String title;
	/**
	 * Value handed back by open: 0 after OK, 1 after Cancel. It starts at 1, so closing the window
	 * any other way also reports 1.
	 */
	private int valueReturn = 1 ;
	private String bulNum;
	@Override
	public int open() {
		// Dialog blocks on open by default, so valueReturn is already set when this returns; the
		// Window return code is discarded.
		super.open();
		return valueReturn;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public StateCertAbolishBulletinViewDialog(Shell parentShell,
			ArrayList item, int rowCount, int count, String title, String bulNum) {
		super(parentShell);
		// Replaces Dialog's default shell style with a maximize button and application-modal
		// behaviour.
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.item = item;
		this.rowCount = rowCount;
		this.count = count;
		this.title = title;
		this.bulNum = bulNum;
	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// INHERIT_FORCE pushes the white background into every descendant, so the labels created
		// later need no background of their own.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// Only horizontal expansion is on. The content widens to the viewport, while its height
		// stays the fixed size set below, which the vertical scrollbar covers.
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLocation(0, 0);
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop=25;
		gridLayout.marginRight=25;
		gridLayout.marginLeft=25;
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);
		// Must run after the layout is set and before setSize, because it fills the composite
		// field that both rely on.
		setBulletinItem();
		// Height is 65 plus 600 per row, with one extra row when count is nonzero. For example,
		// rowCount 2 gives 1265 with count 0 and 1865 otherwise.
		composite.setSize(488, 65+(count==0?rowCount:(rowCount+1))*600);
		scrolledComposite.setContent(composite);
		return container;
	}

	/**
	 * Create contents of the button bar
	 * 
	 * @param parent
	 */
	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// With count zero, Cancel (remake) and the default OK (make disk) are offered. Otherwise
		// there is only a Cancel-id close button, so open can then only return 1.
		if(count==0){
			createButton(parent, IDialogConstants.CANCEL_ID, "重新制作",
				false);
			createButton(parent, IDialogConstants.OK_ID, "制作公告盘",
				true);
		}else{
			createButton(parent, IDialogConstants.CANCEL_ID, "关闭",
					false);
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
	 * Widgets fill the three-column grid in creation order. Unlabeled labels occupy cells so that
	 * text lands in the intended columns; adding, removing or reordering any of them shifts every
	 * later control.
	 */
	private void setBulletinItem(){
		Label label = new Label(composite, SWT.NONE);
		
		Label label2 = new Label(composite, SWT.NONE);
		GridData gd_label2 = new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1);
		label2.setLayoutData(gd_label2);
		label2.setText(title);
		label2.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_111 = new Label(composite, SWT.NONE);
		Label label_11 = new Label(composite, SWT.SEPARATOR	| SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1));
		
		Label label4 = new Label(composite, SWT.NONE);
		label4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,2,1));
		label4.setText("本期公告共有" + item.size() + "个单位。");
		
		Label label5 = new Label(composite, SWT.NONE);
		label5.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
		label5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
		// A district code of "100000" selects a fixed heading; any other code uses the logged-in
		// group name followed by the bulletin suffix.
		label5.setText((GljgUserInfo.getInstance().getDistrictcode().equals("100000"))?"国家事业单位登记管理局公告":GljgUserInfo.getInstance().getGroupname()+"公告");
		
		Label label_2 = new Label(composite, SWT.NONE);
		
		Label label3 = new Label(composite, SWT.NONE);
		label3.setLayoutData(new GridData());
		Label label_3 = new Label(composite, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		// A nonzero count shows the supplied bulletin number, and zero shows a fixed placeholder.
		if(count!=0){
			label_3.setText("（" + bulNum + "）");
		}else{
			label_3.setText("（废           号）");
		}
		
		label_3.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
		
		Label label_2111 = new Label(composite, SWT.NONE);
		
		Label label6 = new Label(composite, SWT.WRAP);
		label6.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
		GridData gd_label6 = new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1);
		label6.setLayoutData(gd_label6);
		String item5String="    根据《事业单位登记管理暂行条例实细则》第58条规定，";
		// Joins every unit into one sentence. Each entry except the last ends with ';' and the
		// last gets the closing clause, so items A and B give prefix, A's entry, ';', B's entry,
		// closing clause. An empty list leaves only the prefix.
		for(int i=0;i<item.size();i++){
			BulletinItemViewModel bulletinItemViewModel = (BulletinItemViewModel)item.get(i);
			if(i!=(item.size()-1)){
				item5String = item5String + bulletinItemViewModel.getUnitName() + "的事业单位法人证书（证书号："+ bulletinItemViewModel.getCert()+"）;";
			}else{
				item5String = item5String + bulletinItemViewModel.getUnitName() + "的事业单位法人证书（证书号："+ bulletinItemViewModel.getCert()+"）已经废止，现予公告。";
			}
		}
		label6.setText(item5String);
		
		Label label_1111 = new Label(composite, SWT.NONE);
		
		Label labelend1 = new Label(composite, SWT.NONE);
		labelend1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		
		Label labelend2 = new Label(composite, SWT.NONE);
		labelend2.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
		labelend2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		
		Label labelend3 = new Label(composite, SWT.NONE);
		labelend3.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		labelend2.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));

		Label labelend1_1 = new Label(composite, SWT.SEPARATOR	| SWT.HORIZONTAL);
		labelend1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	}
	
	protected void buttonPressed(int buttonId) {
		// OK maps to 0 and Cancel to 1 before the superclass closes the dialog.
		if (buttonId == IDialogConstants.OK_ID) {
			valueReturn = 0;
		}
		if (buttonId == IDialogConstants.CANCEL_ID) {
			valueReturn = 1;
		}
		super.buttonPressed(buttonId);
	}

	/**
	 * Centers the shell after its bounds are initialized.
	 */
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter( getShell() );
	}

}
