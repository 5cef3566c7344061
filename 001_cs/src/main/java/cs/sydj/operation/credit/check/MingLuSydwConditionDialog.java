/*
 * Shows a modal dialog where the user picks one screening condition from a combo box and, after
 * two confirmations, opens MingLuListDialog with the flag tied to that choice. createDialogArea
 * builds the widgets and fills the combo through setListData, which stores each item's flag under
 * its display text; saveCreditInfo later reads that flag back by the combo's current text. The
 * default button bar is suppressed, so the custom confirm and close buttons are the only controls
 * that act, and both route through buttonPressed. The shell captured in createDialogArea is reused
 * by initializeBounds to center and title the window.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

/**
 * 创建名录库筛选条件
 */
public class MingLuSydwConditionDialog extends Dialog {
	public MingLuSydwConditionDialog(Shell parentShell) {
		super(parentShell);	
		// Application-modal blocks the rest of the application while open; SWT.MAX adds a maximize
		// box to the trim.
		super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
	}
	
	/**
	 * Set in createDialogArea; JFace calls initializeBounds after the contents exist, so it is
	 * non-null there.
	 */
	private Shell shell=null;
	private Combo combo_type;
	/**
	 * These four strings start empty and are passed as they are to MingLuListDialog by
	 * saveCreditInfo.
	 */
	private String sydwnameStr="";
	private String jbdwnameStr="";
	private String percentStr="";
	private String persPercentStr="";
	Composite composite;
	private Button btnResetButton;
	
	/**
	 * 1 equals IDialogConstants.CANCEL_ID; the close button resets it to 1 before closing.
	 */
	private int returnValue=1;
	
	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	@Override
	protected Control createDialogArea(Composite parent) {
		shell = parent.getShell();
		
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
		GridLayout parentLayout = new GridLayout();//布局
		parentLayout.marginHeight=20;
		// Three columns: a blank spacer label, the content composite and a trailing blank label,
		// so the composite sits in the middle cell.
		parentLayout.numColumns=3;
		parent.setLayout(parentLayout);
		Label label_kongbai1 = new Label(parent, SWT.NONE);//放在第一行，空白项
		label_kongbai1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_kongbai1.setText(" ");
		
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(GridData.FILL, SWT.CENTER, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing=0;
		gridLayout_1.verticalSpacing=6;
		// Eight columns; the many empty Label widgets below are fillers that occupy grid cells so
		// each row adds up to eight and the real controls land in the intended columns.
		gridLayout_1.numColumns=8;
		
		composite.setLayout(gridLayout_1);
		
		Label lblNewLabel = new Label(composite, SWT.NONE);//数据筛选文字区域
		lblNewLabel.setBackground(SWTResourceManager.getColor(197,228,255));//改变背景颜色---lblNewLabel
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1));
		lblNewLabel.setText("数据筛选");
		
		Label label_28 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_h1.widthHint=550;
		label_28.setLayoutData(gd_label_h1);
		
