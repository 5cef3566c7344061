/*
 * Runs a two-pane editor for a tree of supervising units: a search box and hit list on top, a
 * TreeViewer on the left, and on the right a StackLayout panel whose top control switches among a
 * start prompt, a read-only detail group and the edit, move and add forms. Picking a tree node or
 * a search hit goes through initGroupCheck, which loads the unit from SysZgdwManageController,
 * fills the detail labels and sets the shared zgdw field. The detail group's buttons call
 * ZgdwButtonClick.click with a state code, which either opens a form or runs a delete. Each form's
 * OK handler checks its input, calls the controller, and turns the integer result into a warning
 * box or into refreshTree followed by initInfoCom. All handlers read widget fields that
 * createPartControl assigns, so that method must finish, including initUI and initData, before any
 * event is handled.
 */
package cs.sydj.sysmanage.zgdwmanage.zgdw;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.common.buttongroup.ButtonClick;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeDialog;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerContentProvider;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerController;
import cs.sydj.sysmanage.zgdwmanage.zgdw.treeview.ZgdwTreeViewerLableProvider;

import java.util.ArrayList;

import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.TreeViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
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

import server.sydj.sysmanage.usermanage.entity.InfoEntity;
import server.sydj.sysmanage.zgdw.ZgdwInfo;

/**
 * Eclipse view for managing supervising units. It shows a unit tree on the left and a stacked
 * panel on the right that switches between the prompt, details, edit, move and add forms. zgdw
 * always holds the non-root unit most recently loaded through initGroupCheck.
 */
public class SysZgdwManageView extends ViewPart {
	/**
	 * Public identifier string for this view part.
	 */
	public static final String ID = "cs.sydj.sysmanage.zgdwmanage.zgdw.SysZgdwManageView";
	private TreeViewer treeView;

	/**
	 * Session user singleton; its group id is the root of every tree load in initData and
	 * refreshTree, and it is handed to the controller.
	 */
	private GljgUserInfo user = GljgUserInfo.getInstance();

	/**
	 * Builds the tree input from a group id; the label and content providers below are attached in
	 * initUI and initData.
	 */
	private ZgdwTreeViewerController ztvController = new ZgdwTreeViewerController();
	private ZgdwTreeViewerLableProvider ztvLabelP = new ZgdwTreeViewerLableProvider();
	private ZgdwTreeViewerContentProvider ztvContentP = new ZgdwTreeViewerContentProvider();

	private SysZgdwManageController zgdwControler = new SysZgdwManageController(
			user);
	private Shell shell = null;
	private Composite comp = null;
	/**
	 * Shared by the right-hand composite: a form is shown by setting topControl and then calling
	 * composite.layout(), and the second step is what actually redraws the panel.
	 */
	private StackLayout stackLayout = new StackLayout();
	private Text text_post_add;
	private Text text_fax_add;
	private Text text_tel_add;
	private Text text_man_add;
	private Text text_address_add;
	private Text text_name_add;
	private Text text_mobile_add;
	private Text text_email_add;
	private Text text_des_zgdw;
	private Text text_post_edit;
	private Text text_fax_edit;
	private Text text_tel_edit;
	private Text text_man_edit;
	private Text text_address_edit;
	private Text text_descript_edit;
	private Text text_mobile_edit;
	private Text text_email_edit;
	private Text text_search_name;
	/**
	 * Search hits; each item's text is the unit's route, and setData(route, id) maps that text
	 * back to the unit id.
	 */
	private List list;
	private Tree tree_zgdw;
	private Text text_unify_add;
	private Text text_unify_edit;

	private Button button_move_child;
	private Button button_move_next;
	private Button button_move_ok;
	private Group groupCheck;
	private Group groupEdit;
	private Group groupMove;
	private Group groupAdd;

	private Label label_name_view;

	private Label label_root_view;
	private Label label_unify_view;

	private Label label_zgdw_view;
	private Label label_address_view;
	private Label label_post_view;
	private Label label_tel_view;
	private Label label_fax_view;
	private Label label_blank_edit;
	private Label label_blank_move;
	private Label label_blank_add;
	private Label label_man_view;
	private Label label_email_view;
	private Label label_mobile_view;

	private ToolBarManager toolBarManage;
	private SysZgdwManageActionGroup sdmActionGroup;
	private Composite composite;
	/**
	 * Null until initGroupCheck first loads a non-root unit, and initGroupAdd, initGroupMove,
	 * initgroupEdit and the delete path all dereference it.
	 */
	private ZgdwInfo zgdw;
	/**
	 * Move target picked in the tree dialog; read by the move OK handler.
	 */
	private InfoEntity info;
	/**
	 * Id of the first top-level tree element, set in initData.
	 */
	private String defaultZgdwId;
	private Composite initInfo;

	private ScrolledComposite scrolledComposite;
	/**
	 * Base minimum height of the scrolled content; initList adds the height given to the hit list.
	 */
	private int minScrollheight = 460;
	private SysZgdwButtonGroup sysZgdwButtonGroup;

	@Override
	public void createPartControl(Composite parent) {

		this.shell = parent.getShell();
		// INHERIT_DEFAULT lets child widgets take the parent's white background unless they set
		// their own.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));

		// The content gets scrollbars once the view is smaller than 240 px wide or smaller than
		// the current minimum height.
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL
				| SWT.V_SCROLL);
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(minScrollheight);
		scrolledComposite.setMinWidth(240);

