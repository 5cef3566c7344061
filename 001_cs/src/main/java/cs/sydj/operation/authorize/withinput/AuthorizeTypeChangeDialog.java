/*
 * Shows a modal dialog for changing the authorization type stored for one unit, identified by
 * sydwId. createContents builds the widgets and then calls setInitData. setInitData reads the
 * unit's current category code from AuthorizeSydwDataManage, checks the radio whose prefix ("80",
 * "81" or "82") that code starts with, and fills the category combo. Choosing a radio reloads the
 * combo for that prefix, and the OK button saves the combo item's code, or else the radio prefix,
 * through updateAuthorizeType. open blocks in the event loop until the shell is disposed; after
 * that, getBackParameter gives 1 for a saved change and 0 otherwise.
 */
package cs.sydj.operation.authorize.withinput;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.authorize.AuthorizeSydwDataManage;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;

import server.tableinfo.common.CzglCategory;

public class AuthorizeTypeChangeDialog extends Dialog {
	protected Object result;
	protected Shell shell;
	protected Shell parent;
	private String sydwId;
	
	
	/**
	 * Outcome the caller reads after open returns. It is set to 1 when the update replies "true"
	 * and to 0 when it replies "false" or nothing, and it stays 0 when the window is closed
	 * without confirming.
	 */
	int backParameter = 0;
	
	public int getBackParameter() {
		return backParameter;
	}
	public void setBackParameter(int backParameter) {
		this.backParameter = backParameter;
	}


	private Button button_2;
	/**
	 * Code to save. setInitData sets it to the unit's full stored code, a radio sets it to its
	 * two-character prefix, and the OK button sets it to the selected combo item's code. It can be
	 * null when the stored record has no code.
	 */
	private String authType = "";
	private Button button_czgl;
	private Button button_gzt;
	private Button button_sqgl;
	/**
	 * Read-only list of categories for the chosen prefix. Each item's display text is also used as
	 * a data key that maps to that item's code, which is how the OK button gets the code back from
	 * the selected text.
	 */
	private Combo comboCzgl;
	private AuthorizeSydwDataManage dataManage = new AuthorizeSydwDataManage();
	/**
	 * Create the dialog.
	 */
	public AuthorizeTypeChangeDialog(Shell parent, int style) {
		super(parent, style);
	}
	/**
	 * Constructor the dialog is built with: sydwId selects the unit whose type is read and
	 * updated. The style passed on is SWT.NONE because createContents creates the shell with its
	 * own style.
	 */
	public AuthorizeTypeChangeDialog(Shell parent, String sydwId) {
		this(parent, SWT.NONE);
		this.parent = parent;
		this.sydwId = sydwId;
		
	}

	/**
	 * Open the dialog.
	 * @return the result
	 */
	public Object open() {
		// The shell must exist before it is centred and opened, so createContents runs first, and
		// it also loads the current data.
		createContents();
		PublicUtil.setCenter(shell);
		shell.open();
		shell.setText("授权类型");
		shell.layout();
		Display display = getParent().getDisplay();
		// Runs the SWT event loop, so open does not return until the OK handler or the close box
		// disposes the shell. sleep yields the thread while no events are pending.
		while (!shell.isDisposed()) {
			if (!display.readAndDispatch()) {
				display.sleep();
			}
		}
		return result;
	}

