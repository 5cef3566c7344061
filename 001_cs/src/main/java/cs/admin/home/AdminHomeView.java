/*
 * Builds the administrator's home page: a scrolling six-column grid with a list of the newest
 * documents at the top and four image-and-text shortcuts below it. setListDatas fills the list
 * from ReceiveDocumentController and sizes both the list and the scroll area to the document
 * count. Picking an entry opens its details dialog and then reloads the list. Each shortcut label
 * gets a mouse-down handler from addLinkListener that hides the other workbench views, shows the
 * target view and expands one entry of the admin navigation panel. The Text checking and message
 * box helpers all use the view's shell as their parent.
 */
package cs.admin.home;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sys.CacheImage;
import cs.sydj.sys.ui.NavigationAdmin;
import cs.sydj.sysmanage.documenttransport.download.DocumentDetailsDialog;
import cs.sydj.sysmanage.documenttransport.receive.ReceiveDocumentController;

import java.util.ArrayList;

import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.MouseAdapter;
import org.eclipse.swt.events.MouseEvent;
import org.eclipse.swt.events.MouseTrackAdapter;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.List;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IViewPart;
import org.eclipse.ui.IViewReference;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.part.ViewPart;

import server.sydj.documenttransport.Document;

public class AdminHomeView extends ViewPart {
	
	/**
	 * Shows one title per document; item i corresponds to element i of documentlist.
	 */
	private List list;
	/**
	 * Heading above the list; setListDatas hides it when there are no documents.
	 */
	private Label label_3;
	
	public final static String ID = "cs.admin.home.AdminHomeView";
	
	private GljgUserInfo user = GljgUserInfo.getInstance();
	/**
	 * Built once per view instance with the user above; setListDatas queries it on every refresh.
	 */
	private ReceiveDocumentController sumController = new ReceiveDocumentController(user);

	/**
	 * Parent for the details dialog and every message box; it is assigned in createPartControl, so
	 * none of those can be opened before that runs.
	 */
	private Shell shell = null;
	private Composite comp = null;

	private boolean searchState = false;
	private ScrolledComposite scrolledComposite;
	
	
	// 公文传送数据结构
	private ArrayList documentlist = new ArrayList();
	/**
	 * Kept as a field so setListDatas can change its heightHint after each reload and apply it
	 * again.
	 */
	private GridData gd_list;
	private Composite composite;
	/**
	 * Base minimum height of the scrolled content; setListDatas adds the list's current height
	 * hint to it.
	 */
	private int maxheight = 430;
	
	public AdminHomeView() {
		
	}

