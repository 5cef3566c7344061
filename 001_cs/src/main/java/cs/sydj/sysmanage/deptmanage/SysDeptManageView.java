/*
 * Builds an Eclipse view for browsing and maintaining a hierarchy of agencies (GLJGInfo records)
 * through SysDeptManageController. The left side is a tree filled from the controller's root, with
 * a name search and a hit list above it. The right side is a StackLayout that shows one of four
 * groups: read-only details, edit, add child and move. Selecting a tree node or a search hit loads
 * a record through getGLJGbyID into the shared gljg field, which every panel and handler then
 * reads. Each OK handler validates its fields, calls the controller, maps the integer result to a
 * message, and on success rebuilds the tree and shows the user's own agency again.
 */
package cs.sydj.sysmanage.deptmanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.buttongroup.ButtonClick;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FormAttachment;
import org.eclipse.swt.layout.FormData;
import org.eclipse.swt.layout.FormLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.gljg.GLJGInfo;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/*
 * 系统管理--部门管理 
 */
public class SysDeptManageView extends ViewPart {
	public static final String ID = "cs.sydj.sysmanage.deptmanage.SysDeptManageView";
	/**
	 * Session user, taken when the view instance is created; its group id is the panel the view
	 * falls back to after every successful change.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Single controller shared by every query, update, move, add and delete in this view; it is
	 * built with the same user object.
	 */
	private SysDeptManageController sumController = new SysDeptManageController(user);

	private TreeViewer treeview;
	/**
	 * Label provider; initUI attaches it to treeview before initData sets the content provider and
	 * input.
	 */
	private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
	private TreeViewerGLJGProvider tvcontentP = new TreeViewerGLJGProvider();
	private Shell shell=null;
	
	/**
     * The constructor.
     */
    public SysDeptManageView() { 
    }
    
