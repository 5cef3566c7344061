package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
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
 * Eclipse view part for the home page. setWaitNotice builds the pending-notification block and
 * reports its height.
 */
public class HomePages extends ViewPart {
	
	
	private Button button_4;
	
	
/**
 * 设置待通知公告
 *@param Composite parent  所传控件
 *@param boolean empty  为true时不添加任何内容
 *@return 待通知公告高度
 **/
	private int setWaitNotice(Composite parent, HomePageFiveProceduresModel homePageFiveProceduresMode, boolean empty) {
		// The height is built up alongside the widgets. Any section added, removed or resized here
		// must change this total by the same amount, or the caller gets a wrong height.
		int noticeHeight = 0;
		
		if(!empty){
			// This covers the header label, the only row always present when empty is false.
			noticeHeight += 22;
			
			// The cursors stay null for any section whose count is zero. They are not read after
			// the sections are built.
			TableCursor cursor1 = null;
			TableCursor cursor2 = null;
			TableCursor cursor3 = null;
			TableCursor cursor4 = null;
			TableCursor cursor5 = null;
			
			// GridLayout() defaults to one column, so the header and each section group stack
			// vertically. The zeroed margins and spacing let the tables span the composite's full
			// width.
			Composite composite_2 = new Composite(parent, SWT.NONE);
			composite_2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false));
			
