/*
 * Builds an Eclipse workbench view for managing users: a name search, a tree filled by a content
 * provider that wraps the controller, and a row of buttons for adding, editing, viewing and
 * deleting users and for changing a user's mobile number. All server calls go through one
 * SysUserManageController built from the logged-in user's info, and the tree's content provider
 * shares that controller. Each action reads the tree's first selected InfoEntity and opens a
 * dialog or confirmation box. After a successful result it rebuilds the tree from a fresh root
 * returned by creatRoot. createPartControl must run first, because it creates the widgets and
 * captures the shell that every listener and showInfoBox use.
 */
package cs.sydj.sysmanage.usermanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerContentProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowData;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.user.GLJGUser;
import server.sydj.sysmanage.user.UserResult;
import server.sydj.sysmanage.usermanage.entity.InfoEntity;

/**
 * 用户管理视图
 */
public class SysUserManageView extends ViewPart
{
    /**
     * Public identifier constant holding this class's fully qualified name, the usual form for a
     * workbench view id.
     */
    public static final String ID = "cs.sydj.sysmanage.usermanage.SysUserManageView";
    
    /**
     * Logged-in user singleton; the delete handler also compares its user id against the selected
     * node to stop self-deletion.
     */
    private   GljgUserInfo     user = GljgUserInfo.getInstance();                                              // 得到当前登入用户信息
    /**
     * Java runs field initializers in textual order, so user is already set when the controller is
     * built; moving this line above user would pass null.
     */
    private   SysUserManageController sumController = new SysUserManageController(user);                       // 当前视图对应的客户端控制对象
    
    /**
     * Null until createPartControl runs; every listener and initData dereference it.
     */
    private TreeViewer         treeview;
    private Text               text;
    
    /**
     * The label provider is attached in initUI and the content provider in initData, both after
     * all widgets exist.
     */
    private TreeViewerLableProvider tvlabelP = new TreeViewerLableProvider();
    /**
     * Depends on sumController being initialized above, so the tree's contents and the button
     * actions share one controller.
     */
    private TreeViewerContentProvider tvcontentP = new TreeViewerContentProvider(sumController);
    /**
     * Captured in createPartControl; it is the parent of every dialog and message box except the
     * delete-success dialog.
     */
    private Shell              shell = null;
    private Composite          comp = null;

    /**
     * 创建并且初始化UI
     */
    @Override
    public void createPartControl (Composite parent)
    {
        // Kept so the search listener can relayout the whole view after the result label's text
        // changes.
        comp = parent;
        shell = parent.getShell();
        
        // INHERIT_DEFAULT lets child labels and composites show the parent's white background
        // instead of their default.
        parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
        parent.setBackground(SWTResourceManager.getColor(255, 255, 255));

        {
            // Column 1 and column 5 hold blank spacer labels and the three middle columns hold
            // content, so each row must get exactly five cells; that is why bare new Label calls
            // appear between widgets.
            GridLayout gridLayout = new GridLayout();
            gridLayout.marginHeight = 20;
            gridLayout.numColumns = 5;
            parent.setLayout(gridLayout);
        }

        {
            // Grabs extra horizontal space; with label_5 doing the same in column 5, the surplus
            // width is split between the two edges and keeps the middle block centred.
            Label label_4 = new Label(parent, SWT.NONE);
            label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            label_4.setText("  ");
        }

        {
            Label label = new Label(parent, SWT.NONE);
            // 页面标题颜色
            label.setForeground(SWTResourceManager.getColor(0, 51, 153));
            // Spans columns 2 to 4 of the first row.
            GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
            gd_label.widthHint = 500;
            label.setLayoutData(gd_label);
            label.setText("用户管理");
        }
        {
            Label label_5 = new Label(parent, SWT.NONE);
            label_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
            label_5.setText("  ");
        }

        // Column 1 of the second row, before the separator.
        new Label(parent, SWT.NONE);

        {
            // Spans the three middle columns, under the title.
            Label label_3 = new Label(parent, SWT.SEPARATOR | SWT.HORIZONTAL);
            GridData gd_label_3 = new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1);
            label_3.setLayoutData(gd_label_3);
        }

