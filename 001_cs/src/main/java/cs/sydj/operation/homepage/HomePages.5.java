package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyRoleRight;
import cs.sydj.operation.login.GljgUserInfo;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.TableCursor;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.ui.part.ViewPart;
import server.sydj.operation.commons.HomePageFiveProceduresModel;

/**
* 首页信息显示
*/
public class HomePages extends ViewPart{
	private Button button_4;
	/**
	 * verifyRole is created once per view instance and queried by each role check in
	 * setWaitAccept.
	 */
	VerifyRoleRight verifyRole = new VerifyRoleRight();
	
	/**
	 * 填充待受理的信息
	 * @param model
	 */
	private int setWaitAccept(Composite composite,HomePageFiveProceduresModel model,HomePageFiveProceduresModel futite,boolean noflag){
		// Returns the total height this method adds. With noflag set, nothing is built and 0 is
		// returned. Otherwise the count starts at a base of 22, and each visible section adds 151,
		// or 178 when it also has a "more" button. Example: three pending install entries and
		// seven returned alter entries give 22 + 151 + 178 = 351. With no matching role or no
		// entries the result is still 22, because the composite and its label are always built.
		int height = 0;
		if(noflag){
			return height;
		}else{
			height=22;
		}
		TableViewer tv_install;
		TableViewer tv_alter;
		TableViewer tv_annualCheck;
		TableViewer tv_logout;
		// 受理列表的容器
		 Composite composite_1_1  = null;
		// 待受理的信息
		 Table table = null;
		
		// 审核退回的登记
		 Table table_1 = null;
		 
		 /**
		  * 设置光标用来实现点击整行
		  */
		 TableCursor cursor = null;

		 TableCursor cursor_1 = null;
		 TableCursor cursor_2 = null;
		 TableCursor cursor_3 = null;
		 TableCursor cursor_4 = null;
		 //审核退回的表格
		 TableCursor cursor0 = null;
		 TableCursor cursor_11 = null;
		 TableCursor cursor_22 = null;
		 TableCursor cursor_33 = null;
		 TableCursor cursor_44 = null;
		 int selectColum=10;
		 // Every group below is added to this one composite, so sections appear top to bottom in
		 // code order. The GridLayout keeps its default single column, which stacks them. Zero
		 // margins and spacing keep the groups as wide as the composite.
		 composite_1_1 = new Composite(composite, SWT.NONE);
		 composite_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
		 GridLayout gl_composite_1_1 = new GridLayout();
		 gl_composite_1_1.marginWidth = 0;
		 gl_composite_1_1.horizontalSpacing = 0;
		 gl_composite_1_1.marginLeft=0;
		 gl_composite_1_1.marginRight=0;
		 composite_1_1.setLayout(gl_composite_1_1);
			// Display.getCurrent() returns null off the UI thread, so this method must run on the
			// SWT UI thread.
			composite_1_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
		 
		 Label label_1 = new Label(composite_1_1, SWT.NONE );
		 label_1.setText(">>\u7533\u62a5\u6750\u6599\u53d7\u7406\u5217\u8868");
		 label_1.setBackground(Display.getCurrent().getSystemColor(
					SWT.COLOR_WHITE));
			// Fonts and colours come from SWTResourceManager, which caches them by their
			// arguments, so nothing here disposes them.
			label_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		    // Each role check gates two sections of one registration kind: the pending one from
		    // model and the returned one from futite. The same first role name is repeated in all
		    // six checks. model and futite are read only inside these checks and count tests, so a
		    // null argument fails only when a matching role is held.
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u8bbe\u7acb\u53d7\u7406\u5458"})){
		 // A count of 0 or less skips the whole section, creates no widgets and adds nothing to
		 // the height.
		 if(model.getIstallCount()>0){
			 // Only a district code of exactly "100000" gets the five-column pending install
			 // layout. That layout pairs HomePageWaitAcceptTableLabelProvider2, mouse-hand indices
			 // "0#3#4", ratio "4:1.5:1.5:1.5:1.5", setBackCursorActions and font flag "5". Every
			 // other district falls to the four-column branch below. Inside each branch, the
			 // column count, label provider, indices and ratio must stay matched.
			 if("100000".equals(GljgUserInfo.getInstance().getDistrictcode())){
				 
			 Group group = new Group(composite_1_1, SWT.NONE);
			 group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		     group.setForeground(SWTResourceManager.getColor(208,81,4));
			 GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
			 // Only the pending install and re-application sections set width hints, 772 on the
			 // group and 736 on the table. The other groups rely on FILL and grabbing horizontal
			 // space.
			 gd_group.widthHint = 772;
			 group.setLayoutData(gd_group);
			 group.setLayout(new GridLayout());
			 group.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				
				GridData gd_table = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table.widthHint = 736;
				// Every table starts with heightHint 100 before PublicUtil.setTableHeight is
				// applied to it.
				gd_table.heightHint = 100;
				table.setLayoutData(gd_table);
				
				TableColumn newColumnTableColumn = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);//控制列宽
				newColumnTableColumn.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_4.setAlignment(SWT.CENTER);
				newColumnTableColumn_4.setWidth(80);
				newColumnTableColumn_4.setText("\u8f6c  \u9001");
				
				// Every table gets its own TableCursor in the list selection colours. The table,
				// viewer and cursor locals are reassigned section after section. Each earlier
				// widget stays alive under its own group; only the local reference moves on.
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
                cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				// The content provider is set before setInput because a JFace StructuredViewer
				// refuses input while it has no content provider.
				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
				// The "#"-separated numbers follow column positions. Layouts with an extra leading
				// column use the same numbers shifted by one ("1#4" instead of "0#3", "1#4#5"
				// instead of "0#3#4"). Shift them whenever a column is inserted before those
				// positions.
				PublicUtil.setMouseHands(table,"0#3#4");
				
				Object list = model.getInstall();
				tv_install.setInput(list);
				setBackCursorActions(cursor, tv_install,group);
				setFontColor1(table,"5");
				PublicUtil.setTableHeight(table);
				// The ratio has five parts for the five columns above. Four-column tables here use
				// four parts and six-column tables use six, so add or drop a part with each
				// column.
				PublicUtil.setTableWidth(composite_1_1,table,"4:1.5:1.5:1.5:1.5");
				// Only more than five entries adds a "more" button; exactly five does not. The
				// first argument of setGoTo picks the kind: "0" install, "1" alter, "2" annual
				// check, "3" logout, "4" certificate, "5" re-application. The second is always
				// "0". Pending and returned sections of one kind pass the same arguments.
				if(model.getIstallCount()>5){
					Button button 
						= new Button(group,SWT.NONE);
					GridData  gd_button = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		// 178 instead of 151 because this section also holds the "more" button; the
			 		// extra 27 accounts for it. Every section uses the same pair of numbers, so if
			 		// the table or button height changes, all of them must change together.
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("0","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }else{
			 Group group = new Group(composite_1_1, SWT.NONE);
			 group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		     group.setForeground(SWTResourceManager.getColor(208,81,4));
			 GridData gd_group = new GridData(SWT.FILL, SWT.FILL, true, true);
			 gd_group.widthHint = 772;
			 group.setLayoutData(gd_group);
			 group.setLayout(new GridLayout());
			 group.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table1.widthHint = 736;
				gd_table1.heightHint = 100;
				table.setLayoutData(gd_table1);
				
				TableColumn newColumnTableColumn1 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn1.setAlignment(SWT.LEFT);
				newColumnTableColumn1.setWidth(303);//控制列宽
				newColumnTableColumn1.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_11 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_11.setAlignment(SWT.CENTER);
				newColumnTableColumn_11.setWidth(80);
				newColumnTableColumn_11.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_21 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_21.setAlignment(SWT.CENTER);
				newColumnTableColumn_21.setWidth(80);
				newColumnTableColumn_21.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_31 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_31.setAlignment(SWT.CENTER);
				newColumnTableColumn_31.setWidth(80);
				newColumnTableColumn_31.setText("\u5386\u53f2\u8bb0\u5f55");
				
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				// HomePageWaitAcceptTableLabelProvider3 serves the four-column pending install and
				// re-application tables, so both layouts must keep the same columns.
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
				PublicUtil.setMouseHands(table,"0#3");
				Object list1 = model.getInstall();
				tv_install.setInput(list1);
				// Pending tables pair setCursorActions with font flag "0", and returned tables
				// pair setBackCursorActions with flag "5". The only exception is the district
				// branch above.
				setCursorActions(cursor,tv_install,group);
				setFontColor3(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"5.5:1.5:1.5:1.5");
				if(model.getIstallCount()>5){
					Button button 
						= new Button(group,SWT.NONE);
					GridData  gd_button = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("0","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
	    }
		 
		    // The returned install section sits inside the same role check as the pending one. It
		    // shows whenever futite has entries, whichever district branch ran above.
		    if(futite.getIstallCount()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u8bbe\u7acb\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			     group.setForeground(SWTResourceManager.getColor(208,81,4));
				// Returned tables, like most below, are built with SWT.WRAP and without a width
				// hint, unlike the pending install table.
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_install.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_11.heightHint = 100;
				table_1.setLayoutData(gd_table_11);
			
				TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_11.setAlignment(SWT.LEFT);
				newColumnTableColumn_11.setWidth(303);//控制列宽
				newColumnTableColumn_11.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_12 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_12.setAlignment(SWT.CENTER);
				newColumnTableColumn_12.setWidth(80);
				newColumnTableColumn_12.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_22 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_22.setAlignment(SWT.CENTER);
				newColumnTableColumn_22.setWidth(80);
				newColumnTableColumn_22.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_32 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_32.setAlignment(SWT.CENTER);
				newColumnTableColumn_32.setWidth(80);
				newColumnTableColumn_32.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_41 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_41.setAlignment(SWT.CENTER);
				newColumnTableColumn_41.setWidth(80);
				newColumnTableColumn_41.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"0#3#4");
				 /**
				  * 设置光标
				  */
				cursor0 = new TableCursor(table_1, SWT.NONE);
				 
				cursor0.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor0.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				// HomePageWaitBulletinTableLabelProvider4 serves the five-column returned install
				// and re-application tables. The other returned kinds use
				// HomePageWaitBulletinTableLabelProvider with six columns. Changing the columns of
				// either layout means changing its provider too.
				tv_install.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
				Object list2 = futite.getInstall();
				tv_install.setInput(list2);
				setBackCursorActions(cursor0, tv_install,group);
				setFontColor3(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"4:1.5:1.5:1.5:1.5");
				if(futite.getIstallCount()>5){
				
				Button button 
				= new Button(group,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("0","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		    }
		    
		    
		    // Alter, annual check, logout and certificate tables put an extra column before the
		    // unit name column. That is why their mouse-hand indices and width ratios differ from
		    // the install ones.
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u53d8\u66f4\u53d7\u7406\u5458"})){
		    //变更待受理的登记
		    if(model.getAlterCount()>0){
				Group group_1 = new Group(composite_1_1, SWT.NONE);
				group_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				 group_1.setForeground(SWTResourceManager.getColor(208,81,4));
				group_1.setLayout(new GridLayout());
				group_1.setText("\u25a0\u5f85\u53d7\u7406\u7684\u53d8\u66f4\u767b\u8bb0");
				group_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_alter = new TableViewer(group_1, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_alter.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table11.heightHint = 100;
				table.setLayoutData(gd_table11);
			
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);//控制列宽
				newColumnTableColumn_4.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_11 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_11.setAlignment(SWT.CENTER);
				newColumnTableColumn_11.setWidth(80);
				newColumnTableColumn_11.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_21 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_21.setAlignment(SWT.CENTER);
				newColumnTableColumn_21.setWidth(80);
				newColumnTableColumn_21.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_31 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_31.setAlignment(SWT.CENTER);
				newColumnTableColumn_31.setWidth(80);
				newColumnTableColumn_31.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_1 = new TableCursor(table, SWT.NONE);
				 
				cursor_1.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_1.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				tv_alter.setContentProvider(new TableViewContentProvider());
				// HomePageWaitAcceptTableLabelProvider is shared by the five-column pending alter,
				// annual check, logout and certificate tables, so those four layouts must stay
				// identical.
				tv_alter.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getAlter();
				tv_alter.setInput(list);
				setCursorActions(cursor_1,tv_alter,group_1);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				// Same rule as the install section: more than five alter entries adds a button
				// that calls setGoTo("1","0") and counts 178 instead of 151.
				if(model.getAlterCount()>5){
				
				Button button_4 	= new Button(group_1,SWT.NONE);
				GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
		     	gd_button.widthHint = 62;
		 		button_4.setLayoutData(gd_button);
		 		button_4.setText("\u66f4  \u591a");
		 		
		 		button_4.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("1","0");
		 			};
		 		});
		 		height+=178;
		 	}else{
		 		height+=151;
		 	}
		    
		 }
		    // The returned alter section is still inside the alter role check, so it is hidden
		    // from users without that role even when futite has entries.
		    if(futite.getAlterCount()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
			
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u53d8\u66f4\u767b\u8bb0");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
	            group.setForeground(SWTResourceManager.getColor(208,81,4));
	            tv_alter = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_alter.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table_1.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumnsf = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumnsf.setAlignment(SWT.LEFT);
				newColumnTableColumnsf.setWidth(303);//控制列宽
				newColumnTableColumnsf.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumnf = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumnf.setAlignment(SWT.LEFT);
				newColumnTableColumnf.setWidth(303);//控制列宽
				newColumnTableColumnf.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1f.setAlignment(SWT.CENTER);
				newColumnTableColumn_1f.setWidth(80);
				newColumnTableColumn_1f.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2f.setAlignment(SWT.CENTER);
				newColumnTableColumn_2f.setWidth(80);
				newColumnTableColumn_2f.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3f.setAlignment(SWT.CENTER);
				newColumnTableColumn_3f.setWidth(80);
				newColumnTableColumn_3f.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4f.setAlignment(SWT.CENTER);
				newColumnTableColumn_4f.setWidth(80);
				newColumnTableColumn_4f.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_11 = new TableCursor(table_1, SWT.NONE);
				
				cursor_11.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_11.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				 
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getAlter();
				tv_alter.setInput(list);
				setBackCursorActions(cursor_11, tv_alter,group);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				// Six parts for the six columns of a returned alter table, which adds a last
				// column after the history column.
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getAlterCount()>5){
				
					Button button 
					= new Button(group,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("1","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
		   }
		    
		    
		    
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u5e74\u68c0\u53d7\u7406\u5458"})){
		     //待受理的年报登记
			 if(model.getAnnualCheckCount()>0){
				Group group_2 = new Group(composite_1_1, SWT.NONE);
				group_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_2.setLayout(new GridLayout());
				group_2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_2.setForeground(SWTResourceManager.getColor(208,81,4));
				group_2.setText("\u25a0\u5f85\u53d7\u7406\u7684\u5e74\u5ea6\u62a5\u544a\u516c\u793a");
				group_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_annualCheck = new TableViewer(group_2, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_annualCheck.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_5 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_5.setAlignment(SWT.LEFT);
				newColumnTableColumn_5.setWidth(303);//控制列宽
				newColumnTableColumn_5.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_2 = new TableCursor(table, SWT.NONE);
				 
				cursor_2.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_2.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_annualCheck.setContentProvider(new TableViewContentProvider());
				tv_annualCheck.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getAnnualCheck();
				tv_annualCheck.setInput(list);
				setCursorActions(cursor_2,tv_annualCheck,group_2);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getAnnualCheckCount()>5){
				
					Button button 
					= new Button(group_2,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("2","0");
			 			}
			 		});
			 		height+=178;
			 	}else{
			 		height+=151;
			 	}
			}
		    //审核退回的年报登记
		    if(futite.getAnnualCheckCount()>0){
			    Group group_3 = new Group(composite_1_1, SWT.NONE);
				group_3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_3.setLayout(new GridLayout());
				group_3.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u5e74\u5ea6\u62a5\u544a\u516c\u793a");
				group_3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_3.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_annualCheck = new TableViewer(group_3, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_annualCheck.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_2.heightHint = 100;
				table_1.setLayoutData(gd_table_2);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_d = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_d.setAlignment(SWT.LEFT);
				newColumnTableColumn_d.setWidth(303);//控制列宽
				newColumnTableColumn_d.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1d.setAlignment(SWT.CENTER);
				newColumnTableColumn_1d.setWidth(80);
				newColumnTableColumn_1d.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2d.setAlignment(SWT.CENTER);
				newColumnTableColumn_2d.setWidth(80);
				newColumnTableColumn_2d.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3d.setAlignment(SWT.CENTER);
				newColumnTableColumn_3d.setWidth(80);
				newColumnTableColumn_3d.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4d = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4d.setAlignment(SWT.CENTER);
				newColumnTableColumn_4d.setWidth(80);
				newColumnTableColumn_4d.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_22 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_22.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_22.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_annualCheck.setContentProvider(new TableViewContentProvider());
				tv_annualCheck.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getAnnualCheck();
				tv_annualCheck.setInput(list);
				setBackCursorActions(cursor_22, tv_annualCheck,group_3);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getAnnualCheckCount()>5){
				
					Button button 
					= new Button(group_3,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("2","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		    }
		    }
		  //注销登记
		  if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u6ce8\u9500\u53d7\u7406\u5458"})){
		    // The logout sections follow the same layout as alter and annual check, with setGoTo
		    // first argument "3".
		    if(model.getLogOutCount()>0){
				Group group_4 = new Group(composite_1_1, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208,81,4));
				group_4.setLayout(new GridLayout());
				group_4.setText("\u25a0\u5f85\u53d7\u7406\u7684\u6ce8\u9500\u767b\u8bb0");
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_logout = new TableViewer(group_4, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_logout.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_h = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_h.heightHint = 100;
				table.setLayoutData(gd_table_h);

				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_6 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_6.setAlignment(SWT.LEFT);
				newColumnTableColumn_6.setWidth(303);//控制列宽
				newColumnTableColumn_6.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1h.setAlignment(SWT.CENTER);
				newColumnTableColumn_1h.setWidth(80);
				newColumnTableColumn_1h.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2h.setAlignment(SWT.CENTER);
				newColumnTableColumn_2h.setWidth(80);
				newColumnTableColumn_2h.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3h = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3h.setAlignment(SWT.CENTER);
				newColumnTableColumn_3h.setWidth(80);
				newColumnTableColumn_3h.setText("\u5386\u53f2\u8bb0\u5f55");
				
				PublicUtil.setMouseHands(table,"1#4");
				/**
				  * 设置光标
				  */
				cursor_3 = new TableCursor(table, SWT.NONE);
					 
				cursor_3.setBackground(table.getDisplay().getSystemColor(
							SWT.COLOR_LIST_SELECTION));
				cursor_3.setForeground(table.getDisplay()
							.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_logout.setContentProvider(new TableViewContentProvider());
				tv_logout.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getLogOut();
				tv_logout.setInput(list);
				setCursorActions(cursor_3,tv_logout,group_4);
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getLogOutCount()>5){
					
					Button button 
					= new Button(group_4,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("3","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
			}
		    //审核退回的注销登记
		    if(futite.getLogOutCount()>0){
			    Group group_5 = new Group(composite_1_1, SWT.NONE);
				group_5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_5.setLayout(new GridLayout());
				group_5.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u6ce8\u9500\u767b\u8bb0");
				group_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_5.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_logout = new TableViewer(group_5, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_logout.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_3 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_3.heightHint = 100;
				table_1.setLayoutData(gd_table_3);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_e = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_e.setAlignment(SWT.LEFT);
				newColumnTableColumn_e.setWidth(303);//控制列宽
				newColumnTableColumn_e.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1e.setAlignment(SWT.CENTER);
				newColumnTableColumn_1e.setWidth(80);
				newColumnTableColumn_1e.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2e.setAlignment(SWT.CENTER);
				newColumnTableColumn_2e.setWidth(80);
				newColumnTableColumn_2e.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3e.setAlignment(SWT.CENTER);
				newColumnTableColumn_3e.setWidth(80);
				newColumnTableColumn_3e.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4e = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4e.setAlignment(SWT.CENTER);
				newColumnTableColumn_4e.setWidth(80);
				newColumnTableColumn_4e.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_33 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_33.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_33.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_logout.setContentProvider(new TableViewContentProvider());
				tv_logout.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getLogOut();
				tv_logout.setInput(list);
				setBackCursorActions(cursor_33, tv_logout, group_5);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getLogOutCount()>5){
				
				Button button 
				= new Button(group_5,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("3","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		 }
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u8bc1\u4e66\u8865\u9886\u53d7\u7406\u5458"})){
		  //证书补领登记
		 if(model.getCertCount()>0){
				Group group_6 = new Group(composite_1_1, SWT.NONE);
				group_6.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_6.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_6.setForeground(SWTResourceManager.getColor(208,81,4));
				group_6.setLayout(new GridLayout());
				group_6.setText("\u25a0\u5f85\u53d7\u7406\u7684\u8bc1\u4e66\u8865\u9886");
				group_6.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				tv_alter = new TableViewer(group_6, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table = tv_alter.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				GridData gd_table_4 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_4.heightHint = 100;
				table.setLayoutData(gd_table_4);
				
				TableColumn newColumnTableColumns = new TableColumn(table, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_7 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_7.setAlignment(SWT.LEFT);
				newColumnTableColumn_7.setWidth(303);//控制列宽
				newColumnTableColumn_7.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("\u5386\u53f2\u8bb0\u5f55");
				/**
				  * 设置光标
				  */
				cursor_4 = new TableCursor(table, SWT.NONE);
				 
				cursor_4.setBackground(table.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_4.setForeground(table.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object list = model.getCert();
				tv_alter.setInput(list);
				setCursorActions(cursor_4,tv_alter,group_6);
				PublicUtil.setMouseHands(table,"1#4");
				setFontColor(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"1:4.5:1.5:1.5:1.5");
				if(model.getCertCount()>5){
				
					Button button 
					= new Button(group_6,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("4","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		 }
		 //审核退回的登记
		 if(futite.getCertCount()>0){
			    Group group_7 = new Group(composite_1_1, SWT.NONE);
				group_7.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_7.setLayout(new GridLayout());
				group_7.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u8bc1\u4e66\u8865\u9886");
				group_7.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_7.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_7.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_alter = new TableViewer(group_7, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_alter.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_5 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_5.heightHint = 100;
				table_1.setLayoutData(gd_table_5);
				
				TableColumn newColumnTableColumns = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumns.setAlignment(SWT.LEFT);
				newColumnTableColumns.setWidth(303);//控制列宽
				newColumnTableColumns.setText("\u7edf\u4e00\u793e\u4f1a\u4fe1\u7528\u4ee3\u7801");
				
				TableColumn newColumnTableColumn_f = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_f.setAlignment(SWT.LEFT);
				newColumnTableColumn_f.setWidth(303);//控制列宽
				newColumnTableColumn_f.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_1f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1f.setAlignment(SWT.CENTER);
				newColumnTableColumn_1f.setWidth(80);
				newColumnTableColumn_1f.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_2f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2f.setAlignment(SWT.CENTER);
				newColumnTableColumn_2f.setWidth(80);
				newColumnTableColumn_2f.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_3f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3f.setAlignment(SWT.CENTER);
				newColumnTableColumn_3f.setWidth(80);
				newColumnTableColumn_3f.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_4f = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_4f.setAlignment(SWT.CENTER);
				newColumnTableColumn_4f.setWidth(80);
				newColumnTableColumn_4f.setText("\u4e0a\u7ea7\u610f\u89c1");
				PublicUtil.setMouseHands(table_1,"1#4#5");
				/**
				  * 设置光标
				  */
				cursor_44 = new TableCursor(table_1, SWT.NONE);
				 
				cursor_44.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor_44.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
			
				tv_alter.setContentProvider(new TableViewContentProvider());
				tv_alter.setLabelProvider(new HomePageWaitBulletinTableLabelProvider());
				Object list = futite.getCert();
				tv_alter.setInput(list);
				setBackCursorActions(cursor_44, tv_alter,group_7);
				setFontColor(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"1:3:1.5:1.5:1.5:1.5");
				if(futite.getCertCount()>5){
					
					Button button 
					= new Button(group_7,SWT.NONE);
				    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
				    gd_button.widthHint = 62;
			 		button.setLayoutData(gd_button);
			 		button.setText("\u66f4  \u591a");
			 		height+=178;
			 		button.addSelectionListener(new SelectionAdapter(){
			 			public void widgetSelected(SelectionEvent e) {
			 				setGoTo("4","0");
			 			};
			 		});
			 	}else{
			 		height+=151;
			 	}
		    }
		 }
		    
		    if(verifyRole.haveRoleRight(new String[]{"\u7533\u8bf7\u53d7\u7406\u5458", "\u91cd\u65b0\u7533\u9886\u8bc1\u4e66\u53d7\u7406\u5458"})){
		    	
		  //重新申领证书登记
		    if(model.getRepAppCert()>0){
		    	Group repAppgroup = new Group(composite_1_1, SWT.NONE);
		    	repAppgroup.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
		    	repAppgroup.setForeground(SWTResourceManager.getColor(208,81,4));
				GridData gd_group_0 = new GridData(SWT.FILL, SWT.FILL, true, true);
				gd_group_0.widthHint = 772;
				repAppgroup.setLayoutData(gd_group_0);
			
				repAppgroup.setLayout(new GridLayout());
				repAppgroup.setText("\u25a0\u5f85\u53d7\u7406\u7684\u91cd\u65b0\u7533\u9886\u8bc1\u4e66");
				repAppgroup.setBackground(Display.getCurrent().getSystemColor(
						SWT.COLOR_WHITE));  
				// The pending re-application table repeats the four-column non-district install
				// layout regardless of district code. It also reuses the tv_install, table and
				// cursor locals.
				tv_install = new TableViewer(repAppgroup, SWT.FULL_SELECTION | SWT.BORDER);
				table = tv_install.getTable();
				table.setLinesVisible(true);
				table.setHeaderVisible(true);
				
				GridData gd_repAppTable = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_repAppTable.widthHint = 736;
				gd_repAppTable.heightHint = 100;
				table.setLayoutData(gd_repAppTable);
				
				TableColumn newColumnTableColumn_0 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_0.setAlignment(SWT.LEFT);
				newColumnTableColumn_0.setWidth(303);//控制列宽
				newColumnTableColumn_0.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_0_1 = new TableColumn(table, SWT.LEFT);
				newColumnTableColumn_0_1.setAlignment(SWT.LEFT);
				newColumnTableColumn_0_1.setWidth(80);
				newColumnTableColumn_0_1.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_0_2 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_0_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_0_2.setWidth(80);
				newColumnTableColumn_0_2.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_0_3 = new TableColumn(table, SWT.CENTER);
				newColumnTableColumn_0_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_0_3.setWidth(80);
				newColumnTableColumn_0_3.setText("\u5386\u53f2\u8bb0\u5f55");
				
				cursor = new TableCursor(table, SWT.NONE);
				 
				cursor.setBackground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
                cursor.setForeground(table.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));

				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitAcceptTableLabelProvider3());
				PublicUtil.setMouseHands(table,"0#3");
				
				Object believeList = model.getRepAppCerts();
				tv_install.setInput(believeList);
				setCursorActions(cursor, tv_install,repAppgroup);
				setFontColor3(table,"0");
				PublicUtil.setTableHeight(table);
				PublicUtil.setTableWidth(composite_1_1,table,"5.5:1.5:1.5:1.5");
				if(model.getRepAppCert()>5){
					Button repAppbutton 
						= new Button(repAppgroup,SWT.NONE);
					GridData  gd_install_0 = new GridData(SWT.RIGHT, SWT.CENTER,true,false);
			     	gd_install_0.widthHint = 62;
			     	repAppbutton.setLayoutData(gd_install_0);
			     	repAppbutton.setText("\u66f4  \u591a");
			     	height+=178;
			     	repAppbutton.addSelectionListener(new SelectionAdapter(){
			     		@Override
			     		public void widgetSelected(SelectionEvent arg0){
			     			setGoTo("5","0");
			     		}
			     	});
			 	}else{
			 		height+=151;
			 	}
		    }
		    if(futite.getRepAppCert()>0){
			    //审核退回的登记
				Group	group = new Group(composite_1_1, SWT.NONE);
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				
				group.setLayout(new GridLayout());
				group.setText("\u25a0\u5ba1\u6838\u9000\u56de\u7684\u91cd\u65b0\u7533\u9886\u8bc1\u4e66");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			     group.setForeground(SWTResourceManager.getColor(208,81,4));
				tv_install = new TableViewer(group, SWT.FULL_SELECTION | SWT.BORDER | SWT.WRAP);
				table_1 = tv_install.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_11 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_11.heightHint = 100;
				table_1.setLayoutData(gd_table_11);
			
				TableColumn newColumnTableColumn_11 = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn_11.setAlignment(SWT.LEFT);
				newColumnTableColumn_11.setWidth(303);//控制列宽
				newColumnTableColumn_11.setText("\u5355\u4f4d\u540d\u79f0");
				
				TableColumn newColumnTableColumn_12 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_12.setAlignment(SWT.CENTER);
				newColumnTableColumn_12.setWidth(80);
				newColumnTableColumn_12.setText("\u63d0\u4ea4\u6b21\u6570");
				
				TableColumn newColumnTableColumn_22 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_22.setAlignment(SWT.CENTER);
				newColumnTableColumn_22.setWidth(80);
				newColumnTableColumn_22.setText("\u63d0\u4ea4\u65f6\u95f4");
				
				TableColumn newColumnTableColumn_32 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_32.setAlignment(SWT.CENTER);
				newColumnTableColumn_32.setWidth(80);
				newColumnTableColumn_32.setText("\u5386\u53f2\u8bb0\u5f55");
				
				TableColumn newColumnTableColumn_41 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_41.setAlignment(SWT.CENTER);
				newColumnTableColumn_41.setWidth(80);
				newColumnTableColumn_41.setText("\u4e0a\u7ea7\u610f\u89c1");
				
				PublicUtil.setMouseHands(table_1,"0#3#4");
				 /**
				  * 设置光标
				  */
				cursor0 = new TableCursor(table_1, SWT.NONE);
				 
				cursor0.setBackground(table_1.getDisplay().getSystemColor(
						SWT.COLOR_LIST_SELECTION));
				cursor0.setForeground(table_1.getDisplay()
						.getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				tv_install.setContentProvider(new TableViewContentProvider());
				tv_install.setLabelProvider(new HomePageWaitBulletinTableLabelProvider4());
				Object futiteList = futite.getRepAppCerts();
				tv_install.setInput(futiteList);
				setBackCursorActions(cursor0, tv_install,group);
				setFontColor3(table_1,"5");
				PublicUtil.setTableHeight(table_1);
				PublicUtil.setTableWidth(composite_1_1,table_1,"4:1.5:1.5:1.5:1.5");
				// More than five returned re-application entries adds a button calling
				// setGoTo("5","0"), the same as the pending re-application button.
				if(futite.getRepAppCert()>5){
				
				Button button 
				= new Button(group,SWT.NONE);
			    GridData gd_button = new GridData(SWT.RIGHT, SWT.CENTER,false,false);
			    gd_button.widthHint = 62;
		 		button.setLayoutData(gd_button);
		 		button.setText("\u66f4  \u591a");
		 		height+=178;
		 		button.addSelectionListener(new SelectionAdapter(){
		 			public void widgetSelected(SelectionEvent e) {
		 				setGoTo("5","0");
		 			};
		 		});
		 	}else{
		 		height+=151;
		 	}
		    }
		    }
		
		    
		return height;
	}

}