			GridLayout gl_composite_1 = new GridLayout();
			gl_composite_1.marginWidth = 0;
			gl_composite_1.horizontalSpacing = 0;
			gl_composite_1.marginLeft = 0;
			gl_composite_1.marginRight = 0;
			composite_2.setLayout(gl_composite_1);
			composite_2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));

			Label label_5 = new Label(composite_2, SWT.NONE);
			label_5.setText(">>通知事业单位列表");
			label_5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
			
			
		    //待通知的设立登记
			if(homePageFiveProceduresMode.getIstallCount() >0){
				
				Group group = new Group(composite_2, SWT.NONE);
				// The group grabs spare space both ways, but the table inside only grabs
				// horizontally, so the group's height is set by the table plus any button.
				group.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				// Fonts and colours come from SWTResourceManager, which holds them in its own
				// cache, so they are not disposed here.
				group.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group.setLayout(new GridLayout());
				group.setText("■待通知的设立登记");
				group.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer=new TableViewer(group, 67648);
				
				Table table_1 = tableViewer.getTable();
				table_1.setLinesVisible(true);
				table_1.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_1.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_1, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_1, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				//设置主要Provider
				tableViewer.setContentProvider(new TableViewContentProvider());
				tableViewer.setLabelProvider(new HomePageWaitNoticeTableLabelProvider2());
				// The input is passed as a plain Object. Its shape must suit
				// TableViewContentProvider and the label provider of this section.
				Object install = homePageFiveProceduresMode.getInstall();
				tableViewer.setInput(install);
				
				cursor1 = new TableCursor(table_1, SWT.NONE);
				cursor1.setBackground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor1.setForeground(table_1.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				//绑定光标事件
				setCursorAction(cursor1, tableViewer, group);
				// The set-up and re-apply sections use setFontColorss and
				// HomePageWaitNoticeTableLabelProvider2 with four columns. The other four sections
				// use setFontColors and HomePageWaitNoticeTableLabelProvider with five. Swapping
				// them mismatches the label provider and the columns.
				setFontColorss(table_1, "30");
				PublicUtil.setTableHeight(table_1);
				// The ratio has one part per column: four parts here, and five
				// ("1:4.5:1.5:1.5:1.5") in the five-column sections. Widths are worked out against
				// composite_2, not the group.
				PublicUtil.setTableWidth(composite_2, table_1, "5.5:1.5:1.5:1.5");
				// Four-column tables pass "3" and five-column tables pass "4". Keep the argument
				// paired with the table's layout.
				PublicUtil.setMouseHands(table_1, "3");
				
				// The button appears only for more than five records, so exactly five shows no
				// button and takes the 151 height. Keep this threshold in step with the height
				// added in each branch.
				if(homePageFiveProceduresMode.getIstallCount()> 5){
				//更多
					Button button_more = new Button(group, SWT.NONE);
					GridData gd_button_1 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_1.widthHint = 62;
					button_more.setLayoutData(gd_button_1);
					button_more.setText("更  多");
					// Each visible section adds 178 when it has a "more" button and 151 without
					// one, so the button row accounts for 27. For example, 8 set-up records plus 3
					// change records give 22 + 178 + 151 = 351.
					noticeHeight += 178;
					
					button_more.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							
							// This runs only when the button is clicked, not while the block is
							// built. The first argument names the section: "0" set-up, "1" change,
							// "2" annual report, "3" cancellation, "4" certificate reissue and "5"
							// re-apply. Each section must keep a distinct value.
							setGoTo("0", "30");
						}
					});
				}else{
					noticeHeight += 151;
				}
		}
			
			
		//待通知的变更登记
			if(homePageFiveProceduresMode.getAlterCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的变更登记");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_1 = new TableViewer(group_4, 67648);
				Table table_2 = tableViewer_1.getTable();
				table_2.setLinesVisible(true);
				table_2.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_2.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_2, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_2, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_2, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				// The order of the TableColumn calls above fixes the column indexes that the label
				// provider reads. A column added or moved here also shifts the width ratio below.
				PublicUtil.setMouseHands(table_2, "4");
				
				tableViewer_1.setContentProvider(new TableViewContentProvider());
				tableViewer_1.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object alter = homePageFiveProceduresMode.getAlter();
				tableViewer_1.setInput(alter);
				
				cursor2 = new TableCursor(table_2, SWT.NONE);
				cursor2.setBackground(table_2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor2.setForeground(table_2.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor2, tableViewer_1, group_4);
				
				setFontColors(table_2, "30");
				PublicUtil.setTableHeight(table_2);
				// The two sections' ratios differ only in column count. Both are measured against
				// composite_2, so every section lines up to the same overall width.
				PublicUtil.setTableWidth(composite_2, table_2, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getAlterCount()> 5){
					
				
					Button button_more_1 = new Button(group_4, SWT.NONE);
					GridData gd_button_3 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_3.widthHint = 62;
					button_more_1.setLayoutData(gd_button_3);
					button_more_1.setText("更  多");
					button_more_1.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							//跳转到更多列表
							setGoTo("1", "30");
						}
					});
					
					
					noticeHeight += 178;
				
				}else{
					noticeHeight += 151;
				}
			}	
		
		//待通知的年度报告
			if(homePageFiveProceduresMode.getAnnualCheckCount() >0){
				
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的年度报告公示");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_2 = new TableViewer(group_4, 67648);
				Table table_3 = tableViewer_2.getTable();
				table_3.setLinesVisible(true);
				table_3.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_3.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_3, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_3, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_3, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_3, "4");
				tableViewer_2.setContentProvider(new TableViewContentProvider());
				tableViewer_2.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object annualCheck = homePageFiveProceduresMode.getAnnualCheck();
				tableViewer_2.setInput(annualCheck);
				
				cursor3 = new TableCursor(table_3, SWT.NONE);
				cursor3.setBackground(table_3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor3.setForeground(table_3.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor3, tableViewer_2, group_4);
				
				setFontColors(table_3, "30");
				PublicUtil.setTableHeight(table_3);
				PublicUtil.setTableWidth(composite_2, table_3, "1:4.5:1.5:1.5:1.5");
				
				if(homePageFiveProceduresMode.getAnnualCheckCount()> 5){
				
					Button button_more_2 = new Button(group_4, SWT.NONE);
					GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_4.widthHint = 62;
					button_more_2.setLayoutData(gd_button_4);
					button_more_2.setText("更  多");
					noticeHeight += 178;
				
					button_more_2.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("2", "30");
						}
					});
				
				}else{
					noticeHeight += 151;
				}
			
			}	
		
		//待通知的注销登记
			if(homePageFiveProceduresMode.getLogOutCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的注销登记");
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tableViewer_3 = new TableViewer(group_4, 67648);
				Table table_4 = tableViewer_3.getTable();
				table_4.setLinesVisible(true);
				table_4.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_4.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_4, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_4, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_4, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_4, "4");
				tableViewer_3.setContentProvider(new TableViewContentProvider());
				tableViewer_3.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object logOut = homePageFiveProceduresMode.getLogOut();
				tableViewer_3.setInput(logOut);
				
				cursor4 = new TableCursor(table_4, SWT.NONE);
				cursor4.setBackground(table_4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor4.setForeground(table_4.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor4, tableViewer_3, group_4);
				
				
				setFontColors(table_4, "30");
				PublicUtil.setTableHeight(table_4);
				PublicUtil.setTableWidth(composite_2, table_4, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getLogOutCount()> 5){
			
					Button button_more_3 = new Button(group_4, SWT.NONE);
					GridData gd_button_5 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_5.widthHint = 62;
					button_more_3.setLayoutData(gd_button_5);
					button_more_3.setText("更  多");
					
					noticeHeight += 178;
			
					button_more_3.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("3", "30");
						}
					});
					
				}else{
					noticeHeight += 151;
				}
			
			}	
		
		//待通知的证书补领
			if(homePageFiveProceduresMode.getCertCount() >0){
				
				Group group_4 = new Group(composite_2, SWT.NONE);
				group_4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_4.setLayout(new GridLayout());
				group_4.setText("■待通知的证书补领");
				group_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				group_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_4.setForeground(SWTResourceManager.getColor(208, 81, 4));
				
				TableViewer tableViewer_4 = new TableViewer(group_4, 67648);
				Table table_5 = tableViewer_4.getTable();
				table_5.setLinesVisible(true);
				table_5.setHeaderVisible(true);
				GridData gd_table_1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_1.heightHint = 100;
				table_5.setLayoutData(gd_table_1);
				
				TableColumn newColumnTableColumn = new TableColumn(table_5, SWT.LEFT);
				newColumnTableColumn.setAlignment(SWT.LEFT);
				newColumnTableColumn.setWidth(303);
				newColumnTableColumn.setText("统一社会信用代码");
				
				TableColumn newColumnTableColumn_4 = new TableColumn(table_5, SWT.LEFT);
				newColumnTableColumn_4.setAlignment(SWT.LEFT);
				newColumnTableColumn_4.setWidth(303);
				newColumnTableColumn_4.setText("单位名称");
				
				TableColumn newColumnTableColumn_1 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_1.setAlignment(SWT.CENTER);
				newColumnTableColumn_1.setWidth(80);
				newColumnTableColumn_1.setText("提交时间");
				
				TableColumn newColumnTableColumn_2 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_2.setAlignment(SWT.CENTER);
				newColumnTableColumn_2.setWidth(80);
				newColumnTableColumn_2.setText("核准时间");
				
				TableColumn newColumnTableColumn_3 = new TableColumn(table_5, SWT.CENTER);
				newColumnTableColumn_3.setAlignment(SWT.CENTER);
				newColumnTableColumn_3.setWidth(80);
				newColumnTableColumn_3.setText("历史记录");
				
				
				PublicUtil.setMouseHands(table_5, "4");
				tableViewer_4.setContentProvider(new TableViewContentProvider());
				tableViewer_4.setLabelProvider(new HomePageWaitNoticeTableLabelProvider());
				Object cert = homePageFiveProceduresMode.getCert();
				tableViewer_4.setInput(cert);
				
				cursor5 = new TableCursor(table_5, SWT.NONE);
				cursor5.setBackground(table_5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor5.setForeground(table_5.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				//绑定光标事件
				setCursorAction(cursor5, tableViewer_4, group_4);
				
				setFontColors(table_5, "30");
				PublicUtil.setTableHeight(table_5);
				PublicUtil.setTableWidth(composite_2, table_5, "1:4.5:1.5:1.5:1.5");
				if(homePageFiveProceduresMode.getCertCount()> 5){
			
					Button button_more_4 = new Button(group_4, SWT.NONE);
					GridData gd_button_6 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_6.widthHint = 62;
					button_more_4.setLayoutData(gd_button_6);
					button_more_4.setText("更  多");
					noticeHeight += 178;
			
					button_more_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent e) {
							setGoTo("4", "30");
						}
					});
				}else{
					noticeHeight += 151;
				}
			
			}	
		//待通知的重新申领证书
				if(homePageFiveProceduresMode.getRepAppCert() >0){
				Group group_1_1 = new Group(composite_2, SWT.NONE);
				group_1_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group_1_1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group_1_1.setForeground(SWTResourceManager.getColor(208, 81, 4));
				group_1_1.setLayout(new GridLayout());
				group_1_1.setText("■待通知的重新申领证书");
				group_1_1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				
				TableViewer tvRepAppCerts=new TableViewer(group_1_1, 67648);
				
				Table tbRepAppCerts = tvRepAppCerts.getTable();
				tbRepAppCerts.setLinesVisible(true);
				tbRepAppCerts.setHeaderVisible(true);
				GridData gd_table_ = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_table_.heightHint = 100;
				tbRepAppCerts.setLayoutData(gd_table_);
				
				TableColumn columnTableColumn = new TableColumn(tbRepAppCerts, SWT.LEFT);
				columnTableColumn.setAlignment(SWT.LEFT);
				columnTableColumn.setWidth(303);
				columnTableColumn.setText("单位名称");
				
				TableColumn columnTableColumn_1 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_1.setAlignment(SWT.CENTER);
				columnTableColumn_1.setWidth(80);
				columnTableColumn_1.setText("提交时间");
				
				TableColumn columnTableColumn_2 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_2.setAlignment(SWT.CENTER);
				columnTableColumn_2.setWidth(80);
				columnTableColumn_2.setText("核准时间");
				
				TableColumn columnTableColumn_3 = new TableColumn(tbRepAppCerts, SWT.CENTER);
				columnTableColumn_3.setAlignment(SWT.CENTER);
				columnTableColumn_3.setWidth(80);
				columnTableColumn_3.setText("历史记录");
				
				//设置主要Provider
				tvRepAppCerts.setContentProvider(new TableViewContentProvider());
				tvRepAppCerts.setLabelProvider(new HomePageWaitNoticeTableLabelProvider2());
				Object repAppCerts = homePageFiveProceduresMode.getRepAppCerts();
				tvRepAppCerts.setInput(repAppCerts);
				
				// This reuses cursor1 from the set-up section. Reassigning the local does not
				// dispose the first TableCursor, which stays attached to table_1. Each cursor is
				// bound to its own viewer through setCursorAction before the variable moves on.
				cursor1 = new TableCursor(tbRepAppCerts, SWT.NONE);
				cursor1.setBackground(tbRepAppCerts.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION));
				cursor1.setForeground(tbRepAppCerts.getDisplay().getSystemColor(SWT.COLOR_LIST_SELECTION_TEXT));
				
				//绑定光标事件
				setCursorAction(cursor1, tvRepAppCerts, group_1_1);
				setFontColorss(tbRepAppCerts, "30");
				PublicUtil.setTableHeight(tbRepAppCerts);
				PublicUtil.setTableWidth(composite_2, tbRepAppCerts, "5.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(tbRepAppCerts, "3");
				
				if(homePageFiveProceduresMode.getRepAppCert()> 5){
					//更多
					Button button_more = new Button(group_1_1, SWT.NONE);
						GridData gd_button_7= new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button_7.widthHint = 62;
						button_more.setLayoutData(gd_button_7);
						button_more.setText("更  多");
						
						noticeHeight += 178;
						
						button_more.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent e) {
								
								setGoTo("5", "30");
							}
						});
					}else{
						noticeHeight += 151;
					}
			}
			
		}
		return noticeHeight ;
	}
	
}