		Label label_4=new Label(composite, SWT.NONE);//第三行
		label_4.setText("数据筛选>>筛选事业单位");
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label = new Label(composite, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label.setText("选择筛选条件");
		
		// SWT.BORDER without READ_ONLY lets the user type text that is not one of the items;
		// saveCreditInfo then finds no flag stored under it.
		combo_type = new Combo(composite, SWT.BORDER);
		GridData gd_combo_type1 = new GridData(SWT.LEFT, SWT.CENTER, false, false);
		gd_combo_type1.widthHint = 150;
		combo_type.setLayoutData(gd_combo_type1);
		
		// Must run after combo_type is created, since it adds the items and their flag data to it.
		setListData();
		
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label_7 = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR);
		GridData gd_label_h2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 8, 1);
		gd_label_h2.widthHint=550;
		label_7.setLayoutData(gd_label_h2);
		// Ten fillers after the separator: one full row of eight plus the first two cells of the
		// next row.
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		new Label(composite, SWT.NONE);
		GridData gd_label_meihua = new GridData(SWT.CENTER, SWT.CENTER, false, false);
		gd_label_meihua.widthHint = 120;
		new Label(composite, SWT.NONE);
		Label label2 = new Label(composite, SWT.NONE);
		label2.setLayoutData(gd_label_meihua);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		// The fillers around label2 finish that row and take the first cell of the next, so the
		// confirm button sits in the second column and the close button in the fourth.
		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, true));
		btnSubmitButton.setText("确  定");
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				saveCreditInfo();
			}
		});
		
		new Label(composite, SWT.NONE);
		
		btnResetButton = new Button(composite, SWT.NONE);//关闭
		btnResetButton.setText("关闭");
		btnResetButton.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent event) {
				returnValue=1;
				// With id 1 this reaches the override's close branch, which hands it to the JFace
				// handler for CANCEL_ID and closes the dialog with a cancel return code.
				buttonPressed(returnValue);
			}
		});
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		Label label_konbai2 = new Label(parent, SWT.NONE);//最后一行空白
		label_konbai2.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_konbai2.setText(" ");
		
		return composite;
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// Ids 1 and 0 equal IDialogConstants.CANCEL_ID and OK_ID; the OK id saves instead of
		// closing, so the dialog stays open unless saveCreditInfo closes it.
		if (buttonId == 1) { // 关闭
			returnValue=1;
			super.buttonPressed(buttonId);
		}
		if (buttonId == 0) { // 保存
			saveCreditInfo();
		}
	}
	
	/**
	 * 不创建按钮栏中的默认按钮
	 */
	 protected void createButtonsForButtonBar(Composite parent) {

	 }

	/**
	 * 创建抽查名录库
	 */
	private void saveCreditInfo(){
		// Looks up the flag stored by setListData under the combo's visible text: the placeholder
		// gives an empty string, and text matching no item gives null because no data was set
		// under that key.
		String sydwFlag=(String)combo_type.getData(combo_type.getText());
		
		if(PublicUtil.isNull(sydwFlag)){
			SydjMessageDialog.openInformation(null, "提示", "请选择筛选条件!");
			return;
		}
		
		// Two successive confirmations are needed; declining either returns without opening the
		// list dialog and leaves this dialog open.
		boolean flags=SydjMessageDialog.openConfirm(null, "提示", "确定后该筛选记录将被保存！\n\r请谨慎操作。 确认保存该筛选记录吗？");
		if(flags){
			boolean flagC=SydjMessageDialog.openConfirm(null, "提示", "确认保存该筛记录吗？");
			if(flagC){//开始生成名录
				MingLuListDialog dialog = new MingLuListDialog(composite.getShell(),sydwnameStr,jbdwnameStr,percentStr,persPercentStr,sydwFlag);
	     		int back = dialog.open();
	     		// A return of 1 from the list dialog closes this one too: the shell is disposed
	     		// first, then the cancel path runs.
	     		if(back==1){//关闭主窗口
	     			getShell().dispose();
					this.buttonPressed(IDialogConstants.CANCEL_ID);
			     }

			}
		}
	}	
	
	@Override
	protected void initializeBounds() {
		// super sets the initial size and location, so centering has to come after it or it would
		// be overwritten.
		super.initializeBounds();
		PublicUtil.setCenter(shell);
		shell.setText("事业单位名录库");
	}
	

	/**
	 * 加入数据
	 */
	private void setListData(){
		// The year is read once so each year item's text and the key given to setData are the same
		// string; with year N, the item "N年年度报告书已提交" maps to date1.
		int dateYear=PublicUtil.getDateYear();

		combo_type.add("请选择");
		combo_type.add(dateYear+"年年度报告书已提交");
		combo_type.add(dateYear+"年年度报告书未提交");
		combo_type.add("全部事业单位");
		combo_type.add("已冻结事业单位");
		combo_type.add("已注销事业单位");
		combo_type.add("已废止事业单位");
		combo_type.add("已撤销待注销事业单位");
		//设置数据值
		combo_type.setData("请选择", "");
		combo_type.setData("全部事业单位", "all");
		combo_type.setData("已冻结事业单位", "3");
		combo_type.setData("已注销事业单位", "4");
		combo_type.setData("已废止事业单位", "1");
		combo_type.setData("已撤销待注销事业单位", "5");
		combo_type.setData(dateYear+"年年度报告书已提交", "date1");
		combo_type.setData(dateYear+"年年度报告书未提交", "date2");
		
		// Selecting index 0 shows the placeholder, so confirming without a choice reads its empty
		// flag.
		combo_type.select(0);
	}

}
