package cs.sydj.operation.homepage;

import com.swtdesigner.SWTResourceManager;

import cs.sydj.common.PublicUtil;
import cs.sydj.common.TableViewContentProvider;
import cs.sydj.common.VerifyRoleRight;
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
 * 首页
 * 
 */
public class HomePages extends ViewPart {

	private Button button_4;
	VerifyRoleRight verifyRole = new VerifyRoleRight();



	/**
	 * 待核准列表
	 * @param parent 父容器
	 * @param homePageFiveProceduresModel 首页待办数据
	 * @param flag 为true时不生成列表
	 * @return 生成内容所占的高度
	 */
	private int setWaitApprove(Composite parent,HomePageFiveProceduresModel homePageFiveProceduresModel,boolean flag) {

		// Running height in pixels returned to the caller. It must grow by exactly what each built
		// part takes up, or the caller's layout will be off. Example: header plus one section with
		// more than 5 rows plus one with 5 or fewer gives 22 + 178 + 151 = 351.
		int k = 0; //设立变更年检上报注销

		// When flag is true nothing is created and 0 is returned, so the caller can skip this area
		// entirely.
		if(!flag){
			TableCursor tableCursor1 = null;
			TableCursor tableCursor2 = null;
			TableCursor tableCursor3 = null;
			TableCursor tableCursor4 = null;
			TableCursor tableCursor5 = null;

			// Height of the header label. It is counted even if no section below passes its
			// checks, so an empty list still returns 22.
			k = k + 22;

			// Single container for the header and all sections. Its default GridLayout has one
			// column, so the sections stack vertically in the order the blocks run here. Width
			// ratios are also computed against this container.
			Composite cmpsite1 = new Composite(parent, SWT.NONE);
			GridData gd_cmpsite1 = new GridData(SWT.FILL, SWT.FILL, true, false);
			cmpsite1.setLayoutData(gd_cmpsite1);
			GridLayout gl_cmpsite1 = new GridLayout();
			gl_cmpsite1.marginWidth = 0;
			gl_cmpsite1.horizontalSpacing = 0;
			gl_cmpsite1.marginLeft = 0;
			gl_cmpsite1.marginRight = 0;
			cmpsite1.setLayout(gl_cmpsite1);
			cmpsite1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			
			Label label_4 = new Label(cmpsite1, SWT.NONE);
			label_4.setText(">>申报材料核准列表");
			label_4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
			label_4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));

