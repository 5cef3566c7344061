/*
 * An Eclipse view lists reserved certificate numbers (the last five digits) in a three-column
 * table, searches them by a typed value, adds entries through a dialog, and deletes a row through
 * the table's third column. createPartControl builds the widgets, then initUI attaches the label
 * provider, then initData wires the content provider, cell editors and cell modifier and loads the
 * first rows. One controller instance is shared by the content provider, the add dialog, the
 * search and the delete. After an add or a delete, initComp reloads the table from the controller,
 * records the row count in savenum and restyles the third column.
 */
package cs.sydj.sysmanage.presavesydwcetimanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;

import java.util.ArrayList;

import org.eclipse.jface.action.IToolBarManager;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

public class PreSaveSydwCetiViewer extends ViewPart {

	private Text text_2;
	private Table table;
	public static final String ID = "cs.sydj.sysmanage.presavesydwcetimanage.PreSaveSydwCetiViewer";
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Built with the current user; the same instance is handed to the content provider, the add
	 * dialog and the Operation callbacks, so they all act on one data source.
	 */
	private PreSaveCetiManageController sumController = new PreSaveCetiManageController(user);
	private Shell shell = null;
	private Composite comp = null;
	private TableViewer tableViewer;
	private PreSaveCetiManageContentProvide scmContP = new PreSaveCetiManageContentProvide(sumController);
	private PreSaveCetiManageLabelProvider scmLabP = new PreSaveCetiManageLabelProvider();
	private Composite composite_2;
    private ScrolledComposite scrolledComposite;
    /**
     * Minimum content height of the scrolled area; a smaller view shows scroll bars instead of
     * shrinking the content.
     */
    private int heightall=520;
    /**
     * Row count from the last initComp, checked against 100 before the add dialog opens; a search
     * does not update it.
     */
    private int savenum=0;

	/**
	 * The constructor.
	 */
	public PreSaveSydwCetiViewer() {
	}

