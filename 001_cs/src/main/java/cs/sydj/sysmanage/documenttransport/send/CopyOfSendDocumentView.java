/*
 * Builds an Eclipse view where a user enters a document's title, number and date, collects
 * attachment file paths, and checks receiving organisations in a tree before handing everything to
 * SendProgressDialog. createPartControl lays out the widgets. initView then sets which level
 * checkboxes are visible from the user's district code and installs file drop support, and
 * initData sets the content provider and calls initInput to load the tree. The attachment List and
 * the filepaths set are kept in step so that each path appears once. The level checkboxes, the
 * proflag/cityflag/countyflag/allflag fields and checkTree/uncheckTree together set check marks
 * down to the fourth depth of the tree, while the tree listeners keep certain items unchecked.
 * initInput clears all of this state after a successful send or a reset.
 */
package cs.sydj.sysmanage.documenttransport.send;

import cs.sydj.common.CalenderChoose;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.deptmanage.SysDeptManageController;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerGLJGProvider;
import cs.sydj.sysmanage.usermanage.treeview.TreeViewerLableProvider;

import java.util.ArrayList;
import java.util.HashSet;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CheckStateChangedEvent;
import org.eclipse.jface.viewers.ICheckStateListener;
import org.eclipse.jface.viewers.ITreeViewerListener;
import org.eclipse.jface.viewers.TreeExpansionEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.dnd.DND;
import org.eclipse.swt.dnd.DropTarget;
import org.eclipse.swt.dnd.DropTargetEvent;
import org.eclipse.swt.dnd.DropTargetListener;
import org.eclipse.swt.dnd.FileTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Item;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.part.ViewPart;

import server.sydj.sysmanage.usermanage.entity.InfoEntity;

public class CopyOfSendDocumentView extends ViewPart {
	
	public static final String ID = "cs.sydj.sysmanage.documenttransport.send.SendDocumentView";
	private Text text_2;
	private Text text_1;
	private Text text;
	private Tree tree;
	private List list;
	private String path;
	private MyCheckTreeViewer checkboxTreeViewer;
	private GljgUserInfo user = GljgUserInfo.getInstance();
	private Shell shell= null;
	private Composite comp= null;
	private Button button_2;
	private Button button_3;
	private Button button_4;
	private Button button_8;
	private SendDocumentController sumController= new SendDocumentController(user);
	/**
	 * Holds the same paths as the attachment List and serves as its duplicate check; every add or
	 * remove on the list must be mirrored here.
	 */
	private HashSet<String> filepaths = new HashSet<String>();
	/**
	 * The flags proflag, cityflag, countyflag and allflag are 0 or 1, set by the level checkboxes
	 * and read by checkTree/uncheckTree to decide which depths to mark.
	 */
	private int proflag=0;
	private int cityflag=0;
	private int countyflag=0;
	private int allflag=0;
	private ArrayList<TreeItem> nations= new ArrayList<TreeItem>();

	public CopyOfSendDocumentView() {
	}