			// Every section is gated by its own role list. 申请核准员 appears in all six lists; each
			// other name opens a single section.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","设立核准员"})){
			// A section is built only when its count is above 0. A zero count adds nothing to k
			// and creates no group.
			if(homePageFiveProceduresModel.getIstallCount()>0){
				Group group1 = new Group(cmpsite1, SWT.NONE);
				group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group1.setForeground(SWTResourceManager.getColor(208, 81, 4));

				GridLayout gl_group1 = new GridLayout();
				group1.setLayout(gl_group1);
				group1.setText("■待核准的设立登记");
				group1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
				TableViewer tv1 = new TableViewer(group1, 67648);
				Table tab1 = tv1.getTable();
				tab1.setLinesVisible(true);
				tab1.setHeaderVisible(true);
				GridData gd_tab1 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_tab1.heightHint = 100;
				tab1.setLayoutData(gd_tab1);
				TableColumn tableColumn71 = new TableColumn(tab1, SWT.LEFT);
				tableColumn71.setAlignment(SWT.LEFT);
				tableColumn71.setWidth(303);
				tableColumn71.setText("单位名称");

				TableColumn tableColumn72 = new TableColumn(tab1, SWT.CENTER);
				tableColumn72.setAlignment(SWT.CENTER);
				tableColumn72.setWidth(80);
				tableColumn72.setText("提交次数");

				TableColumn tableColumn73 = new TableColumn(tab1, SWT.CENTER);
				tableColumn73.setAlignment(SWT.CENTER);
				tableColumn73.setWidth(80);
				tableColumn73.setText("提交时间");

				TableColumn tableColumn74 = new TableColumn(tab1, SWT.CENTER);
				tableColumn74.setAlignment(SWT.CENTER);
				tableColumn74.setWidth(80);
				tableColumn74.setText("历史记录");
	
				// The four-column layout (no credit-code column) uses "0#3" here, the
				// "5.5:1.5:1.5:1.5" width ratio and HomePageWaitAcceptTableLabelProvider2 with
				// setFontColor3. The five-column sections use "1#4", "1:4.5:1.5:1.5:1.5",
				// HomePageWaitAcceptTableLabelProvider and setFontColor. Adding or removing a
				// column means changing these together.
				PublicUtil.setMouseHands(tab1, "0#3");

				tv1.setContentProvider(new TableViewContentProvider());
				tv1.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
				tableCursor1 = new TableCursor(tab1, SWT.NONE);
				tableCursor1.setBackground(tab1.getDisplay().getSystemColor(26));
				tableCursor1.setForeground(tab1.getDisplay().getSystemColor(27));

				// Input comes from the model's list for this section. The count tested above is
				// read separately through getIstallCount.
				Object inputa1 = homePageFiveProceduresModel.getInstall();
				tv1.setInput(inputa1);
				// Cursor actions are attached after the input is set, so they are registered with
				// the table already filled.
				setCursorActions(tableCursor1, tv1, group1);
				setFontColor3(tab1, "2");
				PublicUtil.setTableHeight(tab1);
				// The ratio string has one entry per column: four here, five in the credit-code
				// sections.
				PublicUtil.setTableWidth(cmpsite1, tab1,"5.5:1.5:1.5:1.5");
				// The "更多" button appears only for counts above 5. At exactly 5 the section takes
				// the 151 branch and has no button.
				if (homePageFiveProceduresModel.getIstallCount() > 5) {
					Button button11 = new Button(group1, SWT.NONE);
					GridData gd_button11 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button11.widthHint = 62;
					button11.setLayoutData(gd_button11);
					button11.setText("更  多");
					// A section with the "更多" button costs 178 instead of 151. The extra 27 is the
					// button row, so keep both numbers in step if the button or table height
					// changes.
					k = k + 178;
					button11.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							// The first argument selects the list to open: "0" for 设立, "1" 变更, "2"
							// 年度报告, "3" 注销, "4" 证书补领, "5" 重新申领证书. Each section must pass its own
							// value. The second argument is "2" in every section.
							setGoTo("0", "2");
						}
					});
				}else {
					k = k + 151;
				}
			}
		}


			if(verifyRole.haveRoleRight(new String[]{"申请核准员","变更核准员"})){
			if(homePageFiveProceduresModel.getAlterCount()>0){
				Group group2 = new Group(cmpsite1, SWT.NONE);
				group2.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
				GridLayout gl_group2 = new GridLayout();
				group2.setLayout(gl_group2);
	
				group2.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
				group2.setForeground(SWTResourceManager.getColor(208, 81, 4));
	
				group2.setText("■待核准的变更登记");
				group2.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
				TableViewer tv2 = new TableViewer(group2, 67648);
	
				Table tab2 = tv2.getTable();
				tab2.setLinesVisible(true);
				tab2.setHeaderVisible(true);
				GridData gd_tab2 = new GridData(SWT.FILL, SWT.FILL, true, false);
				gd_tab2.heightHint = 100;
				tab2.setLayoutData(gd_tab2);
				TableColumn tableColumn80 = new TableColumn(tab2, SWT.LEFT);
				tableColumn80.setAlignment(SWT.LEFT);
				tableColumn80.setWidth(303);
				tableColumn80.setText("统一社会信用代码");
				TableColumn tableColumn81 = new TableColumn(tab2, SWT.LEFT);
				tableColumn81.setAlignment(SWT.LEFT);
				tableColumn81.setWidth(303);
				tableColumn81.setText("单位名称");
	
				TableColumn tableColumn82 = new TableColumn(tab2, SWT.CENTER);
				tableColumn82.setAlignment(SWT.CENTER);
				tableColumn82.setWidth(80);
				tableColumn82.setText("提交次数");
	
				TableColumn tableColumn83 = new TableColumn(tab2, SWT.CENTER);
				tableColumn83.setAlignment(SWT.CENTER);
				tableColumn83.setWidth(80);
				tableColumn83.setText("提交时间");
	
				TableColumn tableColumn84 = new TableColumn(tab2, SWT.CENTER);
				tableColumn84.setAlignment(SWT.CENTER);
				tableColumn84.setWidth(80);
				tableColumn84.setText("历史记录");
				tableCursor2 = new TableCursor(tab2, SWT.NONE);
				tableCursor2.setBackground(tab2.getDisplay().getSystemColor(26));
				tableCursor2.setForeground(tab2.getDisplay().getSystemColor(27));
	
				tv2.setContentProvider(new TableViewContentProvider());
				tv2.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
				Object inputa2 = homePageFiveProceduresModel.getAlter();
				tv2.setInput(inputa2);
				// 设置游标的事件
				setCursorActions(tableCursor2, tv2, group2);
				setFontColor(tab2, "2");
				PublicUtil.setTableHeight(tab2);
				// Five ratios for the five columns: credit code, name, submit count, submit time
				// and history.
				PublicUtil.setTableWidth(cmpsite1, tab2, "1:4.5:1.5:1.5:1.5");
				PublicUtil.setMouseHands(tab2, "1#4");
				if (homePageFiveProceduresModel.getAlterCount() > 5) {
					Button button_4 = new Button(group2, SWT.NONE);
					GridData gd_button_4 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
					gd_button_4.widthHint = 62;
					button_4.setLayoutData(gd_button_4);
					button_4.setText("更  多");
					k = k + 178;
					button_4.addSelectionListener(new SelectionAdapter() {
						public void widgetSelected(SelectionEvent arg0) {
							setGoTo("1", "2");//1表是变更
						}
					});
				}else {
				k = k + 151;
				}
			}
		}

			// Annual report section. It follows the same pattern and the same 151/178 height rule
			// as the sections above.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","年检核准员"})){
				if(homePageFiveProceduresModel.getAnnualCheckCount()>0){
					Group group3 = new Group(cmpsite1, SWT.NONE);
					group3.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					group3.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group3.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_group3 = new GridLayout();
					group3.setLayout(gl_group3);
					group3.setText("■待核准的年度报告公示");
					group3.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					
					TableViewer tv3 = new TableViewer(group3, 67648);
					
					Table tab3 = tv3.getTable();
					tab3.setLinesVisible(true);
					tab3.setHeaderVisible(true);
					GridData gd_tab3 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab3.heightHint = 100;
					tab3.setLayoutData(gd_tab3);

					TableColumn tableColumn20 = new TableColumn(tab3, SWT.LEFT);
					tableColumn20.setAlignment(SWT.LEFT);
					tableColumn20.setWidth(303);
					tableColumn20.setText("统一社会信用代码");
				
					TableColumn tableColumn21 = new TableColumn(tab3, SWT.LEFT);
					tableColumn21.setAlignment(SWT.LEFT);
					tableColumn21.setWidth(303);
					tableColumn21.setText("单位名称");
					
					TableColumn tableColumn23 = new TableColumn(tab3, SWT.CENTER);
					tableColumn23.setAlignment(SWT.CENTER);
					tableColumn23.setWidth(80);
					tableColumn23.setText("提交次数");
					
					TableColumn tableColumn24 = new TableColumn(tab3, SWT.CENTER);
					tableColumn24.setAlignment(SWT.CENTER);
					tableColumn24.setWidth(80);
					tableColumn24.setText("提交时间");
					
					TableColumn tableColumn25 = new TableColumn(tab3, SWT.CENTER);
					tableColumn25.setAlignment(SWT.CENTER);
					tableColumn25.setWidth(80);
					tableColumn25.setText("历史记录");
					
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab3, "1#4");  
					tableCursor3 = new TableCursor(tab3, SWT.NONE);
					tableCursor3.setBackground(tab3.getDisplay().getSystemColor(26));
					tableCursor3.setForeground(tab3.getDisplay().getSystemColor(27));
					
					tv3.setContentProvider(new TableViewContentProvider());
					tv3.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object inputa3 = homePageFiveProceduresModel.getAnnualCheck();
					tv3.setInput(inputa3);
					// 设置游标的事件
					setCursorActions(tableCursor3, tv3, group3);
					setFontColor(tab3, "2");
					PublicUtil.setTableHeight(tab3);
					PublicUtil.setTableWidth(cmpsite1, tab3, "1:4.5:1.5:1.5:1.5");
					// 当大于5时才生成”更多“按钮
					if (homePageFiveProceduresModel.getAnnualCheckCount() > 5) {
						Button button5 = new Button(group3, SWT.NONE);
						GridData gd_button5 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button5.widthHint = 62;
						button5.setLayoutData(gd_button5);
						button5.setText("更  多");
						k = k + 178;
						button5.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("2", "2");
							}
						});
					}else {
						k = k + 151;
					}
					

				}
			}
			
			// 注销 section. It opens list "3" through its "更多" button.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","注销核准员"})){
				if(homePageFiveProceduresModel.getLogOutCount()>0){
					Group group4 = new Group(cmpsite1, SWT.NONE);
					group4.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					GridLayout gl_group4 = new GridLayout();
					group4.setLayout(gl_group4);
					group4.setText("■待核准的注销登记");
					group4.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
					group4.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group4.setForeground(SWTResourceManager.getColor(208, 81, 4));
	
					TableViewer tv4 = new TableViewer(group4, 67648);
					Table tab4 = tv4.getTable();
					tab4.setLinesVisible(true);
					tab4.setHeaderVisible(true);
	
					GridData gd_tab4 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab4.heightHint = 100;
					tab4.setLayoutData(gd_tab4);
					TableColumn tableColumn61 = new TableColumn(tab4, SWT.LEFT);
					tableColumn61.setAlignment(SWT.LEFT);
					tableColumn61.setWidth(303);
					tableColumn61.setText("统一社会信用代码");
					TableColumn tableColumn62 = new TableColumn(tab4, SWT.LEFT);
					tableColumn62.setAlignment(SWT.LEFT);
					tableColumn62.setWidth(303);
					tableColumn62.setText("单位名称");
	
					TableColumn tableColumn64 = new TableColumn(tab4, SWT.CENTER);
					tableColumn64.setAlignment(SWT.CENTER);
					tableColumn64.setWidth(80);
					tableColumn64.setText("提交次数");
	
					TableColumn tableColumn65 = new TableColumn(tab4, SWT.CENTER);
					tableColumn65.setAlignment(SWT.CENTER);
					tableColumn65.setWidth(80);
					tableColumn65.setText("提交时间");
	
					TableColumn tableColumn66 = new TableColumn(tab4, SWT.CENTER);
					tableColumn66.setAlignment(SWT.CENTER);
					tableColumn66.setWidth(80);
					tableColumn66.setText("历史记录");
	
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab4, "1#4");  
					
					tableCursor4 = new TableCursor(tab4, SWT.NONE);
					tableCursor4.setBackground(tab4.getDisplay().getSystemColor(26));
					tableCursor4.setForeground(tab4.getDisplay().getSystemColor(27));
		
					tv4.setContentProvider(new TableViewContentProvider());
					tv4.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());
					Object inputa4 = homePageFiveProceduresModel.getLogOut();
					tv4.setInput(inputa4);
					// 设置游标的事件
					setCursorActions(tableCursor4, tv4, group4);
					setFontColor(tab4, "2");
					PublicUtil.setTableHeight(tab4);
					PublicUtil.setTableWidth(cmpsite1, tab4, "1:4.5:1.5:1.5:1.5");
					// 当大于5时才生成”更多“按钮
					if (homePageFiveProceduresModel.getLogOutCount() > 5) {
						Button button6 = new Button(group4, SWT.NONE);
						GridData gd_button6 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button6.widthHint = 62;
						button6.setLayoutData(gd_button6);
						button6.setText("更  多");
						k = k + 178;
						button6.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("3", "2");//3,表注销
							}
						});
					}else {
						k = k + 151;
					}
				}
			}
			
			// 证书补领 section. It opens list "4" through its "更多" button.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","证书补领核准员"})){
				if(homePageFiveProceduresModel.getCertCount()>0){
					Group group5 = new Group(cmpsite1, SWT.NONE);
					group5.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
					group5.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
					group5.setForeground(SWTResourceManager.getColor(208, 81, 4));
					GridLayout gl_group5 = new GridLayout();
					group5.setLayout(gl_group5);
					group5.setText("■待核准的证书补领");
					group5.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
	
					TableViewer tv5 = new TableViewer(group5, 67648);
	
					Table tab5 = tv5.getTable();
					tab5.setLinesVisible(true);
					tab5.setHeaderVisible(true);
					GridData gd_tab5 = new GridData(SWT.FILL, SWT.FILL, true, false);
					gd_tab5.heightHint = 100;
					tab5.setLayoutData(gd_tab5);

					TableColumn tableColumn90 = new TableColumn(tab5, SWT.LEFT);
					tableColumn90.setAlignment(SWT.LEFT);
					tableColumn90.setWidth(303);
					tableColumn90.setText("统一社会信用代码");
					TableColumn tableColumn91 = new TableColumn(tab5, SWT.LEFT);
					tableColumn91.setAlignment(SWT.LEFT);
					tableColumn91.setWidth(303);
					tableColumn91.setText("单位名称");
	
					TableColumn tableColumn92 = new TableColumn(tab5, SWT.CENTER);
					tableColumn92.setAlignment(SWT.CENTER);
					tableColumn92.setWidth(80);
					tableColumn92.setText("提交次数");
	
					TableColumn tableColumn93 = new TableColumn(tab5, SWT.CENTER);
					tableColumn93.setAlignment(SWT.CENTER);
					tableColumn93.setWidth(80);
					tableColumn93.setText("提交时间");
	
					TableColumn tableColumn94 = new TableColumn(tab5, SWT.CENTER);
					tableColumn94.setAlignment(SWT.CENTER);
					tableColumn94.setWidth(80);
					tableColumn94.setText("历史记录");
	
					//设置获取鼠标状态
					PublicUtil.setMouseHands(tab5, "1#4");  
					
					tableCursor5 = new TableCursor(tab5, SWT.NONE);
					tableCursor5.setBackground(tab5.getDisplay().getSystemColor(26));
					tableCursor5.setForeground(tab5.getDisplay().getSystemColor(27));
		
					tv5.setContentProvider(new TableViewContentProvider());
					tv5.setLabelProvider(new HomePageWaitAcceptTableLabelProvider());

					Object inputa5 = homePageFiveProceduresModel.getCert();

					tv5.setInput(inputa5);
					// 设置游标的事件
					setCursorActions(tableCursor5, tv5, group5);
					setFontColor(tab5, "2");
					PublicUtil.setTableHeight(tab5);
					PublicUtil.setTableWidth(cmpsite1, tab5, "1:4.5:1.5:1.5:1.5");
					if (homePageFiveProceduresModel.getCertCount() > 5) {
						Button button7 = new Button(group5, SWT.NONE);
						GridData gd_button7 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
						gd_button7.widthHint = 62;
						button7.setLayoutData(gd_button7);
						button7.setText("更  多");
						k = k + 178;
						button7.addSelectionListener(new SelectionAdapter() {
							public void widgetSelected(SelectionEvent arg0) {
								setGoTo("4", "2");//4表证书补领
							}
						});
					}else {
						k = k + 151;
					}
				}
			}
			// 重新申领证书 section. It uses the four-column layout like the 设立 section, reads its count
			// from getRepAppCert and its rows from getRepAppCerts.
			if(verifyRole.haveRoleRight(new String[]{"申请核准员","重新申领证书核准员"})){
				if(homePageFiveProceduresModel.getRepAppCert()>0){
						Group group1 = new Group(cmpsite1, SWT.NONE);
						group1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true));
						group1.setFont(SWTResourceManager.getFont("", 10, SWT.BOLD));
						group1.setForeground(SWTResourceManager.getColor(208, 81, 4));
		
						GridLayout gl_group1 = new GridLayout();
						group1.setLayout(gl_group1);
						group1.setText("■待核准的重新申领证书");
						group1.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
						TableViewer tv1 = new TableViewer(group1, 67648);
						Table tab1 = tv1.getTable();
						tab1.setLinesVisible(true);
						tab1.setHeaderVisible(true);
						GridData gd_tab1 = new GridData(SWT.FILL, SWT.FILL, true, false);
						gd_tab1.heightHint = 100;
						tab1.setLayoutData(gd_tab1);
						TableColumn tableColumn71 = new TableColumn(tab1, SWT.LEFT);
						tableColumn71.setAlignment(SWT.LEFT);
						tableColumn71.setWidth(303);
						tableColumn71.setText("单位名称");

						TableColumn tableColumn72 = new TableColumn(tab1, SWT.CENTER);
						tableColumn72.setAlignment(SWT.CENTER);
						tableColumn72.setWidth(80);
						tableColumn72.setText("提交次数");

						TableColumn tableColumn73 = new TableColumn(tab1, SWT.CENTER);
						tableColumn73.setAlignment(SWT.CENTER);
						tableColumn73.setWidth(80);
						tableColumn73.setText("提交时间");

						TableColumn tableColumn74 = new TableColumn(tab1, SWT.CENTER);
						tableColumn74.setAlignment(SWT.CENTER);
						tableColumn74.setWidth(80);
						tableColumn74.setText("历史记录");
			
						PublicUtil.setMouseHands(tab1, "0#3");

						tv1.setContentProvider(new TableViewContentProvider());
						tv1.setLabelProvider(new HomePageWaitAcceptTableLabelProvider2());
						// tableCursor1 is assigned again here. From this point it refers to this
						// section's cursor, not the 设立 one.
						tableCursor1 = new TableCursor(tab1, SWT.NONE);
						tableCursor1.setBackground(tab1.getDisplay().getSystemColor(26));
						tableCursor1.setForeground(tab1.getDisplay().getSystemColor(27));

						Object inputa1 = homePageFiveProceduresModel.getRepAppCerts();
						tv1.setInput(inputa1);
						setCursorActions(tableCursor1, tv1, group1);
						setFontColor3(tab1, "2");
						PublicUtil.setTableHeight(tab1);
						PublicUtil.setTableWidth(cmpsite1, tab1,"5.5:1.5:1.5:1.5");
						// Uses the same threshold of 5 and the same height step as the other
						// sections.
						if (homePageFiveProceduresModel.getRepAppCert() > 5) {
							Button button11 = new Button(group1, SWT.NONE);
							GridData gd_button11 = new GridData(SWT.RIGHT, SWT.CENTER, false, false);
							gd_button11.widthHint = 62;
							button11.setLayoutData(gd_button11);
							button11.setText("更  多");
							k = k + 178;
							button11.addSelectionListener(new SelectionAdapter() {
								public void widgetSelected(SelectionEvent arg0) {
									// "5" selects the 重新申领证书 list.
									setGoTo("5", "2");
								}
							});
						}else {
							k = k + 151;
						}
					}
				}

		}	
		// Sum of the header and the built sections. It stays 0 only when flag was true.
		return k;
	}
}