	/**
	 * This is a callback that will allow us to create the viewer and initialize
	 * it.
	 */
	public void createPartControl(Composite parent) {
		// INHERIT_FORCE makes child widgets paint with the parent's white background.
		parent.setBackgroundMode(SWT.INHERIT_FORCE);
		parent.setLayout(new FillLayout());
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		this.comp = parent;
		this.shell = comp.getShell();
		
		scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
		
        // With expand enabled the content fills the view but never shrinks below 240 x heightall;
        // below that the scroll bars take over.
        scrolledComposite.setExpandHorizontal(true);
        scrolledComposite.setExpandVertical(true);
        scrolledComposite.setMinWidth(240);
        scrolledComposite.setMinHeight(heightall);
        scrolledComposite.setCapture(true);
        
        composite_2 = new Composite(scrolledComposite, SWT.NONE);
        composite_2.setBounds(0, 0, 494, 475);
        composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
        GridLayout gridLayout_2 = new GridLayout();
        gridLayout_2.verticalSpacing = 4;
        gridLayout_2.marginBottom = 5;
        gridLayout_2.marginHeight = 20;
        gridLayout_2.horizontalSpacing = 0;
        composite_2.setLayout(gridLayout_2);
        
        Label label = new Label(composite_2, SWT.NONE);
        label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        label.setForeground(SWTResourceManager.getColor(0, 51, 153));
        label.setText("预留证书号管理");
        
        Label label_1 = new Label(composite_2, SWT.SEPARATOR | SWT.HORIZONTAL);
        label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
        
        Composite composite_5_1 = new Composite(composite_2, SWT.NONE);
        GridData gd_composite_5_1 = new GridData(SWT.CENTER, SWT.TOP, false, false);
        gd_composite_5_1.heightHint = 22;
        composite_5_1.setLayoutData(gd_composite_5_1);
        GridLayout gridLayout = new GridLayout();
        gridLayout.verticalSpacing = 2;
        gridLayout.numColumns = 3;
        gridLayout.marginWidth = 2;
        gridLayout.marginRight = 20;
        gridLayout.marginLeft = 20;
        gridLayout.marginHeight = 2;
        gridLayout.marginBottom = 8;
        composite_5_1.setLayout(gridLayout);
        composite_5_1.setBackground(SWTResourceManager.getColor(255, 255, 255));
        
        Label label_3_1 = new Label(composite_5_1, SWT.NONE);
        label_3_1.setLayoutData(new GridData(SWT.END, SWT.CENTER, false, false));
        label_3_1.setText("预留证书号（后5位）");
        
        text_2 = new Text(composite_5_1, SWT.BORDER);
        // The limit of 5 matches the five trailing digits the label asks for.
        text_2.setTextLimit(5);
        GridData gd_text_1_1 = new GridData(SWT.FILL, SWT.CENTER, false, false);
        gd_text_1_1.widthHint = 120;
        text_2.setLayoutData(gd_text_1_1);
        
        Button button_1 = new Button(composite_5_1, SWT.FLAT);
        button_1.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// An empty field only shows a prompt. A non-empty one goes through isNum with
				// length 0, which accepts any all-digit string, so "123" is searched as typed and
				// "12a" is rejected.
				if (text_2.getText().length()>0) {
					if(isNum(text_2, 0, "预留证书号必须为5位数字。")){
						// The search result replaces the input directly rather than through
						// initComp, so the box keeps its text and setFontColor is not applied to
						// these rows.
						tableViewer.setInput(sumController.searchSaveCeti(text_2.getText()));
					}
				}
				else{
					showInfoBox(text_2, "请输入要搜索的预留证书号后五位！");
				}
			}
		});
        button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
        button_1.setText("搜索");
        
        // The three empty labels fill the second row of the three-column grid.
        new Label(composite_5_1, SWT.NONE);
        
        new Label(composite_5_1, SWT.NONE);
        
        new Label(composite_5_1, SWT.NONE);
        
        tableViewer = new TableViewer(composite_2, SWT.FULL_SELECTION | SWT.BORDER);
        table = tableViewer.getTable();
        table.getHorizontalBar().setVisible(false);
        table.getHorizontalBar().setPageIncrement(1);
    	table.setLinesVisible(true);
		table.setHeaderVisible(true);
		
		GridData gd_table = new GridData(SWT.CENTER, SWT.TOP, true, false);
		gd_table.heightHint = 310;
		gd_table.widthHint = 485;
		table.setLayoutData(gd_table);
		
		// Column order is index, number, operation; the property names set in initData follow the
		// same order.
		TableColumn indexTblColumn = new TableColumn(table, SWT.RIGHT);
		indexTblColumn.setAlignment(SWT.CENTER);
		indexTblColumn.setWidth(60);
		indexTblColumn.setText("序号");
		
		TableColumn nameTblColumn = new TableColumn(table, SWT.NONE);
		nameTblColumn.setAlignment(SWT.CENTER);
		nameTblColumn.setWidth(320);
		nameTblColumn.setText("预留证书号（后5位）");
		
		TableColumn operateTblColumn = new TableColumn(table, SWT.NONE);
		operateTblColumn.setAlignment(SWT.CENTER);
		operateTblColumn.setWidth(100);
		operateTblColumn.setText("");
		
		// MeasureItem fixes every row at 20 pixels high.
		table.addListener(SWT.MeasureItem, new Listener() {
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		
		Composite composite = new Composite(composite_2, SWT.NONE);
        GridData gd_composite = new GridData(SWT.CENTER, SWT.CENTER, false, false);
        gd_composite.heightHint = 18;
        gd_composite.widthHint = 289;
        composite.setLayoutData(gd_composite);
        GridLayout gridLayout_1 = new GridLayout();
        gridLayout_1.marginWidth = 0;
        gridLayout_1.marginHeight = 0;
        composite.setLayout(gridLayout_1);
        
        Button button = new Button(composite, SWT.NONE);
        button.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				// savenum holds the count from the last full load, so the add dialog opens only
				// while fewer than 100 numbers are stored.
				if(savenum<100){
					AddPreSaveCetiDialog addpre=new AddPreSaveCetiDialog(shell, sumController);
					int r=addpre.open();
					// The list reloads only when the dialog returns OK; any other result leaves the
					// table as it was.
					if(r==Window.OK)
						initComp();
				}
				else{
					showInfoBox("最多只能预留100个事业单位证书号！");
				}
			}
		});
        GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        gd_button.heightHint = 18;
        button.setLayoutData(gd_button);
        button.setText("增加");
        scrolledComposite.setContent(composite_2);
        
        initUI();
        initData();
	}
	
	/**
	 * Handed to the cell modifier so that an action in the operation column can reach the
	 * controller and the reload in this view.
	 */
	public class Operation
	{
		/**
		 * Asks for confirmation first. The controller returns -2 for a transport error and -1 for
		 * a database error, each reported without reloading; any other value reloads the table
		 * through initComp.
		 */
		public void deleteCeti(String id)
		{
			if (showQuestBox("确实要删除改预留证书号吗？") != SWT.YES)
				return;
			
			int i=0;
			i = sumController.deleteCeti(id);
			switch (i) {
			case -2:
				showInfoBox("网络传输错误，请重试！");
				return;
			case -1:
				showInfoBox("数据库出错，请与管理员联系！");
				return;
			default:
				initComp();
				break;
		} 
		}
	}

	
	public void setFocus() {
	}
	
	/**
	 * Styles only column 2 of each existing item, so it has to run after setInput has created the
	 * items; rows created later lose the styling until it runs again.
	 */
	private void setFontColor(){
		for (int i = 0; i < table.getItemCount(); i++) {
			table.getItem(i).setFont(2, SWTResourceManager.getFont("宋体", 9,
					SWT.NORMAL, false, false));
			table.getItem(i).setForeground(2, SWTResourceManager.getColor(37, 26, 181));
		}
	}

	private void initializeToolBar() {
		@SuppressWarnings("unused")
		IToolBarManager tbm = getViewSite().getActionBars().getToolBarManager();	
	}
	
	/**
	 * Runs after initUI, so the label provider is already set when initComp supplies the first
	 * input.
	 */
	private void initData(){
		tableViewer.setContentProvider(scmContP);
		tableViewer.setColumnProperties(new String[] { "num","saveceti","control"});
		// Only index 2 gets an editor; the null entries at 0 and 1 leave those columns without
		// editing.
		CellEditor[] editors=new CellEditor[3];
		editors[2] = new SysCDManageNoneFunCellEditor();
		tableViewer.setCellEditors(editors);
		tableViewer.setCellModifier(new PreSaveCetiManageCellModifier(new Operation()));
		initComp();
	}
	
	private void initUI(){
		initializeToolBar();
		PublicUtil.setMouseHands(table, "2");
		tableViewer.setLabelProvider(scmLabP);
	}
	
	private void initComp(){
		// Clearing the search box keeps it in step with the full list being shown.
		text_2.setText("");
		ArrayList al=sumController.creatInput();
		tableViewer.setInput(al);
		// The count comes from the same list given to the viewer, which keeps the 100-entry check
		// in line with what is displayed.
		savenum=al.size();
		setFontColor();
	}
	
	/**
	 * 输入域是否为数字的判断
	 * @param text 文本框
	 * @param length 为正整数时必须为该长度的数字，为负数时非空内容必须为-length长度的数字，为0时为任意长度的数字
	 * @param info 错误提示
	 * @return true成功，false失败
	 */
	private boolean isNum(Text text,int length,String info){
		// The field is trimmed in place first, so the user sees the trimmed value. With length 0,
		// "" passes and "12a" fails. With -5, "" and "12345" pass and "1234" fails. With 5, ""
		// fails as well.
		text.setText(text.getText().trim());
		if(length==0){
			if(text.getText().length()>0&&!text.getText().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			}
			return true;
		}else if(length<0){
			if(text.getText().length()>0&&!(text.getText().trim().matches("^[\\d]+$")&&(text.getText().trim().length()==-length))){
				text.setText(text.getText().trim());
				showInfoBox(text, info);
				return false;
			}
			return true;
		} else {
			if(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length)
				return true;
			text.setText(text.getText().trim());
			showInfoBox(text, info);
			return false;
		}
	}
	
	/**
	 * Uses a warning icon and then moves focus back to the checked field so the user can correct
	 * it.
	 */
	private void showInfoBox(Text text,String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	/**
	 * 非空判断，去空格，非空，返回true成功。
	 */
	private boolean isNotNull(Text text,String info){
		// Trims the field in place and returns false for empty or whitespace-only text; no message
		// is shown.
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			return false;
		}
		return true;
	}
	
	private void showErrBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_WARNING | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
	}
	
	private void showInfoBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.ICON_INFORMATION | SWT.OK);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		mbox.open();
	}
	
	/**
	 * Returns the SWT code of the pressed button; deleteCeti goes ahead only on SWT.YES, so
	 * anything else cancels.
	 */
	private int showQuestBox(String info){
		MessageBox mbox = new MessageBox(shell, SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();
	}
}
