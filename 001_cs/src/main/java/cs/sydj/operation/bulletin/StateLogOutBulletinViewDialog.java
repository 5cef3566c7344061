/*
 * Shows a modal, scrollable preview of a bulletin announcing the deregistration of the listed
 * units, and reports whether OK was chosen. createDialogArea sets up a single-column grid.
 * setBulletinItem places the header there and nests a two-column composite holding the
 * announcement sentence and one line per unit. The buttons depend on count, and buttonPressed
 * stores the choice that open returns after the blocking super.open.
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

import server.sydj.operation.commons.LogOutBulletinModel;

public class StateLogOutBulletinViewDialog extends Dialog {
	/**
	 * Each element must be a LogOutBulletinModel, which supplies the unit name, unified code and
	 * bulletin number.
	 */
	private ArrayList item;
	private int rowCount;
	private int count;
	private Composite composite; 
	private String title;
	/**
	 * open returns this value: 0 for OK, otherwise 1.
	 */
	private int valueReturn = 1 ;
	@Override
	public int open() {
		super.open();
		return valueReturn;
	}

	/**
	 * Create the dialog
	 * 
	 * @param parentShell
	 */
	public StateLogOutBulletinViewDialog(Shell parentShell,
			ArrayList item, int rowCount, int count, String title) {
		super(parentShell);
		// Application-modal with a maximize button, replacing Dialog's default style.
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
		// Every child inherits the white background through INHERIT_FORCE.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		Composite container = (Composite) super.createDialogArea(parent);
		container.setLayout(new FillLayout());

		final ScrolledComposite scrolledComposite = new ScrolledComposite(
				container, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);

		composite = new Composite(scrolledComposite, SWT.NONE);
		composite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		composite.setLocation(0, 0);
		// numColumns keeps GridLayout's default of 1, so every top-level child takes a full row.
		final GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop=25;
		gridLayout.marginRight=25;
		gridLayout.marginLeft=25;
		composite.setLayout(gridLayout);
		// Must run after setLayout and before setSize, since it populates composite.
		setBulletinItem();
		// Height is 500 plus 40 per row, plus one row when count is nonzero. For example, rowCount
		// 3 gives 620 with count 0 and 660 otherwise.
		composite.setSize(488, 500+(count==0?rowCount:(rowCount+1))*40);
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
		// Count zero offers remake (Cancel) and make-disk (OK, default); otherwise only a close
		// button mapped to Cancel.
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

	private void setBulletinItem(){
		//bullNum
		String bullName="";		
		
		Label lblbillName = new Label(composite, SWT.NONE);
		lblbillName.setLayoutData(new GridData());
		lblbillName.setText(title);
		lblbillName.setForeground(SWTResourceManager.getColor(37, 26, 181));
		
		Label label_111 = new Label(composite, SWT.NONE);
		Label label_11 = new Label(composite, SWT.SEPARATOR	| SWT.HORIZONTAL);
		label_11.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		
		Label label4 = new Label(composite, SWT.NONE);
		label4.setLayoutData(new GridData());
		label4.setText("本期公告共有" + item.size() + "个单位。");
		
		// The two-column inner grid keeps the parts of the opening sentence on one row and gives
		// each unit its own spanned row.
		Composite composite1 = new Composite(composite, SWT.NONE);
		composite1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, false));
		GridLayout grilayout = new GridLayout();
		grilayout.numColumns=2;
		composite1.setLayout(grilayout);		
		
		Label labelFgsm = new Label(composite1, SWT.NONE);
		labelFgsm.setFont(SWTResourceManager.getFont("黑体", 26, SWT.BOLD));
		labelFgsm.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1));
		// District code "100000" picks a fixed heading; other codes use the group name.
		labelFgsm.setText("  "+(GljgUserInfo.getInstance().getDistrictcode().equals("100000")?"国家事业单位登记管理局公告":GljgUserInfo.getInstance().getGroupname()));
		
		Label lbNews = new Label(composite1, SWT.NONE);
		lbNews.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1));
		lbNews.setFont(SWTResourceManager.getFont("仿宋_GB2312", 12, SWT.NORMAL));
		lbNews.setText("       根据《事业单位登记管理暂行条例》，已核准以下单位的事业单位法人");
		
		// lbinto and lbDate share the row after lbNews, so the sentence reads across three labels.
		// lbDate is created here but filled only after the loop.
		Label lbinto = new Label(composite1, SWT.NONE);
		lbinto.setFont(SWTResourceManager.getFont("仿宋_GB2312", 14, SWT.BOLD));
		lbinto.setText("    注销登记");
		
		Label lbDate = new Label(composite1, SWT.NONE);
		lbDate.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		lbDate.setFont(SWTResourceManager.getFont("仿宋_GB2312", 12, SWT.NORMAL));
		
		Label lbCode = new Label(composite1, SWT.NONE);
		lbCode.setFont(SWTResourceManager.getFont("", 16, SWT.NORMAL));		
		lbCode.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false,2,1));
		
		// Adds one wrapping line per unit. bullName is overwritten on each pass, so lbDate shows
		// the last item's bulletin number, and an empty list leaves the brackets empty.
		for(int i=0;i<item.size();i++){
			LogOutBulletinModel bulletinModel = (LogOutBulletinModel)item.get(i);
			Label lbmod = new Label(composite1, SWT.WRAP);
			lbmod.setFont(SWTResourceManager.getFont("仿宋_GB2312", 12, SWT.NORMAL));
			lbmod.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,2,1));
			lbmod.setText("      "+bulletinModel.getUnitName()+"（统一社会信用代码："+bulletinModel.getUnifyCode()+"）");
			bullName = bulletinModel.getBullNum();
		}
			
		// Set after the loop because the bulletin number comes from the items.
		lbDate.setText("，现予公告\u3000（"+bullName+"）");
		
		Label label6 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
	}
	
	protected void buttonPressed(int buttonId) {
		// Maps OK to 0 and Cancel to 1; the superclass call then closes the dialog.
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