	/**
	 * Create contents of the dialog.
	 */
	protected void createContents() {
		// APPLICATION_MODAL blocks input to the application's other windows while the dialog is
		// open.
		shell = new Shell(getParent(), SWT.CLOSE | SWT.BORDER | SWT.TITLE | SWT.APPLICATION_MODAL);
		
		
		shell.setLayout(new FillLayout());
		shell.setSize(303, 220);

		Group group = new Group(shell, SWT.NONE);
		group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridLayout gridLayout = new GridLayout();
		gridLayout.verticalSpacing = 0;
		gridLayout.marginWidth = 0;
		gridLayout.marginHeight = 0;
		gridLayout.horizontalSpacing = 0;
		// Five columns: the first and last hold vertical separator labels whose height hints fix
		// each row's height. The middle three, spanned by each content widget, hold what the user
		// sees.
		gridLayout.numColumns = 5;
		group.setLayout(gridLayout);

		Label label_14 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_14.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));

		Label label_6 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_6.heightHint = 30;
		label_6.setLayoutData(gd_label_6);

		Label label_1 = new Label(group, SWT.NONE);
		label_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		label_1.setLayoutData(gd_label_1);
		label_1.setText("修改授权类型");

		Label label_20 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_20 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_20.heightHint = 30;
		label_20.setLayoutData(gd_label_20);

		Label label_25 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_25 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_25.heightHint = 25;
		label_25.setLayoutData(gd_label_25);
		Label label_blank = new Label(group, SWT.NONE);
		GridData gd_label_blank = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
		gd_label_blank.heightHint = 25;
		label_blank.setLayoutData(gd_label_blank);
		label_blank.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		
		Label label_26 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_26 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_26.heightHint = 25;
		label_26.setLayoutData(gd_label_26);

		Label label_21 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_21 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_21.heightHint = 30;
		label_21.setLayoutData(gd_label_21);

		Composite composite_auth = new Composite(group, SWT.NONE);
		composite_auth.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_group_auth = new GridData(SWT.CENTER, SWT.FILL, false, false, 3, 1);
		composite_auth.setLayoutData(gd_group_auth);
		GridLayout gridLayout_auth = new GridLayout();
		gridLayout_auth.horizontalSpacing = 8;
		gridLayout_auth.marginHeight = 0;
		gridLayout_auth.verticalSpacing = 5;
		gridLayout_auth.marginWidth = 2;
		// Four columns give a first row with the caption and the three radios, and a second row
		// with an empty filler label and the combo spanning the three radio columns.
		gridLayout_auth.numColumns = 4;
		composite_auth.setLayout(gridLayout_auth);
		Label label_auth = new Label(composite_auth, SWT.NONE);
		label_auth.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		label_auth.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, true, true));
		label_auth.setText("授权类型： ");
		
		button_czgl = new Button(composite_auth, SWT.RADIO);
		button_czgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_czgl.setText("垂直管理");
		// These codes are the same prefixes setInitData matches against the stored code, so the
		// two places must stay in step.
		addRadioListener(button_czgl,"80");
		
		button_gzt = new Button(composite_auth, SWT.RADIO);
		button_gzt.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_gzt.setText("冠字头");
		addRadioListener(button_gzt,"81");
		
		button_sqgl = new Button(composite_auth, SWT.RADIO);
		button_sqgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		button_sqgl.setText("授权管理");
		addRadioListener(button_sqgl,"82");
		
		new Label(composite_auth, SWT.NONE);
		comboCzgl = new Combo(composite_auth, SWT.READ_ONLY);
		comboCzgl.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		GridData gd_label_149 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_label_149.widthHint = 130;
		comboCzgl.setLayoutData(gd_label_149);
		// Hidden until a radio is picked or the stored code names a category, so no empty list is
		// shown at first.
		comboCzgl.setVisible(false);
		
		Label label_22 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_22 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_22.heightHint = 30;
		label_22.setLayoutData(gd_label_22);
		
		Label label_10 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_10 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_10.heightHint = 60;
		label_10.setLayoutData(gd_label_10);
		
		button_2 = new Button(group, SWT.NONE);
		GridData gd_button_2 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 3, 1);
		gd_button_2.heightHint = 20;
		button_2.setLayoutData(gd_button_2);
		button_2.setText("确  定");

		Label label_23 = new Label(group, SWT.SEPARATOR);
		GridData gd_label_23 = new GridData(SWT.FILL, SWT.FILL, false, false);
		gd_label_23.heightHint = 42;
		label_23.setLayoutData(gd_label_23);
		
		Label label_13 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_13.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
		
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// When the combo has a selection, the code stored under its display text replaces
				// the value set by the radio listener, so the saved type is the chosen category
				// code. Items that share a display name share the last code stored for it.
				String selectedCode = (String) comboCzgl.getData(comboCzgl.getText());
				if (selectedCode != null) {
					authType = selectedCode;
				}
				// With no stored record, or one without a code, authType stays null or empty until a
				// radio is clicked.
				if (authType == null || authType.length() == 0) {
					SydjMessageDialog.openInformation(null,"提示","请选择授权类型");
					return;
				}
				// Declining the confirmation leaves the dialog open with the choice kept. After
				// confirming, the shell closes whatever the reply; a non-empty reply other than
				// "true" or "false" shows no message and leaves backParameter unchanged.
				if(SydjMessageDialog.openConfirm(null,"提示","确认修改该单位的授权类型吗？")){
					String flag = dataManage.updateAuthorizeType(sydwId, authType);
					if (flag != null && flag.length() != 0) {
						if (flag.equals("true")) {
							SydjMessageDialog.openInformation(null,"提示","修改成功");
							setBackParameter(1);
						} else if (flag.equals("false")) {
							SydjMessageDialog.openInformation(null,"提示","修改失败");
							setBackParameter(0);
						}
					} else {
						SydjMessageDialog.openInformation(null,"提示","修改失败");
						setBackParameter(0);
					}
					shell.dispose();
				}
				
			}
		});
		
		// Called last because it checks radios and fills the combo, which must already exist.
		setInitData();
	}
	
	/**
	 * 初始化授权类型
	 */
	private void setInitData(){
		// Preselects the current type. A missing record or an empty code only checks 授权管理.
		// setSelection does not fire the radio listener, so the combo stays hidden and authType
		// stays empty or null until the user clicks a radio.
		CzglCategory model = dataManage.getAuthorizeTypeBySydwId(sydwId);
		if(model!=null){
			authType = model.getChuiguanCode();
			if(authType == null||"".equals(authType)){
				button_sqgl.setSelection(true);
			}else{
				ArrayList czglCatList = null;
				// Example: a stored code beginning with "81" checks 冠字头, loads the "81" category
				// list, and selects the item whose code equals the stored code, so the combo opens
				// on the current category.
				if(authType.startsWith("80")){
					button_czgl.setSelection(true);
					czglCatList = dataManage.getCzglCatList("80");
				}else if(authType.startsWith("81")){
					button_gzt.setSelection(true);
					czglCatList = dataManage.getCzglCatList("81");
				}else if(authType.startsWith("82")){
					button_sqgl.setSelection(true);
					czglCatList = dataManage.getCzglCatList("82");
				}
				comboCzgl.setVisible(true);
				for(int i=0;i<czglCatList.size();i++){
					CzglCategory czgl = (CzglCategory) czglCatList.get(i);
					comboCzgl.add(czgl.getChuiguanNameDisplay());
					// Because each item's code is stored this way, pressing OK without changing
					// anything sends back the same full code the unit already has.
					comboCzgl.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());
					if(czgl.getChuiguanCode().equals(model.getChuiguanCode())){
						comboCzgl.select(i);
					}
				}
			}
		}else{
			button_sqgl.setSelection(true);
		}
	}
	
	
	private void addRadioListener(final Button radiobutton,final String type){
		radiobutton.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent event) { 
               
                    // SWT sends selection events both to the radio losing its check and to the one
                    // gaining it. This test makes only the newly checked radio rebuild the list.
                    if (radiobutton.getSelection()){
                    	// Items for the previously chosen prefix are removed before the list for
                    	// this prefix is loaded.
                    	comboCzgl.removeAll();
                    	ArrayList czglCatList = dataManage.getCzglCatList(type);
                		for(int i=0;i<czglCatList.size();i++){
                			CzglCategory czgl = (CzglCategory) czglCatList.get(i);
                			comboCzgl.add(czgl.getChuiguanNameDisplay());
                			comboCzgl.setData(czgl.getChuiguanNameDisplay(), czgl.getChuiguanCode());
                		}
                		// Defaults to the first category so the OK button has a code to save. With
                		// an empty list nothing is selected, and the save then uses the prefix
                		// held in authType.
                		comboCzgl.select(0);
                    	comboCzgl.setVisible(true);
                    	authType = type;
                    }
            }
        });
	}
}
