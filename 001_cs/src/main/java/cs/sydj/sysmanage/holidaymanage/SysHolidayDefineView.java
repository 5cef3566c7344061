/*
 * Builds an SWT view that lists one group's holidays for a chosen year and lets the user search by
 * year, add holidays and delete them. On creation the layout is built, initUI sets the label
 * provider, and initData sets the content provider, cell editors and cell modifier and then loads
 * the current year's rows through initComp. Every read and write goes through one
 * SysHolidayManageController tied to the logged-in user. Deleting runs through the table's third
 * column: activating its cell editor makes SysHolidayManageCellModifier call back into the inner
 * Operation, which asks for confirmation, deletes and reloads. The listeners created in
 * createPartControl share the fields table, tableViewer, shell and holidayYear.
 */
package cs.sydj.sysmanage.holidaymanage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.operation.login.GljgUserInfo;
import cs.sydj.sysmanage.cdmanage.SysCDManageNoneFunCellEditor;

import java.util.Calendar;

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
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.part.ViewPart;

import server.supervise.Holiday;

public class SysHolidayDefineView extends ViewPart {

    private Table table;
    public static final String ID="cs.sydj.sysmanage.holidaymanage.SysHolidayDefineView";
    private GljgUserInfo user=GljgUserInfo.getInstance();
    /**
     * The singleton user info is read once when the view is constructed; this controller, and the
     * content provider built from it, use that user's group id for every query.
     */
    private SysHolidayManageController sumController=new SysHolidayManageController(user);
    private Shell shell=null;
    private Composite comp=null;
    private TableViewer tableViewer;
    private SysHolidayManageContentProvide scmContP =new SysHolidayManageContentProvide(sumController);
    private SysHolidayManageLabelProvider scmLabP=new SysHolidayManageLabelProvider();
    private Composite composite_2;
    private ScrolledComposite scrolledComposite;
    /**
     * Minimum height of the scrolled content; when the view is shorter than 520 pixels (or
     * narrower than 240), the scrollbars appear instead of the content shrinking.
     */
    private int heightall=520;
    private int savenum=0;
    /**
     * Year passed to the search; only the combo's selection listener assigns it, so it stays null
     * until the user picks an entry from the list.
     */
    private String holidayYear;
    private Combo combo;

