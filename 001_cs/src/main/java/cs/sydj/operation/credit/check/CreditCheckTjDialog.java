/*
 * Builds a modal dialog that lets the user pick one image file and hand it, with the credit check
 * record and a state string, to an upload dialog. createDialogArea lays out a centred four-column
 * form: a path box, a browse button that fills it, a confirm button and a close button. Confirm
 * runs showDialog, which checks the extension against att_ext_name, then opens
 * CreditCheckTjUploadModelDialog and copies back its attach group id. Callers read that id through
 * getCreditCheckAttachGroupId once the dialog closes.
 */
package cs.sydj.operation.credit.check;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.credit.check.CreditCheckSydw;

public class CreditCheckTjDialog extends Dialog{
	
	CreditCheckSydw info;
	
    public CreditCheckTjDialog(Shell parentShell,CreditCheckSydw info, String state){
        super(parentShell);
        super.setShellStyle(SWT.APPLICATION_MODAL | SWT.MAX);
        this.info=info;
        this.state=state;
    }
    private String state;
    
    /**
     * Extensions match exactly and case-sensitively, so only the spellings listed pass; "Jpg" is
     * rejected.
     */
    String[] att_ext_name={"GIF","gif","BMP","bmp","JPEG","jpeg","PNG","png","JPG","jpg"};
    
   /**
    * Replaced on each confirm; only the most recent upload dialog's group id is kept.
    */
   CreditCheckTjUploadModelDialog spd;
    
    /**
     * Set in createDialogArea, which JFace runs before initializeBounds, so initializeBounds can
     * centre it.
     */
    private Shell shell=null;
    private Text text_attach_path;
    Composite composite;
	private Button btnResetButton;
    /**
     * The shown code only ever sets this to 1, through the close paths; other values come only
     * from setReturnValue.
     */
    private int returnValue=1;
	/**
	 * Stays "0" until showDialog has opened an upload dialog and read its id back.
	 */
	private String creditCheckAttachGroupId="0";
	
    public String getCreditCheckAttachGroupId() {
		return creditCheckAttachGroupId;
	}

	public void setCreditCheckAttachGroupId(String creditCheckAttachGroupId) {
		this.creditCheckAttachGroupId = creditCheckAttachGroupId;
	}

	public int getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(int returnValue) {
		this.returnValue = returnValue;
	}

	@Override
	protected  Control createDialogArea(Composite parent){
    	this.shell=parent.getShell();
    	parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
    	parent.setBackground(SWTResourceManager.getColor(255, 255, 255));
    	// Three parent columns (blank label, form, blank label) let the two grabbing spacers
    	// centre the form horizontally.
    	GridLayout gl_parent = new GridLayout();
    	gl_parent.marginHeight = 20;
    	gl_parent.numColumns = 3;
    	parent.setLayout(gl_parent);

    	Label label_kongbai1 = new Label(parent, SWT.NONE);
    	label_kongbai1.setLayoutData(new GridData(GridData.BEGINNING, SWT.CENTER, true, false));
    	label_kongbai1.setText(" ");
    	
		composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.horizontalSpacing = 0;
		gridLayout_1.verticalSpacing = 6;
		gridLayout_1.numColumns = 4;
		composite.setLayout(gridLayout_1);
		
		final Label lblNewLabel = new Label(composite, SWT.NONE);
		lblNewLabel.setBackground(SWTResourceManager.getColor(197, 228, 255));
		lblNewLabel.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
		lblNewLabel.setText("附件上传");
		
		Label label_28 = new Label(composite, SWT.SEPARATOR | SWT.HORIZONTAL);
		final GridData gd_label_h1 = new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1);
		gd_label_h1.widthHint = 550;
		label_28.setLayoutData(gd_label_h1);
		
		final Label label_4 = new Label(composite, SWT.NONE);
		label_4.setText("\u9644\u4ef6\u4E0A\u4F20>>\u8BF7\u9009\u62E9\u9644\u4EF6");
		
		// Empty labels fill grid cells so that later widgets land in the intended columns of the
		// four-column layout.
		Label label_15 = new Label(composite, SWT.NONE);
		
		Label label_19 = new Label(composite, SWT.NONE);
		
		Label label_18 = new Label(composite, SWT.NONE);
		
		
		
