/*
 * Provides an Eclipse view that looks up one institution record from typed input and shows it,
 * using a StackLayout on the parent to switch between a search form (composite_6) and a scrollable
 * result screen (scrolledComposite). createPartControl builds both screens and then calls initAll,
 * which creates the controller, chooses the search key from type and shows the form. The confirm
 * button calls startSearch, which rejects blank input and otherwise calls initResult. initResult
 * queries SearchManage with the raw text and searchType, builds either a read-only field grid or a
 * not-found message inside composite_sydw, and raises the result screen. The back button calls
 * initSearch, which disposes composite_sydw and raises the form again, so each result panel lasts
 * only until the user goes back.
 */
package cs.admin.search;

import com.swtdesigner.SWTResourceManager;

import cs.admin.search.table.SYDWResultExcelDialog;
import cs.sydj.common.SydjMessageDialog;
import cs.sydj.operation.login.GljgUserInfo;

import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.custom.StackLayout;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.ui.part.ViewPart;

import server.admin.search.SearchManage;
import server.tableinfo.common.SYDWInfo;

public class SpecificSearchSYDWView extends ViewPart{
	protected boolean sydwDetailFlag=false;
	/**
	 * Chooses the search key once, in initAll: 0 gives "unifycode" and 1, the default, gives
	 * "sydwname". It is read only at part creation, so a subclass must set it before
	 * createPartControl runs.
	 */
	protected int type=1;
	protected int textflag=0;
	protected Table table;
	protected CLabel label_4;
	protected Tree tree_1;
	protected Text text;
	
	protected CLabel label_2;
	protected CLabel label;
	protected Composite composite_1;
	protected Composite composite_6;
	protected Label label_3;
	
	/**
	 * Passed as the second argument to SearchManage.specficSYDW together with the user's input. It
	 * is set only by the switch in initAll.
	 */
	protected String searchType;
	
	/**
	 * Singleton user info, taken when the view object is built and handed to SearchSYDWController
	 * in initSearchController.
	 */
	protected GljgUserInfo user=GljgUserInfo.getInstance();
	/**
	 * Assigned in createPartControl and used as the parent of every MessageBox and of the Excel
	 * dialog. It stays null until the part control exists.
	 */
	protected Shell shell=null;
	
	
	/**
	 * The parent composite that owns stackLayout. Each switch of topControl is followed by
	 * comp.layout(), because the StackLayout only shows the new top child when the parent is laid
	 * out again.
	 */
	protected Composite comp=null;

	/**
	 * Built once per view in initSearchController and passed to SYDWResultExcelDialog by
	 * Operation.
	 */
	protected SearchSYDWController sumController;

	/**
	 * Exactly one child of the parent is visible at a time: composite_6 for the form or
	 * scrolledComposite for results.
	 */
	protected StackLayout stackLayout=new StackLayout();
	protected TableViewer tableViewer;
	
	
	
	protected String parentid;
	protected String groupid;
	
	protected String groupname;

	protected int searchFlag=0;
	
	protected Button button;
	protected ScrolledComposite scrolledComposite;
	protected Composite composite_3;
	protected Composite composite;
	/**
	 * The panel holding the current result or the not-found message, rebuilt by each initResult
	 * call and disposed by initSearch. It is null until the first search.
	 */
	protected Composite composite_sydw;
	protected Button button_back;
	protected TableCursor cursor=null;
	protected int selectColums=11;
	
	/**
	 * Holds the most recent query result. Each initResult call replaces it, and it may be null
	 * when nothing matches.
	 */
	private SYDWInfo sydwInfo=new SYDWInfo();
	