	@Override
	public void createPartControl(Composite parent) {
		comp= parent;
		shell=parent.getShell();
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setLayout(new GridLayout());
		Group group = new Group(parent, SWT.NONE);
		group.setText("\u516C\u6587\u4FE1\u606F");
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.numColumns = 3;
		group.setLayout(gridLayout_2);
		group.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		CLabel label = new CLabel(group, SWT.NONE);
		label.setText("\u53D1\u6587\u6807\u9898");
		text = new Text(group, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		CLabel label_2 = new CLabel(group, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_2.setText("\u53D1\u6587\u7F16\u53F7");
		text_2 = new Text(group, SWT.BORDER);
		text_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		
		CLabel label_1 = new CLabel(group, SWT.NONE);
		label_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_1.setText("\u53D1\u6587\u65F6\u95F4");
		
		text_1 = new Text(group, SWT.BORDER);
		GridData gd_text_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text_1.widthHint = 120;
		text_1.setLayoutData(gd_text_1);
		
		Button button_7 = new Button(group, SWT.NONE);
		button_7.addSelectionListener(new SelectionAdapter(){
			@Override
			public void widgetSelected(SelectionEvent e) {
		    	// Hands the calendar chooser the date field text_1 plus the group and shell
		    	// coordinates, with the shell's y shifted down by 30.
		    	new CalenderChoose(shell,shell.getStyle(),text_1,group.getLocation().x,group.getLocation().y,shell.getLocation().x,shell.getLocation().y+30).open();
			}
		});
		button_7.setText("日期");
		
		Group group_1 = new Group(parent, SWT.NONE);
		group_1.setText("\u516C\u6587\u9644\u4EF6");
		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 2;
		group_1.setLayout(gridLayout);
		group_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		
		list = new List(group_1, SWT.BORDER | SWT.MULTI);
		GridData gd_list = new GridData(SWT.FILL, SWT.CENTER, true, false);
		gd_list.heightHint = 40;
		list.setLayoutData(gd_list);
		
		Composite composite = new Composite(group_1, SWT.NONE);
		composite.setLayout(new GridLayout());
		
		Button button = new Button(composite, SWT.NONE);
		button.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				FileDialog fileDialog = new FileDialog(shell,SWT.OPEN | SWT.MULTI);
				// Reopens the dialog in the folder used last time; on the first use path is null
				// and the dialog uses its default folder.
				fileDialog.setFilterPath(path!=null?path.replace("\\", "/"):path);
				fileDialog.open();
				String[]filenames= fileDialog.getFileNames();
				path= fileDialog.getFilterPath();
				// Ends the handler when no names or no folder came back, so nothing is added.
				if(filenames==null||path==null||path.length()<=0)
					return;
				int cnt= filenames.length;
				// getFileNames returns bare names relative to the folder, so a separator is
				// appended once. Example: folder C:\docs with name a.doc gives C:\docs\a.doc.
				if(path.charAt(path.length()-1)!='\\')
				{
					path+="\\";
				}
				for(int i= 0;i<cnt;i++)
				{
					AddFiletoList(list, path+filenames[i]);
				}
			}
		});
		button.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button.setText("\u6DFB\u52A0");
		