		Composite contentComp = new Composite(scrolledComposite, SWT.NONE);
		contentComp.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		// Kept so initList can re-lay out the content after resizing the hit list.
		comp = contentComp;
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 10;
		gridLayout.marginRight = 35;
		gridLayout.marginLeft = 35;
		gridLayout.numColumns = 2;
		gridLayout.verticalSpacing = 2;
		gridLayout.marginBottom = 5;
		contentComp.setLayout(gridLayout);

		Label label = new Label(contentComp, SWT.CENTER | SWT.WRAP);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		label.setLayoutData(gd_label);
		label.setText("主管单位管理");

		Label label_1 = new Label(contentComp, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2,
				1));

		text_search_name = new Text(contentComp, SWT.BORDER);
		text_search_name.setTextLimit(200);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 280;
		text_search_name.setLayoutData(gd_text);
		Button button = new Button(contentComp, SWT.NONE);
		// A blank search term shows a prompt and clears the field; otherwise the trimmed term is
		// searched. initList runs before the empty-result message, so an empty result hides the
		// list and also clears the search box.
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				if (PublicUtil.isNull(text_search_name.getText())) {
					
					SydjMessageDialog.openInformation(null, "提示", "主管单位名称不能为空!");
					
					text_search_name.setText("");
					text_search_name.setFocus();
				} else {
					ArrayList<ZgdwInfo> searchResults = zgdwControler.searchZgdwName(text_search_name.getText().trim());
					initList(searchResults);
					
					if ((searchResults == null) || (searchResults.size() == 0)) {
						SydjMessageDialog.openInformation(null, "提示", "未查询到满足条件的主管单位!");
					}
				}
				
			}
		});
		button.setLayoutData(new GridData());
		button.setText("查询");

		list = new List(contentComp, SWT.BORDER | SWT.V_SCROLL);
		list.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The list is single-select, so select[0] is the clicked route; its unit id comes
				// back from the data stored under that text in initList.
				String[] select = list.getSelection();
				String id = (String) list.getData(select[0]);
				initGroupCheck(id);
			}
		});
		// The height hint of 30 only lasts until initUI calls initList, which sets the real height
		// from the number of hits.
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false, 2, 1);
		gd_list.heightHint = 30;
		list.setLayoutData(gd_list);

		Composite composite_6 = new Composite(contentComp, SWT.NONE);
		GridData gd_composite_6 = new GridData(SWT.FILL, SWT.TOP, true,
				false, 2, 1);
		gd_composite_6.heightHint = 700;
		composite_6.setLayoutData(gd_composite_6);
		composite_6.setLayout(new FormLayout());

		treeView = new TreeViewer(composite_6, SWT.BORDER);
		tree_zgdw = treeView.getTree();
		// The tree takes the left 45% of composite_6; the stacked composite below attaches 5 px to
		// the tree's right edge and fills the rest.
		FormData fd_tree_1 = new FormData();
		fd_tree_1.right = new FormAttachment(45, 0);
		fd_tree_1.bottom = new FormAttachment(100, 0);
		fd_tree_1.top = new FormAttachment(0, 0);
		fd_tree_1.left = new FormAttachment(0, 0);
		tree_zgdw.setLayoutData(fd_tree_1);
		tree_zgdw.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// 树形框添加了监听，当选择不同的元素时更新右侧内容
				InfoEntity select = null;
				IStructuredSelection i = (IStructuredSelection) treeView
						.getSelection();
				// Only topControl changes here; the panel is relaid out only when initGroupCheck
				// takes its non-root branch.
				stackLayout.topControl = groupCheck;
				if (i != null) {
					select = (InfoEntity) i.getFirstElement();
					if (select.getLevel() != 3) {
						// 从根节点开始，级别为3的是下属分组不应在当前区域显示
						initGroupCheck(select.getId());
					}
				}
			}
		});

		composite = new Composite(composite_6, SWT.NONE);
		FormData fd_composite = new FormData();
		fd_composite.bottom = new FormAttachment(100, 0);
		fd_composite.top = new FormAttachment(tree_zgdw, 0, SWT.TOP);
		fd_composite.right = new FormAttachment(100, 0);
		fd_composite.left = new FormAttachment(tree_zgdw, 5, SWT.RIGHT);
		composite.setLayoutData(fd_composite);
		composite.setLayout(stackLayout);

		groupCheck = new Group(composite, SWT.NONE);
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.marginWidth = 1;
		gridLayout_1.verticalSpacing = 1;
		gridLayout_1.horizontalSpacing = 1;
		gridLayout_1.numColumns = 2;
		groupCheck.setLayout(gridLayout_1);
		groupCheck.setText("查看主管单位");
		// This first top control is replaced by the initInfo prompt when initUI calls initInfoCom.
		stackLayout.topControl = groupCheck;

		Composite composite_button = new Composite(groupCheck, SWT.NONE);
		GridData gd_composite_button = new GridData(SWT.LEFT, SWT.CENTER,
				false, false, 2, 1);
		gd_composite_button.heightHint = 20;
		composite_button.setLayoutData(gd_composite_button);
		// The button group reports presses to ZgdwButtonClick.click as state codes 0 to 3;
		// initGroupCheck picks its mode, 1 or 2, from the loaded unit.
		sysZgdwButtonGroup = new SysZgdwButtonGroup(composite_button,
				new ZgdwButtonClick());
		Label label_16 = new Label(groupCheck, SWT.SEPARATOR | SWT.HORIZONTAL);
		GridData gd_label_16 = new GridData(SWT.FILL, SWT.BOTTOM, false, false,
				2, 1);
		gd_label_16.heightHint = 5;
		label_16.setLayoutData(gd_label_16);

		CLabel label_2 = new CLabel(groupCheck, SWT.NONE);
		GridData gd_label_2 = new GridData(SWT.RIGHT, SWT.BOTTOM, false, false);
		gd_label_2.widthHint = 90;
		label_2.setLayoutData(gd_label_2);
		label_2.setText("主管单位名称：");

		// The placeholder text "label" on the detail labels is replaced each time initGroupCheck
		// loads a non-root unit.
		label_name_view = new Label(groupCheck, SWT.WRAP);
		label_name_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_name_view.setText("label");

		CLabel label_id_view = new CLabel(groupCheck, SWT.NONE);
		label_id_view.setText("ID：");
		label_id_view.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));

		label_zgdw_view = new Label(groupCheck, SWT.WRAP);
		label_zgdw_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_zgdw_view.setText("label");

		CLabel label_4 = new CLabel(groupCheck, SWT.NONE);
		label_4.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_4.setText("所属类别：");

		label_root_view = new Label(groupCheck, SWT.WRAP);
		label_root_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_root_view.setText("label");

		CLabel label_51 = new CLabel(groupCheck, SWT.NONE);
		label_51.setText("统一社会信用代码：");
		label_51.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		label_unify_view = new Label(groupCheck, SWT.WRAP);
		label_unify_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_unify_view.setText("label");

		CLabel label_5 = new CLabel(groupCheck, SWT.NONE);
		label_5.setText("单位地址：");
		label_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));

		label_address_view = new Label(groupCheck, SWT.WRAP);
		label_address_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false));
		label_address_view.setText("label");

		CLabel label_6 = new CLabel(groupCheck, SWT.NONE);
		label_6.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_6.setText("邮政编码：");

		label_post_view = new Label(groupCheck, SWT.WRAP);
		label_post_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_post_view.setText("label");

		CLabel label_37 = new CLabel(groupCheck, SWT.NONE);
		label_37.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_37.setText("联系人：");

		label_man_view = new Label(groupCheck, SWT.WRAP);
		label_man_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_man_view.setText("label");

		CLabel label_7 = new CLabel(groupCheck, SWT.NONE);
		label_7.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_7.setText("联系电话：");

		label_tel_view = new Label(groupCheck, SWT.WRAP);
		label_tel_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_tel_view.setText("label");

		CLabel label_8 = new CLabel(groupCheck, SWT.NONE);
		label_8.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_8.setText("传真电话：");

		label_fax_view = new Label(groupCheck, SWT.WRAP);
		label_fax_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_fax_view.setText("label");

		CLabel emailLabel = new CLabel(groupCheck, SWT.NONE);
		GridData gd_emailLabel = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		emailLabel.setLayoutData(gd_emailLabel);
		emailLabel.setText("Email：");

		label_email_view = new Label(groupCheck, SWT.WRAP);
		label_email_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_email_view.setText("label");

		CLabel label_41 = new CLabel(groupCheck, SWT.NONE);
		label_41.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_41.setText("移动电话：");

		label_mobile_view = new Label(groupCheck, SWT.WRAP);
		label_mobile_view.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_mobile_view.setText("label");
		// groupCheck end

		groupEdit = new Group(composite, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 2;
		groupEdit.setLayout(gridLayout_2);
		groupEdit.setText("修改单位信息");

		CLabel label_root_edit = new CLabel(groupEdit, SWT.NONE);
		label_root_edit.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_root_edit.setText("所属类别：");

		label_blank_edit = new Label(groupEdit, SWT.WRAP);
		label_blank_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_blank_edit.setText("label");

		CLabel label_name_edit = new CLabel(groupEdit, SWT.NONE);
		label_name_edit.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_name_edit.setText("单位名称：");

		text_descript_edit = new Text(groupEdit, SWT.BORDER);
		text_descript_edit.setTextLimit(200);
		text_descript_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER,
				true, false));

		CLabel label_185 = new CLabel(groupEdit, SWT.NONE);
		label_185.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_185.setText("统一社会信用代码：");

		text_unify_edit = new Text(groupEdit, SWT.BORDER);
		text_unify_edit.setTextLimit(18);
		text_unify_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		CLabel label_addresss = new CLabel(groupEdit, SWT.NONE);
		label_addresss.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_addresss.setText("单位地址：");

		text_address_edit = new Text(groupEdit, SWT.BORDER);
		text_address_edit.setTextLimit(250);
		text_address_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_man = new CLabel(groupEdit, SWT.NONE);
		label_man.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_man.setText("联系人：");

		text_man_edit = new Text(groupEdit, SWT.BORDER);
		text_man_edit.setTextLimit(10);
		text_man_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_tel = new CLabel(groupEdit, SWT.NONE);
		label_tel.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_tel.setText("联系电话：");

		text_tel_edit = new Text(groupEdit, SWT.BORDER);
		text_tel_edit.setTextLimit(40);
		text_tel_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_fax = new CLabel(groupEdit, SWT.NONE);
		label_fax.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_fax.setText("传真电话：");

		text_fax_edit = new Text(groupEdit, SWT.BORDER);
		text_fax_edit.setTextLimit(20);
		text_fax_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_post = new CLabel(groupEdit, SWT.NONE);
		label_post.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_post.setText("邮政编码：");

		text_post_edit = new Text(groupEdit, SWT.BORDER);
		text_post_edit.setTextLimit(6);
		text_post_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel emailLabel_1 = new CLabel(groupEdit, SWT.NONE);
		GridData gd_emailLabel_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
		emailLabel_1.setLayoutData(gd_emailLabel_1);
		emailLabel_1.setText("Email：");

		text_email_edit = new Text(groupEdit, SWT.BORDER);
		text_email_edit.setTextLimit(50);
		text_email_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_mobile = new CLabel(groupEdit, SWT.NONE);
		label_mobile.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_mobile.setText("移动电话：");

		text_mobile_edit = new Text(groupEdit, SWT.BORDER);
		text_mobile_edit.setTextLimit(11);
		text_mobile_edit.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		Composite composite_2 = new Composite(groupEdit, SWT.NONE);
		composite_2.setLayout(new RowLayout());
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 2, 1));

		Button button_edit_ok = new Button(composite_2, SWT.NONE);
		button_edit_ok.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// isNotNull trims the name field in place before checking it. SWT Text.getText
				// returns a string, so an empty credit-code field fails the length test: a code of
				// exactly 18 characters after trimming is required.
				if (isNotNull(text_descript_edit, "单位名称不能为空！")) {
					
					String strUnifyCode = text_unify_edit.getText();
					if (strUnifyCode != null) {
						if (strUnifyCode.trim().length() != 18) {
							showInputErr(text_unify_edit, "请输入正确的统一社会信用代码！");
							return;
						} else {
							// A count of 0 means the code was not found; the user may still
							// confirm, and cancelling returns focus to the code field.
							int count = zgdwControler.checkUnifyCodeExist(strUnifyCode);
							if (count == 0) {
								if (!SydjMessageDialog.openConfirm(null, "提示", "统一社会信用代码在登记系统中不存在，确认继续吗？")) {
									text_unify_edit.setFocus();
									return;
								}
							}
						}
					}

					// 此处要返回1才表示成功
					int r = zgdwControler.updateZgdw(zgdw,
							text_descript_edit.getText(),
							text_address_edit.getText(),
							text_man_edit.getText(), text_tel_edit.getText(),
							text_fax_edit.getText(),
							text_post_edit.getText(),
							text_email_edit.getText(),
							text_mobile_edit.getText(), 
							strUnifyCode);
					// Result codes: -2 is a transport error, -1 a database error, 0 a duplicate
					// name, and 1 success, which reloads the tree and shows the start prompt
					// again; any other value is reported as unknown.
					switch (r) {
						case -2:
							showInfoBox("网络传输错误，请重试！");
							break;
						case -1:
							showInfoBox("数据库出错，请与管理员联系！");
							break;
						case 0: // 同一个主管单位下有同名的主管单位名称
							showInputErr(text_descript_edit, "该单位已经存在，请输入其他单位名称！");
							break;
						case 1:
							refreshTree();
							initInfoCom();
							break;
						default:
							showInfoBox("未知错误，请与管理员联系！");
							break;
					}
				}	
			}
		});
		button_edit_ok.setText("确定");

		// Resetting reloads every edit field from zgdw, which drops unsaved changes.
		Button button_edit_reset = new Button(composite_2, SWT.NONE);
		button_edit_reset.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initgroupEdit();
			}
		});
		button_edit_reset.setText("重填");
		// groupEdit end

		groupMove = new Group(composite, SWT.NONE);
		// INHERIT_FORCE makes every child of the move group paint the white background.
		groupMove.setBackgroundMode(SWT.INHERIT_FORCE);
		groupMove.setBackground(Display.getCurrent().getSystemColor(
				SWT.COLOR_WHITE));
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.numColumns = 2;
		groupMove.setLayout(gridLayout_3);
		groupMove.setText("移动分支");

		Label label_name_move = new Label(groupMove, SWT.NONE);
		label_name_move.setText("单位名称：");

		label_blank_move = new Label(groupMove, SWT.WRAP);
		label_blank_move.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_blank_move.setText("Label");

		Label label_26 = new Label(groupMove, SWT.NONE);
		label_26.setText("移动单位为：");

		Composite composite_5 = new Composite(groupMove, SWT.NONE);
		RowLayout rowLayout = new RowLayout(SWT.HORIZONTAL);
		rowLayout.marginHeight = 3;
		rowLayout.marginRight = 0;
		rowLayout.marginLeft = 0;
		composite_5.setLayout(rowLayout);
		composite_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
				false));

		// Read-only; only the "..." dialog fills it, and the move OK handler treats an empty value
		// as "no target chosen".
		text_des_zgdw = new Text(composite_5, SWT.BORDER | SWT.READ_ONLY);
		text_des_zgdw.setBackground(SWTResourceManager.getColor(255, 255, 255));
		RowData rd_text_7 = new RowData();
		rd_text_7.width = 90;
		rd_text_7.height = 12;
		text_des_zgdw.setLayoutData(rd_text_7);

		Button button_7 = new Button(composite_5, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog's return value is cast to InfoEntity and becomes the move target. A
				// level-3 target allows only the "child" placement, so that radio is forced on and
				// "next" is disabled; any other level enables "next" again.
				ZgdwTreeDialog d = new ZgdwTreeDialog(shell, 3);
				info = (InfoEntity) d.open();
				// 可以根据info的类型选择是否能够拖动到子节点或者后一节点
				text_des_zgdw.setText(info.getName());
				if (info.getLevel() == 3) {
					button_move_child.setSelection(true);
					button_move_next.setSelection(false);
					button_move_next.setEnabled(false);
				} else {
					button_move_next.setEnabled(true);
				}
				composite.layout();
			}
		});
		RowData rd_button_7 = new RowData();
		rd_button_7.width = 22;
		rd_button_7.height = 15;
		button_7.setLayoutData(rd_button_7);
		button_7.setText("...");

		Label label_28 = new Label(composite_5, SWT.NONE);
		label_28.setText("单位的");

		// The empty labels fill the first grid column so the radio row and the OK/reset row line
		// up under the second column.
		new Label(groupMove, SWT.NONE);

		Composite composite_3 = new Composite(groupMove, SWT.NONE);
		composite_3.setLayoutData(new GridData());
		composite_3.setLayout(new RowLayout());

		button_move_child = new Button(composite_3, SWT.RADIO);
		button_move_child.setText("子单位");

		button_move_next = new Button(composite_3, SWT.RADIO);
		button_move_next.setText("后一单位");

		new Label(groupMove, SWT.NONE);

		Composite composite_4 = new Composite(groupMove, SWT.NONE);
		composite_4.setLayout(new RowLayout());
		composite_4.setLayoutData(new GridData());

		button_move_ok = new Button(composite_4, SWT.NONE);
		button_move_ok.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Moving onto the same unit is refused by comparing ids. The type stays 0 (child)
				// unless "next" is both enabled and selected, which makes it 1. For example, after
				// a level-3 target is picked, "next" is disabled and the type is 0 whatever was
				// selected before.
				if (isNotNull(text_des_zgdw, "请选择目标单位！")) {
					// 三种情况，移动到子节点，后一节点，自己子节点则不允许
					if (info != null) {
						if (info.getId().equals(zgdw.getZgdwId())) {
							showInputErr(text_des_zgdw, "目标单位选择有误，不可以选择相同单位！");
						} else {
							int type = 0;
							if (button_move_next.getEnabled()) {
								if (button_move_next.getSelection()) {
									type = 1;
								}
							}
							int r = zgdwControler.moveZgdwById(zgdw, info, type);
							// Here 0 means the controller refused a move into the unit's own
							// subtree; any value other than -2, -1 or 0 is taken as success.
							switch (r) {
								case -2:
									showInfoBox("网络传输错误，请重试！");
									break;
								case -1:
									showInfoBox("数据库出错，请与管理员联系！");
									break;
								case 0:
									showInfoBox("不可以向其子节点移动！");
									break;
								default:
									refreshTree();
									initInfoCom();
									break;
							}
						}
					}
				}
			}
		});
		button_move_ok.setText("确定");

		// initGroupMove clears the target text, so OK is blocked until a new target is picked.
		Button button_move_reset = new Button(composite_4, SWT.NONE);
		button_move_reset.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initGroupMove();
			}
		});
		button_move_reset.setText("重填");
		// groupMove end

		groupAdd = new Group(composite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		groupAdd.setLayout(gridLayout_4);
		groupAdd.setText("添加子单位");

		CLabel label_name_boss = new CLabel(groupAdd, SWT.NONE);
		label_name_boss.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_name_boss.setText("所属单位名称：");

		label_blank_add = new Label(groupAdd, SWT.WRAP);
		label_blank_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));
		label_blank_add.setText("Label");

		CLabel label_name_add = new CLabel(groupAdd, SWT.NONE);
		label_name_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
				false));
		label_name_add.setText("单位名称：");

		// The add form uses the same text limits as the edit form, and zgdw is sent as the parent
		// of the new unit.
		text_name_add = new Text(groupAdd, SWT.BORDER);
		text_name_add.setTextLimit(200);
		text_name_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
				false));

		CLabel label_305 = new CLabel(groupAdd, SWT.NONE);
		label_305.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_305.setText("统一社会信用代码：");

		text_unify_add = new Text(groupAdd, SWT.BORDER);
		text_unify_add.setTextLimit(18);
		text_unify_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_31 = new CLabel(groupAdd, SWT.NONE);
		label_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_31.setText("单位地址：");

		text_address_add = new Text(groupAdd, SWT.BORDER);
		text_address_add.setTextLimit(250);
		text_address_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_man_add = new CLabel(groupAdd, SWT.NONE);
		label_man_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_man_add.setText("联系人：");

		text_man_add = new Text(groupAdd, SWT.BORDER);
		text_man_add.setTextLimit(10);
		text_man_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_33 = new CLabel(groupAdd, SWT.NONE);
		label_33.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_33.setText("联系电话：");

		text_tel_add = new Text(groupAdd, SWT.BORDER);
		text_tel_add.setTextLimit(40);
		text_tel_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_fax_add = new CLabel(groupAdd, SWT.NONE);
		label_fax_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_fax_add.setText("传真电话：");

		text_fax_add = new Text(groupAdd, SWT.BORDER);
		text_fax_add.setTextLimit(20);
		text_fax_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_post_add = new CLabel(groupAdd, SWT.NONE);
		label_post_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_post_add.setText("邮政编码：");

		text_post_add = new Text(groupAdd, SWT.BORDER);
		text_post_add.setTextLimit(6);
		text_post_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_email_add = new CLabel(groupAdd, SWT.NONE);
		label_email_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_email_add.setText("Email：");

		text_email_add = new Text(groupAdd, SWT.BORDER);
		text_email_add.setTextLimit(50);
		text_email_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		CLabel label_mobilel_add = new CLabel(groupAdd, SWT.NONE);
		label_mobilel_add.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_mobilel_add.setText("移动电话：");

		text_mobile_add = new Text(groupAdd, SWT.BORDER);
		text_mobile_add.setTextLimit(11);
		text_mobile_add.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));

		new Label(groupAdd, SWT.NONE);

		Composite composite_1 = new Composite(groupAdd, SWT.NONE);
		composite_1.setLayout(new RowLayout());

		// 添加主管单位代码
		final Button button_add_ok = new Button(composite_1, SWT.NONE);
		button_add_ok.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				if (isNotNull(text_name_add, "单位名称不能为空！")) {
					// The same credit-code rule as in the edit form: exactly 18 characters after
					// trimming, with a confirm step when the code is unknown.
					String strUnifyCode = text_unify_add.getText();
					if (strUnifyCode != null) {
						if (strUnifyCode.trim().length() != 18) {
							showInputErr(text_unify_add, "请输入正确的统一社会信用代码！");
							return;
						} else {
							int count = zgdwControler.checkUnifyCodeExist(strUnifyCode);
							if (count == 0) {
								if (!SydjMessageDialog.openConfirm(null, "提示", "统一社会信用代码在登记系统中不存在，确认继续吗？")) {
									text_unify_add.setFocus();
									return;
								}
							}
						}
					}
					
					// 传入一个status 顺利run下去的结果应为1
					button_add_ok.setEnabled(false);
					int r = zgdwControler.addZgdw(zgdw, 
							text_name_add.getText(),
							text_address_add.getText(), 
							text_man_add.getText(), 
							text_tel_add.getText(),
							text_fax_add.getText(), 
							text_post_add.getText(), 
							text_email_add.getText(),
							text_mobile_add.getText(), 
							text_unify_add.getText());
					// The button is re-enabled whatever addZgdw returned, before the result is
					// examined.
					button_add_ok.setEnabled(true);
					// Same result mapping as the edit form, with 0 meaning the name already
					// exists.
					switch (r) {
						case -2:
							showInfoBox("网络传输错误，请重试！");
							break;
						case -1:
							showInfoBox("数据库出错，请与管理员联系！");
							break;
						case 0:
							showInputErr(text_name_add, "该单位已经存在，请输入其他单位名称！");
							break;
						case 1:
							refreshTree();
							initInfoCom();
							break;
						default:
							showInfoBox("未知错误，请与管理员联系！");
							break;
					}
				}
			}
		});
		button_add_ok.setText("确定");

		Button button_add_reset = new Button(composite_1, SWT.NONE);
		button_add_reset.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initGroupAdd();
			}
		});
		button_add_reset.setText("重填");
		// groupAdd end
		// 这个最初显示
		initInfo = new Composite(composite, SWT.NONE);
		initInfo.setLayout(new FillLayout());
		Label label_39 = new Label(initInfo, SWT.NONE);
		label_39.setText("请从左边选择相应的节点进行操作。");

		// The content is attached only after every child has been built.
		scrolledComposite.setContent(contentComp);

		// initUI attaches the label provider and shows the prompt, then initData attaches the
		// content provider and loads the input.
		initUI();
		initData();
	}

	/**
	 * The input is rebuilt from the user's group id instead of refreshing the existing elements,
	 * so added, moved or deleted units appear; the expansion returns to two levels, and any deeper
	 * expansion is lost.
	 */
	private void refreshTree() {  //更新树形控件
		treeView.setInput(ztvController.creatRoot(user.getGroupid()));
		treeView.expandToLevel(2);
		treeView.refresh();
	}

	/**
	 * The input is cast back to ArrayList<InfoEntity>, which relies on creatRoot returning that
	 * type; when the list is empty, the id is read from a newly constructed InfoEntity.
	 */
	private void initData() {
		treeView.setContentProvider(ztvContentP);
		treeView.setInput(ztvController.creatRoot(user.getGroupid()));
		treeView.expandToLevel(2);
		
		@SuppressWarnings("unchecked")
		ArrayList<InfoEntity> al = (ArrayList<InfoEntity>) treeView.getInput();
		InfoEntity i = new InfoEntity();
		if (!al.isEmpty()) {
			i = al.get(0);
		}
		defaultZgdwId = i.getId();
	}

	private void initUI() {
		this.initializeToolBar();
		initList(new ArrayList<ZgdwInfo>());
		sdmActionGroup = new SysZgdwManageActionGroup(new ZgdwButtonClick());
		treeView.setLabelProvider(this.ztvLabelP);
		initInfoCom();
	}

	/**
	 * Shows the prompt page, the state after startup and after each successful add, edit, move or
	 * delete.
	 */
	private void initInfoCom() {
		stackLayout.topControl = initInfo; //内容级别信息
		composite.layout();
	}

	/**
	 * Shows the current unit as the parent and clears every input, including the credit code.
	 */
	private void initGroupAdd() {
		label_blank_add.setText(zgdw.getDescript());
		label_blank_add.setToolTipText(zgdw.getDescript());
		text_name_add.setText("");
		text_address_add.setText("");
		text_man_add.setText("");
		text_tel_add.setText("");
		text_fax_add.setText("");
		text_post_add.setText("");
		text_unify_add.setText("");
		text_email_add.setText("");
		text_mobile_add.setText("");
		stackLayout.topControl = groupAdd;
		composite.layout();
	}

	/**
	 * Defaults to "next" placement with both radios enabled. The info field is not cleared, but
	 * the empty target text stops OK until the dialog is used again.
	 */
	private void initGroupMove() {
		label_blank_move.setText(zgdw.getDescript());
		label_blank_move.setToolTipText(zgdw.getDescript());
		text_des_zgdw.setText("");
		button_move_child.setEnabled(true);
		button_move_next.setEnabled(true);
		button_move_child.setSelection(false);
		button_move_next.setSelection(true);
		stackLayout.topControl = groupMove;
		composite.layout();
	}

	/**
	 * The edit form is also the reset target, so each visit shows the stored values of zgdw;
	 * default-route and root units go back to the detail view instead.
	 */
	private void initgroupEdit() {
		if (zgdw.isDefaultRoute() || zgdw.isRoot()) {
			//如果是默认节点  或者是 根节点，重新刷新一遍
			initGroupCheck(zgdw.getZgdwId());
		} else {
			text_descript_edit.setText(zgdw.getDescript());
			label_blank_edit.setText(zgdw.getRootType());
			text_address_edit.setText(zgdw.getAddress());
			text_man_edit.setText(zgdw.getLinkMan());
			text_tel_edit.setText(zgdw.getLinkTel());
			text_fax_edit.setText(zgdw.getFax());
			text_post_edit.setText(zgdw.getPostCode());
			text_unify_edit.setText(zgdw.getUnifyCode());
			text_email_edit.setText(zgdw.getEmail());
			text_mobile_edit.setText(zgdw.getMobile());

			stackLayout.topControl = groupEdit;
			composite.layout();
		}
	}

	/**
	 * A root unit changes nothing, so the panel and zgdw keep their previous contents. Otherwise
	 * the button group gets mode 1 for a default-route unit and mode 2 for any other, and the
	 * detail labels are filled.
	 */
	private void initGroupCheck(String zgdwid) {
		// 获得相应节点的主管单位info 用id去取
		ZgdwInfo zgdwInfo = zgdwControler.getZgdwById(zgdwid);
		// zgdw is replaced only for a non-root node, so later add, edit, move and delete actions
		// act on the unit whose details are shown.
		// 如果选择的是根目录，则不刷新右侧内容
		if (!zgdwInfo.isRoot()) {
			zgdw = zgdwInfo;
			if (zgdw.isDefaultRoute()) {
				sysZgdwButtonGroup.initButtonGroup(1);
			} else {
				sysZgdwButtonGroup.initButtonGroup(2);
			}
			
			label_name_view.setText(zgdwInfo.getDescript());
			label_name_view.setToolTipText(zgdw.getDescript());
			label_root_view.setText(zgdwInfo.getRootType());
			label_zgdw_view.setText(zgdwInfo.getZgdwId());
			label_address_view.setText(zgdwInfo.getAddress());
			label_post_view.setText(zgdwInfo.getPostCode());
			label_tel_view.setText(zgdwInfo.getLinkTel());
			label_fax_view.setText(zgdwInfo.getFax());
			label_man_view.setText(zgdwInfo.getLinkMan());
			label_email_view.setText(zgdwInfo.getEmail());
			label_mobile_view.setText(zgdwInfo.getMobile());
			label_unify_view.setText(zgdw.getUnifyCode());
			stackLayout.topControl = groupCheck;
			composite.layout();
		}
	}

	/**
	 * Always clears the search box and rebuilds the list. Items are keyed by route text, so a
	 * repeated route keeps the id of its last occurrence. The height grows with the hit count: 0
	 * hides the list and returns early, 1 gives 17 px, 2 gives 34, 3 gives 50, and 4 or more give
	 * 60. For example, 5 hits give 60 px and a minimum height of 460 + 60 = 520.
	 */
	private void initList(ArrayList<ZgdwInfo> results) {
		text_search_name.setText("");
		list.removeAll();
		for (ZgdwInfo g : results) {
			String temp = g.getRoute();
			list.add(temp);
			list.setData(temp, g.getZgdwId());
		}
		GridData gdlist = (GridData) list.getLayoutData();
		switch (results.size()) {
		case 0:
			list.setVisible(false);
			gdlist.heightHint = 0;
			scrolledComposite.setMinHeight(minScrollheight);
			list.setLayoutData(gdlist);
			comp.layout();
			return;
		case 1:
			gdlist.heightHint = 17;
			scrolledComposite.setMinHeight(minScrollheight + 17);
			break;
		case 2:
			gdlist.heightHint = 34;
			scrolledComposite.setMinHeight(minScrollheight + 34);
			break;
		case 3:
			gdlist.heightHint = 50;
			scrolledComposite.setMinHeight(minScrollheight + 50);
			break;
		default:
			gdlist.heightHint = 60;
			scrolledComposite.setMinHeight(minScrollheight + 60);
			break;
		}
		list.setVisible(true);
		list.setLayoutData(gdlist);
		comp.layout();
	}

	/**
	 * No widget takes focus when the view is activated.
	 */
	@Override
	public void setFocus() {
	}

	/**
	 * 取得工具栏
	 * */
	private void initializeToolBar() {
		getViewSite().getActionBars()
				.getToolBarManager();
	}

	/**
	 * Trims the field in place, then rejects any inner space: " a b " becomes "a b" and fails,
	 * while " ab " becomes "ab" and passes.
	 */
	private boolean HasNoSpace(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().contains(" ")) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	/**
	 * Trimming in place means the value read afterwards has no surrounding spaces, and a field of
	 * only spaces counts as empty.
	 */
	private boolean isNotNull(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().trim().length() == 0) {
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}

	private boolean isEmail(Text text, String info) {
		text.setText(text.getText().trim());
		if (text.getText().length() > 0) {
			if (!text
					.getText()
					.matches(
							"[\\w\\.\\-]+@([\\w\\-]+\\.)+[\\w\\-]+")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
		}
		return true;
	}

	/**
	 * For length 0 or below, an empty field passes and anything else must contain only digits and
	 * hyphens. A positive length makes the field required, with exactly that many characters: for
	 * length 11, "138-0000" fails on length.
	 */
	private boolean isPhone(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == 0) {
			if (text.getText().length() > 0) {
				if (!text.getText().matches("^[\\d-]*$")) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
			}
			return true;
		} else if (length < 0) {
			if (text.getText().length() > 0) {
				if (!text.getText().trim().matches("^[\\d-]+$")) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
			}
			return true;
		} else {
			if (text.getText().trim().matches("^[\\d-]+$")) {
				if (text.getText().trim().length() == length)
					return true;
			}
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * Length 0 allows empty input or any run of digits. A negative length allows empty input or
	 * exactly -length digits, so -6 accepts "123456" and rejects "12345". A positive length
	 * requires exactly that many digits.
	 */
	private boolean isNum(Text text, int length, String info) {
		text.setText(text.getText().trim());
		if (length == 0) {
			if (text.getText().length() > 0) {
				if (!text.getText().matches("^[\\d]*$")) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
			}
			return true;
		} else if (length < 0) {
			if (text.getText().length() > 0) {
				if (!text.getText().trim().matches("^[\\d]+$")
						|| text.getText().trim().length() != -length) {
					text.setText(text.getText().trim());
					showInputErr(text, info);
					return false;
				}
			}
			return true;
		} else {
			if (text.getText().trim().matches("^[\\d]+$")) {
				if (text.getText().trim().length() == length)
					return true;
			}
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
	}

	/**
	 * Trims the field, shows a modal warning, then puts focus back on the field so the user can
	 * correct it.
	 */
	private void showInputErr(Text text, String info) {
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}

	private void showInfoBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}

	/**
	 * Returns the button id from MessageBox.open, which is SWT.YES or SWT.NO for this style.
	 */
	private int showQuestBox(String info) {
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION | SWT.YES
				| SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}

	/**
	 * Handles the state codes sent by the button group and the action group: 0 opens the add form,
	 * 1 the edit form, 2 the move form after two confirmations, and 3 runs the guarded delete of
	 * zgdw.
	 */
	public class ZgdwButtonClick implements ButtonClick {

		@Override
		public void click(int state) {
			switch (state) {
			case 0:
				initGroupAdd();
				break;
			case 1:
				initgroupEdit();
				break;
			case 2:
				// 64 is the value of SWT.YES, so both questions must be answered Yes before the
				// move form opens.
				int button1_id = showQuestBox("确定移动该主管单位吗？\n 该主管单位的所有下属事业单位也将作相应移动，但不影响事业单位信息!");
				if (button1_id == 64) {
					button1_id = showQuestBox("您真的确定移动该单位吗？");
					if (button1_id == 64) {
						initGroupMove();
					}
				}
				break;
			case 3:
				// Deleting needs no dependent institutions (any result other than 1 goes on) and a
				// child count of exactly 0. A negative count is reported as a transport error.
				// After two Yes answers the delete runs, and any result other than -2 or -1
				// refreshes the tree and shows the prompt.
				if (checkHasSydw(zgdw) == 1) {
					showInfoBox("该主管单位还有下属事业单位，您不能删除该主管单位。");
					break;
				} else {
					// 如果该主管单位下有子分组，则不能删除
					int childCount = zgdwControler.getZgdwChildCount(zgdw.getZgdwId(), 1);
					if (childCount < 0) {
						showInfoBox("网络传输错误，请重试！");
					} else if (childCount > 0) {
						showInfoBox("该主管单位还有下属单位，您不能删除该主管单位。");
					} else {
						int button2_id = showQuestBox("确定删除该分组吗？");
						if (button2_id == 64) {
							button2_id = showQuestBox("您真的确定删除该分组吗？");
							if (button2_id == 64) {
								// 执行删除
								int r = zgdwControler.deleteZgdwInfo(zgdw.getZgdwId());
								switch (r) {
									case -2:
										showInfoBox("网络传输错误，请重试！");
										break;
									case -1:
										showInfoBox("数据库出错，请与管理员联系！");
										break;
									default:
										refreshTree();
										initInfoCom();
										break;
								}
							}
						}
					}
				}
				break;
			default:
				break;
			}
		}

		/**
		 * 判断该主管单位下有没有下属事业单位 0 是没有，1是有
		 * */
		private int checkHasSydw(ZgdwInfo zgdw) {
			// Delegates to the controller using only the unit id.
			return zgdwControler.checkHasSydw(zgdw.getZgdwId());
		}
		
	}
	
}