	private SearchManage sm=new SearchManage();
	/**
	 * Builds both stack children directly under parent so that stackLayout can switch between
	 * them, then calls initAll last, because initAll and initSearch rely on comp, composite_6 and
	 * stackLayout already existing.
	 */
	public void createPartControl(Composite parent) {
		comp=parent;
		shell=parent.getShell();
		// INHERIT_DEFAULT lets child controls that take no background of their own pick up the
		// white set on the next line.
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		parent.setLayout(stackLayout);	
		
		// Three columns: the form sits in the middle column, and the outer cells hold grabbing
		// spacer labels that keep it centred. The bare new Label calls below fill empty cells so
		// each row's widgets land in the middle column.
		GridLayout gridLayout_2 = new GridLayout();
		gridLayout_2.verticalSpacing = 0;
		gridLayout_2.marginTop = 20;
		gridLayout_2.marginBottom = 10;
		gridLayout_2.numColumns = 3;
		composite_6 = new Composite(parent, SWT.NONE);
		composite_6.setLayout(gridLayout_2);

		Label label_2_1 = new Label(composite_6, SWT.NONE);
		label_2_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_2_1.setText(" ");

		label = new CLabel(composite_6, SWT.NONE);
		label.setForeground(SWTResourceManager.getColor(0, 51, 153));
		
		GridData gd_label = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_label.widthHint = 450;
		label.setLayoutData(gd_label);

		Label label_6_1 = new Label(composite_6, SWT.NONE);
		label_6_1.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_6_1.setText(" ");
		// This empty label starts row two, so the separator that follows falls in the middle
		// column under the title.
		new Label(composite_6, SWT.NONE);

		Label label_1 = new Label(composite_6, SWT.SEPARATOR | SWT.HORIZONTAL);
		label_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));
		// These two empty labels end row two and start row three, placing the input composite in
		// the middle column.
		new Label(composite_6, SWT.NONE);
		new Label(composite_6, SWT.NONE);

		// INHERIT_FORCE makes the caption, the text field and the button draw with this
		// composite's background even where they have a default background of their own.
		composite = new Composite(composite_6, SWT.NONE);
		composite.setBackgroundMode(SWT.INHERIT_FORCE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false));

		GridLayout gridLayout = new GridLayout();
		gridLayout.numColumns = 3;
		composite.setLayout(gridLayout);

		// Caption for the input field. Its text is not set here, so it shows nothing unless other
		// code assigns it.
		label_2 = new CLabel(composite, SWT.NONE);

		text = new Text(composite, SWT.BORDER);
		GridData gd_text = new GridData(SWT.FILL, SWT.CENTER, false, false);
		gd_text.widthHint = 200;
		text.setLayoutData(gd_text);
		
		// The confirm button. Clicking it runs startSearch, which validates the input before any
		// query is made.
		Button button_6 = new Button(composite, SWT.CENTER);
		button_6.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				startSearch();
			}
		});
		button_6.setText("确定");
		// Added to composite_6, not to composite. It closes row three of the outer three-column
		// grid.
		new Label(composite_6, SWT.NONE);

		// The second stack child, which hosts the result screen. With expand set both ways and
		// minimums of 240 wide by 480 high, its content stretches to fill the view, and scroll
		// bars appear only when the view is smaller than those minimums.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setCapture(true);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(480);
		scrolledComposite.setMinWidth(240);

		// Content of the scrolled composite. It has two columns: row one is the title and the back
		// button, row two is a separator spanning both, and initResult appends composite_sydw
		// beneath them.
		composite_1 = new Composite(scrolledComposite, SWT.NONE);
		GridLayout gridLayout_4 = new GridLayout();
		gridLayout_4.numColumns = 2;
		gridLayout_4.verticalSpacing = 3;
		gridLayout_4.marginTop = 20;
		gridLayout_4.marginRight = 25;
		gridLayout_4.marginLeft = 25;
		gridLayout_4.marginBottom = 10;
		composite_1.setLayout(gridLayout_4);
		
		label_4 = new CLabel(composite_1, SWT.NONE);
		label_4.setForeground(SWTResourceManager.getColor(0, 51, 153));
		label_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		label_4.setText("信息查询>>符合条件的信息");
		// Runs initSearch, which drops the shown result and returns to the form.
		button_back = new Button(composite_1,SWT.FLAT);
		button_back.addSelectionListener(new SelectionAdapter(){
			public void widgetSelected(SelectionEvent e){
				initSearch();
			}
		});
		// The button is right-aligned and vertically centred.
		GridData gd_button_back = new GridData(SWT.RIGHT, SWT.CENTER, false,
				false);
		gd_button_back.heightHint = 18;
		gd_button_back.widthHint = 45;
		button_back.setLayoutData(gd_button_back);
		button_back.setText("返回");
		
		Label label_1_1 = new Label(composite_1, SWT.SEPARATOR | SWT.HORIZONTAL);
		// Spans both columns so the line runs under the title and the back button together.
		label_1_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 2, 1));
		label_1_1.setText("Label");
		scrolledComposite.setContent(composite_1);
		
		
		// Must come after the widgets above exist, since initSearch disposes composite_sydw and
		// lays out comp.
		initAll();
	}

	/**
	 * Runs the setup in a fixed order: toolbar, controller, form as top control, the initTypeView
	 * hook, searchType from type, and finally initSearch to lay the form out. Because topControl
	 * is set before initTypeView, an overriding hook already sees the form selected.
	 */
	private void initAll(){
		
		initializeToolBar();
		
		initSearchController();
		
		stackLayout.topControl=composite_6;
		
		initTypeView();
		
		// With the default type of 1, searchType becomes "sydwname". Any value other than 0 or 1
		// matches no case and leaves searchType null.
		switch(type){
		case 0:
			searchType="unifycode";
			break;
		case 1:
			searchType="sydwname";
			break;
		}
		// On first run composite_sydw is still null, so this only sets the form on top and lays
		// out the parent.
		initSearch();
	}
	
	/**
	 * 开始查询
	 */
	protected void startSearch(){
		
		// Calls the initTypeView hook on every confirm click, before validation, so an override
		// can adjust state before each query. Trimming is used only for the blank check below;
		// initResult sends the untrimmed text.
		initTypeView();
		
		// Input that is empty or only whitespace shows an information dialog with a null parent,
		// returns focus to the field and makes no query. Any other input goes to initResult.
		if(text.getText().trim().equals("")){
			SydjMessageDialog.openInformation(null,"提示", "请输入查询信息!");
			text.setFocus();
		}else{
			initResult();
		}	
	}
	
	/**
	 * 初始化事业单位控制器
	 */
	protected void initSearchController(){
		// Creates a new controller for the singleton user. Operation needs it in order to open the
		// Excel dialog.
		sumController=new SearchSYDWController(user);
	}
	
	/**
	 * Does nothing here. It is protected and called from both initAll and startSearch, so an
	 * override runs at view creation and before every search.
	 */
	protected void initTypeView(){
		
	}
	
	/**
	 * 初始化查询界面
	 */
	protected void initSearch(){
		// Disposing the previous panel removes it from composite_1. Otherwise the next initResult
		// would add a second panel below the old one. The null check covers the first call, which
		// comes from initAll.
		if(composite_sydw!=null){
			composite_sydw.dispose();
		}		
		stackLayout.topControl=composite_6;
		comp.layout();
	}
	
	
	/**
	 * 初始化完查询结果显示界面
	 */
	protected void initResult(){	  
			
		//根据用户输入的条件，获得相应单位信息
		sydwInfo=sm.specficSYDW(text.getText(), searchType);
		// A record counts as found only when the result is non-null and SYDW_NAME_FIRST is
		// non-null and non-empty. Any other result, including a record with only other fields
		// filled, takes the not-found branch. The name shown below comes from SYDW_NAME_ALL, not
		// from SYDW_NAME_FIRST.
		if(sydwInfo!=null&&sydwInfo.getSYDW_NAME_FIRST()!=null&&!sydwInfo.getSYDW_NAME_FIRST().equals("")){
		
			// Spans four cells of composite_1's layout and uses a single column that holds only
			// the field grid below.
			composite_sydw=new Composite(composite_1,SWT.NONE);
			composite_sydw.setBackgroundMode(SWT.INHERIT_FORCE);
			composite_sydw.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
			GridLayout gridLayoutSydw = new GridLayout();
			gridLayoutSydw.numColumns = 1;
			composite_sydw.setLayout(gridLayoutSydw);
			Composite group = new Composite(composite_sydw, SWT.NONE);
			group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			group.setLocation(0, 0);
			
			// Each field row has five cells: a vertical separator 30 high, a right-aligned
			// caption, another separator, a read-only Text that takes the spare width, and a
			// closing separator. A horizontal separator spanning the row follows it to draw the
			// rule beneath.
			GridLayout gridLayout = new GridLayout();
			gridLayout.verticalSpacing = 0;
			gridLayout.horizontalSpacing = 0;
			gridLayout.numColumns = 5;
			group.setLayout(gridLayout);
			Label label_53 = new Label(group, SWT.NONE);
			// The section heading spans all five columns, so the first field row starts on a fresh
			// line.
			label_53.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false,5, 1));
			label_53.setText("基本信息：");
			Label label_179 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_179.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// The 900-pixel width hint on this top rule sets the grid's minimum width, and the
			// later rules stretch to match it.
			GridData gd_label_179 = new GridData(SWT.FILL, SWT.FILL, false, false, 5, 1);
			gd_label_179.widthHint = 900;
			label_179.setLayoutData(gd_label_179);
			Label label_176 = new Label(group, SWT.SEPARATOR);
			label_176.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_176 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_176.heightHint = 30;
			label_176.setLayoutData(gd_label_176);
			Label label_175 = new Label(group, SWT.RIGHT);
			label_175.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_175 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
			gd_label_175.widthHint = 160;
			label_175.setLayoutData(gd_label_175);
			label_175.setText("统一社会信用代码:");
			
			Label label_177 = new Label(group, SWT.SEPARATOR);
			label_177.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_177 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_177.heightHint = 30;
			label_177.setLayoutData(gd_label_177);
			Text text_unify = new Text(group, SWT.NONE);
			text_unify.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_text_first = new GridData(SWT.FILL, SWT.CENTER, true, false);
			text_unify.setLayoutData(gd_text_first);
			text_unify.setEditable(false);
			// SWT's Text.setText rejects null with an IllegalArgumentException, so each getter
			// result is checked first. A null field leaves its box empty.
			if(sydwInfo.getUNIFY_CODE()!=null){
				text_unify.setText(sydwInfo.getUNIFY_CODE());
			}
			Label label_178 = new Label(group, SWT.SEPARATOR);
			label_178.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			GridData gd_label_178 = new GridData(SWT.FILL, SWT.CENTER, false, false);
			gd_label_178.heightHint = 30;
			label_178.setLayoutData(gd_label_178);
			Label label_174 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_174.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_174.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 20, 1));
			Label label_180222 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_180222 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_180222.heightHint = 30;
			label_180222.setLayoutData(gd_label_180222);
			label_180222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_100222 = new Label(group, SWT.RIGHT);
			label_100222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_100222.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
			label_100222.setText("单位名称：");
			Label label_185222 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_185222 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_185222.heightHint = 30;
			label_185222.setLayoutData(gd_label_185222);
			label_185222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_name = new Text(group, SWT.NONE);
			text_name.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
			text_name.setEditable(false);
			if (sydwInfo.getSYDW_NAME_ALL() != null) {
				text_name.setText(sydwInfo.getSYDW_NAME_ALL());
			}
			Label label_186222 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_186222 = new GridData(SWT.FILL, SWT.FILL, false, false);
			gd_label_186222.heightHint = 30;
			label_186222.setLayoutData(gd_label_186222);
			label_186222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_27222 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_27222.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_27222.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 5, 1));
			Label label_sydw_3 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_3 = new GridData(SWT.FILL, SWT.FILL, false,false);
			gd_label_sydw_3.heightHint = 30;
			label_sydw_3.setLayoutData(gd_label_sydw_3);
			label_sydw_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_31 = new Label(group, SWT.RIGHT);
			label_sydw_31.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_31.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,false));
			label_sydw_31.setText("宗旨和业务范围：");
			Label label_sydw_32 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_32 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_32.heightHint = 30;
			label_sydw_32.setLayoutData(gd_label_sydw_32);
			label_sydw_32.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			// Unlike the other values, this field wraps and scrolls vertically inside an
			// 80-pixel-high box, because the scope text can run long.
			Text text_sydw_3 = new Text(group, SWT.V_SCROLL | SWT.WRAP);
			GridData gd_text_sydw_3 = new GridData(SWT.FILL, SWT.CENTER, true,
					false);
			gd_text_sydw_3.heightHint = 80;
			gd_text_sydw_3.widthHint = 1000;
			text_sydw_3.setLayoutData(gd_text_sydw_3);
			text_sydw_3.setEditable(false);
			if (sydwInfo.getTENET_OPERATION() != null) {
				text_sydw_3.setText(sydwInfo.getTENET_OPERATION());
			}
			Label label_sydw_33 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_33 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_33.heightHint = 30;
			label_sydw_33.setLayoutData(gd_label_sydw_33);
			label_sydw_33.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_34 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_34.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_34.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_4 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_4 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_4.heightHint = 30;
			label_sydw_4.setLayoutData(gd_label_sydw_4);
			label_sydw_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_41 = new Label(group, SWT.RIGHT);
			label_sydw_41.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_41.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_41.setText("住所：");
			Label label_sydw_42 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_42 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_42.heightHint = 30;
			label_sydw_42.setLayoutData(gd_label_sydw_42);
			label_sydw_42.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_4 = new Text(group, SWT.NONE);
			text_sydw_4.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_4.setEditable(false);
			if (sydwInfo.getADDRESS() != null) {
				text_sydw_4.setText(sydwInfo.getADDRESS());
			}
			Label label_sydw_43 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_43 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_43.heightHint = 30;
			label_sydw_43.setLayoutData(gd_label_sydw_43);
			label_sydw_43.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_44 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_44.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_44.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_5 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_5 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_5.heightHint = 30;
			label_sydw_5.setLayoutData(gd_label_sydw_5);
			label_sydw_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_51 = new Label(group, SWT.RIGHT);
			label_sydw_51.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_51.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_51.setText("法定代表人：");
			Label label_sydw_52 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_52 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_52.heightHint = 30;
			label_sydw_52.setLayoutData(gd_label_sydw_52);
			label_sydw_52.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_5 = new Text(group, SWT.NONE);
			text_sydw_5.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_5.setEditable(false);
			if (sydwInfo.getFDDBR_NAME() != null) {
				text_sydw_5.setText(sydwInfo.getFDDBR_NAME());
			}
			Label label_sydw_53 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_53 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_53.heightHint = 30;
			label_sydw_53.setLayoutData(gd_label_sydw_53);
			label_sydw_53.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_54 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_54.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_54.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_6 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_6 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_6.heightHint = 30;
			label_sydw_6.setLayoutData(gd_label_sydw_6);
			label_sydw_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_61 = new Label(group, SWT.RIGHT);
			label_sydw_61.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_61.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_61.setText("经费来源：");
			Label label_sydw_62 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_62 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_62.heightHint = 30;
			label_sydw_62.setLayoutData(gd_label_sydw_62);
			label_sydw_62.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_6 = new Text(group, SWT.NONE);
			text_sydw_6.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_6.setEditable(false);
			if (sydwInfo.getASSETS_SOURCE() != null) {
				text_sydw_6.setText(sydwInfo.getASSETS_SOURCE());
			}
			Label label_sydw_63 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_63 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_63.heightHint = 30;
			label_sydw_63.setLayoutData(gd_label_sydw_63);
			label_sydw_63.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_64 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_64.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_64.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_7 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_7 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_7.heightHint = 30;
			label_sydw_7.setLayoutData(gd_label_sydw_7);
			label_sydw_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_71 = new Label(group, SWT.RIGHT);
			label_sydw_71.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_71.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_71.setText("开办资金：");
			Label label_sydw_72 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_72 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_72.heightHint = 30;
			label_sydw_72.setLayoutData(gd_label_sydw_72);
			label_sydw_72.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_7 = new Text(group, SWT.NONE);
			text_sydw_7.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_7.setEditable(false);
			// The amount is followed by the unit for ten-thousand yuan through string
			// concatenation. A value of 50, for example, shows as "50万元".
			text_sydw_7.setText(sydwInfo.getASSETS_SUM()+"万元");
			Label label_sydw_73 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_73 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_73.heightHint = 30;
			label_sydw_73.setLayoutData(gd_label_sydw_73);
			label_sydw_73.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_74 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_74.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_74.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_8 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_8 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_8.heightHint = 30;
			label_sydw_8.setLayoutData(gd_label_sydw_8);
			label_sydw_8.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_81 = new Label(group, SWT.RIGHT);
			label_sydw_81.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_81.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_81.setText("举办单位：");
			Label label_sydw_82 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_82 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_82.heightHint = 30;
			label_sydw_82.setLayoutData(gd_label_sydw_82);
			label_sydw_82.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_8 = new Text(group, SWT.NONE);
			text_sydw_8.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_8.setEditable(false);
			if (sydwInfo.getJBDW_NAME() != null) {
				text_sydw_8.setText(sydwInfo.getJBDW_NAME());
			}
			Label label_sydw_83 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_83 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_83.heightHint = 30;
			label_sydw_83.setLayoutData(gd_label_sydw_83);
			label_sydw_83.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_84 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_84.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_84.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_9 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_9 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_9.heightHint = 30;
			label_sydw_9.setLayoutData(gd_label_sydw_9);
			label_sydw_9.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_91 = new Label(group, SWT.RIGHT);
			label_sydw_91.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_91.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_91.setText("机构类别：");
			Label label_sydw_92 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_92 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_92.heightHint = 30;
			label_sydw_92.setLayoutData(gd_label_sydw_92);
			label_sydw_92.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_9 = new Text(group, SWT.NONE);
			text_sydw_9.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_9.setEditable(false);
			if (sydwInfo.getSYDW_JGLB() != null) {
				text_sydw_9.setText(sydwInfo.getSYDW_JGLB());
			}
			Label label_sydw_93 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_93 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_93.heightHint = 30;
			label_sydw_93.setLayoutData(gd_label_sydw_93);
			label_sydw_93.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_94 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_94.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_94.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_10 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_10 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_10.heightHint = 30;
			label_sydw_10.setLayoutData(gd_label_sydw_10);
			label_sydw_10.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_101 = new Label(group, SWT.RIGHT);
			label_sydw_101.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_101.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_101.setText("有效期：");
			Label label_sydw_102 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_102 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_102.heightHint = 30;
			label_sydw_102.setLayoutData(gd_label_sydw_102);
			label_sydw_102.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_10 = new Text(group, SWT.NONE);
			text_sydw_10.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_10.setEditable(false);
			// Shows the validity range as "from 至 to". For example, a start of 2020-01-01 and an
			// end of 2025-01-01 show as "2020-01-01 至 2025-01-01".
			text_sydw_10.setText(sydwInfo.getCERTI_DATE_FROM() + " 至 "+ sydwInfo.getCERTI_DATE_TO());
			Label label_sydw_103 = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_103 = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_103.heightHint = 30;
			label_sydw_103.setLayoutData(gd_label_sydw_103);
			label_sydw_103.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_104 = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_104.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_104.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			Label label_sydw_10x = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_10x = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_10x.heightHint = 30;
			label_sydw_10x.setLayoutData(gd_label_sydw_10x);
			label_sydw_10x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_101x = new Label(group, SWT.RIGHT);
			label_sydw_101x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_101x.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false,
					false));
			label_sydw_101x.setText("状态：");
			Label label_sydw_102x = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_102x = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_102x.heightHint = 30;
			label_sydw_102x.setLayoutData(gd_label_sydw_102x);
			label_sydw_102x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Text text_sydw_10x = new Text(group, SWT.NONE);
			text_sydw_10x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true,
					false));
			text_sydw_10x.setEditable(false);
			// Maps Is_Off to a status label. The literal "已注销" passes through unchanged, "1" gives
			// 已废止, "3" gives 已冻结 and "2" gives 已吊销. Every other value gives 正常. Because equals is
			// called on the literal, a null Is_Off also gives 正常 and causes no error.
			String state="";
			if("已注销".equals(sydwInfo.getIs_Off())){
				state="已注销";
			}else if("1".equals(sydwInfo.getIs_Off())){
				state="已废止";
			}else if("3".equals(sydwInfo.getIs_Off())){
				state="已冻结";
			}else if("2".equals(sydwInfo.getIs_Off())){
				state="已吊销";
			}else{
				state="正常";
			}
			text_sydw_10x.setText(state);
			Label label_sydw_103x = new Label(group, SWT.SEPARATOR);
			GridData gd_label_sydw_103x = new GridData(SWT.FILL, SWT.FILL, false,
					false);
			gd_label_sydw_103x.heightHint = 30;
			label_sydw_103x.setLayoutData(gd_label_sydw_103x);
			label_sydw_103x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			Label label_sydw_104x = new Label(group, SWT.SEPARATOR | SWT.HORIZONTAL);
			label_sydw_104x.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_104x.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,
					false, 5, 1));
			
		}else{
			// In the not-found case the panel has four columns and holds one label spanning all
			// four. The label repeats the user's raw input inside the message.
			composite_sydw=new Composite(composite_1,SWT.NONE);
			composite_sydw.setBackgroundMode(SWT.INHERIT_FORCE);
			composite_sydw.setLayoutData(new GridData(SWT.CENTER, SWT.CENTER, false, false, 4, 1));
			GridLayout gridLayoutSydw = new GridLayout();
			gridLayoutSydw.numColumns = 4;
			composite_sydw.setLayout(gridLayoutSydw);
				
			Label label_sydw_1 = new Label(composite_sydw, SWT.CENTER);
			label_sydw_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_sydw_1.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false,false, 4, 1));
			label_sydw_1.setText("您输入的查询条件："+text.getText()+",无法查询到对应单位信息！");
		}
		// Both branches end here: the result screen becomes the top control, and comp.layout()
		// makes the StackLayout show it.
		scrolledComposite.setContent(composite_1);
		stackLayout.topControl=scrolledComposite;
		
		comp.layout();
	}


	/**
	 * The workbench calls this when the view is activated. Here it moves keyboard focus nowhere.
	 */
	public void setFocus() {
	}
	
	/**
	 * Only fetches the view's toolbar manager and adds nothing to it. getViewSite is available
	 * here because the workbench initialises the part before calling createPartControl.
	 */
	protected void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}



	
	
	//文本框的非空检验
	protected boolean isNotNull(Text text,String info){
		// Writes the trimmed value back into the field before checking it. A field of spaces is
		// therefore cleared to empty, reported through showInputErr, and makes the method return
		// false. Any non-blank content returns true.
		text.setText(text.getText().trim());
		if(text.getText().trim().length()==0){
			text.setText(text.getText().trim());
			showInputErr(text,info);
			return false;
		}else{
			return true;
		}
	}

	/**
	 * 文本框内容为数字检测
	 * @param text 需要检测的文本框
	 * @param length 需要检测的文本框中内容的长度，该参数若为0则检测为任意长度数字，若为-1则检测框内文本为非必输项即可为空
	 * @param info 提示信息
	 * @return true 文本框内容为数字，false 不为数字
	 */
	protected boolean isNum(Text text,int length , String info){
		// Trims the field in place, then checks it in one of three modes. With length -1, empty or
		// all digits passes. With length 0, one or more digits is required. With any other length,
		// exactly that many digits is required: for length 6, "12345" fails and "123456" passes. A
		// negative length other than -1 lands in the last branch, where no length can match, so
		// the check always fails. \d matches only ASCII 0 to 9, because no Unicode flag is set.
		text.setText(text.getText().trim());
		if(length == -1){
			if(!text.getText().trim().matches("^[\\d]*$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}
		else if(length==0){			
			if(!text.getText().trim().matches("^[\\d]+$")){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}else{
			if(!(text.getText().trim().matches("^[\\d]+$")&&text.getText().trim().length()==length)){
				text.setText(text.getText().trim());
				showInputErr(text,info);
				return false;
			}else{
				return true;
			}
		}
	}
	
	
	/**
	 * 提示输入错误信息
	 * @param text
	 * @param info
	 */
	protected void showInputErr(Text text,String info){
		// Trims the field, shows a modal warning box parented to shell, and only after the user
		// dismisses it moves focus back to the offending field, so the user can correct it
		// straight away.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");	
		mbox.open();
		text.setFocus();
	}

	/**
	 * 信息框
	 * @param info
	 */
	protected void showInfoBox(String info){
		// Uses the same warning icon and title as showInputErr but is tied to no field, so focus
		// is not moved afterwards.
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING);
		mbox.setMessage(info);
		mbox.setText("错误提示");	
		mbox.open();
	}
	
	/**
	 * 提示信息对话框
	 * @param info
	 */
	protected int showQuestBox(String info){
		// Opens a modal yes/no question box and returns the button the user pressed, either
		// SWT.YES or SWT.NO, for the caller to compare.
		MessageBox mbox = new MessageBox(shell,SWT.YES | SWT.NO | SWT.ICON_QUESTION);
		mbox.setMessage(info);
		mbox.setText("信息提示");	
		return mbox.open();
	}
	
	/**
	 * 内部类，用于查询界面的查询操作
	 *
	 */
	@Deprecated
	public class Operation{
		/**
		 * Opens SYDWResultExcelDialog for the given record, using shell and sumController. Both
		 * are set only while createPartControl runs, so this must be called after the view is
		 * built.
		 */
		public void showSYDWInfo(SYDWInfo sydw){
			//弹出excel对话框
			SYDWResultExcelDialog excel_dialog=new SYDWResultExcelDialog(shell,sumController,sydw);
			excel_dialog.open();
		}	
		
	}
}
