/*
 * Presents a modal editor for one bulletin, with three pages in a stack layout that radio buttons
 * switch between: publication details, the checked list of bulletin items, and two unit lists to
 * move units into or out of this issue. The caller builds it with the item string and the
 * bulletin, calls open(), and reads the overridden return code, which tells which action ended the
 * dialog. Edits are copied into the md model, or the chosen application ids into lists. The
 * selectIndex field records the visible page, and buttonPressed uses it to decide what OK copies.
 */
package cs.sydj.operation.bulletin;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.CalendarDialog;
import cs.sydj.common.PublicUtil;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import java.util.ArrayList;

import org.eclipse.jface.dialogs.Dialog;
import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;

import server.sydj.operation.commons.BulletinNumberModel;
import server.sydj.operation.commons.BulltinModel;

/**
 * open() returns valueReturn, not the JFace window code: 1 if the dialog closes by Cancel, 0 after
 * a successful OK, 2 after adding units and 3 after removing units.
 */
public class ModifyBulletinDialog extends Dialog {
	private List notBulletinList;
	private List bulletinList;
	private Button selectAllButton;
	private Composite itemComposite;
	private Text dateText;
	private Text pageText;
	private Text mediaText;
	private Text numberText;
	/**
	 * Entries from the constructor's item string, each either "key#label" or a lone "key";
	 * createDialogArea makes one check box per entry.
	 */
	private String[] items;
	/**
	 * Check boxes in the same order as items; they are filled by setBulletinItem and read by the
	 * select-all handler and getSelectItem.
	 */
	private Button[] item = null;
	private Button yesButton;
	private String returnValue = "";
	private boolean isSelected = false;
	/**
	 * Starts at 1, so closing without any of the actions below reports 1; OK sets 0, the add
	 * button 2 and the remove button 3.
	 */
	private int valueReturn = 1;
	private BulltinModel bulletin ; 
	private Composite contentGroup;
	private Button noButton;
	private ScrolledComposite scrolledComposite;
	private Button okButton;
	/**
	 * 0, 1 or 2 for the status, items or units page, set by the radio handlers; buttonPressed
	 * branches on it.
	 */
	private int selectIndex = 0;
	private BulltinOperation bull;
	/**
	 * Result model filled on OK; the items page sets only its item string, so its other fields
	 * stay as created or as given to setMd.
	 */
	private BulltinModel md = new BulltinModel();
	/**
	 * Application ids of the units chosen by the add or remove button, rebuilt on each such click;
	 * null until one of them succeeds.
	 */
	ArrayList lists;
	/**
	 * First record of the last unit query; the add and remove handlers index its two lists with
	 * the list selection, so it must be loaded before either is clicked.
	 */
	BulletinNumberModel model;
	private Button dateButton;
	private Composite dateComposite;
	private Button addButton;
	private Button removeButton;
	private Label titleLabel;
	private StackLayout stackLayout;
	private Button modifyStatusButton;
	private Button adjustItemButton;
	private Button adjustUnitButton;
	private Composite unitComposite;
	private Composite statusComposite;
	private Composite itemsComposite;
		
	/**
	 * @return the lists
	 */
	public ArrayList getLists() {
		return lists;
	}

	/**
	 * @param lists the lists to set
	 */
	public void setLists(ArrayList lists) {
		this.lists = lists;
	}
	
	

	/**
	 * @return the md
	 */
	public BulltinModel getMd() {
		return md;
	}

	/**
	 * @param md the md to set
	 */
	public void setMd(BulltinModel md) {
		this.md = md;
	}



	/**
	 * @return the selectIndex
	 */
	public int getSelectIndex() {
		return selectIndex;
	}

	/**
	 * @param selectIndex the selectIndex to set
	 */
	public void setSelectIndex(int selectIndex) {
		this.selectIndex = selectIndex;
	}

	@Override
	public int open() {
		super.open();
		return this.valueReturn;
	}
	
	
	public String getReturnValue() {
		return returnValue;
	}

	public void setReturnValue(String returnValue) {
		this.returnValue = returnValue;
	}

	/**
	 * Leaves items and bulletin null, while createDialogArea reads both, so only the
	 * three-argument constructor yields a dialog that can open.
	 */
	public ModifyBulletinDialog(Shell parentShell) {
		super(parentShell);
	}
	