	/**
	 * Create contents of the view part.
	 * 
	 * @param parent
	 */
	public void createPartControl(Composite parent) {
		parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

		// FillLayout lets the scrolled composite take the whole view, and INHERIT_DEFAULT passes
		// the white background on to children that set none.
		parent.setLayout(new FillLayout());
		parent.setBackgroundMode(SWT.INHERIT_DEFAULT);
		comp = parent;
		shell = comp.getShell();
		

		// With expansion on both axes the content fills the view; scrollbars appear only once the
		// view is narrower than 240 pixels or lower than the minimum height, which setListDatas
		// raises later.
		scrolledComposite = new ScrolledComposite(parent, SWT.BORDER | SWT.H_SCROLL | SWT.V_SCROLL);
		scrolledComposite.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		scrolledComposite.setBackgroundMode(SWT.INHERIT_DEFAULT);
		scrolledComposite.setExpandVertical(true);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setMinHeight(maxheight);
		scrolledComposite.setMinWidth(240);


		
		composite = new Composite(scrolledComposite, SWT.NONE);
		// Cells are filled left to right in creation order, so every blank Label below is a
		// placeholder that keeps later widgets in their columns; adding or removing one shifts
		// every widget after it.
		GridLayout gridLayout = new GridLayout();
		gridLayout.horizontalSpacing = 2;
		gridLayout.numColumns = 6;
		gridLayout.verticalSpacing = 0;
		gridLayout.marginLeft = 5;
		gridLayout.marginRight = 5;
		gridLayout.marginBottom = 20;
		gridLayout.marginTop = 20;
		composite.setLayout(gridLayout);

		
		// Row 1: a blank in column 1, the heading across columns 2 to 4, and blanks in columns 5
		// and 6.
		Label label_3211 = new Label(composite, SWT.NONE);

		label_3 = new Label(composite, SWT.NONE);
		label_3.setForeground(SWTResourceManager.getColor(0, 51, 153));
		GridData gd_label_3 = new GridData(SWT.LEFT, SWT.TOP, false, false, 3, 1);
		gd_label_3.heightHint = 15;
		// Fixed 15-pixel height; the heading blue is the same colour the shortcut texts turn on
		// hover.
		label_3.setLayoutData(gd_label_3);
		label_3.setText("最新公文");

		
		Label label_3222 = new Label(composite, SWT.NONE);

		Label label_3233 = new Label(composite,SWT.NONE);
		
		// Row 2: the blank cells on both sides of the list grab the spare width, while the list
		// itself spans columns 2 to 5.
		Label label_22 = new Label(composite, SWT.NONE);
		label_22.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_22.setText(" ");
		
		list = new List(composite, SWT.V_SCROLL);

		// 添加手形hand 和 箭头指针的切换
		list.addMouseTrackListener(new MouseTrackAdapter() {
			public void mouseEnter(MouseEvent e) {
				list.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
			}
			public void mouseExit(MouseEvent e) {
				list.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_ARROW));
			}
		});
		
		
		// Opens the picked document's details and, once open returns, calls setListDatas to
		// rebuild the list and its layout from a fresh controller query.
		list.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {				
				// This expects a non-empty selection, since it reads the selected index.
				String[] s = list.getSelection();

				// Documents are looked up by their position in the list.
				Document d = (Document) documentlist.get(list.getSelectionIndex());
				
				// 新建详细信息窗口并显示
				DocumentDetailsDialog t = new DocumentDetailsDialog(shell, d, 0);
				t.open();
				
				// 刷新列表
				setListDatas();
			}
		});
		// The height of 50 holds only until initData runs setListDatas, which replaces it
		// according to the document count.
		gd_list = new GridData(SWT.FILL, SWT.CENTER, false, false, 4, 1);
		gd_list.heightHint = 50;
		list.setLayoutData(gd_list);

		
		// 固定列表行高
		list.addListener(SWT.MeasureItem, new Listener() {
			// Every list item is measured at a fixed 20 pixels high.
			public void handleEvent(Event event) {
				event.height = 20;
			}
		});
		
		
		
		Label label_22b = new Label(composite, SWT.NONE);
		label_22b.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, true, false));
		label_22b.setText(" ");
		
		// Row 3 holds label_2, a 15-pixel spacer in column 3; the four blanks after it finish this
		// row and take column 1 of row 4.
		Label label_322 = new Label(composite, SWT.NONE);

		Label label_323 = new Label(composite, SWT.NONE);
		
		Label label_2 = new Label(composite, SWT.NONE);
		label_2.setLayoutData(new GridData(SWT.DEFAULT, 15));
		label_2.setText(" ");

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
	
		// Row 4: this image spans columns 2 and 3 and the next one spans columns 4 and 5, directly
		// above the matching title and description cells of row 5.
		Label labelpic1 = new Label(composite, SWT.NONE);
		GridData gd_labelpic1 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_labelpic1.widthHint = 254;
		labelpic1.setLayoutData(gd_labelpic1);
		labelpic1.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/admin/admin_1.jpg"));

		labelpic1.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		// The last argument is the index of the navigation entry that is expanded after the view
		// opens.
		addLinkListener(labelpic1, "cs.admin.statistic.StatisticAllSYDWView", 0);

		Label labelpic2 = new Label(composite, SWT.NONE);
		GridData gd_labelpic2 = new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1);
		gd_labelpic2.widthHint = 254;
		labelpic2.setLayoutData(gd_labelpic2);
		labelpic2.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/admin/admin_2.jpg"));

		labelpic2.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		addLinkListener(labelpic2, "cs.admin.search.SearchSYDWCodeView", 1);
		
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// Row 5: title in column 2 and description in column 3 for the first shortcut, then the
		// same pair in columns 4 and 5 for the second.
		final Label labelpi = new Label(composite, SWT.NONE);
		labelpi.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		labelpi.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		labelpi.setText("统计分析");
		labelpi.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;

		final Label labelpid = new Label(composite, SWT.WRAP);
		labelpid.setLayoutData(new GridData(190, SWT.DEFAULT));
		labelpid.setText("是对永久库中事业单位登记情况以固定格式报表的形式表示出来，主要包括汇总表和简表两类。");
		labelpid.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;
		

		// Only the description reacts to hover, turning both title and description heading blue
		// and then back to black.
		labelpid.addMouseTrackListener(new MouseTrackAdapter() {
			public void mouseEnter(MouseEvent e) {
				labelpi.setForeground(SWTResourceManager.getColor(0, 51, 153));
				labelpid.setForeground(SWTResourceManager.getColor(0, 51, 153));
			}

			public void mouseExit(MouseEvent e) {
				labelpi.setForeground(SWTResourceManager.getColor(0, 0, 0));
				labelpid.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}

		});

		

		
		
		// Image, title and description of one shortcut all lead to the same view with the same
		// navigation index.
		addLinkListener(labelpi, "cs.admin.statistic.StatisticAllSYDWView", 0);
		addLinkListener(labelpid, "cs.admin.statistic.StatisticAllSYDWView", 0);
		


		
		final Label labelpi1 = new Label(composite, SWT.NONE);
		labelpi1.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		labelpi1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		labelpi1.setText("信息查询");
		labelpi1.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;

		final Label labelpid1 = new Label(composite, SWT.WRAP);
		labelpid1.setLayoutData(new GridData(190, SWT.DEFAULT));
		labelpid1.setText("共有5种方式，即统一社会信用代码查询、单位名称查询、法定代表人姓名查询、举办单位名称查询和组合智能查询等。");
		labelpid1.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;
		

		labelpid1.addMouseTrackListener(new MouseTrackAdapter() {
			public void mouseEnter(MouseEvent e) {
				labelpi1.setForeground(SWTResourceManager.getColor(0, 51, 153));
				labelpid1.setForeground(SWTResourceManager.getColor(0, 51, 153));
			}

			public void mouseExit(MouseEvent e) {
				labelpi1.setForeground(SWTResourceManager.getColor(0, 0, 0));
				labelpid1.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}

		});

		

		
		
		addLinkListener(labelpi1, "cs.admin.search.SearchSYDWCodeView", 1);
		addLinkListener(labelpid1, "cs.admin.search.SearchSYDWCodeView", 1);
		
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		// Row 6 puts a 30-pixel spacer in column 3 between the two shortcut blocks; its trailing
		// blanks again run into column 1 of row 7.
		Label label_12 = new Label(composite, SWT.NONE);
		label_12.setLayoutData(new GridData(SWT.DEFAULT, 30));
		label_12.setText(" ");
		
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);
		
		// Row 7: the second pair of images, again over columns 2 to 3 and 4 to 5.
		Label labelpic3 = new Label(composite, SWT.NONE);
		labelpic3.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		labelpic3.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/admin/admin_3.jpg"));

		labelpic3.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		addLinkListener(labelpic3, "cs.sydj.operation.trackandcheck.TrackAndCheckState", 2);

		Label labelpic4 = new Label(composite, SWT.NONE);
		labelpic4.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		labelpic4.setImage(CacheImage.getINSTANCE().getImage("cs.sydj", "icons/admin/admin_4.jpg"));

		labelpic4.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));
		
		addLinkListener(labelpic4, "cs.admin.statistic.StatisticDataView", 3);

		new Label(composite, SWT.NONE);
		new Label(composite, SWT.NONE);

		// Row 8 repeats the title and description layout for the third and fourth shortcuts.
		final Label labelpi2 = new Label(composite, SWT.NONE);
		labelpi2.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false));
		labelpi2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		labelpi2.setText("跟踪检查");
		labelpi2.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;

		final Label labelpid2 = new Label(composite, SWT.WRAP);
		labelpid2.setLayoutData(new GridData(190, SWT.DEFAULT));
		labelpid2.setText("是方便对登记管理机关登记情况的掌握，分为办理情况跟踪和办理结果跟踪。办理情况是事业单位在办登记事项的进展情况，办理结果是事业单位登记申请的办结情况。");

		labelpid2.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;
		
		labelpid2.addMouseTrackListener(new MouseTrackAdapter() {
			public void mouseEnter(MouseEvent e) {
				labelpi2.setForeground(SWTResourceManager.getColor(0, 51, 153));
				labelpid2.setForeground(SWTResourceManager.getColor(0, 51, 153));
			}

			public void mouseExit(MouseEvent e) {
				labelpi2.setForeground(SWTResourceManager.getColor(0, 0, 0));
				labelpid2.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}

		});

		

		
		
		addLinkListener(labelpi2, "cs.sydj.operation.trackandcheck.TrackAndCheckState", 2);
		addLinkListener(labelpid2, "cs.sydj.operation.trackandcheck.TrackAndCheckState", 2);
		
		final Label labelpi3 = new Label(composite, SWT.NONE);
		labelpi3.setLayoutData(new GridData(SWT.LEFT, SWT.TOP, false, false));
		labelpi3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		labelpi3.setText("报送统计数据");
		labelpi3.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;

		final Label labelpid3 = new Label(composite, SWT.WRAP);
		GridData gd_labelpid = new GridData(SWT.LEFT, SWT.TOP, false, false);
		gd_labelpid.widthHint = 190;
		labelpid3.setLayoutData(gd_labelpid);
		labelpid3.setText("是根据国家统计局制发的410表，提供事业单位统一社会信用代码、单位名称、法定代表人、详细地址、邮政编码、联系电话、变动时间等数据。");

		labelpid3.setCursor(Display.getCurrent().getSystemCursor(SWT.CURSOR_HAND));;
		
		
		labelpid3.addMouseTrackListener(new MouseTrackAdapter() {
			public void mouseEnter(MouseEvent e) {
				labelpi3.setForeground(SWTResourceManager.getColor(0, 51, 153));
				labelpid3.setForeground(SWTResourceManager.getColor(0, 51, 153));
			}

			public void mouseExit(MouseEvent e) {
				labelpi3.setForeground(SWTResourceManager.getColor(0, 0, 0));
				labelpid3.setForeground(SWTResourceManager.getColor(0, 0, 0));
			}

		});

		

		
		
		addLinkListener(labelpi3, "cs.admin.statistic.StatisticDataView", 3);
		addLinkListener(labelpid3, "cs.admin.statistic.StatisticDataView", 3);

		

		
		// Fills column 6, the last cell of row 8.
		new Label(composite, SWT.NONE);
		
		scrolledComposite.setContent(composite);
		
		// initUI touches the toolbar, then initData fills the list; both depend on the widgets
		// built above.
		initUI();
		
		// 初始化页面数据
		initData();
		
	}

	private void initUI() {
		initializeToolBar();
	}
	
	private void initView(){
		// 初始化工具栏
		initializeToolBar();
	}
	
	@Override
	public void setFocus() {
	}

	/**
	 * 初始化页面数据
	 */
	private void initData() {	
		
		setListDatas();

	}
	
	/**
	 * 设置列表信息 
	 */
	@SuppressWarnings("unchecked")
	private void setListDatas(){
		
		// Clears the old items first, so repeated calls, such as the one in the selection handler,
		// rebuild the list instead of appending to it.
		list.removeAll();
		// 获取最近的公文
		this.documentlist = sumController.getNewDocuments();
		Document d = null;
		for( int i = 0 ; i < documentlist.size() ; i++ )
		{
			d = (Document)documentlist.get(i);
			list.add(d.getDOC_TITLE());
			// Data is keyed by title, so of two documents with the same title only the later one
			// is kept here; selection reads documentlist by index instead.
			list.setData(d.getDOC_TITLE(), d);
		}
		label_3.setVisible(true);
		// Height by count: more than 5 gives 60, 4 to 5 give 40, 2 to 3 give 30, exactly 1 gives
		// 15, and none gives 0 with the heading hidden. For example, 4 documents give 40 and a
		// minimum scroll height of 430 + 40 = 470.
		if(documentlist.size() > 5)
		{
			gd_list.heightHint = 60;
		}else if(documentlist.size() > 3)
		{
			gd_list.heightHint = 40;
		}else if(documentlist.size() > 1)
		{
			gd_list.heightHint = 30;
		}else if(documentlist.size() == 1){
			gd_list.heightHint = 15;
		}else{
			gd_list.heightHint = 0;
			label_3.setVisible(false);
		}
		scrolledComposite.setMinHeight(maxheight+gd_list.heightHint);
		// Applying the layout data again and calling layout makes the new heightHint take effect
		// at once.
		list.setLayoutData(gd_list);
		composite.layout();
		
	}
	
	
	/**
	 * Initialize the toolbar.
	 */
	private void initializeToolBar() {
		getViewSite().getActionBars().getToolBarManager();
	}

	

	/**
	 * 检查Text控件是否为空
	 * @param text
	 * @param info
	 * @return
	 */
	private boolean isNotNull(Text text, String info){
		// Writes the trimmed value back into the field; an empty result shows info as a warning,
		// moves focus to the field and returns false.
		text.setText(text.getText().trim());
		if(text.getText().trim().length() == 0){
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}else{
			return true;
		}
	}
	
	
	/**
	 * 检查Text控件的值是否是数字
	 * @param text
	 * @param length
	 * @param info
	 * @return
	 */
	private boolean isNum(Text text, int length, String info){
		// length picks the rule: -1 accepts digits or an empty field, 0 needs at least one digit,
		// and any other value needs exactly that many digits. For example, length 6 rejects
		// "12345" and "12a456" but accepts "123456"; the field keeps its trimmed text either way.
		text.setText(text.getText().trim());
		
		if(length == -1){
			if (!text.getText().trim().matches("^[\\d]*$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}				
			return true;
		}else if(length == 0){
			if (!text.getText().trim().matches("^[\\d]+$")) {
				text.setText(text.getText().trim());
				showInputErr(text, info);
				return false;
			}				
			return true;
		}else if(text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length() == length){
			return true;
		}else{
			text.setText(text.getText().trim());
			showInputErr(text, info);
			return false;
		}
		
	}
	
	
	/**
	 * 显示错误信息框
	 * @param text
	 * @param info
	 */
	private void showInputErr(Text text,String info){
		// Trims the field, shows info in a modal OK box with a warning icon, and then gives focus
		// back to the field.
		text.setText(text.getText().trim());
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING); 
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();
		text.setFocus();
	}
	
	
	/**
	 * 显示提示信息框
	 * @param info
	 */
	private void showInfoBox(String info){
		// Uses the same warning icon and title as showInputErr but does not touch any field.
		MessageBox mbox = new MessageBox(shell,SWT.OK|SWT.ICON_WARNING); 
		mbox.setMessage(info);
		mbox.setText("错误提示");
		mbox.open();		
	}
	
	/**
	 * 显示信息确认框
	 * @param info
	 */
	private int showQuestBox(String info){
		// Returns SWT.YES or SWT.NO, whichever button the user pressed.
		MessageBox mbox = new MessageBox(shell,SWT.YES | SWT.NO | SWT.ICON_QUESTION); 
		mbox.setMessage(info);
		mbox.setText("信息提示");
		return mbox.open();		
	}
	
	/**
	 * Attaches a mouse-down handler that swaps the active page over to the view with id view and
	 * then expands the navigation entry at expandIndex.
	 */
	private void addLinkListener(Label link,final String view,final int expandIndex){
		
		link.addMouseListener(new MouseAdapter() {

			public void mouseDown(MouseEvent event) {
				try{
					
			        // The references are captured before the plain view is shown, so a plain view
			        // opened by the next call does not appear in this array.
			        IViewReference[] iViewReferences = PlatformUI.getWorkbench().
				            getActiveWorkbenchWindow().getActivePage().getViewReferences();
					
					// The plain view is shown before the others are hidden and hidden only after
					// the target appears, so one of the two stays open throughout the swap.
					PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
						showView("cs.admin.intro.plainView");
			        for (IViewReference iViewReference : iViewReferences) {
			            String otherid = iViewReference.getId();
			            // Besides the plain view, the admin navigation view is the only one left
			            // open.
			            if(otherid.equals("cs.sydj.sys.ui.NavigationAdmin")) continue;
			            // The plain view itself is kept open.
			            if("cs.admin.intro.plainView".equals(otherid)) continue;
			            // A target view that is already open is hidden here too and then shown
			            // again below.
			            IViewPart iview = PlatformUI.getWorkbench().
			                    getActiveWorkbenchWindow().getActivePage().findView(otherid);
			            PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
			                    hideView(iview);
			            iview = null;
			        }
			        
			        // 显示视图
			        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
			        	showView(view);
			        IViewPart iview = PlatformUI.getWorkbench().
			                getActiveWorkbenchWindow().getActivePage().findView("cs.admin.intro.plainView");
			        PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
			                hideView(iview);
			        iview = null;
			        
			        // 展开左侧导航面板
			        NavigationAdmin naviView = (NavigationAdmin)PlatformUI.getWorkbench()
			                .getActiveWorkbenchWindow().getActivePage().findView("cs.sydj.sys.ui.NavigationAdmin");
			        // If the navigation view is not open, findView returns null and this call
			        // throws; the catch below then only shows the target view.
			        naviView.openExpand(expandIndex);
			        
				}catch(Exception e1){
					// Any failure in the sequence falls back to showing the target view alone,
					// without expanding the navigation; views already hidden stay hidden.
					e1.printStackTrace();
					try {
						PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage().
	        				showView(view);
					} catch (PartInitException e) {
						e.printStackTrace();
					}
				}

			}

		});

	}
	


}