    /**
     * Create contents of the view part.
     */
    @Override
    public void createPartControl(Composite parent) {
        // INHERIT_FORCE makes every child, labels included, paint the parent's white background
        // instead of its own.
        parent.setBackgroundMode(SWT.INHERIT_FORCE);
        parent.setLayout(new FillLayout());
        parent.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

        comp =parent;

        // The shell is kept as the parent for the add dialog and for every message box this view
        // opens.
        shell = comp.getShell();

        // With expansion on both axes, the scrolled composite stretches its content to fill the
        // view and only scrolls below the minimum size set here.
        scrolledComposite = new ScrolledComposite(parent, SWT.H_SCROLL | SWT.V_SCROLL);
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

        final Label label = new Label(composite_2, SWT.NONE);
        label.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false));
        label.setForeground(SWTResourceManager.getColor(0, 51, 153));
        label.setText("节假日管理");

        final Label label_1 = new Label(composite_2, SWT.SEPARATOR | SWT.HORIZONTAL);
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
        label_3_1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false));
        label_3_1.setText("年度");
        
        combo = new Combo(composite_5_1, SWT.NONE);
        
        Calendar c=Calendar.getInstance();
        int year=c.get(Calendar.YEAR);
        
        // Offers the next, current and previous year in that order; with current year Y the list
        // reads Y+1, Y, Y-1, and select(1) shows Y, the same year initComp loads at start.
        combo.add(String.valueOf(year+1), 0);
        combo.add(String.valueOf(year), 1);
        combo.add(String.valueOf(year-1),2);
        combo.select(1);
        
        combo.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		holidayYear=combo.getText();
        	}
        	
        });
        
        Button button_1 = new Button(composite_5_1, SWT.FLAT);
        button_1.addSelectionListener(new SelectionAdapter() {
        	public void widgetSelected(SelectionEvent e) {
        		// Replaces the viewer input with the rows for holidayYear; unlike initComp, it
        		// does not call setFontColor afterwards.
        		tableViewer.setInput(sumController.searchHoliday(holidayYear));
        	}
        });
        button_1.setLayoutData(new GridData(SWT.DEFAULT, 18));
        button_1.setText("搜索");
        
        // Three empty labels fill a second row of the three-column grid, under the year label, the
        // combo and the search button.
        new Label(composite_5_1, SWT.NONE);
        new Label(composite_5_1, SWT.NONE);
        new Label(composite_5_1, SWT.NONE);
        
        tableViewer = new TableViewer(composite_2, SWT.BORDER | SWT.FULL_SELECTION);
        table = tableViewer.getTable();
        // The column widths 60 + 320 + 100 = 480 fit inside the 485-pixel width hint, so the
        // horizontal bar can stay hidden.
        table.getHorizontalBar().setVisible(false);
        table.getHorizontalBar().setPageIncrement(1);
        table.setLinesVisible(true);
        table.setHeaderVisible(true);
        GridData gd_table = new GridData(SWT.CENTER, SWT.TOP, true, false);
        gd_table.heightHint = 310;
        gd_table.widthHint = 485;
        table.setLayoutData(gd_table);

        TableColumn newColumnTableColumn = new TableColumn(table, SWT.RIGHT);
        newColumnTableColumn.setAlignment(SWT.CENTER);
        newColumnTableColumn.setWidth(60);
        newColumnTableColumn.setText("序号");

        TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_1.setAlignment(SWT.CENTER);
        newColumnTableColumn_1.setWidth(320);
        newColumnTableColumn_1.setText("节假日");

        // The untitled third column shows the label provider's delete text and is the only column
        // given a cell editor, so clicks there start the delete flow.
        TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.NONE);
        newColumnTableColumn_2.setAlignment(SWT.CENTER);
        newColumnTableColumn_2.setWidth(100);
        newColumnTableColumn_2.setText("");

        // fixed row height
        table.addListener(SWT.MeasureItem,   new   Listener(){
            public   void   handleEvent(Event   event)   {
                event.height   =   20;
            }
        });
        
        // Holds the add button, centred below the table.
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
        		
        		
        		// OK reloads the table from the current year, whatever year the combo shows.
        		int r=new AddSysHolidayDialog(shell,sumController).open();
        		if(r==Window.OK){
					initComp();
        		}
        		
        	}
        });
        GridData gd_button = new GridData(SWT.CENTER, SWT.CENTER, true, false);
        gd_button.heightHint = 18;
        button.setLayoutData(gd_button);
        button.setText("增加");


        scrolledComposite.setContent(composite_2);

        // initUI runs first so the label provider is in place; initData then sets the content
        // provider before initComp calls setInput, which JFace refuses while no content provider
        // is set.
        initUI();
        initData();
    }

    @Override
    public void setFocus() {

    }
    /**
     * Restyles only column 2 of each current item, the delete text, in blue; it has to run after
     * the viewer has filled the items from a new input.
     */
    private void setFontColor(){
    	for(int i=0;i<table.getItemCount();i++){
    		TableItem ti=table.getItem(i);
    		ti.setFont(2,SWTResourceManager.getFont("宋体", 9, SWT.NORMAL,false,false));
    		ti.setForeground(2, SWTResourceManager.getColor(37,26,181));
    	}
    }

    private void initializeToolBar() {
        getViewSite().getActionBars().getToolBarManager();

    }
    private void initData(){
        tableViewer.setContentProvider(scmContP);
        // Property names map to columns by position; the cell modifier handles only "control",
        // column 2, and throws for any other name.
        tableViewer.setColumnProperties(new String[] {
                "num","saveceti" ,"control"
        });

        CellEditor[] editors = new CellEditor[3];

        // Slots 0 and 1 stay null, so no edit can start in those columns; activating the editor in
        // slot 2 makes the viewer ask the modifier's getValue, which runs the delete prompt.
        editors[2] = new SysCDManageNoneFunCellEditor();

        CellEditor[] cellEditor = editors;
        tableViewer.setCellEditors(cellEditor);

        // The modifier gets a new Operation bound to this view, so a deletion can prompt, call the
        // controller and reload the table.
        tableViewer.setCellModifier(new SysHolidayManageCellModifier(new Operation()));
        initComp();
    }
    private void initUI(){
        initializeToolBar();
        PublicUtil.setMouseHands(table, "2");
        tableViewer.setLabelProvider(scmLabP);
    }
    /**
     * Called at start, after an add and after a successful delete; each time the input comes from
     * creatInput and the delete column is restyled.
     */
    private void initComp() {
        java.util.ArrayList al = sumController.creatInput();
        tableViewer.setInput(al);
        // Keeps the row count of the last reload; a year without holidays comes back as null.
        savenum=al==null?0:al.size();
        setFontColor();
    }
    /*****
     * 数据验证时，输入的数据先用 String.trim() 过滤首尾空格
     */
    private boolean isNum(Text text,int length,String info){
        text.setText(text.getText().trim());
        if(length==0){
            if( text.getText().length()>0&& (!text.getText().matches("^[\\d]*$") ) ){
                text.setText(text.getText().trim());
                showInfoBox(text, info);
                return false;
            }
            return true;
        }else if(length<0){
            if(text.getText().length()>0&&(!text.getText().trim().matches("^[\\d]+$") || text.getText().trim().length()!=(-length)) ){
                text.setText(text.getText().trim());
                showInfoBox(text, info);
                return false;
            }
            return true;
        }

        if( (text.getText().trim().matches("^[\\d]+$") && text.getText().trim().length()==length )){
            return true;
        }
        text.setText(text.getText().trim());
        showInfoBox(text, info);
        return false;
    }
    private void showInfoBox(Text text ,String info){
        MessageBox mbox=new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
        text.setFocus();
    }
    private boolean isNotNull(Text text ,String info){
        text.setText(text.getText().trim());
        if(text.getText().trim().length()==0){
            text.setText(text.getText().trim());
            return false;
        }
        return true;
    }
    private void showErrBox(String info){
        MessageBox mbox=new MessageBox(shell,SWT.ICON_WARNING | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("错误提示");
        mbox.open();
    }
    private void showInfoBox(String info){
        MessageBox mbox=new MessageBox(shell,SWT.ICON_INFORMATION | SWT.OK);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        mbox.open();
    }
    private int showQuestBox(String info){
        MessageBox mbox=new MessageBox(shell,SWT.ICON_QUESTION|SWT.YES | SWT.NO);
        mbox.setMessage(info);
        mbox.setText("信息提示");
        return mbox.open();
    }
    /**
     * Inner class so that the cell modifier, which holds only this object, can reach the view's
     * controller, message boxes and reload.
     */
    public class Operation{
    	public void deleteHoliday(Holiday hd){
    		// Nothing is deleted unless the user answers YES.
    		int a=showQuestBox("确实要删除该节假日吗？");
    		switch (a) {
			case SWT.NO:
				
				break;
			case SWT.YES:
				// The controller's return code decides the outcome: -1 and -2 show a database or
				// network message and leave the table as it was, and any other value counts as
				// success and reloads through initComp.
				int i=sumController.deleteHoliday(hd);
				switch (i) {
				case -1:
					showInfoBox("数据库出错，请与管理员联系！");
					break;
				case -2:
					showInfoBox("网络传输错误，请重试！");
					break;
				default:
					initComp();
					break;
				}
				break;
			// Any other dialog result is ignored, the same as NO.
			default:
				break;
			}
    	}
    }
}
