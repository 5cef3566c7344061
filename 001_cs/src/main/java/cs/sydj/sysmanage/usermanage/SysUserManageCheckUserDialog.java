/*
 * Shows a read-only view of one GLJGUser: ID, user name and real name in non-editable text fields,
 * plus the names of the user's actors fetched through the controller. createDialogArea lays out
 * the widgets with FormLayout and then calls initContent, which fills them from the user passed to
 * the three-argument constructor. open runs the JFace modal dialog and afterwards returns the id
 * of the last button pressed, which buttonPressed records; the only button is Cancel.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.UserActor;

public class SysUserManageCheckUserDialog extends Dialog {

    /**
     * Starts at 1, the value of IDialogConstants.CANCEL_ID, so closing the window without pressing
     * a button still reports Cancel from open.
     */
    private int ButtonID = 1;
    private SysUserManageController sumController;
    private GLJGUser user;
    private List list;
    private Text text_2;
    private Text text_1;
    private Text text;
    public SysUserManageCheckUserDialog(Shell parentShell) {
        super(parentShell);
    }
    
    /**
     * Both arguments are required: initContent reads user and calls sumController while the dialog
     * area is being created. The one-argument constructor leaves them null.
     */
    public SysUserManageCheckUserDialog(Shell parentShell,SysUserManageController sumController,GLJGUser user) {
        super(parentShell);
        this.sumController = sumController;
        this.user = user;
    }

    /**
     * Setting the parent's background mode to INHERIT_DEFAULT before the container is made lets
     * every child widget take the white background.
     */
    protected Control createDialogArea(Composite parent) {

    	Display display = Display.getCurrent();     
    	Color white = display.getSystemColor(SWT.COLOR_WHITE);
        parent.setBackground(white);
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        Composite container = (Composite) super.createDialogArea(parent);
        container.setBackgroundMode(SWT.INHERIT_DEFAULT);
        container.setLayout(new FormLayout());

        Label label = new Label(container, SWT.NONE);
        label.setForeground(SWTResourceManager.getColor(0, 51, 153));
        FormData fd_label = new FormData();
        fd_label.top = new FormAttachment(0, 5);
        fd_label.left = new FormAttachment(0, 10);
        label.setLayoutData(fd_label);
        label.setText("用户管理>> 信息查看");

        // Horizontal separator. Its top and bottom attach 1 and 2 pixels below the title label,
        // giving a one-pixel-high rule that runs to 10 pixels from the right edge.
        Label dsLabel = new Label(container,SWT.SEPARATOR|SWT.HORIZONTAL|SWT.SHADOW_NONE|SWT.WRAP|SWT.BORDER|SWT.CENTER);
        dsLabel.setForeground(SWTResourceManager.getColor(0, 0, 0));
        dsLabel.setAlignment(SWT.CENTER);
        FormData fd_dsLabel = new FormData();;
        fd_dsLabel.top = new FormAttachment(label, 1, SWT.BOTTOM);
        fd_dsLabel.bottom = new FormAttachment(label, 2, SWT.BOTTOM);
        fd_dsLabel.right = new FormAttachment(100, -10);
        fd_dsLabel.left = new FormAttachment(label, 0, SWT.LEFT);
        dsLabel.setLayoutData(fd_dsLabel);
        
        Label label_1 = new Label(container,SWT.NONE);
        label_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
        label_1.setForeground(SWTResourceManager.getColor(255, 0, 0));
        label_1.setAlignment(SWT.CENTER);
        FormData fd_label_1 = new FormData();
        fd_label_1.left = new FormAttachment(dsLabel, 0, SWT.LEFT);
        fd_label_1.right = new FormAttachment(dsLabel, 0, SWT.RIGHT);
        // SWT.DEFAULT on a top attachment means the adjacent edge, so this heading sits 5 pixels
        // below the separator's bottom.
        fd_label_1.top = new FormAttachment(dsLabel, 5, SWT.DEFAULT);
        label_1.setLayoutData(fd_label_1);
        label_1.setText("用户信息");
        
        CLabel label_2 = new CLabel(container, SWT.NONE);
        FormData fd_label_2 = new FormData();
        fd_label_2.left = new FormAttachment(dsLabel, 60, SWT.LEFT);
        fd_label_2.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
        label_2.setLayoutData(fd_label_2);
        label_2.setText("用户ID：");

        text = new Text(container, SWT.READ_ONLY);
        text.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
        FormData fd_text = new FormData();
        fd_text.right = new FormAttachment(label_2, 220, SWT.RIGHT);
        fd_text.top = new FormAttachment(label_1, 3, SWT.BOTTOM);
        fd_text.left = new FormAttachment(label_2, 0, SWT.RIGHT);
        text.setLayoutData(fd_text);
        
        CLabel label_4 = new CLabel(container, SWT.NONE);
        FormData fd_label_4 = new FormData();
        // Caption labels are right-aligned to the first caption's right edge. They form a column,
        // so the text fields beside them all start at the same x position.
        fd_label_4.right = new FormAttachment(label_2, 0, SWT.RIGHT);
        fd_label_4.top = new FormAttachment(label_2, 2, SWT.BOTTOM);
        label_4.setLayoutData(fd_label_4);
        label_4.setText("用户注册名：");
        
        CLabel label_5 = new CLabel(container, SWT.NONE);
        FormData fd_label_5 = new FormData();
        fd_label_5.right = new FormAttachment(label_4, 0, SWT.RIGHT);
        fd_label_5.top = new FormAttachment(label_4, 2, SWT.BOTTOM);
        label_5.setLayoutData(fd_label_5);
        label_5.setText("真实姓名：");
        

        CLabel label_8 = new CLabel(container, SWT.NONE);
        FormData fd_label_8 = new FormData();
        fd_label_8.top = new FormAttachment(label_5, 10, SWT.DEFAULT);
        fd_label_8.right = new FormAttachment(label_5, 0, SWT.RIGHT);
        // Attaching this caption's bottom to the container bottom makes it stretch. The actor list
        // copies its top and bottom, so the list fills the remaining height.
        fd_label_8.bottom = new FormAttachment(100, -1);
        label_8.setLayoutData(fd_label_8);
        label_8.setText("用户权限设定：");

        text_1 = new Text(container, SWT.READ_ONLY);
        text_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        FormData fd_text_1 = new FormData();
        fd_text_1.bottom = new FormAttachment(label_4, 0, SWT.BOTTOM);
        fd_text_1.right = new FormAttachment(text, 0, SWT.RIGHT);
        fd_text_1.top = new FormAttachment(label_4, 0, SWT.TOP);
        fd_text_1.left = new FormAttachment(label_4, 0, SWT.RIGHT);
        text_1.setLayoutData(fd_text_1);

        text_2 = new Text(container, SWT.READ_ONLY);
        text_2.setBackground(SWTResourceManager.getColor(255, 255, 255));
        FormData fd_text_2 = new FormData();
        fd_text_2.left = new FormAttachment(label_5, 0, SWT.DEFAULT);
        fd_text_2.bottom = new FormAttachment(label_5, 0, SWT.BOTTOM);
        fd_text_2.top = new FormAttachment(label_5, 0, SWT.TOP);
        fd_text_2.right = new FormAttachment(text_1, 0, SWT.RIGHT);
        text_2.setLayoutData(fd_text_2);
        
        list = new List(container, SWT.MULTI | SWT.V_SCROLL);
        list.setBackground(SWTResourceManager.getColor(255, 255, 255));
        FormData fd_list = new FormData();
        fd_list.top = new FormAttachment(label_8, 0, SWT.TOP);
        fd_list.bottom = new FormAttachment(label_8, 0, SWT.BOTTOM);
        // Fixed right edge 395 pixels from the container's left, so the list does not widen with
        // the dialog.
        fd_list.right = new FormAttachment(0, 395);
        fd_list.left = new FormAttachment(label_8, 0, SWT.RIGHT);
        list.setLayoutData(fd_list);

        initContent();
        return container;
    }

    /**
     * Create contents of the button bar.
     * @param parent
     */
    protected void createButtonsForButtonBar(Composite parent) {
        createButton(parent, IDialogConstants.CANCEL_ID,"取消", false);
    }

    protected Point getInitialSize() {
        // Fixed starting size of 500 by 375 pixels, used instead of the computed preferred size.
        return new Point(500, 375);
    }
    
    public int open()
    {
    	// JFace windows block in open by default, so super.open returns only after the dialog
    	// closes. Its return code is discarded in favour of ButtonID.
    	super.open();
    	return ButtonID;
    }
    
    /**
     * Runs at the end of createDialogArea, after every field exists. The three user values must be
     * non-null, since SWT Text.setText rejects null.
     */
    private void initContent()
    {
    	text.setText(user.getUSER_ID());
    	text_1.setText(user.getUSER_NAME());
    	text_2.setText(user.getREAL_NAME());
    	ArrayList al = sumController.getActorsbyID(user.getUSER_ID());
		// A null actor list leaves the list widget empty rather than failing.
		if(al==null)return;
		for(int i=0;i<al.size();i++)
		{
			UserActor ua = (UserActor)al.get(i);
    		list.add(ua.getACTOR_NAME());
    		// Stores each actor's ID as widget data keyed by its name, so code holding a name can
    		// look up the ID with list.getData(name). If two actors share a name, only the later
    		// ID is kept.
    		list.setData(ua.getACTOR_NAME(), ua.getACTOR_ID());
		}
    }
    
    
    protected void buttonPressed(int buttonId) {	
        // Recorded before super.buttonPressed, which closes the dialog for Cancel, so open can
        // return this id.
        this.ButtonID= buttonId;
    	super.buttonPressed(buttonId);
    }
    
    protected void configureShell(Shell newShell) {
        super.configureShell(newShell);
        newShell.setText("信息查看");
    }
}