		Button button_1 = new Button(composite, SWT.NONE);
		button_1.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int []indexs= list.getSelectionIndices();
				if(indexs!=null&&indexs.length>0)
				{
					for(int index:indexs)
						filepaths.remove(list.getItem(index));
					list.remove(indexs);
				}
			}
		});
		button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
		button_1.setText("\u5220\u9664");
		
		Group group_2 = new Group(parent, SWT.NONE);
		group_2.setText("送达登记机关");
		GridLayout gridLayout_1 = new GridLayout();
		group_2.setLayout(gridLayout_1);
		group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, true));
		
		Composite composite_1 = new Composite(group_2, SWT.NONE);
		GridData gd_composite_1 = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_composite_1.heightHint = 18;
		composite_1.setLayoutData(gd_composite_1);
		composite_1.setLayout(new FillLayout());
		button_2 = new Button(composite_1, SWT.CHECK);
		button_2.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Checking a level box sets its flag and marks that depth. Unchecking clears the
				// flag, clears the "all" box and unmarks that depth; the same pattern repeats for
				// button_3 and button_4.
				if(button_2.getSelection())
				{	
					proflag=1;
					checkTree(2);
				}
				else
				{	
					proflag= 0;
					button_8.setSelection(false);
					uncheckTree(2);	
				}
			}
		});
		button_2.setText("\u7701\u7EA7\u767B\u8BB0\u673A\u5173");
		
		button_3 = new Button(composite_1, SWT.CHECK);
		button_3.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_3.getSelection())
				{
					cityflag=1;
					checkTree(3);
				}
				else
				{
					cityflag=0;
					button_8.setSelection(false);
					uncheckTree(3);
				}
			}
		});
		button_3.setText("\u5730\u7EA7\u767B\u8BB0\u673A\u5173");
		
		button_4 = new Button(composite_1, SWT.CHECK);
		button_4.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_4.getSelection())
				{
					countyflag=1;
					checkTree(4);
				}
				else
				{
					countyflag=0;
					button_8.setSelection(false);
					uncheckTree(4);
				}
			}
		});
		button_4.setText("\u53BF\u7EA7\u767B\u8BB0\u673A\u5173");
		
		button_8 = new Button(composite_1, SWT.CHECK);
		button_8.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(button_8.getSelection())
				{
					allflag=1;
					// Selecting "all" sets every level box and flag before checkTree(0), because
					// checkTree marks a depth only when its flag is 1.
					button_2.setSelection(true);
					proflag=1;
					button_3.setSelection(true);
					cityflag=1;
					button_4.setSelection(true);
					countyflag=1;
					checkTree(0);
				}
				else
				{
					allflag=0;
					button_2.setSelection(false);
					proflag=0;
					button_3.setSelection(false);
					cityflag=0;
					button_4.setSelection(false);
					countyflag=0;
					uncheckTree(0);
				}
			}
		});
		button_8.setText("\u5168\u90E8");
		
		checkboxTreeViewer = new MyCheckTreeViewer(group_2, SWT.BORDER);
		checkboxTreeViewer.addTreeListener(new ITreeViewerListener() {
			public void treeCollapsed(TreeExpansionEvent event) {
			}
			// JFace creates child items when a node expands, so check marks are reapplied here for
			// the new items. The first root item is kept unchecked when the expanded element's id
			// is "1" or the user's group id.
			public void treeExpanded(TreeExpansionEvent event) {
				InfoEntity ie= (InfoEntity) event.getElement();
				if(ie.getId().equals("1")||ie.getId().equals(user.getGroupid()))
				{
					TreeItem ti =checkboxTreeViewer.getTree().getItems()[0];
					ti.setChecked(false);
				}
				else if(ie.getId().equals("3478")||ie.getGroupid().equals("3478"))
					uncheckNations();
				else if(proflag==1||cityflag==1||countyflag==1)
					checkTree(0);
			}
		});
		checkboxTreeViewer.addCheckStateListener(new ICheckStateListener() {
			public void checkStateChanged(CheckStateChangedEvent event) {
				InfoEntity ie= (InfoEntity) event.getElement();
				// Mirrors the expansion rule: the first root item stays unchecked, and items tied
				// to id "3478" are cleared by uncheckNations.
				if(ie.getId().equals("1")||ie.getId().equals(user.getGroupid()))
				{
					TreeItem ti =checkboxTreeViewer.getTree().getItems()[0];
					ti.setChecked(false);
				}
				else if(ie.getId().equals("3478")||ie.getGroupid().equals("3478"))
					uncheckNations();
				else if(!event.getChecked())
				{
					// Unchecking a single item at level 2, 3 or 4 clears the matching level box
					// and the "all" box; the level flags keep their values.
					switch(ie.getLevel())
					{
					case 2:
						button_2.setSelection(false);
						button_8.setSelection(false);
						break;
					case 3:
						button_3.setSelection(false);
						button_8.setSelection(false);
						break;
					case 4:
						button_4.setSelection(false);
						button_8.setSelection(false);
						break;
					}
				}
			}
		});
		tree = checkboxTreeViewer.getTree();
		tree.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		// Lets the viewer map elements to tree items through a hash table instead of searching the
		// tree.
		checkboxTreeViewer.setUseHashlookup(true);
		
		Composite composite_2 = new Composite(parent, SWT.NONE);
		composite_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		composite_2.setLayout(new FillLayout());
		
		Button button_6 = new Button(composite_2, SWT.NONE);
		button_6.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				String[]files= list.getItems();
				// The checks short-circuit, so only the first empty field is reported and focused;
				// isNotNull also trims each field in place.
				if(isNotNull(text, "发文标题不能为空")&&isNotNull(text_2, "发文编号不能为空")&&isNotNull(text_1, "发文时间不能为空"))
				{
					if(files==null||files.length==0)
					{
						showInfoBox("请输入附件！");
						button.setFocus();
						return;
					}
					int proflag=0,cityflag=0,countyflag=0;
					if(button_2.getVisible())
						proflag=1;
					if(button_3.getVisible())
						cityflag=1;
					if(button_4.getVisible())
						countyflag=1;
					// 按所选级别与收文单位创建公文并逐个发送附件
					SendProgressDialog spd = new SendProgressDialog(shell, "正在发送公文......",
							text.getText(), text_2.getText(), text_1.getText(), files,
							CopyOfSendDocumentView.this.proflag, 0, CopyOfSendDocumentView.this.cityflag,
							CopyOfSendDocumentView.this.countyflag, allflag,
							checkboxTreeViewer.getCheckedElements(), sumController);
					spd.run(true, false);
					// creatresult 1 means success; the form is then cleared through initInput so
					// the next document starts empty.
					if (spd.creatresult == 1) {
						SydjMessageDialog.openInformation(shell, "提示", "公文发送成功！");
						initInput();
					} else {
						showInfoBox("公文发送失败！");
					}
				}
			}
		});
		button_6.setText("发送");
		
		Button button_5 = new Button(composite_2, SWT.NONE);
		button_5.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				initInput();
			}
		});
		button_5.setText("重置");
		initView();
		initData();
	}

	/**
	 * Must run after createPartControl has built the buttons, since it changes their visibility.
	 */
	private void initView() {
		initializeToolBar();
		// Visibility follows trailing zeros in the district code. "100000" shows all three level
		// boxes. A code such as "110000" shows button_3 and button_4, and "110100" shows only
		// button_4.
		if(user.getDistrictcode().equals("100000"))
			button_2.setVisible(true);
		else
			button_2.setVisible(false);
		if(user.getDistrictcode().matches(".*0000$"))
			button_3.setVisible(true);
		else
			button_3.setVisible(false);
		if(user.getDistrictcode().matches(".*00$"))
			button_4.setVisible(true);
		else
			button_4.setVisible(false);
		checkboxTreeViewer.setLabelProvider(new TreeViewerLableProvider());
		
		final Transfer[] types = new Transfer[] {FileTransfer.getInstance()};
		DropTarget listDropTarget = new DropTarget(list,  DND.DROP_DEFAULT | DND.DROP_COPY);
		listDropTarget.setTransfer(types);
		listDropTarget.addDropListener(new DropTargetListener() {
			public void dragEnter(DropTargetEvent event) {}
			public void dragLeave(DropTargetEvent event) {}
			public void dragOperationChanged(DropTargetEvent event) {}
			public void dragOver(DropTargetEvent event) {
				// Forcing DROP_COPY during drag-over keeps the drop from being refused or treated
				// as a move.
				event.detail = DND.DROP_COPY;
			}
			public void drop(DropTargetEvent event) {
				event.detail = DND.DROP_COPY;
				if (types[0].isSupportedType(event.currentDataType)) {	// 确认拖入的是文件
					String[] files= (String[]) event.data;
					if(files!=null&&files.length>0)
					{
						// 拖放的文件路径在 event.data 里面，是一个字符串数组
						for (String filename : files) {
							AddFiletoList(list,filename);
						}
					}
				}
			}
			public void dropAccept(DropTargetEvent event) {}
		});
	}
	
	/**
	 * Resets text fields, flags, level boxes, the attachment list and filepaths together, then
	 * gives the viewer a fresh root from SysDeptManageController so its items are rebuilt.
	 */
	private void initInput() {
		text.setText("");
		text_2.setText("");
		text_1.setText("");
		button_8.setSelection(false);
		proflag=0;
		cityflag=0;
		countyflag=0;
		allflag=0;
		button_2.setSelection(false);
		button_3.setSelection(false);
		button_4.setSelection(false);
		list.removeAll();
		filepaths.clear();
		checkboxTreeViewer.setInput(new SysDeptManageController(user).creatRoot());
		checkboxTreeViewer.refresh();
	}

	@Override
	public void setFocus() {

	}
	/**
	 * The content provider is set before initInput because JFace's setInput requires one to be
	 * present.
	 */
	private void initData() {
		checkboxTreeViewer.setContentProvider(new TreeViewerGLJGProvider());
		initInput();
	}

	private void initializeToolBar() {
		IToolBarManager toolbarManager = getViewSite().getActionBars().getToolBarManager();
	}
	/**
	 * Adds a path only if filepaths lacks it, so picking or dropping the same file twice gives one
	 * entry.
	 */
	private void AddFiletoList(List list, String fileName)
	{
		if(!filepaths.contains(fileName))
		{
			list.add(fileName);
			filepaths.add(fileName);
		}
	}
	/**
	 * Writes the trimmed value back into the field, so surrounding spaces are removed even when
	 * the check passes. Returns false and shows info when nothing is left.
	 */
	private boolean isNotNull(Text text,String info)
	{
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0)
		{
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
	/**
	 * With length -1 any run of digits, empty included, passes. With 0 at least one digit is
	 * required. Any other value needs exactly that many digits, so "0123" passes for 4 while "123"
	 * or "12a" fail.
	 */
	private boolean isNum(Text text,int length,String info)
	{
		text.setText(text.getText().trim());
		if(length==-1)
		{
			if(!text.getText().trim().matches("^[\\d]*$"))
			{
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if(length==0)
		{
			if(!text.getText().trim().matches("^[\\d]+$"))
			{
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}
			return true;
		}
		if(!text.getText().trim().matches("^[\\d]+$")||text.getText().trim().length()!=length)
		{
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		return true;
	}
	/**
	 * Shows the message first and then moves focus back to the offending field.
	 */
	private void showInputErr(Text text,String info)
	{
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	private void showInfoBox(String info)
	{
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	/**
	 * Returns SWT.YES or SWT.NO depending on the button the user pressed.
	 */
	private int showQuestBox(String info)
	{
		MessageBox mbox = new MessageBox(shell, SWT.ICON_QUESTION|SWT.YES|SWT.NO);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
	/**
	 * Walks four depths: the root items, their children, the children of those, and one depth
	 * further. Level 0 covers every depth; 2, 3 and 4 pick one depth. A depth is marked only while
	 * its flag is 1. Root items are checked unless their id is "1" or the user's group id,
	 * second-depth items unless their id is "3478", and third-depth items unless their group id is
	 * "3478".
	 */
	private void checkTree(int level)
	{
		for(Item i : checkboxTreeViewer.getTheTreeItems())
		{
			TreeItem ti= (TreeItem) i;
			InfoEntity ie= (InfoEntity) ti.getData();
			Item[]ispro= checkboxTreeViewer.getTheTreeItems(i);
			if(!ie.getId().equals("1")&&!ie.getId().equals(user.getGroupid()))
				ti.setChecked(true);
			if(ispro!=null)
				for(Item ip:ispro)
				{
					TreeItem tip= (TreeItem) ip;
					InfoEntity iep= (InfoEntity) tip.getData();
					Item[]iscity= checkboxTreeViewer.getTheTreeItems(ip);
					if((level==2||level==0)&&proflag==1&&!iep.getId().equals("3478"))
						tip.setChecked(true);
					if(iscity!=null)
						for(Item icity:iscity)
						{
							TreeItem ticity= (TreeItem) icity;
							InfoEntity iecity= (InfoEntity) ticity.getData();
							Item[]iscounty= checkboxTreeViewer.getTheTreeItems(ticity);
							if((level==0||level==3)&&cityflag==1&&!iecity.getGroupid().equals("3478"))
								ticity.setChecked(true);
							// Fourth-depth items are marked with no id test, so every child of a
							// visited third-depth item gets checked.
							if((level==0||level==4)&&countyflag==1&&iscounty!=null)
								for(Item icounty:iscounty)
								{
									TreeItem ticounty= (TreeItem) icounty;
									InfoEntity iecounty= (InfoEntity) ticounty.getData();
									ticounty.setChecked(true);
								}
							
						}
				}
		}
	}
	/**
	 * Mirror of checkTree, but it unchecks a depth only while its flag is 0, so callers clear the
	 * flag before calling. Root items are unchecked only when their id is "1" or the user's group
	 * id.
	 */
	private void uncheckTree(int level)
	{
		for(Item i : checkboxTreeViewer.getTheTreeItems())
		{
			TreeItem ti= (TreeItem) i;
			InfoEntity ie= (InfoEntity) ti.getData();
			Item[]ispro= checkboxTreeViewer.getTheTreeItems(i);
			if(ie.getId().equals("1")||ie.getId().equals(user.getGroupid()))
				ti.setChecked(false);
			if(ispro!=null)
				for(Item ip:ispro)
				{
					TreeItem tip= (TreeItem) ip;
					Item[]iscity= checkboxTreeViewer.getTheTreeItems(ip);
					if((level==0||level==2)&&proflag==0)
						tip.setChecked(false);
					if(iscity!=null)
						for(Item icity:iscity)
						{
							TreeItem ticity= (TreeItem) icity;
							Item[]iscounty= checkboxTreeViewer.getTheTreeItems(ticity);
							if((level==0||level==3)&&cityflag==0)
								ticity.setChecked(false);
							if((level==0||level==4)&&countyflag==0&&iscounty!=null)
								for(Item icounty:iscounty)
								{
									TreeItem ticounty= (TreeItem) icounty;
									InfoEntity iecounty= (InfoEntity) ticounty.getData();
									ticounty.setChecked(false);
								}
						}
				}
		}
	}
	/**
	 * Acts only for the user with district code "100000". It unchecks the root item with id "1"
	 * and every child of its second-depth item whose id is "3478", leaving other branches
	 * untouched.
	 */
	private void uncheckNations()
	{
		if(user.getDistrictcode().equals("100000"))
		{
			for(Item i : checkboxTreeViewer.getTheTreeItems())
			{
				TreeItem ti= (TreeItem) i;
				InfoEntity ie= (InfoEntity) ti.getData();
				if(ie.getId().equals("1"))
				{
					ti.setChecked(false);
					Item[]ispro= checkboxTreeViewer.getTheTreeItems(i);
					if(ispro!=null)
						for(Item ip:ispro)
						{
							TreeItem tip= (TreeItem) ip;
							InfoEntity iep= (InfoEntity) tip.getData();
							if(iep.getId().equals("3478"))
							{
								Item[]iscity= checkboxTreeViewer.getTheTreeItems(ip);
								if(iscity!=null)
									for(Item icity:iscity)
									{
										TreeItem ticity= (TreeItem) icity;
										ticity.setChecked(false);
									}
							}
						}
				}
			}
		}
	}
}
