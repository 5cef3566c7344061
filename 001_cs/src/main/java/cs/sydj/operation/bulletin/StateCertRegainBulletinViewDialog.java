/*
 * Shows a modal, scrollable preview of a bulletin that declares each listed unit's lost
 * legal-person certificate void and states the reissued certificate's validity. It also reports
 * whether the user chose OK. Construction stores the inputs. JFace then calls createDialogArea,
 * which lays out a three-column grid where setBulletinItem adds one notice block per item, and
 * createButtonsForButtonBar, which picks the buttons by count. buttonPressed stores the choice
 * that open returns.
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

import server.sydj.operation.commons.CertReginBulletinModel;

public class StateCertRegainBulletinViewDialog extends Dialog {
	/**
	 * Each element must be a CertReginBulletinModel. The unit name, old code, validity dates and
	 * bulletin date are read from it.
	 */
	private ArrayList item;
	private int rowCount;
	/**
	 * Zero selects preview mode with the remake and make-disk buttons; any other value shows only
	 * a close button and adds one row to the height.
	 */
	private int count;
	private Composite composite; 
	private String title;
	/**
	 * Returned by open: 0 for OK, and 1 for Cancel or for any close that never reaches
	 * buttonPressed.
	 */
	private int valueReturn = 1 ;
	@Override
	public int open() {
		// The dialog blocks here until it closes, so the value read afterwards reflects the button
		// used.
		super.open();
		return valueReturn;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public StateCertRegainBulletinViewDialog(Shell parentShell,
			ArrayList item, int rowCount, int count, String title) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		this.item = item;
		this.rowCount = rowCount;
		this.count = count;
		this.title = title;
	}

	/**
	 * Create contents of the dialog
	 * 
	 * @param parent
	 */
	@Override
	protected Control createDialogArea(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		// Forces the white background onto every child created below.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		// The content may widen to the viewport, but its height comes only from the explicit
		// setSize, which drives vertical scrolling.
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
		// Fills composite before it is sized and handed to the scrolled composite.
		setBulletinItem();
		// Height is 65 plus 60 per row, plus one row when count is nonzero. For example, rowCount
		// 4 gives 305 with count 0 and 365 otherwise.
		composite.setSize(488, 65+(count==0?rowCount:(rowCount+1))*60);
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
		// The button set follows count: two choices when zero, a single close otherwise.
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
	 * Header rows come first, then one block per item, then a closing separator. Empty labels hold
	 * grid cells, so their order fixes where every visible text appears.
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
		
		// Each item repeats the heading, notice text, signer and date. An empty list leaves only
		// the header and the final separator.
		for(int i=0;i<item.size();i++){
			CertReginBulletinModel bulletinItemViewModel = (CertReginBulletinModel)item.get(i);
			Label labelend = new Label(composite, SWT.NONE);
			labelend.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
			labelend.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false,3,1));
			labelend.setText("《事业单位法人证书》遗失作废公告");
			
			Label labelend_111 = new Label(composite, SWT.NONE);
		
			Label labelend_11 = new Label(composite, SWT.WRAP);
			labelend_11.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1));
			labelend_11.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
			// The text concatenates getter results directly, so a null value appears as the word
			// null.
			labelend_11.setText("    "+bulletinItemViewModel.getUnitName()+"《事业单位法人证书》（统一社会信用代码："+bulletinItemViewModel.getOldCertId()+"）"+"因遗失，特公告作废。补发证书的统一社会信用代码不变，有效期自"+bulletinItemViewModel.getCertiDateFrom()+"至"+bulletinItemViewModel.getCertiDateTo()+"。");
			
			Label labelend1_1 = new Label(composite, SWT.NONE);
			
			Label labelend1 = new Label(composite, SWT.NONE);
			labelend1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			
			Label labelend2 = new Label(composite, SWT.NONE);
			labelend2.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
			labelend2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			Label labelend3 = new Label(composite, SWT.NONE);
			// The signer follows the same district-code rule as the heading: "100000" gives a
			// fixed name, any other code gives the group name.
			labelend2.setText(GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局":GljgUserInfo.getInstance().getGroupname());
			
			Label labelend4 = new Label(composite, SWT.NONE);
			labelend4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
			Label labelend5 = new Label(composite, SWT.NONE);
			labelend5.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
			labelend5.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
			// The bulletin date is shown exactly as the model returns it, without formatting.
			labelend5.setText(bulletinItemViewModel.getBullDate());
			Label labelend6 = new Label(composite, SWT.NONE);
			labelend6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
			
			labelend5.setFont(SWTResourceManager.getFont("仿宋_GB2312", 16, SWT.NORMAL));
		}
		
		Label labelend11 = new Label(composite, SWT.SEPARATOR	| SWT.HORIZONTAL);
		labelend11.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
	}
	
	protected void buttonPressed(int buttonId) {
		// Stores 0 for OK and 1 for Cancel, then lets the superclass close the dialog.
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