        // This label closes row two in column 5; the next one opens row three in column 1.
        new Label(parent, SWT.NONE);
        new Label(parent, SWT.NONE);
        {
            Label label_1 = new Label(parent, SWT.NONE);
            label_1.setLayoutData(new GridData());
            label_1.setText("请输入用户名进行查询：");
        }
        {
            // Lands in column 3 after the prompt label; input is capped at 200 characters.
            text = new Text(parent, SWT.BORDER);
            text.setTextLimit(200);
            // Width hint of 160 pixels. SWT.DEFAULT leaves the height to the control.
            text.setLayoutData(new GridData(160, SWT.DEFAULT));
        }
        {
            // Column 4 of the search row.
            Button button = new Button(parent, SWT.NONE);
            button.setLayoutData(new GridData());

            // The first blank fills column 5 of the search row and the second opens row four, so
            // label_2 sits below the search controls.
            new Label(parent, SWT.NONE);
            new Label(parent, SWT.NONE);
            // Created before the listener and declared final so the anonymous class can update it;
            // SWT.WRAP lets a long result span several lines.
            final Label label_2 = new Label(parent, SWT.WRAP);
            
            button.addSelectionListener(new SelectionAdapter()
            {
                @Override
                public void widgetSelected (SelectionEvent e)
                {
                    // Blank or whitespace-only input makes no server call; the else branch clears
                    // both the field and the old result.
                    if (text.getText() != null && text.getText().trim().length() > 0)
                    {
                        // Searches with the trimmed text, so input "  abc " sends "abc".
                        String result = sumController.searchUserName(text.getText().trim());
                        // A null or empty answer is shown as the not-found message instead of an
                        // empty label.
                        if (result == null || result.length() == 0)
                        {
                            label_2.setText("您所查询的用户不存在，或者不属于您所在登记机关管辖。");
                        } else
                        {
                            label_2.setText(result);
                        }
                        
                        // The wrapped label's text length has changed, so the parent is laid out
                        // again to resize it; the clearing branch does not relayout.
                        comp.layout();
                    }
                    else
                    {
                        // Resets whitespace-only input to an empty field.
                        text.setText("");
                        label_2.setText("");
                    }
                }
            });
            button.setText("查询");

            // Attaching layout data after the listener is fine because it only has to be in place
            // before the parent is laid out; it spans columns 2 to 4.
            GridData gd_label_2 = new GridData(SWT.LEFT, SWT.CENTER, true, false, 3, 1);
            label_2.setLayoutData(gd_label_2);
        }