		Label label_1 = new Label(composite, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
		label_1.setText("\u9644\u4EF6\u540D\u79F0");
		
		text_attach_path = new Text(composite, SWT.BORDER);
		text_attach_path.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		
		
		Button button = new Button(composite, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog filedialog = new FileDialog(composite.getShell(),SWT.OPEN);
				filedialog.setFilterExtensions(new String[] { "*.*" });
				
				String filePath = filedialog.open();
				// open returns null when the user cancels, so the existing path is kept.
				if (filePath != null) {
					text_attach_path.setText(filePath);
				}
			}
		});
		button.setText("\u6D4F \u89C8");
		
		Label label = new Label(composite, SWT.NONE);
		
		Label label_submit = new Label(composite, SWT.NONE);
		label_submit.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		
		Label label_reset = new Label(composite, SWT.NONE);
		label_reset.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		
		Label label_2 = new Label(composite, SWT.NONE);
		
		Label label_3 = new Label(composite, SWT.NONE);
		
		Button btnSubmitButton = new Button(composite, SWT.NONE);
		btnSubmitButton.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, true, true));
		
		btnSubmitButton.setText("确  定");
		btnSubmitButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				showDialog();
			}
		});
		
		btnResetButton = new Button(composite, SWT.LEFT);
		btnResetButton.setText("关闭");
		btnResetButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// Routes through buttonPressed with id 1, which closes the dialog through the
				// JFace cancel path.
				returnValue=1;
				buttonPressed(returnValue);
			}
		});
		
		Label label_9 = new Label(composite, SWT.NONE);
		
		Label label_konbai2 = new Label(parent, SWT.NONE);
    	label_konbai2.setLayoutData(new GridData(GridData.BEGINNING, SWT.CENTER, true, false));
    	label_konbai2.setText(" ");
    	

    	// Returns the inner form rather than parent, so JFace treats the form as the dialog area.
    	return composite;
 
    }
    
    @Override
    protected void buttonPressed(int buttonId) {
    	// Id 1 closes the dialog the way JFace cancel does; id 0 validates and uploads instead of
    	// closing, so the dialog stays open after an upload.
    	if(buttonId==1){
    		returnValue=1;
    		super.buttonPressed(buttonId);
    	}
    	if(buttonId==0){
    		showDialog();
    	}
    }
    
    // The dialog area provides its own buttons, so the default button bar stays empty.
    @Override
	protected void createButtonsForButtonBar(Composite parent) {
	}
    
    /**
     * Order matters: an empty path shows a hint, a bad extension shows a warning, and only a valid
     * path reaches the upload dialog.
     */
    private void showDialog(){
    	if(text_attach_path.getText()!=null&&!"".equals(text_attach_path.getText().trim()))
    	{
    		// The extension is the text after the last dot. For "C:\pic\a.png" it is "png". A path
    		// with no dot gives lastIndexOf -1 and index 0, so the whole path becomes the
    		// extension and fails checkAttach.
    		String ext_name=text_attach_path.getText().substring(text_attach_path.getText().lastIndexOf(".")+1);
    		if(!checkAttach(text_attach_path.getText(), ext_name))
    		{
    			SydjMessageDialog.openWarning(getShell(), "警告", "只能上传后缀为“*.JPEG,*.jpeg,*.GIF,*.gif,*.JPG,*.jpg,*.png ”的文件格式！");
    			return;
    		}
    	}
    	else{
    		SydjMessageDialog.openInformation(null, "提示", "请选择上传文件！");
    		return;
    	}
    	spd=new CreditCheckTjUploadModelDialog(info, composite.getShell(), text_attach_path.getText(),shell,state);
    	spd.open();
    	
    	// Read after open returns, so the id reflects whatever the upload dialog recorded.
    	this.creditCheckAttachGroupId=spd.getCreditCheckAttachGroupId();
    }
    
    
    @Override
	protected void initializeBounds() {
		super.initializeBounds();
		PublicUtil.setCenter(shell);
		shell.setText("附件上传");

	}
	
    /**
     * A linear scan over att_ext_name; filePath is not consulted, only ext_name decides.
     */
    private boolean checkAttach(String filePath, String ext_name)
	{
		for(int i=0;i<att_ext_name.length;i++)
		{
			if(att_ext_name[i].equals(ext_name))
			{
				return true;
			}
		}
		return false;
	}
    
    
	
}