	public ModifyBulletinDialog(Shell parentShell, String items,BulltinModel bulletin) {
		super(parentShell);
		super.setShellStyle(SWT.MAX | SWT.APPLICATION_MODAL);
		// For example "01#A&02#B" becomes two entries, shown as "A" and "B".
		this.items = items.split("&");
		this.bulletin = bulletin;
	}
	@Override
	protected Control createDialogArea(Composite parent) {
		
		// 背景设为白色，并强制子控件继承该背景
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		// The container gets a 4-column grid: a spacer label and the three mode radios share one
		// row, and the title, separators and page stack each span all four columns.
		Composite container = (Composite) super.createDialogArea(parent);
		GridLayout gridLayout = new GridLayout();
		gridLayout.marginTop = 25;
		gridLayout.marginRight = 25;
		gridLayout.marginLeft = 25;
		gridLayout.numColumns = 4;
		container.setLayout(gridLayout);
		titleLabel = new Label(container, SWT.NONE);
		titleLabel.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 4, 1));
		titleLabel.setText("Label");
		Label label_1 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		Label label = new Label(container, SWT.NONE);
		label.setLayoutData(new GridData(25, SWT.DEFAULT));
		modifyStatusButton = new Button(container, SWT.RADIO);
		modifyStatusButton.setText("修改刊登情况");
		adjustItemButton = new Button(container, SWT.RADIO);
		adjustItemButton.setText("调整公告事项");
		adjustUnitButton = new Button(container, SWT.RADIO);
		adjustUnitButton.setText("调整事业单位列表");
		Label label_2 = new Label(container, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_2.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1));
		
		// contentGroup holds the three pages; only stackLayout.topControl is shown, and
		// contentGroup.layout() must follow each change for the switch to appear.
		contentGroup = new Composite(container, SWT.NONE);
		stackLayout = new StackLayout();
		contentGroup.setLayout(stackLayout);
		contentGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 4, 1));
		statusComposite = new Composite(contentGroup, SWT.NONE);
		GridLayout gridLayout_3 = new GridLayout();
		gridLayout_3.marginTop = 5;
		gridLayout_3.numColumns = 3;
		gridLayout_3.marginHeight = 0;
		gridLayout_3.marginWidth = 0;
		gridLayout_3.verticalSpacing = 0;
		statusComposite.setLayout(gridLayout_3);
		Label label_5 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_5 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_label_5.heightHint = 5;
		label_5.setLayoutData(gd_label_5);
		Label label_7 = new Label(statusComposite, SWT.NONE);
		label_7.setAlignment(SWT.RIGHT);
		GridData gd_label_7 = new GridData(190, 16);
		label_7.setLayoutData(gd_label_7);
		label_7.setText("公告期次 ：");
		numberText = new Text(statusComposite, SWT.BORDER);
		GridData gd_numberText = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_numberText.widthHint = 230;
		numberText.setLayoutData(gd_numberText);
		Label label_8 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_8 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_label_8.heightHint = 5;
		label_8.setLayoutData(gd_label_8);
		Label lblNewLabel_3 = new Label(statusComposite, SWT.NONE);
		lblNewLabel_3.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_3.setAlignment(SWT.RIGHT);
		lblNewLabel_3.setText("是否刊登公告 ：");
		yesButton = new Button(statusComposite, SWT.RADIO);
		yesButton.setText("是");
		yesButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(yesButton.getSelection()){
					mediaText.setEditable(true);
					pageText.setEditable(true);
					// The date field is read-only and is set to today here; other dates come only
					// from the calendar picker behind dateButton.
					dateText.setEditable(false);
					dateText.setText(PublicUtil.getNowDate());
				}
			}
		});
		noButton = new Button(statusComposite, SWT.RADIO);
		noButton.setText("否");
		noButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(noButton.getSelection()){
					// Choosing "no" empties and locks media, page and date, so OK then stores
					// empty strings for them.
					mediaText.setText("");
					pageText.setText("");
					dateText.setText("");
					mediaText.setEditable(false);
					pageText.setEditable(false);
					dateText.setEditable(false);
				}
			}
		});
		Label label_9 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_9 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 5, 1);
		gd_label_9.heightHint = 5;
		label_9.setLayoutData(gd_label_9);
		Label label_10 = new Label(statusComposite, SWT.NONE);
		label_10.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_10.setText("刊登媒体 ：");
		mediaText = new Text(statusComposite, SWT.BORDER);
		GridData gd_mediaText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		gd_mediaText.widthHint = 230;
		mediaText.setLayoutData(gd_mediaText);
		Label label_11 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_11 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_label_11.heightHint = 5;
		label_11.setLayoutData(gd_label_11);
		Label label_12 = new Label(statusComposite, SWT.NONE);
		label_12.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		label_12.setText("刊登版面 ：");
		pageText = new Text(statusComposite, SWT.BORDER);
		GridData gd_pageText = new GridData(SWT.LEFT, SWT.CENTER, true, false, 2, 1);
		gd_pageText.widthHint = 230;
		pageText.setLayoutData(gd_pageText);
		Label label_13 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_13 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 3, 1);
		gd_label_13.heightHint = 5;
		label_13.setLayoutData(gd_label_13);
		Label lblNewLabel_5 = new Label(statusComposite, SWT.NONE);
		lblNewLabel_5.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
		lblNewLabel_5.setText("刊登日期 ：");
		dateComposite = new Composite(statusComposite, SWT.NONE);
		dateComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 2, 1));
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.marginWidth = 0;
		gridLayout_4.marginHeight = 0;
		gridLayout_4.horizontalSpacing = 0;
		gridLayout_4.verticalSpacing = 0;
		gridLayout_4.numColumns = 2;
		dateComposite.setLayout(gridLayout_4);
		dateText = new Text(dateComposite, SWT.BORDER | SWT.READ_ONLY);
		GridData gd_dateText = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_dateText.widthHint = 99;
		dateText.setLayoutData(gd_dateText);
		dateButton = new Button(dateComposite, SWT.NONE);
		dateButton.setLayoutData(new GridData(56, SWT.DEFAULT));
		dateButton.setText("日期");
		Label label_6 = new Label(statusComposite, SWT.NONE);
		GridData gd_label_6 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_label_6.heightHint = 5;
		label_6.setLayoutData(gd_label_6);
				Label label_4 = new Label(statusComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
				label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 3, 1));
		itemsComposite = new Composite(contentGroup, SWT.NONE);
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginWidth = 0;
		gridLayout_2.marginHeight = 0;
		gridLayout_2.horizontalSpacing = 0;
		itemsComposite.setLayout(gridLayout_2);
		// Only vertical scrolling: expandHorizontal stretches the content to the width, while its
		// height stays at the size set in setBulletinItem.
		scrolledComposite = new ScrolledComposite(itemsComposite, SWT.NO_RADIO_GROUP | SWT.V_SCROLL);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		scrolledComposite.setRedraw(true);
		itemComposite = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_5 = new GridLayout();
		gridLayout_5.numColumns = 2;
		itemComposite.setLayout(gridLayout_5);
		// This size is replaced by setBulletinItem once the check boxes are known.
		itemComposite.setSize(785, 600);
		selectAllButton = new Button(itemComposite, SWT.CHECK);
		GridData gd_item = new GridData(SWT.CENTER, SWT.FILL, false, false);
		gd_item.heightHint = 15;
		selectAllButton.setLayoutData(gd_item);
		selectAllButton.setText("全选");
		Label lblNewLabel = new Label(itemComposite, SWT.NONE);
		GridData gd_lblNewLabel = new GridData(SWT.CENTER, SWT.CENTER, true, false);
		gd_lblNewLabel.heightHint = 15;
		lblNewLabel.setLayoutData(gd_lblNewLabel);
		lblNewLabel.setText("公告事项");
		// Must run after the header row and before the separator so that, in the 2-column grid,
		// each entry's spacer and check box form one row under the header.
		setBulletinItem();
		Label label_16 = new Label(itemComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_16.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_16.setText("Label");
		unitComposite = new Composite(contentGroup, SWT.NONE);
		GridLayout gridLayout_6 = new GridLayout();
		gridLayout_6.numColumns = 3;
		gridLayout_6.verticalSpacing = 0;
		gridLayout_6.marginWidth = 0;
		gridLayout_6.marginHeight = 0;
		gridLayout_6.horizontalSpacing = 0;
		unitComposite.setLayout(gridLayout_6);
		Label label_2_1 = new Label(unitComposite, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2_1.setText("本期公告事业单位列表");
		Label label_3 = new Label(unitComposite, SWT.NONE);
		label_3.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_3.setText("操作");
		Label label_2_2 = new Label(unitComposite, SWT.NONE);
		label_2_2.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false));
		label_2_2.setText("待公告事业单位列表");
		Label label_14 = new Label(unitComposite, SWT.NONE);
		GridData gd_label_14 = new GridData(SWT.FILL, SWT.FILL, false, false, 3, 1);
		gd_label_14.heightHint = 5;
		label_14.setLayoutData(gd_label_14);
		// Row i of this list matches element i of model.getBulletin(), and the remove handler
		// relies on that.
		bulletinList = new List(unitComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		GridData gd_list = new GridData(SWT.FILL, SWT.FILL, true, false);
		gd_list.widthHint = 22;
		bulletinList.setLayoutData(gd_list);
		Composite composite = new Composite(unitComposite, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false));
		GridLayout gridLayout_1 = new GridLayout();
		gridLayout_1.verticalSpacing = 10;
		composite.setLayout(gridLayout_1);
		addButton = new Button(composite, SWT.NONE);
		GridData gd_btnNewButton = new GridData(SWT.RIGHT, SWT.BOTTOM, false, true);
		gd_btnNewButton.widthHint = 62;
		addButton.setLayoutData(gd_btnNewButton);
		addButton.setText("<<添加");
		removeButton = new Button(composite, SWT.NONE);
		GridData gd_button = new GridData(SWT.LEFT, SWT.TOP, false, true);
		gd_button.widthHint = 62;
		removeButton.setLayoutData(gd_button);
		removeButton.setText("删除>>");
		// Row i matches element i of model.getNoBulletin(), and the add handler relies on that.
		notBulletinList = new List(unitComposite, SWT.BORDER | SWT.MULTI | SWT.H_SCROLL | SWT.V_SCROLL);
		notBulletinList.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
		Label label_15 = new Label(unitComposite, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_15.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 3, 1));
		// setData needs every widget created above; action then attaches the listeners.
		this.setData();
		this.action();
		// The status page shows first, matching selectIndex 0, even though no mode radio is
		// selected yet.
		this.stackLayout.topControl = this.statusComposite;
		this.contentGroup.layout();
		return container;
	}

	@Override
	protected void createButtonsForButtonBar(Composite parent) {
		// create OK and Cancel buttons by default
		okButton = createButton(parent, IDialogConstants.OK_ID, "确定", true);
		createButton(parent, IDialogConstants.CANCEL_ID, "取消", false);
	}

	/**
	 * Return the initial size of the dialog
	 */
	@Override
	protected Point getInitialSize() {
		return new Point(800, 600);
	}
	
	@Override
	protected void configureShell(Shell newShell) {
		super.configureShell(newShell);
		newShell.setText("制作公告盘");
	}
	
	private void setData(){
		// Requires the bulletin's number, flag, media, page and date to be non-null, since equals
		// is called on some of them and SWT setText rejects null.
		this.titleLabel.setText("制作公告盘>>修改公告信息>>"+this.bulletin.getBulNumber());
		this.titleLabel.setForeground(SWTResourceManager.getColor(37, 26, 181));
		this.numberText.setText(this.bulletin.getBulNumber());
		// Only the flag value "1" selects "yes"; any other value selects "no".
		if(this.bulletin.getIsBulltined().equals("1"))
			this.yesButton.setSelection(true);
		else
			this.noButton.setSelection(true);
		this.mediaText.setText(this.bulletin.getBulMedia());
		this.pageText.setText(this.bulletin.getBulPage());
		// For a published bulletin, an empty stored date is shown as today's date.
		this.dateText.setText(this.bulletin.getBulDate().equals("")?PublicUtil.getNowDate():this.bulletin.getBulDate());
		// setSelection fires no selection event, so the "no" handler's clearing and locking is
		// repeated here by hand.
		if(this.noButton.getSelection()){
			this.mediaText.setText("");
			this.pageText.setText("");
			this.dateText.setText("");
			this.mediaText.setEditable(false);
			this.pageText.setEditable(false);
			this.dateText.setEditable(false);
		}
	}
	/**
	 * 设置公告事项
	 */
	private void setBulletinItem(){
		// One check box per entry, so an empty items array leaves only the header and separator.
		this.item = new Button[this.items.length];
		for(int i=0;i<this.items.length;i++){
			String keyValue[] = this.items[i].split("#");
			// Empty label to fill the first grid column, putting the check box in the second under
			// the "公告事项" header.
			new Label(itemComposite, SWT.NONE);
			item[i] = new Button(itemComposite, SWT.CHECK);
			GridData gd_item = new GridData(SWT.LEFT, SWT.FILL, false, false);
			gd_item.heightHint = 15;
			item[i].setLayoutData(gd_item);
			// The label part is shown if there is one, else the key; the leading spaces are
			// dropped again by trim in getSelectItem.
			item[i].setText("          "+(keyValue.length==1?keyValue[0]:String.valueOf(keyValue[1])));
			// Stores the key as named data under the label, e.g. data "A" -> "01" for "01#A".
			item[i].setData((keyValue.length==1?keyValue[0]:String.valueOf(keyValue[1])), keyValue[0]);
		}
		// Content height grows by 20 per entry: 10 entries give 60 + 200 = 260 pixels, and the
		// scroller shows a bar when the page is shorter.
		this.itemComposite.setSize(492, 60+this.items.length*20);
		this.scrolledComposite.setContent(itemComposite);
	  
	}
	/**
	 * 各控件添加监听事件
	 */
	private void action(){
		this.dateButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The picker position adds the shell, page, date row and text field locations to
				// place it near dateText, and the picker is given dateText to fill.
				CalendarDialog cal = new CalendarDialog(getShell(), dateText, new Point(getShell().getLocation().x+contentGroup.getLocation().x+dateComposite.getLocation().x+dateText.getLocation().x+7,getShell().getLocation().y+contentGroup.getLocation().y+dateComposite.getLocation().y+dateText.getLocation().y+45));
				cal.open();
			}
		});
		
		this.addButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int tempList[] = notBulletinList.getSelectionIndices();//被选中的 
				if(tempList!=null){
					if(tempList.length!=0){
						// A new list per click, holding the applyId of each selected waiting unit,
						// e.g. rows 0 and 2 give ids from getNoBulletin() elements 0 and 2.
						lists = new ArrayList();
						for(int i=0;i<tempList.length;i++){
							BulltinModel mod=(BulltinModel) model.getNoBulletin().get(tempList[i]);
							lists.add(mod.getApplyId());
						}
						valueReturn=2;
						// Disposing the shell ends the blocking open(), which then returns 2
						// without going through okPressed.
						getShell().dispose();
					}else{
						// With nothing selected the dialog stays open and nothing is recorded.
						SydjMessageDialog.openInformation(null, "提示", "请选择要添加到本期公告的事业单位");
						return;
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "请选择要添加到本期公告的事业单位");
					return;
				}			
			}
		});
		
		this.selectAllButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Copies the select-all state to every item box; ticking single boxes does not
				// change the select-all box.
				if(selectAllButton.getSelection()){
					isSelected = true;
				}else{
					isSelected = false;
				}
				for(int i=0;i<item.length;i++){
					item[i].setSelection(isSelected);
				}
			}
		});
		
		this.removeButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				int tempList[] = bulletinList.getSelectionIndices();//被选中的 
				if(tempList!=null ){
					if(tempList.length!=0){
						// Same as the add handler but over the current issue's list, and it ends
						// open() with code 3.
						lists = new ArrayList();
						for(int i=0;i<tempList.length;i++){
							BulltinModel mod =(BulltinModel) model.getBulletin().get(tempList[i]);
							lists.add(mod.getApplyId());
						}
						valueReturn=3;
						getShell().dispose();
					}else{
						SydjMessageDialog.openInformation(null, "提示", "请选择要从本期公告删除的事业单位");
						return;
					}
				}else{
					SydjMessageDialog.openInformation(null, "提示", "请选择要从本期公告删除的事业单位");
					return;
					
				}	
				
			}
		});
		
		this.modifyStatusButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(modifyStatusButton.getSelection()){
					// Each mode switch empties both unit lists and shows OK again, which the units
					// page hides.
					selectIndex = 0;
					//调到对应的控件
					stackLayout.topControl = statusComposite;
					contentGroup.layout();
					bulletinList.removeAll();
					notBulletinList.removeAll();	
					okButton.setVisible(true);
				}
			}
		});
		this.adjustItemButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				if(adjustItemButton.getSelection()){
					selectIndex = 1;
					//调到对应的控件
					stackLayout.topControl = itemsComposite;
					contentGroup.layout();
					bulletinList.removeAll();
					notBulletinList.removeAll();
					okButton.setVisible(true);
				}
			}
		});
		this.adjustUnitButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				ArrayList bullAlready;
				ArrayList notBulletin;
				if(adjustUnitButton.getSelection()){
					// Both lists are emptied before each refill, so reselecting this page reloads
					// the data rather than appending to it.
					bulletinList.removeAll();
					notBulletinList.removeAll();
					selectIndex = 2;
					//调到对应的控件
					stackLayout.topControl = unitComposite;
					contentGroup.layout();
					// The query goes by the user's group and district code plus the bulletin, and
					// application type "6" uses a separate query.
					bull = new BulltinOperation();
					// This local lists holds the query result and hides the field lists, which
					// this handler does not change.
					ArrayList lists=null;
					if(bulletin.getAppType().equals("6")){
					 lists = bull.getCertAbolishBulletinList(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),bulletin);
					}else{
						lists = bull.getBulletinList(GljgUserInfo.getInstance().getGroupid(),GljgUserInfo.getInstance().getDistrictcode(),bulletin);
					}
					if (lists != null
							&& lists.size() != 0) {
						// Only the first record of the result is used; if the query returns null
						// or an empty list, model keeps its old value and both lists stay empty.
						model = (BulletinNumberModel) lists.get(0);
						 bullAlready = model
								.getBulletin();
						 notBulletin = model.getNoBulletin();
						for (int i = 0; i < bullAlready.size(); i++) {
							BulltinModel md = (BulltinModel) bullAlready
									.get(i);
							// Adding at index i keeps list rows in the same order as the model
							// elements; the local md hides the field md.
							bulletinList.add(md.getUnitName(), i);
							// Named data is keyed by unit name, so two units with the same name
							// share one entry; the add and remove handlers use row indices
							// instead.
							bulletinList.setData(md.getUnitName(),md.getApplyId());
						}
						for (int i = 0; i < notBulletin.size(); i++) {
							BulltinModel md = (BulltinModel) notBulletin
									.get(i);
							notBulletinList.add(md.getUnitName(), i);
							notBulletinList.setData(md.getUnitName(),md.getApplyId());
						}
					} 
					// On this page only the add and remove buttons finish the dialog, so OK is
					// hidden.
					okButton.setVisible(false);
				}
			 	
			}
		});
	}
	
	/**
	 * 获得选中的公告事项(以"|"隔开)
	 */
	private String getSelectItem(){
		String items="";
		// Joins the trimmed labels of the checked entries with "|", e.g. checking "A" and "C" of
		// A, B, C gives "A|C"; nothing checked gives "".
		for(int i=0;i<item.length;i++){
			if(item[i].getSelection()){
				if("".equals(items)){
					items=item[i].getText().trim();
				}else{
					items=items+"|"+item[i].getText().trim();
				}
			}
		}
		return items;
	}
	
	@Override
	protected void initializeBounds() {
		super.initializeBounds();
		// Centers the shell once the default bounds from getInitialSize are set.
		PublicUtil.setCenter(this.getShell());
	}
	
	@Override
	protected void buttonPressed(int buttonId) {
		// On the unit page OK is hidden, and an OK there would do nothing.
		if (buttonId == IDialogConstants.OK_ID) {
			if(this.selectIndex==1){
				String itemChange = this.getSelectItem();
				// "".endsWith(x) is true only when x is empty, so this blocks OK while no item is
				// checked.
				if("".endsWith(itemChange)){
					SydjMessageDialog.openInformation(null, "提示", "请选择要公告的事项");
					return;
				}else{
					// Only the item string goes into md here; the other md fields are not set on
					// this path.
					this.md.setBulItem(itemChange);
					this.valueReturn = 0;
					super.buttonPressed(buttonId);
				}
			}else if(this.selectIndex==0){
				//获得修改信息
				this.md.setBulNumber(this.numberText.getText().trim());
				this.md.setIsBulltined(this.yesButton.getSelection()?"1":"0");
				this.md.setBulMedia(this.mediaText.getText().trim());
				this.md.setBulPage(this.pageText.getText().trim());
				this.md.setBulDate(this.dateText.getText().trim());
				// Type and item string are copied from the original bulletin, since this page does
				// not edit them.
				this.md.setAppType(bulletin.getAppType());
				this.md.setBulItem(this.bulletin.getBulItem());
				this.valueReturn = 0;
				super.buttonPressed(buttonId);
			}
		}else{
			// Cancel and any other button keep the default JFace handling, so valueReturn stays 1
			// on Cancel.
			super.buttonPressed(buttonId);
		}
	}
	
}