        // Closes row four in column 5; the next blank opens the tree row in column 1.
        new Label(parent, SWT.NONE);
        new Label(parent, SWT.NONE);
        {
            // Providers are not set here; initUI and initData attach them once the whole layout
            // exists.
            treeview = new TreeViewer(parent, SWT.BORDER);
            Tree tree = treeview.getTree();
            // Fills its three-column cell but does not grab extra space, with a preferred height
            // of 200 pixels.
            GridData gd_tree = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
            gd_tree.heightHint = 200;
            tree.setLayoutData(gd_tree);
        }
        // Closes the tree row in column 5; the next blank opens the button row.
        new Label(parent, SWT.NONE);
        new Label(parent, SWT.NONE);
        {
            // Holds the action buttons in one row, spaced 5 pixels apart and centred across the
            // three middle columns.
            Composite composite = new Composite(parent, SWT.NONE);
            RowLayout rowLayout = new RowLayout();
            rowLayout.spacing = 5;
            composite.setLayout(rowLayout);
            GridData gd_composite = new GridData(SWT.CENTER, SWT.TOP, false, false, 3, 1);
            composite.setLayoutData(gd_composite);
            {
                // Add-user button, 75 by 18 pixels.
                Button button_1 = new Button(composite, SWT.NONE);
                RowData rd_button_1 = new RowData();
                rd_button_1.width = 75;
                rd_button_1.height = 18;
                button_1.setLayoutData(rd_button_1);
                button_1.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected (SelectionEvent e)
                    {
                        // 增加用户
                        IStructuredSelection is = (IStructuredSelection) treeview.getSelection();
                        // 所选节点信息传入添加用户对话框
                        InfoEntity ie =  (InfoEntity)is.getFirstElement();
                        
                        // ie is null when nothing is selected, and it may be a group node rather
                        // than a user; the dialog receives it as it is.
                        SysUserManageAddUserDialog sumAddUserDialog = new SysUserManageAddUserDialog(shell, sumController, ie);
                        // open returns the dialog's return code, which is compared with Window.OK
                        // below.
                        int i = sumAddUserDialog.open();
                        // OK is taken as the dialog being confirmed. Any other return leaves the
                        // tree untouched and shows no message.
                        if (i == Window.OK)
                        {
                            // 刷新树
                            treeview.setInput(sumController.creatRoot());
                            // Rebuilds from a fresh root, then refreshes so the new user appears.
                            treeview.refresh();
                            
                            // 提示添加成功
                            UserResult u = sumAddUserDialog.getResult();
                            // The confirmation uses the dialog's result, reading its user name,
                            // real name and group name.
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
                            mbox.setMessage("添加成功！\n用户名称：" + u.getUserName() + "\n真实姓名：" + u.getRealName() + "\n部门：" + u.getGroupName());
                            mbox.setText("信息提示");
                            mbox.open();
                        }
                    }
                });
                button_1.setText("添加用户");
            }
            // 修改手机号码按钮同样使用该布局数据
            RowData rd_button_2 = new RowData();
            {
                // The edit button; its RowData is also used by the mobile-number button.
                Button button_2 = new Button(composite, SWT.NONE);
                rd_button_2.height = 18;
                rd_button_2.width = 75;
                button_2.setLayoutData(rd_button_2);
                button_2.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected (SelectionEvent e)
                    {
                        // 信息修改
                        InfoEntity select = null;
                        // A node counts as a user only when the selection and its first element
                        // are non-null and isDJGLJG() is false; any other case leads to the
                        // warning.
                        IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
                        boolean isUser = false;
                        if (i != null)
                        {
                            select =  (InfoEntity)i.getFirstElement();
                            if (select != null)
                            {
                                if (! select.isDJGLJG())
                                {
                                    isUser = true;
                                }
                            }                            
                        }

                        // 判断所选节点是否是人员，如果是，则进行后续操作
                        if (! isUser)
                        {
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
                            mbox.setMessage("请选择要操作的用户！");
                            mbox.setText("错误提示");
                            mbox.open();
                        }
                        else
                        {                            
                            // 根据所选节点的编号查询完整的用户信息
                            GLJGUser user = sumController.getUserbyID(select.getId());
                            // When the id no longer resolves to a user, the tree is rebuilt from a
                            // fresh root and the handler returns without a message.
                            if (user == null)
                            {
                                // 用户不存在时刷新树
                                treeview.setInput(sumController.creatRoot());
                                treeview.refresh();
                                
                                return;
                            }
                            
                            // The local variable user shadows the logged-in-user field inside this
                            // block.
                            SysUserManageUpdateUserInfoDialog sumUpdateUserDialog = new SysUserManageUpdateUserInfoDialog(shell, sumController, user);
                            
                            int r = 0;
                            r = sumUpdateUserDialog.open();
                            // Only an OK return triggers a rebuild; cancelling leaves the tree
                            // unchanged.
                            if (r == Window.OK)
                            {
                                treeview.setInput(sumController.creatRoot());
                                treeview.refresh();
                            }
                        }
                    }
                });
                button_2.setText("信息修改");
            }
            {
                // View button; its selection check matches the edit button.
                Button button3 = new Button(composite, SWT.NONE);
                RowData rd_button3 = new RowData();
                rd_button3.width = 75;
                rd_button3.height = 18;
                button3.setLayoutData(rd_button3);
                button3.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected (SelectionEvent e)
                    {
                        // 信息查看
                        InfoEntity select = null;
                        // Same user-node test as the edit handler: a non-null first element whose
                        // isDJGLJG() is false.
                        IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
                        boolean isUser = false;
                        if (i != null)
                        {
                            select =  (InfoEntity)i.getFirstElement();
                            if (select != null)
                            {
                                if (! select.isDJGLJG())
                                {
                                    isUser = true;
                                }
                            }
                        }

                        // 判断所选节点是否是人员，如果是，则进行后续操作
                        if (! isUser)
                        {
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
                            mbox.setMessage("请选择要操作的用户！");
                            mbox.setText("错误提示");
                            mbox.open();
                        }
                        else
                        {
                            // 根据所选节点的编号查询完整的用户信息
                            GLJGUser user = sumController.getUserbyID(select.getId());

                            // A missing user refreshes the tree and stops silently, as in the edit
                            // handler.
                            if (user == null)
                            {
                                // 用户不存在时刷新树
                                treeview.setInput(sumController.creatRoot());
                                treeview.refresh();                                
                                return;
                            }

                            // The view dialog is handled like the edit dialog: an OK return also
                            // rebuilds the tree.
                            SysUserManageCheckUserDialog sumUpdateUserDialog = new SysUserManageCheckUserDialog(shell, sumController, user);

                            int r = 0;
                            r = sumUpdateUserDialog.open();
                            if (r == Window.OK)
                            {
                                treeview.setInput(sumController.creatRoot());
                                treeview.refresh();
                            }
                        }
                    }
                });
                // Label for the view-information button.
                button3.setText("信息查看");
            }
            {
                // Delete button, 75 by 18 pixels.
                Button button4 = new Button(composite, SWT.NONE);
                RowData rd_button4 = new RowData();
                rd_button4.width = 75;
                rd_button4.height = 18;
                button4.setLayoutData(rd_button4);
                button4.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected (SelectionEvent e)
                    {
                        // 删除用户
                        InfoEntity select = null;
                        // Same user-node test as the other handlers; the extra self-deletion check
                        // comes next.
                        IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
                        boolean isUser = false;
                        if (i != null)
                        {
                            select =  (InfoEntity)i.getFirstElement();
                            if (select != null)
                            {
                                if (! select.isDJGLJG())
                                {
                                    isUser = true;
                                }
                            }
                        }

                        // 判断所选节点是否是人员，如果是，则进行后续操作
                        if (! isUser)
                        {
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
                            mbox.setMessage("请选择要操作的用户！");
                            mbox.setText("错误提示");
                            mbox.open();
                        }
                        // 防止登入用户删除自己
                        else if (select.getId().equals(user.getUserid()))
                        {
                            // No local variable shadows the field here, so the check compares the
                            // selected node's id with the logged-in user's user id.
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
                            mbox.setMessage("不可以删除自己！");
                            mbox.setText("错误提示");
                            mbox.open();
                        }
                        else
                        {
                            // Deletion happens only on YES; NO or closing the box does nothing.
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES | SWT.NO);
                            mbox.setMessage("您真的确定删除该用户吗?");
                            mbox.setText("信息提示");
                            int button_id = mbox.open();
                            if (button_id == SWT.YES)
                            {
                                // 从数据库删除用户
                                int r = sumController.deleteUser(select.getId());
                                // Outcomes by return code: -1, -2 and 2 show a warning and return,
                                // and any unlisted value shows the unknown-error warning and
                                // returns; all of these leave the tree as it is. 0 falls through
                                // silently and 1 shows success; both then rebuild the tree.
                                // Example: r = 2 shows the in-use warning and returns.
                                switch (r)
                                {
                                    // 数据库出错
                                    case -1:
                                    {
                                        showInfoBox("数据库出错，请与管理员联系！");
                                        return;
                                    }
                                    case -2:
                                    {
                                        showInfoBox("网络传输错误，请重试！");
                                        return;
                                    }
                                    case 0:
                                    {
                                        break;
                                    }
                                    case 1:
                                    {
                                        // This dialog is given a null parent, unlike the message
                                        // boxes, which use shell.
                                        SydjMessageDialog.openInformation(null, "提示", "删除成功！");
                                        
                                        break;
                                    }
                                    case 2:
                                    {
                                        showInfoBox("该用户存在登记业务操作，禁止删除！");
                                        return;
                                    }
                                    default:
                                    {
                                        showInfoBox("未知错误，请与管理员联系！");
                                        return;
                                    }
                                }
                                
                                // 刷新树
                                treeview.setInput(sumController.creatRoot());
                                // Reached only for return codes 0 and 1.
                                treeview.refresh();
                            }
                        }
                    }
                });
                button4.setText("删除用户");
            }
            {
                // Mobile-number button, last in the row.
                Button button_mobile = new Button(composite, SWT.NONE);
                RowData rd_button_mobile = new RowData();
                rd_button_mobile.height = 18;
                rd_button_mobile.width = 75;
                // Takes its size from rd_button_2, so it matches the edit button at 75 by 18
                // pixels.
                button_mobile.setLayoutData(rd_button_2);
                button_mobile.addSelectionListener(new SelectionAdapter()
                {
                    @Override
                    public void widgetSelected (SelectionEvent e)
                    {
                        InfoEntity select = null;
                        // Same user-node test as the other handlers.
                        IStructuredSelection i = (IStructuredSelection) treeview.getSelection();
                        boolean isUser = false;
                        if (i != null)
                        {
                            select =  (InfoEntity)i.getFirstElement();
                            if (select != null)
                            {
                                if (! select.isDJGLJG())
                                {
                                    isUser = true;
                                }
                            }
                        }

                        // 判断所选节点是否是人员，如果是，则进行后续操作
                        if (! isUser)
                        {
                            MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
                            mbox.setMessage("请选择要操作的用户！");
                            mbox.setText("错误提示");
                            mbox.open();
                        }
                        else
                        {
                            GLJGUser currUser = sumController.getUserbyID(select.getId());
                            // A missing user only rebuilds the tree; the else branch keeps the
                            // dialog from opening, so no return is needed.
                            if (currUser == null)
                            {
                                treeview.setInput(sumController.creatRoot());
                                treeview.refresh();
                            }
                            else
                            {
                                SysUserManageUpdateMobileDialog sumUpdateUserDialog = new SysUserManageUpdateMobileDialog(shell, sumController, currUser);
                                int r = 0;
                                r = sumUpdateUserDialog.open();
                                // The tree is rebuilt only when the mobile dialog returns OK.
                                if (r == Window.OK)
                                {
                                    treeview.setInput(sumController.creatRoot());
                                    treeview.refresh();
                                }
                            }
                        }
                    }
                });
                button_mobile.setText("修改手机号码");
            }
            
        }
        // Fills column 5 of the button row and completes the grid.
        new Label(parent, SWT.NONE);
        
        // initUI sets the label provider and initData then sets the content provider before
        // calling setInput, because JFace needs a content provider before input is set.
        initUI();
        initData();
    }

    /**
     * 初始化数据,设置树视图的内容提供者,并调用controller的方法创建树视图的根作为输入
     */
    private void initData ()
    {
        // Must come before setInput on the next line.
        treeview.setContentProvider(tvcontentP);
        // The initial root comes from the same creatRoot call that each action uses to rebuild the
        // tree.
        treeview.setInput(sumController.creatRoot());
    }

    /**
     * 初始化UI,主要就是初始化树视图
     */
    private void initUI ()
    {
        // Only reads the toolbar manager and adds nothing to it.
        initializeToolBar();
        
        // Tells the tree how to display each element that the content provider supplies.
        treeview.setLabelProvider(tvlabelP);
    }

    /**
     * 设置焦点,也就是告诉GUI当前这个视图被选中
     */
    @Override
    public void setFocus ()
    {

    }

    /**
     * Initialize the toolbar.
     */
    private void initializeToolBar ()
    {
        // 获取视图的工具栏管理器
        getViewSite().getActionBars().getToolBarManager();

        // 这个视图的右上角是空的,所以不需要加按钮进去
    }
    
    /**
     * Used by the delete handler's failure branches; it always shows a warning icon and the error
     * title, whatever the message, and needs shell to be set.
     */
    private void showInfoBox(String info)
    {
        MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
    }
}