    /**
     * Parent composite saved here so initList can re-layout it after the hit list is resized or
     * hidden.
     */
    private Composite comp=null;
	/**
	 * Creates the widgets from top to bottom: title, separator, search row, hit list, and the tree
	 * beside the stacked panels. It calls initUI and initData only at the end, because both read
	 * widgets created here, such as text, list, treeview and the button group.
	 */
	@Override
	public void createPartControl(Composite arg0) {
		this.comp=arg0;
		this.shell=arg0.getShell();
		// INHERIT_DEFAULT lets children that do not set their own background take the white set on
		// the next line.
		arg0.setBackgroundMode(SWT.INHERIT_DEFAULT);
	    arg0.setBackground(Display.getCurrent().getSystemColor(
	        SWT.COLOR_WHITE));
		// Two columns: the search Text and its button share one row, and every other row spans
		// both columns.
		GridLayout comlayout  = new GridLayout();
		comlayout.marginTop = 10;
		comlayout.marginRight = 35;
		comlayout.marginLeft = 35;
		comlayout.numColumns=2;
		comlayout.verticalSpacing=2;
		comlayout.marginBottom = 10;
		arg0.setLayout(comlayout);
		
		FormData listgd=new FormData();
		listgd.bottom=new FormAttachment(0,65);
		listgd.left=new FormAttachment(0,14);
		listgd.right=new FormAttachment(0,470);
		listgd.top=new FormAttachment(0,5);
		
		Label tll=new Label(arg0,SWT.CENTER|SWT.WRAP);
		tll.setForeground(SWTResourceManager.getColor(0, 51, 153));
			GridData tllgd=new GridData(SWT.LEFT, SWT.CENTER, true,
			false,2,1);
		tll.setLayoutData(tllgd);
		tll.setText("登记管理机关管理");
		
		Label lable1=new Label(arg0, SWT.SEPARATOR|SWT.HORIZONTAL);
		GridData lgd=new GridData(SWT.FILL, SWT.CENTER, false, false,2,1);
		lable1.setLayoutData(lgd);
		// Search field; any search hit shown through initList clears it again.
		text=new Text(arg0,SWT.BORDER);
		text.setTextLimit(500);
	    GridData tgd=new GridData(SWT.FILL,SWT.CENTER,false,false);
	    tgd.widthHint=280;
	    text.setLayoutData(tgd);
		Button cx=new Button(arg0,SWT.NONE);
		// A blank or all-space query only empties the field and leaves the current hit list
		// unchanged; otherwise the trimmed text is sent to the controller and the results replace
		// the list.
		cx.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent arg0) {
				if(text.getText()==null||text.getText().trim().length()<=0)
				{
					text.setText("");
					return;
				}
				initList(sumController.searchDeptName(text.getText().trim()));
			}});
		GridData cxgd=new GridData();
		cx.setLayoutData(cxgd);
		cx.setText("查询");
		// Hit list; initList hides it and gives it a height of zero when a search returns nothing.
		list=new List(arg0, SWT.BORDER | SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter()
		{

			@Override
			public void widgetSelected(SelectionEvent e) {
				// Items are plain display strings, and the group id is looked up with the string
				// itself as the key, as stored by initList.
				String[] select = list.getSelection();
				String id = (String) list.getData(select[0]);
				initGroupCheck(id);
			}
			
		});
		GridData listgd1=new GridData(SWT.FILL, SWT.FILL, true,
		false,2,1);
        listgd1.widthHint = 100;
        listgd1.heightHint = 30;
		list.setLayoutData(listgd1);
		
		// Holds the tree and the stacked panels side by side. The 255-pixel height hint fixes the
		// vertical space for both.
		Composite treecom=new Composite(arg0,SWT.NONE);
		GridData comgd=new GridData(SWT.FILL, SWT.TOP,true,false,2,1);
		comgd.heightHint=255;
		treecom.setLayoutData(comgd);
		treecom.setLayout(new FormLayout());
		
		treeview=new TreeViewer(treecom,SWT.BORDER);
		tree=treeview.getTree();
		// The tree takes the left 45% of treecom at its full height.
		FormData treelayoutData = new FormData();
		treelayoutData.bottom = new FormAttachment(100,0);
		treelayoutData.right = new FormAttachment(45, 0);
		treelayoutData.top = new FormAttachment(0, 0);
		treelayoutData.left = new FormAttachment(0, 0);
		tree.setLayoutData(treelayoutData);
		tree.addSelectionListener(new SelectionAdapter(){

			@Override
			public void widgetSelected(SelectionEvent e) {
				InfoEntity select=null;
				// The check panel is made the top control first; initGroupCheck then fills it with
				// the record of the first selected node and lays it out.
				IStructuredSelection i=(IStructuredSelection) treeview.getSelection();
				stackLayout.topControl = groupCheck;
				if(i != null){
					select = (InfoEntity) i.getFirstElement();
					initGroupCheck(select.getId());
				}
			}});
		
		// Stack area attached 5 pixels to the right of the tree and given the same top and bottom,
		// so it fills the remaining width.
		this.stackComposite = new Composite(treecom,SWT.NONE);
		FormData stackgd=new FormData();
		stackgd.bottom=new FormAttachment(tree,0,SWT.BOTTOM);
		stackgd.top=new FormAttachment(tree,0,SWT.TOP);
		stackgd.right=new FormAttachment(100,0);
		stackgd.left=new FormAttachment(tree,5,SWT.RIGHT);
		stackComposite.setLayoutData(stackgd);
		stackComposite.setBackgroundMode(SWT.INHERIT_FORCE);
	    stackComposite.setBackground(SWTResourceManager.getColor(255, 255, 255));
	    // stackLayout is created in its field initializer, so it already exists here; all panel
	    // switches just set topControl and call stackComposite.layout().
	    stackComposite.setLayout(stackLayout);
	    
	    // Read-only detail panel. It is the first top control, and every successful change returns
	    // to it.
	    this.groupCheck = new Group(this.stackComposite,SWT.NONE);
	    GridLayout gll=new GridLayout();
	    gll.marginWidth = 1;
		gll.verticalSpacing = 1;
		gll.horizontalSpacing = 1;
	    gll.numColumns=2;
	    groupCheck.setLayout(gll);
		groupCheck.setText("查看登记管理机关");
		stackLayout.topControl = groupCheck;
		
		Composite btnComp = new Composite(this.groupCheck,SWT.NONE);
	    GridData btnCompgd=new GridData(SWT.LEFT, SWT.CENTER,false,false,2,1);
	    btnCompgd.heightHint = 20;
	    btnComp.setLayoutData(btnCompgd);
	    // The button group calls back into buttonClick with a type code, which chooses the add,
	    // edit, move or delete flow for the current gljg.
	    sysDeptButtonGroup = new SysDEPTButtonGroup(btnComp,new buttonClick());
	    Label lall=new Label(groupCheck,SWT.SEPARATOR|SWT.HORIZONTAL);
	    GridData lallgd=new GridData(SWT.FILL, SWT.BOTTOM, false, false,2,1);
	    lallgd.heightHint=5;
	    lall.setLayoutData(lallgd);
	    CLabel label = new CLabel(groupCheck,SWT.NONE);
	    GridData labelgd=new GridData(SWT.RIGHT, SWT.BOTTOM,false,false);
	    labelgd.widthHint=90;
	    label.setLayoutData(labelgd);
	    label.setText("管理机关名称：");
	    // The "label" texts are placeholders that initGroupCheck overwrites before the view is
	    // shown.
	    this.nameValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.nameValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.nameValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("上级管理机关：");
	    this.parentValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.parentValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.parentValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setText("区划代码：");
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    this.districtValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.districtValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.districtValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setText("单位地址：");
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    this.addressValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.addressValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.addressValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("邮政编码：");
	    this.postCodeValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.postCodeValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.postCodeValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("联系电话：");
	    this.telValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.telValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.telValueLabel.setText("label");
	    
	    label = new CLabel(groupCheck,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("传真电话：");
	    this.faxValueLabel = new Label(groupCheck,SWT.WRAP);
	    this.faxValueLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.faxValueLabel.setText("label");
	    
	    // Edit panel; initgroupEdit fills it from gljg, and its OK button sends the changes
	    // through updateGLJG.
	    this.groupEdit = new Group(this.stackComposite,SWT.NONE);
	    GridLayout gl=new GridLayout();
	    gl.numColumns=2;
		groupEdit.setLayout(gl);
		groupEdit.setText("修改部门信息");
		
		label = new CLabel(groupEdit,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
		label.setText("所属部门名称：");
	    this.parentNameLabel = new Label(groupEdit,SWT.WRAP);
	    this.parentNameLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.parentNameLabel.setText("label");
	    
	    label = new CLabel(groupEdit,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("部门名称：");
	    deptNameText=new Text(groupEdit,SWT.BORDER);
	    deptNameText.setTextLimit(500);
	    GridData gdtext1=new GridData(SWT.FILL,SWT.CENTER,true,false);
		deptNameText.setLayoutData(gdtext1);
		
		label = new CLabel(groupEdit,SWT.NONE);
	    label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
	    label.setText("区划编码：");
	    // The district code stays visible but cannot be edited here, so the six-digit check on OK
	    // applies to the value loaded from gljg.
	    districtCodeText=new Text(groupEdit,SWT.BORDER);
	    districtCodeText.setTextLimit(6);
	    GridData gdtext2=new GridData(SWT.FILL,SWT.CENTER,true,false);
		districtCodeText.setLayoutData(gdtext2);
		districtCodeText.setEditable(false);
		
		label = new CLabel(groupEdit,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
		label.setText("地址：");
		addressText=new Text(groupEdit,SWT.BORDER);
		addressText.setTextLimit(250);
		GridData gdtext3=new GridData(SWT.FILL,SWT.CENTER,true,false);
		addressText.setLayoutData(gdtext3);
		
		label = new CLabel(groupEdit,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
		label.setText("联系电话：");
		telText=new Text(groupEdit,SWT.BORDER);
		telText.setTextLimit(40);
		GridData gdtext4=new GridData(SWT.FILL,SWT.CENTER,true,false);
	    telText.setLayoutData(gdtext4);
	    
	    label = new CLabel(groupEdit,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
		label.setText("传真电话：");
		faxText=new Text(groupEdit,SWT.BORDER);
		faxText.setTextLimit(20);
		GridData gdtext5=new GridData(SWT.FILL,SWT.CENTER,true,false);
	    faxText.setLayoutData(gdtext5);
	    
	    label = new CLabel(groupEdit,SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER,false,false));
		label.setText("邮政编码：");
		postCodeText=new Text(groupEdit,SWT.BORDER);
		postCodeText.setTextLimit(6);
		GridData gdtext6=new GridData(SWT.FILL,SWT.CENTER,true,false);
	    postCodeText.setLayoutData(gdtext6);
	    
	    Composite btnPart = new Composite(this.groupEdit, SWT.NONE);
        RowLayout rl = new RowLayout();
        btnPart.setLayout(rl);
        GridData cgd = new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1);
        btnPart.setLayoutData(cgd);
        Button okBtn = new Button(btnPart, SWT.NONE);
        // Runs the validators in order and stops at the first failure, which has already warned
        // the user and focused that field. Each validator writes the trimmed text back, so the
        // values read for updateGLJG are trimmed.
        okBtn.addSelectionListener(new SelectionAdapter(){
        	public void widgetSelected(SelectionEvent e) {
        		if(!isNotNull(deptNameText,"部门名称不能为空！"))return;
        		if(!HasNoSpace(deptNameText,"部门名称不能有空格！"))return;
        		// Length 6 means digits only and exactly six of them. For example, "10000" fails
        		// the length test and "10000a" fails the pattern.
        		if(!isNum(districtCodeText,6,"区划编码不能为空！且应为6位数字！"))return;
        		if(!isNotNull(addressText,"地址不能为空！"))return;
        		if(!isNotNull(telText,"联系电话不能为空！"))return;
        		if(!isNotNull(faxText,"传真电话不能为空！"))return;
        		// Length 0 means one or more digits or hyphens, so "010-12345678" passes, and so
        		// does "-".
        		if(!isPhone(faxText,0,"传真电话格式不正确（010-12345678）！"))return;
        		if(!isNum(postCodeText,6,"邮编不能为空！且应为6位数字！"))return;
        		int r=sumController.updateGLJG(gljg, deptNameText.getText(), districtCodeText.getText(), addressText.getText(), telText.getText(), faxText.getText(), postCodeText.getText());
        		// Only 1 counts as success. The codes 0, -3 and -4 point the user at a field, -1
        		// and -2 show a general message, and any other value is reported as unknown.
        		switch (r) {
				case 0:
					showInputErr(deptNameText,"该部门已经存在，请输入其他部门名称！");
					return;
				case 1:
					refreshTree();
					// After saving, the view shows the user's own agency, not the record that was
					// just edited.
					initGroupCheck(user.getGroupid());
				    break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					return;
				case -3:
					showInputErr(districtCodeText,"您输入的区划编码已经存在，请输入其他区划编码！");
					return;
				case -4:
					showInputErr(deptNameText,"您输入的部门及区划编码已经存在，请重新输入！");
					return;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					return;
				}
        	}});
        okBtn.setText("确定");
        
        Button reBtn = new Button(btnPart, SWT.NONE);
        reBtn.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	// Refill discards unsaved edits by reloading every field from gljg.
            	initgroupEdit();
            }
        });
        reBtn.setText("重填");
        
        // Move panel: it shows gljg's name, a read-only target chosen through a dialog, and radio
        // buttons that say whether the target becomes the parent or the preceding sibling.
        this.groupMove = new Group(this.stackComposite,SWT.NONE);
	    GridLayout gl3=new GridLayout();
	    gl3.numColumns=2;
		groupMove.setLayout(gl3);
		groupMove.setText("移动分支");
		
		Label l4 = new Label(groupMove, SWT.NONE);
		l4.setLayoutData(new GridData());
		l4.setText("部门名称：");
		this.moveNameLabel = new Label(groupMove,SWT.WRAP);
	    GridData labelmn=new GridData(SWT.LEFT, SWT.CENTER,true,false);
	    labelmn.widthHint = 220;
	    this.moveNameLabel.setLayoutData(labelmn);
	    this.moveNameLabel.setText("Label");
	    
	    Label l6 = new Label(groupMove, SWT.NONE);
	    l6.setText("移动部门为：");
		Composite controlNew7 = new Composite(groupMove, SWT.NONE);
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.marginHeight = 3;
		rowLayout.marginRight = 0;
		rowLayout.marginLeft = 0;
		controlNew7.setLayout(rowLayout);
		controlNew7.setLayoutData(new GridData());
		// Read-only, so the target can only come from the "..." dialog. That dialog also stores
		// the chosen entity in info.
		this.moveTargetText = new Text(controlNew7, SWT.BORDER|SWT.READ_ONLY);
		this.moveTargetText.setBackground(SWTResourceManager.getColor(255, 255, 255));
		RowData rowData = new RowData();
		rowData.width = 90;
		rowData.height = 12;
		this.moveTargetText.setLayoutData(rowData);
		Button controlNew9 = new Button(controlNew7, SWT.NONE);
		// Cancelling the dialog, which returns null, leaves the current target and radio state
		// unchanged. The first check reads subDeptButton's enabled state from the previous pick,
		// and the second check reads lastDeptButton's state as set by the first. Example: if the
		// user's own group is picked at level 4, both radios end disabled and OK is turned off; if
		// another group at level 2 is picked, both are enabled.
		controlNew9.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e) {
				SysDeptManageAddGLJGTreeDialog sdmagd = new SysDeptManageAddGLJGTreeDialog(shell,sumController);
				InfoEntity chosen = (InfoEntity)sdmagd.open();
				if(chosen == null)
					return;
				info = chosen;
				moveTargetText.setText(info.getName());
				// When the target is the user's own group, "after" is not offered. Setting a
				// radio's selection in code does not clear its siblings in SWT, so both buttons
				// are set explicitly.
				if(info.getId().equals(user.getGroupid()))
				{
					if(subDeptButton.getEnabled())
    					subDeptButton.setSelection(true);
					lastDeptButton.setSelection(false);
					lastDeptButton.setEnabled(false);
				}
				else
				{
					lastDeptButton.setEnabled(true);
					if(!subDeptButton.getEnabled())
						lastDeptButton.setSelection(true);
				}
				// A target deeper than level 3 cannot take a child, so only "after" remains
				// possible.
				if(info.getLevel()>3)
				{
					if(lastDeptButton.getEnabled())
						lastDeptButton.setSelection(true);
					subDeptButton.setSelection(false);
					subDeptButton.setEnabled(false);
				}
				else
				{
					subDeptButton.setEnabled(true);
					if(!lastDeptButton.getEnabled())
						subDeptButton.setSelection(true);
				}
				if(!subDeptButton.getEnabled() && !lastDeptButton.getEnabled())
				{
					moveOkButton.setEnabled(false);
				}
				else
					moveOkButton.setEnabled(true);
				stackComposite.layout();
			}});
		RowData rowData_1 = new RowData();
		rowData_1.width = 22;
		rowData_1.height = 15;
		controlNew9.setLayoutData(rowData_1);
		controlNew9.setText("...");
		Label l7 = new Label(controlNew7, SWT.NONE);
		l7.setText("部门的");
		
		new Label(groupMove, SWT.NONE);
		Composite controlNew8 = new Composite(groupMove, SWT.NONE);
		controlNew8.setLayoutData(new GridData());
		controlNew8.setLayout(new RowLayout());
		// Both radios share controlNew8, so a user's click selects only one. initGroupMove
		// preselects "after".
		this.subDeptButton = new Button(controlNew8, SWT.RADIO);
		this.subDeptButton.setText("子部门");
		this.lastDeptButton = new Button(controlNew8, SWT.RADIO);
		this.lastDeptButton.setText("后一部门");
		
		
		new Label(groupMove, SWT.NONE);
		Composite btnPart2 = new Composite(this.groupMove, SWT.NONE);
        RowLayout rl2 = new RowLayout();
        btnPart2.setLayout(rl2);
        GridData cgd2 = new GridData();
        btnPart2.setLayoutData(cgd2);
        this.moveOkButton = new Button(btnPart2, SWT.NONE);
        this.moveOkButton.addSelectionListener(new SelectionAdapter(){
        	public void widgetSelected(SelectionEvent e) {
        		// This is checked first because the reset clears moveTargetText but not info, so
        		// an empty field stops a stale target from being used.
        		if(!isNotNull(moveTargetText,"请选择目标部门！")) return;
        		if(info==null)return;
        		// Moving a record relative to itself is rejected before the controller is called.
        		if(info.getId().equals(gljg.getGROUP_ID()))
        		{
        			showInputErr(moveTargetText,"目标部门选择有误，不可以选择相同部门！");
        			return;
        		}
        		// The value sent to moveGLJGbyID is 0 when the child radio is selected, otherwise
        		// 1.
        		int type = 1;
        		if(subDeptButton.getSelection())
        			type = 0;
        		int r=sumController.moveGLJGbyID(gljg, info, type);
				// Java matches the explicit cases before default, whatever their order. So 0, -1
				// and -2 are errors and every other result counts as success.
				switch (r) {
				case 0:
					showInfoBox("不可以向其子节点移动！");
					return;
				default:
					refreshTree();
					initGroupCheck(user.getGroupid());
				    break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					return;
				}
        	}});
        this.moveOkButton.setText("确定");
        Button reBtn2 = new Button(btnPart2, SWT.NONE);
        reBtn2.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	initGroupMove();
            }
        });
        reBtn2.setText("重填");
        
        // Add panel: it creates a child under gljg, and runs the same validation and result codes
        // as the edit panel.
        this.groupAdd = new Group(this.stackComposite,SWT.NONE);
	    GridLayout gl2=new GridLayout();
	    gl2.numColumns=2;
		groupAdd.setLayout(gl2);
		groupAdd.setText("添加子部门");
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("所属部门名称：");
		this.addParentLabel = new Label(groupAdd,SWT.WRAP);
	    this.addParentLabel.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,true,false));
	    this.addParentLabel.setText("Label");
	    
	    label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("部门名称：");
		newDeptNameText = new Text(groupAdd, SWT.BORDER);
		newDeptNameText.setTextLimit(500);
		newDeptNameText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("区划编码：");
		newDistrictCodeText = new Text(groupAdd, SWT.BORDER);
		newDistrictCodeText.setTextLimit(6);
		newDistrictCodeText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("地址：");
		newAddressText = new Text(groupAdd, SWT.BORDER);
		newAddressText.setTextLimit(250);
		newAddressText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("联系电话：");
		newTelText = new Text(groupAdd, SWT.BORDER);
		newTelText.setTextLimit(40);
		newTelText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("传真电话：");
		newFaxText = new Text(groupAdd, SWT.BORDER);
		newFaxText.setTextLimit(20);
		newFaxText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		label = new CLabel(groupAdd, SWT.NONE);
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
		label.setText("邮政编码：");
		newPostCodeText = new Text(groupAdd, SWT.BORDER);
		newPostCodeText.setTextLimit(6);
		newPostCodeText.setLayoutData(new GridData(SWT.FILL,SWT.CENTER,true,false));
		
		new Label(groupAdd, SWT.NONE);
		Composite btnPart3 = new Composite(this.groupAdd, SWT.NONE);
        RowLayout rl3 = new RowLayout();
        btnPart3.setLayout(rl3);
        this.addOkButton = new Button(btnPart3, SWT.NONE);
        this.addOkButton.addSelectionListener(new SelectionAdapter(){
        	public void widgetSelected(SelectionEvent e) {
        		if(!isNotNull(newDeptNameText,"部门名称不能为空！"))return;
        		if(!HasNoSpace(newDeptNameText,"部门名称不能有空格！"))return;
        		if(!isNum(newDistrictCodeText,6,"区划编码不能为空！且应为6位数字！"))return;
        		if(!isNotNull(newAddressText,"地址不能为空！"))return;
        		if(!isNotNull(newTelText,"联系电话不能为空！"))return;
        		if(!isNotNull(newFaxText,"传真电话不能为空！"))return;
        		if(!isPhone(newFaxText,0,"传真电话格式不正确（010-12345678）！"))return;
        		if(!isNum(newPostCodeText,6,"邮编不能为空！且应为6位数字！"))return;
        		// gljg is passed as the parent of the new record, matching the name shown in
        		// addParentLabel.
        		int r=sumController.addGLJG(gljg, newDeptNameText.getText(), newDistrictCodeText.getText(), newAddressText.getText(), newTelText.getText(), newFaxText.getText(), newPostCodeText.getText());
        		switch (r) {
				case 0:
					showInputErr(newDeptNameText,"该部门已经存在，请输入其他部门名称！");
					return;
				case 1:
					refreshTree();
					initGroupCheck(user.getGroupid());
				    break;
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					return;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					return;
				case -3:
					showInputErr(newDistrictCodeText,"您输入的区划编码已经存在，请输入其他区划编码！");
					return;
				case -4:
					showInputErr(newDeptNameText,"您输入的部门及区划编码已经存在，请重新输入！");
					return;
				default:
					showInfoBox("未知错误，请与管理员联系！");
					return;
				}
        	}});
        this.addOkButton.setText("确定");
        Button reBtn3 = new Button(btnPart3, SWT.NONE);
        reBtn3.addSelectionListener(new SelectionAdapter() {
            public void widgetSelected(SelectionEvent e) {
            	initGroupAdd();
            }
        });
        reBtn3.setText("重填");
        
	    // initUI must run before initData so the label provider is set and the initial record is
	    // loaded. initData then sets the content provider and the tree input.
	    initUI();
	    initData();
	}
	
	/**
	 * Asks the controller for a fresh root and makes it the tree input, so changes made through
	 * the controller show up.
	 */
	private void refreshTree()
    {
        treeview.setInput(sumController.creatRoot());
        treeview.refresh();
    }
	
	private void initData() {
        // JFace requires a content provider before setInput, so these two calls cannot be swapped.
        treeview.setContentProvider(tvcontentP);
        treeview.setInput(sumController.creatRoot());
    }


    private void initUI() {
    	initializeToolBar();
    	// An empty result list hides the hit list at start-up.
    	initList(new ArrayList<GLJGInfo>());
        treeview.setLabelProvider(tvlabelP);
        initGroupCheck(user.getGroupid());
    }
    
	/**
	 * Opens the add form only when gljg is at level 3 or higher up (level <= 3). For a deeper
	 * record, such as level 4, it shows that record's detail panel instead. All input fields are
	 * cleared each time.
	 */
	private void initGroupAdd()
	{
		if(gljg.getLevel()<=3)
		{
			addParentLabel.setText(gljg.getDisplayName());
			addParentLabel.setToolTipText(gljg.getDisplayName());
			newDeptNameText.setText("");
			newDistrictCodeText.setText("");
			newAddressText.setText("");
			newTelText.setText("");
			newFaxText.setText("");
			newPostCodeText.setText("");
			stackLayout.topControl = groupAdd;
	        stackComposite.layout();
		}
		else
			initGroupCheck(gljg.getGROUP_ID());
	}

	/**
	 * Resets the move form: it clears the target text, enables both radios, selects "after" and
	 * enables OK. It does not reset the info field (see the check in the OK handler).
	 */
	private void initGroupMove() {
		this.moveNameLabel.setText(this.gljg.getDisplayName());
		this.moveNameLabel.setToolTipText(this.gljg.getDisplayName());
		this.moveTargetText.setText("");
		subDeptButton.setEnabled(true);
		lastDeptButton.setEnabled(true);
		subDeptButton.setSelection(false);
		lastDeptButton.setSelection(true);
		moveOkButton.setEnabled(true);
		stackLayout.topControl = groupMove;
        stackComposite.layout();
	}
	
	/**
	 * Loads gljg into the edit form; the district code field is both read-only and disabled.
	 */
	private void initgroupEdit() {
		this.deptNameText.setText(this.gljg.getDisplayName());
		this.parentNameLabel.setText(this.gljg.getParentGroupName());
		this.districtCodeText.setText(this.gljg.getDISTRICT_CODE());
		this.districtCodeText.setEnabled(false);
		this.addressText.setText(this.gljg.getADDRESS());
		this.postCodeText.setText(this.gljg.getPOST_CODE());
		this.telText.setText(this.gljg.getLINK_TEL());
		this.faxText.setText(this.gljg.getFAX());
		stackLayout.topControl = groupEdit;
        stackComposite.layout();
		
	}


	/**
	 * Fetches the record, stores it in gljg for the other panels, chooses the button group mode
	 * and fills the detail labels. For the user's own group, the mode follows the district code
	 * and level: for example, district "320000" at level 2 gives -1 and level 1 gives 1. For any
	 * other group, the level itself is passed.
	 */
	private void initGroupCheck(String groupid) {
		GLJGInfo gljgInfo = sumController.getGLJGbyID(groupid);
		this.gljg=gljgInfo;
		int state = gljgInfo.getLevel();
		if(user.getGroupid().equals(groupid))
		{
			if("100000".equals(user.getDistrictcode()))
				sysDeptButtonGroup.initButtonGroup(-3);
			else if(state ==1)
				sysDeptButtonGroup.initButtonGroup(1);
			else if(state >= 4)
				sysDeptButtonGroup.initButtonGroup(-2);
			else
				sysDeptButtonGroup.initButtonGroup(-1);
		}
		else
		{
			sysDeptButtonGroup.initButtonGroup(state);
		}
		this.nameValueLabel.setText(gljgInfo.getDisplayName());
		this.nameValueLabel.setToolTipText(gljg.getDisplayName());
		this.parentValueLabel.setText(gljgInfo.getParentGroupName());
		this.districtValueLabel.setText(gljgInfo.getDISTRICT_CODE());
		this.addressValueLabel.setText(gljgInfo.getADDRESS());
		this.postCodeValueLabel.setText(gljgInfo.getPOST_CODE());
		this.telValueLabel.setText(gljgInfo.getLINK_TEL());
		this.faxValueLabel.setText(gljgInfo.getFAX());
		stackLayout.topControl = groupCheck;
        stackComposite.layout();
	}

	/**
	 * Clears the search text and the list, then adds one item per result and stores its group id
	 * under the displayed string. If two results render the same string, the key holds the later
	 * id.
	 */
	private void initList(ArrayList<GLJGInfo> results) {
		text.setText("");
		list.removeAll();
		String groupname = user.getGroupname();
		// For this district code, the name passed to getSearchResult is replaced with a fixed
		// name.
		if(user.getDistrictcode().equals("100000"))
			groupname="国家事业单位登记管理局";
		for(GLJGInfo g : results){
			String temp = g.getSearchResult(groupname);
			list.add(temp);
			list.setData(temp, g.getGROUP_ID());
		}
		// shrink or hide the result list depending on the number of hits
		GridData gdlist=(GridData) list.getLayoutData();
		// The list height grows with the number of hits: 1 gives 15, 2 gives 30, and 3 or more
		// give 35 with scrolling. With zero hits the list is hidden and the method returns early.
		switch (results.size()) {
		case 0:
			list.setVisible(false);
			gdlist.heightHint=0;
			list.setLayoutData(gdlist);
			comp.layout();
			return;
		case 1:
			gdlist.heightHint=15;
			break;
		case 2:
			gdlist.heightHint=30;
			break;
		case 3:
			gdlist.heightHint=35;
			break;
		default:
			gdlist.heightHint=35;
			break;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		comp.layout();
	}

	@Override
	public void setFocus() {
		
	}
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}
   /**
    * Trims the field in place and fails, with a warning, when nothing is left.
    */
   private boolean isNotNull(Text text,String info)
   {
	   text.setText(text.getText().trim());
	   if(text.getText().trim().length()==0){
		   text.setText(text.getText().trim());
		   showInputErr(text,info);
		   return false;
	   }
	   return true;
   }
   
   /**
    * The length argument picks the rule. -1 allows digits and hyphens, including empty. 0 requires
    * at least one digit or hyphen. A positive value also requires exactly that many characters, so
    * with 4, "12-4" passes and "1234-" fails.
    */
   private boolean isPhone(Text text,int length,String info)
   {
	   text.setText(text.getText().trim());
	   if(length == -1){
		   if(!text.getText().trim().matches("^[\\d-]*$"))
		   {
			   text.setText(text.getText().trim());
			   showInputErr(text,info);
			   return false;
		   }
		   else
			   return true;
	   }
	   else if(length == 0){
		   if(!text.getText().trim().matches("^[\\d-]+$"))
		   {
			   text.setText(text.getText().trim());
			   showInputErr(text,info);
			   return false;
		   }
		   else
			   return true;
	   }
	   else
	   {
		   if(text.getText().trim().matches("^[\\d-]+$"))
		  {
		      if(text.getText().trim().length()!=length)
		      {
		    	  text.setText(text.getText().trim());
			      showInputErr(text,info);
			      return false;
		      }
		      else
		    	  return true;
		  }
		  text.setText(text.getText().trim());
		  showInputErr(text,info);
		  return false;
	   }
   }
   
   /**
    * Same length rules as isPhone but digits only. With -1 an empty field passes; with 6, only six
    * digits such as "100000" pass.
    */
   private boolean isNum(Text text,int length,String info)
   {
	   text.setText(text.getText().trim());
	   if(length == -1){
		   if(!text.getText().trim().matches("^[\\d]*$"))
		   {
			   text.setText(text.getText().trim());
			   showInputErr(text,info);
			   return false;
		   }
		   else
			   return true;
	   }
	   else if(length == 0){
		   if(!text.getText().trim().matches("^[\\d]+$"))
		   {
			   text.setText(text.getText().trim());
			   showInputErr(text,info);
			   return false;
		   }
		   else
			   return true;
	   }
	   else
	   {
		   if(text.getText().trim().matches("^[\\d]+$"))
		  {
		      if(text.getText().trim().length()!=length)
		      {
		    	  text.setText(text.getText().trim());
			      showInputErr(text,info);
			      return false;
		      }
		      else
		    	  return true;
		  }
		  text.setText(text.getText().trim());
		  showInputErr(text,info);
		  return false;
	   }
   }
   /**
    * Trims the field, shows a modal warning with the given message, then moves focus to the field
    * so the user can correct it.
    */
   private void showInputErr(Text text,String info)
   {
	   text.setText(text.getText().trim());
	   MessageBox mbox=new MessageBox(shell, SWT.ICON_WARNING|SWT.OK);
		 mbox.setMessage(info);
		 mbox.setText("错误提示");
		 mbox.open();
		 text.setFocus();
   }
   
   private void showInfoBox(String info)
   {
	   MessageBox mbox=new MessageBox(shell, SWT.ICON_WARNING|SWT.OK);
		 mbox.setMessage(info);
		 mbox.setText("错误提示");
		 mbox.open();
   }
   
   /**
    * Returns SWT.YES or SWT.NO, whichever button closed the dialog.
    */
   private int showQuestBox(String info)
   {
	   MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
   }
   
   /**
    * After trimming, any remaining ASCII space must be inside the text, so "A B" fails and " AB "
    * passes as "AB".
    */
   private boolean HasNoSpace(Text text,String info)
   {
	   text.setText(text.getText().trim());
	   if(text.getText().contains(" ")){
		   text.setText(text.getText().trim());
		   showInputErr(text,info);
		   return false;
	   }
	   return true;
   }
      
	private Tree tree;
	private Button subDeptButton;
	private Text text;
	private List list;
	/**
	 * Created at construction time, before createPartControl attaches it to stackComposite.
	 */
	private StackLayout stackLayout = new StackLayout();
	private Group groupCheck;
	private Group groupEdit;
	private Group groupAdd;
	private Group groupMove;
	private Button lastDeptButton;
	private Button moveOkButton;
	private Text moveTargetText;
	private Text newDeptNameText;
	private Text addressText;
	private Text telText;
	private Text districtCodeText;
	private Text deptNameText;
	private Text newPostCodeText;
	private Label parentNameLabel;
	private Label addParentLabel,moveNameLabel;
	private Label parentValueLabel,districtValueLabel,addressValueLabel;
	private Text newTelText;
	private Text newAddressText;
	private Text newDistrictCodeText;
	private Text postCodeText;
	private Button addOkButton;
	private Text faxText;
	private Text newFaxText;
	private Label postCodeValueLabel;
	private Label faxValueLabel;
	private Label telValueLabel;
	private Label nameValueLabel;
	private Composite stackComposite;
	/**
	 * Record currently shown. The edit, add, move and delete flows all act on it, and
	 * initGroupCheck replaces it.
	 */
	private GLJGInfo gljg;
	/**
	 * Target picked in the move dialog; initGroupMove does not clear it.
	 */
	private InfoEntity info;
	private SysDEPTButtonGroup sysDeptButtonGroup;

	/**
	 * Callback given to SysDEPTButtonGroup. Type 0 opens add, 1 opens edit, 2 opens move after two
	 * confirmations, and 3 deletes gljg after checks and two confirmations. Other values do
	 * nothing.
	 */
	public class buttonClick implements ButtonClick
	{

		@Override
		public void click(int type) {
			switch(type){
			case 0:
				initGroupAdd();
				break;
			case 1:
				initgroupEdit();
				break;
			case 2:

				int choice1 = showQuestBox("确定移动该部门吗？移动该部门有可能导致以下后果：\n" +
						"\n" +
						"  - 将移动该部门的所有成员和组管理员，但不影响用户信息\n" +
						"  - 该部门的所有子部门的成员和管理员也将作相应移动，但不影响用户信息\n" +
						"  - 该部门的所有下属事业单位也将作相应移动，但不影响事业单位信息\n" +
						"\n" +
						"确定移动吗？");
				if(choice1 == SWT.YES){
					choice1 = showQuestBox("您真的确定移动该部门吗？");
					if(choice1 == SWT.YES)
						initGroupMove();
				}
				break;
			case 3:
				// A null result, or one with fewer than three counts, is reported as a network
				// error and nothing is deleted.
				int[] i = checkHasSYDW(gljg);
				if(null==i || i.length<3)
				{
					showInfoBox("网络传输错误，请重试！");
					return;
				}
				String infos="";
				// The message lists each non-zero count, joined by "、". For example, {0, 2, 1}
				// gives "下属事业单位、用户", and any non-zero count blocks deletion.
				if(i[0]>0)
					infos+=" 下属登记机关";
				if(i[1]>0)
				{
					if(infos.length()>0)
						infos+="、";
					infos+="下属事业单位";
				}
				if(i[2]>0)
				{
					if(infos.length()>0)
						infos+="、";
					infos+="用户";
				}
				if(infos.length()>0)
				{
					showInfoBox("该管理机关还有"+infos+"，你不能删除该管理机关。");
					return;
				}
				// Deletion needs two YES answers in a row; NO on either dialog stops it.
				int choice2 = showQuestBox("确定删除该分组吗？删除该分组有可能导致以下后果：\n" +
						"\n" +
						"  - 将删除该分组的所有成员和组管理员，但不删除用户信息\n" +
						"  - 将删除该分组的所有子分组的成员和管理员，但不删除用户信息\n" +
						"\n" +
						"确定删除吗？\n"
						);
				if(choice2 == SWT.YES){
					choice2 = showQuestBox("您真的确定删除该分组吗？");
					if(choice2 == SWT.YES)
					{
						int r = sumController.deleteGLJGInfo(gljg.getGROUP_ID());
						// Only -1 and -2 are errors; any other result refreshes the tree and shows
						// the user's own agency.
						switch (r) {
						default:
							refreshTree();
							initGroupCheck(user.getGroupid());
						    break;
						case -1:
							showInfoBox("数据库出错，请与管理员联系！");
							return;
						case -2:
							showInfoBox("网络传输错误，请重试！");
							return;
						}
					}
				}
				break;
				
			}
		}

		/**
		 * 若是机关有下属机关或下属事业单位或自己本机关有用户时，则不能删除该机关
		 * @param gljg2
		 * @return {所有下属登记机关数,所有下属事业单位数,所有本机关用户数}
		 */
		private int[] checkHasSYDW(GLJGInfo gljg2) {
			// Returns the controller's array unchanged; the caller checks it for null and for
			// length.
			return sumController.checkTheSYDW(gljg2.getGROUP_ID());
		}
	}


}
